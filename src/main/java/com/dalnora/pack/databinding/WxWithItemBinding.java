/*
 * Binds the twelve views of the wx_with_item layout: two image views, two RelativeLayouts and
 * eight text views. inflate always hands the inflated root to bind. bind walks every ID in
 * declaration order and either builds a fully populated instance or throws on the first gap. The
 * fields are final and public, so callers can change the views' contents but can never swap the
 * references. The naming and checking pattern matches the other bindings in this package, so one
 * failure message format applies across all of them.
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

public final class WxWithItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivSuccess;

    /**
     * rlLay and rlReview are both RelativeLayouts found under the root, so each can be shown,
     * hidden or given listeners on its own, independent of the root.
     */
    @NonNull
    public final RelativeLayout rlLay;

    @NonNull
    public final RelativeLayout rlReview;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDec;

    @NonNull
    public final TextView tvFail;

    @NonNull
    public final TextView tvIng;

    @NonNull
    public final TextView tvReview;

    @NonNull
    public final TextView tvReviewSchedule;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWith;

    private WxWithItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
            @NonNull ImageView ivSuccess, @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlReview,
            @NonNull TextView tvAmount, @NonNull TextView tvDec, @NonNull TextView tvFail, @NonNull TextView tvIng,
            @NonNull TextView tvReview, @NonNull TextView tvReviewSchedule, @NonNull TextView tvTitle,
            @NonNull TextView tvWith) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.ivSuccess = ivSuccess;
        this.rlLay = rlLay;
        this.rlReview = rlReview;
        this.tvAmount = tvAmount;
        this.tvDec = tvDec;
        this.tvFail = tvFail;
        this.tvIng = tvIng;
        this.tvReview = tvReview;
        this.tvReviewSchedule = tvReviewSchedule;
        this.tvTitle = tvTitle;
        this.tvWith = tvWith;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxWithItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves attaching, and any parent-specific layout params, to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxWithItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params; attaching happens below and needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wx_with_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxWithItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // Twelve lookups run in field order, each setting name before it searches. A single break
        // jumps past the return to the throw, so the message carries the first missing field. For
        // example, if tv_ing and tv_review are both absent, it ends in "tvIng" and the remaining
        // four are not searched.
        missingId: {
            name = "ivLock";
            // Each typed assignment from findViewById also checks the view's class; a widget of
            // another type under this ID throws ClassCastException here instead of returning null.
            ImageView ivLock = rootView.findViewById(R.id.iv_lock);
            if (ivLock == null) {
                break missingId;
            }

            name = "ivSuccess";
            ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
            if (ivSuccess == null) {
                break missingId;
            }

            name = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            name = "rlReview";
            RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
            if (rlReview == null) {
                break missingId;
            }

            name = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            name = "tvDec";
            TextView tvDec = rootView.findViewById(R.id.tv_dec);
            if (tvDec == null) {
                break missingId;
            }

            name = "tvFail";
            TextView tvFail = rootView.findViewById(R.id.tv_fail);
            if (tvFail == null) {
                break missingId;
            }

            name = "tvIng";
            TextView tvIng = rootView.findViewById(R.id.tv_ing);
            if (tvIng == null) {
                break missingId;
            }

            name = "tvReview";
            TextView tvReview = rootView.findViewById(R.id.tv_review);
            if (tvReview == null) {
                break missingId;
            }

            name = "tvReviewSchedule";
            TextView tvReviewSchedule = rootView.findViewById(R.id.tv_review_schedule);
            if (tvReviewSchedule == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            name = "tvWith";
            TextView tvWith = rootView.findViewById(R.id.tv_with);
            if (tvWith == null) {
                break missingId;
            }

            // Every child was found; the cast then requires the inflated root to be a
            // RelativeLayout.
            return new WxWithItemBinding((RelativeLayout) rootView, ivLock, ivSuccess, rlLay, rlReview, tvAmount,
                    tvDec, tvFail, tvIng, tvReview, tvReviewSchedule, tvTitle, tvWith);
        }
        // The only exit other than the return above, so callers never see a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
