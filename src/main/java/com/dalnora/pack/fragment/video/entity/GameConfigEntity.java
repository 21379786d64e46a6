/*
 * Models a configuration response: the usual code, ecp and message envelope around a DataBean of
 * timing values, lists, a VerseStaticInfoBean of named text strings and two lists of small nested
 * config beans. Every class only stores and returns values, with no validation, defaulting or
 * derivation, so any rule on ranges or units has to be kept by the code that reads these getters.
 * Lists are returned as the same references that were set, so a caller that edits one changes the
 * configuration for every other holder of this object. All nested types implement Serializable so
 * the tree can be serialized as a whole.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class GameConfigEntity implements Serializable{

    /**
     * code and ecp are ints defaulting to 0 and message is null until set; nothing here interprets
     * any particular code value.
     */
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

    public static class DataBean implements Serializable{

        /**
         * The primitive int timing and count fields all read 0 when unset, so a caller that uses
         * one as a delay or threshold gets 0 rather than an error if the value was absent; this
         * class gives no unit for any of them.
         */
        private int auto_submit_time;
        /**
         * Null until set; each element is a BigCashRewardConfBean of three ints, kept in the order
         * it was stored.
         */
        private List<BigCashRewardConfBean> big_cash_reward_conf;
        /**
         * The List<Integer> elements are boxed, so a null element throws NullPointerException when
         * unboxed into an int, as in int cd = list.get(i).
         */
        private List<Integer> chat_group_cd_list;
        private int fund_extract_reward_ttl_time;
        private int lucky_cd_ts;
        /**
         * Plain strings with no structure imposed here; an empty list and a null list are both
         * possible and are not the same.
         */
        private List<String> right_fund_reward_list;
        private int sill_day_process;
        private int speed_extract_fund;
        /**
         * A single nested object that is null until set, so reading any verse text needs a null
         * check on it first.
         */
        private VerseStaticInfoBean verse_static_info;
        /**
         * Null until set; the list keeps insertion order and nothing removes repeated bg_id
         * values.
         */
        private List<BgImgCfgBean> bg_img_cfg;

        /**
         * These accessors pass list references straight through: setBig_cash_reward_conf keeps the
         * caller's list, so later changes to that list are visible through this entity.
         */
        public List<BigCashRewardConfBean> getBig_cash_reward_conf() {
            return big_cash_reward_conf;
        }

        public void setBig_cash_reward_conf(List<BigCashRewardConfBean> big_cash_reward_conf) {
            this.big_cash_reward_conf = big_cash_reward_conf;
        }

        public int getFund_extract_reward_ttl_time() {
            return fund_extract_reward_ttl_time;
        }

        public void setFund_extract_reward_ttl_time(int fund_extract_reward_ttl_time) {
            this.fund_extract_reward_ttl_time = fund_extract_reward_ttl_time;
        }

        public List<String> getRight_fund_reward_list() {
            return right_fund_reward_list;
        }

        public void setRight_fund_reward_list(List<String> right_fund_reward_list) {
            this.right_fund_reward_list = right_fund_reward_list;
        }

        public int getAuto_submit_time() {
            return auto_submit_time;
        }

        public void setAuto_submit_time(int auto_submit_time) {
            this.auto_submit_time = auto_submit_time;
        }

        public int getSpeed_extract_fund() {
            return speed_extract_fund;
        }

        public void setSpeed_extract_fund(int speed_extract_fund) {
            this.speed_extract_fund = speed_extract_fund;
        }

        public List<BgImgCfgBean> getBg_img_cfg() {
            return bg_img_cfg;
        }

        public void setBg_img_cfg(List<BgImgCfgBean> bg_img_cfg) {
            this.bg_img_cfg = bg_img_cfg;
        }

        public List<Integer> getChat_group_cd_list() {
            return chat_group_cd_list;
        }

        public void setChat_group_cd_list(List<Integer> chat_group_cd_list) {
            this.chat_group_cd_list = chat_group_cd_list;
        }

        /**
         * Returns the raw int as stored with no clamping, so a negative value set here comes back
         * negative.
         */
        public int getLucky_cd_ts() {
            return lucky_cd_ts;
        }

        public void setLucky_cd_ts(int lucky_cd_ts) {
            this.lucky_cd_ts = lucky_cd_ts;
        }

        public int getSill_day_process() {
            return sill_day_process;
        }

        public void setSill_day_process(int sill_day_process) {
            this.sill_day_process = sill_day_process;
        }

        public VerseStaticInfoBean getVerse_static_info() {
            return verse_static_info;
        }

        public void setVerse_static_info(VerseStaticInfoBean verse_static_info) {
            this.verse_static_info = verse_static_info;
        }

        /**
         * Holds a current_verse_id int plus a flat set of String fields, each with its own getter
         * and setter and no lookup by id. Choosing a variant such as verse_right_1 through
         * verse_right_5 is left entirely to the caller, which must call the exact getter.
         */
        public static class VerseStaticInfoBean implements Serializable{
            /**
             * Primitive int defaulting to 0; nothing in this bean ties it to any of the String
             * fields below.
             */
            private int current_verse_id;
            private String verse_come_on;
            private String verse_double;
            private String verse_double_next_reward;
            private String verse_enter_task;
            private String verse_extract_pre;
            /**
             * Each verse_* field is independent and may be null; an unset one returns null rather
             * than an empty string.
             */
            private String verse_fail;
            private String verse_fail_1;
            private String verse_new_come_on;
            private String verse_new_redpackage;
            private String verse_new_right;
            private String verse_new_withdraw;
            private String verse_new_withdraw_succeed;
            private String verse_relive;
            private String verse_relive_next_reward;
            /**
             * verse_right and its numbered variants are separate fields rather than a list, so
             * adding a variant means adding a field and a pair of accessors.
             */
            private String verse_right;
            private String verse_right_1;
            private String verse_right_2;
            private String verse_right_3;
            private String verse_right_4;
            private String verse_right_5;
            /**
             * The force variants follow the same pattern: two independent String fields with no
             * shared default.
             */
            private String verse_right_force;
            private String verse_right_force_1;
            private String verse_right_next_reward;
            private String verse_task_unable;
            private String verse_turntable_unable;
            private String verse_wait;

            public int getCurrent_verse_id() {
                return current_verse_id;
            }

            public void setCurrent_verse_id(int current_verse_id) {
                this.current_verse_id = current_verse_id;
            }

            public String getVerse_come_on() {
                return verse_come_on;
            }

            public void setVerse_come_on(String verse_come_on) {
                this.verse_come_on = verse_come_on;
            }

            public String getVerse_double() {
                return verse_double;
            }

            public void setVerse_double(String verse_double) {
                this.verse_double = verse_double;
            }

            public String getVerse_double_next_reward() {
                return verse_double_next_reward;
            }

            public void setVerse_double_next_reward(String verse_double_next_reward) {
                this.verse_double_next_reward = verse_double_next_reward;
            }

            public String getVerse_enter_task() {
                return verse_enter_task;
            }

            public void setVerse_enter_task(String verse_enter_task) {
                this.verse_enter_task = verse_enter_task;
            }

            public String getVerse_extract_pre() {
                return verse_extract_pre;
            }

            public void setVerse_extract_pre(String verse_extract_pre) {
                this.verse_extract_pre = verse_extract_pre;
            }

            public String getVerse_fail() {
                return verse_fail;
            }

            public void setVerse_fail(String verse_fail) {
                this.verse_fail = verse_fail;
            }

            public String getVerse_fail_1() {
                return verse_fail_1;
            }

            public void setVerse_fail_1(String verse_fail_1) {
                this.verse_fail_1 = verse_fail_1;
            }

            public String getVerse_new_come_on() {
                return verse_new_come_on;
            }

            public void setVerse_new_come_on(String verse_new_come_on) {
                this.verse_new_come_on = verse_new_come_on;
            }

            public String getVerse_new_redpackage() {
                return verse_new_redpackage;
            }

            public void setVerse_new_redpackage(String verse_new_redpackage) {
                this.verse_new_redpackage = verse_new_redpackage;
            }

            public String getVerse_new_right() {
                return verse_new_right;
            }

            public void setVerse_new_right(String verse_new_right) {
                this.verse_new_right = verse_new_right;
            }

            public String getVerse_new_withdraw() {
                return verse_new_withdraw;
            }

            public void setVerse_new_withdraw(String verse_new_withdraw) {
                this.verse_new_withdraw = verse_new_withdraw;
            }

            public String getVerse_new_withdraw_succeed() {
                return verse_new_withdraw_succeed;
            }

            public void setVerse_new_withdraw_succeed(String verse_new_withdraw_succeed) {
                this.verse_new_withdraw_succeed = verse_new_withdraw_succeed;
            }

            /**
             * verse_relive and verse_relive_next_reward, like the double and right pairs, are
             * unlinked fields; setting one leaves the other unchanged.
             */
            public String getVerse_relive() {
                return verse_relive;
            }

            public void setVerse_relive(String verse_relive) {
                this.verse_relive = verse_relive;
            }

            public String getVerse_relive_next_reward() {
                return verse_relive_next_reward;
            }

            public void setVerse_relive_next_reward(String verse_relive_next_reward) {
                this.verse_relive_next_reward = verse_relive_next_reward;
            }

            public String getVerse_right() {
                return verse_right;
            }

            public void setVerse_right(String verse_right) {
                this.verse_right = verse_right;
            }

            public String getVerse_right_1() {
                return verse_right_1;
            }

            public void setVerse_right_1(String verse_right_1) {
                this.verse_right_1 = verse_right_1;
            }

            public String getVerse_right_2() {
                return verse_right_2;
            }

            public void setVerse_right_2(String verse_right_2) {
                this.verse_right_2 = verse_right_2;
            }

            public String getVerse_right_3() {
                return verse_right_3;
            }

            public void setVerse_right_3(String verse_right_3) {
                this.verse_right_3 = verse_right_3;
            }

            public String getVerse_right_4() {
                return verse_right_4;
            }

            public void setVerse_right_4(String verse_right_4) {
                this.verse_right_4 = verse_right_4;
            }

            public String getVerse_right_5() {
                return verse_right_5;
            }

            public void setVerse_right_5(String verse_right_5) {
                this.verse_right_5 = verse_right_5;
            }

            public String getVerse_right_force() {
                return verse_right_force;
            }

            public void setVerse_right_force(String verse_right_force) {
                this.verse_right_force = verse_right_force;
            }

            public String getVerse_right_force_1() {
                return verse_right_force_1;
            }

            public void setVerse_right_force_1(String verse_right_force_1) {
                this.verse_right_force_1 = verse_right_force_1;
            }

            public String getVerse_right_next_reward() {
                return verse_right_next_reward;
            }

            public void setVerse_right_next_reward(String verse_right_next_reward) {
                this.verse_right_next_reward = verse_right_next_reward;
            }

            /**
             * verse_task_unable and verse_turntable_unable are separate strings as well; nothing
             * in this class says when either one applies.
             */
            public String getVerse_task_unable() {
                return verse_task_unable;
            }

            public void setVerse_task_unable(String verse_task_unable) {
                this.verse_task_unable = verse_task_unable;
            }

            public String getVerse_turntable_unable() {
                return verse_turntable_unable;
            }

            public void setVerse_turntable_unable(String verse_turntable_unable) {
                this.verse_turntable_unable = verse_turntable_unable;
            }

            public String getVerse_wait() {
                return verse_wait;
            }

            public void setVerse_wait(String verse_wait) {
                this.verse_wait = verse_wait;
            }
        }

        /**
         * Three int fields with no enforced relation; a caller matching rows by game_main must
         * scan the list, since nothing here indexes it.
         */
        public static class BigCashRewardConfBean implements Serializable{

            /**
             * All three default to 0 when unset, which a reader cannot tell apart from an explicit
             * 0.
             */
            private int big_cash_reward;
            private int game_main;
            private int reward_true;

            public int getBig_cash_reward() {
                return big_cash_reward;
            }

            public void setBig_cash_reward(int big_cash_reward) {
                this.big_cash_reward = big_cash_reward;
            }

            public int getGame_main() {
                return game_main;
            }

            public void setGame_main(int game_main) {
                this.game_main = game_main;
            }

            public int getReward_true() {
                return reward_true;
            }

            public void setReward_true(int reward_true) {
                this.reward_true = reward_true;
            }
        }

        /**
         * Every field is a String, so ids and levels read from here compare as text unless parsed:
         * "10".compareTo("9") is negative, while 10 > 9 as numbers.
         */
        public static class BgImgCfgBean implements Serializable{
            private String bg;
            /**
             * bg_id is a String, unlike the int turntable ids returned by the draw entities'
             * getters, so equality checks must use equals rather than ==.
             */
            private String bg_id;
            private String description;
            private String head;
            private String name;
            /**
             * Holding the level as text means a numeric comparison needs parsing first:
             * Integer.parseInt("3") gives 3, while null or non-numeric text throws
             * NumberFormatException.
             */
            private String need_game_level;

            public String getBg() {
                return bg;
            }

            public void setBg(String bg) {
                this.bg = bg;
            }

            public String getBg_id() {
                return bg_id;
            }

            public void setBg_id(String bg_id) {
                this.bg_id = bg_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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

            /**
             * Returns the text as stored; RankInfoBean's int field of the same name needs no
             * parsing, but this one does.
             */
            public String getNeed_game_level() {
                return need_game_level;
            }

            public void setNeed_game_level(String need_game_level) {
                this.need_game_level = need_game_level;
            }
        }
    }
}
