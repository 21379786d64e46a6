/* Stand-in server state (see StandInServer): the users it knows, by their yid cookie, with their balances and level. */
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {
    public static final class User {
        public final String id;
        public final String yid;
        public String name;
        public String wechatCode;
        public double cash;
        public double fund;
        /** The fund balance from which the fund can be withdrawn (game info's target_fund_amount). */
        public int targetFund = 1000;
        public int level = 1;
        public int coin;
        /** The game's auto-submit switch and chosen character (game/info's game_info.auto_submit and choice_bg_id). */
        public boolean autoSubmit;
        public String choiceBgId = "1";
        /** Each area's own state for this user (questions given, records, chat groups …), under its own keys. */
        public final Map<String, Object> data = new HashMap<>();

        User(String id, String yid) {
            this.id = id;
            this.yid = yid;
        }
    }

    private final Map<String, User> byYid = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);
    /** Set by the first /config: the app's activation is reported once. */
    public volatile boolean activated;
    /** /config's peaking_city (the app shows its ban dialog); a test may set it. */
    public volatile boolean peakingCity;
    /** The privacy-policy URLs the app reported (/report_privacy_policy), and the device ids (/shumeng_report). */
    public final List<String> privacyReports = new CopyOnWriteArrayList<>();
    public final Set<String> deviceIds = ConcurrentHashMap.newKeySet();

    public User userOf(String yid) {
        return yid == null ? null : byYid.get(yid);
    }

    /** A new user, known from now on by the returned user's yid. */
    public User newUser(String name) {
        int n = ids.incrementAndGet();
        User u = new User(String.valueOf(n), "yid" + n + Long.toHexString(System.nanoTime()));
        u.name = name;
        byYid.put(u.yid, u);
        return u;
    }

    /** The user's account is closed (/login/user_cancel): its yid is no longer known. */
    public void removeUser(User u) {
        byYid.remove(u.yid);
    }

    public User userOfWechatCode(String code) {
        for (User u : byYid.values()) {
            if (code.equals(u.wechatCode)) {
                return u;
            }
        }
        return null;
    }
}
