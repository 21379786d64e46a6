/* Stand-in server (see StandInServer): the risk SDK's host (its config, AES-encrypted with the app's risk secret, a
 * device token per device, and a label for a device from its device report) and the tracking service the app's events
 * are uploaded to. */
package standin;

import com.dalnora.pack.utils.UrlBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RiskEndpoints {
    /** The risk config the host hands out (the fields the app reads as ConfigBean); a test may change it. */
    public static final JsonObject SETTINGS = defaults();
    /** The tracked events, "name params" in arrival order. */
    public static final List<String> EVENTS = new CopyOnWriteArrayList<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private RiskEndpoints() {
    }

    static void register(StandInServer s) {
        s.route("/risk/config", r -> {
            if (!UrlBuilder.getRiskAppKey().equals(r.params.get("app_key"))) {
                return StandInServer.fail(-1, "unknown app key");
            }
            String json = SETTINGS.toString();
            return StandInServer.ok(new JsonPrimitive(c.l.o.AesUtils.encrypt(json, UrlBuilder.getRiskAppSecret())));
        });
        s.route("/risk/token", r -> {
            String device = r.params.get("device_id");
            if (device == null || device.isEmpty()) {
                return StandInServer.fail(-1, "no device id");
            }
            JsonObject d = new JsonObject();
            d.addProperty("token", TOKENS.computeIfAbsent(device, k -> "tk" + Long.toHexString(System.nanoTime())));
            return StandInServer.ok(d);
        });
        s.route("/risk/label", r -> {
            if (r.params.getOrDefault("device_id", "").isEmpty()) {
                return StandInServer.fail(-1, "no device id");
            }
            JsonObject d = new JsonObject();
            d.addProperty("label", label(r.params.get("emulator_info")));
            return StandInServer.ok(d);
        });
        s.route("/track", r -> {
            String event = r.params.get("event");
            if (event == null) {
                return StandInServer.fail(-1, "no event");
            }
            EVENTS.add(event + " " + r.params.get("params"));
            return StandInServer.ok(null);
        });
    }

    /** What the device report's emulator check says of the device: an emulator, a phone, or unknown when not told. */
    private static String label(String emulatorInfo) {
        if (emulatorInfo == null || !emulatorInfo.startsWith("{")) {
            return "unknown";
        }
        JsonObject o = JsonParser.parseString(emulatorInfo).getAsJsonObject();
        return o.has("isEmulator") && o.get("isEmulator").getAsBoolean() ? "emulator" : "phone";
    }

    private static JsonObject defaults() {
        JsonObject c = new JsonObject();
        c.addProperty("location_flag", false);
        c.addProperty("req_perm_flag", false);
        c.addProperty("sm_flag", true);
        c.addProperty("hs_flag", true);
        c.addProperty("ysdk_flag", false);
        c.addProperty("forbid_screen", false);
        c.addProperty("forbid_red_envelope", false);
        c.addProperty("use_ysdk", false);
        c.addProperty("notice_content", "");
        c.addProperty("notice_delay", 0);
        c.addProperty("per_dialog_delay", 0);
        c.addProperty("ocrKey", "");
        c.addProperty("ocrSecret", "");
        return c;
    }
}
