/*
 * For each request whose full URL text starts with urlPrefix, rewrites the query to set user_id
 * and yid from the ConfigInterface and then every common parameter of the current
 * RetrofitHttpManager. Other requests pass through unchanged, and the values are read anew for
 * each request.
 */
package com.melneza.retrofithttp.interceptors;

import com.melneza.retrofithttp.ConfigInterface;
import com.melneza.retrofithttp.RetrofitHttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common params to the query of every request whose URL starts with urlPrefix ("" for all): user_id and yid
 * from the app's ConfigInterface, and those of RetrofitHttpManager.addCommonParams. In the query, so it works alike for
 * form, JSON and gzipped bodies and for GETs.
 */
public class UrlCommonParamsInterceptor implements Interceptor {
    private final ConfigInterface config;
    private final String urlPrefix;

    public UrlCommonParamsInterceptor(ConfigInterface config, String urlPrefix) {
        this.config = config;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!request.url().toString().startsWith(urlPrefix)) {
            return chain.proceed(request);
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .setQueryParameter("user_id", config.getUserId())
                .setQueryParameter("yid", config.getYId());
        for (Map.Entry<String, String> e : RetrofitHttpManager.getInstance().getCommonParams().entrySet()) {
            // The common params are set after user_id and yid, so a common param with either name
            // overrides the config value.
            url.setQueryParameter(e.getKey(), e.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
