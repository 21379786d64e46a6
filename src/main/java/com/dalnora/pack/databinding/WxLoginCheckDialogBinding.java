/*
 * Gives typed access to the seven views of the wx_login_check_dialog layout so callers don't
 * repeat ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by ID once and hands them to the private constructor, so each instance
 * holds a full set of non-null views. getRoot returns the layout's top-level RelativeLayout, which
 * is what callers place into a dialog or window.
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
import com.dalnora.pack.view.StrokeTextView;

public final class WxLoginCheckDialogBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final StrokeTextView tvCancel;

    @NonNull
    public final StrokeTextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final View view;

    private WxLoginCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout lay, @NonNull StrokeTextView tvCancel, @NonNull StrokeTextView tvOk,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull View view) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lay = lay;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no container-specific layout params for the root,
        // so the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, while a non-null parent still supplies matching layout params.
        // Attaching is then done by hand, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.wx_login_check_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginCheckDialogBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // Each step stores its field name before searching, so a break leaves name holding the
        // first missing view. Lookups run in field order and stop at the first miss: if tv_ok and
        // tv_title are both absent, the message ends in "tvOk".
        missingId: {
            name = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            name = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            name = "tvCancel";
            StrokeTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            name = "tvOk";
            StrokeTextView tvOk = rootView.findViewById(R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            name = "tvTitle1";
            TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
            if (tvTitle1 == null) {
                break missingId;
            }

            name = "view";
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires the layout's root to
            // be a RelativeLayout.
            return new WxLoginCheckDialogBinding((RelativeLayout) rootView, ivClose, lay, tvCancel, tvOk, tvTitle,
                    tvTitle1, view);
        }
        // Runs only after a break from the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
