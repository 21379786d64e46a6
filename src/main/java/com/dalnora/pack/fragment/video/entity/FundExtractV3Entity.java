/*
 * Holds one fund withdrawal record directly, without the code, ecp and message envelope the
 * sibling entities use. It has a flag, an amount, an id, a play_toast text, a status and an
 * optional WaitingWindowInfoBean with text, an order id, a time string, a process value and a list
 * of waiting lines.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class FundExtractV3Entity implements Serializable {

    /**
     * Primitive boolean, so an unset flag reads false, and its getter uses the isX form; the clock
     * entry's can_cash_extract is instead a Boolean that may be null.
     */
    private boolean can_cash_extract;
    /**
     * Boxed Double that stays null until set, so unbox it only after a null check.
     */
    private Double amount;
    private String id;
    private String play_toast;
    private int status;
    private WaitingWindowInfoBean waiting_window_info;

    public boolean isCan_cash_extract() {
        return can_cash_extract;
    }

    public void setCan_cash_extract(boolean can_cash_extract) {
        this.can_cash_extract = can_cash_extract;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlay_toast() {
        return play_toast;
    }

    public void setPlay_toast(String play_toast) {
        this.play_toast = play_toast;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WaitingWindowInfoBean getWaiting_window_info() {
        return waiting_window_info;
    }

    public void setWaiting_window_info(WaitingWindowInfoBean waiting_window_info) {
        this.waiting_window_info = waiting_window_info;
    }

    public static class WaitingWindowInfoBean implements Serializable {
        private String dec;
        private String order_id;
        /**
         * Kept as raw text; nothing in this class parses it into a time value.
         */
        private String play_extract_time;
        private int process;
        /**
         * Returned as the stored reference, so any change a caller makes to the list also shows up
         * in this object.
         */
        private List<String> waiting_info;

        public String getDec() {
            return dec;
        }

        public void setDec(String dec) {
            this.dec = dec;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPlay_extract_time() {
            return play_extract_time;
        }

        public void setPlay_extract_time(String play_extract_time) {
            this.play_extract_time = play_extract_time;
        }

        public int getProcess() {
            return process;
        }

        public void setProcess(int process) {
            this.process = process;
        }

        public List<String> getWaiting_info() {
            return waiting_info;
        }

        public void setWaiting_info(List<String> waiting_info) {
            this.waiting_info = waiting_info;
        }
    }
}
