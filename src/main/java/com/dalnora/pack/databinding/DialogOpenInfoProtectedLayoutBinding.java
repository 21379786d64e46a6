/*
 * Holds typed references to the views of the dialog_open_info_protected_layout layout. Three of
 * those views are StrokeTextView, one is a ScrollView, and one is a plain View. inflate creates
 * the tree and passes its root to bind. bind finds each of the seven children by id, in a fixed
 * order, and builds an instance only when all of them are present. getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
    public final TextView dialogDescription9;
    public final RelativeLayout lay;
    /**
     * Private root of the tree, the same object bind received. It is reached only through getRoot.
     */
    private final RelativeLayout rootView;
    public final ScrollView scroll;
    public final StrokeTextView tvCancel;
    public final StrokeTextView tvOk;
    public final StrokeTextView tvTitle;
    /**
     * Holds whatever view has id view, typed only as View, so any widget class at that id is
     * accepted.
     */
    public final View view;

    /**
     * Private, so instances come only from bind with non-null arguments. The argument order
     * matters, because three parameters share the type StrokeTextView and swapping them would
     * still compile.
     */
    private DialogOpenInfoProtectedLayoutBinding(RelativeLayout rootView, TextView dialogDescription9, RelativeLayout lay, ScrollView scroll, StrokeTextView tvCancel, StrokeTextView tvOk, StrokeTextView tvTitle, View view) {
        this.rootView = rootView;
        this.dialogDescription9 = dialogDescription9;
        this.lay = lay;
        this.scroll = scroll;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogOpenInfoProtectedLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogOpenInfoProtectedLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params for the root, but attaching is done separately. That
        // way bind gets the layout's root, not the parent that LayoutInflater returns when it
        // attaches. When attachToParent is true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.dialog_open_info_protected_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent child and throws with its field name. Each found view is cast to
     * its field type, so a class mismatch throws ClassCastException at that lookup instead.
     */
    public static DialogOpenInfoProtectedLayoutBinding bind(View view) {
        String missingId;
        TextView dialogDescription9 = (TextView) view.findViewById(R.id.dialog_description9);
        if (dialogDescription9 == null) {
            missingId = "dialogDescription9";
        } else {
            RelativeLayout lay = (RelativeLayout) view.findViewById(R.id.lay);
            if (lay == null) {
                missingId = "lay";
            } else {
                ScrollView scroll = (ScrollView) view.findViewById(R.id.scroll);
                if (scroll == null) {
                    missingId = "scroll";
                } else {
                    StrokeTextView tvCancel = (StrokeTextView) view.findViewById(R.id.tv_cancel);
                    if (tvCancel == null) {
                        missingId = "tvCancel";
                    } else {
                        StrokeTextView tvOk = (StrokeTextView) view.findViewById(R.id.tv_ok);
                        if (tvOk == null) {
                            missingId = "tvOk";
                        } else {
                            StrokeTextView tvTitle = (StrokeTextView) view.findViewById(R.id.tv_title);
                            if (tvTitle == null) {
                                missingId = "tvTitle";
                            } else {
                                // The local is called divider, but the result is stored in the
                                // field named view. It needs no cast, because that field is a
                                // plain View.
                                View divider = view.findViewById(R.id.view);
                                if (divider != null) {
                                    // Success returns straight away, and the root is cast to
                                    // RelativeLayout only now, after the six earlier lookups have
                                    // all passed.
                                    return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) view, dialogDescription9, lay, scroll, tvCancel, tvOk, tvTitle, divider);
                                }
                                // Reached only when the view with id view is missing and every
                                // earlier lookup succeeded.
                                missingId = "view";
                            }
                        }
                    }
                }
            }
        }
        // The message names a single field, the first one missing in lookup order. If scroll and
        // tv_ok were both absent, for example, only scroll would be reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
