/*
 * Process-wide static lists and map with no synchronization, so callers on several threads must
 * coordinate access themselves.
 */
package net.rentarex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CacheStore {
    public static List<Integer> pendingIds = new ArrayList<>();
    public static List<Integer> completedIds = new ArrayList<>();
    public static HashMap<String, String> valueCache = new HashMap<>();
}
