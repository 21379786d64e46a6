/*
 * Holds flags, a notice text, two delays and OCR credentials as public mutable fields, read and
 * written directly with no accessors.
 */
package com.dalnora.pack.entity;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    /**
     * sm_flag and hs_flag start true, while every other boolean starts false, the two forbid flags
     * by Java's default.
     */
    public boolean location_flag = false;
    public boolean req_perm_flag = false;
    public boolean sm_flag = true;
    public boolean hs_flag = true;
    public boolean ysdk_flag = false;
    public boolean forbid_screen;
    public boolean forbid_red_envelope;
    public boolean use_ysdk = false;

    public String notice_content;
    /**
     * Both delays start at 0, and notice_content stays null until assigned.
     */
    public long notice_delay;
    public long per_dialog_delay;

    //ocr图像识别的key、secret，初始值为空串
    public String ocrKey = "";
    public String ocrSecret = "";
}
