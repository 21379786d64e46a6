/*
 * Makes a POST to the manager-resolved url. Its body is the one set with requestBody or, when none
 * was set, a form built from the params in insertion order.
 */
package com.melneza.retrofithttp.request;

import com.melneza.retrofithttp.RetrofitHttpManager;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A POST: the params as a form body, or the body given with requestBody. */
public class PostRequest extends BaseRequest<PostRequest> {
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest requestBody(RequestBody body) {
        requestBody = body;
        return this;
    }

    @Override
    protected Request build(RetrofitHttpManager manager) {
        RequestBody body = requestBody;
        // A body given with requestBody wins. The params are then not sent, though execute still
        // logs them.
        if (body == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            // With no params the form is empty, and the POST still goes out.
            body = form.build();
        }
        return new Request.Builder().url(manager.resolve(url)).post(body).build();
    }
}
