/*
 * Sends a payout request for an amount to a number after checking both locally against the stored
 * current_balance. The balance is shown as stored, with "Rs " in front, and read again at submit
 * time. The request goes through AddShow with the amount and number as form params. Status "1"
 * shows the server's msg and closes the screen; any other reply or failure shows a dialog and
 * leaves the fields as they are.
 */
package com.apple.earn.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.apple.earn.R;
import com.apple.earn.databinding.ActivityRedeemBinding;
import com.apple.earn.util.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server to pay out an amount of the balance to a number. An empty field or an amount
 * over current_balance is refused here and sends nothing.
 */
public class RedeemActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityRedeemBinding binding;
    Activity activity;
    CustomLoader customLoader;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem);
        activity = RedeemActivity.this;
        customLoader = new CustomLoader(this, false);
        storeUserData = new StoreUserData(this);
        // The stored string is shown unchanged, e.g. "Rs 120.50"; nothing here formats or parses
        // it.
        binding.balance.setText("Rs " + storeUserData.getString("current_balance"));
        binding.back.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this handler; only back is told apart, so every other click is a
        // submit.
        if (view.getId() == R.id.back) {
            onBackPressed();
            return;
        }
        String amount = binding.amount.getText().toString().trim();
        String number = binding.number.getText().toString().trim();
        // Read again on each submit rather than reusing the value shown in onCreate.
        String balance = storeUserData.getString("current_balance");
        if (amount.isEmpty() || number.isEmpty()) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is numeric and equality passes: with a balance of "100.50", an amount of
        // "150" is refused and "100.5" is sent. An empty stored balance refuses every amount.
        if (balance.isEmpty() || Double.parseDouble(amount) > Double.parseDouble(balance)) {
            Toast.makeText(this, "The amount is more than your balance", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("number", number);
        customLoader.showLoader();
        new AddShow().handleCall(activity, Constants.TAG_MAKE_REQUEST, params, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        // On success the screen closes and the server's msg is shown as a toast.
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
