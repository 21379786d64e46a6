/*
 * Holds one response as an envelope of code, ecp and message around a DataBean. The DataBean
 * carries one BigCashInfoBean, several scalar values, and a list of ExtractListBean; each
 * ExtractListBean carries its own list of ConditionsBean, so the data has two levels of lists.
 * Setters keep the exact list references they are given, and getters return those same references
 * without copying. A change made through either reference is therefore visible in the bean. Every
 * object and list stays null until set, so callers must check each level before walking it.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class RedPageEntity implements Serializable {

    /**
     * Primitive code and ecp read 0 when unset; message and data read null.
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
         * can_extract_amount and cash_balance are boxed Doubles that stay null when unset, and
         * unboxing them then throws NullPointerException.
         */
        private BigCashInfoBean big_cash_info;
        private Double can_extract_amount;
        private Double cash_balance;
        private String dec;
        /**
         * Every id in this file is a String (max_extract_id, extract_id and id), so matching must
         * use equals rather than ==. Any ordering of them is lexicographic, so "10" sorts before
         * "9".
         */
        private String max_extract_id;
        private String notice;
        private List<ExtractListBean> extract_list;

        public BigCashInfoBean getBig_cash_info() {
            return big_cash_info;
        }

        public void setBig_cash_info(BigCashInfoBean big_cash_info) {
            this.big_cash_info = big_cash_info;
        }

        public Double getCan_extract_amount() {
            return can_extract_amount;
        }

        public void setCan_extract_amount(Double can_extract_amount) {
            this.can_extract_amount = can_extract_amount;
        }

        public Double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(Double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public String getDec() {
            return dec;
        }

        public void setDec(String dec) {
            this.dec = dec;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this bean.
         */
        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        /**
         * Keeps the caller's list reference with no copy, so later changes to that list show up
         * here. Passing null makes getExtract_list return null, which is a different state from an
         * empty list.
         */
        public void setExtract_list(List<ExtractListBean> extract_list) {
            this.extract_list = extract_list;
        }

        public String getMax_extract_id() {
            return max_extract_id;
        }

        public void setMax_extract_id(String max_extract_id) {
            this.max_extract_id = max_extract_id;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public static class BigCashInfoBean implements Serializable{

            /**
             * amount is a primitive int here, while can_extract_amount is a boxed Double. amount
             * reads 0 when absent and cannot hold a fraction such as 1.5; can_extract_amount reads
             * null when absent.
             */
            private int amount;
            private Double can_extract_amount;
            private String dec;
            private String extract_id;
            private int status;
            /**
             * status and waiting_status are independent ints that both default to 0; nothing here
             * keeps them consistent with each other.
             */
            private int waiting_status;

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
        }

        /**
         * Describes one element of DataBean's extract_list and owns a nested conditions list, with
         * the same reference-sharing rules as the outer list.
         */
        public static class ExtractListBean implements Serializable{

            private Double can_extract_amount;
            /**
             * extract_rate and extract_rate_desc are stored separately; the text is not derived
             * from the number, and nothing keeps the two in step.
             */
            private Double extract_rate;
            private String extract_rate_desc;
            private String id;
            private String reject_dec;
            private int status;
            private String title_dec;
            /**
             * Stays null until set, so callers must null-check it before iterating.
             */
            private List<ConditionsBean> conditions;

            public Double getCan_extract_amount() {
                return can_extract_amount;
            }

            public void setCan_extract_amount(Double can_extract_amount) {
                this.can_extract_amount = can_extract_amount;
            }

            public List<ConditionsBean> getConditions() {
                return conditions;
            }

            public void setConditions(List<ConditionsBean> conditions) {
                this.conditions = conditions;
            }

            public Double getExtract_rate() {
                return extract_rate;
            }

            public void setExtract_rate(Double extract_rate) {
                this.extract_rate = extract_rate;
            }

            public String getExtract_rate_desc() {
                return extract_rate_desc;
            }

            public void setExtract_rate_desc(String extract_rate_desc) {
                this.extract_rate_desc = extract_rate_desc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReject_dec() {
                return reject_dec;
            }

            public void setReject_dec(String reject_dec) {
                this.reject_dec = reject_dec;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle_dec() {
                return title_dec;
            }

            public void setTitle_dec(String title_dec) {
                this.title_dec = title_dec;
            }

            /**
             * Describes one element of a conditions list. condition_type is free text, while
             * limit, status and value are ints that read 0 when unset. Nothing in this class
             * compares value with limit.
             */
            public static class ConditionsBean implements Serializable{

                private String condition_type;
                private int limit;
                private int status;
                private int value;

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

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }
        }
    }
}
