/*
 * Serializable event payload for app-wide actions such as logout, tab change, exit and opening
 * rewards, identified by messageCode with an optional value and fromType.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

/**
 * 信息事件
 */
public class MessageEvent implements Serializable {
    public static final int LOG_OUT = 1;//退出成功
    public static final int CHANGE_TAB_CODE = 2;//切换tab
    public static final int EXIT = 3;//退出
    public static final int SHOW_REWARD = 4;//首页提现进入提现

    public int messageCode = -1;//消息code
    public String value;
    public int fromType;

    /**
     * The shorter constructors leave value null and fromType at 0.
     */
    public MessageEvent(int messageCode, String value, int fromType) {
        super();
        this.messageCode = messageCode;
        this.value = value;
        this.fromType = fromType;
    }

    public MessageEvent(int messageCode) {
        super();
        this.messageCode = messageCode;
    }

    public MessageEvent(int messageCode, String value) {
        super();
        this.messageCode = messageCode;
        this.value = value;
    }
}
