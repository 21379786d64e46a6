/*
 * A tree of mutable data holders: the outer object keeps code, ecp and message beside one
 * DataBean, and DataBean holds nested beans for rewards, big-reward entries, progress popups,
 * level state, game state, rank lists, PVP results, bubble text and extract-rate titles. Every
 * member is a private field behind a getter and setter that only read or write it. Nothing is
 * computed, copied or validated, and fields never set keep the Java defaults of 0, false or null.
 * All types implement Serializable so the whole tree can pass through Java serialization together,
 * and no call order is required.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * code and ecp are primitive ints and read 0 when never set, so an unset value cannot be told
 * apart from an explicit 0; message reads null in that case.
 */
public class SubmitAnswerEntity implements Serializable {
    private int code;
    /**
     * data is null until setData is called, and getData returns it unchecked, so callers must test
     * for null before reading any DataBean field.
     */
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

    /**
     * Each nested bean field here is set independently and may be null, while the primitive fields
     * fall back to 0 or false; nothing keeps the nested objects consistent with each other or with
     * top-level numbers such as cash_balance.
     */
    public static class DataBean implements Serializable {
        private List<BigRewardListBean> big_reward_list;
        private BigRewardInfoBean big_reward_info;
        private RewardInfoBean reward_info;
        /**
         * This list is separate from the add_process_range inside PopAddProgressInfo; setting one
         * leaves the other untouched, so code that needs both must read both.
         */
        private List<String> add_process_range;
        /**
         * Null until set; reaching its own range list through
         * getPop_add_process_info().getAdd_process_range() requires a non-null PopAddProgressInfo
         * first.
         */
        private PopAddProgressInfo pop_add_process_info;
        private String process_dec;
        private String process_type;
        /**
         * finish_process and game_process are doubles with no range enforced, so a value such as
         * 0.5 or 50 is kept exactly as set and any scaling is up to the reader.
         */
        private double finish_process;
        private double game_process;
        /**
         * This balance is separate from RewardInfoBean.cash_balance, and no code here keeps the
         * two in step.
         */
        private double cash_balance;
        //是否显示转盘
        private boolean pop_turntable;
        //是否显示福利弹窗控制
        private boolean pop_v3_1_fund_info;
        //已购商品id
        private String bg_unlock_id;
        /**
         * Primitive int, so it reads 0 when never set, the same as an explicit count of zero.
         */
        private int show_video_count;
        //PVP排行榜
        private List<RankInfoBean> pvp_rank_info;
        //是否弹窗PVP开始
        private boolean pop_pvp_start;
        //PVP游戏结束信息
        private PvpFinishInfo pvp_finish_info;
        /**
         * bubble_info : {"extract":[{"dec":"立即进阶至赏金群+1","dec_type":"extract_up"},{"dec":"海量优惠券","dec_type":"fund"}]}
         * cash_extract_up_info : {"new_title":"新用户提现","old_title":"老用户升级","old_rate":30,"new_rate":35}
         * show_video_count : 25
         */
        private BubbleInfoBean bubble_info;
        private CashExtractUpInfoBean cash_extract_up_info;

        /**
         * finish_fund : 0
         * finish_game : false
         * force_video : true
         * game_info : {"is_right":false,"total_correct":23}
         * game_level : 24
         * game_score : 0
         * pop_lucky : true
         * user_level_info : {"level":1,"schedule":0,"value":0,"limit":35}
         */

        private int finish_fund;
        /**
         * finish_game, force_video and pop_lucky are boxed Boolean, unlike the primitive flags
         * above, so they stay null when unset; unboxing one in an if or with ! throws
         * NullPointerException, while Boolean.TRUE.equals(getForce_video()) treats null as false.
         */
        private Boolean finish_game;
        private Boolean force_video;
        /**
         * Nested bean that may be null; reading is_right or total_correct through it requires
         * checking getGame_info() first.
         */
        private GameInfoBean game_info;
        private int game_level;
        private int game_score;
        private Boolean pop_lucky;
        private UserLevelInfoBean user_level_info;
        /**
         * No values are defined for this int in the code here; it reads 0 when never set.
         */
        private int pop_fund_status;

        public int getPop_fund_status() {
            return pop_fund_status;
        }

        public void setPop_fund_status(int pop_fund_status) {
            this.pop_fund_status = pop_fund_status;
        }

        /**
         * The getter hands back the stored list object itself, not a copy, so adding or removing
         * entries through it changes this bean's contents.
         */
        public List<BigRewardListBean> getBig_reward_list() {
            return big_reward_list;
        }

        /**
         * The list reference is stored as given, including null, and stays shared with the caller
         * afterwards.
         */
        public void setBig_reward_list(List<BigRewardListBean> big_reward_list) {
            this.big_reward_list = big_reward_list;
        }

        public BigRewardInfoBean getBig_reward_info() {
            return big_reward_info;
        }

        public void setBig_reward_info(BigRewardInfoBean big_reward_info) {
            this.big_reward_info = big_reward_info;
        }

        public RewardInfoBean getReward_info() {
            return reward_info;
        }

        public void setReward_info(RewardInfoBean reward_info) {
            this.reward_info = reward_info;
        }

        public List<String> getAdd_process_range() {
            return add_process_range;
        }

        public void setAdd_process_range(List<String> add_process_range) {
            this.add_process_range = add_process_range;
        }

        public PopAddProgressInfo getPop_add_process_info() {
            return pop_add_process_info;
        }

        public void setPop_add_process_info(PopAddProgressInfo pop_add_process_info) {
            this.pop_add_process_info = pop_add_process_info;
        }

        public String getProcess_dec() {
            return process_dec;
        }

        public void setProcess_dec(String process_dec) {
            this.process_dec = process_dec;
        }

        public String getProcess_type() {
            return process_type;
        }

        public void setProcess_type(String process_type) {
            this.process_type = process_type;
        }

        public double getFinish_process() {
            return finish_process;
        }

        public void setFinish_process(double finish_process) {
            this.finish_process = finish_process;
        }

        public double getGame_process() {
            return game_process;
        }

        public void setGame_process(double game_process) {
            this.game_process = game_process;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        /**
         * Primitive booleans use isX accessors and default to false, while the boxed Boolean
         * fields below use getX accessors and can return null.
         */
        public boolean isPop_turntable() {
            return pop_turntable;
        }

        public void setPop_turntable(boolean pop_turntable) {
            this.pop_turntable = pop_turntable;
        }

        public boolean isPop_v3_1_fund_info() {
            return pop_v3_1_fund_info;
        }

        public void setPop_v3_1_fund_info(boolean pop_v3_1_fund_info) {
            this.pop_v3_1_fund_info = pop_v3_1_fund_info;
        }

        public String getBg_unlock_id() {
            return bg_unlock_id;
        }

        public void setBg_unlock_id(String bg_unlock_id) {
            this.bg_unlock_id = bg_unlock_id;
        }

        public List<RankInfoBean> getPvp_rank_info() {
            return pvp_rank_info;
        }

        public void setPvp_rank_info(List<RankInfoBean> pvp_rank_info) {
            this.pvp_rank_info = pvp_rank_info;
        }

        public boolean isPop_pvp_start() {
            return pop_pvp_start;
        }

        public void setPop_pvp_start(boolean pop_pvp_start) {
            this.pop_pvp_start = pop_pvp_start;
        }

        public PvpFinishInfo getPvp_finish_info() {
            return pvp_finish_info;
        }

        public void setPvp_finish_info(PvpFinishInfo pvp_finish_info) {
            this.pvp_finish_info = pvp_finish_info;
        }

        public int getShow_video_count() {
            return show_video_count;
        }

        public void setShow_video_count(int show_video_count) {
            this.show_video_count = show_video_count;
        }

        public BubbleInfoBean getBubble_info() {
            return bubble_info;
        }

        public void setBubble_info(BubbleInfoBean bubble_info) {
            this.bubble_info = bubble_info;
        }

        public CashExtractUpInfoBean getCash_extract_up_info() {
            return cash_extract_up_info;
        }

        public void setCash_extract_up_info(CashExtractUpInfoBean cash_extract_up_info) {
            this.cash_extract_up_info = cash_extract_up_info;
        }

        public int getFinish_fund() {
            return finish_fund;
        }

        public void setFinish_fund(int finish_fund) {
            this.finish_fund = finish_fund;
        }

        /**
         * May return null, so the same unboxing care applies as for force_video and pop_lucky.
         */
        public Boolean getFinish_game() {
            return finish_game;
        }

        public void setFinish_game(Boolean finish_game) {
            this.finish_game = finish_game;
        }

        public Boolean getForce_video() {
            return force_video;
        }

        public void setForce_video(Boolean force_video) {
            this.force_video = force_video;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public int getGame_score() {
            return game_score;
        }

        public void setGame_score(int game_score) {
            this.game_score = game_score;
        }

        public Boolean getPop_lucky() {
            return pop_lucky;
        }

        public void setPop_lucky(Boolean pop_lucky) {
            this.pop_lucky = pop_lucky;
        }

        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public void setUser_level_info(UserLevelInfoBean user_level_info) {
            this.user_level_info = user_level_info;
        }

        /**
         * level, value and limit are whole numbers while schedule is a double, so only schedule
         * can carry a fraction; no relation between value, limit and schedule is computed or
         * checked here.
         */
        public static class UserLevelInfoBean implements Serializable {
            /**
             * level : 1
             * schedule : 0
             * value : 0
             * limit : 35
             */
            private int limit;
            private int value;

            private int level;
            /**
             * A stored 0.5 is returned as 0.5, whereas the int fields beside it would need a cast
             * that turns 0.5 into 0.
             */
            private double schedule;

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getSchedule() {
                return schedule;
            }

            public void setSchedule(double schedule) {
                this.schedule = schedule;
            }
        }

        /**
         * One type serves both DataBean.pvp_rank_info and PvpFinishInfo's rank_info, so adding or
         * changing a field here affects the entries of both lists.
         */
        public static class RankInfoBean implements Serializable{
            private String head;
            private String name;
            private String user_id;
            private int game_level;
            /**
             * The field is named game_time_ts but its accessors are getGame_time_min and
             * setGame_time_min; the value passes through them unchanged.
             */
            private int game_time_ts;
            /**
             * Boxed Boolean, so it is null when unset and must not be unboxed without a null
             * check.
             */
            private Boolean current_user;
            private int need_game_level;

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
             * Returns game_time_ts as stored; no unit conversion happens, so a stored 90 is
             * returned as 90.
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
        /**
         * Holds its own game_level, game_time_ts and rank next to a list of RankInfoBean entries;
         * nothing here keeps rank in step with any position in that list.
         */
        public static class PvpFinishInfo implements Serializable{
            private double cash;
            private int game_level;
            private int game_time_ts;
            /**
             * rank is an int with no range check, and it reads 0 when never set, the same as an
             * explicit 0.
             */
            private int rank;
            /**
             * Reached only through getPvp_rank_info and setPvp_rank_info, whose names differ from
             * this field's name.
             */
            private List<RankInfoBean> rank_info;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public int getGame_level() {
                return game_level;
            }

            public void setGame_level(int game_level) {
                this.game_level = game_level;
            }

            /**
             * Same pass-through as in RankInfoBean: game_time_ts is returned as stored, without
             * conversion.
             */
            public int getGame_time_min() {
                return game_time_ts;
            }

            public void setGame_time_min(int game_time_ts) {
                this.game_time_ts = game_time_ts;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            /**
             * Returns the stored list object itself, so changes made to it show up in this
             * PvpFinishInfo.
             */
            public List<RankInfoBean> getPvp_rank_info() {
                return rank_info;
            }

            public void setPvp_rank_info(List<RankInfoBean> rank_info) {
                this.rank_info = rank_info;
            }
        }

        /**
         * Pairs a list of strings with an int count; neither is parsed or checked here, so the
         * range entries stay as text.
         */
        public static class PopAddProgressInfo implements Serializable{
            private List<String> add_process_range;
            private int add_process_need_game;

            public List<String> getAdd_process_range() {
                return add_process_range;
            }

            public void setAdd_process_range(List<String> add_process_range) {
                this.add_process_range = add_process_range;
            }

            public int getAdd_process_need_game() {
                return add_process_need_game;
            }

            public void setAdd_process_need_game(int add_process_need_game) {
                this.add_process_need_game = add_process_need_game;
            }
        }

        /**
         * The show_ values are stored next to cash_reward and fund_reward but are not derived from
         * them here, so a caller can set them to different numbers and each is returned as set.
         */
        public static class RewardInfoBean implements Serializable{
            private double cash_balance;//当前进度所在现金
            private double cash_reward;//下一关可获得现金
            private double fund_balance;//当前余额数字
            private double fund_reward;//下一关可获得的数字
            /**
             * Primitive flags, so a missing value reads false, the same as an explicit false.
             */
            private boolean is_big_cash;
            private boolean is_newer_reward;
            private double show_cash_reward;
            private double show_fund_reward;

            public double getCash_balance() {
                return cash_balance;
            }

            public void setCash_balance(double cash_balance) {
                this.cash_balance = cash_balance;
            }

            public double getCash_reward() {
                return cash_reward;
            }

            public void setCash_reward(double cash_reward) {
                this.cash_reward = cash_reward;
            }

            public double getFund_balance() {
                return fund_balance;
            }

            public void setFund_balance(double fund_balance) {
                this.fund_balance = fund_balance;
            }

            public double getFund_reward() {
                return fund_reward;
            }

            public void setFund_reward(double fund_reward) {
                this.fund_reward = fund_reward;
            }

            /**
             * The doubled isIs_ name comes from a field that already starts with is_.
             */
            public boolean isIs_big_cash() {
                return is_big_cash;
            }

            public void setIs_big_cash(boolean is_big_cash) {
                this.is_big_cash = is_big_cash;
            }

            public boolean isIs_newer_reward() {
                return is_newer_reward;
            }

            public void setIs_newer_reward(boolean is_newer_reward) {
                this.is_newer_reward = is_newer_reward;
            }

            public double getShow_cash_reward() {
                return show_cash_reward;
            }

            public void setShow_cash_reward(double show_cash_reward) {
                this.show_cash_reward = show_cash_reward;
            }

            public double getShow_fund_reward() {
                return show_fund_reward;
            }

            public void setShow_fund_reward(double show_fund_reward) {
                this.show_fund_reward = show_fund_reward;
            }
        }

        /**
         * amount is an int, big_cash_reward a double and can_extract_amount a boxed Double, so the
         * three amounts differ in whether they hold fractions and whether they can be absent.
         */
        public static class BigRewardInfoBean implements Serializable{
            private int amount;
            /**
             * Boxed Double, so it is null when unset; assigning it to a double without a null
             * check throws NullPointerException.
             */
            private Double can_extract_amount;
            private String dec;
            private String extract_id;
            /**
             * status and waiting_status are plain ints with no meaning defined here; both read 0
             * when unset.
             */
            private int status;
            private int waiting_status;
            private double big_cash_reward;
            private String extract_tips;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public Double getCan_extract_amount() {
                return can_extract_amount;
            }

            public void setCan_extract_amount(Double can_extract_amount) {
                this.can_extract_amount = can_extract_amount;
            }

            public String getDec() {
                return dec;
            }

            public void setDec(String dec) {
                this.dec = dec;
            }

            public String getExtract_id() {
                return extract_id;
            }

            public void setExtract_id(String extract_id) {
                this.extract_id = extract_id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getWaiting_status() {
                return waiting_status;
            }

            public void setWaiting_status(int waiting_status) {
                this.waiting_status = waiting_status;
            }

            public double getBig_cash_reward() {
                return big_cash_reward;
            }

            public void setBig_cash_reward(double big_cash_reward) {
                this.big_cash_reward = big_cash_reward;
            }

            public String getExtract_tips() {
                return extract_tips;
            }

            public void setExtract_tips(String extract_tips) {
                this.extract_tips = extract_tips;
            }
        }

        /**
         * big_cash_reward is an int here but a double in BigRewardInfoBean; copying from that type
         * needs a cast that drops the fraction, so 12.5 becomes 12.
         */
        public static class BigRewardListBean implements Serializable{
            private String big_cash_id;
            private int big_cash_reward;
            /**
             * reward_true is an int rather than a boolean, so any int is accepted; no check limits
             * it to particular values.
             */
            private int reward_true;
            private int status;
            private int target_level;

            public String getBig_cash_id() {
                return big_cash_id;
            }

            public void setBig_cash_id(String big_cash_id) {
                this.big_cash_id = big_cash_id;
            }

            public int getBig_cash_reward() {
                return big_cash_reward;
            }

            public void setBig_cash_reward(int big_cash_reward) {
                this.big_cash_reward = big_cash_reward;
            }

            public int getReward_true() {
                return reward_true;
            }

            public void setReward_true(int reward_true) {
                this.reward_true = reward_true;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTarget_level() {
                return target_level;
            }

            public void setTarget_level(int target_level) {
                this.target_level = target_level;
            }
        }

        /**
         * is_right is a primitive boolean that reads false when unset, and total_correct reads 0.
         */
        public static class GameInfoBean implements Serializable {
            /**
             * is_right : false
             * total_correct : 23
             */

            private boolean is_right;
            private int total_correct;

            /**
             * The reader is named is_right(), not in the isX form the other boolean getters use,
             * so it has to be called by that exact name.
             */
            public boolean is_right() {
                return is_right;
            }

            public void setIs_right(boolean is_right) {
                this.is_right = is_right;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }
        }

        /**
         * The rates are doubles, so whole and fractional values both fit; nothing here ties a rate
         * to its title or limits its range.
         */
        public static class CashExtractUpInfoBean implements Serializable {
            /**
             * new_title : 新用户提现
             * old_title : 老用户升级
             * old_rate : 30.0
             * new_rate : 35.0
             */

            private String new_title;
            private String old_title;
            private double old_rate;
            private double new_rate;

            public String getOld_title() {
                return old_title;
            }

            public void setOld_title(String old_title) {
                this.old_title = old_title;
            }

            public String getNew_title() {
                return new_title;
            }

            public void setNew_title(String new_title) {
                this.new_title = new_title;
            }

            public double getOld_rate() {
                return old_rate;
            }

            public void setOld_rate(double old_rate) {
                this.old_rate = old_rate;
            }

            public double getNew_rate() {
                return new_rate;
            }

            public void setNew_rate(double new_rate) {
                this.new_rate = new_rate;
            }
        }

        /**
         * Wraps one list of ExtractBean entries; the list may be null or empty and is returned
         * exactly as set.
         */
        public static class BubbleInfoBean implements Serializable {
            private List<ExtractBean> extract;

            public List<ExtractBean> getExtract() {
                return extract;
            }

            public void setExtract(List<ExtractBean> extract) {
                this.extract = extract;
            }

            /**
             * dec_type is a free string; no set of allowed values is defined or checked here.
             */
            public static class ExtractBean implements Serializable {
                /**
                 * dec : 立即进阶至赏金群+1
                 * dec_type : extract_up
                 */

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
        }
    }
}
