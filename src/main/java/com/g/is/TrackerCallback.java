/*
 * Implemented by the host app; TrackerAgent calls these on each upload.
 */
package com.g.is;

/** What the tracker asks the host app for with each event, and where it reports failed uploads. */
public interface TrackerCallback {
    UserInfo getUserInfo();

    String getToken();

    String getChannel();

    /**
     * size is the character length of log. taskId is TrackerAgent's per-upload counter as text.
     */
    void onUploadError(int code, int size, String log, String taskId);
}
