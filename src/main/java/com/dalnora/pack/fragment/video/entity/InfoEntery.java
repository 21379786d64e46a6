/*
 * Holds a three-level response-shaped record: a top-level envelope with an int code, an int ecp
 * and a message, wrapping a DataBean that groups flag strings, game progress and a user profile
 * into nested static bean classes. Every class only stores values and exposes them through one
 * get/set pair per field, with no logic, validation or defaults beyond Java's own, so whatever
 * fills an instance decides every value. Every nested class implements Serializable, which lets a
 * whole InfoEntery graph, lists included, go through Java object serialization together.
 * Reference-typed fields start null and primitive fields start at 0 until a setter runs.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the object graph: callers reach a nested value by chaining getters, e.g.
 * getData().getGame_info().getLevel_info().getLevel(), and each link can be null because no
 * constructor fills data or its children. No serialVersionUID is declared, so the JVM derives one
 * from the class shape, and adding, removing or retyping a field makes instances serialized before
 * the change fail to deserialize with InvalidClassException.
 */
public class InfoEntery implements Serializable {

    /**
     * Primitive int, so an instance whose code was never set reads 0 and cannot be told apart from
     * an explicit 0.
     */
    private int code;
    /**
     * Starts null; getData() returns null until setData is called, so callers must check it before
     * reading any nested bean.
     */
    private DataBean data;
    /**
     * Also a primitive int, so it reads 0 when unset, the same as code.
     */
    private int ecp;
    /**
     * Kept exactly as given; null when never set, which is distinct from an empty string.
     */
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

    /**
     * Stores the reference passed in, so later changes made through the caller's DataBean object
     * are visible through this envelope as well.
     */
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
     * Groups the four payload parts; each part is its own field, so any one of flag, game_info,
     * guide and user_info can be null while the others are set.
     */
    public static class DataBean implements Serializable{

        private FlagBean flag;
        private GameInfoBean game_info;
        /**
         * Boxed Boolean with three states: true, false and null when unset. Writing if
         * (getGuide()) unboxes and throws NullPointerException on null, while
         * Boolean.TRUE.equals(getGuide()) treats null as false. UserInfoBean has its own guide
         * field, and nothing here keeps the two in step.
         */
        private Boolean guide;
        private UserInfoBean user_info;

        public FlagBean getFlag() {
            return flag;
        }

        public void setFlag(FlagBean flag) {
            this.flag = flag;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        /**
         * Returns the boxed value exactly as stored, possibly null.
         */
        public Boolean getGuide() {
            return guide;
        }

        public void setGuide(Boolean guide) {
            this.guide = guide;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Mixes String-typed flags with Boolean ones; nothing here parses or normalises the String
         * flags, so a caller comparing them sees exactly the text that was set.
         */
        public static class FlagBean implements Serializable{

            /**
             * The String flags in this class hold raw text, and a null flag and an empty-string
             * flag are different values here.
             */
            private String cash_extract_flag;
            private String fund_extract_v2_flag;
            private String game_lucky_flag;
            /**
             * The Boolean fields in this class can be null as well as true or false; unboxing a
             * null one throws NullPointerException.
             */
            private Boolean is_reviewer;
            private String level_pk_flag;
            private String lucky_cd_flag;
            private Boolean not_tf;
            private String show_max_reward_flag;
            private Boolean xiaomi_reviewer;

            public String getCash_extract_flag() {
                return cash_extract_flag;
            }

            public void setCash_extract_flag(String cash_extract_flag) {
                this.cash_extract_flag = cash_extract_flag;
            }

            public String getFund_extract_v2_flag() {
                return fund_extract_v2_flag;
            }

            public void setFund_extract_v2_flag(String fund_extract_v2_flag) {
                this.fund_extract_v2_flag = fund_extract_v2_flag;
            }

            public String getGame_lucky_flag() {
                return game_lucky_flag;
            }

            public void setGame_lucky_flag(String game_lucky_flag) {
                this.game_lucky_flag = game_lucky_flag;
            }

            /**
             * The getter keeps the is_ prefix in its name and returns Boolean rather than boolean,
             * so bean introspection sees a property called is_reviewer, not reviewer.
             */
            public Boolean getIs_reviewer() {
                return is_reviewer;
            }

            public void setIs_reviewer(Boolean is_reviewer) {
                this.is_reviewer = is_reviewer;
            }

            public String getLevel_pk_flag() {
                return level_pk_flag;
            }

            public void setLevel_pk_flag(String level_pk_flag) {
                this.level_pk_flag = level_pk_flag;
            }

            public String getLucky_cd_flag() {
                return lucky_cd_flag;
            }

            public void setLucky_cd_flag(String lucky_cd_flag) {
                this.lucky_cd_flag = lucky_cd_flag;
            }

            public Boolean getNot_tf() {
                return not_tf;
            }

            public void setNot_tf(Boolean not_tf) {
                this.not_tf = not_tf;
            }

            public String getShow_max_reward_flag() {
                return show_max_reward_flag;
            }

            public void setShow_max_reward_flag(String show_max_reward_flag) {
                this.show_max_reward_flag = show_max_reward_flag;
            }

            public Boolean getXiaomi_reviewer() {
                return xiaomi_reviewer;
            }

            public void setXiaomi_reviewer(Boolean xiaomi_reviewer) {
                this.xiaomi_reviewer = xiaomi_reviewer;
            }
        }

        /**
         * Combines int counters that default to 0, a Boolean flag, two nested beans and a list;
         * only the int fields have a usable value without a setter call.
         */
        public static class GameInfoBean implements Serializable{

            private BubbleInfoBean bubble_info;
            /**
             * choice_content_level, game_coin and guide_step are ints, so an unset bean reports 0
             * for each; the setters accept any int, negatives included.
             */
            private int choice_content_level;
            private int game_coin;
            private int guide_step;
            private LevelInfoBean level_info;
            /**
             * Boolean, so null is possible; unbox only after a null check.
             */
            private Boolean pop_pvp_start;
            private PvpFinishInfoBean pvp_finish_info;
            /**
             * Held by reference and may be null, as opposed to an empty list, when never set. For
             * serialization to succeed, the list implementation and its elements must be
             * serializable, which UnlockContentLevelsBean is.
             */
            private List<UnlockContentLevelsBean> unlock_content_levels;

            public BubbleInfoBean getBubble_info() {
                return bubble_info;
            }

            public void setBubble_info(BubbleInfoBean bubble_info) {
                this.bubble_info = bubble_info;
            }

            public int getChoice_content_level() {
                return choice_content_level;
            }

            public void setChoice_content_level(int choice_content_level) {
                this.choice_content_level = choice_content_level;
            }

            public int getGame_coin() {
                return game_coin;
            }

            public void setGame_coin(int game_coin) {
                this.game_coin = game_coin;
            }

            public int getGuide_step() {
                return guide_step;
            }

            public void setGuide_step(int guide_step) {
                this.guide_step = guide_step;
            }

            public LevelInfoBean getLevel_info() {
                return level_info;
            }

            public void setLevel_info(LevelInfoBean level_info) {
                this.level_info = level_info;
            }

            public Boolean getPop_pvp_start() {
                return pop_pvp_start;
            }

            public void setPop_pvp_start(Boolean pop_pvp_start) {
                this.pop_pvp_start = pop_pvp_start;
            }

            public PvpFinishInfoBean getPvp_finish_info() {
                return pvp_finish_info;
            }

            public void setPvp_finish_info(PvpFinishInfoBean pvp_finish_info) {
                this.pvp_finish_info = pvp_finish_info;
            }

            /**
             * Returns the stored list itself rather than a copy, so adding or removing through the
             * returned list changes this bean.
             */
            public List<UnlockContentLevelsBean> getUnlock_content_levels() {
                return unlock_content_levels;
            }

            /**
             * Keeps the caller's list instance, so afterwards the caller and this bean share one
             * list.
             */
            public void setUnlock_content_levels(List<UnlockContentLevelsBean> unlock_content_levels) {
                this.unlock_content_levels = unlock_content_levels;
            }

            /**
             * Pairs a single PvpBean with a list of ExtractBean entries; pvp and extract are set
             * independently, and either may be null.
             */
            public static class BubbleInfoBean implements Serializable{

                private PvpBean pvp;
                private List<ExtractBean> extract;

                public PvpBean getPvp() {
                    return pvp;
                }

                public void setPvp(PvpBean pvp) {
                    this.pvp = pvp;
                }

                /**
                 * Returns the live list; check it for null before iterating, since an unset
                 * extract is null rather than empty.
                 */
                public List<ExtractBean> getExtract() {
                    return extract;
                }

                public void setExtract(List<ExtractBean> extract) {
                    this.extract = extract;
                }

                /**
                 * Two strings kept as given; dec_type is plain text, not an enum, so its setter
                 * accepts any value, including null.
                 */
                public static class ExtractBean implements Serializable{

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
                 * Three int fields that read 0 when unset, plus one string id that reads null.
                 */
                public static class PvpBean implements Serializable{

                    /**
                     * clock_ts is a 32-bit int with a maximum of 2147483647; the setter takes only
                     * int, so a caller holding a long must narrow it first, and larger numbers
                     * wrap.
                     */
                    private int clock_ts;
                    /**
                     * The field and its accessors share the spelling cuurent_pvp_id; bean
                     * introspection derives the property name from the getter, so all three must
                     * change together.
                     */
                    private String cuurent_pvp_id;
                    private int need_game_level;
                    /**
                     * A plain int with no named constants here; 0 is also what an unset instance
                     * reports.
                     */
                    private int status;

                    public int getClock_ts() {
                        return clock_ts;
                    }

                    public void setClock_ts(int clock_ts) {
                        this.clock_ts = clock_ts;
                    }

                    public String getCuurent_pvp_id() {
                        return cuurent_pvp_id;
                    }

                    public void setCuurent_pvp_id(String cuurent_pvp_id) {
                        this.cuurent_pvp_id = cuurent_pvp_id;
                    }

                    public int getNeed_game_level() {
                        return need_game_level;
                    }

                    public void setNeed_game_level(int need_game_level) {
                        this.need_game_level = need_game_level;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }
                }
            }

            /**
             * Three ints and one Double; a never-set schedule is null, while a never-set level,
             * limit or value reads 0. With level 2, limit 100 and value 40, the bean stores just
             * those numbers; nothing here relates value to limit or computes schedule from them.
             */
            public static class LevelInfoBean implements Serializable{

                private int level;
                private int limit;
                private Double schedule;
                private int value;

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public int getLimit() {
                    return limit;
                }

                public void setLimit(int limit) {
                    this.limit = limit;
                }

                /**
                 * Returns the boxed Double; assigning it to a primitive double unboxes it and
                 * throws NullPointerException when it is null.
                 */
                public Double getSchedule() {
                    return schedule;
                }

                public void setSchedule(Double schedule) {
                    this.schedule = schedule;
                }

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }

            /**
             * Holds cash and game_time_min as Double but game_leve and rank as int, plus a list of
             * RankInfoBean rows.
             */
            public static class PvpFinishInfoBean implements Serializable{

                private Double cash;
                /**
                 * Spelled game_leve, not game_level as in RankInfoBean; anything that looks the
                 * property up by name must use this spelling.
                 */
                private int game_leve;
                /**
                 * Double here, while RankInfoBean.game_time_min is an int, so copying a value from
                 * this bean into a row needs an explicit cast that drops the fraction, e.g. 2.7
                 * becomes 2.
                 */
                private Double game_time_min;
                private int rank;
                /**
                 * The rows keep whatever order they were set in; nothing here sorts them by rank
                 * or checks that rank matches a row.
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

                public Double getGame_time_min() {
                    return game_time_min;
                }

                public void setGame_time_min(Double game_time_min) {
                    this.game_time_min = game_time_min;
                }

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                /**
                 * Returns the stored list itself, so changes through it change this bean.
                 */
                public List<RankInfoBean> getRank_info() {
                    return rank_info;
                }

                public void setRank_info(List<RankInfoBean> rank_info) {
                    this.rank_info = rank_info;
                }

                /**
                 * One row of the list above; each row's fields are independent of the enclosing
                 * bean's cash, game_leve and rank.
                 */
                public static class RankInfoBean implements Serializable{

                    /**
                     * Boolean, so Boolean.TRUE.equals(getCurrent_user()) is the form that treats
                     * an unset value as false without unboxing.
                     */
                    private Boolean current_user;
                    private int game_level;
                    private int game_time_min;
                    private String head;
                    private String name;
                    private String user_id;
                    /**
                     * Same name and type as PvpBean.need_game_level, but the two are separate
                     * fields in separate classes, and setting one leaves the other untouched.
                     */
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

                    public int getGame_time_min() {
                        return game_time_min;
                    }

                    public void setGame_time_min(int game_time_min) {
                        this.game_time_min = game_time_min;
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

            /**
             * One entry of unlock_content_levels with an int level, price and status, each 0 when
             * unset; the owning list accepts duplicate level values as given.
             */
            public static class UnlockContentLevelsBean implements Serializable{

                private int level;
                private int price;
                private int status;

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }


        /**
         * Largest bean: 51 fields of mixed types, with several balances held as Double, counts
         * held as int, and most times held as String. Every accessor just reads or writes one
         * field.
         */
        public static class UserInfoBean implements Serializable{

            /**
             * The accessors are get_id/set_id; introspection keeps the leading underscore, so the
             * property is named _id.
             */
            private String _id;
            /**
             * activation_time, create_time and last_login_time are Strings held verbatim, not
             * parsed, while last_update_time below is an int, so the four time-named fields do not
             * share a type.
             */
            private String activation_time;
            private String box_pkg_name;
            /**
             * The Double amounts (cash_balance, fund_balance, total_amount, total_extract_cash)
             * can be null, and as binary floating point they cannot hold every decimal exactly,
             * e.g. 0.1 + 0.2 evaluates to 0.30000000000000004.
             */
            private Double cash_balance;
            private String channel_name;
            private Boolean chat_group_ban;
            private String city;
            private String create_time;
            private int day_age;
            private int debug_fix_cpm;
            private int exp;
            private int extract_2001_count;
            private int extract_2002_count;
            /**
             * forbid_s4 and reco_switch are ints, not Booleans; their setters accept any int, not
             * only 0 and 1.
             */
            private int forbid_s4;
            private Double fund_balance;
            private String gender;
            /**
             * An int, unlike the Double balances, so it holds whole numbers only and reads 0 when
             * unset.
             */
            private int gold_coin_balance;
            /**
             * Separate from DataBean.guide; the two fields can hold different values.
             */
            private Boolean guide;
            /**
             * The Boolean fields of this class (chat_group_ban, guide, is_cancel, is_tf,
             * is_tourists, reward_forbid, wx_not_real_name) can be null, so unbox them only after
             * a null check.
             */
            private Boolean is_cancel;
            private Boolean is_tf;
            private Boolean is_tourists;
            private String last_login_time;
            private int last_update_time;
            private int level;
            private Double level_schedule;
            private String nick_name;
            private int novice_extract;
            private String platform;
            private String province;
            private int reco_switch;
            private String register_method;
            /**
             * A String here, while FlagBean.is_reviewer is a Boolean; the two are independent
             * fields.
             */
            private String reviewer;
            private Boolean reward_forbid;
            /**
             * A String here, while PvpBean.status and UnlockContentLevelsBean.status are ints.
             */
            private String status;
            private Double total_amount;
            private Double total_extract_cash;
            private int total_extract_count;
            private String user_name;
            private String version_name;
            private String wechat_city;
            private String wechat_country;
            private String wechat_headimgurl;
            private String wechat_language;
            private String wechat_nickname;
            private String wechat_open_id;
            private String wechat_province;
            private String wechat_sex;
            private String wechat_unionid;
            private Boolean wx_not_real_name;
            private String yid;
            /**
             * List<?> accepts a list of any element type, so setWechat_privilege takes a
             * List<String> or a List<Integer> alike, and getWechat_privilege hands its elements
             * back as Object, so callers must cast them.
             */
            private List<?> wechat_privilege;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getActivation_time() {
                return activation_time;
            }

            public void setActivation_time(String activation_time) {
                this.activation_time = activation_time;
            }

            public String getBox_pkg_name() {
                return box_pkg_name;
            }

            public void setBox_pkg_name(String box_pkg_name) {
                this.box_pkg_name = box_pkg_name;
            }

            public Double getCash_balance() {
                return cash_balance;
            }

            public void setCash_balance(Double cash_balance) {
                this.cash_balance = cash_balance;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public Boolean getChat_group_ban() {
                return chat_group_ban;
            }

            public void setChat_group_ban(Boolean chat_group_ban) {
                this.chat_group_ban = chat_group_ban;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getDay_age() {
                return day_age;
            }

            public void setDay_age(int day_age) {
                this.day_age = day_age;
            }

            public int getDebug_fix_cpm() {
                return debug_fix_cpm;
            }

            public void setDebug_fix_cpm(int debug_fix_cpm) {
                this.debug_fix_cpm = debug_fix_cpm;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public int getExtract_2001_count() {
                return extract_2001_count;
            }

            public void setExtract_2001_count(int extract_2001_count) {
                this.extract_2001_count = extract_2001_count;
            }

            public int getExtract_2002_count() {
                return extract_2002_count;
            }

            public void setExtract_2002_count(int extract_2002_count) {
                this.extract_2002_count = extract_2002_count;
            }

            public int getForbid_s4() {
                return forbid_s4;
            }

            public void setForbid_s4(int forbid_s4) {
                this.forbid_s4 = forbid_s4;
            }

            public Double getFund_balance() {
                return fund_balance;
            }

            public void setFund_balance(Double fund_balance) {
                this.fund_balance = fund_balance;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getGold_coin_balance() {
                return gold_coin_balance;
            }

            public void setGold_coin_balance(int gold_coin_balance) {
                this.gold_coin_balance = gold_coin_balance;
            }

            public Boolean getGuide() {
                return guide;
            }

            public void setGuide(Boolean guide) {
                this.guide = guide;
            }

            public Boolean getIs_cancel() {
                return is_cancel;
            }

            public void setIs_cancel(Boolean is_cancel) {
                this.is_cancel = is_cancel;
            }

            public Boolean getIs_tf() {
                return is_tf;
            }

            public void setIs_tf(Boolean is_tf) {
                this.is_tf = is_tf;
            }

            public Boolean getIs_tourists() {
                return is_tourists;
            }

            public void setIs_tourists(Boolean is_tourists) {
                this.is_tourists = is_tourists;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public int getLast_update_time() {
                return last_update_time;
            }

            public void setLast_update_time(int last_update_time) {
                this.last_update_time = last_update_time;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public Double getLevel_schedule() {
                return level_schedule;
            }

            public void setLevel_schedule(Double level_schedule) {
                this.level_schedule = level_schedule;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public int getNovice_extract() {
                return novice_extract;
            }

            public void setNovice_extract(int novice_extract) {
                this.novice_extract = novice_extract;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public int getReco_switch() {
                return reco_switch;
            }

            public void setReco_switch(int reco_switch) {
                this.reco_switch = reco_switch;
            }

            public String getRegister_method() {
                return register_method;
            }

            public void setRegister_method(String register_method) {
                this.register_method = register_method;
            }

            public String getReviewer() {
                return reviewer;
            }

            public void setReviewer(String reviewer) {
                this.reviewer = reviewer;
            }

            public Boolean getReward_forbid() {
                return reward_forbid;
            }

            public void setReward_forbid(Boolean reward_forbid) {
                this.reward_forbid = reward_forbid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public Double getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(Double total_amount) {
                this.total_amount = total_amount;
            }

            public Double getTotal_extract_cash() {
                return total_extract_cash;
            }

            public void setTotal_extract_cash(Double total_extract_cash) {
                this.total_extract_cash = total_extract_cash;
            }

            public int getTotal_extract_count() {
                return total_extract_count;
            }

            public void setTotal_extract_count(int total_extract_count) {
                this.total_extract_count = total_extract_count;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getVersion_name() {
                return version_name;
            }

            public void setVersion_name(String version_name) {
                this.version_name = version_name;
            }

            public String getWechat_city() {
                return wechat_city;
            }

            public void setWechat_city(String wechat_city) {
                this.wechat_city = wechat_city;
            }

            public String getWechat_country() {
                return wechat_country;
            }

            public void setWechat_country(String wechat_country) {
                this.wechat_country = wechat_country;
            }

            public String getWechat_headimgurl() {
                return wechat_headimgurl;
            }

            public void setWechat_headimgurl(String wechat_headimgurl) {
                this.wechat_headimgurl = wechat_headimgurl;
            }

            public String getWechat_language() {
                return wechat_language;
            }

            public void setWechat_language(String wechat_language) {
                this.wechat_language = wechat_language;
            }

            public String getWechat_nickname() {
                return wechat_nickname;
            }

            public void setWechat_nickname(String wechat_nickname) {
                this.wechat_nickname = wechat_nickname;
            }

            public String getWechat_open_id() {
                return wechat_open_id;
            }

            public void setWechat_open_id(String wechat_open_id) {
                this.wechat_open_id = wechat_open_id;
            }

            public String getWechat_province() {
                return wechat_province;
            }

            public void setWechat_province(String wechat_province) {
                this.wechat_province = wechat_province;
            }

            public String getWechat_sex() {
                return wechat_sex;
            }

            public void setWechat_sex(String wechat_sex) {
                this.wechat_sex = wechat_sex;
            }

            public String getWechat_unionid() {
                return wechat_unionid;
            }

            public void setWechat_unionid(String wechat_unionid) {
                this.wechat_unionid = wechat_unionid;
            }

            public Boolean getWx_not_real_name() {
                return wx_not_real_name;
            }

            public void setWx_not_real_name(Boolean wx_not_real_name) {
                this.wx_not_real_name = wx_not_real_name;
            }

            public String getYid() {
                return yid;
            }

            public void setYid(String yid) {
                this.yid = yid;
            }

            public List<?> getWechat_privilege() {
                return wechat_privilege;
            }

            public void setWechat_privilege(List<?> wechat_privilege) {
                this.wechat_privilege = wechat_privilege;
            }
        }
    }
}
