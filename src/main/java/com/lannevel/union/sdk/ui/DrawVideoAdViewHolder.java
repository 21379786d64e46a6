/*
 * Looks up the views of a draw video ad item once and keeps them in public fields, so binding code
 * can fill them without repeated findViewById calls.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannevel.union.sdk.R;

/**
 * The views of layout listitem_ad_draw_video.
 */
public class DrawVideoAdViewHolder {
    public ViewGroup video_layout;
    public ImageView iv_head_icon;
    public ImageView iv_app_icon;
    public ImageView img_thumb;
    public TextView user_nick_name;
    public TextView tv_app_name;
    public TextView tv_desc;
    public TextView tv_app_desc;
    public TextView tv_video_ad_action;
    public TextView btn_video_ad_action;
    public ProgressBar pb_ad;
    /**
     * The close button, detail card and detail area are held as plain View, so any view type works
     * for these ids.
     */
    public View iv_close;
    public View rl_ad_detail_card;
    public View ll_ad_detail;
    public ViewGroup layout_container_ad;

    /**
     * root must be the inflated item view. An id missing from it leaves its field null, and a view
     * whose type differs from the field's throws ClassCastException on assignment.
     */
    public DrawVideoAdViewHolder(View root) {
        video_layout = root.findViewById(R.id.video_layout);
        iv_head_icon = root.findViewById(R.id.iv_head_icon);
        iv_app_icon = root.findViewById(R.id.iv_app_icon);
        img_thumb = root.findViewById(R.id.img_thumb);
        user_nick_name = root.findViewById(R.id.user_nick_name);
        tv_app_name = root.findViewById(R.id.tv_app_name);
        tv_desc = root.findViewById(R.id.tv_desc);
        tv_app_desc = root.findViewById(R.id.tv_app_desc);
        tv_video_ad_action = root.findViewById(R.id.tv_video_ad_action);
        btn_video_ad_action = root.findViewById(R.id.btn_video_ad_action);
        pb_ad = root.findViewById(R.id.pb_ad);
        iv_close = root.findViewById(R.id.iv_close);
        rl_ad_detail_card = root.findViewById(R.id.rl_ad_detail_card);
        ll_ad_detail = root.findViewById(R.id.ll_ad_detail);
        layout_container_ad = root.findViewById(R.id.layout_container_ad);
    }
}
