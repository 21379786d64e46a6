/*
 * Adapts the HTTP layer's success and failure callbacks to a RequestHelper callback. A successful
 * body is parsed as JSON, and its data field is AES-decrypted and mapped by Gson into a
 * ConfigEntity that is also stored in the static RequestHelper.config. Any error in that chain
 * becomes a failure with code -1001 and the exception message.
 */
package net.rentarex;

import android.util.Log;

import c.l.hxantisdk.RequestHelper;
import c.l.o.AesUtils;

import com.google.gson.Gson;

import org.json.JSONObject;

import net.rentarex.callback.BaseHttpCallback;

public class HttpResultCallback extends BaseHttpCallback {

    public final RequestHelper.Callback callback;

    public HttpResultCallback(RequestHelper requestHelper, RequestHelper.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Log.e("HttpCallback", "HttpCallback =====OnSucceed===>" + result);
            JSONObject jsonObject = new JSONObject(result);
            String data = jsonObject.getString("data");
            data = AesUtils.decrypt(data);
            Log.e("HttpCallback", "HttpCallback =====OnSucceed result=" + data);
            // The static config is replaced before the callback runs, so other readers see the new
            // config even when callback is null.
            RequestHelper.ConfigEntity entity = RequestHelper.config = new Gson().fromJson(data, RequestHelper.ConfigEntity.class);
            if (callback != null) {
                callback.onSuccess(entity, data);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(-1001, e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(int statusCode, String error) {
        // Status code and error text pass through unchanged.
        if (callback != null) {
            callback.onFailure(statusCode, error);
        }
    }
}
