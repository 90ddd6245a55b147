/*
 * Shows the wallet: a two-page pager of transaction and redeem history fragments tied to a tab
 * layout, a button that opens RedeemActivity, and the current balance fetched once on creation.
 * The balance call handles replies as MainActivity does: status "1" shows data.balance with an Rs
 * prefix and caches it as current_balance, while another status, bad JSON or a failed call shows
 * an error dialog.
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

import com.apple.earn.R;
import com.apple.earn.adapter.ViewPagerAdapter;
import com.apple.earn.databinding.ActivityWalletBinding;
import com.apple.earn.fragment.RedeemHistoryFragment;
import com.apple.earn.fragment.TransactionHistoryFragment;
import com.apple.earn.util.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity{

    ActivityWalletBinding binding;
    Activity activity;
    CustomLoader customLoader;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_wallet);
        activity=WalletActivity.this;
        customLoader=new CustomLoader(this, false);
        storeUserData=new StoreUserData(this);
        // The pager receives its adapter and pages before the tab layout is linked to it.
        SetupViewpager();
        binding.tabLayout.setupWithViewPager(binding.mainPager);

        binding.paytmRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so Back from RedeemActivity returns to it.
                startActivity(new Intent(WalletActivity.this,RedeemActivity.class));
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Fetched only in onCreate, with no onResume refresh, so the shown balance stays as loaded
        // until the screen is recreated.
        callBalanceApi();
    }

    /**
     * Pages appear in addFragment order: Transaction History is page 0 and Redeem History page 1,
     * each added with its title string.
     */
    private void SetupViewpager(){
        ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TransactionHistoryFragment(),"Transaction History");
        adapter.addFragment(new RedeemHistoryFragment(),"Redeem History");
        binding.mainPager.setAdapter(adapter);
    }

    private void callBalanceApi() {
        // This version never calls showLoader before the request, though each outcome still calls
        // dismissLoader on the loader.
        new AddShow().handleCall(activity, Constants.TAG_BALANCE, new HashMap<String, String>(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Example: a reply of {"status":"1","data":{"balance":"40"}} shows "Rs 40"
                        // and stores "40" as current_balance.
                        binding.walletBalance.setText("Rs " + data.getString("balance"));
                        storeUserData.setString("current_balance",data.getString("balance"));
                    } else {
                        CustomLoader.showErrorDialog(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    customLoader.dismissLoader();
                    e.printStackTrace();
                    CustomLoader.showErrorDialog(activity,"Failed to retrieve data.");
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
