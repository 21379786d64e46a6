/*
 * Holds a response envelope of code, ecp and message around a data payload whose clock_list
 * carries one ClockListBean per entry, each with an optional nested WaitingWindowInfoBean. Every
 * level is a plain mutable bean with no logic: setters store the given reference and getters hand
 * that same reference back, so a list obtained through getClock_list is the very object the entity
 * holds. Every nested class implements Serializable, which lets the whole tree go through Java
 * serialization as long as the list instances stored in it are themselves serializable.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class ClockInfoEntity implements Serializable{

    /**
     * Primitive int, so an object that never had setCode called reports 0 rather than null; a
     * reader cannot tell an absent code from a real 0.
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
         * May be null if never set, so callers iterating it must check first; an empty list simply
         * yields no entries.
         */
        private List<ClockListBean> clock_list;

        public List<ClockListBean> getClock_list() {
            return clock_list;
        }

        public void setClock_list(List<ClockListBean> clock_list) {
            this.clock_list = clock_list;
        }

        public static class ClockListBean implements Serializable{

            /**
             * Boxed Double, unlike the primitive min_amount, so it can be null; unboxing it into a
             * double, for example in arithmetic, throws NullPointerException when no amount was
             * set.
             */
            private Double amount;
            /**
             * Boxed Boolean: a direct if (getCan_cash_extract()) unboxes it and throws when the
             * value is null, so use Boolean.TRUE.equals(...) where the value may be absent.
             */
            private Boolean can_cash_extract;
            private String clock_day;
            private String finish_dec;
            private int min_amount;
            private int status;
            private String toast;
            /**
             * Null when the entry has no waiting window; nothing in this class creates one by
             * default.
             */
            private WaitingWindowInfoBean waiting_window_info;

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public Boolean getCan_cash_extract() {
                return can_cash_extract;
            }

            public void setCan_cash_extract(Boolean can_cash_extract) {
                this.can_cash_extract = can_cash_extract;
            }

            public String getClock_day() {
                return clock_day;
            }

            public void setClock_day(String clock_day) {
                this.clock_day = clock_day;
            }

            public String getFinish_dec() {
                return finish_dec;
            }

            public void setFinish_dec(String finish_dec) {
                this.finish_dec = finish_dec;
            }

            public int getMin_amount() {
                return min_amount;
            }

            public void setMin_amount(int min_amount) {
                this.min_amount = min_amount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getToast() {
                return toast;
            }

            public void setToast(String toast) {
                this.toast = toast;
            }

            public WaitingWindowInfoBean getWaiting_window_info() {
                return waiting_window_info;
            }

            public void setWaiting_window_info(WaitingWindowInfoBean waiting_window_info) {
                this.waiting_window_info = waiting_window_info;
            }

            public static class WaitingWindowInfoBean implements Serializable{

                private String dec_1;
                private String dec_2;
                /**
                 * limit, process and value are plain ints that default to 0; nothing here keeps
                 * process within limit or checks any relation between them.
                 */
                private int limit;
                private int process;
                private int value;

                public String getDec_1() {
                    return dec_1;
                }

                public void setDec_1(String dec_1) {
                    this.dec_1 = dec_1;
                }

                public String getDec_2() {
                    return dec_2;
                }

                public void setDec_2(String dec_2) {
                    this.dec_2 = dec_2;
                }

                public int getLimit() {
                    return limit;
                }

                public void setLimit(int limit) {
                    this.limit = limit;
                }

                public int getProcess() {
                    return process;
                }

                public void setProcess(int process) {
                    this.process = process;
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
