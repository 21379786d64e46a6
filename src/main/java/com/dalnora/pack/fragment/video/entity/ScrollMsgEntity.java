/*
 * Reply holding the scrolling messages under data.msg_list, each with a head and a text. It has no
 * setters, so entries stay as the server sent them.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 滚动消息（弹幕）
 */
public class ScrollMsgEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MsgListBean> msg_list;

        public List<MsgListBean> getMsg_list() {
            return msg_list;
        }

        public static class MsgListBean implements Serializable {
            private String head;
            private String msg;

            public String getHead() {
                return head;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
