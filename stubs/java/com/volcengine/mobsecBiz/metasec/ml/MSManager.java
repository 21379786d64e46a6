/* Stand-in for Volcengine's mobile-security SDK (not served by any registry): a manager per app id that keeps the
 * device id it is given and the scenes reported to it, and logs each report. */
package com.volcengine.mobsecBiz.metasec.ml;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MSManager {
    private final String appId;
    private String bdDeviceId;
    private final List<String> scenes = new ArrayList<>();

    MSManager(String appId) {
        this.appId = appId;
    }

    public void setBDDeviceID(String deviceId) {
        bdDeviceId = deviceId;
    }

    public void report(String scene) {
        scenes.add(scene);
        Log.d("MSManager", "report " + scene + " app=" + appId + " device=" + bdDeviceId);
    }
}
