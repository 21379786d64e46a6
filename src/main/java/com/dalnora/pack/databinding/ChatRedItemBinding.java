/*
 * Wraps the chat_red_item layout: a RelativeLayout root with two ImageViews and one TextView,
 * which bind looks up in that order. Both inflate overloads end in bind. It either returns an
 * instance with every field set or throws a NullPointerException naming the first field whose id
 * was not found.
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

public final class ChatRedItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final TextView tvName;

    private ChatRedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead, @NonNull ImageView ivRed,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivRed = ivRed;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the value passed to bind is the layout root, not the parent;
        // attaching, if requested, comes after.
        View root = inflater.inflate(R.layout.chat_red_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRedItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "ivHead";
            ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "ivRed";
            // If iv_head was found but iv_red is missing, missingId now holds ivRed and the thrown
            // message ends with that name.
            ImageView ivRed = (ImageView) rootView.findViewById(R.id.iv_red);
            if (ivRed == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a RelativeLayout, otherwise it
            // throws ClassCastException.
            return new ChatRedItemBinding((RelativeLayout) rootView, ivHead, ivRed, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
