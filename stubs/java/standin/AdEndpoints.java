/*
 * Stand-in server (see StandInServer): the ad endpoints. The ad SDK's own server (its config of slots and waterfalls, the
 * user info and agreement upload, its event channel, which it keeps for a look), and the reward of a reward video watched
 * outside the quiz (AdUtils: a chat red envelope, or unlocking a character).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class AdEndpoints {
    /** Reward of a chat red envelope opened with a video. */
    static final double CHAT_CASH = 0.3, CHAT_FUND = 50;
    private static final List<JsonObject> EVENTS = new ArrayList<>();

    private AdEndpoints() {
    }

    /** The events the ad SDK sent so far, oldest first: {"event":…,"params":{…}}. */
    public static List<JsonObject> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    static void register(StandInServer s) {
        s.route("/union/config", r -> StandInServer.ok(config()));
        s.route("/union/user", r -> StandInServer.ok(new JsonObject()));
        s.route("/union/upload_config", r -> StandInServer.ok(new JsonObject()));
        s.route("/union/report", r -> {
            JsonObject event = JsonParser.parseString(r.body).getAsJsonObject();
            synchronized (EVENTS) {
                EVENTS.add(event);
            }
            return StandInServer.ok(new JsonObject());
        });
        s.route("/game/scene_reward", r -> {
            if (r.user == null) {
                return StandInServer.fail(-1, "请先登录");
            }
            String scene = r.business.has("scene") ? r.business.get("scene").getAsString() : "";
            double cash = 0;
            double fund = 0;
            if ("chat_group".equals(scene)) {
                cash = CHAT_CASH;
                fund = CHAT_FUND;
            } else if ("unlock_bg".equals(scene) && r.business.has("bg_id")) {
                GameEndpoints.Game g = GameEndpoints.game(r.user);
                synchronized (g) {
                    g.unlocked.add(r.business.get("bg_id").getAsString());
                }
            } else {
                return StandInServer.fail(0, "未知的场景");
            }
            synchronized (r.user) {
                r.user.cash = Math.round((r.user.cash + cash) * 100) / 100.0;
                r.user.fund = Math.round((r.user.fund + fund) * 100) / 100.0;
            }
            JsonObject d = new JsonObject();
            d.addProperty("cash", cash);
            d.addProperty("bonus", fund);
            return StandInServer.ok(d);
        });
    }

    /** The ad config: reward, splash and feed slots, each network's app id and unit ids. */
    static JsonObject config() {
        JsonObject as = new JsonObject();
        as.addProperty("sid_n", 10062100L);
        as.addProperty("sid_f", 10062102L);
        JsonObject appIds = new JsonObject();
        appIds.addProperty("tt", "5705619");
        appIds.addProperty("gdt", "1200000001");
        appIds.addProperty("ks", "500000001");
        as.add("app_ids", appIds);
        JsonObject backup = new JsonObject();
        JsonArray rewardBackup = new JsonArray();
        rewardBackup.add("__sdk__gdt");
        rewardBackup.add("__sdk__ks");
        rewardBackup.add("__sdk__ssp");
        backup.add("ov_reward", rewardBackup);
        as.add("backup", backup);
        JsonArray wf = new JsonArray();
        wf.add(slot(10063100L, 3000, null, so("tt", "887000100", 1, "8.00"), so("gdt", "9000000100", 2, "6.00")));
        wf.add(slot(10064001L, 0, null, so("tt", "887000200", 1, "5.00"), so("gdt", "9000000200", 2, "4.00"),
                so("ks", "5000000200", 3, "3.00")));
        wf.add(slot(10062100L, 0, "ov_reward", so("tt", "887000300", 1, "20.00")));
        wf.add(slot(10062102L, 0, "ov_reward", so("tt", "887000400", 1, "25.00")));
        as.add("wf", wf);
        JsonObject data = new JsonObject();
        data.addProperty("is_tf", "1");
        data.add("as", as);
        return data;
    }

    private static JsonObject slot(long sid, long timeout, String ovurl, JsonObject... so) {
        JsonObject w = new JsonObject();
        w.addProperty("sid", sid);
        w.addProperty("type", 0);
        if (timeout > 0) {
            w.addProperty("timeout", timeout);
        }
        if (ovurl != null) {
            w.addProperty("ovurl", ovurl);
        }
        JsonArray list = new JsonArray();
        JsonObject units = new JsonObject();
        for (JsonObject o : so) {
            list.add(o);
        }
        String base = String.valueOf(sid % 1000);
        units.addProperty("tt", "887" + base);
        units.addProperty("gdt", "9000" + base);
        units.addProperty("ks", "5000" + base);
        units.addProperty("fs_tt", "887" + base + "1");
        units.addProperty("fs_gdt", "9000" + base + "1");
        units.addProperty("fs_ks", "5000" + base + "1");
        units.addProperty("fs_ssp", "ssp" + base + "1");
        w.add("units", units);
        w.add("so", list);
        return w;
    }

    private static JsonObject so(String id, String si, int pos, String cpm) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("si", si);
        o.addProperty("pos", pos);
        o.addProperty("vt", 1800000L);
        o.addProperty("cpm", cpm);
        return o;
    }
}
