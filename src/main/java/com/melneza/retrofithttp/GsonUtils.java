/*
 * One Gson instance with default settings, shared through getGson.
 */
package com.melneza.retrofithttp;

import com.google.gson.Gson;

/** The library's shared Gson. */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
