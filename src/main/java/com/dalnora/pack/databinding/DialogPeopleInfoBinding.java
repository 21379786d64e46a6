/*
 * Holds typed references to the dialog_people_info layout: a close image, a RecyclerView list and
 * a title text, under a RelativeLayout root. inflate creates the tree and hands it to bind. bind
 * finds each of the three children by id and builds the binding only if all of them exist;
 * otherwise it throws, naming the first one missing.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogPeopleInfoBinding implements ViewBinding {
    public final ImageView ivClose;
    /**
     * The RecyclerView is only located here. Its adapter and layout manager are not set by this
     * class.
     */
    public final RecyclerView rlvList;
    private final RelativeLayout rootView;
    public final TextView tvTitle;

    private DialogPeopleInfoBinding(RelativeLayout rootView, ImageView ivClose, RecyclerView rlvList, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlvList = rlvList;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogPeopleInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. Attaching is disabled in the
     * inflater call so that bind receives the layout's root rather than viewGroup.
     */
    public static DialogPeopleInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_people_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is cast to its field type, so a wrong widget class throws ClassCastException. An
     * absent id is recorded and leads to the NullPointerException below.
     */
    public static DialogPeopleInfoBinding bind(View view) {
        String missingId;
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose == null) {
            missingId = "ivClose";
        } else {
            RecyclerView rlvList = (RecyclerView) view.findViewById(R.id.rlv_list);
            if (rlvList == null) {
                missingId = "rlvList";
            } else {
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                // Success returns straight away, and only at this point is the root cast to
                // RelativeLayout.
                if (tvTitle != null) {
                    return new DialogPeopleInfoBinding((RelativeLayout) view, ivClose, rlvList, tvTitle);
                }
                missingId = "tvTitle";
            }
        }
        // Only the first missing view is reported. If iv_close and tv_title were both absent, for
        // example, the message would end in ivClose.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
