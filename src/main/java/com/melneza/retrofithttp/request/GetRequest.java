/*
 * Makes a GET to the manager-resolved url with each param appended as a query parameter, in
 * insertion order; for example, params("a", "1") adds ?a=1 to the resolved url.
 */
package com.melneza.retrofithttp.request;

import com.melneza.retrofithttp.RetrofitHttpManager;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** A GET: the params go into the query. */
public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request build(RetrofitHttpManager manager) {
        HttpUrl.Builder u = manager.resolve(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            u.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(u.build()).get().build();
    }
}
