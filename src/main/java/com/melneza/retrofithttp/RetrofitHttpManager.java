/*
 * Holds the process-wide HTTP settings and builds the OkHttpClient from them on demand; post and
 * get only create the request objects. Timeouts and interceptors are built into the client, so
 * changing either drops the client and the next client() call builds a new one. The retry
 * settings, base URL, common headers and common params are read on each request instead. Every
 * request passes through toStandIn first, then the added interceptors in the order they were
 * added, then retry.
 */
package com.melneza.retrofithttp;

import android.app.Application;
import android.util.Log;

import com.melneza.retrofithttp.model.HttpHeaders;
import com.melneza.retrofithttp.model.HttpParams;
import com.melneza.retrofithttp.request.GetRequest;
import com.melneza.retrofithttp.request.PostRequest;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client on OkHttp: settings set once at start (BaseApplication), then post(url)/get(url) for each call.
 * <p>
 * Setting: while the system property "standin.server" holds a base URL (the stand-in server's), every request for a
 * host ending in ".example" goes there instead, same path and query, with the original Host header kept.
 */
public final class RetrofitHttpManager {
    public static final String STANDIN_PROPERTY = "standin.server";

    /**
     * Replaced by init, otherwise created by the first getInstance; the interceptors call
     * getInstance on each request, so they use whichever instance is current.
     */
    private static RetrofitHttpManager instance;

    private String debugTag = "RetrofitHttpManager";
    private boolean debug;
    /**
     * Both timeouts are in milliseconds, 60 s by default.
     */
    private long readTimeOut = 60_000;
    private long connectTimeout = 60_000;
    /**
     * 0 by default, so a connection failure is thrown at once with no retry.
     */
    private int retryCount;
    private long retryIncreaseDelay;
    private String baseUrl;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private OkHttpClient client;

    private RetrofitHttpManager() {
    }

    /** Starts the library afresh for this application: settings and interceptors are set again after it. */
    public static synchronized void init(Application app) {
        // Every setting, interceptor and built client of the old instance is dropped.
        instance = new RetrofitHttpManager();
    }

    public static synchronized RetrofitHttpManager getInstance() {
        if (instance == null) {
            instance = new RetrofitHttpManager();
        }
        return instance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public RetrofitHttpManager debug(String tag, boolean isDebug) {
        debugTag = tag;
        debug = isDebug;
        return this;
    }

    public RetrofitHttpManager setReadTimeOut(long millis) {
        readTimeOut = millis;
        // Clearing the client makes the next client() call build a new one with this value; code
        // that already holds the old client keeps its old timeout.
        client = null;
        return this;
    }

    public RetrofitHttpManager setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    /** Times a request is tried again when no connection could be made. */
    public RetrofitHttpManager setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    /** The wait before the n-th retry is n times this. */
    public RetrofitHttpManager setRetryIncreaseDelay(long millis) {
        retryIncreaseDelay = millis;
        return this;
    }

    /** Relative URLs are resolved against it; absolute ones are kept. */
    public RetrofitHttpManager setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public RetrofitHttpManager addCommonHeaders(HttpHeaders headers) {
        // No rebuild is needed, because HttpHeaderInterceptor reads these headers on every
        // request.
        commonHeaders.putAll(headers);
        return this;
    }

    public RetrofitHttpManager addCommonParams(HttpParams params) {
        // No rebuild is needed, because UrlCommonParamsInterceptor reads these params on every
        // request.
        commonParams.putAll(params);
        return this;
    }

    public RetrofitHttpManager addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    public HttpUrl resolve(String url) {
        return baseUrl == null ? HttpUrl.get(url) : HttpUrl.get(baseUrl).resolve(url);
    }

    public void log(String message) {
        if (debug) {
            Log.d(debugTag, message);
        }
    }

    /**
     * Synchronized, so two threads asking at once get one client rather than building two.
     */
    public synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(CookieUtils.JAR)
                    .addInterceptor(RetrofitHttpManager::toStandIn);
            for (Interceptor i : interceptors) {
                builder.addInterceptor(i);
            }
            // retry is the last application interceptor, so a retry repeats only the network part
            // below it; the interceptors above it run once per request.
            client = builder.addInterceptor(this::retry).build();
        }
        return client;
    }

    private static okhttp3.Response toStandIn(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String server = System.getProperty(STANDIN_PROPERTY);
        HttpUrl url = request.url();
        // The property is read on every request, so setting or clearing it takes effect without a
        // rebuild; anything other than a non-empty value and a host ending in .example passes
        // through unchanged.
        if (server == null || server.isEmpty() || !url.host().endsWith(".example")) {
            return chain.proceed(request);
        }
        HttpUrl to = HttpUrl.get(server);
        return chain.proceed(request.newBuilder()
                .url(url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                .header("Host", url.host())
                .build());
    }

    private okhttp3.Response retry(Interceptor.Chain chain) throws java.io.IOException {
        for (int attempt = 1; ; attempt++) {
            try {
                // Only ConnectException and UnknownHostException are retried; every other
                // IOException, timeouts included, propagates at once.
                return chain.proceed(chain.request());
            } catch (ConnectException | UnknownHostException e) {
                // Example: retryCount 2 with a 500 ms delay makes three tries, waiting 500 ms and
                // then 1000 ms, and throws the third failure.
                if (attempt > retryCount) {
                    throw e;
                }
                log("retry " + attempt + " " + chain.request().url() + ": " + e);
                try {
                    // The wait blocks the thread that runs the call.
                    Thread.sleep(retryIncreaseDelay * attempt);
                } catch (InterruptedException ie) {
                    // The interrupt flag is set again and the connection error is rethrown, so an
                    // interrupted thread stops retrying.
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }
}
