/*
 * Holds one response as an envelope of code, ecp and message around a DataBean. Here the DataBean
 * carries the extract fields directly, with can_amount, id, rate, status and title beside one
 * ConditionBean, one FundExtractStatusDataBean and one OilingInfoBean. Each class only stores and
 * returns values through plain getters and setters. Nested objects stay null until set, so
 * getData().getCondition() and similar chains need a null check at each step. All nested classes
 * are static and Serializable so the whole tree serializes with the outer object.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

public class WxWithPlayEntity implements Serializable {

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
         * can_amount is a String, so arithmetic on it needs parsing, which fails on null or
         * non-numeric text.
         */
        private String can_amount;
        private ConditionBean condition;
        private FundExtractStatusDataBean fund_extract_status_data;
        private String id;
        private OilingInfoBean oiling_info;
        /**
         * rate is a boxed Double that stays null when unset. Unboxing it, as in double r =
         * data.getRate(), then throws NullPointerException, while status falls back to 0.
         */
        private Double rate;
        private int status;
        private String title;

        public String getCan_amount() {
            return can_amount;
        }

        public void setCan_amount(String can_amount) {
            this.can_amount = can_amount;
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

        public Double getRate() {
            return rate;
        }

        public void setRate(Double rate) {
            this.rate = rate;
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
         * limit is an int while value is a boxed Double. Comparing them unboxes value and widens
         * limit to double, so value 3.0 against limit 3 evaluates 3.0 >= 3.0 as true. If value is
         * null, that same comparison throws NullPointerException.
         */
        public static class ConditionBean implements Serializable {

            private String condition_dec;
            private String condition_type;
            private int limit;
            /**
             * play_extract_dec is one more independent text field; none of the String fields in
             * this class is derived from another.
             */
            private String play_extract_dec;
            /**
             * play_status and status are separate ints defaulting to 0; nothing here ties them
             * together or to FundExtractStatusDataBean's play_status.
             */
            private int play_status;
            private String reject_dec;
            private String second_page_dec;
            private int status;
            private Double value;

            public String getPlay_extract_dec() {
                return play_extract_dec;
            }

            public void setPlay_extract_dec(String play_extract_dec) {
                this.play_extract_dec = play_extract_dec;
            }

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

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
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

            public Double getValue() {
                return value;
            }

            public void setValue(Double value) {
                this.value = value;
            }
        }

        /**
         * play_time is kept as a String with no parsing, and play_status reads 0 when unset.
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
         * lucky_rank is a primitive int that reads 0 when unset, while oil_fund is a boxed Double
         * that reads null and must be checked before unboxing.
         */
        public static class OilingInfoBean implements Serializable {

            private int lucky_rank;
            private Double oil_fund;

            public int getLucky_rank() {
                return lucky_rank;
            }

            public void setLucky_rank(int lucky_rank) {
                this.lucky_rank = lucky_rank;
            }

            public Double getOil_fund() {
                return oil_fund;
            }

            public void setOil_fund(Double oil_fund) {
                this.oil_fund = oil_fund;
            }
        }
    }
}
