/*
 * Splits the text after the last '?' on '&' and decodes each key and value with Uri.decode into a
 * new map; a null url or a url without '?' gives an empty map.
 */
package com.melneza.baseutils;

import android.net.Uri;

import java.util.HashMap;

/**
 * Reads the k=v pairs after the last '?' of a url, which for a hash-routed page is after the '#';
 * never returns null.
 */
public class UrlParser {

    public static HashMap<String, String> parse(String url) {
        HashMap<String, String> params = new HashMap<>();
        if (url == null || url.lastIndexOf('?') < 0) {
            return params;
        }
        for (String pair : url.substring(url.lastIndexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Example: "a=1&b&=x&&a=2" gives a→2, b→"" and "=x"→""; the empty pair is skipped, and
            // the later a replaces the earlier one.
            if (eq > 0) {
                params.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            } else if (!pair.isEmpty()) {
                params.put(Uri.decode(pair), "");
            }
        }
        return params;
    }
}
