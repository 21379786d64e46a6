/*
 * Describes the data returned at the end of a match: a bubble_info block with a list of
 * ExtractBean text entries and an empty PvpBean, plus a pvp_finish_info block with cash, level,
 * time, rank and a list of RankInfoBean rows. Every class is a plain mutable bean whose getters
 * and setters reach the fields directly, with no validation. Two accessor pairs expose a field
 * under another name: getGame_time_min and setGame_time_min read and write game_time_ts in both
 * PvpFinishInfoBean and RankInfoBean, where that field is a Double in the first and an int in the
 * second.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class FinishPkEntity implements Serializable {

    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {
        /**
         * Either block may be null if it was never set, so callers must check each one before
         * reading deeper.
         */
        private BubbleInfoBean bubble_info;
        private PvpFinishInfoBean pvp_finish_info;

        public BubbleInfoBean getBubble_info() {
            return bubble_info;
        }

        public void setBubble_info(BubbleInfoBean bubble_info) {
            this.bubble_info = bubble_info;
        }

        public PvpFinishInfoBean getPvp_finish_info() {
            return pvp_finish_info;
        }

        public void setPvp_finish_info(PvpFinishInfoBean pvp_finish_info) {
            this.pvp_finish_info = pvp_finish_info;
        }

        public static class BubbleInfoBean implements Serializable {

            /**
             * Each entry pairs a dec text with a dec_type string; nothing here limits what
             * dec_type may contain.
             */
            private List<ExtractBean> extract;
            private PvpBean pvp;

            public List<ExtractBean> getExtract() {
                return extract;
            }

            public void setExtract(List<ExtractBean> extract) {
                this.extract = extract;
            }

            public PvpBean getPvp() {
                return pvp;
            }

            public void setPvp(PvpBean pvp) {
                this.pvp = pvp;
            }

            public static class ExtractBean implements Serializable {

                private String dec;
                private String dec_type;

                public String getDec() {
                    return dec;
                }

                public void setDec(String dec) {
                    this.dec = dec;
                }

                public String getDec_type() {
                    return dec_type;
                }

                public void setDec_type(String dec_type) {
                    this.dec_type = dec_type;
                }
            }

            /**
             * Empty class that, like its siblings, implements Serializable, so a non-null pvp
             * can be serialized with the enclosing entity. Any mapped fields added here must be
             * Serializable as well.
             */
            public static class PvpBean implements Serializable {
            }
        }

        public static class PvpFinishInfoBean implements Serializable {

            /**
             * The boxed Double fields can be null, and unboxing one for display or math then
             * throws NullPointerException; game_leve and rank are primitive ints that default to
             * 0.
             */
            private Double cash;
            private int game_leve;
            private Double game_time_ts;
            private int rank;
            /**
             * Rows stay in the order they were stored; nothing here sorts them by rank or level.
             */
            private List<RankInfoBean> rank_info;

            public Double getCash() {
                return cash;
            }

            public void setCash(Double cash) {
                this.cash = cash;
            }

            public int getGame_leve() {
                return game_leve;
            }

            public void setGame_leve(int game_leve) {
                this.game_leve = game_leve;
            }

            /**
             * Returns the game_time_ts field unchanged; no unit conversion happens, and the value
             * comes back exactly as stored.
             */
            public Double getGame_time_min() {
                return game_time_ts;
            }

            public void setGame_time_min(Double game_time_ts) {
                this.game_time_ts = game_time_ts;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public List<RankInfoBean> getRank_info() {
                return rank_info;
            }

            public void setRank_info(List<RankInfoBean> rank_info) {
                this.rank_info = rank_info;
            }

            public static class RankInfoBean implements Serializable {

                /**
                 * Boxed Boolean, so it may be null on rows where it was not set; test with
                 * Boolean.TRUE.equals(...) to find the row flagged as the current user without
                 * risking an unboxing NullPointerException.
                 */
                private Boolean current_user;
                private int game_level;
                /**
                 * int here, while PvpFinishInfoBean keeps its game_time_ts as a Double, so moving
                 * a value from that one to this one needs a cast that drops the fraction: 12.7
                 * becomes 12.
                 */
                private int game_time_ts;
                private String head;
                private String name;
                /**
                 * Primitive int that defaults to 0, unlike BgImgCfgBean in the config entity,
                 * which holds its need_game_level as a String.
                 */
                private int need_game_level;
                private String user_id;

                public int getNeed_game_level() {
                    return need_game_level;
                }

                public void setNeed_game_level(int need_game_level) {
                    this.need_game_level = need_game_level;
                }

                public Boolean getCurrent_user() {
                    return current_user;
                }

                public void setCurrent_user(Boolean current_user) {
                    this.current_user = current_user;
                }

                public int getGame_level() {
                    return game_level;
                }

                public void setGame_level(int game_level) {
                    this.game_level = game_level;
                }

                /**
                 * Reads game_time_ts under the Game_time_min name, the same as in
                 * PvpFinishInfoBean.
                 */
                public int getGame_time_min() {
                    return game_time_ts;
                }

                public void setGame_time_min(int game_time_ts) {
                    this.game_time_ts = game_time_ts;
                }

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }
            }
        }
    }
}
