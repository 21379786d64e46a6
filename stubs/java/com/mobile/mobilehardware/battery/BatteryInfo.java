/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the battery state from the sticky battery broadcast. */
package com.mobile.mobilehardware.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class BatteryInfo {
    private BatteryInfo() {
    }

    public static JSONObject get() throws Exception {
        Intent b = HardwareContext.get().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        JSONObject o = new JSONObject();
        if (b != null) {
            o.put("level", b.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
            o.put("scale", b.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
            o.put("status", b.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
            o.put("plugged", b.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
            o.put("temperature", b.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        }
        return o;
    }
}
