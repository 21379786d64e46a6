/*
 * Holds extract_id, game_main and current_status in a mutable serializable bean with plain getters
 * and setters. The ints read 0 and extract_id reads null when never set, and no value is checked
 * or derived.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * 顶部进度条
 */
public class TopProgressEntity implements Serializable {
    private String extract_id;
    private int game_main;
    private int current_status;

    public int getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(int current_status) {
        this.current_status = current_status;
    }

    public String getExtract_id() {
        return extract_id;
    }

    public void setExtract_id(String extract_id) {
        this.extract_id = extract_id;
    }

    public int getGame_main() {
        return game_main;
    }

    public void setGame_main(int game_main) {
        this.game_main = game_main;
    }
}
