/*
 * Stand-in for Tencent YSDK (not served by any registry): an anti-addiction notice. type 0 means no limit (the game may
 * go on), 1 a notice, 2 a forced exit, 3 a web notice at url.
 */
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int ret;
    public int type;
    public int modal;
    public String title = "";
    public String content = "";
    public String url = "";

    @Override
    public String toString() {
        return "AntiAddictRet{ret=" + ret + ", type=" + type + ", modal=" + modal + ", title=" + title + ", content=" + content
                + ", url=" + url + "}";
    }
}
