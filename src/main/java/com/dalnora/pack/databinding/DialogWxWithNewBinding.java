/*
 * Gives typed access to the views of the dialog_wx_with_new layout. inflate builds the layout and
 * forwards its root to bind, which resolves thirty child views by id one after another and passes
 * them, with the root cast to RelativeLayout, into the private constructor. Because the
 * constructor is reached only after every lookup succeeds, each public field is final and non-null
 * from construction onward. A layout missing any listed id, or holding a view of the wrong class
 * under one, makes bind throw, and no binding is created.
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
import com.dalnora.pack.view.SmoothScrollLayout;

public final class DialogWxWithNewBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind searches only beneath this view, so every field below belongs
     * to its subtree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEndBg;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadQuan;

    @NonNull
    public final ImageView ivHeadStar;

    @NonNull
    public final ImageView ivInfoBg;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlLay;

    @NonNull
    public final RelativeLayout rlOne;

    @NonNull
    public final RelativeLayout rlSmooth;

    @NonNull
    public final RelativeLayout rlTwo;

    @NonNull
    public final RelativeLayout rlWithBtn;

    /**
     * Declared as SmoothScrollLayout, so the view under smooth_scroll must be that class or a
     * subclass. Otherwise bind throws ClassCastException at that lookup rather than the
     * missing-view exception.
     */
    @NonNull
    public final SmoothScrollLayout smoothScroll;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvOneCash;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvRz;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTj;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvTwoCash;

    @NonNull
    public final TextView tvWithAmount;

    @NonNull
    public final TextView tvWxName;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Called only from bind once all thirty lookups have passed. The argument order mirrors the
     * field order, and a new view must be added at the same position in the fields, this parameter
     * list, the assignments and the call in bind.
     */
    private DialogWxWithNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivEndBg, @NonNull ImageView ivGuide, @NonNull ImageView ivHead,
            @NonNull ImageView ivHeadQuan, @NonNull ImageView ivHeadStar,
            @NonNull ImageView ivInfoBg, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
            @NonNull RelativeLayout lay, @NonNull RelativeLayout rlInfo,
            @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlOne,
            @NonNull RelativeLayout rlSmooth, @NonNull RelativeLayout rlTwo,
            @NonNull RelativeLayout rlWithBtn, @NonNull SmoothScrollLayout smoothScroll,
            @NonNull TextView tvAmount, @NonNull TextView tvOne, @NonNull TextView tvOneCash,
            @NonNull TextView tvPerson, @NonNull TextView tvRz, @NonNull TextView tvTime,
            @NonNull TextView tvTj, @NonNull TextView tvTwo, @NonNull TextView tvTwoCash,
            @NonNull TextView tvWithAmount, @NonNull TextView tvWxName, @NonNull View view,
            @NonNull View view2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivEndBg = ivEndBg;
        this.ivGuide = ivGuide;
        this.ivHead = ivHead;
        this.ivHeadQuan = ivHeadQuan;
        this.ivHeadStar = ivHeadStar;
        this.ivInfoBg = ivInfoBg;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.lay = lay;
        this.rlInfo = rlInfo;
        this.rlLay = rlLay;
        this.rlOne = rlOne;
        this.rlSmooth = rlSmooth;
        this.rlTwo = rlTwo;
        this.rlWithBtn = rlWithBtn;
        this.smoothScroll = smoothScroll;
        this.tvAmount = tvAmount;
        this.tvOne = tvOne;
        this.tvOneCash = tvOneCash;
        this.tvPerson = tvPerson;
        this.tvRz = tvRz;
        this.tvTime = tvTime;
        this.tvTj = tvTj;
        this.tvTwo = tvTwo;
        this.tvTwoCash = tvTwoCash;
        this.tvWithAmount = tvWithAmount;
        this.tvWxName = tvWxName;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Gives back the view bind received, which stays the inflated root even after inflate has
        // attached it to a parent.
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so XML layout params on the root are dropped and the caller
     * decides where the returned root goes.
     */
    @NonNull
    public static DialogWxWithNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWxWithNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent only provides layout
        // params, and attaching happens by hand below, because LayoutInflater returns the parent
        // instead of the new root when it attaches, and bind needs the root.
        View root = inflater.inflate(R.layout.dialog_wx_with_new, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException. bind is called
        // only after the root has been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are scoped to rootView. The ids iv_close, iv_guide, rl_info and view2 that this
     * layout shares with dialog_wx_with resolve to this layout's views as long as each binding
     * gets its own root.
     */
    @NonNull
    public static DialogWxWithNewBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up last, reported if it is missing
        String name;
        // The labelled block gives one failure path. Any null lookup breaks out to the throw after
        // it, leaving later lookups undone, and only a run where all lookups succeed returns a
        // binding.
        missingId: {
            // Setting name ahead of the lookup means it names the field that failed when the break
            // happens. For example, with rl_two missing, every lookup through rlSmooth succeeds,
            // name becomes rlTwo, that lookup returns null, and the exception ends in rlTwo.
            name = "ivClose";
            // The result is cast to the declared type on assignment, so a view of the wrong class
            // under this id surfaces as ClassCastException at this line.
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            name = "ivEndBg";
            ImageView ivEndBg = rootView.findViewById(R.id.iv_end_bg);
            if (ivEndBg == null) {
                break missingId;
            }

            name = "ivGuide";
            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
            if (ivGuide == null) {
                break missingId;
            }

            name = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            name = "ivHeadQuan";
            ImageView ivHeadQuan = rootView.findViewById(R.id.iv_head_quan);
            if (ivHeadQuan == null) {
                break missingId;
            }

            name = "ivHeadStar";
            ImageView ivHeadStar = rootView.findViewById(R.id.iv_head_star);
            if (ivHeadStar == null) {
                break missingId;
            }

            name = "ivInfoBg";
            ImageView ivInfoBg = rootView.findViewById(R.id.iv_info_bg);
            if (ivInfoBg == null) {
                break missingId;
            }

            name = "ivOne";
            ImageView ivOne = rootView.findViewById(R.id.iv_one);
            if (ivOne == null) {
                break missingId;
            }

            name = "ivTwo";
            ImageView ivTwo = rootView.findViewById(R.id.iv_two);
            if (ivTwo == null) {
                break missingId;
            }

            name = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            name = "rlInfo";
            RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
            if (rlInfo == null) {
                break missingId;
            }

            name = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            name = "rlOne";
            RelativeLayout rlOne = rootView.findViewById(R.id.rl_one);
            if (rlOne == null) {
                break missingId;
            }

            name = "rlSmooth";
            RelativeLayout rlSmooth = rootView.findViewById(R.id.rl_smooth);
            if (rlSmooth == null) {
                break missingId;
            }

            name = "rlTwo";
            RelativeLayout rlTwo = rootView.findViewById(R.id.rl_two);
            if (rlTwo == null) {
                break missingId;
            }

            name = "rlWithBtn";
            RelativeLayout rlWithBtn = rootView.findViewById(R.id.rl_with_btn);
            if (rlWithBtn == null) {
                break missingId;
            }

            name = "smoothScroll";
            SmoothScrollLayout smoothScroll = rootView.findViewById(R.id.smooth_scroll);
            if (smoothScroll == null) {
                break missingId;
            }

            name = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            name = "tvOne";
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missingId;
            }

            name = "tvOneCash";
            TextView tvOneCash = rootView.findViewById(R.id.tv_one_cash);
            if (tvOneCash == null) {
                break missingId;
            }

            name = "tvPerson";
            TextView tvPerson = rootView.findViewById(R.id.tv_person);
            if (tvPerson == null) {
                break missingId;
            }

            name = "tvRz";
            TextView tvRz = rootView.findViewById(R.id.tv_rz);
            if (tvRz == null) {
                break missingId;
            }

            name = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            name = "tvTj";
            TextView tvTj = rootView.findViewById(R.id.tv_tj);
            if (tvTj == null) {
                break missingId;
            }

            name = "tvTwo";
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missingId;
            }

            name = "tvTwoCash";
            TextView tvTwoCash = rootView.findViewById(R.id.tv_two_cash);
            if (tvTwoCash == null) {
                break missingId;
            }

            name = "tvWithAmount";
            TextView tvWithAmount = rootView.findViewById(R.id.tv_with_amount);
            if (tvWithAmount == null) {
                break missingId;
            }

            name = "tvWxName";
            TextView tvWxName = rootView.findViewById(R.id.tv_wx_name);
            if (tvWxName == null) {
                break missingId;
            }

            name = "view";
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            name = "view2";
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top element to be a RelativeLayout. Any other
            // type throws ClassCastException here, after all thirty children have been found.
            return new DialogWxWithNewBinding((RelativeLayout) rootView, ivClose, ivEndBg, ivGuide,
                    ivHead, ivHeadQuan, ivHeadStar, ivInfoBg, ivOne, ivTwo, lay, rlInfo, rlLay,
                    rlOne, rlSmooth, rlTwo, rlWithBtn, smoothScroll, tvAmount, tvOne, tvOneCash,
                    tvPerson, tvRz, tvTime, tvTj, tvTwo, tvTwoCash, tvWithAmount, tvWxName, view,
                    view2);
        }
        // Only a break reaches this line. The message carries the Java field name from name, not
        // the resource id, so a missing tv_with_amount is reported as tvWithAmount.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
