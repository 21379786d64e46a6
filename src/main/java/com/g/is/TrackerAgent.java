/*
 * Uploads tracking events, one HTTP POST per event, to TRACK_URL. init() stores a Builder of fixed
 * fields: service tag, app prefix, SDK version and a fallback channel. At each event the optional
 * TrackerCallback is asked for the user, token and channel, and it is told about failed uploads.
 * onEvent and onLeaveEvent differ only in the "type" value they send. Each upload takes a number
 * from a shared counter, so a failure report can be matched to its upload.
 */
package com.g.is;

import android.content.Context;

import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Event tracking: each event is uploaded on its own to the tracking service, with the app's user, token and channel. */
public final class TrackerAgent {
    static final String TRACK_URL = "https://log.example/track";

    /**
     * Created eagerly. Before init() it holds a default Builder with empty strings and no
     * callback, so events are still sent, just without user or token.
     */
    private static final TrackerAgent INSTANCE = new TrackerAgent();
    /**
     * Shared by all threads. incrementAndGet gives each upload a distinct id: 1, 2, 3 and so on.
     */
    private final AtomicInteger tasks = new AtomicInteger();
    private Builder builder = new Builder();

    public static final class Builder {
        private String channel = "";
        private boolean debug;
        private String serviceTag = "";
        private String appPrefix = "";
        private String sdkVersion = "";
        private TrackerCallback callback;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setServiceTag(String serviceTag) {
            this.serviceTag = serviceTag;
            return this;
        }

        public Builder setAppPrefix(String appPrefix) {
            this.appPrefix = appPrefix;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setCallback(TrackerCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    private TrackerAgent() {
    }

    /**
     * Replaces the Builder for every later upload, and the last call wins.
     */
    public static void init(Context context, Builder builder) {
        INSTANCE.builder = builder;
    }

    public static TrackerAgent getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventName, Map<String, String> params) {
        upload("event", eventName, params);
    }

    public void onLeaveEvent(String eventName, Map<String, String> params) {
        upload("leave", eventName, params);
    }

    private void upload(String type, String eventName, Map<String, String> params) {
        // The Builder is read once into a local. If init() runs on another thread during an
        // upload, this upload cannot mix two Builders, and its error handler sees the same
        // callback.
        final Builder b = builder;
        final String taskId = String.valueOf(tasks.incrementAndGet());
        UserInfo user = b.callback != null ? b.callback.getUserInfo() : null;
        // A non-null channel from the callback wins over the Builder's. For example, callback ""
        // beats Builder "store", while a callback returning null falls back to "store".
        String channel = b.callback != null && b.callback.getChannel() != null ? b.callback.getChannel() : b.channel;
        String token = b.callback != null ? b.callback.getToken() : null;
        // The params map becomes one JSON object text, for example {a=1} becomes {"a":"1"}, and a
        // null map sends "{}". The same text and its length go to the error callback.
        final String log = params == null ? "{}" : new JSONObject(params).toString();
        // Only onError is overridden on the callback, so a successful reply is not looked at.
        RetrofitHttpManager.post(TRACK_URL)
                .params("service_tag", b.serviceTag)
                .params("app_prefix", b.appPrefix)
                .params("sdk_version", b.sdkVersion)
                .params("channel", channel == null ? "" : channel)
                .params("token", token == null ? "" : token)
                .params("user_id", user == null ? "" : user.userId)
                .params("gender", user == null ? "" : user.gender)
                .params("type", type)
                .params("event", eventName)
                .params("params", log)
                .params("time", String.valueOf(System.currentTimeMillis()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Without a callback, failures go unreported. The size passed is the
                        // character count of the log text.
                        if (b.callback != null) {
                            b.callback.onUploadError(e.getCode(), log.length(), log, taskId);
                        }
                    }
                });
    }
}
