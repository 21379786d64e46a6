/*
 * Gson target for the config reply: code and data at the top, with data holding is_tf and the "as"
 * section. Gson fills fields by name, so a field renamed away from its JSON key silently stays
 * null or 0. The getters return the parsed objects themselves, so a change made through them
 * changes the cached config.
 */
package com.lannevel.adx.sdk.entity;

import java.util.List;
import java.util.Map;

/**
 * The ad config the SDK server answers (and assets/ad_config.json holds as the default): slot ids,
 * app ids per network, and per slot its waterfall ("so" entries), timeout and backup unit ids.
 */
public class AdSetting {
    private int code;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String is_tf;
        private As as;

        public String getIs_tf() {
            return is_tf;
        }

        public As getAs() {
            return as;
        }

        public static class As {
            /**
             * sid_n and sid_f reach the init listener's onSuccess as its two numbers, and are 0
             * when absent.
             */
            private long sid_n;
            private long sid_f;
            /** Network name ("tt", "gdt", ...) to that network's app id. */
            private Map<String, String> app_ids;
            /** Backup network lists ("__sdk__tt", ...) of the full-screen/reward slots, by ovurl. */
            private Map<String, List<String>> backup;
            /**
             * One entry per slot. AdxManager.getWf returns the first entry whose sid matches.
             */
            private List<Wf> wf;

            public long getSid_n() {
                return sid_n;
            }

            public long getSid_f() {
                return sid_f;
            }

            public Map<String, String> getApp_ids() {
                return app_ids;
            }

            public Map<String, List<String>> getBackup() {
                return backup;
            }

            public List<Wf> getWf() {
                return wf;
            }

            /** One slot: its waterfall and settings. */
            public static class Wf {
                private long sid;
                /** 1: plain (self-rendered) ads, else template ads. */
                private int type;
                /**
                 * A value of 0 or less makes AdxManager use its default of 3000.
                 */
                private long timeout;
                /**
                 * Key into the "as" backup map, also handed to RewardVideoWaterfall.
                 */
                private String ovurl;
                /** Unit id by network ("tt"), or by kind and network ("fs_tt"). */
                private Map<String, String> units;
                /**
                 * Ordered list. Reward video loads entry 0 directly, while splash and feed pass a
                 * copy of the whole list to their waterfalls.
                 */
                private List<So> so;

                public long getSid() {
                    return sid;
                }

                public int getType() {
                    return type;
                }

                public long getTimeout() {
                    return timeout;
                }

                public String getOvurl() {
                    return ovurl;
                }

                public Map<String, String> getUnits() {
                    return units;
                }

                public List<So> getSo() {
                    return so;
                }

                /** One waterfall entry: network, unit id, sort position, validity (ms) and cpm. */
                public static class So {
                    /**
                     * Network id. "gdt", "ks" and "ssp" pick those loaders, and any other value
                     * uses the Tt loader.
                     */
                    private String id;
                    /**
                     * Copied to the slot as its unit id.
                     */
                    private String si;
                    /**
                     * Sent to the slot as text, for example 2 becomes "2".
                     */
                    private int pos;
                    private long vt;
                    /**
                     * Kept as text and copied to the slot unchanged.
                     */
                    private String cpm;

                    public String getId() {
                        return id;
                    }

                    public String getSi() {
                        return si;
                    }

                    public int getPos() {
                        return pos;
                    }

                    public long getVt() {
                        return vt;
                    }

                    public String getCpm() {
                        return cpm;
                    }
                }
            }
        }
    }
}
