package com.melneza.retrofithttp.model;

import java.util.LinkedHashMap;

/** Headers sent with every request (RetrofitHttpManager.addCommonHeaders, applied by HttpHeaderInterceptor). */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
