/*
 * Read-only song row with a title, detail and creator, filled only by parsing since it has no
 * setters or constructor.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * 歌曲信息（审核页列表）
 */
public class SongInfoEntry implements Serializable {
    private String title;
    private String detail;
    private String creator;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCreator() {
        return creator;
    }
}
