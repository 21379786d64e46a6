/*
 * Copies every common header of the current RetrofitHttpManager onto each request, reading them
 * again each time, so a header added later applies to the next request.
 */
package com.melneza.retrofithttp.interceptors;

import com.melneza.retrofithttp.RetrofitHttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the common headers (RetrofitHttpManager.addCommonHeaders) to every request. */
public class HttpHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> e : RetrofitHttpManager.getInstance().getCommonHeaders().entrySet()) {
            // header replaces any value of the same name the request already had, so the common
            // header wins over one set on the request.
            builder.header(e.getKey(), e.getValue());
        }
        return chain.proceed(builder.build());
    }
}
