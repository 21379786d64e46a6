/*
 * Stand-in server (see StandInServer): the withdraw endpoints. Red-packet cash is paid out tier by tier, each tier once
 * and at most the cash held apart from big cash. Big cash (user data "big_cash", an int the game side adds at a big-cash
 * level's end, held within the cash balance) is withdrawn whole: under review for a day, then on its way, then arrived.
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
    static final long BIG_REVIEW_SECONDS = 24 * 3600;
    static final long BIG_PAYOUT_SECONDS = 2 * 3600;
    /** User data keys: tiers paid (Integer), records (List of JsonObject), fund payout time (Long, seconds). */
    static final String TIER = "withdraw.tier";
    static final String RECORDS = "withdraw.records";
    static final String FUND_FINISH = "withdraw.fund_finish";
    static final String BIG_CASH = "big_cash";
    static final String BIG_REVIEW = "withdraw.big_review";
    /** When the big withdraw under way was asked for (Long, seconds). */
    static final String BIG_REVIEW_AT = "withdraw.big_review_at";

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
        return cents(Math.min(u.cash - (Integer) u.data.getOrDefault(BIG_CASH, 0), TIERS[tier(u)]));
    }

    /** Seconds since the big withdraw under way was asked for, on the server's clock. */
    private static long bigReviewSeconds(State.User u) {
        return System.currentTimeMillis() / 1000 - (Long) u.data.getOrDefault(BIG_REVIEW_AT, 0L);
    }

    /** The big cash as the dashboard and the big withdraw answer it: offered, else the big withdraw's progress. */
    private static JsonObject bigCashInfo(State.User u) {
        int bigCash = (Integer) u.data.getOrDefault(BIG_CASH, 0);
        int review = (Integer) u.data.getOrDefault(BIG_REVIEW, 0);
        long since = bigReviewSeconds(u);
        int status = 0;
        int waiting = 0;
        String dec = "";
        if (bigCash > 0) {
            status = 1;
            dec = "大额红包可提现";
        } else if (review > 0 && since < BIG_REVIEW_SECONDS) {
            status = 2;
            dec = "预计24小时内审核";
        } else if (review > 0 && since < BIG_REVIEW_SECONDS + BIG_PAYOUT_SECONDS) {
            status = 3;
            waiting = 1;
            dec = "预计2小时内到账";
        } else if (review > 0) {
            status = 3;
            dec = "已到账微信零钱";
        }
        JsonObject big = new JsonObject();
        big.addProperty("amount", bigCash > 0 ? bigCash : review);
        big.addProperty("status", status);
        big.addProperty("waiting_status", waiting);
        big.addProperty("dec", dec);
        return big;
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
        d.add("big_cash_info", bigCashInfo(u));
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
        u.cash = cents(u.cash - bigCash);
        // An earlier big withdraw that has arrived is done with; one still under way goes on with this one.
        boolean arrived = bigReviewSeconds(u) >= BIG_REVIEW_SECONDS + BIG_PAYOUT_SECONDS;
        u.data.put(BIG_REVIEW, (arrived ? 0 : (Integer) u.data.getOrDefault(BIG_REVIEW, 0)) + bigCash);
        u.data.put(BIG_REVIEW_AT, System.currentTimeMillis() / 1000);
        addRecord(u, "cash", "大额红包提现", bigCash, 0);
        JsonObject d = new JsonObject();
        d.addProperty("amount", bigCash);
        d.addProperty("cash_balance", u.cash);
        d.add("big_cash_info", bigCashInfo(u));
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
