/*
 * Shows the server's notification list. The work is handed to RowAdapter, and this activity only
 * wires the back button.
 */
package com.apple.earn.activity;

import add.Native.com.admodule.Constants;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.apple.earn.BR;
import com.apple.earn.R;
import com.apple.earn.adapter.RowAdapter;
import com.apple.earn.databinding.ActivityNotificationBinding;

/**
 * The user's notifications from the server.
 */
public class NotificationActivity extends AppCompatActivity {

    ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Rows are inflated from adapter_notification and each JSON item is bound to
        // BR.notification. The null type keeps every item in the data array.
        RowAdapter.show(this, binding.recyclerView, R.layout.adapter_notification, BR.notification, Constants.TAG_GET_NOTIFICATION, null);
    }
}
