/*
 * Builds a flat map of device facts by calling a series of mobilehardware probes, each turned into
 * text under its own key, and hands the map to the listener once all probes have run. Every probe
 * sits in its own try block, so one failure only drops that key while later probes still run.
 * Collection is synchronous on the calling thread. Separately, the class serves as a ThreadFactory
 * that returns plain threads.
 */
package net.rentarex;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

import c.l.o.DeviceRiskCollector;

public class DeviceReportCollector implements ThreadFactory {

    /**
     * New threads inherit priority and daemon status from the creating thread and get default
     * names.
     */
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }

    public static void collectDeviceInfo(DeviceRiskCollector.ReportListener reportListener) {
        Map<String, String> deviceInfoParams = new HashMap<>();
        try {
            JSONObject appInfo = com.mobile.mobilehardware.app.LauncherInfo.get();
            String package_info = "package_info = " + appInfo;
            // Only launcherAppName from the JSON is stored, as an empty string when that field is
            // missing.
            deviceInfoParams.put("launcher_app_info", "" + appInfo.optString("launcherAppName", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Because toString is called on the probe result, a probe returning null throws and
            // skips its key instead of storing "null"; the same holds for the other probes below.
            deviceInfoParams.put("band_info", "" + com.mobile.mobilehardware.band.BandInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("battery_info", "" + com.mobile.mobilehardware.battery.BatteryInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("device_cpu_info", "" + com.mobile.mobilehardware.cpu.CpuInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("debug_info", "" + com.mobile.mobilehardware.debug.DebugInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("emulator_info", "" + com.mobile.mobilehardware.emulator.EmulatorInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("memory_info", "" + com.mobile.mobilehardware.memory.MemoryInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("more_open_info", "" + com.mobile.mobilehardware.moreopen.MoreOpenInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("network_info", "" + com.mobile.mobilehardware.network.ActiveNetworkInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Concatenation stores the result as the text "true" or "false".
            deviceInfoParams.put("is_root", "" + com.mobile.mobilehardware.root.RootCheck.isRooted());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("sdcard_info", "" + com.mobile.mobilehardware.sdcard.SdCardInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfoParams.put("sim_info", "" + com.mobile.mobilehardware.simcard.SimCardInfo.get().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a null listener the map is dropped; onReport can receive an empty map when every
        // probe fails.
        if (reportListener != null) {
            reportListener.onReport(deviceInfoParams);
        }
    }
}
