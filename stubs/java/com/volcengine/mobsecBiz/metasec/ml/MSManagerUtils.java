/* Stand-in for Volcengine's mobile-security SDK (not served by any registry): one MSManager per app id. */
package com.volcengine.mobsecBiz.metasec.ml;

import java.util.HashMap;
import java.util.Map;

public final class MSManagerUtils {
    private static final Map<String, MSManager> MANAGERS = new HashMap<>();

    private MSManagerUtils() {
    }

    public static synchronized MSManager get(String appId) {
        MSManager m = MANAGERS.get(appId);
        if (m == null) {
            m = new MSManager(appId);
            MANAGERS.put(appId, m);
        }
        return m;
    }
}
