/*
 * Robolectric tests of MainActivity against the in-memory backend that TestSupport runs. The first
 * test checks that a new user's balance is shown and that the ad units and today's date are cached
 * in StoreUserData and Constant.DATE. The second checks where each card, its twin view, the redeem
 * button and both logout views lead. The third checks the error dialog for a refused session, for
 * no server at all, and for a body that is not JSON. Every test except the last calls signUp
 * first, so the screen opens for a user the backend knows.
 */
package com.apple.earn.activity;

import static com.apple.earn.activity.TestSupport.dialogText;
import static com.apple.earn.activity.TestSupport.signUp;
import static com.apple.earn.activity.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.apple.earn.databinding.ActivityMainBinding;
import com.apple.earn.util.Constant;
import com.apple.earn.util.StoreUserData;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The assertions rely on this store seeing what the activities write, since both go through
     * the same Robolectric application.
     */
    StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());

    @Test
    public void homeShowsBalanceAndCachesAdsAndDate() throws Exception {
        signUp("Meera");
        // Emptied so that the wait below can only end once this launch has fetched the date again,
        // not on a value left by earlier code.
        Constant.DATE = "";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The three values come from separate backend answers, so the wait polls until all of them
        // have arrived; a freshly signed-up user has balance 0, hence "Rs 0".
        until(() -> main.binding.walletBalance.getText().toString().equals("Rs 0")
                && store.getString("client_video").equals("local/video") && !Constant.DATE.isEmpty());
        assertEquals("0", store.getString("current_balance"));
        assertEquals("local/banner", store.getString("client_banner"));
        assertEquals("local/fullscreen", store.getString("client_fullscreen"));
        assertEquals(LocalDate.now().toString(), Constant.DATE);
    }

    @Test
    public void cardsTwinsAndLogoutsNavigate() throws Exception {
        signUp("Kiran");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ActivityMainBinding b = main.binding;
        // Each row pairs a card with its twin view; both are expected to start the same screen,
        // and opens holds the expected target at the same index.
        View[][] pairs = {{b.cardInvite, b.invite}, {b.cardTask, b.task}, {b.cardNotification, b.notification}, {b.cardRate, b.rateus}};
        String[] opens = {InviteActivity.class.getName(), TaskActivity.class.getName(), NotificationActivity.class.getName(),
                "https://play.google.com/store/apps/details?id=com.orange.earn.app"};
        for (int i = 0; i < pairs.length; i++) {
            pairs[i][0].performClick();
            Intent card = shadowOf(main).getNextStartedActivity();
            // The first three targets are activities, so the component class is compared; the last
            // opens a web address, so the intent's data string is compared.
            assertEquals(opens[i], i < 3 ? card.getComponent().getClassName() : card.getDataString());
            pairs[i][1].performClick();
            // getNextStartedActivity hands each started intent out only once, so this reads the
            // twin's own intent; filterEquals compares action, data, type, class and categories,
            // not extras.
            assertTrue(card.filterEquals(shadowOf(main).getNextStartedActivity()));
        }
        b.redeemNow.performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The second pass uses the icon of a freshly set-up MainActivity; logout.getContext()
        // gives back the activity that owns the clicked view, so the started intent is read from
        // the right activity.
        for (View logout : new View[]{b.logOut, Robolectric.setupActivity(MainActivity.class).binding.iconLogout}) {
            // Set before every click so that the empty value afterwards proves this particular
            // click cleared it.
            store.setString("email", "x");
            logout.performClick();
            assertEquals("", store.getString("email"));
            Intent next = shadowOf((MainActivity) logout.getContext()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void balanceErrorsAreShown() throws Exception {
        // No one is signed up here, so the balance call carries no session the backend knows, and
        // its refusal text becomes the dialog message.
        TestSupport.startServer();
        Robolectric.setupActivity(MainActivity.class);
        until(() -> "Please log in again".equals(dialogText()));

        // With the server stopped nothing listens on the port; only the start of the message is
        // checked.
        TestSupport.stopServer();
        Robolectric.setupActivity(MainActivity.class);
        // String.valueOf turns the null of a missing or message-less dialog into "null", so
        // startsWith cannot throw while the wait polls.
        until(() -> String.valueOf(dialogText()).startsWith("No connection to the server"));

        // A raw server on the same port answers 200 with the 4-byte body "oops", which is not
        // JSON.
        HttpServer notJson = HttpServer.create(new InetSocketAddress("localhost", TestSupport.port()), 0);
        notJson.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("oops".getBytes());
            exchange.close();
        });
        notJson.start();
        try {
            Robolectric.setupActivity(MainActivity.class);
            until(() -> "Failed to retrieve data.".equals(dialogText()));
        } finally {
            // Stopped in finally so the port is free for later tests even when the wait fails;
            // TestSupport.server is already null, so the next startServer binds a fresh backend.
            notJson.stop(0);
        }
    }
}
