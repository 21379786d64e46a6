/*
 * Reply holding the assistant list under data.bg_list, one BgListBean per entry. Only status has a
 * setter, so a screen can move the selection on the device without a new request, for example
 * setting the old entry from 2 back to 1 and the tapped entry to 2. All other fields stay as the
 * server sent them.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 小秘书列表：status 0 未解锁，1 可选择，2 当前选中
 */
public class PeopleInfoEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<BgListBean> bg_list;

        public List<BgListBean> getBg_list() {
            return bg_list;
        }

        public static class BgListBean implements Serializable {
            private String bg_id;
            private String name;
            private String head;
            private String description;
            private String toast;
            private int status;
            /**
             * Read through getCan_ad_unlock, named after the field rather than with the usual is
             * prefix.
             */
            private boolean can_ad_unlock;

            public String getBg_id() {
                return bg_id;
            }

            public String getName() {
                return name;
            }

            public String getHead() {
                return head;
            }

            public String getDescription() {
                return description;
            }

            public String getToast() {
                return toast;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean getCan_ad_unlock() {
                return can_ad_unlock;
            }
        }
    }
}
