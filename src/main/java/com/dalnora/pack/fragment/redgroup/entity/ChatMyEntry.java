/*
 * One chat row, parsed with Gson in ChatActivity, so the field names must match the reply's keys.
 * Rows made on the device set only type and content.
 */
package com.dalnora.pack.fragment.redgroup.entity;

import java.io.Serializable;

/**
 * One row of a group chat: type "msg" is a member's message, "red" a member's red packet, and any
 * other type the user's own message.
 */
public class ChatMyEntry implements Serializable {

    private String type;
    private String head;
    private String name;
    private String content;
    /**
     * Starts false and becomes true once the red packet's dialog confirms; after that a tap on the
     * row does nothing.
     */
    private boolean receive;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
