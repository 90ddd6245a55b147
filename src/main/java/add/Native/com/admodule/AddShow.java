/*
 * Performs one form-encoded POST on a new background thread and reports the outcome through an
 * ErrorListner on the main thread. The URL, session and token are read on the caller's thread
 * before the thread starts, so a call already under way is not affected by later changes to the
 * stored values. A 200 reply yields the whole body, while any other status or an IOException
 * yields a readable message, and one listener method runs when the thread finishes.
 */
package add.Native.com.admodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apple.earn.R;
import com.apple.earn.util.StoreUserData;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Sends one call to the app's server: the params are POSTed, form-encoded, to the server_url
 * setting followed by the call's tag (Constants.TAG_*), with the session and token stored at login
 * in the HEADER_1 and HEADER_2 headers. The work runs off the main thread; the body or a readable
 * error comes back on the main thread.
 */
public class AddShow {

    public void handleCall(Context context, final int tag, final HashMap<String, String> params, final ErrorListner listener) {
        StoreUserData storeUserData = new StoreUserData(context);
        // The int tag is appended as text: with a server_url ending in "/api/" and a tag of 7, the
        // request goes to ".../api/7".
        final String url = context.getString(R.string.server_url) + tag;
        final String session = storeUserData.getString("session");
        final String token = storeUserData.getString("token");
        // Bound to the main looper so both callbacks can touch views directly.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty(Constants.HEADER_1, session);
                    connection.setRequestProperty(Constants.HEADER_2, token);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        // The separator is skipped only for the first pair, and keys and values
                        // are URL-encoded separately, so {a=1, b=x y} becomes a=1&b=x+y in the
                        // HashMap's iteration order.
                        form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.toString().getBytes("UTF-8"));
                    }
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        // The \A delimiter makes the whole stream a single token, so next()
                        // returns the entire body.
                        Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                        // An empty body becomes "" rather than null, so an empty 200 reply still
                        // reaches onLoaded.
                        body = scanner.hasNext() ? scanner.next() : "";
                    } else {
                        error = "Server error " + code;
                    }
                } catch (IOException e) {
                    error = "No connection to the server: " + e.getMessage();
                }
                // The anonymous Runnable can only capture effectively final variables, and body
                // and error are reassigned above, so they are copied into final locals first.
                final String result = body;
                final String failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-null body is the only success signal; error is then null and
                        // unused.
                        if (result != null) {
                            listener.onLoaded(result);
                        } else {
                            listener.onFailed(failure);
                        }
                    }
                });
            }
        }).start();
    }
}
