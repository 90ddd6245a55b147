/*
 * Wraps one untitled dialog holding a spinner, shown and hidden around work. A static helper shows
 * a one-button alert that needs no loader instance.
 */
package com.wang.avi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A loading dialog over the screen while a call runs, and the app's error alert.
 */
public class CustomLoader {
    private final Dialog dialog;

    public CustomLoader(Context context, boolean cancelable) {
        // The dialog is built once here and reused by every show and dismiss.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // When false, the back button cannot close the loader; only dismissLoader can.
        dialog.setCancelable(cancelable);
    }

    public void showLoader() {
        // With these isShowing checks, repeated show or dismiss calls do nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoader() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showErrorDialog(Activity activity, String message) {
        // The null listener means OK only closes the alert.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
    }
}
