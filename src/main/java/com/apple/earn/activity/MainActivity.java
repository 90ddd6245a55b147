/*
 * Drives the home screen: on creation it marks the user logged in, shows the stored name and
 * email, and fires three independent server calls through AddShow.handleCall, for the wallet
 * balance, ad URLs and a date string. Each call shows the shared customLoader first and dismisses
 * it in its success and failure callbacks. Results go to StoreUserData or to the static
 * Constant.DATE, which TaskActivity appends to its task keys, so task keys built before the date
 * call returns use whatever Constant.DATE held earlier. Clicks on buttons and cards are routed by
 * view id to other screens, the store page or logout.
 */
package com.apple.earn.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.apple.earn.R;
import com.apple.earn.databinding.ActivityMainBinding;
import com.apple.earn.util.Constant;
import com.apple.earn.util.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityMainBinding binding;
    Activity activity;
    /**
     * Shared by all three server calls, so any one callback's dismissLoader can close the loader
     * while another call is still pending.
     */
    CustomLoader customLoader;
    StoreUserData storeUserData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        activity=MainActivity.this;
        customLoader=new CustomLoader(this, false);
        storeUserData=new StoreUserData(this);
        // Written on every creation of this screen, so the flag is true whenever the home screen
        // has opened since the last clearData.
        storeUserData.setBoolean("is_loged_in",true);
        binding.logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes every stored value, including this login flag and the cached balance,
                // before going back to login; finish removes this screen from the back stack so
                // Back cannot reopen it.
                storeUserData.clearData();
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
                finish();
            }
        });

        // Views are registered in pairs that share one action in onClick, e.g. invite and
        // card_invite both open InviteActivity; icon_logout repeats the logOut steps through
        // onClick.
        binding.invite.setOnClickListener(this);
        binding.task.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
        binding.redeemNow.setOnClickListener(this);
        binding.rateus.setOnClickListener(this);
        binding.cardInvite.setOnClickListener(this);
        binding.cardNotification.setOnClickListener(this);
        binding.cardTask.setOnClickListener(this);
        binding.cardRate.setOnClickListener(this);
        binding.iconLogout.setOnClickListener(this);


        binding.userName.setText(storeUserData.getString("name"));
        binding.userEmail.setText(storeUserData.getString("email"));

        // The three calls do not wait for one another, so their callbacks can arrive in any order.
        callBalanceApi();
        getAds();
        getDate();
    }

    @Override
    public void onClick(View view) {
        // Ids with no case, including logOut which has its own listener, fall through with no
        // action.
        switch (view.getId()){
            case R.id.invite:
            case R.id.card_invite:
                startActivity(new Intent(this,InviteActivity.class));
                break;

            case R.id.notification:
            case R.id.card_notification:
                startActivity(new Intent(this,NotificationActivity.class));
                break;

            case R.id.rateus:
            case R.id.card_rate:
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
                break;

            case R.id.task:
            case R.id.card_task:
                startActivity(new Intent(this,TaskActivity.class));
                break;

            case R.id.icon_logout:
                storeUserData.clearData();
                startActivity(new Intent(this,LoginActivity.class));
                finish();
                break;

            case R.id.redeem_now:
                // Only the redeem_now button opens the wallet; it has no card counterpart.
                startActivity(new Intent(this,WalletActivity.class));
                break;
        }
    }

    /**
     * Fetches the balance with an empty parameter map. On status "1" the data.balance string is
     * shown with an Rs prefix and cached as current_balance, e.g. balance "25" shows "Rs 25"; any
     * other status shows the server's msg, and a malformed reply or missing field shows a generic
     * error dialog.
     */
    private void callBalanceApi() {
        customLoader.showLoader();
        new AddShow().handleCall(activity, Constants.TAG_BALANCE, new HashMap<String, String>(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject data = jsonObject.getJSONObject("data");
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


   /**
    * Caches the banner, fullscreen and video URLs under client_* keys after removing every
    * backslash, e.g. a value a\b is stored as ab. A status other than "1", bad JSON or a failed
    * call leaves earlier cached values untouched and shows no message.
    */
   private void getAds() {
        customLoader.showLoader();
        new AddShow().handleCall(MainActivity.this, Constants.TAG_ADS,new HashMap<String, String>(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject respObj = jsonObject.getJSONObject("data");
                        String bannerUrl = respObj.getString("banner").replace("\\","");
                        String fullscreenUrl = respObj.getString("fullscreen").replace("\\","");
                        String videoUrl = respObj.getString("video").replace("\\","");
                        storeUserData.setString("client_banner",bannerUrl);
                        storeUserData.setString("client_fullscreen",fullscreenUrl);
                        storeUserData.setString("client_video",videoUrl);
                    }
                } catch (JSONException e) {
                    customLoader.dismissLoader();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                customLoader.dismissLoader();
            }
        });
    }

    /**
     * Stores the raw response body, unparsed, in the static Constant.DATE; on failure
     * Constant.DATE keeps its previous value.
     */
    private void getDate() {
        customLoader.showLoader();
        new AddShow().handleCall(MainActivity.this, Constants.TAG_DATE,new HashMap<String, String>(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                Constant.DATE=result;
            }

            @Override
            public void onFailed(String error) {
                customLoader.dismissLoader();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well, since onResume follows onCreate, and again each time
        // the screen returns to the foreground from any screen opened here.
        callBalanceApi();
    }
}
