/*
 * Runs a listen-and-answer quiz screen with three bottom tabs: the question, a song list and
 * settings. getQuestion posts a request whose body may be AES-encrypted, and parseQuestion fills
 * in the question, the two answer buttons, the right answer and the level, then starts the clip's
 * audio. An answer button calls submitAnswer, which on success stops the audio and requests the
 * next question. The callbacks share the buttons' enabled state, guideType and the visibility
 * flags, and those flags decide when the MusicPlayer plays or pauses as tabs change and the
 * fragment pauses or resumes. Failed loads retry on a main-thread handler until the view is
 * destroyed.
 */
package com.dalnora.pack.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.ClickUtils;
import com.melneza.baseutils.ImageLoader;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.FragmentAssistantBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.entity.AssistantEntry;
import com.dalnora.pack.fragment.video.adapter.ModeAdapter;
import com.dalnora.pack.fragment.video.adapter.SongInfoAdapter;
import com.dalnora.pack.fragment.video.entity.AssistantDataEntry;
import com.dalnora.pack.fragment.video.entity.InfoEntery.DataBean.GameInfoBean.UnlockContentLevelsBean;
import com.dalnora.pack.fragment.video.entity.SongInfoEntry;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.sound.MusicPlayer;
import com.dalnora.pack.utils.GuideUtils;
import com.dalnora.pack.utils.ReviewFileUtils;
import com.dalnora.pack.utils.UrlBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AssistantFragment extends BaseFragment implements View.OnClickListener, UserAccountManager.AccountListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the onError callbacks check it for null
     * before touching views.
     */
    private FragmentAssistantBinding binding;
    private UserAccountManager instance;
    /**
     * Main-looper handler that runs the one-second retries; onDestroyView removes all of its
     * pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private AssistantEntry assistantEntry;
    /**
     * Taken from the last successful question response; answer clicks do nothing while it or
     * this_question is still null.
     */
    private AssistantEntry.DataBean.GameInfoBean game_info;
    private AssistantEntry.DataBean.GameInfoBean.ThisQuestionBean this_question;
    private ModeAdapter modeAdapter;
    private List<UnlockContentLevelsBean> modeList;

    /**
     * Which button holds the right answer: 1 for the first, 2 for the second. parseQuestion sets
     * it and the tip button reads it.
     */
    private int guideType = 1;
    private boolean isSound;
    private List<SongInfoEntry> songList;
    /**
     * True while the answer tab is showing. playMusic starts audio only when it is true, and
     * onPause copies it into mIsResumePlay so that onResume restores playback only if the tab was
     * showing.
     */
    private boolean mIsVisible = true;
    private boolean mIsResumePlay = true;

    private MusicPlayer musicPlayer;
    private int page_Id = 0;
    private List<AssistantDataEntry> showDatas;
    private List<AssistantDataEntry> allDatas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssistantBinding.inflate(getLayoutInflater());
        // Registered here and removed in onDestroyView, so account changes refresh the ID label
        // only while the view exists.
        UserAccountManager.getInstance().addListener(this);
        this.instance = UserAccountManager.getInstance();
        songList = getSongList();
        Collections.reverse(songList); //这里给集合逆序输出

        showDatas = new ArrayList<>();
        allDatas = new ArrayList<>();
        // initView must run after songList is parsed, because it hands the list to
        // SongInfoAdapter. It must also run before getQuestion, whose callback writes to the views
        // and relies on the musicPlayer set there.
        initView();
        getQuestion(false);
        return binding.getRoot();
    }

    /**
     * Parses the song list for the info tab from a JSON array string supplied by ReviewFileUtils,
     * using the shared Gson instance to build SongInfoEntry objects.
     */
    private List<SongInfoEntry> getSongList(){
        String tabData = ReviewFileUtils.getXiaomiTab();
        Type userListType = new TypeToken<ArrayList<SongInfoEntry>>(){}.getType();
        return GsonUtils.getGson().fromJson(tabData, userListType);
    }

    /**
     * Keeps audio in step with the pager's visibility hint. It plays again when the page becomes
     * visible, except on first entry (isFirstEnter is inherited from BaseFragment), and pauses
     * whenever the page is hidden. mIsVisible is updated first, so a question that loads later
     * follows the same rule.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (musicPlayer != null) {
            if (isVisibleToUser && !isFirstEnter) {
                resumeMusic();
            } else {
                pauseMusic();
            }
        }
    }

    /**
     * Fetches a question from the server, sending isClick as new_question and review as 1. The
     * buttons and guide arrows are reset before the request so that no hint from the old question
     * stays on screen.
     */
    private void getQuestion(boolean isClick) {
        binding.tvAnswerOne.setEnabled(true);
        binding.tvAnswerTwo.setEnabled(true);
        GuideUtils.hideView(binding.ivGuideOne);
        GuideUtils.hideView(binding.ivGuideTwo);
        Map<String, Object> map = new HashMap<>();
        map.put("new_question", isClick);
        map.put("review", 1);
        String str = new Gson().toJson(map);
        // When ConfigManager.isEncrypted is set, the whole JSON body is AES-encrypted and sent as
        // the single business_data parameter; submitAnswer uses the same envelope.
        if (ConfigManager.isEncrypted) {
            str = AesUtils.encrypt(str);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/game/get_question").params("business_data", str);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object data) {
                parseQuestion((String) data);
            }

            // A failed request retries after one second while the view exists. As long as the
            // request keeps failing, it keeps being sent again.
            @Override
            public void onError(ApiException e) {
                if (binding == null) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getQuestion(false);
                    }
                }, 1000);
            }

            // Handles a response body. Code 1 fills the screen; any other code schedules the same
            // one-second retry as onError. An exception while parsing, such as a missing field, is
            // caught and leaves the screen as it was, with no retry.
            public void parseQuestion(String data) {
                super.onSuccess((Object) data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                        GuideUtils.hideView(binding.ivGuideOne);
                        GuideUtils.hideView(binding.ivGuideTwo);
                        assistantEntry = GsonUtils.getGson().fromJson(data, AssistantEntry.class);
                        if (assistantEntry != null) {
                            AssistantEntry.DataBean dataBean = assistantEntry.getData();
                            game_info = dataBean.getGame_info();
                            this_question = game_info.getThis_question();
                            binding.tvQuestion.setText(this_question.getGame_data().getQuestion());
                            // Shows the running question count, for example 第12题 when
                            // total_game_count is 12.
                            binding.tvCount.setText("第" + this_question.getTotal_game_count() + "题");

                            if (this_question != null) {
                                List<AssistantEntry.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = this_question.getGame_data().getAnswer();
                                // The buttons are filled only for a two-answer question; otherwise
                                // they keep the previous text and guideType keeps its old value.
                                if (answer != null && answer.size() == 2) {
                                    binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                                    binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                                    // Example: if the first answer has is_right 0 and the second
                                    // has 1, guideType becomes 2, and tvName and tvRightAnswer
                                    // show the second answer's name.
                                    guideType = answer.get(0).getIs_right() == 1 ? 1 : 2;
                                    if (answer.get(0).getIs_right() == 1) {
                                        binding.tvName.setText(answer.get(0).getAnswer_name());
                                        binding.tvRightAnswer.setText("正确答案：" + answer.get(0).getAnswer_name());
                                    } else {
                                        binding.tvName.setText(answer.get(1).getAnswer_name());
                                        binding.tvRightAnswer.setText("正确答案：" + answer.get(1).getAnswer_name());
                                    }
                                }
                            }
                            // Starts the clip only if the answer tab is showing; see playMusic.
                            playMusic(this_question.getPlay_url());
                            // The level rises by one for every ten correct answers: total_correct
                            // 0 to 9 gives Lv.1, and 23 gives Lv.3.
                            binding.tvMyLevel.setText("您的等级 Lv." + (game_info.getTotal_correct() / 10 + 1));
                        }
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getQuestion(false);
                            }
                        }, 1000);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Wires every view listener once per view creation and fetches the shared MusicPlayer, which
     * the audio helpers and lifecycle methods need before they do anything.
     */
    private void initView() {
        ImageLoader.load(binding.ivImg, instance.getHeadImgUrl(), R.drawable.avatar_default);
        musicPlayer = MusicPlayer.getInstance();
        //初始化meida
        //底部tab切换
        binding.rlAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick rejects a repeat tap on the same view id that comes too
                // soon, and the tab switch is skipped for it.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }

                // Shows the answer tab and hides the other two. This tab also resumes audio and
                // sets mIsVisible, while the mode and settings tabs pause audio and clear the
                // flag.
                binding.rlTopAnswer.setVisibility(View.VISIBLE);
                binding.rlTopMode.setVisibility(View.GONE);
                binding.rlTopSetting.setVisibility(View.GONE);
                resumeMusic();
                binding.ivAnswer.setBackgroundResource(R.drawable.home_video_select);
                binding.ivMode.setBackgroundResource(R.drawable.mode);
                binding.ivSetting.setBackgroundResource(R.drawable.setting);
                mIsVisible = true;
            }
        });

        binding.rlMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }

                // Leaving the answer tab pauses audio and clears mIsVisible, so a question that
                // loads while this tab is showing does not start playing.
                binding.rlTopAnswer.setVisibility(View.GONE);
                binding.rlTopMode.setVisibility(View.VISIBLE);
                binding.rlTopSetting.setVisibility(View.GONE);
                pauseMusic();
                binding.ivAnswer.setBackgroundResource(R.drawable.home_video_unselect);
                binding.ivMode.setBackgroundResource(R.drawable.select_mode);
                binding.ivSetting.setBackgroundResource(R.drawable.setting);
                mIsVisible = false;
            }
        });
        binding.rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }

                binding.rlTopAnswer.setVisibility(View.GONE);
                binding.rlTopMode.setVisibility(View.GONE);
                binding.rlTopSetting.setVisibility(View.VISIBLE);
                pauseMusic();
                binding.ivAnswer.setBackgroundResource(R.drawable.home_video_unselect);
                binding.ivMode.setBackgroundResource(R.drawable.mode);
                binding.ivSetting.setBackgroundResource(R.drawable.select_setting);
                mIsVisible = false;
            }
        });
        //答案按钮操作
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows a pressed overlay while the finger is down. Returning false leaves the
                // event unconsumed, so the click listener below still fires.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });

        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are disabled until the next getQuestion or a failed submit
                // re-enables them, which blocks double submission.
                if (game_info == null || this_question == null) {
                    return;
                }
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerOne, game_info.getQuestion_id(), this_question.getSubject_id());
            }
        });

        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (game_info == null || this_question == null) {
                    return;
                }
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerTwo, game_info.getQuestion_id(), this_question.getSubject_id());
            }
        });

        binding.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guideType follows the right answer of the current question.
                if (guideType == 1) {
                    // startPulse animates the guide over the right button, and the other guide is
                    // hidden in case an earlier tip left it showing.
                    GuideUtils.startPulse(binding.ivGuideOne);
                    GuideUtils.hideView(binding.ivGuideTwo);
                } else {
                    GuideUtils.startPulse(binding.ivGuideTwo);
                    GuideUtils.hideView(binding.ivGuideOne);
                }
            }
        });

        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogs.showUnregisterDialog(getActivity());
            }
        });

        {   //个人信息里的歌曲信息----START
            setInfo();
            // Rows come from the reversed songList. Tapping a row opens SongInfoActivity with that
            // row's title, detail and creator, under the extra keys the activity reads.
            SongInfoAdapter mAdapter = new SongInfoAdapter(getActivity(),songList);
            mAdapter.setOnItemClickListener(new SongInfoAdapter.OnSongClickListener(){
                @Override
                public void onItemClick(View view, int position){
                    Intent intent = new Intent(getActivity(), SongInfoActivity.class);
                    intent.putExtra("title", songList.get(position).getTitle());
                    intent.putExtra("detail", songList.get(position).getDetail());
                    intent.putExtra("creator", songList.get(position).getCreator());
                    startActivity(intent);
                }
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rlvList.setLayoutManager(mLayoutManager);
            binding.rlvList.setAdapter(mAdapter);

        }   //个人信息里的歌曲信息----END

        // 底部  客服 隐私
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                // Reports a u_watch_rule event tagged agreement, then opens the agreement page in
                // a web dialog; the privacy button below does the same with the tag privacy.
                BoxTracker.reportEvent("u_watch_rule", map);
                String agreementUrl = UrlBuilder.getAgreementUrl();

                CommonDialogs.showHelpWebDialog(getActivity(), agreementUrl, getString(R.string.customer_service));
            }
        });
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                BoxTracker.reportEvent("u_watch_rule", map);
                String privacyUrl = UrlBuilder.getPrivacyUrl();
                CommonDialogs.showHelpWebDialog(getActivity(), privacyUrl, getString(R.string.customer_rules));
            }
        });
        binding.tvSoundOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sound buttons run the same toggle. The stored key_sound_status, which
                // counts as true when never set, is flipped, and only the button for the new state
                // stays visible. Example: a stored true becomes false, tvSoundOpen is hidden and
                // tvSoundClose is shown.
                if (PrefsUtil.getBoolean("key_sound_status", true)) {
                    isSound = false;
                    PrefsUtil.putBoolean("key_sound_status", false);
                    binding.tvSoundOpen.setVisibility(View.GONE);
                    binding.tvSoundClose.setVisibility(View.VISIBLE);
                } else {
                    isSound = true;
                    PrefsUtil.putBoolean("key_sound_status", true);
                    binding.tvSoundOpen.setVisibility(View.VISIBLE);
                    binding.tvSoundClose.setVisibility(View.GONE);
                }
            }
        });
        binding.tvSoundClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsUtil.getBoolean("key_sound_status", true)) {
                    isSound = false;
                    PrefsUtil.putBoolean("key_sound_status", false);
                    binding.tvSoundOpen.setVisibility(View.GONE);
                    binding.tvSoundClose.setVisibility(View.VISIBLE);
                } else {
                    isSound = true;
                    PrefsUtil.putBoolean("key_sound_status", true);
                    binding.tvSoundOpen.setVisibility(View.VISIBLE);
                    binding.tvSoundClose.setVisibility(View.GONE);
                }
            }
        });
        binding.tvVersion.setText("1.0.0.5");
    }

    /**
     * Posts the chosen answer: the button's trimmed text as user_answer, with the question id and
     * the subject id (sent as vid). On code 1 it stops the clip, loads the next question and shows
     * the level from the returned total_correct. Any other code re-enables the buttons so the user
     * can answer again.
     */
    private void submitAnswer(TextView view, String id, String vid) {
        GuideUtils.hideView(binding.ivGuideOne);
        GuideUtils.hideView(binding.ivGuideTwo);
        Map<String, Object> map = new HashMap<>();
        map.put("question_id", id);
        map.put("vid", vid);
        map.put("user_answer", view.getText().toString().trim());
        String str = new Gson().toJson(map);
        if (ConfigManager.isEncrypted) {
            str = AesUtils.encrypt(str);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/game/submit_game").params("business_data", str);
        postRequest.execute(new SimpleCallBack() {
            private SubmitAnswerEntity lastEntity;

            @Override
            public void onSuccess(Object data) {
                parseResult((String) data);
            }


            public void parseResult(String data) {
                super.onSuccess((Object) data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        // Stopping the clip here ends the old audio before getQuestion's response
                        // starts the next clip.
                        stopMusic();
                        lastEntity = GsonUtils.getGson().fromJson(data, SubmitAnswerEntity.class);
                        if (lastEntity != null) {
                            SubmitAnswerEntity.DataBean dataBean = lastEntity.getData();

                            SubmitAnswerEntity.DataBean.GameInfoBean gameInfoBean = dataBean.getGame_info();
                            // getQuestion re-enables both answer buttons, which releases the lock
                            // set by the click.
                            getQuestion(false);
                            // Uses the same level rule as parseQuestion: total_correct / 10 + 1.
                            binding.tvMyLevel.setText("您的等级 Lv." + (gameInfoBean.getTotal_correct() / 10 + 1));
                        }
                    } else {
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                    }
                } catch (Exception e) {

                }
            }

            // On error, the answer buttons are enabled again so the user can retry.
            @Override
            public void onError(ApiException e) {
                if (binding != null) {
                    binding.tvAnswerOne.setEnabled(true);
                    binding.tvAnswerTwo.setEnabled(true);
                }
            }
        });
    }

    /**
     * Shows the account's user id. It runs at setup and from every account listener callback, so
     * the label follows account changes.
     */
    private void setInfo() {
        binding.tvId.setText("ID:" + instance.getUserId());
    }



    @Override
    public void updateTitlePopMsg() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Resumes audio only if the answer tab was showing when the fragment paused. mIsResumePlay
     * starts as true, so the first resume also plays.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsResumePlay) {
            mIsVisible = true;
            resumeMusic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves whether audio should come back on resume, then marks the page hidden so that a
        // question arriving while paused does not start playing.
        mIsResumePlay = mIsVisible;
        mIsVisible = false;
        pauseMusic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserAccountManager.getInstance().removeListener(this);
        // Pending retries are cancelled before binding is cleared. A retry that ran afterwards
        // would call getQuestion, which writes to binding and would then hit null.
        handler.removeCallbacksAndMessages(null);
        binding = null;
        if (musicPlayer != null) {
            musicPlayer.release();
        }
    }

    @Override
    protected String getPageId() {
        return "p_assistant";
    }

    @Override
    public void updateAccountInfo() {
        setInfo();
    }

    @Override
    public void addYouListener(String youId, boolean isAdd) {
        setInfo();
    }

    @Override
    public void addRedListener(String redId, boolean isAdd) {
        setInfo();
    }

    /**
     * Plays only while mIsVisible is true, so a question that arrives while another tab or app is
     * in front stays silent.
     */
    private void playMusic(String url) {
        if (musicPlayer != null && mIsVisible) {
            musicPlayer.playUrl(url);
        }
    }

    /**
     * stopMusic ends a clip before the next one, and pauseMusic and resumeMusic pair up across tab
     * switches and lifecycle events. All three do nothing until initView has set musicPlayer.
     */
    private void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }

    private void pauseMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    private void resumeMusic() {
        if (musicPlayer != null) {
            musicPlayer.play();
        }
    }
}
