/* Stand-in server (see StandInServer): the config endpoints (app config, game config, privacy and device reports,
   going offline, closing the account). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ConfigEndpoints {
    /** The characters (backgrounds) the player can choose, by bg_id, with the level that unlocks each. */
    static final String[][] BACKGROUNDS = {
            {"1", "小诗", "答题小助手", "1"},
            {"2", "小乐", "爱唱歌的小乐", "10"},
            {"3", "小墨", "博学的小墨", "30"},
    };

    private ConfigEndpoints() {
    }

    static void register(StandInServer s) {
        s.route("/config", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_encrypt", false);
            data.addProperty("is_reviewer", 0);
            data.addProperty("peaking_city", r.server.state.peakingCity);
            data.addProperty("video_bytes", true);
            JsonObject config = new JsonObject();
            config.addProperty("activate", !r.server.state.activated);
            r.server.state.activated = true;
            data.add("config_data", config);
            return StandInServer.ok(data);
        });
        s.route("/game/config", r -> StandInServer.ok(gameConfig()));
        s.route("/report_privacy_policy", r -> {
            if (!r.business.has("url")) {
                return StandInServer.fail(-1, "no url");
            }
            r.server.state.privacyReports.add(r.business.get("url").getAsString());
            return StandInServer.ok(null);
        });
        s.route("/shumeng_report", r -> {
            if (!r.business.has("did")) {
                return StandInServer.fail(-1, "no did");
            }
            r.server.state.deviceIds.add(r.business.get("did").getAsString());
            return StandInServer.ok(null);
        });
        s.route("/game/offline", r -> {
            if (r.user == null) {
                return StandInServer.fail(-1, "not logged in");
            }
            r.user.data.put("offline_at", System.currentTimeMillis());
            return StandInServer.ok(null);
        });
        s.route("/login/user_cancel", r -> {
            if (r.user == null) {
                return StandInServer.fail(-1, "not logged in");
            }
            r.server.state.removeUser(r.user);
            return StandInServer.ok(null);
        });
    }

    private static JsonObject gameConfig() {
        JsonObject data = new JsonObject();
        data.addProperty("auto_submit_time", 5);
        data.addProperty("lucky_cd_ts", 20);
        data.addProperty("speed_extract_fund", 50);
        data.addProperty("fund_extract_reward_ttl_time", 240);
        data.addProperty("sill_day_process", 100);
        JsonArray cd = new JsonArray();
        for (int seconds : new int[]{3, 5, 8}) {
            cd.add(seconds);
        }
        data.add("chat_group_cd_list", cd);
        JsonArray rewards = new JsonArray();
        for (int i = 1; i <= 20; i++) {
            JsonObject reward = new JsonObject();
            reward.addProperty("game_main", i * 5);
            reward.addProperty("big_cash_reward", i * 10);
            reward.addProperty("reward_true", i * 10);
            rewards.add(reward);
        }
        data.add("big_cash_reward_conf", rewards);
        JsonArray fundRewards = new JsonArray();
        for (String amount : new String[]{"0.3", "0.5", "1"}) {
            fundRewards.add(amount);
        }
        data.add("right_fund_reward_list", fundRewards);
        JsonArray bgs = new JsonArray();
        for (String[] b : BACKGROUNDS) {
            JsonObject bg = new JsonObject();
            bg.addProperty("bg_id", b[0]);
            bg.addProperty("name", b[1]);
            bg.addProperty("description", b[2]);
            bg.addProperty("need_game_level", b[3]);
            bg.addProperty("bg", "http://static-cdn.example/bg/" + b[0] + ".png");
            bg.addProperty("head", "http://static-cdn.example/head/" + b[0] + ".png");
            bgs.add(bg);
        }
        data.add("bg_img_cfg", bgs);
        JsonObject verse = new JsonObject();
        verse.addProperty("current_verse_id", 1);
        verse.addProperty("verse_right", "答对了，真棒！");
        verse.addProperty("verse_fail", "差一点点，再接再厉！");
        verse.addProperty("verse_come_on", "加油，继续答题！");
        verse.addProperty("verse_wait", "稍等一下，马上就好");
        data.add("verse_static_info", verse);
        return data;
    }
}
