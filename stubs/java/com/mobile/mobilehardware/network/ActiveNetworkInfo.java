/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the active network. */
package com.mobile.mobilehardware.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class ActiveNetworkInfo {
    private ActiveNetworkInfo() {
    }

    public static JSONObject get() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) HardwareContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        JSONObject o = new JSONObject();
        o.put("connected", info != null && info.isConnected());
        o.put("type", info == null ? "" : info.getTypeName());
        return o;
    }
}
