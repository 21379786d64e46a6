/*
 * Holds one response as an envelope of code, ecp and message around a DataBean. The DataBean
 * gathers one ExtractInfoBean, which nests a ConditionBean, a FundExtractStatusDataBean and an
 * OilingInfoBean. It also holds a GameLevelInfoBean, two lists (AlreadyExtractBean and
 * ScrollMsgBean), notice text and fund_balance. Each class only stores and returns values; lists
 * and nested objects are shared by reference and stay null until set. Many amounts here are
 * primitive doubles that default to 0.0, while a few are boxed or kept as Strings, so each field's
 * type decides how an unset value appears.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class WxWithNewPageEntity implements Serializable {

    /**
     * Primitive code and ecp read 0 when unset; data and message read null.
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

    public static class DataBean implements Serializable {

        /**
         * extract_info, game_level_info and both lists stay null until set, so a caller must check
         * each before reading inside it.
         */
        private ExtractInfoBean extract_info;
        private String notice;
        /**
         * Both list getters return the stored list itself and both setters keep the given
         * reference. Edits through either side change this bean, and a null list is distinct from
         * an empty one.
         */
        private List<AlreadyExtractBean> already_extract_list;
        private List<ScrollMsgBean> scroll_msg;
        private GameLevelInfoBean game_level_info;
        /**
         * fund_balance is a primitive double, so it is never null and reads 0.0 when absent. Being
         * binary floating point, sums can drift; for example, 0.1 + 0.2 yields
         * 0.30000000000000004, so display code should round.
         */
        private double fund_balance;

        public GameLevelInfoBean getGame_level_info() {
            return game_level_info;
        }

        public void setGame_level_info(GameLevelInfoBean game_level_info) {
            this.game_level_info = game_level_info;
        }

        public List<AlreadyExtractBean> getAlready_extract_list() {
            return already_extract_list;
        }

        public void setAlready_extract_list(List<AlreadyExtractBean> already_extract_list) {
            this.already_extract_list = already_extract_list;
        }

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public void setExtract_info(ExtractInfoBean extract_info) {
            this.extract_info = extract_info;
        }

        public double getFund_balance() {
            return fund_balance;
        }

        public void setFund_balance(double fund_balance) {
            this.fund_balance = fund_balance;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public List<ScrollMsgBean> getScroll_msg() {
            return scroll_msg;
        }

        public void setScroll_msg(List<ScrollMsgBean> scroll_msg) {
            this.scroll_msg = scroll_msg;
        }

        /**
         * finish_count and avg_amount are Strings while avg_time is an int. Numeric use of the two
         * Strings needs parsing, which fails on null or non-numeric text.
         */
        public static class GameLevelInfoBean implements Serializable {

            private String finish_count;
            private int avg_time;
            private String title;
            private String avg_amount;

            public String getAvg_amount() {
                return avg_amount;
            }

            public void setAvg_amount(String avg_amount) {
                this.avg_amount = avg_amount;
            }

            public int getAvg_time() {
                return avg_time;
            }

            public void setAvg_time(int avg_time) {
                this.avg_time = avg_time;
            }

            public String getFinish_count() {
                return finish_count;
            }

            public void setFinish_count(String finish_count) {
                this.finish_count = finish_count;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Describes one entry of already_extract_list. amount is a primitive double, so it reads
         * 0.0 when unset, and title reads null.
         */
        public static class AlreadyExtractBean implements Serializable {

            private double amount;
            private String title;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * can_amount is a String while rate is a primitive double. Arithmetic on can_amount needs
         * parsing first. rate reads 0.0 when unset, so a caller cannot distinguish it from a real
         * zero.
         */
        public static class ExtractInfoBean implements Serializable {

            private String can_amount;
            private ConditionBean condition;
            private FundExtractStatusDataBean fund_extract_status_data;
            private String id;
            private OilingInfoBean oiling_info;
            private double rate;
            /**
             * status is a primitive int defaulting to 0.
             */
            private int status;
            private String title;

            public String getCan_amount() {
                return can_amount;
            }

            public void setCan_amount(String can_amount) {
                this.can_amount = can_amount;
            }

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
            }

            public FundExtractStatusDataBean getFund_extract_status_data() {
                return fund_extract_status_data;
            }

            public void setFund_extract_status_data(FundExtractStatusDataBean fund_extract_status_data) {
                this.fund_extract_status_data = fund_extract_status_data;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public OilingInfoBean getOiling_info() {
                return oiling_info;
            }

            public void setOiling_info(OilingInfoBean oiling_info) {
                this.oiling_info = oiling_info;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * lucky_rank and oil_fund are primitives, reading 0 and 0.0 when unset.
             */
            public static class OilingInfoBean implements Serializable {

                private int lucky_rank;
                private double oil_fund;

                public int getLucky_rank() {
                    return lucky_rank;
                }

                public void setLucky_rank(int lucky_rank) {
                    this.lucky_rank = lucky_rank;
                }

                public double getOil_fund() {
                    return oil_fund;
                }

                public void setOil_fund(double oil_fund) {
                    this.oil_fund = oil_fund;
                }
            }

            /**
             * play_time is a plain String with no date parsing here. play_order_id is also a
             * String, so matching it requires equals.
             */
            public static class FundExtractStatusDataBean implements Serializable {

                private String play_order_id;
                private int play_status;
                private String play_time;

                public String getPlay_order_id() {
                    return play_order_id;
                }

                public void setPlay_order_id(String play_order_id) {
                    this.play_order_id = play_order_id;
                }

                public int getPlay_status() {
                    return play_status;
                }

                public void setPlay_status(int play_status) {
                    this.play_status = play_status;
                }

                public String getPlay_time() {
                    return play_time;
                }

                public void setPlay_time(String play_time) {
                    this.play_time = play_time;
                }
            }

            /**
             * limit and value are primitive doubles defaulting to 0.0. Comparing them with == is
             * exposed to floating-point drift, so an ordering test such as value >= limit is more
             * robust than equality.
             */
            public static class ConditionBean implements Serializable {

                private String condition_dec;
                private String condition_type;
                private double limit;
                /**
                 * This play_status is separate from the play_status in FundExtractStatusDataBean,
                 * and nothing here keeps the two in step.
                 */
                private int play_status;
                private String reject_dec;
                private String second_page_dec;
                private int status;
                private double value;

                public String getCondition_dec() {
                    return condition_dec;
                }

                public void setCondition_dec(String condition_dec) {
                    this.condition_dec = condition_dec;
                }

                public String getCondition_type() {
                    return condition_type;
                }

                public void setCondition_type(String condition_type) {
                    this.condition_type = condition_type;
                }

                public double getLimit() {
                    return limit;
                }

                public void setLimit(double limit) {
                    this.limit = limit;
                }

                public int getPlay_status() {
                    return play_status;
                }

                public void setPlay_status(int play_status) {
                    this.play_status = play_status;
                }

                public String getReject_dec() {
                    return reject_dec;
                }

                public void setReject_dec(String reject_dec) {
                    this.reject_dec = reject_dec;
                }

                public String getSecond_page_dec() {
                    return second_page_dec;
                }

                public void setSecond_page_dec(String second_page_dec) {
                    this.second_page_dec = second_page_dec;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public double getValue() {
                    return value;
                }

                public void setValue(double value) {
                    this.value = value;
                }
            }
        }

        /**
         * Describes one entry of scroll_msg. money is a boxed Double that stays null when unset,
         * and unboxing it then throws NullPointerException. The three Strings also read null.
         */
        public static class ScrollMsgBean implements Serializable {

            private String head;
            private Double money;
            private String msg;
            private String name;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public Double getMoney() {
                return money;
            }

            public void setMoney(Double money) {
                this.money = money;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
