/*
 * Minimal holder for a single integer code; unlike the sibling event classes it is not
 * Serializable.
 */
package com.dalnora.pack.message;

public class MessageCode {
    public int messageCode = -1;//消息code

    public MessageCode(int messageCode) {
        this.messageCode = messageCode;
    }
}
