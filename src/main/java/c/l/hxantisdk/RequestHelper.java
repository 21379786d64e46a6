/*
 * Posts form requests to the SDK's host over HTTPS and turns the HTTP library's success and error
 * callbacks into the SDK's own callback types. requestConfig wraps the caller's Callback in an
 * HttpResultCallback, which receives the raw reply. Every request goes through post, so all of
 * them share the same URL building and parameter handling.
 */
package c.l.hxantisdk;

import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;

import net.rentarex.HttpResultCallback;
import net.rentarex.callback.BaseHttpCallback;

import java.util.Map;

/** The risk SDK's requests to its host: its config (a reply {"data": AES text}, see HttpResultCallback). */
public class RequestHelper {
    /** The last config the host sent. */
    public static ConfigEntity config;

    /** The SDK's own view of its config; the host app reads the same JSON for its own fields. */
    public static class ConfigEntity {
    }

    public interface Callback {
        void onSuccess(ConfigEntity entity, String data);

        /**
         * Receives the error code and message of the failed request as the HTTP library reported
         * them.
         */
        void onFailure(int code, String msg);
    }

    private final String host;

    /** host as the app gives it, such as "gateway.example/". */
    public RequestHelper(String host) {
        this.host = host;
    }

    public void requestConfig(Map<String, String> params, Callback callback) {
        post("risk/config", params, new HttpResultCallback(this, callback));
    }

    public void post(String path, Map<String, String> params, final BaseHttpCallback callback) {
        // The path is appended directly after host, so host must carry its trailing slash or the
        // host name and path run together.
        PostRequest request = RetrofitHttpManager.post("https://" + host + path);
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty string rather than skipped, so the server always
            // sees every key the caller put in.
            request.params(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // Only the reply body is passed on, and failures keep the library's code and message.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
                callback.onFailure(e.getCode(), e.getMessage());
            }
        });
    }
}
