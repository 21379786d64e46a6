/*
 * Serializable response bean holding a status code, an ecp number, a message and a DataBean
 * payload. DataBean holds the current verse id, a list of VerseListBean entries and many plain
 * string fields. Most accessors just read and write their field. getVerse_fail, getVerse_right and
 * getVerse_right_force instead pick one of several fields at random through NumberUtils.randomInt
 * on each call. Fields and accessors are declared in mixed order, some fields below the methods
 * that use them.
 */
package com.dalnora.pack.config;

import com.dalnora.pack.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class VerseInfoEntity implements Serializable {
    /**
     * code, ecp and message are plain holders; no method here checks them, so callers decide what
     * a given code means.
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
     * Serializable like its parent, so the whole response, list included, can be serialized as
     * long as the List implementation held in verse_list is itself serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * The payload's only numeric field; each list entry carries its own verse_id.
         */
        private int current_verse_id;

        private String verse_come_on;

        private String verse_double;

        private String verse_double_next_reward;
        private String verse_enter_task;

        /**
         * verse_fail and verse_fail_1 form the pool that getVerse_fail draws from.
         */
        private String verse_fail;

        /**
         * Read and write verse_fail_1 directly; only getVerse_fail picks it at random.
         */
        public String getVerse_fail_1() {
            return verse_fail_1;
        }

        public void setVerse_fail_1(String verse_fail_1) {
            this.verse_fail_1 = verse_fail_1;
        }

        private String verse_fail_1;

        private String verse_extract_pre;
        /**
         * The getter returns this list itself, so changes a caller makes to it show up here.
         */
        private List<VerseListBean> verse_list;

        private String verse_new_come_on;

        private String verse_new_redpackage;

        private String verse_new_right;

        private String verse_new_withdraw;

        private String verse_new_withdraw_succeed;

        private String verse_relive;

        private String verse_relive_next_reward;

        /**
         * verse_right and verse_right_1 to verse_right_5 form the six-entry pool for
         * getVerse_right; verse_right alone also decides whether the fallback is used.
         */
        private String verse_right;

        public String getVerse_right_force_1() {
            return verse_right_force_1;
        }

        public void setVerse_right_force_1(String verse_right_force_1) {
            this.verse_right_force_1 = verse_right_force_1;
        }

        private String verse_right_force_1;

        public String getVerse_right_2() {
            return verse_right_2;
        }

        public void setVerse_right_2(String verse_right_2) {
            this.verse_right_2 = verse_right_2;
        }

        public String getVerse_right_3() {
            return verse_right_3;
        }

        public void setVerse_right_3(String verse_right_3) {
            this.verse_right_3 = verse_right_3;
        }

        public String getVerse_right_4() {
            return verse_right_4;
        }

        public void setVerse_right_4(String verse_right_4) {
            this.verse_right_4 = verse_right_4;
        }

        public String getVerse_right_5() {
            return verse_right_5;
        }

        public void setVerse_right_5(String verse_right_5) {
            this.verse_right_5 = verse_right_5;
        }

        private String verse_right_2;

        private String verse_right_3;

        private String verse_right_4;

        private String verse_right_5;

        public String getVerse_extract_pre() {
            return verse_extract_pre;
        }

        public void setVerse_extract_pre(String verse_extract_pre) {
            this.verse_extract_pre = verse_extract_pre;
        }

        public String getVerse_right_1() {
            return verse_right_1;
        }

        public void setVerse_right_1(String verse_right_1) {
            this.verse_right_1 = verse_right_1;
        }

        private String verse_right_1;

        /**
         * verse_right_force and verse_right_force_1 form the pool for getVerse_right_force.
         */
        private String verse_right_force;

        private String verse_right_next_reward;

        private String verse_task_unable;

        private String verse_turntable_unable;

        private String verse_wait;

        public int getCurrent_verse_id() {
            return current_verse_id;
        }

        public void setCurrent_verse_id(int current_verse_id) {
            this.current_verse_id = current_verse_id;
        }

        public String getVerse_come_on() {
            return verse_come_on;
        }

        public void setVerse_come_on(String verse_come_on) {
            this.verse_come_on = verse_come_on;
        }

        public String getVerse_double() {
            return verse_double;
        }

        public void setVerse_double(String verse_double) {
            this.verse_double = verse_double;
        }

        public String getVerse_double_next_reward() {
            return verse_double_next_reward;
        }

        public void setVerse_double_next_reward(String verse_double_next_reward) {
            this.verse_double_next_reward = verse_double_next_reward;
        }

        public String getVerse_enter_task() {
            return verse_enter_task;
        }

        public void setVerse_enter_task(String verse_enter_task) {
            this.verse_enter_task = verse_enter_task;
        }

        /**
         * Returns a fixed fallback URL only when verse_fail is null. Otherwise a randomInt result
         * of 0 picks verse_fail and any other value picks verse_fail_1, which is not checked for
         * null. Calls can differ, so read once if the same value is needed twice.
         */
        public String getVerse_fail() {
            if(verse_fail==null){
                return "http://static-cdn.example/dtgs/2581ba0cc7ba4672b358834e3c715674/fdbb48f22d1dde499c6d48379cf63932_crop.mp4";
            }
            if(NumberUtils.randomInt(0, 2)==0){
                return verse_fail;
            }else{
                return verse_fail_1;
            }
        }

        /**
         * Passing null here makes getVerse_fail return its fallback, even when verse_fail_1 is
         * set.
         */
        public void setVerse_fail(String verse_fail) {
            this.verse_fail = verse_fail;
        }

        public List<VerseListBean> getVerse_list() {
            return verse_list;
        }

        public void setVerse_list(List<VerseListBean> verse_list) {
            this.verse_list = verse_list;
        }

        public String getVerse_new_come_on() {
            return verse_new_come_on;
        }

        public void setVerse_new_come_on(String verse_new_come_on) {
            this.verse_new_come_on = verse_new_come_on;
        }

        public String getVerse_new_redpackage() {
            return verse_new_redpackage;
        }

        public void setVerse_new_redpackage(String verse_new_redpackage) {
            this.verse_new_redpackage = verse_new_redpackage;
        }

        public String getVerse_new_right() {
            return verse_new_right;
        }

        public void setVerse_new_right(String verse_new_right) {
            this.verse_new_right = verse_new_right;
        }

        public String getVerse_new_withdraw() {
            return verse_new_withdraw;
        }

        public void setVerse_new_withdraw(String verse_new_withdraw) {
            this.verse_new_withdraw = verse_new_withdraw;
        }

        public String getVerse_new_withdraw_succeed() {
            return verse_new_withdraw_succeed;
        }

        public void setVerse_new_withdraw_succeed(String verse_new_withdraw_succeed) {
            this.verse_new_withdraw_succeed = verse_new_withdraw_succeed;
        }

        public String getVerse_relive() {
            return verse_relive;
        }

        public void setVerse_relive(String verse_relive) {
            this.verse_relive = verse_relive;
        }

        public String getVerse_relive_next_reward() {
            return verse_relive_next_reward;
        }

        public void setVerse_relive_next_reward(String verse_relive_next_reward) {
            this.verse_relive_next_reward = verse_relive_next_reward;
        }

        /**
         * A null verse_right alone selects the fallback, even when the numbered variants are set.
         * Otherwise a randomInt result of 0 to 4 picks verse_right to verse_right_4, and any other
         * value picks verse_right_5; for example 3 returns verse_right_3. A chosen variant that
         * was never set comes back null.
         */
        public String getVerse_right() {
            if(verse_right==null){
                return "http://static-cdn.example/dtgs/aae0dca8bcfb42e1a7550dd7a14679bd/99e0c730f32bfd60f1a2731358e86ef1_crop.mp4";
            }
            int randomInt = NumberUtils.randomInt(0, 6);
            if(randomInt==0){
                return verse_right;
            }else if(randomInt==1){
                return verse_right_1;
            }else if(randomInt==2){
                return verse_right_2;
            }else if(randomInt==3){
                return verse_right_3;
            }else if(randomInt==4){
                return verse_right_4;
            }else{
                return verse_right_5;
            }
        }

        /**
         * Setting null here switches getVerse_right to its fallback URL regardless of the numbered
         * variants.
         */
        public void setVerse_right(String verse_right) {
            this.verse_right = verse_right;
        }

        /**
         * No fallback here: a result of 0 picks verse_right_force and any other value picks
         * verse_right_force_1, so either field can come back null.
         */
        public String getVerse_right_force() {
            if(NumberUtils.randomInt(0, 2)==0){
                return verse_right_force;
            }else {
                return verse_right_force_1;
            }
        }

        public void setVerse_right_force(String verse_right_force) {
            this.verse_right_force = verse_right_force;
        }

        public String getVerse_right_next_reward() {
            return verse_right_next_reward;
        }

        public void setVerse_right_next_reward(String verse_right_next_reward) {
            this.verse_right_next_reward = verse_right_next_reward;
        }

        public String getVerse_task_unable() {
            return verse_task_unable;
        }

        public void setVerse_task_unable(String verse_task_unable) {
            this.verse_task_unable = verse_task_unable;
        }

        public String getVerse_turntable_unable() {
            return verse_turntable_unable;
        }

        public void setVerse_turntable_unable(String verse_turntable_unable) {
            this.verse_turntable_unable = verse_turntable_unable;
        }

        public String getVerse_wait() {
            return verse_wait;
        }

        public void setVerse_wait(String verse_wait) {
            this.verse_wait = verse_wait;
        }

        /**
         * One entry of verse_list; total_correct is kept as a string while verse_id is an int.
         */
        public static class VerseListBean implements Serializable{
            private String total_correct;

            private int verse_id;

            private String verse_img;

            private String verse_name;

            public String getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(String total_correct) {
                this.total_correct = total_correct;
            }

            public int getVerse_id() {
                return verse_id;
            }

            public void setVerse_id(int verse_id) {
                this.verse_id = verse_id;
            }

            public String getVerse_img() {
                return verse_img;
            }

            public void setVerse_img(String verse_img) {
                this.verse_img = verse_img;
            }

            public String getVerse_name() {
                return verse_name;
            }

            public void setVerse_name(String verse_name) {
                this.verse_name = verse_name;
            }
        }
    }
}
