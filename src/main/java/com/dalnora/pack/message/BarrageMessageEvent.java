/*
 * Serializable, mutable event payload carrying a message code, a cash amount and a type, all set
 * by its single constructor.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

/**
 * 弹幕事件
 */
public class BarrageMessageEvent implements Serializable {
    public int code;//消息code
    public String type;
    public double cash_num;

    public BarrageMessageEvent(int code, double cash_num, String type) {
        super();
        this.code = code;
        this.cash_num = cash_num;
        this.type = type;
    }

}
