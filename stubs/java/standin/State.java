/* Stand-in server state (see StandInServer): the users it knows, by their yid cookie, with their balances and level. */
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {
    public static final class User {
        public final String id;
        public final String yid;
        public String name;
        public String wechatCode;
        public double cash;
        public double fund;
        public int level = 1;
        public int coin;
        /** Each area's own state for this user (questions given, records, chat groups …), under its own keys. */
        public final Map<String, Object> data = new HashMap<>();

        User(String id, String yid) {
            this.id = id;
            this.yid = yid;
        }
    }

    private final Map<String, User> byYid = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);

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

    public User userOfWechatCode(String code) {
        for (User u : byYid.values()) {
            if (code.equals(u.wechatCode)) {
                return u;
            }
        }
        return null;
    }
}
