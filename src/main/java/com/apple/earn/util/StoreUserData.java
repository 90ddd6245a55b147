/*
 * Wraps one private SharedPreferences file behind typed getters and setters, each of which opens
 * its own editor. Values survive restarts, and clearData wipes them all at once.
 */
package com.apple.earn.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's data kept between starts: login details, the cached balance and ad settings, and the
 * task counters. A missing string reads as "", a missing number as 0.
 */
public class StoreUserData {
    private final SharedPreferences preferences;

    public StoreUserData(Context context) {
        // Every instance opens the same user_data file, so separate instances share values.
        preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background. Each setter applies
        // alone, so two calls are not one atomic change.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void clearData() {
        // Removes every key, login details included, so afterwards each getter returns its
        // default.
        preferences.edit().clear().apply();
    }
}
