/*
 * Runs the two-choice answer screen: a game-start request loads the level, score and round text,
 * questions are then fetched one at a time, each question's two answers fill the buttons while its
 * audio plays, and a tap or the auto-submit countdown posts the chosen answer. The submit response
 * drives the reward flow, a mix of reward dialogs, rewarded-video offers and balance updates,
 * whose branches usually end by fetching the next question or restarting the level through the
 * game-start request. Steps hand control on through network callbacks, main-looper handler delays
 * and dialog dismiss listeners; the DoneCallback check methods let dialogs appear one after
 * another, each skipped when it has nothing to show. Shared state includes the last submit
 * response, the level numbers, the visible-time counters used to time each answer and the
 * remaining auto-submit time, which pausing, resuming and visibility changes all update.
 */
package com.dalnora.pack.fragment.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.AnimationListenerAdapter;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.ClickUtils;
import com.melneza.baseutils.DensityUtils;
import com.melneza.baseutils.ImageLoader;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.FragmentAnswerPicBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.dialog.RedWithDialogs;
import com.dalnora.pack.dialog.ValueDialogs;
import com.dalnora.pack.fragment.redgroup.ChatListActivity;
import com.dalnora.pack.fragment.video.adapter.TopGameAdapter;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.entity.AssistantEntry;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.sound.MusicPlayer;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.utils.AntiAddictUtils;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.GuideUtils;
import com.dalnora.pack.utils.NumberUtils;
import com.dalnora.pack.utils.RealNameVerifier;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.view.StrokeTextView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 答题页面：拉取题目、提交答案并处理奖励弹窗
 */
public class AnswerPicFragment extends BaseFragment implements View.OnClickListener, UserAccountManager.AccountListener {

    /**
     * Set in onCreateView and used by every method and callback in this class to reach the
     * layout's widgets.
     */
    private FragmentAnswerPicBinding binding;

    /**
     * Last parsed get-question response. playMusic and setUserVisibleHint leave the player alone
     * while it is null, so no audio is played or resumed before the first question has arrived.
     */
    private AssistantEntry getQuestionEntity;
    private Animation translateAnimation, topPopAnimation;
    /**
     * ID of the question on screen, copied from game_info each time setQuestionData shows a
     * question.
     */
    private String mQuestionId;

    private boolean isFirstStart = true;
    /**
     * Answer-time bookkeeping for subEvent: playTime is when visible playback last started, and
     * pausePlayTime adds up the visible milliseconds banked at each pause, so now minus playTime
     * plus pausePlayTime is how long the question was actually on screen.
     */
    private long playTime = 0, pausePlayTime = 0;

    /**
     * Countdown that hides the double/relive offer; startAnswerTime replaces it and
     * cancelAnswerTime cancels it and sets it back to null.
     */
    private CountDownTimer answerTimer;

    /**
     * Kept from the last submit so checkUpRate can show the rate-up dialog later in the dialog
     * chain. The finish path sets it to null once that dialog has been shown, so onSubCheck's own
     * checkUpRate finds nothing to show.
     */
    private SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info;
    /**
     * Big-reward entries from the last submit. checkReceiveBigRed shows its dialog only while this
     * list is non-empty, and onGameEnd clears it after showing it so the following chain does not
     * show it again.
     */
    private List<SubmitAnswerEntity.DataBean.BigRewardListBean> big_reward_list;

    /**
     * Carries the delayed reward, dialog and retry steps. It is kept apart from answerHandler so
     * that submitAnswer can cancel the pending guide pulse without also dropping any of these.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the three-second guide runnable posted by setQuestionData, which lets
     * submitAnswer clear it with removeCallbacksAndMessages(null) and touch nothing else.
     */
    private Handler answerHandler = new Handler(Looper.getMainLooper());
    private boolean isLoadCasheImg = false;

    /**
     * Level progress from the last submit response. The settings dialog prefers it and falls back
     * to the level values stored on the account while it is still null.
     */
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;
    /**
     * Starts at 1 and is replaced by each game-start response. Many branches key off it: level 1
     * pulses the right answer, level 2 animates the milestone bar in, level 2 and up show the
     * barrage, and level 3 and up show the auto toggle, the people and chat entries and the
     * double/relive offer.
     */
    private int game_level = 1;
    /**
     * game_score is the answered count from the game-start response and finish_score is the
     * level's target; the header shows them as score/target.
     */
    private int game_score, finish_score;
    private Controller answerGuide;
    private boolean isShowGuide = false;
    /**
     * Whether the page counts as visible; playMusic starts audio only while it is true, and the
     * STARTPLAYVIDEO event resumes only while it is true.
     */
    private boolean mIsVisible = true;
    /**
     * Records in onPause whether the page was visible at that moment, so onResume only resumes
     * audio and the auto timer when they were running before the pause.
     */
    private boolean mIsResumePlay = true;
    /**
     * Cleared while the background-picker dialog is open. resumeMusic returns early while it is
     * false, so neither the audio nor the auto-submit countdown restart underneath that dialog.
     */
    private boolean isPlay = true;
    /**
     * Data block of the last submit response; the dismiss chains such as onGameEnd and
     * checkLockPeople read it after the request has returned.
     */
    private SubmitAnswerEntity.DataBean data;
    /**
     * Whole last submit response; the lucky branch reads its pvp fields when its delayed dialog
     * finally runs.
     */
    private SubmitAnswerEntity submitAnswerEntity;
    private UserAccountManager instance;
    private MusicPlayer musicPlayer;
    /**
     * Set as soon as an answer is submitted and cleared by getQuestion, so an auto-answer posted
     * by autoCall that runs after a manual tap does not submit a second time.
     */
    private boolean isAutoSub = false;
    /**
     * 1 when the current answer was triggered by autoCall and 0 otherwise; subEvent reports it as
     * is_auto and then resets it to 0.
     */
    private int autoSubmit = 0;
    /**
     * Remaining auto-submit time in milliseconds. onTick keeps it current, so a pause followed by
     * a restart continues from what was left; setQuestionData, the timer's onFinish and turning
     * auto-submit on reset it to the configured seconds times 1000.
     */
    private long autoSubmitTime;
    /**
     * Counts autoSubmitTime down. pauseMusic and turning auto-submit off cancel it, and
     * startAutoTimer replaces it with a fresh one.
     */
    private CountDownTimer autoTimer;

    /**
     * Round and game suffix built by getAppend from hiding_info. It is empty when both limits are
     * zero, and in that case the entry banner hides its info line.
     */
    private String gameAppend = "";

    /**
     * Registers with EventBus and as an account listener, both undone in onDestroyView, loads the
     * configured auto-submit time, wires the views and calls startGame(true), which also loads the
     * first question. The real-name or anti-addiction step is posted to run 200 ms later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnswerPicBinding.inflate(getLayoutInflater());
        EventBus.getDefault().register(this);
        UserAccountManager.getInstance().addListener(this);
        BoxTracker.reportEvent("u_enter_home", null);
        instance = UserAccountManager.getInstance();
        // getAutoSubmitTime is treated as seconds; a value of 8, for example, becomes 8000 ms for
        // the CountDownTimer.
        autoSubmitTime = ConfigManager.getAutoSubmitTime() * 1000;
        initView();

        // setAnswerTouch only adds the pressed-state overlay; the click handlers themselves are
        // bound per question in toAnswerVideo.
        setAnswerTouch();
        startGame(true);

        // The cast assumes the host activity is HomeActivity; the cash entry there is shown when
        // the fund balance is already positive.
        if (instance.getFundBalance() > 0) {
            ((HomeActivity) getActivity()).setWxViewVisibility(true);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs only once the config has been reported: an activated install logs in as
                // guest through AntiAddictUtils when that helper is initialized, and an install
                // that is not activated gets the real-name check instead.
                if (ConfigManager.hasReported) {
                    if (ConfigManager.hasActivated) {
                        if (AntiAddictUtils.initialized) {
                            AntiAddictUtils.loginGuest();
                        }
                    } else {
                        RealNameVerifier realNameVerifier = new RealNameVerifier(getActivity());
                        realNameVerifier.checkRealNameOnUi(getActivity());
                    }
                }
            }
        }, 200);

        // A reviewer flag on the account decides whether the vhBg layer is shown.
        if (instance.vivoHuaweiReviewer) {
            binding.vhBg.setVisibility(View.VISIBLE);
        } else {
            binding.vhBg.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Shows the level-entry banner: it slides in, stays for 1800 ms, slides out, and only after
     * its exit animation plus another 800 ms is the question requested, so the question arrives
     * after the banner has gone. Levels above 2 get the milestone bar at once; level 2 gets it
     * only after the banner has left.
     */
    private void startEnterTip(boolean isLoad) {
        if (game_level > 2) {
            setTopGame();
        }
        SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.start_game);
        Animation slideInRight = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        binding.rlStartGame.startAnimation(slideInRight);
        // The info line with level number and round text is shown only when getAppend produced a
        // non-empty suffix.
        if (!gameAppend.equals("")) {
            binding.rlEnterInfo.setVisibility(View.VISIBLE);
            binding.tvStartGameInfo.setText("第" + game_level + "关 " + gameAppend);
        } else {
            binding.rlEnterInfo.setVisibility(View.GONE);
        }
        binding.rlStartGame.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideOutRight = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_start_game_out);
                binding.rlStartGame.startAnimation(slideOutRight);
                slideOutRight.setAnimationListener(new AnimationListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        binding.rlStartGame.setVisibility(View.GONE);
                        // Level 2 sets the milestone bar only here, after the banner is gone;
                        // higher levels already set it at the start of this method and level 1
                        // never gets it.
                        if (game_level == 2) {
                            setTopGame();
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // isLoad false means the caller fetches the question itself, so
                                // nothing is requested here.
                                if (isLoad) {
                                    getQuestion(0, null, true);
                                }
                            }
                        }, 800);
                    }
                });
            }
        }, 1800);
    }

    /**
     * Loads the image for the currently chosen background ID from the config; nothing changes when
     * binding is null or the config entry has no image.
     */
    private void setPeopleBg() {
        if (binding != null) {
            GameConfigEntity.DataBean.BgImgCfgBean bgImgCfg = ConfigManager.getBgImgCfg(instance.getChoiceBgId());
            if (bgImgCfg.getBg() != null) {
                ImageLoader.load(binding.ivPeopleBg, bgImgCfg.getBg());
            }
        }
    }

    /**
     * Asks the server for the current level state. With code 1 it refreshes background, level,
     * scores, round text and header, then either runs the entry banner (when big_cash_tips_desc is
     * non-empty) or sets the milestone bar directly. isLoad decides whether the first question is
     * then fetched; callers pass false when they call getQuestion themselves right after.
     */
    private void startGame(boolean isLoad) {
        // Both answer buttons stay hidden until setQuestionData fills them with the new question
        // and shows them again.
        binding.tvAnswerOne.setVisibility(View.INVISIBLE);
        binding.tvAnswerTwo.setVisibility(View.INVISIBLE);
        RetrofitHttpManager.post("https://api.quizgame.example/game/start_game").execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String data = (String) o;
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 1) {
                        setPeopleBg();
                        JSONObject dataObject = object.optJSONObject("data");
                        game_level = dataObject.optInt("game_level");
                        ConfigManager.defaultCount = game_level;
                        finish_score = dataObject.optInt("finish_score");
                        game_score = dataObject.optInt("game_score");
                        JSONObject hiding_info = dataObject.optJSONObject("hiding_info");
                        gameAppend = getAppend(hiding_info);
                        // Long suffixes shrink the header text: hiding_info with value 2 of limit
                        // 3 and wave_value 1 of wave_limit 5 gives " 第2/3轮 第1/5局", twelve
                        // characters, which is over 8, so the text drops to 12sp.
                        if (gameAppend.length() > 8) {
                            binding.tvGameInfo.setTextSize(12);
                        } else {
                            binding.tvGameInfo.setTextSize(14);
                        }
                        // The header reads level, suffix and score/target, with the score coloured
                        // through a font tag that Html.fromHtml renders.
                        binding.tvGameInfo.setText(Html.fromHtml("第" + game_level + "关" + gameAppend + "  第<font color='#5EF164'>" + game_score + "</font>/" + finish_score + "题"));

                        String bigCahsTipsDesc = dataObject.optString("big_cash_tips_desc");

                        //判断显示弹幕
                        if (game_level >= 2) {
                            // The barrage is fetched only while it is still GONE, so repeated game
                            // starts do not fetch it again; closing it in the settings sets it
                            // GONE, which makes the next start at level 2 or above show and fetch
                            // it again.
                            if (binding.barrageView.getVisibility() == View.GONE) {
                                binding.barrageView.setVisibility(View.VISIBLE);
                                binding.barrageView.fetchMessages();
                            }
                        }

                        // A null or empty big_cash_tips_desc skips the banner and loads the
                        // question straight away when isLoad is set.
                        if (!(bigCahsTipsDesc == null || "".equals(bigCahsTipsDesc))) {
                            binding.tvStartDec.setText(Html.fromHtml(bigCahsTipsDesc));
                            startEnterTip(isLoad);
                        } else {
                            setTopGame();
                            if (isLoad)
                                getQuestion(0, null, true);
                        }

                        // From level 3 the auto toggle appears; the people and chat entries also
                        // need a positive fund balance and none of the reviewer or ban flags
                        // checked here.
                        if (game_level >= 3) {
                            setAutoType();

                            if (instance.vivoHuaweiReviewer ||UserAccountManager.getInstance().getFundBalance() <= 0) {
                                binding.rlZl.setVisibility(View.GONE);
                            } else {
                                binding.rlZl.setVisibility(View.VISIBLE);
                            }
                            if (UserAccountManager.getInstance().xiaomiReviewer == 1 || UserAccountManager.getInstance().chatGroupBan || BaseApplication.forbidRedEnvelope || UserAccountManager.getInstance().getFundBalance() <= 0) {
                                binding.rlChat.setVisibility(View.GONE);
                            } else {
                                binding.rlChat.setVisibility(View.VISIBLE);
                            }
                        }

                        HashMap hashMap = new HashMap();
                        hashMap.put("game_level", game_level + "");
                        BoxTracker.reportEvent("u_start_level", hashMap);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds the round/game suffix, adding each part only when its limit is above zero: limit 0
     * with wave_limit 4 and wave_value 3 gives just " 第3/4局", and both limits at 0 give an empty
     * string.
     */
    private String getAppend(JSONObject hiding_info) {
        StringBuilder str = new StringBuilder("");
        int limit = hiding_info.optInt("limit");
        int value = hiding_info.optInt("value");
        int wave_limit = hiding_info.optInt("wave_limit");
        int wave_value = hiding_info.optInt("wave_value");
        if (limit > 0) {
            str.append(" 第" + value + "/" + limit + "轮");
        }
        if (wave_limit > 0) {
            str.append(" 第" + wave_value + "/" + wave_limit + "局");
        }
        return str.toString();
    }

    /**
     * Shows the auto-submit toggle with an icon for the account's current state. It runs again
     * after every toggle, and since setOnClickListener replaces the previous listener the click is
     * never bound twice.
     */
    private void setAutoType() {
        binding.rlAuto.setVisibility(View.VISIBLE);
        ViewUtils.attachClickEffect(binding.rlAuto);

        if (UserAccountManager.getInstance().isAutoSubmit()) {
            binding.ivAutoType.setBackgroundResource(R.drawable.auto_song_open);
        } else {
            binding.ivAutoType.setBackgroundResource(R.drawable.auto_song_close);
        }
        binding.rlAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                requestAutoSubmit(null);
            }
        });
    }

    /**
     * Loads the two animations with fillAfter so they hold their final frame, takes the shared
     * MusicPlayer and routes the settings, people, double-reward and chat taps to onClick.
     */
    private void initView() {
        translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.left_right_animation);
        translateAnimation.setFillAfter(true);

        topPopAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.poo_animation);
        topPopAnimation.setFillAfter(true);

        musicPlayer = MusicPlayer.getInstance();

        ViewUtils.attachClickEffect(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);
        ViewUtils.attachClickEffect(binding.rlZl);
        binding.rlZl.setOnClickListener(this);

        ViewUtils.attachClickEffect(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);
        ViewUtils.attachClickEffect(binding.rlChat);
        binding.rlChat.setOnClickListener(this);
    }

    /**
     * Lists this level's milestone rewards in a five-column grid and sizes the progress bar under
     * them. Below level 2, or when the config has no milestones for the level, the area is made
     * INVISIBLE so it keeps its space in the layout.
     */
    private void setTopGame() {
        List<GameConfigEntity.DataBean.BigCashRewardConfBean> bigCashRewards = ConfigManager.getBigCashRewards(game_level);
        if (game_level >= 2 && bigCashRewards != null && bigCashRewards.size() != 0) {
            if (game_level == 2) {
                showViewFromCenter(binding.rlTop);
            } else {
                binding.rlTop.setVisibility(View.VISIBLE);
            }
            // Scrolling is switched off both ways so the grid stays a fixed block of milestones.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            binding.rlvTopGame.setLayoutManager(layoutManager);
            TopGameAdapter gameAdapter = new TopGameAdapter(getActivity(), bigCashRewards, gameAppend);
            binding.rlvTopGame.setAdapter(gameAdapter);
            // The bar width is only computed with at least five milestones. It is piecewise
            // linear: 0 at or below milestone 0, 62 dp per segment (248/4) up to 248 at milestone
            // 4, and 250 beyond it, with integer division applied first. For milestones 5, 10, 20,
            // 30, 50 and level 25: 124 + (62/10)*(25-20) = 124 + 6*5 = 154.
            if (bigCashRewards != null && bigCashRewards.size() > 4) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.levelProgress.getLayoutParams();
                int itemWidth;
                if (game_level > bigCashRewards.get(4).getGame_main()) {
                    itemWidth = 250;
                } else if (game_level > bigCashRewards.get(3).getGame_main()) {
                    itemWidth = 124 + (248 / 4);
                    itemWidth += (248 / 4) / (bigCashRewards.get(4).getGame_main() - bigCashRewards.get(3).getGame_main()) * (game_level - bigCashRewards.get(3).getGame_main());
                } else if (game_level > bigCashRewards.get(2).getGame_main()) {
                    itemWidth = 124;
                    itemWidth += (248 / 4) / (bigCashRewards.get(3).getGame_main() - bigCashRewards.get(2).getGame_main()) * (game_level - bigCashRewards.get(2).getGame_main());
                } else if (game_level > bigCashRewards.get(1).getGame_main()) {
                    itemWidth = 248 / 4;
                    itemWidth += (248 / 4) / (bigCashRewards.get(2).getGame_main() - bigCashRewards.get(1).getGame_main()) * (game_level - bigCashRewards.get(1).getGame_main());
                } else if (game_level > bigCashRewards.get(0).getGame_main()) {
                    itemWidth = (248 / 4) / (bigCashRewards.get(1).getGame_main() - bigCashRewards.get(0).getGame_main()) * (game_level - bigCashRewards.get(0).getGame_main());
                } else {
                    itemWidth = 0;
                }
                // The width is converted from dp to pixels here, and the 5 dp added means the bar
                // is never narrower than 5 dp, so the example level 25 ends at 159 dp.
                layoutParams.width = (DisplayUtils.dp2px(getActivity(), itemWidth + 5));
                binding.levelProgress.setLayoutParams(layoutParams);
            }
        } else {
            binding.rlTop.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Grows the view in over 800 ms: scale and alpha go from 0 to 1 while the translation falls
     * from half the screen width minus half the view width (and likewise for height) to zero. The
     * size is read once before starting; on a 1080 by 2340 screen a 1000 by 300 view starts offset
     * by 40 and 1020 pixels.
     */
    public void showViewFromCenter(RelativeLayout view) {
        // Kept out of sight until onAnimationStart, so the view is not drawn at full size before
        // the first animated frame.
        view.setVisibility(View.INVISIBLE);

        final int rlTopWidth = view.getWidth();
        final int rlTopHeight = view.getHeight();

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                view.setScaleX(value);
                view.setScaleY(value);

                int parentCenterX = getResources().getDisplayMetrics().widthPixels / 2;
                int parentCenterY = getResources().getDisplayMetrics().heightPixels / 2;

                int startX = parentCenterX - rlTopWidth / 2;
                int startY = parentCenterY - rlTopHeight / 2;

                view.setTranslationX(startX * (1 - value));
                view.setTranslationY(startY * (1 - value));

                view.setAlpha(value);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            // Ends at exactly scale 1 and alpha 1, independent of the last value the interpolator
            // delivered.
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setAlpha(1f);
            }
        });

        animator.start();
    }

    /**
     * Loads the next question, or the same question again when reviving. Clearing isAutoSub first
     * allows auto-submit on the question that is coming. The request is {"question_id",
     * "is_relive"}: question_id is sent only when not null, and is_relive only when it is 1. The
     * JSON is AES-encrypted when ConfigManager.isEncrypted is set. A failed request is sent again
     * after one second while the view exists; any code other than 1 is dropped silently.
     */
    private void getQuestion(int isRelive, String question_id, boolean isNew) {
        this.isAutoSub = false;
        Map map = new HashMap();
        if (question_id != null) {
            map.put("question_id", question_id);
        }
        if (isRelive == 1) {
            map.put("is_relive", isRelive);
        }
        String s = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        PostRequest question = RetrofitHttpManager.post("https://api.quizgame.example/game/get_question");
        question.params("business_data", s).execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
                if (getView() == null) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getQuestion(isRelive, question_id, isNew);
                    }
                }, 1000);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String data = (String) o;
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 1) {
                        // A response with code 1 that fails to parse is swallowed by the catch
                        // below, leaving the screen showing whatever it showed before.
                        getQuestionEntity = GsonUtils.getGson().fromJson(data, AssistantEntry.class);
                        if (getQuestionEntity != null) {
                            setQuestionData(getQuestionEntity);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows a new question: resets the answer-time counters and the full auto-submit time, fills
     * both buttons, slides them in, schedules the level-1 guide pulse, binds the clicks and starts
     * the audio, which also starts the auto-submit countdown. Past the resets nothing happens when
     * this_question is null.
     */
    private void setQuestionData(AssistantEntry getQuestionEntity) {
        autoSubmitTime = ConfigManager.getAutoSubmitTime() * 1000;
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();

        AssistantEntry.DataBean.GameInfoBean game_info = getQuestionEntity.getData().getGame_info();
        AssistantEntry.DataBean.GameInfoBean.ThisQuestionBean this_question = game_info.getThis_question();
        game_info.getNext_question();
        //这一个问题
        if (this_question != null) {
            // Re-enabled here because the tap handlers disabled both buttons for the previous
            // question.
            binding.tvAnswerOne.setEnabled(true);
            binding.tvAnswerTwo.setEnabled(true);
            List<AssistantEntry.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = this_question.getGame_data().getAnswer();
            // Buttons are filled only for exactly two answers; with any other count they keep the
            // previous texts and tags.
            if (answer != null && answer.size() == 2) {
                binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerOne.strokeView.setText(answer.get(0).getAnswer_name());
                // The tag stores is_right; submitAnswer, autoCall and the guide cast it back to
                // int, and 1 marks the right answer.
                binding.tvAnswerOne.setTag(answer.get(0).getIs_right());
                binding.tvAnswerOne.setTextColor(Color.parseColor("#0F1010"));
                binding.tvAnswerOne.strokeView.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                // ivAnswerOneDown is the pressed overlay that setAnswerTouch shows, so it carries
                // the same text and text size as the button.
                binding.ivAnswerOneDown.setText(answer.get(0).getAnswer_name());

                binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.strokeView.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answer.get(1).getIs_right());
                binding.tvAnswerTwo.setTextColor(Color.parseColor("#0F1010"));
                binding.tvAnswerTwo.strokeView.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.ivAnswerTwoDown.setText(answer.get(1).getAnswer_name());

                // Answer names longer than 7 characters drop from 20 to 18sp on the button, its
                // stroke text and its pressed overlay.
                if (answer.get(0).getAnswer_name().length() > 7) {
                    binding.tvAnswerOne.setTextSize(18);
                    binding.tvAnswerOne.strokeView.setTextSize(18);
                    binding.ivAnswerOneDown.setTextSize(18);
                    binding.ivAnswerOneDown.strokeView.setTextSize(18);
                } else {
                    binding.tvAnswerOne.setTextSize(20);
                    binding.tvAnswerOne.strokeView.setTextSize(20);
                    binding.ivAnswerOneDown.setTextSize(20);
                    binding.ivAnswerOneDown.strokeView.setTextSize(20);
                }

                if (answer.get(1).getAnswer_name().length() > 7) {
                    binding.tvAnswerTwo.setTextSize(18);
                    binding.tvAnswerTwo.strokeView.setTextSize(18);
                    binding.ivAnswerTwoDown.setTextSize(18);
                    binding.ivAnswerTwoDown.strokeView.setTextSize(18);
                } else {
                    binding.tvAnswerTwo.setTextSize(20);
                    binding.tvAnswerTwo.strokeView.setTextSize(20);
                    binding.ivAnswerTwoDown.setTextSize(20);
                    binding.ivAnswerTwoDown.strokeView.setTextSize(20);
                }
            }

            mQuestionId = game_info.getQuestion_id();
            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);

            // One Animation instance is started on both buttons, so they slide in together.
            Animation slideInRight = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
            binding.tvAnswerOne.startAnimation(slideInRight);
            binding.tvAnswerTwo.startAnimation(slideInRight);
            // Three seconds after the question appears, level 1 pulses the guide on whichever
            // button is tagged right; other levels just hide both guides. submitAnswer cancels
            // this runnable when the user answers first.
            answerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (game_level == 1) {
                        GuideUtils.hideView(binding.ivGuideOne);
                        GuideUtils.hideView(binding.ivGuideTwo);
                        int isRight = (int) binding.tvAnswerOne.getTag();
                        if (isRight == 1) {
                            GuideUtils.startPulse(binding.ivGuideOne);
                        } else {
                            GuideUtils.startPulse(binding.ivGuideTwo);
                        }
                    } else {
                        GuideUtils.hideView(binding.ivGuideOne);
                        GuideUtils.hideView(binding.ivGuideTwo);
                    }
                }
            }, 3000);

            // The subject ID is what travels as vid in the submit request and in the answer
            // tracking event.
            toAnswerVideo(game_info.getQuestion_id(), this_question.getSubject_id());
            playMusic(this_question.getPlay_url());
        }

    }

    /**
     * Binds the click handlers to this question's ID and subject ID. Both buttons are disabled on
     * the first tap, so a second tap cannot send another answer. setQuestionData turns them back
     * on for the next question, and a refused or failed submit for this one.
     */
    private void toAnswerVideo(String questionId, String vid) {

        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerOne, questionId, vid, false);
            }
        });

        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerTwo, questionId, vid, false);
            }
        });
    }

    /**
     * Marks the tapped button right or wrong at once from its local tag, then posts question_id,
     * vid and the button text as user_answer. A code-1 response updates balances and header, then
     * after 1300 ms takes one of three branches (lucky reward, level finished, or the normal
     * dialog chain into the next question), and may also offer the double/relive video. Any other
     * code re-enables both buttons.
     */
    private void submitAnswer(StrokeTextView tv, String questionId, String vid, boolean isGuide) {
        // Drops the pending guide pulse so it cannot start after the user has already answered.
        answerHandler.removeCallbacksAndMessages(null);
        GuideUtils.hideView(binding.ivGuideOne);
        GuideUtils.hideView(binding.ivGuideTwo);

        // Blocks an auto-answer that was already posted from submitting again; getQuestion clears
        // this flag for the next question.
        isAutoSub = true;

        Object tag = tv.getTag();
        // The button colour comes from the local tag, while the sound further down follows the
        // server's is_right.
        if ((int) tag == 1) {
            tv.setBackgroundResource(R.drawable.answer_right_btn_bg);
        } else {
            tv.setBackgroundResource(R.drawable.answer_error_btn_bg);
        }
        Map map = new HashMap();
        map.put("question_id", questionId);
        map.put("vid", vid);
        map.put("user_answer", tv.getText().toString());
        String s = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        PostRequest submitGame = RetrofitHttpManager.post("https://api.quizgame.example/game/submit_game");
        submitGame.params("business_data", s).execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
                binding.tvAnswerOne.setEnabled(true);
                binding.tvAnswerTwo.setEnabled(true);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String result = (String) o;
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    if (code == 1) {
                        submitAnswerEntity = GsonUtils.getGson().fromJson(result, SubmitAnswerEntity.class);

                        // Title bubbles are read from the raw JSON rather than from the entity and
                        // handed to the account manager before the rest is processed.
                        JSONObject dataObj = object.optJSONObject("data");
                        JSONObject bubbleObj = dataObj.optJSONObject("bubble_info");
                        if (bubbleObj != null) {
                            JSONArray cashArray = bubbleObj.optJSONArray("cash_extract");
                            JSONArray fundArray = bubbleObj.optJSONArray("fund_extract");
                            instance.parseTitlePops(cashArray, fundArray);
                        }
                        if (submitAnswerEntity != null) {
                            // Audio for this question stops here; the next question's playMusic
                            // starts its own audio.
                            musicPlayer.stop();
                            data = submitAnswerEntity.getData();
                            // subEvent measures the answer time, so it runs before any of the
                            // delayed steps below.
                            subEvent(vid, (int) tag == 1, data.getShow_video_count());
                            cash_extract_up_info = data.getCash_extract_up_info();
                            big_reward_list = data.getBig_reward_list();

                            if (data.getGame_info().is_right()) {
                                SoundPlayer.getInstance().playRawResource(getActivity(), R.raw.ding);
                            } else {
                                SoundPlayer.getInstance().playRawResource(getActivity(), R.raw.error);
                            }
                            if (game_level == 1) {
                                BoxTracker.reportEvent("u_guide_answer_1", null);
                            }
                            user_level_info = data.getUser_level_info();

                            if (gameAppend.length() > 8) {
                                binding.tvGameInfo.setTextSize(12);
                            } else {
                                binding.tvGameInfo.setTextSize(14);
                            }

                            binding.tvGameInfo.setText(Html.fromHtml("第" + game_level + "关" + gameAppend + "  第<font color='#5EF164'>" + data.getGame_score() + "</font>/" + finish_score + "题"));

                            SubmitAnswerEntity.DataBean.RewardInfoBean reward_info = data.getReward_info();
                            if (reward_info.getFund_reward() > 0) {
                                // Only positive fund rewards are added; the boolean passed along
                                // is pop_fund_status != 1, the same status that later selects the
                                // value-dialog path.
                                instance.addFundBalance(reward_info.getFund_reward(), data.getPop_fund_status() != 1);
                            }

                            // pop_fund_status 1 reveals the people and chat entries here without
                            // the positive-balance check that startGame applies.
                            if (data.getPop_fund_status() == 1) {
                                if (instance.vivoHuaweiReviewer) {
                                    binding.rlZl.setVisibility(View.GONE);
                                } else {
                                    binding.rlZl.setVisibility(View.VISIBLE);
                                }
                                if (UserAccountManager.getInstance().xiaomiReviewer == 1 || UserAccountManager.getInstance().chatGroupBan || BaseApplication.forbidRedEnvelope) {
                                    binding.rlChat.setVisibility(View.GONE);
                                } else {
                                    binding.rlChat.setVisibility(View.VISIBLE);
                                }
                            }

                            // Each of the three branches starts after 1300 ms. pop_lucky takes
                            // precedence: when it is set the finish flag is not checked here at
                            // all.
                            if (data.getPop_lucky()) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showRewardDialog("lucky", reward_info.getShow_cash_reward(), reward_info.getShow_fund_reward(), data.getForce_video(), submitAnswerEntity.getData().getPvp_rank_info(), submitAnswerEntity.getData().getPvp_finish_info());
                                    }
                                }, 1300);

                            } else {
                                if (data.getFinish_game()) {
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("game_level", game_level + "");
                                    BoxTracker.reportEvent("u_finish_level", hashMap);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A newcomer reward with a positive new rate shows the
                                            // rate-up dialog before onGameEnd and then nulls the
                                            // field, so the rate-up dialog is not shown a second
                                            // time by onSubCheck.
                                            if (reward_info.isIs_newer_reward() && cash_extract_up_info != null && cash_extract_up_info.getNew_rate() > 0) {
                                                checkUpRate(cash_extract_up_info, new DoneCallback() {
                                                    @Override
                                                    public void onDone() {
                                                        cash_extract_up_info = null;
                                                        onGameEnd(reward_info);
                                                    }
                                                });
                                            } else {
                                                onGameEnd(reward_info);
                                            }
                                        }
                                    }, 1300);

                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Normal case: rate-up, big-reward and
                                            // background-unlock dialogs run one after another
                                            // through their callbacks, each skipped when it has
                                            // nothing to show, and then the next question is
                                            // requested.
                                            checkUpRate(cash_extract_up_info, new DoneCallback() {
                                                @Override
                                                public void onDone() {
                                                    checkReceiveBigRed(new DoneCallback() {
                                                        @Override
                                                        public void onDone() {
                                                            checkLockPeople(new DoneCallback() {
                                                                @Override
                                                                public void onDone() {
                                                                    // pop_fund_status 1 inserts the calculating and tip
                                                                    // dialogs. After the tip closes, the cash label
                                                                    // shows the formatted balance, a slash and the
                                                                    // target while below target, and the label flies
                                                                    // from the screen centre to its place before the
                                                                    // host's entry takes over. The next question is
                                                                    // requested right after that animation starts, not
                                                                    // after it ends.
                                                                    if (data.getPop_fund_status() == 1) {
                                                                        BoxTracker.reportEvent("u_guide_answer_8", null);
                                                                        ValueDialogs.showCalculatingDialog(getActivity(), reward_info.getFund_balance()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                            @Override
                                                                            public void onDismiss(DialogInterface dialog) {
                                                                                SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.value_not);
                                                                                ValueDialogs.showTipDialog(getActivity(), "您的用户价值不足<br>官方推荐你的潜在价值<font color='#F57209'>较高</font>，最多看<font color='#F57209'>1个视频</font>可解锁用户价值提现，至少可提<font color='#F57209'>" + UserAccountManager.getInstance().getTargetFundAmount() + "元</font>").setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                                    @Override
                                                                                    public void onDismiss(DialogInterface dialog) {
                                                                                        if (UserAccountManager.getInstance().getFundBalance() < UserAccountManager.getInstance().getTargetFundAmount()) {
                                                                                            binding.tvYouCash.setText(NumberUtils.formatNumber(UserAccountManager.getInstance().getFundBalance()) + "/" + UserAccountManager.getInstance().getTargetFundAmount());
                                                                                        } else {
                                                                                            binding.tvYouCash.setText(NumberUtils.formatNumber(UserAccountManager.getInstance().getFundBalance()));
                                                                                        }
                                                                                        animateViewFromCenterToPosition(binding.rlWxCash, new DoneCallback() {
                                                                                            @Override
                                                                                            public void onDone() {
                                                                                                binding.rlWxCash.setVisibility(View.INVISIBLE);
                                                                                                ((HomeActivity) getActivity()).setWxViewVisibility(true);
                                                                                            }
                                                                                        });
                                                                                        getQuestion(0, null, false);
                                                                                    }
                                                                                });
                                                                            }
                                                                        });
                                                                    } else {
                                                                        getQuestion(0, null, false);
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }, 1300);

                                }
                            }

                            // The double/relive offer appears only on ordinary answers (neither
                            // lucky nor finish) from level 3, with a positive fund balance and
                            // pop_fund_status other than 1. ivBg's tag keeps right as 1 or wrong
                            // as 0 for onClick, rlReceiveDouble's tag keeps the question ID, and
                            // the offer disappears after 5 seconds.
                            if (!(data.getPop_lucky() || data.getFinish_game()) && game_level > 2) {
                                if (instance.getFundBalance() > 0 && data.getPop_fund_status() != 1) {
                                    binding.tvDoubleCash.setText("100");
                                    binding.tvUnit.setText("元");

                                    if (data.getGame_info().is_right()) {
                                        binding.tvDoubleCash.setTextColor(Color.parseColor("#FFFFFF"));
                                        binding.tvUnit.setTextColor(Color.parseColor("#FFFFFF"));
                                        binding.tvDoubleCash.strokeView.setTextColor(Color.parseColor("#AD3D16"));
                                        binding.tvUnit.strokeView.setTextColor(Color.parseColor("#AD3D16"));
                                        binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                        binding.ivBg.setTag(1);
                                    } else {
                                        binding.tvDoubleCash.setTextColor(Color.parseColor("#DFF6FF"));
                                        binding.tvUnit.setTextColor(Color.parseColor("#DFF6FF"));
                                        binding.tvDoubleCash.strokeView.setTextColor(Color.parseColor("#1652AD"));
                                        binding.tvUnit.strokeView.setTextColor(Color.parseColor("#1652AD"));
                                        binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                        binding.ivBg.setTag(0);
                                    }
                                    binding.rlReceiveDouble.setTag(questionId);
                                    binding.rlReceiveDouble.setVisibility(View.VISIBLE);
                                    startAnswerTime(5);
                                }
                            }
                        }
                    } else {
                        // A code other than 1 makes both buttons tappable again; the right/wrong
                        // background set earlier stays in place.
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Handles a finished level. A newcomer or big-cash reward goes through the game-over dialog,
     * which credits cash_reward when dismissed and then follows one of three dialog paths, each
     * ending in onSubCheck; any other finish opens the finish reward dialog instead.
     */
    private void onGameEnd(SubmitAnswerEntity.DataBean.RewardInfoBean reward_info) {
        boolean isShowRed = reward_info.isIs_newer_reward() || reward_info.isIs_big_cash();
        if (isShowRed) {
            SubmitAnswerEntity.DataBean.BigRewardInfoBean big_reward_info = data.getBig_reward_info();
            CommonDialogs.showGameOverDialog(getActivity(), reward_info.getCash_reward()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (game_level == 1) {
                        BoxTracker.reportEvent("u_guide_answer_2", null);
                    } else if (game_level == 2) {
                        BoxTracker.reportEvent("u_guide_answer_5", null);
                    }
                    instance.addCashBalance(reward_info.getCash_reward(), false);
                    if (reward_info.isIs_newer_reward()) {
                        // Level 1 newcomers see the auto-withdraw dialog and then the cash dialog
                        // before onSubCheck.
                        if (game_level == 1) {
                            RedWithDialogs.showAutoWithdraw(getActivity(), big_reward_info.getBig_cash_reward(), big_reward_info.getExtract_tips()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    BoxTracker.reportEvent("u_guide_answer_3", null);
                                    RedWithDialogs.showCashDialog(getActivity(), true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            onSubCheck();
                                        }
                                    });
                                }
                            });

                        } else {
                            // At other levels the big-reward dialog is shown here and the list is
                            // cleared afterwards, so onSubCheck's own big-reward step finds
                            // nothing to show.
                            checkReceiveBigRed(new DoneCallback() {
                                @Override
                                public void onDone() {
                                    if (big_reward_list != null) {
                                        big_reward_list.clear();
                                    }
                                    BoxTracker.reportEvent("u_guide_answer_6", null);
                                    RedWithDialogs.showCashDialog(getActivity(), false).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            onSubCheck();
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        // Big-cash reward without newcomer flag: status 1 goes straight on;
                        // otherwise the withdraw dialog is shown and, on its dismiss, the cash
                        // balance is overwritten with the server's cash_balance before the status
                        // dialog appears.
                        if (big_reward_info.getStatus() == 1) {
                            onSubCheck();
                        } else {
                            RedWithDialogs.showAutoWithdraw(getActivity(), big_reward_info.getBig_cash_reward(), big_reward_info.getExtract_tips()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    instance.setCashBalance(reward_info.getCash_balance());
                                    RedWithDialogs.showBigRewardStatus(getActivity(), big_reward_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            onSubCheck();
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            });
        } else {
            showRewardDialog("finish", reward_info.getShow_cash_reward(), reward_info.getShow_fund_reward(), data.getForce_video(), data.getPvp_rank_info(), data.getPvp_finish_info());
        }
    }

    /**
     * Runs the remaining dialogs in order (rate-up, big reward, background unlock) and then
     * restarts through startGame(true), which reloads the level state and fetches a question.
     */
    private void onSubCheck() {
        checkUpRate(cash_extract_up_info, new DoneCallback() {
            @Override
            public void onDone() {
                checkReceiveBigRed(new DoneCallback() {
                    @Override
                    public void onDone() {
                        checkLockPeople(new DoneCallback() {
                            @Override
                            public void onDone() {
                                startGame(true);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows the rate-up dialog when the given info has a positive new_rate and calls back on
     * dismiss, or calls back at once otherwise; a null callback is allowed. The parameter shadows
     * the field, so each caller decides which info is checked.
     */
    private void checkUpRate(SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info, DoneCallback callback) {
        if (cash_extract_up_info != null && cash_extract_up_info.getNew_rate() > 0) {
            CommonDialogs.showRateUpDialog(getActivity(), cash_extract_up_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onDone();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onDone();
            }
        }
    }

    /**
     * Offers the background named by bg_unlock_id from the last submit when that ID is non-empty
     * and the reviewer flag is off. onResult with true selects it through checkPeople; the
     * callback runs in both cases, so the chain continues either way.
     */
    private void checkLockPeople(DoneCallback callback) {
        if (data.getBg_unlock_id() != null && !data.getBg_unlock_id().equals("") && !UserAccountManager.getInstance().vivoHuaweiReviewer) {
            CommonDialogs.showCheckPeopleDialog(getActivity(), data.getBg_unlock_id(), new CommonDialogs.ResultCallback() {
                @Override
                public void onResult(boolean isCancel) {
                    if (isCancel) {
                        checkPeople(data.getBg_unlock_id());
                    }
                    if (callback != null) {
                        callback.onDone();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onDone();
            }
        }
    }

    /**
     * Shows the big-reward dialog only for a non-empty big_reward_list and calls back on dismiss,
     * or calls back immediately when there is nothing to show.
     */
    private void checkReceiveBigRed(DoneCallback callback) {
        if (big_reward_list != null && big_reward_list.size() > 0) {
            RedWithDialogs.showBigRedReceive(getActivity(), big_reward_list).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onDone();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onDone();
            }
        }
    }

    /**
     * Opens the lucky or finish reward dialog. Receiving plays a rewarded video, preceded by a
     * confirm dialog when the reviewer flag read here is set; isSuccess from the dialog is passed
     * on as adVideo's isForce, which picks the full-screen slot. Skipping, or declining the
     * confirm dialog, claims the base reward through receiveLucky with animation.
     */
    private void showRewardDialog(String type, double coin, double money, boolean isForce, List<SubmitAnswerEntity.DataBean.RankInfoBean> rank_info, SubmitAnswerEntity.DataBean.PvpFinishInfo pvp_finish_info) {
        CommonDialogs.showLuckyRewardDialog(getActivity(), type, coin, money, isForce, new CommonDialogs.RewardListener() {
            @Override
            public void onReceive(boolean isSuccess) {
                if (UserAccountManager.getInstance().oppoReviewer) {
                    CommonDialogs.showAdConfirmDialog(getActivity(), new CommonDialogs.AdConfirmListener() {
                        @Override
                        public void onCancel() {
                            receiveLucky(type, true, true, pvp_finish_info);
                        }

                        @Override
                        public void onAdClick() {
                            adVideo(type, null, isSuccess, 0, pvp_finish_info);
                        }
                    });
                } else {
                    adVideo(type, null, isSuccess, 0, pvp_finish_info);
                }
            }

            @Override
            public void onSkip() {
                receiveLucky(type, true, true, pvp_finish_info);
            }
        });
    }

    /**
     * Claims a lucky or finish reward without a video, either directly or as the fallback after an
     * incomplete or failed video. The response's fund and cash are credited after the fly
     * animation, the dialog chain then runs, and a finish reward refreshes the level before the
     * next question is fetched.
     */
    private void receiveLucky(String type, boolean isMakeMore, boolean isAnim, SubmitAnswerEntity.DataBean.PvpFinishInfo finishInfo) {
        Map map = new HashMap();
        map.put("reward_type", type);
        String s = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        PostRequest getReward = RetrofitHttpManager.post("https://api.quizgame.example/game/get_reward");
        getReward.params("business_data", s).execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String data = (String) o;
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 1) {
                        JSONObject dataObj = object.optJSONObject("data");
                        JSONObject bubbleObj = dataObj.optJSONObject("bubble_info");
                        if (bubbleObj != null) {
                            JSONArray cashArray = bubbleObj.optJSONArray("cash_extract");
                            JSONArray fundArray = bubbleObj.optJSONArray("fund_extract");
                            instance.parseTitlePops(cashArray, fundArray);
                            String fund_extract_v3 = bubbleObj.optString("fund_extract_v3");
                            UserAccountManager.getInstance().parseFundExtractV3(fund_extract_v3, false);
                        }
                        double fund = dataObj.optDouble("fund");
                        double cash = dataObj.optDouble("cash");
                        if (isAnim) {
                            showFlyRedLottie(cash, fund); //显示金币
                        }

                        // With isAnim the credit comes 1000 ms after the fly animation starts;
                        // without it the credit is posted with no delay and no animation is shown.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instance.addFundBalance(fund, isAnim);
                                instance.addCashBalance(cash, isAnim);
                            }
                        }, isAnim ? 1000 : 0);

                        // The dialog chain starts 2500 ms after the response with animation, or
                        // 1500 ms without.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkUpRate(cash_extract_up_info, new DoneCallback() {
                                    @Override
                                    public void onDone() {
                                        checkReceiveBigRed(new DoneCallback() {
                                            @Override
                                            public void onDone() {
                                                checkLockPeople(new DoneCallback() {
                                                    @Override
                                                    public void onDone() {
                                                        // startGame(false) refreshes only the header and
                                                        // milestone state; the question itself comes from
                                                        // the getQuestion call right after, so it is not
                                                        // requested twice.
                                                        if (type.equals("finish")) {
                                                            startGame(false);
                                                        }
                                                        getQuestion(0, null, false);
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        }, isAnim ? 2500 : 1500);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Counts timeTime seconds (5 when called from submitAnswer) and then hides the double/relive
     * offer; any earlier countdown is cancelled first, so only the newest one can hide the offer.
     */
    private void startAnswerTime(int timeTime) {//秒
        cancelAnswerTime();
        answerTimer = new CountDownTimer(timeTime * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
            }
        }.start();
    }

    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }

    /**
     * Reports one answer with its question count, correctness, subject ID, visible answer time and
     * whether it came from auto-submit.
     */
    private void subEvent(String vid, boolean isRight, int questionCount) {
        HashMap map = new HashMap();
        map.put("questionCount", questionCount + "");
        map.put("isRight", isRight ? "1" : "0");
        map.put("vid", vid);
        // Example: shown at 0 s, paused at 4 s so pausePlayTime is 4000, resumed at 10 s so
        // playTime is 10000, answered at 13 s gives 13000 - 10000 + 4000 = 7000 ms.
        map.put("answerTime", (System.currentTimeMillis() - playTime + pausePlayTime) + "");
        map.put("is_auto", autoSubmit + "");
        // Reset after reporting, so the next answer counts as manual unless autoCall sets it
        // again.
        autoSubmit = 0;
        BoxTracker.reportEvent("b_click_answer", map);
    }

    /**
     * Keeps the visible-time counters and audio in step with page visibility: becoming visible
     * restarts playTime, and hiding adds the elapsed visible time to pausePlayTime. While
     * isFirstStart is true the banked time is cleared. Audio is only touched once a question has
     * loaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        mIsVisible = isVisibleToUser;
        if (mIsVisible) {
            playTime = System.currentTimeMillis();
        } else {
            pausePlayTime = pausePlayTime + (System.currentTimeMillis() - playTime);
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
        if (musicPlayer != null && getQuestionEntity != null) {
            if (mIsVisible && !isFirstEnter) {
                resumeMusic();
            } else {
                pauseMusic();
            }
        }
    }

    /**
     * Playback commands arriving through EventBus: start resumes audio and restarts the clock only
     * while the page is visible, while pause always pauses audio and the auto timer and banks the
     * elapsed time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent messageEvent) {
        int messageCode = messageEvent.messageCode;
        switch (messageCode) {
            case ControlVideoMessageEvent.STARTPLAYVIDEO:
                if (mIsVisible) {
                    resumeMusic();
                    playTime = System.currentTimeMillis();
                }
                break;
            case ControlVideoMessageEvent.PAUSEPLAYERVIDEO:
                pauseMusic();
                pausePlayTime = pausePlayTime + (System.currentTimeMillis() - playTime);
                break;
        }
    }

    /**
     * Restarts the visible clock when this page is the visible one, and resumes audio and the auto
     * timer only when the page was visible at the last onPause and isPlay has not been cleared by
     * the background picker.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }
        if (mIsResumePlay) {
            mIsVisible = true;
            if(isPlay) {
                resumeMusic();
            }
        }
    }

    /**
     * Banks the visible time, remembers visibility for onResume, marks the page invisible and
     * pauses audio, which also cancels the auto-submit timer while keeping its remaining time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            pausePlayTime = pausePlayTime + (System.currentTimeMillis() - playTime);
        }

        mIsResumePlay = mIsVisible;
        mIsVisible = false;
        if (isFirstStart) {
            pausePlayTime = 0;
        }
        pauseMusic();
    }

    /**
     * Account callbacks this page does not react to; of the listener methods only
     * updateAccountInfo does anything here.
     */
    @Override
    public void addRedListener(String string, boolean isEarn) {

    }

    @Override
    public void addYouListener(String string, boolean isEarn) {

    }

    @Override
    public void updateTitlePopMsg() {

    }

    @Override
    protected String getPageId() {
        return "p_answer";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                int level;
                double schedule;
                int limit;
                int value;

                // Level data from the last submit takes precedence over the values stored on the
                // account.
                if (user_level_info != null) {
                    level = user_level_info.getLevel();
                    schedule = user_level_info.getSchedule();
                    limit = user_level_info.getLimit();
                    value = user_level_info.getValue();
                } else {
                    level = instance.getCurrentLevel();
                    schedule = instance.getLevelSchedule();
                    limit = instance.getLevelLimit();
                    value = instance.getLevelValue();
                }

                CommonDialogs.showSettingDialog(getActivity(), level, schedule, value, limit, new CommonDialogs.ToggleListener() {
                    @Override
                    public void onBarrageOpened() {
                        // Opening restarts the barrage animation; closing hides the view, and the
                        // next startGame at level 2 or above shows and refetches it.
                        binding.barrageView.startAnimations();
                    }

                    @Override
                    public void onBarrageClosed() {
                        binding.barrageView.setVisibility(View.GONE);
                    }
                });

                break;
            case R.id.rl_chat:
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), ChatListActivity.class));
                break;
            case R.id.rl_receive_double:
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // The ivBg tag set in submitAnswer picks the video: 1 (right answer) plays a
                // double video and 0 plays a relive video, both carrying the question ID stored on
                // the offer's tag.
                boolean isRight = (int) binding.ivBg.getTag() == 1;
                if (isRight) {
                    BoxTracker.reportEvent("b_click_double_video", null);
                    if (UserAccountManager.getInstance().oppoReviewer) {
                        CommonDialogs.showAdConfirmDialog(getActivity(), new CommonDialogs.AdConfirmListener() {
                            // Declining the confirm dialog does nothing, so the offer stays until
                            // its countdown hides it.
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onAdClick() {
                                adVideo("double", (String) binding.rlReceiveDouble.getTag(), false, 0, null);
                            }
                        });
                    } else {
                        adVideo("double", (String) binding.rlReceiveDouble.getTag(), false, 0, null);
                    }
                } else {
                    BoxTracker.reportEvent("b_click_relive_video", null);
                    if (UserAccountManager.getInstance().oppoReviewer) {
                        CommonDialogs.showAdConfirmDialog(getActivity(), new CommonDialogs.AdConfirmListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onAdClick() {
                                adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false, 0, null);
                            }
                        });
                    } else {
                        adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false, 0, null);
                    }
                }
                break;
            case R.id.rl_zl:
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                showPeopleInfo();
                break;

        }
    }

    /**
     * Makes the view visible, reads its current on-screen position as the target, moves it to the
     * screen centre and animates x and y back to the target over 800 ms before calling back. It
     * returns without calling back when the view or its context is null.
     */
    public static void animateViewFromCenterToPosition(View view, DoneCallback callback) {
        if (view == null) return;

        Context context = view.getContext();
        if (context == null) return;

        view.setVisibility(View.VISIBLE);

        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        int[] locationOnScreen = new int[2];
        // The target is read before setX and setY move the view, so it is the spot where the
        // layout placed it.
        view.getLocationOnScreen(locationOnScreen);
        int finalX = locationOnScreen[0];
        int finalY = locationOnScreen[1];

        float initialX = centerX - view.getWidth() / 2;
        float initialY = centerY - view.getHeight() / 2;

        view.setX(initialX);
        view.setY(initialY);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "x", finalX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "y", finalY);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(800); // 动画时长 800ms
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Tells the server which ad type is about to show and whether it is forced; the response is
     * ignored and the video does not wait for it.
     */
    private void showAd(String type, boolean isForce) {
        Map map = new HashMap();
        map.put("ad_type", type);
        map.put("force_video", isForce);
        String s = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        PostRequest showAd = RetrofitHttpManager.post("https://api.quizgame.example/game/show_ad");
        showAd.params("business_data", s).execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }
        });
    }

    /**
     * Plays a rewarded video for a reward type, with prompt text chosen by type (relive, the
     * large-reward types, speed_extract, or doubling) and the full-screen slot for forced videos,
     * the native slot otherwise. A completed video claims through adReward; an incomplete one
     * shows a toast and claims the base reward or moves on; an ad error also moves on.
     */
    private void adVideo(String type, String questionId, boolean isForce, double showFund, SubmitAnswerEntity.DataBean.PvpFinishInfo finishInfo) {
        String text;
        if (type.equals("relive")) {
            text = "看完视频<br><font color='#FF3737'>复活领奖</font>";
        } else if (type.equals("lucky") || type.equals("finish") || type.equals("double")) {
            text = "看完视频<br><font color='#FF3737'>领大量奖励</font>";
        } else if (type.equals("speed_extract")) {
            text = "看完视频<br><font color='#FF3737'>加速提现</font>";
        } else {
            text = "看完视频<br><font color='#FF3737'>奖励翻倍</font>";
        }
        showAd(type, isForce);
        AdManager.getInstance().showRewardVideo(new AdManager.RewardAdCallback() {
            @Override
            public void onAdShow(String adSource) {
                // Once the ad shows, the double/relive offer and its countdown are removed so the
                // offer cannot be tapped again underneath.
                if (binding.rlReceiveDouble != null) {
                    binding.rlReceiveDouble.setVisibility(View.GONE);
                }
                cancelAnswerTime();
                HashMap map = new HashMap();
                map.put("ad_type", type);
                map.put("force_video", isForce + "");
                BoxTracker.reportEvent("b_ad_show", map);
            }

            @Override
            public void onVideoComplete(String adSource) {

            }

            @Override
            public void onAdClose(String position, boolean isComplete, String cpm, String endCard, String adType, boolean start, boolean end) {
                // Every close is reported as b_ad_complete, whether or not the video was watched
                // to the end.
                Map map = new HashMap();
                map.put("ad_type", type);
                map.put("force_video", isForce + "");
                BoxTracker.reportEvent("b_ad_complete", map);
                // With getForceAdFlag() "s1", a completed forced video calls adReward here, once.
                if (UserAccountManager.getInstance().getForceAdFlag().equals("s1")) {
                    if (isForce && isComplete) {
                        adReward(type, questionId, cpm, endCard, adType, start, end, showFund, isComplete,finishInfo, isForce);
                        return;
                    }
                }
                // An incomplete video: lucky and finish still get their base reward 1500 ms later,
                // while relive and double fetch a new question with is_relive 0 instead of
                // reloading the same one.
                if (isComplete) {
                    adReward(type, questionId, cpm, endCard, adType, start, end, showFund, isComplete,finishInfo, isForce);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommonDialogs.showCenterToast("未完整观看视频<br>奖励领取失败");
                        }
                    }, 500);
                    if (type.equals("lucky") || type.equals("finish")) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                receiveLucky(type,true, true,null);
                            }
                        }, 1500);
                    } else {
                        getQuestion(0, null, false);
                    }

                }
            }

            // On an ad error the next question is requested at once, after refreshing the level
            // for finish, and lucky and finish claim their base reward without animation. showFund
            // is credited after 800 ms; every caller in this class passes 0.
            @Override
            public void onError(String msg) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.addFundBalance(showFund, false);
                        CommonDialogs.showCenterToast("广告中断<br>领取失败");
                    }
                }, 800);
                if (type.equals("finish")) {
                    startGame(false);
                }
                getQuestion(0, null, false);
                if (type.equals("lucky") || type.equals("finish")) {
                    receiveLucky(type, false, false,null);
                }
            }

        }, isForce ? AdManager.getFullScreenSlotId() : AdManager.getNativeSlotId(), isForce, null, text);
    }

    /**
     * Claims an ad reward from the server with the ad's details, then flies in and credits the
     * ad_reward amounts and continues the flow through adRewardHx. Parameter names differ from the
     * JSON keys: endCard goes out as unitId, adType as source, playAgain as isClose and isDowmLoad
     * as isApp.
     */
    private void adReward(String type, String questionId, String cpmPrice, String endCard, String adType, boolean playAgain, boolean isDowmLoad, double showFund, boolean isComplete, SubmitAnswerEntity.DataBean.PvpFinishInfo finishInfo,boolean isForce) {
        Map map = new HashMap();
        if (questionId != null) {
            map.put("question_id", questionId);
        }
        map.put("force_video", isForce);
        map.put("is_finish", isComplete);
        map.put("ad_type", type);
        map.put("cpm", cpmPrice);
        map.put("unitId", endCard);
        map.put("source", adType);
        map.put("isClose", playAgain);
        map.put("isApp", isDowmLoad);
        map.put("dev_token", BaseApplication.bdDeviceId);
        map.put("activity_date", BaseApplication.getTodayDate());
        // incrementCounter is called with today's date on every claim, and whatever it returns is
        // sent as activity_num.
        map.put("activity_num", BaseApplication.incrementCounter(BaseApplication.getTodayDate()));
        try {
            map.put("black_box", c.l.o.DeviceRiskCollector.getSdkVersion());
        } catch (Exception e) {
        }
        String s = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        PostRequest adMake = RetrofitHttpManager.post("https://api.quizgame.example/game/ad_make");
        adMake.params("business_data", s).execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String data = (String) o;
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 1) {
                        JSONObject dataObj = object.optJSONObject("data");
                        JSONObject bubbleObj = dataObj.optJSONObject("bubble_info");
                        if (bubbleObj != null) {
                            JSONArray cashArray = bubbleObj.optJSONArray("cash_extract");
                            JSONArray fundArray = bubbleObj.optJSONArray("fund_extract");
                            instance.parseTitlePops(cashArray, fundArray);
                            String fund_extract_v3 = bubbleObj.optString("fund_extract_v3");
                            UserAccountManager.getInstance().parseFundExtractV3(fund_extract_v3, false);
                        }

                        JSONObject adRewardObject = dataObj.optJSONObject("ad_reward");
                        if (adRewardObject != null) {
                            // Missing fund or cash count as 0 through the optDouble default;
                            // showFund is added to the fund for both the animation and the credit.
                            double fund = adRewardObject.optDouble("fund", 0);
                            double cash = adRewardObject.optDouble("cash", 0);

                            showFlyRedLottie(cash, showFund + fund); //显示金币

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    instance.addFundBalance(showFund + fund, true);
                                    instance.addCashBalance(cash, true);
                                }
                            }, 1000);
                        }

                        // pop_fund_status is 0 when absent, which goes straight to adRewardHx
                        // after the 2500 ms delay.
                        int pop_fund_status = dataObj.optInt("pop_fund_status");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (pop_fund_status == 2) {
                                    BoxTracker.reportEvent("u_guide_answer_9", null);
                                    double fund = adRewardObject.optDouble("fund", 0);
                                    // This fund is read again from ad_reward without showFund, so
                                    // the dialog shows only the ad's own fund amount.
                                    ValueDialogs.showHeightValueDialog(getActivity(), fund)
                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    ValueDialogs.showEnterValueDialog(getActivity())
                                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                @Override
                                                                public void onDismiss(DialogInterface dialog) {
                                                                    adRewardHx(type);
                                                                }
                                                            });
                                                }
                                            });
                                } else {
                                    adRewardHx(type);
                                }
                            }
                        }, 2500);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Continues the flow after an ad reward. relive reloads the same question with is_relive 1 and
     * the ID from the offer's tag, double fetches a new question, and other types run the dialog
     * chain, refresh the level for finish and then fetch a new question.
     */
    private void adRewardHx(String type) {
        if (type.equals("relive") || type.equals("double")) {
            getQuestion(type.equals("relive") ? 1 : 0, type.equals("relive") ? (String) binding.rlReceiveDouble.getTag() : null, false);
        } else {
            checkUpRate(cash_extract_up_info, new DoneCallback() {
                @Override
                public void onDone() {
                    checkReceiveBigRed(new DoneCallback() {
                        @Override
                        public void onDone() {
                            checkLockPeople(new DoneCallback() {
                                @Override
                                public void onDone() {
                                    if (type.equals("finish")) {
                                        startGame(false);
                                    }
                                    getQuestion(0, null, false);
                                }
                            });
                        }
                    });
                }
            });

        }
    }

    /**
     * Hands the coin animation to the host; the cast assumes the host activity is HomeActivity.
     */
    private void showFlyRedLottie(double cash, double fund) {
        ((HomeActivity) getActivity()).showFlyRedLottie(cash, fund);
    }

    /**
     * Undoes the registrations made in onCreateView and releases the player. Pending handler
     * callbacks are dropped; the timers are not touched here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        answerHandler.removeCallbacksAndMessages(null);
        UserAccountManager.getInstance().removeListener(AnswerPicFragment.this);
        EventBus.getDefault().unregister(this);
        if (musicPlayer != null) {
            musicPlayer.release();
        }
    }

    /**
     * Applies dark status-bar text only while this page is the visible one.
     */
    @Override
    public void initImmersionBar() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * Only events with code 1 are added to the barrage view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent messageEvent) {
        if (messageEvent.code == 1) {
            if(binding.barrageView != null) {
                binding.barrageView.addEventView(messageEvent);
            }
        }
    }

    /**
     * Any account change re-reads and reloads the chosen background.
     */
    @Override
    public void updateAccountInfo() {
        setPeopleBg();
    }

    /**
     * Shows a one-time overlay that highlights tvGuideView; tapping the highlight removes the
     * overlay and submits whichever button is tagged right. isShowGuide limits it to once per
     * fragment instance, and tapping outside the highlight does not close it.
     */
    private void answerGuide(String questionId, String vid) {
        if (isShowGuide) {
            return;
        }
        isShowGuide = true;
        int[] location = new int[2];
        // The highlight's screen position is read before the overlay is built, so the description
        // can be placed 70 dp above it.
        binding.tvGuideView.getLocationOnScreen(location);

        HighlightOptions highlightOptions = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerGuide != null) {
                    answerGuide.remove();
                }
                int isRight = (int) binding.tvAnswerOne.getTag();
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(isRight == 1 ? binding.tvAnswerOne : binding.tvAnswerTwo, questionId, vid, true);
            }
        }).build();

        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLightWithOptions(binding.tvGuideView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, highlightOptions)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.answer_guide_layout, new int[0])
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                                        tvDesc.setText(Html.fromHtml("猜对即可获得<font color='#FF3228'>现金奖励</font>"));
                                        // This still uses the captured guide-view array; the array
                                        // declared next is a new one for the first answer button,
                                        // used to put the pulsing hand 10 dp below that button's
                                        // top.
                                        tvDesc.setY((location[1]) - DensityUtils.dip2px(getActivity(), 70f));
                                        ImageView imageView = view.findViewById(R.id.iv_guide);
                                        int[] location = new int[2];
                                        binding.tvAnswerOne.getLocationOnScreen(location);
                                        imageView.setY(location[1] + DensityUtils.dip2px(getActivity(), 10f));
                                        GuideUtils.startPulse(imageView);
                                    }
                                }))
                .show();
    }

    /**
     * Plays the question's audio and starts the auto-submit countdown, but only while the page is
     * visible; otherwise neither starts here.
     */
    private void playMusic(String url) {
        if (musicPlayer != null && getQuestionEntity != null) {
            if (mIsVisible) {
                musicPlayer.playUrl(url);
                startAutoTimer();
            }
        }
    }


    /**
     * Restarts the countdown from the remaining autoSubmitTime. onTick stores what is left, so
     * with a 10 s setting, pausing after about 6 s and resuming later counts down about the
     * remaining 4 s; onFinish restores the full time and hands over to autoCall.
     */
    private void startAutoTimer() {
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
        autoTimer = new CountDownTimer(autoSubmitTime, 1000) {
            @Override
            public void onTick(long l) {
                autoSubmitTime = l;
            }

            @Override
            public void onFinish() {
                autoSubmitTime = ConfigManager.getAutoSubmitTime() * 1000;

                autoCall();
            }
        }.start();
    }

    /**
     * Auto-answers only when getAutoAnswerFlag() is not "s0" and the user has auto-submit turned on. The
     * music is paused, and the autoTimer is cancelled with it. The click is posted to the view's
     * queue, so it runs after the current timer callback returns.
     */
    private void autoCall() {
        if (!UserAccountManager.getInstance().getAutoAnswerFlag().equals("s0")) {
            if (UserAccountManager.getInstance().isAutoSubmit()) {
                pauseMusic();
                binding.tvAnswerOne.post(new Runnable() {
                    @Override
                    public void run() {
                        // isAutoSub is checked when the posted runnable runs, so a manual tap that
                        // arrived in between takes precedence.
                        if (!isAutoSub) {
                            autoSubmit = 1;
                            // The auto answer clicks button one when it is tagged right and button
                            // two otherwise, and autoSubmit is set to 1 just before so the report
                            // marks it as automatic.
                            int isRight = (int) binding.tvAnswerOne.getTag();
                            if (isRight == 1) {
                                binding.tvAnswerOne.callOnClick();
                            } else {
                                binding.tvAnswerTwo.callOnClick();
                            }
                        }
                    }
                });
            }

        }
    }

    private void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }

    /**
     * Pausing audio also cancels the auto timer; autoSubmitTime keeps the last remaining value so
     * resumeMusic can continue from it.
     */
    private void pauseMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
    }

    /**
     * Does nothing while isPlay is false; otherwise resumes audio and restarts the countdown from
     * the remaining time.
     */
    private void resumeMusic() {
        if(!isPlay){
            return;
        }
        if (musicPlayer != null) {
            musicPlayer.play();
        }
        startAutoTimer();
    }

    /**
     * Shows each button's pressed overlay on ACTION_DOWN and hides it on ACTION_UP. Returning
     * false lets the click listener bound in toAnswerVideo still fire.
     */
    private void setAnswerTouch() {
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP: // 手指抬起事件
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false; // 返回 true 表示消费了事件，后续不再传递
            }
        });
        binding.tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP: // 手指抬起事件
                        binding.ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false; // 返回 true 表示消费了事件，后续不再传递
            }
        });
    }

    /**
     * Stores the guide step on the account first, then reports it to the server; the response is
     * ignored.
     */
    private void updateGuideStep(int step) {
        UserAccountManager.getInstance().setGuideStep(step);
        Map map = new HashMap();
        map.put("guide_step", step + "");
        String s = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        PostRequest guideUpdate = RetrofitHttpManager.post("https://api.quizgame.example/game/guide_update");
        guideUpdate.params("business_data", s).execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }
        });
    }

    /**
     * Asks the server to select background bg_id. On code 1 the account stores the choice_bg_id
     * the server returns, not the requested ID, and the background is reloaded from it.
     */
    private void checkPeople(String bg_id) {
        Map map = new HashMap();
        map.put("bg_id", bg_id);
        String s = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            s = AesUtils.encrypt(s);
        }
        PostRequest choiceBg = RetrofitHttpManager.post("https://api.quizgame.example/game/choice_bg");
        choiceBg.params("business_data", s).execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String data = (String) o;
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 1) {
                        JSONObject dataObj = object.optJSONObject("data");
                        if (dataObj != null) {
                            String choice_bg_id = dataObj.optString("choice_bg_id");
                            UserAccountManager.getInstance().setChoiceBgId(choice_bg_id);
                            setPeopleBg();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Loads the background list and opens the picker. isPlay stays false while the picker is open,
     * so resumeMusic does nothing until it is dismissed; picking an entry goes through
     * checkPeople.
     */
    private void showPeopleInfo() {
        RetrofitHttpManager.post("https://api.quizgame.example/game/bg_info").execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String data = (String) o;
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 1) {
                        JSONObject dataObj = object.optJSONObject("data");
                        if (dataObj != null) {
                            PeopleInfoEntity peopleInfoEntity = GsonUtils.getGson().fromJson(data, PeopleInfoEntity.class);
                            if (peopleInfoEntity != null) {
                                List<PeopleInfoEntity.DataBean.BgListBean> bg_list = peopleInfoEntity.getData().getBg_list();
                                isPlay = false;
                                CommonDialogs.showPeopleInfoDialog(getActivity(), bg_list, new CommonDialogs.BgSelectListener() {
                                    @Override
                                    public void onBgSelected(String bgId) {
                                        checkPeople(bgId);
                                    }
                                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isPlay = true;
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Asks the server to flip auto-submit without sending a body. The tracked event reflects the
     * state before the flip and the new state comes from data.auto_submit; the countdown restarts
     * from the full configured time when on or is cancelled when off, and setAutoType redraws the
     * icon. The callback runs only on code 1.
     */
    private void requestAutoSubmit(ActionCallback callback) {
        RetrofitHttpManager.post("https://api.quizgame.example/game/change_auto_submit").execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String data = (String) o;
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 1) {
                        if (UserAccountManager.getInstance().isAutoSubmit()) {
                            BoxTracker.reportEvent("b_click_close_auto", null);
                        } else {
                            BoxTracker.reportEvent("b_click_open_auto", null);
                        }
                        boolean isAutoSubmit = object.optJSONObject("data").optBoolean("auto_submit");

                        UserAccountManager.getInstance().setAutoSubmit(isAutoSubmit);

                        if (isAutoSubmit) {
                            autoSubmitTime = ConfigManager.getAutoSubmitTime() * 1000;
                            startAutoTimer();
                        } else {
                            if (autoTimer != null) {
                                autoTimer.cancel();
                                autoTimer = null;
                            }
                        }
                        setAutoType();

                        if (callback != null) {
                            callback.onDone();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Completion hook for requestAutoSubmit, called after a successful toggle.
     */
    public interface ActionCallback {

        void onDone();
    }

    /**
     * Links one dialog step to the next; onDone runs when a step's dialog is dismissed or when the
     * step had nothing to show.
     */
    public interface DoneCallback {

        void onDone();
    }
}
