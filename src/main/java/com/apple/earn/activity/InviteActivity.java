/*
 * Shares an invite text built from the stored refer code and this app's package name. The back and
 * copy buttons act at once. "more" opens the system chooser, and each other button sends the
 * invite straight to one named app, but only if that app can handle it.
 */
package com.apple.earn.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.apple.earn.R;
import com.apple.earn.databinding.ActivityInviteBinding;
import com.apple.earn.util.StoreUserData;

/**
 * Shows the user's refer code, copies it, and shares an invite with it to the chosen app.
 */
public class InviteActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityInviteBinding binding;
    /**
     * Read once in onCreate and used both for the clipboard and for the invite text.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        code = new StoreUserData(this).getString("refer_code");
        binding.userCode.setText(code);
        binding.back.setOnClickListener(this);
        binding.copy.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.whatsapp.setOnClickListener(this);
        binding.instagram.setOnClickListener(this);
        binding.twitter.setOnClickListener(this);
        binding.google.setOnClickListener(this);
        binding.more.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Built before the switch so every share branch sends the same text, with the code and the
        // package name filled into invite_text as its two arguments.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, code, getPackageName()));
        switch (view.getId()) {
            // These three cases return because they either don't share at all or use the chooser,
            // which needs no resolve check.
            case R.id.back:
                onBackPressed();
                return;
            case R.id.copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("refer_code", code));
                Toast.makeText(this, "Code copied", Toast.LENGTH_SHORT).show();
                return;
            case R.id.more:
                startActivity(Intent.createChooser(intent, "Invite with"));
                return;
            // The app-specific cases only pin the target package and then break to the shared
            // resolve check below.
            case R.id.facebook:
                intent.setPackage("com.facebook.katana");
                break;
            case R.id.whatsapp:
                intent.setPackage("com.whatsapp");
                break;
            case R.id.instagram:
                intent.setPackage("com.instagram.android");
                break;
            case R.id.twitter:
                intent.setPackage("com.twitter.android");
                break;
            case R.id.google:
                intent.setPackage("com.google.android.gm");
                break;
        }
        // resolveActivity gives null when no installed activity accepts the pinned package, so a
        // toast is shown instead of calling startActivity.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "The app is not installed", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(intent);
        }
    }
}
