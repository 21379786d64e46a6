/*
 * Carries the envelope and result data of a single draw: cash and fund amounts, a reward type, a
 * text field and the turntable id.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class DrawLuckyEntity implements Serializable{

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
         * cash and fund are primitive doubles, so they read 0.0 when unset rather than null.
         */
        private double cash;
        private String extract_dec;
        private double fund;
        private String reward_type;
        private String turntable_id;

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public String getExtract_dec() {
            return extract_dec;
        }

        public void setExtract_dec(String extract_dec) {
            this.extract_dec = extract_dec;
        }

        public double getFund() {
            return fund;
        }

        public void setFund(double fund) {
            this.fund = fund;
        }

        public String getReward_type() {
            return reward_type;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type;
        }

        /**
         * Converts the stored string on each read, so "4" becomes 4, and a null or non-integer
         * string throws NumberFormatException. The id is set as a String but read as an int, the
         * same way TurntableListBean handles its id.
         */
        public int getTurntable_id() {
            return Integer.parseInt(turntable_id);
        }

        public void setTurntable_id(String turntable_id) {
            this.turntable_id = turntable_id;
        }
    }
}
