/*
 * Pairs a slot key with the server's per-slot config, which reads int settings with a fallback.
 */
package com.elravo.adn.huichuan.api;

import org.json.JSONObject;

/**
 * Parameters of one ad slot request, with the server's per-slot config.
 */
public class AdSlotParams {
    private final String slotKey;
    private final ServerConfig serverConfig;

    public AdSlotParams(String slotKey, ServerConfig serverConfig) {
        this.slotKey = slotKey;
        this.serverConfig = serverConfig;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    /** The server's config: an object of slot keys, each holding that slot's settings. */
    public static class ServerConfig {
        private final JSONObject slots;

        public ServerConfig(JSONObject slots) {
            this.slots = slots;
        }

        public int getIntConfig(String slotKey, String key, int def) {
            JSONObject slot = slots == null ? null : slots.optJSONObject(slotKey);
            // The default covers a missing config, slot or key: with {"a":{"n":3}},
            // getIntConfig("a", "n", 0) gives 3 and getIntConfig("b", "n", 5) gives 5.
            return slot == null ? def : slot.optInt(key, def);
        }
    }
}
