/*
 * Holds typed references to the four child views of the dialog_notice_content_dialog layout, whose
 * root is a RelativeLayout. inflate creates the tree and passes its root to bind. bind finds each
 * child by id and builds the binding only when all four exist; otherwise it throws, naming the
 * first view it failed to find.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogNoticeContentDialogBinding implements ViewBinding {
    /**
     * Final references to views that bind has already checked for null, so they are safe to read
     * without a check.
     */
    public final ImageView dialogExist;
    public final ImageView ivNoticeTitle;
    public final LinearLayout layoutContent;
    private final RelativeLayout rootView;
    public final TextView tvNotice;

    /**
     * Private, so bind is the only way to create an instance, and it always passes non-null
     * arguments in this order.
     */
    private DialogNoticeContentDialogBinding(RelativeLayout rootView, ImageView dialogExist, ImageView ivNoticeTitle, LinearLayout layoutContent, TextView tvNotice) {
        this.rootView = rootView;
        this.dialogExist = dialogExist;
        this.ivNoticeTitle = ivNoticeTitle;
        this.layoutContent = layoutContent;
        this.tvNotice = tvNotice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogNoticeContentDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogNoticeContentDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is turned off in the inflater call so that the layout's own root, not
        // viewGroup, reaches bind. When attachToParent is true, viewGroup must be non-null for the
        // addView below.
        View root = layoutInflater.inflate(R.layout.dialog_notice_content_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four children in a fixed order. Each one is cast to its field type, so a view
     * of the wrong class under an expected id throws ClassCastException rather than the
     * NullPointerException below.
     */
    public static DialogNoticeContentDialogBinding bind(View view) {
        String missingId;
        ImageView dialogExist = (ImageView) view.findViewById(R.id.dialog_exist);
        if (dialogExist == null) {
            missingId = "dialogExist";
        } else {
            ImageView ivNoticeTitle = (ImageView) view.findViewById(R.id.iv_notice_title);
            if (ivNoticeTitle == null) {
                missingId = "ivNoticeTitle";
            } else {
                LinearLayout layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
                if (layoutContent == null) {
                    missingId = "layoutContent";
                } else {
                    TextView tvNotice = (TextView) view.findViewById(R.id.tv_notice);
                    if (tvNotice == null) {
                        missingId = "tvNotice";
                    } else {
                        // The root is cast to RelativeLayout only here, after all the lookups have
                        // passed.
                        return new DialogNoticeContentDialogBinding((RelativeLayout) view, dialogExist, ivNoticeTitle, layoutContent, tvNotice);
                    }
                }
            }
        }
        // Names only the first missing view in lookup order. If dialog_exist is absent, for
        // example, the message ends in dialogExist and no other lookup is tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
