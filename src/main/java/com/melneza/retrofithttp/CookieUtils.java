/*
 * Holds name-value cookies in a static concurrent map and gives all of them to OkHttp for every
 * request through JAR. Cookies set by responses are ignored, so the map changes only through
 * addCookie and removeCookie.
 */
package com.melneza.retrofithttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app's cookies (the user's "yid"). They are sent to every host the app calls, since the login host and the game
 * hosts differ; RetrofitHttpManager installs the jar.
 */
public class CookieUtils {
    private static Map<String, String> cookies;

    /** Sets the store up; safe to call more than once, and adding a cookie does not need it first. */
    public static synchronized void init() {
        if (cookies == null) {
            cookies = new ConcurrentHashMap<>();
        }
    }

    public static void addCookie(String name, String value) {
        init();
        // A null value is stored as "" because ConcurrentHashMap does not accept null values.
        cookies.put(name, value == null ? "" : value);
    }

    public static void removeCookie(String name) {
        init();
        cookies.remove(name);
    }

    static final CookieJar JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // Calling init here covers requests made before any cookie was added, when the map
            // would still be null.
            init();
            List<Cookie> list = new ArrayList<>();
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                // Each cookie takes the request's own host as its domain, so a request to
                // a.example carries every stored cookie with domain a.example.
                list.add(new Cookie.Builder().name(e.getKey()).value(e.getValue()).domain(url.host()).build());
            }
            return list;
        }
    };
}
