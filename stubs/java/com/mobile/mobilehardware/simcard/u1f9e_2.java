/* Stand-in for the mobilehardware device-info library (no registry serves it), under the obfuscated name its caller
 * net.rentarex.DeviceReportCollector uses:
 * the SIM card. */
package com.mobile.mobilehardware.simcard;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class u1f9e_2 {
    private u1f9e_2() {
    }

    public static JSONObject 㮔() throws Exception {
        TelephonyManager tm = (TelephonyManager) HardwareContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        JSONObject o = new JSONObject();
        o.put("simState", tm.getSimState());
        o.put("simOperator", tm.getSimOperator());
        o.put("simOperatorName", tm.getSimOperatorName());
        o.put("simCountryIso", tm.getSimCountryIso());
        return o;
    }
}
