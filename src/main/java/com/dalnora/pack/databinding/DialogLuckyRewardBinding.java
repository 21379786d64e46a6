/*
 * Holds typed references to the views of the dialog_lucky_reward layout, including four Lottie
 * animation views and one plain View. inflate creates the tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and builds an instance only when all eighteen are
 * found. The private constructor only stores what bind found, and getRoot returns the
 * RelativeLayout root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogLuckyRewardBinding implements ViewBinding {
    /**
     * Each public field is final and is assigned once from a non-null lookup, so callers can use
     * any of them without checking for null.
     */
    public final ImageView ivAd;
    public final ImageView ivBg;
    public final ImageView ivHeight;
    public final ImageView ivRed;
    public final ImageView ivYou;
    /**
     * These fields are typed as LottieAnimationView, so the matching views in the layout must be
     * of that class or a subclass, or the cast in bind fails.
     */
    public final LottieAnimationView lottieRedLight;
    public final LottieAnimationView lottieStar;
    public final LottieAnimationView lottieTitle;
    public final LottieAnimationView lottieYouLight;
    public final RelativeLayout rlReceive;
    public final RelativeLayout rlRed;
    public final RelativeLayout rlYou;
    /**
     * The root of the inflated tree, kept private and exposed through getRoot. It is the ancestor
     * of every view held in the public fields.
     */
    private final RelativeLayout rootView;
    public final TextView tvReceive;
    public final TextView tvRed;
    public final TextView tvRedYuan;
    public final TextView tvTime;
    public final TextView tvYou;
    /**
     * Stored as a plain View, so bind needs no cast for it, and any widget class with id
     * view_center is accepted.
     */
    public final View viewCenter;

    /**
     * Reached only from bind after every lookup succeeded. The argument order must follow the
     * field list exactly, because several parameters share a type and a swap would still compile.
     */
    private DialogLuckyRewardBinding(RelativeLayout rootView, ImageView ivAd, ImageView ivBg, ImageView ivHeight, ImageView ivRed, ImageView ivYou, LottieAnimationView lottieRedLight, LottieAnimationView lottieStar, LottieAnimationView lottieTitle, LottieAnimationView lottieYouLight, RelativeLayout rlReceive, RelativeLayout rlRed, RelativeLayout rlYou, TextView tvReceive, TextView tvRed, TextView tvRedYuan, TextView tvTime, TextView tvYou, View viewCenter) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivBg = ivBg;
        this.ivHeight = ivHeight;
        this.ivRed = ivRed;
        this.ivYou = ivYou;
        this.lottieRedLight = lottieRedLight;
        this.lottieStar = lottieStar;
        this.lottieTitle = lottieTitle;
        this.lottieYouLight = lottieYouLight;
        this.rlReceive = rlReceive;
        this.rlRed = rlRed;
        this.rlYou = rlYou;
        this.tvReceive = tvReceive;
        this.tvRed = tvRed;
        this.tvRedYuan = tvRedYuan;
        this.tvTime = tvTime;
        this.tvYou = tvYou;
        this.viewCenter = viewCenter;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is the top of the tree.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes then produce no
     * layout params, so the caller is responsible for placing the root.
     */
    public static DialogLuckyRewardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must not be null, or the addView call below throws a
     * NullPointerException.
     */
    public static DialogLuckyRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always disabled in the inflater call, because LayoutInflater would then
        // return viewGroup instead of the layout's root. Passing viewGroup still lets the inflater
        // create matching layout params for the root.
        View root = layoutInflater.inflate(R.layout.dialog_lucky_reward, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the eighteen children in a fixed order and returns a binding only if all of them
     * are found. On the first absent id, it records the field name and falls through to the throw.
     * A view found under an expected id but of the wrong class throws ClassCastException at its
     * cast instead.
     */
    public static DialogLuckyRewardBinding bind(View view) {
        // Assigned on every failing path before control reaches the throw, so the message always
        // names exactly one view.
        String missingId;
        ImageView ivAd = (ImageView) view.findViewById(R.id.iv_ad);
        if (ivAd == null) {
            missingId = "ivAd";
        } else {
            // iv_bg is also looked up by the lucky-come binding. The search covers only the
            // subtree of view, so sharing the id between layouts does not mix up their views.
            ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                missingId = "ivBg";
            } else {
                ImageView ivHeight = (ImageView) view.findViewById(R.id.iv_height);
                if (ivHeight == null) {
                    missingId = "ivHeight";
                } else {
                    ImageView ivRed = (ImageView) view.findViewById(R.id.iv_red);
                    if (ivRed == null) {
                        missingId = "ivRed";
                    } else {
                        ImageView ivYou = (ImageView) view.findViewById(R.id.iv_you);
                        if (ivYou == null) {
                            missingId = "ivYou";
                        } else {
                            LottieAnimationView lottieRedLight = (LottieAnimationView) view.findViewById(R.id.lottie_red_light);
                            if (lottieRedLight == null) {
                                missingId = "lottieRedLight";
                            } else {
                                LottieAnimationView lottieStar = (LottieAnimationView) view.findViewById(R.id.lottie_star);
                                if (lottieStar == null) {
                                    missingId = "lottieStar";
                                } else {
                                    LottieAnimationView lottieTitle = (LottieAnimationView) view.findViewById(R.id.lottie_title);
                                    if (lottieTitle == null) {
                                        missingId = "lottieTitle";
                                    } else {
                                        LottieAnimationView lottieYouLight = (LottieAnimationView) view.findViewById(R.id.lottie_you_light);
                                        if (lottieYouLight == null) {
                                            missingId = "lottieYouLight";
                                        } else {
                                            RelativeLayout rlReceive = (RelativeLayout) view.findViewById(R.id.rl_receive);
                                            if (rlReceive == null) {
                                                missingId = "rlReceive";
                                            } else {
                                                RelativeLayout rlRed = (RelativeLayout) view.findViewById(R.id.rl_red);
                                                if (rlRed == null) {
                                                    missingId = "rlRed";
                                                } else {
                                                    RelativeLayout rlYou = (RelativeLayout) view.findViewById(R.id.rl_you);
                                                    if (rlYou == null) {
                                                        missingId = "rlYou";
                                                    } else {
                                                        TextView tvReceive = (TextView) view.findViewById(R.id.tv_receive);
                                                        if (tvReceive == null) {
                                                            missingId = "tvReceive";
                                                        } else {
                                                            TextView tvRed = (TextView) view.findViewById(R.id.tv_red);
                                                            if (tvRed == null) {
                                                                missingId = "tvRed";
                                                            } else {
                                                                TextView tvRedYuan = (TextView) view.findViewById(R.id.tv_red_yuan);
                                                                if (tvRedYuan == null) {
                                                                    missingId = "tvRedYuan";
                                                                } else {
                                                                    TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                                                    if (tvTime == null) {
                                                                        missingId = "tvTime";
                                                                    } else {
                                                                        TextView tvYou = (TextView) view.findViewById(R.id.tv_you);
                                                                        if (tvYou == null) {
                                                                            missingId = "tvYou";
                                                                        } else {
                                                                            // The only lookup in this method without a cast,
                                                                            // since the field is a plain View.
                                                                            View viewCenter = view.findViewById(R.id.view_center);
                                                                            // The test is written the other way round here.
                                                                            // Success returns at once, and only a null result
                                                                            // reaches the assignment below.
                                                                            if (viewCenter != null) {
                                                                                // The root is cast to RelativeLayout only at this
                                                                                // point, so a layout with a different root type
                                                                                // passes every lookup and then throws
                                                                                // ClassCastException here.
                                                                                return new DialogLuckyRewardBinding((RelativeLayout) view, ivAd, ivBg, ivHeight, ivRed, ivYou, lottieRedLight, lottieStar, lottieTitle, lottieYouLight, rlReceive, rlRed, rlYou, tvReceive, tvRed, tvRedYuan, tvTime, tvYou, viewCenter);
                                                                            }
                                                                            // Reached only when view_center is missing, after
                                                                            // all seventeen earlier lookups have succeeded.
                                                                            missingId = "viewCenter";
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
        // For example, if iv_red and tv_time were both absent, the message would name only ivRed,
        // because lookups stop at the first failure. The message carries the field name, not the
        // resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
