/*
 * Binds the four views of the wx_record_item layout: an inner RelativeLayout and three text views.
 * inflate creates the tree, optionally adds it to a parent, and delegates to bind. bind fetches
 * each child once and rejects a tree that lacks any of them. The resulting fields are final, so an
 * instance keeps pointing at the same views for its lifetime.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class WxRecordItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlLay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWith;

    private WxRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLay,
            @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvWith) {
        this.rootView = rootView;
        this.rlLay = rlLay;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvWith = tvWith;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attach false makes the inflater return the item root itself. When a parent is
        // given, its layout params type is still applied, and manual addView runs only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wx_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxRecordItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String name;
        // Checks rl_lay, tv_title, tv_type and tv_with in that order. The first null breaks out
        // with name naming it: missing tv_type gives "tvType" and tv_with is not searched.
        missingId: {
            name = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            name = "tvType";
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            name = "tvWith";
            TextView tvWith = rootView.findViewById(R.id.tv_with);
            if (tvWith == null) {
                break missingId;
            }

            // All four children exist at this point; the root itself must be a RelativeLayout.
            return new WxRecordItemBinding((RelativeLayout) rootView, rlLay, tvTitle, tvType, tvWith);
        }
        // Reached only through a break.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
