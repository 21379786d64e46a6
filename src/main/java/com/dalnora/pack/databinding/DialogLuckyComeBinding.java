/*
 * Holds typed references to the views of the dialog_lucky_come layout, so callers can reach them
 * without looking each one up again. Either inflate builds the tree with a LayoutInflater, or the
 * caller passes an existing tree to bind. Either way, bind runs one findViewById per child and
 * hands every result to the private constructor. No instance is created unless all eighteen child
 * views are found, so a holder of a binding can use every field without null checks. The root must
 * be a RelativeLayout, and getRoot returns it.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogLuckyComeBinding implements ViewBinding {
    /**
     * Every public field is final and is set once by the constructor from a lookup that bind has
     * already checked for null. So each field points at the same view for the whole life of this
     * binding.
     */
    public final ImageView ivAnswerUp;
    public final ImageView ivBg;
    public final ImageView ivFinishUp;
    public final ImageView ivLuckyUp;
    public final RelativeLayout lay;
    public final RelativeLayout rlReward;
    /**
     * The top-level view of the layout. It is the same object that was passed to bind, cast to
     * RelativeLayout, and is exposed only through getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView tvAnswer;
    public final TextView tvAnswerReward;
    public final TextView tvAnswerUpReward;
    public final StrokeTextView tvCancel;
    public final TextView tvFinish;
    public final TextView tvFinishReward;
    public final TextView tvFinishUpReward;
    public final TextView tvLucky;
    public final TextView tvLuckyReward;
    public final TextView tvLuckyUpReward;
    public final TextView tvTip;
    public final StrokeTextView tvTitle;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null.
     * The parameter order must match the call at the end of bind exactly. Many parameters share
     * the type TextView, so swapping two would still compile but would wire the wrong view to a
     * field.
     */
    private DialogLuckyComeBinding(RelativeLayout rootView, ImageView ivAnswerUp, ImageView ivBg, ImageView ivFinishUp, ImageView ivLuckyUp, RelativeLayout lay, RelativeLayout rlReward, TextView tvAnswer, TextView tvAnswerReward, TextView tvAnswerUpReward, StrokeTextView tvCancel, TextView tvFinish, TextView tvFinishReward, TextView tvFinishUpReward, TextView tvLucky, TextView tvLuckyReward, TextView tvLuckyUpReward, TextView tvTip, StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivAnswerUp = ivAnswerUp;
        this.ivBg = ivBg;
        this.ivFinishUp = ivFinishUp;
        this.ivLuckyUp = ivLuckyUp;
        this.lay = lay;
        this.rlReward = rlReward;
        this.tvAnswer = tvAnswer;
        this.tvAnswerReward = tvAnswerReward;
        this.tvAnswerUpReward = tvAnswerUpReward;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.tvFinishReward = tvFinishReward;
        this.tvFinishUpReward = tvFinishUpReward;
        this.tvLucky = tvLucky;
        this.tvLuckyReward = tvLuckyReward;
        this.tvLuckyUpReward = tvLuckyUpReward;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Meets the ViewBinding contract by returning the root of the tree, which is the ancestor of
     * every view held in the fields.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The layout_ attributes on the root are then not turned into layout
     * params, and the returned root is not attached to anything, so the caller must attach it.
     */
    public static DialogLuckyComeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogLuckyComeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is passed so the inflater can build layout params for the root, but attaching
        // is always turned off here. LayoutInflater returns the parent instead of the new view
        // when it attaches. Attaching manually below keeps bind receiving the layout's own root.
        View root = layoutInflater.inflate(R.layout.dialog_lucky_come, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, because otherwise addView is
        // called on null and throws a NullPointerException. The one-argument overload passes null
        // with false, so it never enters this branch.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent.
     * findViewById searches the whole subtree of view, including view itself, so a matching id at
     * any depth is accepted. Each result is cast to its declared type, so a view of another class
     * under an expected id throws ClassCastException, not the NullPointerException below.
     */
    public static DialogLuckyComeBinding bind(View view) {
        // Holds the field name of the first lookup that failed. Every path that leaves the nested
        // checks without returning assigns it, so it is always set before the throw.
        String missingId;
        ImageView ivAnswerUp = (ImageView) view.findViewById(R.id.iv_answer_up);
        if (ivAnswerUp == null) {
            missingId = "ivAnswerUp";
        } else {
            ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                missingId = "ivBg";
            } else {
                ImageView ivFinishUp = (ImageView) view.findViewById(R.id.iv_finish_up);
                if (ivFinishUp == null) {
                    missingId = "ivFinishUp";
                } else {
                    ImageView ivLuckyUp = (ImageView) view.findViewById(R.id.iv_lucky_up);
                    if (ivLuckyUp == null) {
                        missingId = "ivLuckyUp";
                    } else {
                        RelativeLayout lay = (RelativeLayout) view.findViewById(R.id.lay);
                        if (lay == null) {
                            missingId = "lay";
                        } else {
                            RelativeLayout rlReward = (RelativeLayout) view.findViewById(R.id.rl_reward);
                            if (rlReward == null) {
                                missingId = "rlReward";
                            } else {
                                TextView tvAnswer = (TextView) view.findViewById(R.id.tv_answer);
                                if (tvAnswer == null) {
                                    missingId = "tvAnswer";
                                } else {
                                    TextView tvAnswerReward = (TextView) view.findViewById(R.id.tv_answer_reward);
                                    if (tvAnswerReward == null) {
                                        missingId = "tvAnswerReward";
                                    } else {
                                        TextView tvAnswerUpReward = (TextView) view.findViewById(R.id.tv_answer_up_reward);
                                        if (tvAnswerUpReward == null) {
                                            missingId = "tvAnswerUpReward";
                                        } else {
                                            StrokeTextView tvCancel = (StrokeTextView) view.findViewById(R.id.tv_cancel);
                                            if (tvCancel == null) {
                                                missingId = "tvCancel";
                                            } else {
                                                TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
                                                if (tvFinish == null) {
                                                    missingId = "tvFinish";
                                                } else {
                                                    TextView tvFinishReward = (TextView) view.findViewById(R.id.tv_finish_reward);
                                                    if (tvFinishReward == null) {
                                                        missingId = "tvFinishReward";
                                                    } else {
                                                        TextView tvFinishUpReward = (TextView) view.findViewById(R.id.tv_finish_up_reward);
                                                        if (tvFinishUpReward == null) {
                                                            missingId = "tvFinishUpReward";
                                                        } else {
                                                            TextView tvLucky = (TextView) view.findViewById(R.id.tv_lucky);
                                                            if (tvLucky == null) {
                                                                missingId = "tvLucky";
                                                            } else {
                                                                TextView tvLuckyReward = (TextView) view.findViewById(R.id.tv_lucky_reward);
                                                                if (tvLuckyReward == null) {
                                                                    missingId = "tvLuckyReward";
                                                                } else {
                                                                    TextView tvLuckyUpReward = (TextView) view.findViewById(R.id.tv_lucky_up_reward);
                                                                    if (tvLuckyUpReward == null) {
                                                                        missingId = "tvLuckyUpReward";
                                                                    } else {
                                                                        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
                                                                        if (tvTip == null) {
                                                                            missingId = "tvTip";
                                                                        } else {
                                                                            // The last check. Only when this lookup also
                                                                            // succeeds does the method return instead of falling
                                                                            // through to the throw.
                                                                            StrokeTextView tvTitle = (StrokeTextView) view.findViewById(R.id.tv_title);
                                                                            if (tvTitle == null) {
                                                                                missingId = "tvTitle";
                                                                            } else {
                                                                                // The root is cast to RelativeLayout only here,
                                                                                // after every child lookup. So a layout whose root
                                                                                // is another type passes all the checks and then
                                                                                // fails with ClassCastException at this point.
                                                                                return new DialogLuckyComeBinding((RelativeLayout) view, ivAnswerUp, ivBg, ivFinishUp, ivLuckyUp, lay, rlReward, tvAnswer, tvAnswerReward, tvAnswerUpReward, tvCancel, tvFinish, tvFinishReward, tvFinishUpReward, tvLucky, tvLuckyReward, tvLuckyUpReward, tvTip, tvTitle);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view in lookup order. For example, if both tv_tip and
        // tv_title were absent, the message would end in tvTip, because tv_title is never looked
        // up. The message uses the field name rather than the resource name, so tvAnswerUpReward
        // stands for the view with id tv_answer_up_reward.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
