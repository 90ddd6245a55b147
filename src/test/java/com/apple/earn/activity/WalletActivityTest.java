/*
 * Robolectric tests of WalletActivity's two history tabs, of RedeemActivity's checks and request,
 * and of NotificationActivity's list and failure dialog. After signUp, each test creates its
 * backend data directly with TestSupport.call under the new session, then opens the screen and
 * waits for its lists to load. Rows are read by binding them through rowText, and navigation is
 * read from the started intents.
 */
package com.apple.earn.activity;

import static add.Native.com.admodule.Constants.TAG_ADD_COIN;
import static add.Native.com.admodule.Constants.TAG_MAKE_REQUEST;
import static com.apple.earn.activity.TestSupport.call;
import static com.apple.earn.activity.TestSupport.dialogText;
import static com.apple.earn.activity.TestSupport.rowText;
import static com.apple.earn.activity.TestSupport.signUp;
import static com.apple.earn.activity.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.apple.earn.R;
import com.apple.earn.util.StoreUserData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    /**
     * Writing to this store sets the balance RedeemActivity reads, without a balance call.
     */
    StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());

    @Test
    public void tabsListTheCreditsAndTheRedeemRequests() throws Exception {
        signUp("Zoya");
        // One task credit makes the backend balance 5 and adds one credit entry.
        call(TAG_ADD_COIN, "task", "1");
        // A redeem of 2 makes the balance 5 - 2 = 3 and adds a pending redeem entry and one
        // notification.
        call(TAG_MAKE_REQUEST, "amount", "2", "number", "98765");
        WalletActivity wallet = Robolectric.setupActivity(WalletActivity.class);
        assertEquals("Transaction History", wallet.binding.tabLayout.getTabAt(0).getText());
        assertEquals("Redeem History", wallet.binding.tabLayout.getTabAt(1).getText());
        // Relies on the fragment manager listing the transaction page first and the redeem page
        // second, each with a RecyclerView as its root view.
        List<Fragment> pages = wallet.getSupportFragmentManager().getFragments();
        RecyclerView credits = (RecyclerView) pages.get(0).getView();
        RecyclerView redeems = (RecyclerView) pages.get(1).getView();
        // The backend keeps both entries in one wallet list, so a count of 1 in each tab shows
        // that the tabs split the entries by type.
        until(() -> "Rs 3".equals(wallet.binding.walletBalance.getText().toString())
                && credits.getAdapter().getItemCount() == 1 && redeems.getAdapter().getItemCount() == 1);
        assertEquals("Task 1", rowText(credits, 0, R.id.title));
        assertEquals("Rs 5", rowText(credits, 0, R.id.amount));
        assertEquals("98765", rowText(redeems, 0, R.id.number));
        assertEquals("Pending", rowText(redeems, 0, R.id.status));

        wallet.binding.paytmRedeem.performClick();
        assertEquals(RedeemActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        wallet.binding.back.performClick();
    }

    @Test
    public void redeemSendsTheRequestAndItIsNotified() throws Exception {
        signUp("Ira");
        call(TAG_ADD_COIN, "task", "1");
        // The backend balance is also 5 after the credit, so the stored value and the server agree
        // here.
        store.setString("current_balance", "5");
        RedeemActivity redeem = Robolectric.setupActivity(RedeemActivity.class);
        assertEquals("Rs 5", redeem.binding.balance.getText().toString());
        redeem.binding.amount.setText("3");
        redeem.binding.number.setText("98765");
        // 3 is within the stored balance of 5, so the request is sent, and the screen finishes
        // once the backend accepts it.
        redeem.binding.submit.performClick();
        until(redeem::isFinishing);
        assertEquals("Redeem request sent", ShadowToast.getTextOfLatestToast());

        RecyclerView list = Robolectric.setupActivity(NotificationActivity.class).binding.recyclerView;
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Your request of Rs 3 to 98765 is pending.", rowText(list, 0, R.id.message));
    }

    @Test
    public void redeemRefusesEmptyFieldsAndAmountsOverTheBalance() throws Exception {
        signUp("Omar");
        store.setString("current_balance", "5");
        RedeemActivity redeem = Robolectric.setupActivity(RedeemActivity.class);
        redeem.binding.amount.setText("6");
        // Empty fields are checked before the amount, so the 6 does not matter yet.
        redeem.binding.submit.performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        redeem.binding.number.setText("98765");
        redeem.binding.submit.performClick();
        // 6 exceeds the stored balance of 5, so the request is stopped on the device, and no
        // dialog appears because nothing was sent.
        assertEquals("The amount is more than your balance", ShadowToast.getTextOfLatestToast());
        assertNull(dialogText());
        redeem.binding.amount.setText("4");
        redeem.binding.submit.performClick();
        // 4 passes the local check against the stored 5, but this user was never credited, so the
        // backend balance is 0 and the server refuses it.
        until(() -> "Not enough balance".equals(dialogText()));
    }

    @Test
    public void notificationsShowTheFailureAndBackCloses() throws Exception {
        TestSupport.startServer();
        TestSupport.stopServer();
        NotificationActivity notifications = Robolectric.setupActivity(NotificationActivity.class);
        until(() -> String.valueOf(dialogText()).startsWith("No connection to the server"));
        // The failed load leaves the list empty.
        assertEquals(0, notifications.binding.recyclerView.getAdapter().getItemCount());
        notifications.binding.back.performClick();
        assertEquals(true, notifications.isFinishing());
    }
}
