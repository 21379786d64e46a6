/*
 * Declares only the record row type, nested in DataBean, with a title, an amount and a status.
 * Neither outer class has a field, so rows are read through RecordsBean alone.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * WeChat tier withdraw records; only the record rows are read.
 */
public class WxPageRecordEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class RecordsBean implements Serializable {

            private String title;
            private double amount;
            /**
             * 0 waiting for payment, otherwise paid to WeChat.
             */
            private int status;

            public String getTitle() {
                return title;
            }

            public double getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
