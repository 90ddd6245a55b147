package com.apple.earn.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.apple.earn.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Brings up the backend stand-in at the server_url setting and waits for the app's calls. */
public final class TestSupport {
    static HttpServer server;

    /** Starts the stand-in unless it runs; a restarted one has no users. */
    public static void startServer() throws IOException {
        if (server == null) {
            server = BackendServer.start(port());
        }
    }

    public static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    public static void stopServer() {
        server.stop(0);
        server = null;
    }

    /** Runs the main looper, where the calls' answers arrive, until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep, giving the HTTP worker time, then an idle of the
        // main looper to run what it posted; a condition that already holds returns at once.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the rounds ran out and the condition still does not hold.
        assertTrue(condition.getAsBoolean());
    }

    /** The message of the latest dialog, or null when it has none (the loader). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the message view of an AlertDialog; a dialog without one gives
        // null.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Sends one call through the network module and waits for its answer. */
    public static String call(int tag, String... params) throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        // Arguments are read as key, value pairs, e.g. ("amount", "2", "number", "98765") gives
        // {amount=2, number=98765}; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        // A one-element array because the anonymous listener can only capture effectively final
        // locals.
        final String[] answer = new String[1];
        new AddShow().handleCall(RuntimeEnvironment.getApplication(), tag, map, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                // The prefix records which thread delivered the answer, so a test can assert that
                // it arrived on the main looper.
                answer[0] = (Looper.myLooper() == Looper.getMainLooper() ? "main: " : "worker: ") + result;
            }

            @Override
            public void onFailed(String error) {
                answer[0] = (Looper.myLooper() == Looper.getMainLooper() ? "main failed: " : "worker failed: ") + error;
            }
        });
        // Waiting through until also idles the main looper, which an answer posted there needs
        // before it can arrive.
        until(() -> answer[0] != null);
        return answer[0];
    }

    /** The text of the view with the id in the list's row at the position, bound as the list binds it. */
    public static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder directly instead of laying the list out; every row is asked
        // for with view type 0.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Signs a new user up from the app's start; returns the email once LoginActivity is done. */
    public static String signUp(String name) throws Exception {
        startServer();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        String email = name + System.nanoTime() + "@mail.test";
        login.binding.name.setText(name);
        login.binding.email.setText(email);
        login.binding.password.setText("secret");
        login.binding.signup.performClick();
        // Waiting for LoginActivity to finish means the sign-up answer has been handled before the
        // caller opens other screens.
        until(login::isFinishing);
        return email;
    }
}
