/*
 * Supplies the user id and the yid that UrlCommonParamsInterceptor puts into each query.
 */
package com.melneza.retrofithttp;

/** The app's identity, read by UrlCommonParamsInterceptor for every request. */
public interface ConfigInterface {
    String getUserId();

    String getYId();
}
