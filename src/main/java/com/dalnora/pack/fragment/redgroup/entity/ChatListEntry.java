/*
 * Holds the group list reply, shaped as data.chat_list, one ChatListBean per group. The rows have
 * setters, so a row can be built or updated on the device; count is the device-side number, filled
 * in through setCount after the reply is read.
 */
package com.dalnora.pack.fragment.redgroup.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The red-packet chat groups; count is kept on the device, the server sends the rest.
 */
public class ChatListEntry implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ChatListBean> chat_list;

        public List<ChatListBean> getChat_list() {
            return chat_list;
        }

        public static class ChatListBean implements Serializable {

            private String id;
            private String title;
            private String dec;
            /**
             * Stays 0 until the app sets it. Passed to ChatActivity as its count extra, any value
             * above 99 shows there as 99+.
             */
            private int count;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDec() {
                return dec;
            }

            public void setDec(String dec) {
                this.dec = dec;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
