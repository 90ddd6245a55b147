/*
 * Small helpers: one builds a banner ad view from the cached unit, the other counts installed
 * packages.
 */
package com.apple.earn.util;

import android.content.Context;
import android.view.View;

import ads.AdView;

public class Util {

    /**
     * The banner ad for the unit cached as client_banner.
     */
    public static View getAdview(Context context) {
        // Creates a new view on every call and reads the preference fresh each time.
        return new AdView(context, new StoreUserData(context).getString("client_banner"));
    }

    public static int getInstalledAppCount(Context context) {
        // Flags 0 asks for no extra package details. The count covers only the packages this app
        // can see.
        return context.getPackageManager().getInstalledPackages(0).size();
    }
}
