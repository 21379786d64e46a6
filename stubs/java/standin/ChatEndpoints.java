/*
 * Stand-in server (see StandInServer): the chat endpoints. Four red-packet groups; each call for a group's messages
 * hands out the next batch of its members' chatter, every fourth message a red packet. A user's place in each group is
 * kept in the user's data (anonymous callers share one place).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ChatEndpoints {
    static final String[][] GROUPS = {
            {"g1", "新人红包群", "[红包] 恭喜发财，大吉大利"},
            {"g2", "闯关红包群", "闯过50关了，红包拿到手软"},
            {"g3", "赏金群", "今天又提现了一笔"},
            {"g4", "福利群", "大家快来抢红包"},
    };
    static final String[] NAMES = {"小红", "阿强", "开心果", "晓晓", "大鹏", "木子"};
    static final String[] LINES = {"刚刚提现到账了", "这关好难啊", "谁知道这首歌叫什么", "今天闯了30关", "红包来得好快",
            "大家加油", "我的用户价值又涨了", "有人一起闯关吗"};
    static final int BATCH = 8;
    private static final Map<String, Integer> anonymous = new ConcurrentHashMap<>();

    private ChatEndpoints() {
    }

    static void register(StandInServer s) {
        s.route("/chat/main", r -> {
            JsonArray list = new JsonArray();
            for (String[] g : GROUPS) {
                JsonObject row = new JsonObject();
                row.addProperty("id", g[0]);
                row.addProperty("title", g[1]);
                row.addProperty("dec", g[2]);
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("chat_list", list);
            return StandInServer.ok(d);
        });
        s.route("/chat/group_msg", ChatEndpoints::messages);
    }

    @SuppressWarnings("unchecked")
    private static JsonElement messages(StandInServer.Request r) {
        String id = r.business.has("id") ? r.business.get("id").getAsString() : "";
        String[] group = null;
        for (String[] g : GROUPS) {
            if (g[0].equals(id)) {
                group = g;
            }
        }
        if (group == null) {
            return StandInServer.fail(0, "群聊不存在");
        }
        Map<String, Integer> places = r.user == null ? anonymous
                : (Map<String, Integer>) r.user.data.computeIfAbsent("chat.places", k -> new ConcurrentHashMap<String, Integer>());
        int n = places.merge(id, BATCH, Integer::sum) - BATCH;
        JsonArray list = new JsonArray();
        for (int i = n; i < n + BATCH; i++) {
            JsonObject m = new JsonObject();
            boolean red = i % 4 == 3;
            m.addProperty("type", red ? "red" : "msg");
            m.addProperty("head", "");
            m.addProperty("name", NAMES[i % NAMES.length]);
            m.addProperty("content", red ? "恭喜发财，大吉大利" : LINES[i % LINES.length]);
            list.add(m);
        }
        JsonObject d = new JsonObject();
        d.addProperty("title", group[1]);
        d.add("msg_list", list);
        return StandInServer.ok(d);
    }
}
