/*
 * Stand-in server (see StandInServer): the game endpoints. Levels of a few questions each; a question is a song (served
 * as a short plain tone) with two titles, one right; the answer is judged against the question given, and rewards,
 * level ends, characters, auto-submit and the barrage lines follow from the user's game state. The characters and the
 * big cash rewards are those of the game config (ConfigEndpoints).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class GameEndpoints {
    /** The question bank: the titles a song can be. */
    static final String[] SONGS = {"晴天的风", "夜空里的星", "小城故事多", "海边的歌", "雨后彩虹", "春天里的花",
            "远方的信", "月光下的湖", "山间小路", "梦里水乡", "秋日私语", "城南旧事", "北方的雪", "南风知我意"};
    static final double FUND_RIGHT = 20, LUCKY_CASH = 0.3, LUCKY_FUND = 50, NEWER_CASH = 0.3, FINISH_CASH = 0.5,
            FINISH_FUND = 100, VIDEO_CASH = 0.1, VIDEO_FUND = 10;
    static final int LEVEL_LIMIT = 10;

    public static final class Question {
        public String id;
        public int song;
        public int wrong;
        public boolean rightFirst;
        public boolean review;
        public boolean answered;
    }

    /** One user's game. */
    public static final class Game {
        public int level = 1;
        public int score;
        public int answered;
        public int totalCorrect;
        public int continuous;
        public double lastFund;
        public double luckyCash, luckyFund, finishCash, finishFund;
        public boolean fundShown, heightShown;
        public int guideStep;
        public int adMakes;
        public final Map<String, Question> questions = new LinkedHashMap<>();
        public Question current;
        public final Set<String> unlocked = new HashSet<>();
        public final Set<String> offered = new HashSet<>();
    }

    private static final Random RANDOM = new Random();
    private static final AtomicInteger QUESTION_IDS = new AtomicInteger();

    private GameEndpoints() {
    }

    public static Game game(State.User u) {
        synchronized (u) {
            return (Game) u.data.computeIfAbsent("game", k -> new Game());
        }
    }

    static void register(StandInServer s) {
        List<String> lines = new ArrayList<>();
        s.route("/game/start_game", r -> user(r, (u, g) -> {
            JsonObject d = new JsonObject();
            d.addProperty("game_level", g.level);
            d.addProperty("finish_score", finishScore(g.level));
            d.addProperty("game_score", g.score);
            JsonObject hiding = new JsonObject();
            hiding.addProperty("limit", 0);
            hiding.addProperty("value", 0);
            hiding.addProperty("wave_limit", 0);
            hiding.addProperty("wave_value", 0);
            d.add("hiding_info", hiding);
            int big = bigCash(g.level);
            d.addProperty("big_cash_tips_desc", big > 0 && g.score == 0
                    ? "通关第" + g.level + "关可得<font color='#FFE033'>" + big + "元</font>大额红包" : "");
            return StandInServer.ok(d);
        }));
        s.route("/game/get_question", r -> user(r, (u, g) -> {
            String id = str(r, "question_id");
            Question q = id == null ? null : g.questions.get(id);
            if (q != null && intOf(r, "is_relive") == 1) {
                // A revive asks the same question again; its wrong answer no longer counts.
                if (q.answered && g.score > 0) {
                    g.score--;
                    g.answered--;
                }
                q.answered = false;
                g.current = q;
            } else if (g.current == null || g.current.answered || bool(r, "new_question")) {
                g.current = newQuestion(g, intOf(r, "review") == 1);
            }
            return StandInServer.ok(question(r, g, g.current));
        }));
        s.route("/game/song", r -> {
            r.raw = tone(Integer.parseInt(r.params.getOrDefault("id", "0")));
            r.rawType = "audio/wav";
            return null;
        });
        s.route("/game/submit_game", r -> user(r, (u, g) -> {
            Question q = g.current;
            if (q == null || q.answered || !q.id.equals(str(r, "question_id"))) {
                return StandInServer.fail(0, "题目已失效");
            }
            return StandInServer.ok(submit(u, g, q, SONGS[q.song].equals(String.valueOf(str(r, "user_answer")).trim()), lines));
        }));
        s.route("/game/get_reward", r -> user(r, (u, g) -> {
            boolean finish = "finish".equals(str(r, "reward_type"));
            double cash = finish ? g.finishCash : g.luckyCash;
            double fund = finish ? g.finishFund : g.luckyFund;
            clearPending(g, finish);
            pay(u, cash, fund, lines);
            JsonObject d = new JsonObject();
            d.addProperty("cash", cash);
            d.addProperty("fund", fund);
            d.add("bubble_info", bubbles());
            return StandInServer.ok(d);
        }));
        s.route("/game/show_ad", r -> StandInServer.ok(new JsonObject()));
        s.route("/game/ad_make", r -> user(r, (u, g) -> {
            String type = String.valueOf(str(r, "ad_type"));
            double cash;
            double fund;
            g.adMakes++;
            switch (type) {
                case "lucky":
                case "finish":
                    // A watched video pays the pending reward twice over.
                    cash = 2 * ("finish".equals(type) ? g.finishCash : g.luckyCash);
                    fund = 2 * ("finish".equals(type) ? g.finishFund : g.luckyFund);
                    clearPending(g, "finish".equals(type));
                    break;
                case "double":
                    cash = 0;
                    fund = g.lastFund;
                    g.lastFund = 0;
                    break;
                case "relive":
                    cash = 0;
                    fund = 0;
                    break;
                default:
                    cash = VIDEO_CASH;
                    fund = VIDEO_FUND;
            }
            pay(u, cash, fund, lines);
            JsonObject d = new JsonObject();
            d.add("bubble_info", bubbles());
            int popFundStatus = 0;
            if (!"relive".equals(type)) {
                JsonObject reward = new JsonObject();
                reward.addProperty("cash", cash);
                reward.addProperty("fund", fund);
                d.add("ad_reward", reward);
                if (fund > 0 && !g.heightShown) {
                    g.heightShown = true;
                    popFundStatus = 2;
                }
            }
            d.addProperty("pop_fund_status", popFundStatus);
            return StandInServer.ok(d);
        }));
        s.route("/game/guide_update", r -> user(r, (u, g) -> {
            g.guideStep = intOf(r, "guide_step");
            return StandInServer.ok(new JsonObject());
        }));
        s.route("/game/bg_info", r -> user(r, (u, g) -> {
            JsonArray list = new JsonArray();
            for (String[] bg : ConfigEndpoints.BACKGROUNDS) {
                JsonObject o = new JsonObject();
                o.addProperty("bg_id", bg[0]);
                o.addProperty("name", bg[1]);
                o.addProperty("description", bg[2]);
                o.addProperty("head", "http://static-cdn.example/head/" + bg[0] + ".png");
                o.addProperty("status", !unlocked(g, bg) ? 0 : bg[0].equals(u.choiceBgId) ? 2 : 1);
                // A video can unlock a character up to 10 levels ahead.
                o.addProperty("can_ad_unlock", Integer.parseInt(bg[3]) <= g.level + 10);
                o.addProperty("toast", "第<font color='#FFE033'>" + bg[3] + "</font>关解锁");
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("bg_list", list);
            return StandInServer.ok(d);
        }));
        s.route("/game/choice_bg", r -> user(r, (u, g) -> {
            String id = str(r, "bg_id");
            for (String[] bg : ConfigEndpoints.BACKGROUNDS) {
                if (bg[0].equals(id) && unlocked(g, bg)) {
                    u.choiceBgId = id;
                    JsonObject d = new JsonObject();
                    d.addProperty("choice_bg_id", id);
                    return StandInServer.ok(d);
                }
            }
            return StandInServer.fail(0, "小秘书未解锁");
        }));
        s.route("/game/change_auto_submit", r -> user(r, (u, g) -> {
            u.autoSubmit = !u.autoSubmit;
            JsonObject d = new JsonObject();
            d.addProperty("auto_submit", u.autoSubmit);
            return StandInServer.ok(d);
        }));
        s.route("/game/scroll_msg", r -> {
            JsonArray list = new JsonArray();
            synchronized (lines) {
                for (int i = Math.max(0, lines.size() - 10); i < lines.size(); i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("head", "");
                    o.addProperty("msg", lines.get(i));
                    list.add(o);
                }
            }
            JsonObject d = new JsonObject();
            d.add("msg_list", list);
            return StandInServer.ok(d);
        });
    }

    interface UserCall {
        JsonObject handle(State.User u, Game g);
    }

    private static JsonObject user(StandInServer.Request r, UserCall call) {
        if (r.user == null) {
            return StandInServer.fail(-1, "请先登录");
        }
        Game g = game(r.user);
        synchronized (g) {
            return call.handle(r.user, g);
        }
    }

    static int finishScore(int level) {
        return level == 1 ? 3 : 5;
    }

    /** The big cash reward for finishing a level, as the game config's big_cash_reward_conf lists them. */
    static int bigCash(int level) {
        return level % 5 == 0 && level <= 100 ? level * 2 : 0;
    }

    private static boolean unlocked(Game g, String[] bg) {
        return g.level >= Integer.parseInt(bg[3]) || g.unlocked.contains(bg[0]);
    }

    private static Question newQuestion(Game g, boolean review) {
        Question q = new Question();
        q.id = "q" + QUESTION_IDS.incrementAndGet();
        q.song = RANDOM.nextInt(SONGS.length);
        q.wrong = (q.song + 1 + RANDOM.nextInt(SONGS.length - 1)) % SONGS.length;
        q.rightFirst = RANDOM.nextBoolean();
        q.review = review;
        g.questions.put(q.id, q);
        return q;
    }

    private static JsonObject question(StandInServer.Request r, Game g, Question q) {
        JsonArray answers = new JsonArray();
        answers.add(answer(q.rightFirst ? q.song : q.wrong, q.rightFirst));
        answers.add(answer(q.rightFirst ? q.wrong : q.song, !q.rightFirst));
        JsonObject data = new JsonObject();
        data.addProperty("question", "听歌曲片段，猜猜这是哪首歌？");
        data.add("answer", answers);
        JsonObject tq = new JsonObject();
        tq.addProperty("subject_id", "s" + q.song);
        tq.addProperty("subject_name", SONGS[q.song]);
        tq.addProperty("subject_type", "song");
        tq.addProperty("play_url", r.server.baseUrl() + "/game/song?id=" + q.song);
        tq.addProperty("cover_url", "");
        tq.addProperty("game_level", g.level);
        tq.addProperty("total_game_count", g.answered + 1);
        tq.add("game_data", data);
        JsonObject next = new JsonObject();
        next.addProperty("play_url", "");
        next.addProperty("cover_url", "");
        JsonObject info = new JsonObject();
        info.addProperty("question_id", q.id);
        info.addProperty("total_correct", g.totalCorrect);
        info.addProperty("continuous_correct", g.continuous);
        info.add("this_question", tq);
        info.add("next_question", next);
        JsonObject d = new JsonObject();
        d.add("game_info", info);
        return d;
    }

    private static JsonObject answer(int song, boolean right) {
        JsonObject a = new JsonObject();
        a.addProperty("answer_id", song);
        a.addProperty("answer_name", SONGS[song]);
        a.addProperty("is_right", right ? 1 : 0);
        return a;
    }

    private static JsonObject submit(State.User u, Game g, Question q, boolean right, List<String> lines) {
        q.answered = true;
        g.answered++;
        int oldLv = g.totalCorrect / LEVEL_LIMIT + 1;
        if (right) {
            g.totalCorrect++;
            g.continuous++;
        } else {
            g.continuous = 0;
        }
        int lv = g.totalCorrect / LEVEL_LIMIT + 1;
        u.level = lv;
        JsonObject d = new JsonObject();
        JsonObject gameInfo = new JsonObject();
        gameInfo.addProperty("is_right", right);
        gameInfo.addProperty("total_correct", g.totalCorrect);
        d.add("game_info", gameInfo);
        d.add("bubble_info", bubbles());
        d.addProperty("show_video_count", g.answered);
        double fundReward = 0;
        int popFundStatus = 0;
        boolean popLucky = false;
        boolean finish = false;
        boolean newer = false;
        int big = 0;
        double cashReward = 0;
        if (!q.review) {
            g.score++;
            if (right) {
                fundReward = FUND_RIGHT;
                if (!g.fundShown && u.fund <= 0) {
                    g.fundShown = true;
                    popFundStatus = 1;
                }
                pay(u, 0, fundReward, null);
                g.lastFund = fundReward;
            }
            finish = g.score >= finishScore(g.level);
            if (finish) {
                newer = g.level == 1;
                big = bigCash(g.level);
                cashReward = newer ? NEWER_CASH : big;
                if (cashReward > 0) {
                    pay(u, cashReward, 0, lines);
                    // Big cash is held within the cash balance for the big withdraw (WithdrawEndpoints).
                    u.data.put(WithdrawEndpoints.BIG_CASH, (Integer) u.data.getOrDefault(WithdrawEndpoints.BIG_CASH, 0) + big);
                } else {
                    g.finishCash = FINISH_CASH;
                    g.finishFund = FINISH_FUND;
                }
                d.add("big_reward_info", bigRewardInfo(g.level, cashReward, big > 0));
                d.add("big_reward_list", bigRewardList(g.level, big > 0));
                g.level++;
                g.score = 0;
            } else {
                popLucky = right && g.level >= 2 && g.totalCorrect % 4 == 0;
                if (popLucky) {
                    g.luckyCash = LUCKY_CASH;
                    g.luckyFund = LUCKY_FUND;
                }
                d.add("big_reward_list", new JsonArray());
                for (String[] bg : ConfigEndpoints.BACKGROUNDS) {
                    if (unlocked(g, bg) && !bg[0].equals(u.choiceBgId) && g.offered.add(bg[0])) {
                        d.addProperty("bg_unlock_id", bg[0]);
                        break;
                    }
                }
            }
        }
        d.addProperty("game_score", finish ? finishScore(g.level - 1) : g.score);
        d.addProperty("game_level", g.level);
        d.addProperty("pop_lucky", popLucky);
        d.addProperty("finish_game", finish);
        d.addProperty("force_video", finish);
        d.addProperty("pop_fund_status", popFundStatus);
        JsonObject reward = new JsonObject();
        reward.addProperty("cash_balance", u.cash);
        reward.addProperty("cash_reward", cashReward);
        reward.addProperty("fund_balance", u.fund);
        reward.addProperty("fund_reward", fundReward);
        reward.addProperty("show_cash_reward", popLucky ? g.luckyCash : finish ? g.finishCash : 0);
        reward.addProperty("show_fund_reward", popLucky ? g.luckyFund : finish ? g.finishFund : 0);
        reward.addProperty("is_big_cash", big > 0);
        reward.addProperty("is_newer_reward", newer);
        d.add("reward_info", reward);
        d.add("user_level_info", levelInfo(u, g));
        if (lv > oldLv) {
            JsonObject up = new JsonObject();
            up.addProperty("old_title", "Lv." + oldLv);
            up.addProperty("new_title", "Lv." + lv);
            up.addProperty("old_rate", oldLv / 10.0);
            up.addProperty("new_rate", lv / 10.0);
            d.add("cash_extract_up_info", up);
        }
        return d;
    }

    /** The user's level and the right answers towards the next one (submit_game's user_level_info, game/info's level_info). */
    static JsonObject levelInfo(State.User u, Game g) {
        JsonObject level = new JsonObject();
        level.addProperty("level", u.level);
        level.addProperty("value", g.totalCorrect % LEVEL_LIMIT);
        level.addProperty("limit", LEVEL_LIMIT);
        level.addProperty("schedule", (g.totalCorrect % LEVEL_LIMIT) / (double) LEVEL_LIMIT);
        return level;
    }

    /** kept: big cash held for the dashboard's big withdraw (status 1: the app skips its auto-withdraw dialogs). */
    private static JsonObject bigRewardInfo(int level, double cash, boolean kept) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", (int) Math.round(cash));
        o.addProperty("can_extract_amount", cash);
        o.addProperty("dec", "第" + level + "关通关红包");
        o.addProperty("extract_id", "e" + level);
        o.addProperty("status", kept ? 1 : 0);
        o.addProperty("waiting_status", 0);
        o.addProperty("big_cash_reward", cash);
        o.addProperty("extract_tips", "通关红包<font color='#FFE033'>" + cash + "元</font>已到账");
        return o;
    }

    /** At a big-cash level end: the milestones around it, done or still to reach. */
    private static JsonArray bigRewardList(int level, boolean big) {
        JsonArray list = new JsonArray();
        if (!big) {
            return list;
        }
        for (int target = level; list.size() < 5 && bigCash(target) > 0; target += 5) {
            JsonObject o = new JsonObject();
            o.addProperty("big_cash_id", "b" + target);
            o.addProperty("big_cash_reward", bigCash(target));
            o.addProperty("reward_true", bigCash(target));
            o.addProperty("status", target == level ? 1 : 0);
            o.addProperty("target_level", target);
            list.add(o);
        }
        return list;
    }

    private static void clearPending(Game g, boolean finish) {
        if (finish) {
            g.finishCash = 0;
            g.finishFund = 0;
        } else {
            g.luckyCash = 0;
            g.luckyFund = 0;
        }
    }

    private static void pay(State.User u, double cash, double fund, List<String> lines) {
        u.cash = Math.round((u.cash + cash) * 100) / 100.0;
        u.fund = Math.round((u.fund + fund) * 100) / 100.0;
        if (lines != null && cash > 0) {
            synchronized (lines) {
                lines.add("恭喜<font color='#23DFF1'>" + u.name + "</font>，获得<font color='#FCFF00'>" + cash + "元</font>");
            }
        }
    }

    private static JsonObject bubbles() {
        JsonObject o = new JsonObject();
        o.add("cash_extract", new JsonArray());
        o.add("fund_extract", new JsonArray());
        return o;
    }

    private static String str(StandInServer.Request r, String key) {
        return r.business.has(key) && !r.business.get(key).isJsonNull() ? r.business.get(key).getAsString() : null;
    }

    private static int intOf(StandInServer.Request r, String key) {
        String v = str(r, key);
        return v == null ? 0 : (int) Double.parseDouble(v);
    }

    private static boolean bool(StandInServer.Request r, String key) {
        return Boolean.parseBoolean(str(r, key));
    }

    /** Half a second of a plain tone (8 kHz, 8-bit mono WAV), its pitch by song. */
    static byte[] tone(int song) {
        int rate = 8000;
        int n = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        double hz = 262 + 30 * song;
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }
}
