/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the SIM card. */
package com.mobile.mobilehardware.simcard;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class SimCardInfo {
    private SimCardInfo() {
    }

    public static JSONObject get() throws Exception {
        TelephonyManager tm = (TelephonyManager) HardwareContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        JSONObject o = new JSONObject();
        o.put("simState", tm.getSimState());
        o.put("simOperator", tm.getSimOperator());
        o.put("simOperatorName", tm.getSimOperatorName());
        o.put("simCountryIso", tm.getSimCountryIso());
        return o;
    }
}
