/*
 * Holds the fund withdraw dashboard answer: data carries the fund balance and one extraction
 * record whose status, text, tips and time the screen shows. The fields are private and have no
 * setters or constructor, so they keep their defaults (null or 0) unless a reflective parser fills
 * them by field name.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * Fund (user value) withdraw dashboard: the fund balance and the current extraction step.
 */
public class YouWithPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable like the outer class, since serialising a dashboard also writes data and its
     * extract_info.
     */
    public static class DataBean implements Serializable {

        private double fund_balance;
        private ExtractInfoBean extract_info;

        public double getFund_balance() {
            return fund_balance;
        }

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public static class ExtractInfoBean implements Serializable {

            private String id;
            /**
             * 1 not yet reachable, 2 reached (extraction to request), 4 ready to withdraw, other
             * values extraction under way.
             */
            private int status;
            private String dec;
            private String tips;
            /**
             * Seconds since the epoch.
             */
            private long extract_time;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getDec() {
                return dec;
            }

            public String getTips() {
                return tips;
            }

            /**
             * The value is in seconds, so multiply it by 1000 before building a Date or calling
             * TimeUtils.formatTimestamp, which both take milliseconds.
             */
            public long getExtract_time() {
                return extract_time;
            }
        }
    }
}
