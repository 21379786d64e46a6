/*
 * Binds the chat_left_item layout, exposing a RelativeLayout root with five required children: a
 * content RelativeLayout, two TextViews and two ImageViews. inflate builds the views and hands the
 * layout root to bind. bind resolves the ids one after another and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing field, leaving
 * later ids unchecked.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ChatLeftItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentRl;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvName;

    private ChatLeftItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentRl,
            @NonNull TextView contentTv, @NonNull ImageView ivBg, @NonNull ImageView ivHead,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.contentRl = contentRl;
        this.contentTv = contentTv;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view tree with no parent layout params; the caller must add getRoot
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets the root pick up the parent's layout params. It
        // also keeps the returned view the layout root that bind expects.
        View root = inflater.inflate(R.layout.chat_left_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLeftItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "contentRl";
            // Lookups run in field order, so when several ids are missing the message names the
            // earliest, here contentRl before contentTv.
            RelativeLayout contentRl = (RelativeLayout) rootView.findViewById(R.id.content_rl);
            if (contentRl == null) {
                break missingId;
            }

            missingId = "contentTv";
            TextView contentTv = (TextView) rootView.findViewById(R.id.content_tv);
            if (contentTv == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivHead";
            ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Each view is cast to its field type, so a layout element of another class throws
            // ClassCastException instead of the missing-view error.
            return new ChatLeftItemBinding((RelativeLayout) rootView, contentRl, contentTv, ivBg, ivHead, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
