/*
 * Stand-in for the app's backend server, which cannot be had here (its address stays hidden in
 * Constants). JDK only; users, balances, wallet entries and notifications live in memory.
 * Each call is a POST to /<tag> (Constants.TAG_*) with form-encoded params and the session and
 * token headers; it answers {"status":"1","data":...} or {"status":"0","msg":"..."}, the date
 * call plain text.
 * Run alone: java stubs/backend/BackendServer.java [port]   (port 8080 unless given)
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each request's form body is split into URL-decoded params, and the number after the slash picks
 * a branch in the synchronized answer method, with every reply sent as HTTP 200. The date, ads,
 * signup and login calls need no session, and signup and login hand out a fresh random session and
 * token. Other calls act for the user whose session and token both match the headers. Task credits
 * and redeems change the balance and append JSON object strings to the wallet and notifications
 * lists, which List.toString returns as JSON arrays.
 */
public class BackendServer {
    /** Its own settings: the ad units it hands out and the credit for one task. */
    static final String BANNER = "local/banner", FULLSCREEN = "local/fullscreen", VIDEO = "local/video";
    static final int TASK_CREDIT = 5;

    static class User {
        String name, email, password, code, session, token;
        int balance;
        final List<String> wallet = new ArrayList<>(), notifications = new ArrayList<>();
    }

    private final Map<String, User> users = new HashMap<>();

    public static HttpServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            String answer;
            try {
                answer = backend.answer(Integer.parseInt(exchange.getRequestURI().getPath().substring(1)), params,
                        exchange.getRequestHeaders().getFirst("session"), exchange.getRequestHeaders().getFirst("token"));
            } catch (NumberFormatException e) {
                answer = fail("Unknown call");
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Backend stand-in listening on http://localhost:" + port + "/");
    }

    synchronized String answer(int tag, Map<String, String> p, String session, String token) {
        String today = LocalDate.now().toString();
        String email = p.getOrDefault("email", ""), password = p.getOrDefault("password", "");
        User user = users.get(email);
        switch (tag) {
            case 10008: // date
                return today;
            case 10011: // ads
                return ok(obj("banner", BANNER, "fullscreen", FULLSCREEN, "video", VIDEO));
            case 10002: // signup
                if (email.isEmpty() || password.isEmpty() || p.getOrDefault("name", "").isEmpty()) {
                    return fail("Please fill all fields");
                }
                if (user != null) {
                    return fail("This email is already registered");
                }
                user = new User();
                user.name = p.get("name");
                user.email = email;
                user.password = password;
                user.code = "REF" + (1001 + users.size());
                users.put(email, user);
                return login(user);
            case 10001: // login
                return user != null && user.password.equals(password) ? login(user) : fail("Wrong email or password");
        }
        user = null;
        for (User u : users.values()) {
            if (u.session.equals(session) && u.token.equals(token)) {
                user = u;
            }
        }
        if (user == null) {
            return fail("Please log in again");
        }
        switch (tag) {
            case 10004: // balance
                return ok(obj("balance", String.valueOf(user.balance)));
            case 10003: // add coin
                user.balance += TASK_CREDIT;
                user.wallet.add(obj("type", "credit", "title", "Task " + p.get("task"), "amount", String.valueOf(TASK_CREDIT), "date", today));
                return "{\"status\":\"1\",\"msg\":\"Task credited\"}";
            case 10005: // get transaction
                return ok(user.wallet.toString());
            case 10006: // make request
                String number = p.getOrDefault("number", "");
                int amount;
                try {
                    amount = Integer.parseInt(p.getOrDefault("amount", ""));
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0 || number.isEmpty()) {
                    return fail("Enter an amount and a number");
                }
                if (amount > user.balance) {
                    return fail("Not enough balance");
                }
                user.balance -= amount;
                user.wallet.add(obj("type", "redeem", "amount", String.valueOf(amount), "number", number, "date", today, "status", "Pending"));
                user.notifications.add(obj("title", "Redeem request", "message", "Your request of Rs " + amount + " to " + number + " is pending.", "date", today));
                return "{\"status\":\"1\",\"msg\":\"Redeem request sent\"}";
            case 10010: // get notification
                return ok(user.notifications.toString());
        }
        return fail("Unknown call");
    }

    private String login(User user) {
        user.session = UUID.randomUUID().toString();
        user.token = UUID.randomUUID().toString();
        return ok(obj("name", user.name, "email", user.email, "refer_code", user.code, "session", user.session, "token", user.token));
    }

    static String ok(String data) {
        return "{\"status\":\"1\",\"data\":" + data + "}";
    }

    static String fail(String msg) {
        return "{\"status\":\"0\",\"msg\":" + str(msg) + "}";
    }

    /** A JSON object of string values from key, value pairs. */
    static String obj(String... kv) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            json.append(i == 0 ? "" : ",").append(str(kv[i])).append(':').append(str(kv[i + 1]));
        }
        return json.append('}').toString();
    }

    /** A JSON string; slashes are escaped as "\/". */
    static String str(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("/", "\\/") + '"';
    }
}
