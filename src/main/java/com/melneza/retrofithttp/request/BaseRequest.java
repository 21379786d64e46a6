/*
 * Sends one HTTP call through the shared RetrofitHttpManager and returns its outcome on the main
 * thread. Params are collected first by chained params calls. A subclass only turns the url and
 * params into an OkHttp Request in build. execute calls build, logs the call, enqueues it on the
 * manager's client, and then posts onSuccess with the raw body or onError with an ApiException.
 */
package com.melneza.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** One call: its params, then execute, which answers on the main thread. */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    /**
     * Insertion order is kept, so query or form fields go out in the order params was called. A
     * repeated key replaces its value in place.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        // The self type R keeps the subclass type through chained calls, so a GetRequest is still
        // a GetRequest after params.
        return (R) this;
    }

    protected abstract Request build(RetrofitHttpManager manager);

    @SuppressWarnings("unchecked")
    public <T> void execute(SimpleCallBack<T> callBack) {
        RetrofitHttpManager manager = RetrofitHttpManager.getInstance();
        // Posting through this handler moves both callbacks off OkHttp's worker thread onto the
        // main thread, whatever thread execute was called on.
        Handler main = new Handler(Looper.getMainLooper());
        Request request = build(manager);
        manager.log("--> " + request.method() + " " + request.url() + " " + params);
        manager.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                manager.log("<-- " + request.url() + " " + e);
                ApiException error = new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e));
                main.post(() -> callBack.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response once its body is read, on success and on
                // error alike.
                try (Response r = response) {
                    String body = r.body().string();
                    manager.log("<-- " + r.code() + " " + request.url() + " " + body);
                    if (r.isSuccessful()) {
                        // The body reaches onSuccess as the raw String through an unchecked cast,
                        // whatever T is.
                        main.post(() -> callBack.onSuccess((T) body));
                    } else {
                        ApiException error = new ApiException(r.code(), "HTTP " + r.code() + " " + body);
                        main.post(() -> callBack.onError(error));
                    }
                } catch (IOException e) {
                    // A failure while reading the body is reported as a network error, the same
                    // way as a failed call.
                    onFailure(call, e);
                }
            }
        });
    }
}
