/*
 * Serializable event payload telling a video player what to do; messageCode takes one of the
 * constants 1 to 7, and value carries optional extra text.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

/**
 * 控制播放器事件
 */
public class ControlVideoMessageEvent implements Serializable {

    public static final int STARTPLAYVIDEO = 1;//开始播放
    public static final int PAUSEPLAYERVIDEO = 2;//暂停播放
    public static final int VIDEO_END = 3;
    public static final int JUMP_TV_SET = 4;
    public static final int JUMP_TV = 5;
    public static final int GUIDE = 6;
    public static final int CLOCK = 7;

    /**
     * Both constructors overwrite the -1 default; value stays null with the one-argument
     * constructor.
     */
    public int messageCode = -1;//消息code
    public String value;

    public ControlVideoMessageEvent(int messageCode) {
        super();
        this.messageCode = messageCode;
    }

    public ControlVideoMessageEvent(int messageCode, String value) {
        super();
        this.messageCode = messageCode;
        this.value = value;
    }
}
