/*
 * Gives typed access to the views of the dialog_wx_with layout. Either inflate overload builds
 * that layout and passes its root to bind, which looks up twenty-seven child views by id in a
 * fixed order and hands them, with the root, to the private constructor. An instance exists only
 * once every lookup has returned a view, so each public field is set once, never reassigned, and
 * non-null. bind also casts the root to RelativeLayout, so the layout's top element must have that
 * type.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogWxWithBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns. Every public field below is this view
     * or one of its descendants, because bind searches only this view's subtree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivInfoLine;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivTitleBg;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivWxIcon;

    @NonNull
    public final ImageView ivWxLogo;

    @NonNull
    public final LinearLayout linPage;

    @NonNull
    public final RelativeLayout rlGuideBg;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlWxWith;

    @NonNull
    public final RecyclerView rlvList;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final TextView tvRecord;

    /**
     * Typed as StrokeTextView, so the view under tv_title must be that class or a subclass. A
     * plain TextView there makes bind throw ClassCastException instead of reporting a missing
     * view.
     */
    @NonNull
    public final StrokeTextView tvTitle;

    @NonNull
    public final TextView tvWithDesc;

    @NonNull
    public final TextView tvWithSchedule;

    @NonNull
    public final TextView tvWxCash;

    /**
     * The same type rule as tvTitle applies to the view under tv_wx_title.
     */
    @NonNull
    public final StrokeTextView tvWxTitle;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewClick;

    /**
     * Only bind calls this, after every lookup has succeeded. Parameters follow the field order,
     * so adding a view means adding it in matching positions to the fields, this signature, the
     * assignments and the call at the end of bind.
     */
    private DialogWxWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivGuide, @NonNull ImageView ivInfoLine, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTop,
            @NonNull ImageView ivWxIcon, @NonNull ImageView ivWxLogo, @NonNull LinearLayout linPage,
            @NonNull RelativeLayout rlGuideBg, @NonNull RelativeLayout rlInfo,
            @NonNull RelativeLayout rlWxWith, @NonNull RecyclerView rlvList,
            @NonNull TextView tvAccount, @NonNull TextView tvChannel, @NonNull TextView tvName,
            @NonNull TextView tvPage, @NonNull TextView tvRecord, @NonNull StrokeTextView tvTitle,
            @NonNull TextView tvWithDesc, @NonNull TextView tvWithSchedule,
            @NonNull TextView tvWxCash, @NonNull StrokeTextView tvWxTitle, @NonNull View view1,
            @NonNull View view2, @NonNull View viewClick) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGuide = ivGuide;
        this.ivInfoLine = ivInfoLine;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTitleBg = ivTitleBg;
        this.ivTop = ivTop;
        this.ivWxIcon = ivWxIcon;
        this.ivWxLogo = ivWxLogo;
        this.linPage = linPage;
        this.rlGuideBg = rlGuideBg;
        this.rlInfo = rlInfo;
        this.rlWxWith = rlWxWith;
        this.rlvList = rlvList;
        this.tvAccount = tvAccount;
        this.tvChannel = tvChannel;
        this.tvName = tvName;
        this.tvPage = tvPage;
        this.tvRecord = tvRecord;
        this.tvTitle = tvTitle;
        this.tvWithDesc = tvWithDesc;
        this.tvWithSchedule = tvWithSchedule;
        this.tvWxCash = tvWxCash;
        this.tvWxTitle = tvWxTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.viewClick = viewClick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that was passed to bind, not the parent given to inflate, even when the
        // root has been attached to that parent.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout params from the XML are not
     * applied, and the caller must add the returned root to a container itself.
     */
    @NonNull
    public static DialogWxWithBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWxWithBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params for the
        // root, and attaching is done by hand below, so bind always receives the inflated root
        // rather than the parent that LayoutInflater returns when it attaches on its own.
        View root = inflater.inflate(R.layout.dialog_wx_with, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. bind runs only after the root has been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWxWithBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up last, reported if it is missing
        String name;
        // The labelled block is the single failure exit. The first null lookup breaks straight to
        // the throw below and skips every later lookup, and only a full pass reaches the return.
        missingId: {
            // name is assigned before each lookup, so it already holds the failing field's name
            // when the check breaks out. For example, if iv_guide is absent, ivClose passes, name
            // becomes ivGuide, that lookup returns null, and the message ends in ivGuide.
            name = "ivClose";
            // findViewById checks rootView and its descendants. The assignment casts the result,
            // so a view of another type under this id throws ClassCastException here rather than
            // being reported as missing.
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            name = "ivGuide";
            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
            if (ivGuide == null) {
                break missingId;
            }

            name = "ivInfoLine";
            ImageView ivInfoLine = rootView.findViewById(R.id.iv_info_line);
            if (ivInfoLine == null) {
                break missingId;
            }

            name = "ivLeft";
            ImageView ivLeft = rootView.findViewById(R.id.iv_left);
            if (ivLeft == null) {
                break missingId;
            }

            name = "ivRight";
            ImageView ivRight = rootView.findViewById(R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            name = "ivTitleBg";
            ImageView ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
            if (ivTitleBg == null) {
                break missingId;
            }

            name = "ivTop";
            ImageView ivTop = rootView.findViewById(R.id.iv_top);
            if (ivTop == null) {
                break missingId;
            }

            name = "ivWxIcon";
            ImageView ivWxIcon = rootView.findViewById(R.id.iv_wx_icon);
            if (ivWxIcon == null) {
                break missingId;
            }

            name = "ivWxLogo";
            ImageView ivWxLogo = rootView.findViewById(R.id.iv_wx_logo);
            if (ivWxLogo == null) {
                break missingId;
            }

            name = "linPage";
            LinearLayout linPage = rootView.findViewById(R.id.lin_page);
            if (linPage == null) {
                break missingId;
            }

            name = "rlGuideBg";
            RelativeLayout rlGuideBg = rootView.findViewById(R.id.rl_guide_bg);
            if (rlGuideBg == null) {
                break missingId;
            }

            name = "rlInfo";
            RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
            if (rlInfo == null) {
                break missingId;
            }

            name = "rlWxWith";
            RelativeLayout rlWxWith = rootView.findViewById(R.id.rl_wx_with);
            if (rlWxWith == null) {
                break missingId;
            }

            name = "rlvList";
            RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
            if (rlvList == null) {
                break missingId;
            }

            name = "tvAccount";
            TextView tvAccount = rootView.findViewById(R.id.tv_account);
            if (tvAccount == null) {
                break missingId;
            }

            name = "tvChannel";
            TextView tvChannel = rootView.findViewById(R.id.tv_channel);
            if (tvChannel == null) {
                break missingId;
            }

            name = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            name = "tvPage";
            TextView tvPage = rootView.findViewById(R.id.tv_page);
            if (tvPage == null) {
                break missingId;
            }

            name = "tvRecord";
            TextView tvRecord = rootView.findViewById(R.id.tv_record);
            if (tvRecord == null) {
                break missingId;
            }

            name = "tvTitle";
            StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            name = "tvWithDesc";
            TextView tvWithDesc = rootView.findViewById(R.id.tv_with_desc);
            if (tvWithDesc == null) {
                break missingId;
            }

            name = "tvWithSchedule";
            TextView tvWithSchedule = rootView.findViewById(R.id.tv_with_schedule);
            if (tvWithSchedule == null) {
                break missingId;
            }

            name = "tvWxCash";
            TextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
            if (tvWxCash == null) {
                break missingId;
            }

            name = "tvWxTitle";
            StrokeTextView tvWxTitle = rootView.findViewById(R.id.tv_wx_title);
            if (tvWxTitle == null) {
                break missingId;
            }

            name = "view1";
            View view1 = rootView.findViewById(R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            name = "view2";
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            name = "viewClick";
            View viewClick = rootView.findViewById(R.id.view_click);
            if (viewClick == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout. Any other root
            // type throws ClassCastException, even when all twenty-seven children were found.
            return new DialogWxWithBinding((RelativeLayout) rootView, ivClose, ivGuide, ivInfoLine,
                    ivLeft, ivRight, ivTitleBg, ivTop, ivWxIcon, ivWxLogo, linPage, rlGuideBg,
                    rlInfo, rlWxWith, rlvList, tvAccount, tvChannel, tvName, tvPage, tvRecord,
                    tvTitle, tvWithDesc, tvWithSchedule, tvWxCash, tvWxTitle, view1, view2,
                    viewClick);
        }
        // Reached only through a break. The message uses the Java field name held in name, not the
        // resource id, so a missing iv_wx_logo is reported as ivWxLogo.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
