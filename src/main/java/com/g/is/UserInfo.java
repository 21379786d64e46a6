/*
 * Holds one user's id, gender and creation time as strings, filled from JSON by fromJson.
 */
package com.g.is;

import org.json.JSONObject;

/** The user an event belongs to, as the host app describes it in JSON (user_id, gender, create_time). */
public final class UserInfo {
    public String userId = "";
    public String gender = "";
    public String createTime = "";

    /** An empty UserInfo for a null or unreadable text. */
    public static UserInfo fromJson(String json) {
        UserInfo info = new UserInfo();
        try {
            // A missing key leaves the field as "". When the text cannot be parsed, the
            // constructor throws before any field is set, so all three stay empty.
            JSONObject o = new JSONObject(json);
            info.userId = o.optString("user_id");
            info.gender = o.optString("gender");
            info.createTime = o.optString("create_time");
        } catch (Exception ignored) {
        }
        return info;
    }
}
