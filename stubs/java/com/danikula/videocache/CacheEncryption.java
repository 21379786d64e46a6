/*
 * Stand-in for the video cache's encryption switch (danikula AndroidVideoCache, a modified fork not served by any
 * registry): one shared flag saying whether cached video files are stored encrypted.
 */
package com.danikula.videocache;

public class CacheEncryption {
    private static final CacheEncryption INSTANCE = new CacheEncryption();
    private volatile boolean enabled;

    public static CacheEncryption getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
