/*
 * Holds one response as an envelope of code, ecp and message around a DataBean. The DataBean holds
 * amount and cash_balance plus one BigCashInfoBean. All classes are mutable beans with direct
 * getters and setters and no validation. Nested objects stay null until set, so
 * getData().getBig_cash_info() needs a null check at each step. Every nested class is static and
 * Serializable so that the full tree serializes with the outer object.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

public class RedPlayBigEntity implements Serializable {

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

    public static class DataBean implements Serializable{

        /**
         * amount and cash_balance are boxed Doubles, so they are null when absent, and unboxing
         * them then throws NullPointerException.
         */
        private Double amount;
        private BigCashInfoBean big_cash_info;
        private Double cash_balance;

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public BigCashInfoBean getBig_cash_info() {
            return big_cash_info;
        }

        public void setBig_cash_info(BigCashInfoBean big_cash_info) {
            this.big_cash_info = big_cash_info;
        }

        public Double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(Double cash_balance) {
            this.cash_balance = cash_balance;
        }

        /**
         * Its amount is a boxed Double, so it can hold fractions and is null rather than 0 when
         * unset.
         */
        public static class BigCashInfoBean implements Serializable{

            private Double amount;
            private Double can_extract_amount;
            private String dec;
            private String extract_id;
            /**
             * status and waiting_status are plain ints that default to 0 and are not linked by any
             * code here.
             */
            private int status;
            private int waiting_status;

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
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
    }
}
