/*
 * Serializable event payload carrying only a message code; the one defined code is VIDEO_SEEK_END.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

/**
 * 视频事件
 */
public class VideoMessageEvent implements Serializable {
    public static final int VIDEO_SEEK_END = 1;

    public int messageCode = -1;//消息code


    public VideoMessageEvent(int messageCode) {
        super();
        this.messageCode = messageCode;

    }


}
