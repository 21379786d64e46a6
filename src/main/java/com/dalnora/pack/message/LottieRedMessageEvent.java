/*
 * Serializable event payload with a code (1 or 2, from the constants below), a cash string and a
 * gold count.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

/**
 * 信息事件
 */
public class LottieRedMessageEvent implements Serializable {
    public static final int LOTTIE_RED = 1;//红包

    public static final int LOTTIE_RED_TASK = 2;//红包

    public int messageCode = -1;//消息code
    public String cash;
    public long gold;

    public LottieRedMessageEvent(int messageCode, String cash, long gold) {
        super();
        this.messageCode = messageCode;
        this.cash = cash;
        this.gold = gold;
    }
}
