/*
 * Declares the two outcomes an app implements to hear how the init's config fetch ended.
 */
package com.lannevel.union.sdk;

/**
 * Told, on the main thread, how the SDK's init fetched its config: onSuccess with the server's
 * slot ids (0 where the server gave none), onFailed when the server could not be reached.
 */
public interface UnionConfigBackListener {
    void onSuccess(long feedId, long fullId);

    void onFailed();
}
