/*
 * Sets up a device-risk client from a built Config, then drives three kinds of host request
 * through one RequestHelper: a config fetch, a label fetch that follows the background device
 * report, and token requests. init must run first, because it stores the Config and helper in
 * static fields that params, fetch and requestToken read, and touch recording stays off until
 * then. A touch gesture is tracked in static fields from down to up and summarised into a string
 * map. Motion sampling registers a one-shot accelerometer listener per Context, kept in a map so
 * it can be removed early, and logging is gated by the config's debug flag.
 */
package c.l.o;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.MotionEvent;

import app.deviceinfo.DeviceInfo;
import c.l.hxantisdk.RequestHelper;
import net.rentarex.DeviceReportCollector;
import net.rentarex.callback.BaseHttpCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The risk SDK's entry: init gives the host app this device's id, fetches the SDK's config from its host (handed on
 * as JSON), and hands the device report to the app and to the host, whose label for the device is handed on too;
 * requestToken gets a device token from the host; touches and a motion sample are summarised for the app to report.
 */
public final class DeviceRiskCollector {
    private static final String TAG = "DeviceRiskCollector";
    private static final String SDK_VERSION = "1.0.0";

    /**
     * Replaced on each init and null before the first one; null turns touch recording off, and
     * params() would throw on its first field read.
     */
    private static Config config;
    private static RequestHelper helper;
    private static boolean debug;
    /**
     * Gesture state shared across recordTouchEvent calls: written on ACTION_DOWN and read on
     * ACTION_UP, so one gesture is tracked at a time; an up with no earlier down reports start
     * coordinates of 0 and a duration equal to the up's event time.
     */
    private static float downX;
    private static float downY;
    private static long downTime;
    private static int moveCount;
    /**
     * Keyed by Context so unregisterSensorCallback can find the listener; registering twice for
     * one context keeps only the later listener here.
     */
    private static final Map<Context, SensorEventListener> sensorListeners = new HashMap<>();

    private DeviceRiskCollector() {
    }

    public interface ResultCallback {
        void onDeviceId(String deviceId);

        void onDeviceLabel(String label);

        void onConfigReady(String config);
    }

    public interface ReportListener {
        void onReport(Map<String, String> report);
    }

    public interface TokenListener {
        void onToken(String token);
    }

    public interface TouchListener {
        void onTouchResult(Map<String, String> touch);
    }

    public interface SensorCallback {
        void onSensorResult(Map<String, String> sample);
    }

    /**
     * Plain holder filled by ConfigBuilder; its package-private fields are read directly by init
     * and params().
     */
    public static final class Config {
        String appKey;
        String appId;
        String host;
        String deviceId;
        String appSecret;
        String imei;
        String channel;
        Context context;
        String oaid;
        boolean debug;
        HostInfo hostInfo;
    }

    public static final class ConfigBuilder {
        /**
         * build() returns this same instance, so setters called after build still change the
         * Config that was returned.
         */
        private final Config config = new Config();

        public ConfigBuilder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public ConfigBuilder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public ConfigBuilder setHost(String host) {
            config.host = host;
            return this;
        }

        public ConfigBuilder setDeviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public ConfigBuilder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public ConfigBuilder setImei(String imei) {
            config.imei = imei;
            return this;
        }

        public ConfigBuilder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public ConfigBuilder setContext(Context context) {
            config.context = context;
            return this;
        }

        public ConfigBuilder setOaid(String oaid) {
            config.oaid = oaid;
            return this;
        }

        public ConfigBuilder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public ConfigBuilder setHostInfo(HostInfo hostInfo) {
            config.hostInfo = hostInfo;
            return this;
        }

        public Config build() {
            return config;
        }
    }

    public static void init(Config cfg, final ResultCallback resultCallback, final ReportListener reportListener) {
        // Config and helper are set before any request, so params() and fetch can read them; the
        // device id is handed over synchronously, before the config request and the background
        // report start.
        config = cfg;
        debug = cfg.debug;
        AesUtils.secret = cfg.appSecret;
        helper = new RequestHelper(cfg.host);
        // Only fills DeviceInfo's static context when it is empty, so a context set earlier is
        // kept.
        if (DeviceInfo.mContext == null) {
            DeviceInfo.mContext = cfg.context;
        }
        String deviceId = "";
        // If getInstance or the field read throws, the device id stays empty and the callback
        // still receives it.
        try {
            deviceId = String.valueOf(DeviceInfo.getInstance().deviceUuid);
        } catch (Exception e) {
            log("device id: " + e);
        }
        if (resultCallback != null) {
            resultCallback.onDeviceId(deviceId);
        }
        // The ConfigEntity is ignored and only the raw data string reaches onConfigReady; a
        // failure is only logged, so the callback never hears of it.
        helper.requestConfig(params(), new RequestHelper.Callback() {
            @Override
            public void onSuccess(RequestHelper.ConfigEntity entity, String data) {
                if (resultCallback != null) {
                    resultCallback.onConfigReady(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                log("config failed: " + code + " " + msg);
            }
        });
        // Runs on the report thread: the app's listener gets the report first, then the report is
        // merged over fresh params, with report keys overwriting same-named params, and posted to
        // risk/label.
        reportRandomly(new ReportListener() {
            @Override
            public void onReport(Map<String, String> report) {
                if (reportListener != null) {
                    reportListener.onReport(report);
                }
                if (resultCallback != null) {
                    Map<String, String> p = params();
                    p.putAll(report);
                    // onDeviceLabel matches TokenListener's single method, so one fetch routine
                    // serves both label and token requests.
                    fetch("risk/label", p, "label", resultCallback::onDeviceLabel);
                }
            }
        });
    }

    public static void requestToken(final TokenListener listener) {
        // Before init there is no helper, so the request is dropped and the listener is never
        // called.
        if (helper == null) {
            return;
        }
        fetch("risk/token", params(), "token", listener);
    }

    /** Posts to the host and hands the named field of the reply's data to the listener. */
    private static void fetch(final String path, Map<String, String> p, final String key, final TokenListener listener) {
        helper.post(path, p, new BaseHttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Expects a body such as {"data":{"token":"abc"}}, which yields "abc"; a
                    // missing field or a non-JSON body throws and is only logged, so the listener
                    // is not called.
                    String value = new JSONObject(result).getJSONObject("data").getString(key);
                    if (listener != null) {
                        listener.onToken(value);
                    }
                } catch (Exception e) {
                    log(path + ": " + e);
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                log(path + " failed: " + statusCode + " " + error);
            }
        });
    }

    /** Collects the device report on a background thread and hands it to the listener there. */
    public static void reportRandomly(final ReportListener listener) {
        new DeviceReportCollector().newThread(() -> DeviceReportCollector.collectDeviceInfo(listener)).start();
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /** Touches are recorded once the SDK is initialised. */
    public static boolean isTouchEnabled() {
        return config != null;
    }

    /** Follows one gesture from down to up and hands its summary to the listener when it ends. */
    public static void recordTouchEvent(MotionEvent event, TouchListener listener) {
        if (!isTouchEnabled() || event == null) {
            return;
        }
        // getActionMasked strips the pointer index, so secondary-pointer downs and ups fall to
        // default and neither reset nor report.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = event.getEventTime();
                // Reset here so move_count counts only the moves since this gesture's down.
                moveCount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                moveCount++;
                break;
            case MotionEvent.ACTION_UP:
                Map<String, String> map = new HashMap<>();
                map.put("down_x", String.valueOf(downX));
                map.put("down_y", String.valueOf(downY));
                map.put("up_x", String.valueOf(event.getRawX()));
                map.put("up_y", String.valueOf(event.getRawY()));
                // Example: a down at event time 1000 ms and an up at 1250 ms give duration "250";
                // coordinates are raw screen values, not view-relative.
                map.put("duration", String.valueOf(event.getEventTime() - downTime));
                map.put("move_count", String.valueOf(moveCount));
                map.put("pressure", String.valueOf(event.getPressure()));
                map.put("size", String.valueOf(event.getSize()));
                // Tool type is read for pointer index 0 only.
                map.put("tool_type", String.valueOf(event.getToolType(0)));
                if (listener != null) {
                    listener.onTouchResult(map);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes one accelerometer sample, hands it to the callback and stops listening; or stops at
     * unregisterSensorCallback for the same context, whichever comes first.
     */
    public static void registerSensorCallback(final Context context, final SensorCallback callback) {
        // The service is taken from the application context, as unregisterSensorCallback also
        // does, so both reach the same manager.
        final SensorManager manager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Unregisters on the first sample and drops the map entry before building the
                // result, so later samples are not delivered and a later unregisterSensorCallback
                // finds nothing.
                manager.unregisterListener(this);
                sensorListeners.remove(context);
                Map<String, String> map = new HashMap<>();
                map.put("sensor", event.sensor.getName());
                // Accelerometer events carry three values, x, y and z in m/s², at indexes 0 to 2.
                map.put("x", String.valueOf(event.values[0]));
                map.put("y", String.valueOf(event.values[1]));
                map.put("z", String.valueOf(event.values[2]));
                if (callback != null) {
                    callback.onSensorResult(map);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        // Stored before registering, so the first sample's remove finds the entry.
        sensorListeners.put(context, listener);
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static void unregisterSensorCallback(Context context) {
        // Removing first turns a second call for the same context into a no-op, as does a context
        // never registered or one whose sample has already arrived.
        SensorEventListener listener = sensorListeners.remove(context);
        if (listener != null) {
            ((SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
        }
    }

    /**
     * Builds a new map on each call, so callers may add to it; null config fields are put as null
     * values.
     */
    private static Map<String, String> params() {
        Map<String, String> p = new HashMap<>();
        p.put("app_key", config.appKey);
        p.put("app_id", config.appId);
        p.put("device_id", config.deviceId);
        p.put("channel", config.channel);
        p.put("imei", config.imei);
        // When HostInfo is set it overrides the builder's oaid and supplies android_id; without it
        // android_id is empty.
        p.put("oaid", config.hostInfo != null ? config.hostInfo.getOaid() : config.oaid);
        p.put("android_id", config.hostInfo != null ? config.hostInfo.getAndroidId() : "");
        p.put("sdk_version", SDK_VERSION);
        return p;
    }

    private static void log(String msg) {
        // Messages are dropped unless the debug flag from the last init is set.
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
