/*
 * Holds one text value, dec, in a mutable serializable bean; it stays null until setDec is called.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * 标题弹窗信息
 */
public class TitlePopEntity implements Serializable {
    private String dec;

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
