/*
 * Holds the union SDK's singleton and the Config given to initialize(). initialize() creates
 * AdTool from the base url, device id and controller. It then asks the server for the ad config,
 * sending the app keys, channel and SDK version. The listener hears either success, with the two
 * slot ids read from the stored config, or failure, and after that the controller's onInitEnd
 * runs. getAppId prefers a key the app set on the Builder over the config's app_ids.
 */
package com.lannevel.union.sdk;

import android.app.Application;
import android.content.Context;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.UnionCustomController;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the union (mediation) SDK. preInit() in the main process makes the tool and starts
 * tracking activities; initialize() sets it up, makes the ADX side (AdTool) and fetches the ad
 * config from the SDK server, falling back to the last one kept.
 */
public final class AdUnionTool {
    private static final String SDK_VERSION_NAME = "1.0.0";
    /**
     * preInit and initialize each create a new instance. The one initialize makes replaces
     * preInit's, while the activity registration done in preInit stays.
     */
    private static AdUnionTool adTool;

    private final Context context;
    private final UnionAdManager adManager = new UnionAdManager();
    private Config config;

    private AdUnionTool(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void preInit(Application application) {
        adTool = new AdUnionTool(application);
        UnionActivityUtils.getInstance().register(application);
    }

    public static void initialize(Config config, UnionConfigBackListener listener) {
        // config.context must be set on the Builder, because the constructor calls
        // getApplicationContext() on it.
        adTool = new AdUnionTool(config.context);
        adTool.config = config;
        // Set before any request, so AdxHttp's failure logs follow the app's debug choice.
        BLogger.debug = config.debug;
        final UnionCustomController controller = config.controller;
        // AdTool.init also flushes queued events. Those posts enter AdxHttp's single queue ahead
        // of the config request below.
        AdTool.init(adTool.context, config.baseUrl, config.deviceId, controller);
        JSONObject request = new JSONObject();
        try {
            // The app keys are sent as one object, for example {"tt":"k1"}.
            request.put("app_keys", new JSONObject(config.appKeys));
            request.put("channel", config.channel);
            request.put("sdk_version", SDK_VERSION_NAME);
        } catch (Exception e) {
            // sent without them
        }
        // The callback runs on the main thread, because AdxHttp posts it there.
        AdTool.getAdTool().getAdxManager().fetchConfig(request, success -> {
            if (success) {
                // success means a reply with "data" was stored. If that text still fails to parse,
                // both ids sent are 0.
                AdSetting setting = AdTool.getAdTool().getAdxManager().getSetting();
                AdSetting.Data.As as = setting == null || setting.getData() == null ? null : setting.getData().getAs();
                listener.onSuccess(as == null ? 0 : as.getSid_n(), as == null ? 0 : as.getSid_f());
            } else {
                listener.onFailed();
            }
            if (controller != null) {
                // Runs after the listener, with either "success" or the failure text.
                controller.onInitEnd(success ? "success" : "config request failed");
            }
        });
    }

    public static AdUnionTool getAdTool() {
        return adTool;
    }

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    public UnionAdManager getAdManager() {
        return adManager;
    }

    public Context getContext() {
        return context;
    }

    /** The app's key for a network as the app set it, else the one from the ad config. */
    public String getAppId(String sdk) {
        // For example, setAppKey("tt","k1") makes this return "k1" whatever the config says.
        // Before initialize, config is null, and the config's app_ids are used, or "" when AdTool
        // does not exist yet.
        String key = config == null ? null : config.appKeys.get(sdk);
        if (key != null) {
            return key;
        }
        return AdTool.getAdTool() == null ? "" : AdTool.getAdTool().getAdxManager().getAppId(sdk);
    }

    /** The settings initialize() takes, made by Builder. */
    public static final class Config {
        private String baseUrl;
        private boolean debug;
        /**
         * Filled by setAppKey; a second key for the same network replaces the first.
         */
        private final Map<String, String> appKeys = new HashMap<>();
        private String channel;
        private String deviceId;
        private UnionCustomController controller;
        private Context context;
    }

    public static final class Builder {
        /**
         * build() returns this same object, so setter calls after build() still change that
         * Config.
         */
        private final Config config = new Config();

        public Builder setBaseUrl(String baseUrl) {
            config.baseUrl = baseUrl;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setAppKey(String sdk, String key) {
            config.appKeys.put(sdk, key);
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder setUnionCustomController(UnionCustomController controller) {
            config.controller = controller;
            return this;
        }

        public Builder setContext(Context context) {
            config.context = context;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
