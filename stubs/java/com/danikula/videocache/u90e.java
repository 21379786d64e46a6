/*
 * Stand-in for the video cache's encryption switch under the short names its callers use (danikula AndroidVideoCache,
 * a modified fork not served by any registry): u90e.㮔() is CacheEncryption.getInstance(), .㮔(boolean) sets it.
 */
package com.danikula.videocache;

public final class u90e {
    private u90e() {
    }

    public static u90e_1 㮔() {
        return new u90e_1(CacheEncryption.getInstance());
    }

    /** The shared switch, as the callers chain onto it. */
    public static final class u90e_1 {
        private final CacheEncryption encryption;

        u90e_1(CacheEncryption encryption) {
            this.encryption = encryption;
        }

        public void 㮔(boolean enabled) {
            encryption.setEnabled(enabled);
        }
    }
}
