/* Stand-in server (see StandInServer): the login endpoints. A new WeChat code makes a new user (a code seen before
 * finds its user again); auto-login and the user's info find the user by the yid cookie. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class LoginEndpoints {
    private LoginEndpoints() {
    }

    static void register(StandInServer s) {
        s.route("/login/wechat_submit", r -> {
            String code = r.business.has("wechat_code") ? r.business.get("wechat_code").getAsString() : "";
            if (code.isEmpty()) {
                return StandInServer.fail(-1, "微信授权失败");
            }
            State.User u;
            boolean register = false;
            synchronized (r.server.state) {
                u = r.server.state.userOfWechatCode(code);
                if (u == null) {
                    u = r.server.state.newUser(null);
                    u.name = "玩家" + u.id;
                    u.wechatCode = code;
                    register = true;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("yid", u.yid);
            d.addProperty("user_id", u.id);
            d.addProperty("nickname", u.name);
            d.addProperty("headimgurl", "");
            d.addProperty("wechat_register", register);
            return StandInServer.ok(d);
        });
        s.route("/login/auto_submit", r -> {
            if (r.user == null) {
                return StandInServer.fail(-1, "请重新登录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("yid", r.user.yid);
            d.addProperty("user_name", r.user.name);
            d.addProperty("user_id", r.user.id);
            d.addProperty("is_tourist", false);
            return StandInServer.ok(d);
        });
        s.route("/game/info", r -> {
            if (r.user == null) {
                return StandInServer.fail(-1, "请先登录");
            }
            return StandInServer.ok(info(r.user));
        });
    }

    private static JsonObject info(State.User u) {
        JsonObject flag = new JsonObject();
        flag.addProperty("chat_group_ban", false);
        flag.addProperty("is_reviewer", false);

        JsonObject user = new JsonObject();
        user.addProperty("_id", u.id);
        user.addProperty("user_name", u.name);
        user.addProperty("reco_switch", 1);
        user.addProperty("fund_balance", u.fund);
        user.addProperty("cash_balance", u.cash);
        user.addProperty("wechat_open_id", u.wechatCode == null ? "" : "o" + u.id);
        user.addProperty("is_tourists", false);
        user.addProperty("wechat_headimgurl", "");
        user.addProperty("gender", "");
        user.addProperty("level", u.level);
        user.addProperty("create_time", "");

        JsonObject game = new JsonObject();
        game.add("bubble_info", new JsonObject());
        game.add("level_info", GameEndpoints.levelInfo(u, GameEndpoints.game(u)));
        game.addProperty("game_coin", u.coin);
        game.addProperty("choice_content_level", 0);
        game.add("unlock_content_levels", new JsonArray());
        game.addProperty("guide_step", GameEndpoints.game(u).guideStep);
        game.addProperty("choice_bg_id", u.choiceBgId);
        game.addProperty("day_speed_extract_count", 10);
        game.addProperty("patch_dec", "");
        game.addProperty("auto_submit", u.autoSubmit);
        game.addProperty("content_type", 0);
        game.addProperty("target_fund_amount", u.targetFund);

        JsonObject d = new JsonObject();
        d.add("flag", flag);
        d.add("user_info", user);
        d.add("game_info", game);
        return d;
    }
}
