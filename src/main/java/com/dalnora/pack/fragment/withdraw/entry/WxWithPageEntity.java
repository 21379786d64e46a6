/*
 * Declares only the tier row type, nested in DataBean. Each ExtractListBean carries a title, dec,
 * an amount and a status whose six values follow the row from locked to paid or failed.
 * waiting_status is read alongside status, and the shown code gives it no meaning.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * WeChat tier withdraw page; only its tier rows are read.
 */
public class WxWithPageEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ExtractListBean implements Serializable {

            private String title;
            private String dec;
            private double amount;
            /**
             * 0 locked, 1 in progress, 2 withdrawable, 3 under review or awaiting payment, 4 paid,
             * 5 failed.
             */
            private int status;
            private int waiting_status;

            public String getTitle() {
                return title;
            }

            public String getDec() {
                return dec;
            }

            public double getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }

            public int getWaiting_status() {
                return waiting_status;
            }
        }
    }
}
