/*
 * Counts a showing of a task and shows the fullscreen ad for it, then credits the task with the
 * server when the ad is clicked. Every key it reads or writes in StoreUserData comes from the
 * starting Intent: tast_impression names the counter and click_key names the flag to set. Install
 * tasks are refused locally until enough apps are installed. Server replies come back through
 * AddShow on the main thread, and a successful credit returns RESULT_OK to the caller.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Toast;

import com.apple.earn.R;
import com.apple.earn.databinding.ActivityImpressionBinding;
import com.apple.earn.util.StoreUserData;
import com.apple.earn.util.Util;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import ads.AdView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One task: shows the fullscreen ad and counts the showing under tast_impression. A click on the
 * ad credits the task; an install task also needs more installed apps than install_count. Once
 * the server credits it, click_key is set to 1.
 */
public class ImpressionActivity extends AppCompatActivity implements AdView.Listener {

    ActivityImpressionBinding binding;
    Activity activity;
    CustomLoader customLoader;
    StoreUserData storeUserData;
    /**
     * The task id from the Intent, used in the title, in the task param sent to the server, and in
     * the toast.
     */
    String task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_impression);
        activity = ImpressionActivity.this;
        customLoader = new CustomLoader(this, false);
        storeUserData = new StoreUserData(this);
        task = getIntent().getStringExtra("task");
        binding.taskName.setText("Task " + task);
        String impression = getIntent().getStringExtra("tast_impression");
        // The extra is a key name, not a count: the value stored under that key goes up by one
        // each time onCreate runs, e.g. from 2 to 3.
        storeUserData.setInt(impression, storeUserData.getInt(impression) + 1);
        // The client_fullscreen value saved in StoreUserData is passed to the ad view; this
        // activity becomes its listener so that a click reaches onAdClicked.
        AdView adView = new AdView(this, storeUserData.getString("client_fullscreen"));
        adView.setListener(this);
        binding.adView.addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAdClicked() {
        final Intent intent = getIntent();
        // The check is strict. With an install_count of 40, 40 installed apps are refused and 41
        // pass. A missing install_count counts as 0, and the check is skipped unless install is
        // exactly "true".
        if ("true".equals(intent.getStringExtra("install"))
                && Util.getInstalledAppCount(this) <= intent.getIntExtra("install_count", 0)) {
            Toast.makeText(this, "Install the app first", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("task", task);
        customLoader.showLoader();
        new AddShow().handleCall(activity, Constants.TAG_ADD_COIN, params, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        // click_key names the stored flag; it is set to 1 only after the server
                        // reports status "1".
                        storeUserData.setInt(intent.getStringExtra("click_key"), 1);
                        Toast.makeText(activity, "Task " + task + " is done", Toast.LENGTH_SHORT).show();
                        // Lets the activity that started this screen know that the task was
                        // credited.
                        setResult(RESULT_OK);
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
