/*
 * Two empty hooks that a caller overrides as needed, onSuccess for the result and onError for an
 * ApiException; a hook left out ignores that outcome.
 */
package com.melneza.retrofithttp.callback;

import com.melneza.retrofithttp.exception.ApiException;

/**
 * The answer to a request, on the main thread. onSuccess gets the whole response body as a String for any HTTP 200,
 * whatever its envelope code: callers read code/message/data themselves. T is String (or left raw).
 */
public abstract class SimpleCallBack<T> {
    public void onSuccess(T t) {
    }

    public void onError(ApiException e) {
    }
}
