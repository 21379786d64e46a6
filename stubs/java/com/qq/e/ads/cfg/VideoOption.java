/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        /**
         * These setters ignore their argument, unlike the GDT SDK's builder, which keeps each
         * setting.
         */
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public Builder setNeedProgressBar(boolean need) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
