/*
 * Holds a ranking response: the same code, ecp and message envelope as InfoEntery, wrapped around
 * a DataBean with an extract_cash amount, a game_level and a list of RankInfoBean rows. Values go
 * in and out only through getter/setter pairs with no logic, and every class is Serializable, so
 * the whole graph can be serialized together.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class RankEntity implements Serializable {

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

        /**
         * Primitive double, so an unset value reads 0.0 rather than null, unlike the Double
         * amounts in InfoEntery.
         */
        private double extract_cash;
        private int game_level;
        /**
         * The rows keep the order they were set in, and the getter returns this same list, not a
         * copy.
         */
        private List<RankInfoBean> rank_info;

        public double getExtract_cash() {
            return extract_cash;
        }

        public void setExtract_cash(double extract_cash) {
            this.extract_cash = extract_cash;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public List<RankInfoBean> getRank_info() {
            return rank_info;
        }

        public void setRank_info(List<RankInfoBean> rank_info) {
            this.rank_info = rank_info;
        }

        public static class RankInfoBean implements Serializable {

            private int continue_add_count;
            private String extract_amount;
            /**
             * A String in each row but an int in DataBean, so comparing a row with the outer value
             * means parsing, e.g. Integer.parseInt("12"), which throws NumberFormatException on
             * non-numeric text.
             */
            private String game_level;
            private int no_continue_add_count;
            private String user_name;
            /**
             * The field is head, but its accessors are getUser_head/setUser_head, so bean
             * introspection reports a property named user_head while field-based access sees head.
             */
            private String head ;

            public String getUser_head() {
                return head;
            }

            public void setUser_head(String image) {
                this.head = image;
            }

            public int getContinue_add_count() {
                return continue_add_count;
            }

            public void setContinue_add_count(int continue_add_count) {
                this.continue_add_count = continue_add_count;
            }

            public String getExtract_amount() {
                return extract_amount;
            }

            public void setExtract_amount(String extract_amount) {
                this.extract_amount = extract_amount;
            }

            public String getGame_level() {
                return game_level;
            }

            public void setGame_level(String game_level) {
                this.game_level = game_level;
            }

            public int getNo_continue_add_count() {
                return no_continue_add_count;
            }

            public void setNo_continue_add_count(int no_continue_add_count) {
                this.no_continue_add_count = no_continue_add_count;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
