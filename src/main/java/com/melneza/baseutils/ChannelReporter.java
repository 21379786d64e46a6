/*
 * Sends one b_channel_report event through BoxTracker that names the channel and the reporting
 * activity.
 */
package com.melneza.baseutils;

import android.app.Activity;

import com.dalnora.pack.report.BoxTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the channel the app was installed from.
 */
public class ChannelReporter {
    private static final ChannelReporter INSTANCE = new ChannelReporter();

    public static ChannelReporter getInstance() {
        return INSTANCE;
    }

    public void report(Activity host, String channel) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        // The page is the activity's simple class name, such as MainActivity, so host must not be
        // null.
        params.put("page", host.getClass().getSimpleName());
        BoxTracker.reportEvent("b_channel_report", params);
    }
}
