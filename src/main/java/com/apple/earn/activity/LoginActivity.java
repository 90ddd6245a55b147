/*
 * Acts as the entry screen. If the is_loged_in flag is already set, it hands off to MainActivity
 * before inflating any layout. Otherwise a single click handler serves both buttons: it builds the
 * params, refuses empty fields, and sends a login or signup call through AddShow. On status "1" it
 * copies five fields from the reply's data into StoreUserData, and AddShow later sends the stored
 * session and token as headers on every call.
 */
package com.apple.earn.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.apple.earn.R;
import com.apple.earn.databinding.ActivityLoginBinding;
import com.apple.earn.util.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's start: a user already logged in goes straight to MainActivity; others sign up or log
 * in, and the details the server returns are stored for the other screens.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityLoginBinding binding;
    Activity activity;
    CustomLoader customLoader;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeUserData = new StoreUserData(this);
        // The return skips the layout, so binding stays null on this path, and finish() takes this
        // screen off the back stack.
        if (storeUserData.getBoolean("is_loged_in")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        activity = LoginActivity.this;
        customLoader = new CustomLoader(this, false);
        binding.login.setOnClickListener(this);
        binding.signup.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than signup is treated as login.
        boolean signup = view.getId() == R.id.signup;
        HashMap<String, String> params = new HashMap<>();
        params.put("email", binding.email.getText().toString().trim());
        // The password is deliberately not trimmed, so spaces in it are kept; a password of only
        // spaces still passes the empty check.
        params.put("password", binding.password.getText().toString());
        if (signup) {
            // The name is collected only for signup, so login never checks it.
            params.put("name", binding.name.getText().toString().trim());
        }
        // Trimming comes first, so an email of "  " becomes "" and is refused here before any
        // request goes out.
        if (params.containsValue("")) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
            return;
        }
        customLoader.showLoader();
        new AddShow().handleCall(activity, signup ? Constants.TAG_SIGNUP : Constants.TAG_LOGIN, params, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Keys are stored one by one. If data lacks, say, token, then name, email,
                        // refer_code and session are already saved when the JSONException jumps to
                        // the error dialog.
                        for (String key : new String[]{"name", "email", "refer_code", "session", "token"}) {
                            storeUserData.setString(key, data.getString(key));
                        }
                        startActivity(new Intent(activity, MainActivity.class));
                        // Finishing stops Back from returning to the login form.
                        finish();
                    } else {
                        CustomLoader.showErrorDialog(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomLoader.showErrorDialog(activity, "Failed to retrieve data.");
                }
            }

            @Override
            public void onFailed(String error) {
                customLoader.dismissLoader();
                CustomLoader.showErrorDialog(activity, error);
            }
        });
    }
}
