/*
 * Caches the views of the GDT draw video ad item so the binder finds each one once. These include
 * the GDT MediaView the video plays in and the NativeAdContainer around the ad.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.union.sdk.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * The views of layout listitem_gdt_ad_draw_video.
 */
public class GDTDrawVideoAdViewHolder {
    /**
     * Held as a RelativeLayout, so the layout's adInfoContainer must be one or a subclass of it.
     */
    public RelativeLayout adInfoContainer;
    public TextView ad_video_time;
    public TextView tv_ad_desc;
    public TextView tv_app_name;
    public TextView tv_app_desc;
    public TextView tv_video_ad_action;
    public TextView ad_title;
    public TextView ad_action;
    public View rl_ad_detail_card;
    public View iv_close;
    public View layoutTitle;
    public View layoutAction;
    public ImageView iv_app_icon;
    /**
     * Typed as GDT's NativeAdContainer, so the layout must use that class for layout_container_ad
     * or construction throws ClassCastException.
     */
    public NativeAdContainer layout_container_ad;
    public MediaView video_layout;

    /**
     * Ids missing from root leave their fields null, and each lookup is cast to its field's type.
     */
    public GDTDrawVideoAdViewHolder(View root) {
        adInfoContainer = root.findViewById(R.id.adInfoContainer);
        ad_video_time = root.findViewById(R.id.ad_video_time);
        tv_ad_desc = root.findViewById(R.id.tv_ad_desc);
        tv_app_name = root.findViewById(R.id.tv_app_name);
        tv_app_desc = root.findViewById(R.id.tv_app_desc);
        tv_video_ad_action = root.findViewById(R.id.tv_video_ad_action);
        ad_title = root.findViewById(R.id.ad_title);
        ad_action = root.findViewById(R.id.ad_action);
        rl_ad_detail_card = root.findViewById(R.id.rl_ad_detail_card);
        iv_close = root.findViewById(R.id.iv_close);
        layoutTitle = root.findViewById(R.id.layoutTitle);
        layoutAction = root.findViewById(R.id.layoutAction);
        iv_app_icon = root.findViewById(R.id.iv_app_icon);
        layout_container_ad = root.findViewById(R.id.layout_container_ad);
        video_layout = root.findViewById(R.id.video_layout);
    }
}
