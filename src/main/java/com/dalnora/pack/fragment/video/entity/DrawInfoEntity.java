/*
 * Models a response envelope whose data holds a button text, a current turntable count and a list
 * of TurntableListBean entries. The beans only store and return values, except that
 * TurntableListBean keeps its id as a String and converts it to an int each time getId is read.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class DrawInfoEntity implements Serializable {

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
        private String button_dec;
        /**
         * Primitive int, 0 until set; nothing checks it against the size of turntable_list.
         */
        private int current_turntable_count;
        private List<TurntableListBean> turntable_list;

        public String getButton_dec() {
            return button_dec;
        }

        public void setButton_dec(String button_dec) {
            this.button_dec = button_dec;
        }

        public int getCurrent_turntable_count() {
            return current_turntable_count;
        }

        public void setCurrent_turntable_count(int current_turntable_count) {
            this.current_turntable_count = current_turntable_count;
        }

        public List<TurntableListBean> getTurntable_list() {
            return turntable_list;
        }

        public void setTurntable_list(List<TurntableListBean> turntable_list) {
            this.turntable_list = turntable_list;
        }

        public static class TurntableListBean implements Serializable {
            /**
             * Stored as text, so setId takes a String while getId returns an int; the two
             * accessors of this field do not share a type.
             */
            private String id;
            private int process_main_count;
            /**
             * double, so reward amounts keep fractions such as 0.5; reads 0.0 when unset.
             */
            private double reward_count;
            private String reward_type;
            private int status;

            /**
             * Parses on every call: "12" gives 12, while a null id or text such as "12a" or "3.5"
             * throws NumberFormatException, so read it only after a numeric id has been set.
             */
            public int getId() {
                return Integer.parseInt(id);
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getProcess_main_count() {
                return process_main_count;
            }

            public void setProcess_main_count(int process_main_count) {
                this.process_main_count = process_main_count;
            }

            public double getReward_count() {
                return reward_count;
            }

            public void setReward_count(double reward_count) {
                this.reward_count = reward_count;
            }

            public String getReward_type() {
                return reward_type;
            }

            public void setReward_type(String reward_type) {
                this.reward_type = reward_type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
