/*
 * Holds one response as an envelope of code, ecp and message around a DataBean. The DataBean holds
 * one ClockInfoBean, and that holds one WaitingWindowInfoBean, so callers reach the innermost
 * values through getData().getClock_info().getWaiting_window_info(). Every class is a mutable
 * bean: setters store what they receive and getters return it, with no checks, copies or computed
 * values. Any link in that chain stays null until its setter runs, so each step needs a null
 * check. Each nested class is static and implements Serializable, so the whole tree serializes
 * with the outer object.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so the serialization runtime
 * computes one from the class shape. Adding, removing or retyping a field changes that value, and
 * instances serialized before the change will no longer deserialize.
 */
public class PlayClockWithEntity implements Serializable {

    /**
     * code and ecp are primitive ints, so they read 0 when never set, and a caller cannot tell an
     * absent value from a real 0.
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

    /**
     * Being static lets a mapper or deserializer create it without an outer instance. Implementing
     * Serializable is required because serializing the outer object also writes this one, and a
     * non-serializable class there throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private ClockInfoBean clock_info;

        public ClockInfoBean getClock_info() {
            return clock_info;
        }

        public void setClock_info(ClockInfoBean clock_info) {
            this.clock_info = clock_info;
        }

        public static class ClockInfoBean implements Serializable{

            /**
             * amount and can_cash_extract are boxed, so they stay null when unset. Unboxing them,
             * as in double a = info.getAmount() or if (info.getCan_cash_extract()), then throws
             * NullPointerException. min_amount and status are primitive ints and fall back to 0
             * instead.
             */
            private Double amount;
            private Boolean can_cash_extract;
            /**
             * clock_day is kept as a String, so no date parsing or validation happens here.
             */
            private String clock_day;
            private String finish_dec;
            private int min_amount;
            private int status;
            private String toast;
            private WaitingWindowInfoBean waiting_window_info;

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            /**
             * The type is the boxed Boolean, so the JavaBeans convention uses the get prefix; the
             * is prefix applies only to primitive boolean.
             */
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

                /**
                 * Nothing in this class relates limit, process and value to one another, and all
                 * three read 0 when unset. Any arithmetic a caller does with them, especially
                 * division, must allow for that 0.
                 */
                private String dec_1;
                private String dec_2;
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
