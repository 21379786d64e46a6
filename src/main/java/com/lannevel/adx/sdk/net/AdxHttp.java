package com.lannevel.adx.sdk.net;

import android.os.Handler;
import android.os.Looper;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's calls to its server: a JSON body posted to base url + path off the main thread, the
 * whole reply handed back on the main thread (null on any failure or a code other than 1).
 * While the system property "standin.server" is set, requests go to that server instead, as the
 * app's own HTTP library does.
 */
public final class AdxHttp {
    public interface Callback {
        void onResult(JSONObject reply);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Results are posted through this main-looper Handler. The callback therefore always runs on
     * the main thread, after post() has returned.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdxHttp() {
    }

    public static void post(String baseUrl, String path, JSONObject body, Callback callback) {
        final String url = url(baseUrl) + path;
        EXECUTOR.execute(() -> {
            JSONObject reply = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                // Connecting and each read wait at most 5000 ms, and a timeout ends as a null
                // reply.
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // HttpURLConnection throws an IOException here for error statuses such as 404 or
                // 500. That lands in the catch and gives null.
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(out);
                }
                JSONObject json = new JSONObject(out.toString("UTF-8"));
                // optInt gives 0 when code is missing or not a number. Such replies, and ones with
                // {"code":0}, become null.
                if (json.optInt("code") == 1) {
                    reply = json;
                }
            } catch (Exception e) {
                BLogger.d("UAD_LOG", "request " + url + " failed: " + e);
            }
            final JSONObject result = reply;
            // With no callback the result is dropped, but the request has still been sent.
            if (callback != null) {
                MAIN.post(() -> callback.onResult(result));
            }
        });
    }

    private static String url(String baseUrl) {
        String base = baseUrl.contains("://") ? baseUrl : "https://" + baseUrl;
        String standIn = System.getProperty("standin.server");
        if (standIn != null && !standIn.isEmpty()) {
            // host is the index of the first '/' after "://". The path from there is appended to
            // the property's value, and a base with no path gets just "/".
            int host = base.indexOf('/', base.indexOf("://") + 3);
            base = standIn + (host < 0 ? "/" : base.substring(host));
        }
        // The trailing slash lets a path join cleanly: a base ending in "/api" plus "union/config"
        // gives ".../api/union/config".
        return base.endsWith("/") ? base : base + "/";
    }
}
