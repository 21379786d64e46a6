/*
 * Reply holding withdraw records under data.records, one RecordsBean per withdrawal. All fields
 * are read-only; status decides how a row reads, and tip carries the text for a failed one.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Withdraw records of one extract type, newest first.
 */
public class RedRecordEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {

            private String title;
            /**
             * Kept as the server's text and shown as it is, not parsed into a time value.
             */
            private String extract_time;
            private double amount;
            /**
             * 0 under review, 1 failed (see tip), 2 paid.
             */
            private int status;
            private String tip;

            public String getTitle() {
                return title;
            }

            public String getExtract_time() {
                return extract_time;
            }

            public double getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }

            public String getTip() {
                return tip;
            }
        }
    }
}
