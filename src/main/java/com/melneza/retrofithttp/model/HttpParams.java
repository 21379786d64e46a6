package com.melneza.retrofithttp.model;

import java.util.LinkedHashMap;

/** Params sent with every request (RetrofitHttpManager.addCommonParams, applied by UrlCommonParamsInterceptor). */
public class HttpParams extends LinkedHashMap<String, String> {
}
