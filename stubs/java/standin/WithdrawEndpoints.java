/*
 * Stand-in server (see StandInServer): the withdraw endpoints. Red-packet cash is paid out tier by tier, each tier once
 * and at most the cash held; a big cash reward (user data "big_cash", an int the game side may set) goes under review.
 * The fund is extracted whole once it reaches the user's target: requested, under way for a day, then paid out. Every
 * payout lowers the balance and adds a record.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class WithdrawEndpoints {
    /** The app's own minimum and refusal (RedWithDialogs.requestBigExtract). */
    static final double MIN_AMOUNT = 0.1;
    static final String MIN_REFUSAL = "受微信官方限制<br>到账金额不能低于0.1元";
    static final double[] TIERS = {0.3, 0.5, 1, 2, 5, 10, 20, 50};
    static final long FUND_EXTRACT_SECONDS = 24 * 3600;
    /** User data keys: tiers paid (Integer), records (List of JsonObject), fund payout time (Long, seconds). */
    static final String TIER = "withdraw.tier";
    static final String RECORDS = "withdraw.records";
    static final String FUND_FINISH = "withdraw.fund_finish";
    static final String BIG_CASH = "big_cash";
    static final String BIG_REVIEW = "withdraw.big_review";

    private WithdrawEndpoints() {
    }

    static void register(StandInServer s) {
        s.route("/extract/cash_dashboard", r -> withUser(r, WithdrawEndpoints::cashDashboard));
        s.route("/extract/cash_extract", r -> withUser(r, WithdrawEndpoints::cashExtract));
        s.route("/extract/play_big_extract", r -> withUser(r, WithdrawEndpoints::bigExtract));
        s.route("/extract/cash_record", r -> withUser(r, WithdrawEndpoints::records));
        s.route("/extract/fund_dashboard", r -> withUser(r, WithdrawEndpoints::fundDashboard));
        s.route("/extract/play_fund_extract", r -> withUser(r, WithdrawEndpoints::fundPlay));
        s.route("/extract/fund_extract", r -> withUser(r, WithdrawEndpoints::fundExtract));
    }

    private static JsonElement withUser(StandInServer.Request r, StandInServer.Endpoint e) throws Exception {
        if (r.user == null) {
            return StandInServer.fail(-1, "请先登录");
        }
        synchronized (r.user) {
            return e.handle(r);
        }
    }

    private static int tier(State.User u) {
        return Math.min((Integer) u.data.getOrDefault(TIER, 0), TIERS.length - 1);
    }

    private static double cents(double v) {
        return Math.floor(v * 100 + 1e-6) / 100;
    }

    private static String yuan(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static double canExtract(State.User u) {
        return cents(Math.min(u.cash, TIERS[tier(u)]));
    }

    private static JsonElement cashDashboard(StandInServer.Request r) {
        State.User u = r.user;
        int tier = tier(u);
        JsonObject d = new JsonObject();
        d.addProperty("notice", "");
        d.addProperty("cash_balance", u.cash);
        d.addProperty("can_extract_amount", canExtract(u));
        d.addProperty("dec", "当前可提现<font color='#FF3737'>" + yuan(canExtract(u)) + "元</font>");
        d.addProperty("max_extract_id", String.valueOf(tier + 1));
        JsonObject big = new JsonObject();
        int bigCash = (Integer) u.data.getOrDefault(BIG_CASH, 0);
        int review = (Integer) u.data.getOrDefault(BIG_REVIEW, 0);
        big.addProperty("amount", bigCash > 0 ? bigCash : review);
        big.addProperty("status", bigCash > 0 ? 1 : review > 0 ? 2 : 0);
        big.addProperty("waiting_status", 0);
        big.addProperty("dec", bigCash > 0 ? "大额红包可提现" : review > 0 ? "预计24小时内审核" : "");
        d.add("big_cash_info", big);
        JsonArray list = new JsonArray();
        for (int i = 0; i < TIERS.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("title_dec", yuan(TIERS[i]) + "元");
            row.addProperty("reject_dec", "请先提现上一档");
            row.addProperty("status", i < tier ? 2 : i == tier ? 1 : 0);
            list.add(row);
        }
        d.add("extract_list", list);
        return StandInServer.ok(d);
    }

    private static JsonElement cashExtract(StandInServer.Request r) {
        State.User u = r.user;
        int tier = tier(u);
        if (!String.valueOf(tier + 1).equals(string(r.business, "extract_id"))) {
            return StandInServer.fail(0, "提现档位已变化，请刷新");
        }
        double amount = canExtract(u);
        if (amount < MIN_AMOUNT) {
            return StandInServer.fail(0, MIN_REFUSAL);
        }
        u.cash = cents(u.cash - amount);
        if (amount >= TIERS[tier]) {
            u.data.put(TIER, tier + 1);
        }
        addRecord(u, "cash", "红包提现", amount, 2);
        return paid(amount, "cash_balance", u.cash);
    }

    private static JsonElement bigExtract(StandInServer.Request r) {
        State.User u = r.user;
        int bigCash = (Integer) u.data.getOrDefault(BIG_CASH, 0);
        if (bigCash <= 0) {
            return StandInServer.fail(0, "暂无大额红包");
        }
        u.data.put(BIG_CASH, 0);
        u.data.put(BIG_REVIEW, (Integer) u.data.getOrDefault(BIG_REVIEW, 0) + bigCash);
        addRecord(u, "cash", "大额红包提现", bigCash, 0);
        JsonObject d = new JsonObject();
        d.addProperty("amount", bigCash);
        d.addProperty("cash_balance", u.cash);
        JsonObject big = new JsonObject();
        big.addProperty("amount", bigCash);
        big.addProperty("status", 2);
        big.addProperty("waiting_status", 0);
        big.addProperty("dec", "预计24小时内审核");
        d.add("big_cash_info", big);
        return StandInServer.ok(d);
    }

    @SuppressWarnings("unchecked")
    private static JsonElement records(StandInServer.Request r) {
        String type = string(r.business, "extract_type");
        JsonArray list = new JsonArray();
        for (JsonObject rec : (List<JsonObject>) r.user.data.getOrDefault(RECORDS, new ArrayList<>())) {
            if (rec.get("type").getAsString().equals(type)) {
                list.add(rec);
            }
        }
        JsonObject d = new JsonObject();
        d.add("records", list);
        return StandInServer.ok(d);
    }

    private static JsonElement fundDashboard(StandInServer.Request r) {
        State.User u = r.user;
        Long finish = (Long) u.data.get(FUND_FINISH);
        JsonObject info = new JsonObject();
        info.addProperty("id", "fund" + u.id);
        if (finish != null) {
            boolean arrived = System.currentTimeMillis() / 1000 >= finish;
            info.addProperty("status", arrived ? 4 : 3);
            info.addProperty("dec", arrived ? "已到账，点击提现到微信" : "微信零钱");
            info.addProperty("extract_time", finish);
        } else if (u.fund >= u.targetFund) {
            info.addProperty("status", 2);
            info.addProperty("dec", "用户价值已达<font color='#30CD39'>" + u.targetFund + "</font>，可提现");
        } else {
            info.addProperty("status", 1);
            info.addProperty("dec", "用户价值达到" + u.targetFund + "可提现");
        }
        info.addProperty("tips", "10倍");
        JsonObject d = new JsonObject();
        d.addProperty("fund_balance", u.fund);
        d.add("extract_info", info);
        return StandInServer.ok(d);
    }

    private static JsonElement fundPlay(StandInServer.Request r) {
        State.User u = r.user;
        if (u.data.get(FUND_FINISH) != null || u.fund < u.targetFund) {
            return StandInServer.fail(0, "用户价值达到" + u.targetFund + "可提现");
        }
        long finish = System.currentTimeMillis() / 1000 + FUND_EXTRACT_SECONDS;
        u.data.put(FUND_FINISH, finish);
        JsonObject info = new JsonObject();
        info.addProperty("dec", "微信零钱");
        info.addProperty("extract_time", finish);
        JsonObject d = new JsonObject();
        d.addProperty("fund_balance", u.fund);
        d.add("extract_info", info);
        return StandInServer.ok(d);
    }

    private static JsonElement fundExtract(StandInServer.Request r) {
        State.User u = r.user;
        Long finish = (Long) u.data.get(FUND_FINISH);
        if (finish == null || System.currentTimeMillis() / 1000 < finish) {
            return StandInServer.fail(0, "提现处理中，请耐心等待");
        }
        double amount = cents(u.fund);
        if (amount < MIN_AMOUNT) {
            return StandInServer.fail(0, MIN_REFUSAL);
        }
        u.fund = cents(u.fund - amount);
        u.data.remove(FUND_FINISH);
        addRecord(u, "fund", "用户价值提现", amount, 2);
        return paid(amount, "fund_balance", u.fund);
    }

    @SuppressWarnings("unchecked")
    private static void addRecord(State.User u, String type, String title, double amount, int status) {
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        rec.addProperty("title", title);
        rec.addProperty("extract_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        rec.addProperty("amount", amount);
        rec.addProperty("status", status);
        rec.addProperty("tip", "");
        ((List<JsonObject>) u.data.computeIfAbsent(RECORDS, k -> new ArrayList<JsonObject>())).add(0, rec);
    }

    private static JsonElement paid(double amount, String balanceKey, double balance) {
        JsonObject d = new JsonObject();
        d.addProperty("amount", amount);
        d.addProperty(balanceKey, balance);
        return StandInServer.ok(d);
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
