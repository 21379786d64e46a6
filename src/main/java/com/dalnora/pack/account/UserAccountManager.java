/*
 * Holds the signed-in user's session, profile, balances and server-sent flags in one lazily
 * created instance. The "yid" token is read from preferences at construction and copied into the
 * HTTP cookie store; auto login and the wechat_code login replace it. Both login paths post a
 * business_data payload and, on success, call onLoginSuccess, which requests the game config and
 * then refreshUserInfo. refreshUserInfo parses the game/info response into fields, saves the
 * account and notifies listeners. Listener registration and every listener callback are posted to
 * a main-looper Handler, so they run on the main thread in posting order.
 */
package com.dalnora.pack.account;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.CookieUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.video.entity.FundExtractV3Entity;
import com.dalnora.pack.fragment.video.entity.InfoEntery;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageCode;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.report.EventReporter;
import com.google.gson.Gson;
import com.lannevel.adx.sdk.AdTool;

import c.l.o.DeviceRiskCollector;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountManager {
    private static final String LOG_TAG = UserAccountManager.class.getSimpleName();
    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    private static UserAccountManager sInstance = null;
    /**
     * Empty array used only as the monitor for the creation step in getInstance.
     */
    private static final byte[] LOCK = new byte[0];
    /**
     * Bound to the main looper; listener add, remove and every dispatch are posted here, so they
     * run on the main thread in the order they were posted.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext = null;
    /**
     * Sentinel values "yid_not_init", "yid_read_failed" and "yid_logout", and the empty string,
     * all make isUserLogin return false. volatile so that a value written by setYid on one thread
     * is seen by reads on another.
     */
    private static volatile String yid = "yid_not_init";// 登录后服务端返回的cookie值
    private static String userName = "";
    private static String userId = "";
    /**
     * Refreshed from user_info.reco_switch; stays 1 when that key is absent.
     */
    public int recoSwitch = 1;
    /**
     * Set to true in onLoginSuccess after either login path succeeds.
     */
    public boolean loggedIn = false;//是否登录
    // true表示已经尝试过自动登录
    public boolean autoLoginAttempted = false;
    /**
     * Guard so only one auto-login request is in flight; requestAutoLogin sets it with
     * compareAndSet and both response paths clear it.
     */
    private AtomicBoolean autoLoginRunning = new AtomicBoolean(false);
    private int guideStep = 0;
    private String extractTargetFlag;
    private boolean isTourist = false;//是否未登录用户
    private String nickname = "";
    private String headImgUrl = "";
    private String gender;
    private static int level = 1;
    private static String createTime = "";
    private static double fundBalance = 0;
    private static double cashBalance = 0;
    private static String wechatOpenId = "";
    private int clockTs;//冒泡时间戳
    private int pvpStatus;//pvp状态
    private int needGameLevel;//所需游戏等级
    public boolean isReviewer = false; //是否是受邀评论员
    /**
     * Stays -1 until a refreshUserInfo response carries a flag object, after which it is 1 or 0.
     */
    public int xiaomiReviewer = -1; //是否是小米受邀评论员
    public boolean chatGroupBan = true;//是否要禁用群聊
    public boolean oppoReviewer = false;//是否是oppo评论员
    public boolean vivoHuaweiReviewer = false;//是否是vivo或huawei评论员

    private static int gameCoin = 0;
    private int choiceContentLevel;//选择内容等级
    /**
     * Raw array from game_info; null when the response omits unlock_content_levels.
     */
    private JSONArray unlockContentLevels;//解锁内容等级

    /**
     * Once true, autoLogin returns immediately for the rest of the process.
     */
    private boolean wechatLoggedIn = false; //是否是微信登录
    /**
     * Replaced with a new list on each parseTitlePops call rather than filled in place.
     */
    private List<TitlePopEntity> cashExtractPops = new ArrayList<>();//提现气泡
    private List<TitlePopEntity> fundExtractPops = new ArrayList<>();//抵扣气泡
    /**
     * Filled by a second, Gson-based parse of the whole game/info response.
     */
    InfoEntery.DataBean.GameInfoBean.PvpFinishInfoBean pvpFinishInfo = null;
    private int currentLevel = 0;//当前等级
    private int levelValue = 0;//每次等级提升的可抵扣金额
    private int levelLimit = 0;//当前等级可抵扣上限
    private double levelSchedule = 0;//抵扣进度
    private String choiceBgId = "1";
    private int daySpeedExtractCount = 10;
    private String patchDec = "";
    private boolean autoSubmit;
    private int contentType;
    //对应app的flag
    public String luckyCdFlag = "s0"; //是否展示红包封面
    private String fundExtractV2Flag = "s0"; //是否展示新红包抵扣样式
    private String fundExtractV3Flag = "s0"; //是否展示新权益页面样式
    private String levelPkFlag = "s0"; //闯关PK
    private String chatGroupCdFlag = "s0"; //群聊入口倒计时
    private String bgImgFlag = "s0"; //是否展示背景图片
    private String dailyClockFlag = "s0"; //是否展示每日打卡
    private String appNotifyFlag = "s0";
    private String appTipsFlag = "s0";
    private String fundExtractV31Flag = "s0";
    private String turntableFlag = "s0";//老虎机
    private String speedExtractFlag = "s0";//加速提现
    private String forceAdFlag = "s0";//强制完课后领奖励
    private String questionOrderV4Flag = "s0";//等级解锁题目顺序后移
    private String cutHalfFlag = "s0";//夺战排行榜，瓜分一半
    private String levelRouteFlag = "s0";//布莱克巴德无尽迷宫
    private String fundExtractV31_0423Flag = "s0";//新版抵扣权益页面
    /**
     * 1000 only until the first refreshUserInfo with game_info; optInt then yields 0 if
     * target_fund_amount is missing.
     */
    private int targetFundAmount = 1000; //目标金额

    private String turntable = "";
    private FundExtractV3Entity fundExtractV3;
    /**
     * Guarded by its own monitor; changed only from posts on the main handler.
     */
    private final List<AccountListener> listeners = new ArrayList<>();
    private String dailyClockDec = "";//每日打卡
    /**
     * -1 until a bubble_info.daily_clock object arrives.
     */
    private int dailyClockStatus = -1;
    private String dailyClockToast = "";//打卡完成提示

    /**
     * Logs each call; the constructor and setYid use it to feed the cookie store.
     */
    public String getYid() {
        AppLogger.d(LOG_TAG, "getYID");
        return yid;
    }

    public double getFundBalance() {
        return fundBalance;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    /**
     * Writes the static token and then re-adds the "yid" cookie so later requests carry the new
     * value. Nothing is persisted here; saveUserAccount does that.
     */
    public synchronized void setYid(String yid) {
        UserAccountManager.yid = yid;
        // 将网络请求需要设置的ID，设置到CookieUtils
        CookieUtils.addCookie("yid", getYid());
        AppLogger.d(LOG_TAG, "setYID");
    }

    /**
     * The "yid_read_failed" default marks a missing stored token, which isUserLogin rejects just
     * like "yid_not_init". The cookie is added right away so requests made before any login still
     * carry the stored token.
     */
    private UserAccountManager() {
        appContext = AppContextHolder.getContext();
        yid = PrefsUtil.getString("key_user_account_yid", "yid_read_failed");
        userName = PrefsUtil.getString("key_user_account_uname", "");
        userId = PrefsUtil.getString("key_user_account_uid", "");
        CookieUtils.addCookie("yid", getYid());
    }

    /**
     * 单例获取UserAccountManager对象
     *
     * @return
     */
    public static UserAccountManager getInstance() {
        // 如果已初始化sInstance，则不执行同步操作
        // double-checked locking
        if (sInstance == null) {
            // 只有两个或者多个线程同时进入这个if语句，才执行下面的同步程序，其中一个率先进入创建对象，剩余全部阻塞
            synchronized (LOCK) {
                // Second check inside the lock, because another thread may have created the
                // instance while this one was waiting on LOCK.
                if (sInstance == null) {
                    sInstance = new UserAccountManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * 增加监听
     */
    public void addListener(final AccountListener listener) {
        // The add runs later on the main thread, so a notification posted before this call will
        // not reach the new listener. Null is ignored; adding the same listener twice registers it
        // twice, and it then receives each callback twice.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (listeners) {
                        listeners.add(listener);
                    }
                }
            }
        });
    }

    /**
     * 删除监听
     */
    public void removeListener(final AccountListener listener) {
        // Also deferred to the main thread; List.remove drops only the first matching entry.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (listeners) {
                        listeners.remove(listener);
                    }
                }
            }
        });
    }

    /**
     * 加载金币
     *
     * @param yeYouNum
     */
    public void addFundBalance(double yeYouNum, boolean isPop) {
        // Adjusts the balance at once on the caller's thread, but listeners get only the delta.
        // Example: balance 5.0 plus 1.5 becomes 6.5, and listeners receive "1.5".
        fundBalance += yeYouNum;
        dispatchFundBalance(yeYouNum, isPop);
    }

    /**
     * 加载金币
     *
     * @param redNum
     */
    public void addCashBalance(double redNum, boolean isPop) {
        // Same pattern as addFundBalance: the balance changes immediately and listeners later
        // receive the delta as a string.
        cashBalance += redNum;
        dispatchCashBalance(redNum, isPop);
    }

    public void setCashBalance(double redNum) {
        // Replaces the balance outright and has each listener re-read account info through
        // updateAccountInfo.
        cashBalance = redNum;
        notifyAccountInfoChanged(true);
    }

    /**
     * Callbacks are invoked on the main thread by the dispatch methods below. Amounts arrive as
     * the Java string form of a double delta, so 2 arrives as "2.0".
     */
    public interface AccountListener {
        /**
         * 更新页面信息
         */
        void updateAccountInfo();

        /**
         * 添加红包监听
         *
         * @param redNum
         * @param isPop
         */
        void addRedListener(String redNum, boolean isPop);

        /**
         * 添加游币监听l
         *
         * @param fundNum
         */
        void addYouListener(String fundNum, boolean isPop);

        void updateTitlePopMsg();
    }

    /**
     * Posts rather than calling directly, so updateTitlePopMsg runs on the main thread even when
     * pops are parsed in a network callback.
     */
    public void notifyTitlePopChanged() {
        if (mainHandler != null) {
            mainHandler.post(this::dispatchTitlePopUpdate);
        }
    }

    /**
     * Holds the listeners monitor for the whole loop, so the list cannot change mid-iteration.
     */
    private void dispatchTitlePopUpdate() {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.updateTitlePopMsg();
                }
            }
        }
    }


    /**
     * Passing false still posts the task, but no listener is called. logout and the wechat_code
     * login pass false, so neither triggers updateAccountInfo by itself.
     */
    public void notifyAccountInfoChanged(final boolean isUpdated) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (AccountListener listener : listeners) {
                        if (listener != null) {
                            if (isUpdated) {
                                listener.updateAccountInfo();
                            }
                        }
                    }
                }
            }
        });
    }

    private void dispatchFundBalance(double yeYouNum, boolean isPop) {
        if (mainHandler != null) {
            mainHandler.post(() -> notifyFundListeners(yeYouNum, isPop));
        }
    }

    private void notifyFundListeners(double yeYouNum, boolean isPop) {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    // String concatenation formats the double, so a delta of 3 reaches listeners
                    // as "3.0".
                    listener.addYouListener(yeYouNum + "", isPop);
                }
            }
        }
    }

    private void dispatchCashBalance(double redNum, boolean isPop) {
        if (mainHandler != null) {
            mainHandler.post(() -> notifyCashListeners(redNum, isPop));
        }
    }

    private void notifyCashListeners(double redNum, boolean isPop) {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.addRedListener(redNum + "", isPop);
                }
            }
        }
    }

    /**
     * Plain list with no synchronization or duplicate check; the add and remove methods below
     * change it directly.
     */
    private List<Activity> activities = new ArrayList<>();

    /**
     * Persists the three values and then updates the static fields. The cookie is not touched
     * here, so callers that change the token also call setYid.
     */
    public void saveUserAccount(String yid, String userName, String userId) {
        PrefsUtil.put("key_user_account_yid", yid);
        PrefsUtil.put("key_user_account_uname", userName);
        PrefsUtil.put("key_user_account_uid", userId);
        this.yid = yid;
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Removes only the stored keys; in-memory values stay as they are. A later construction finds
     * no token and gets "yid_read_failed".
     */
    public void clearUserAccount() {
        PrefsUtil.remove("key_user_account_yid");
        PrefsUtil.remove("key_user_account_uname");
        PrefsUtil.remove("key_user_account_uid");
    }

    /**
     * 当前是否登陆
     *
     * @return
     */
    public boolean isUserLogin() {
        AppLogger.d("isUserLogin", "yid>>>");
        // Example: a yid of "yid_logout" or "" returns false, while any other non-empty value
        // returns true, whether or not the server still accepts it.
        if (TextUtils.equals("yid_not_init", yid) || TextUtils.equals("yid_read_failed", yid) || TextUtils.equals("yid_logout", yid)) {
            return false;
        } else {
            return !TextUtils.isEmpty(yid);
        }
    }

    /**
     * 自动登录
     */
    public void autoLogin(int type) {
        // After a successful wechat_code login, auto login is skipped entirely.
        if (wechatLoggedIn) {
            return;
        }
        try {
            AppLogger.i("hasExcuAutoLoginMethod" + autoLoginAttempted);
            // type 1 forces a request even after an earlier attempt; any other type runs only
            // until autoLoginAttempted is set.
            if (!autoLoginAttempted || type == 1) {
                requestAutoLogin(null, -1, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LoginCallback {
        void onLoginSucceeded(String msg);

        void onLoginFailed(int retCode, String msg);
    }

    /**
     * Single slot that each requestAutoLogin passing the guard overwrites; the response handlers
     * read the slot, not the argument.
     */
    private LoginCallback loginCallback;

    public void requestAutoLogin(LoginCallback callback, int hintType, int appType) {

        // When a request is already running, the call returns without touching the callback, so
        // that caller gets neither success nor failure.
        if (!autoLoginRunning.compareAndSet(false, true)) {
            return;
        }

        loginCallback = callback;
        Map<String, String> requestBody = new HashMap<>();
        try {
            // Any failure while collecting black_box only leaves the field out of the payload.
            String boxData = DeviceRiskCollector.getSdkVersion();
            requestBody.put("black_box", boxData);
        } catch (Exception e) {
            //不上报
        }
        requestBody.put("dev_token", BaseApplication.bdDeviceId);
        // The map is serialized to JSON and, when ConfigManager.isEncrypted is set, AES-encrypted;
        // the result is sent as one form parameter.
        String business_data = ConfigManager.isEncrypted ? AesUtils.encrypt(new Gson().toJson(requestBody)) : new Gson().toJson(requestBody);
        PostRequest postRequest = RetrofitHttpManager.post("https://gateway.example/login/auto_submit")
                .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
                // Clears the guard so a later call can retry. autoLoginAttempted is not set on
                // transport errors, so a plain autoLogin call will still try again.
                autoLoginRunning.set(false);
                AppLogger.d(LOG_TAG, "autoLogin onError e=" + e.getMessage());
                if (loginCallback != null && appContext != null) {
                    loginCallback.onLoginFailed(-1, appContext.getString(R.string.error_unknown));
                }
            }

            @Override
            public void onSuccess(Object t) {
                handleAutoLoginResult((String) t);
            }

            public void handleAutoLoginResult(String t) {
                super.onSuccess(t);
                // The guard is cleared before parsing, so a malformed body cannot leave it stuck
                // at true.
                autoLoginRunning.set(false);
                try {
                    AppLogger.d(LOG_TAG, "autoLogin onSuccess");
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("message");
                    // Only code 1 counts as success; any other code goes to the failure branch.
                    if (code == 1) {
                        autoLoginAttempted = true;
                        // getString throws when data or yid is missing; the empty catch below then
                        // swallows it, and neither callback fires.
                        String alyID = jsonObject.getJSONObject("data").getString("yid");
                        userName = jsonObject.getJSONObject("data").optString("user_name");
                        userId = jsonObject.getJSONObject("data").optString("user_id");
                        isTourist = jsonObject.optJSONObject("data").optBoolean("is_tourist");
                        // The cookie and preferences are rewritten only when the token changed. If
                        // it is the same, the new userName and userId are held only in memory
                        // until refreshUserInfo saves them.
                        if (!TextUtils.equals(yid, alyID)) {
                            setYid(alyID);
                            saveUserAccount(alyID, userName, userId);
                        }
                        // The caller's callback runs before onLoginSuccess starts the follow-up
                        // requests.
                        if (loginCallback != null) {
                            loginCallback.onLoginSucceeded(msg);
                        }
                        onLoginSuccess();
                    } else {
                        if (loginCallback != null) {
                            loginCallback.onLoginFailed(code, msg);
                        }
                        // Only the first failed attempt logs out and clears stored credentials;
                        // later forced retries just report to the callback.
                        if (!autoLoginAttempted) {
                            autoLoginAttempted = true;
                            AppLogger.d("autoLogin failed", msg);
                            logout(true);
                        }
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    public void logout(boolean regainLogin) {
        // The empty token fails isUserLogin. setYid re-adds the cookie with that empty value, and
        // the removeCookie call below then drops it.
        setYid("");
        userName = "";
        userId = "";
        isTourist = false;
        fundBalance = 0;
        cashBalance = 0;
        headImgUrl = "";
        wechatOpenId = "";
        CookieUtils.removeCookie("yid");
        // With false, the stored token survives, and the next construction loads it again.
        if (regainLogin) {
            clearUserAccount();
        }
        // Passes false, so no listener is called from here; screens learn of the logout through
        // the MessageEvent posted on EventBus.
        notifyAccountInfoChanged(false);
        EventBus.getDefault().post(new MessageEvent(1));
    }

    //登录成功回调
    private void onLoginSuccess() {
        // Marks the session, then requests the game config before the user info refresh.
        loggedIn = true;
        ConfigManager.requestGameConfig();
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        refreshUserInfo(null);
    }

    /**
     * 更新用户信息
     *
     * @param listener
     */
    public void refreshUserInfo(final OnUserInfoListener listener) {
        // Errors are only logged; the listener is never called on an error, a non-1 code or a
        // parse failure.
        RetrofitHttpManager.post("https://gateway.example/game/info").execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
                AppLogger.d(LOG_TAG, "smsLogin onError e=" + e.getMessage());
            }

            @Override
            public void onSuccess(Object t) {
                handleUserInfoResult((String) t);
            }

            public void handleUserInfoResult(String t) {
                super.onSuccess(t);
                AppLogger.d(LOG_TAG, "updateUserInfo onSuccess result=" + t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        // If data is absent, dataObject is null and the next line throws into the
                        // catch, so nothing is updated.
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        JSONObject flagObject = dataObject.optJSONObject("flag");
                        if (flagObject != null) {
                            chatGroupBan = flagObject.optBoolean("chat_group_ban");
                            isReviewer = flagObject.optBoolean("is_reviewer");
                            // Each reviewer field is true only when is_reviewer is set and the
                            // install channel equals the given string; all three are recomputed on
                            // every refresh.
                            if (isReviewer
                                    && "xiaomi".equals(ChannelUtils.getChannel(BaseApplication.getAppContext()))) {
                                xiaomiReviewer = 1;
                            } else {
                                xiaomiReviewer = 0;
                            }
                            if (isReviewer
                                    && "oppo".equals(ChannelUtils.getChannel(BaseApplication.getAppContext()))) {
                                oppoReviewer = true;
                            } else {
                                oppoReviewer = false;
                            }
                            if (isReviewer
                                    && ("vivo".equals(ChannelUtils.getChannel(BaseApplication.getAppContext())) || "huawei".equals(ChannelUtils.getChannel(BaseApplication.getAppContext())) )) {
                                vivoHuaweiReviewer = true;
                            } else {
                                vivoHuaweiReviewer = false;
                            }
                            luckyCdFlag = flagObject.optString("lucky_cd_flag", "s0");
                            fundExtractV2Flag = flagObject.optString("fund_extract_v2_flag", "s0");
                            fundExtractV3Flag = flagObject.optString("fund_extract_v3_flag", "s0");
                            levelPkFlag = flagObject.optString("level_pk_flag", "s0");
                            chatGroupCdFlag = flagObject.optString("chat_group_cd_flag", "s0");
                            bgImgFlag = flagObject.optString("bg_img_flag", "s0");
                            dailyClockFlag = flagObject.optString("daily_clock_flag", "s0");
                            appNotifyFlag = flagObject.optString("app_notify_flag", "s0");
                            appTipsFlag = flagObject.optString("app_tips_flag", "s0");
                            fundExtractV31Flag = flagObject.optString("fund_extract_v3_1_0228_flag", "s0");
                            extractTargetFlag = flagObject.optString("extract_target_flag", "s0");//提现目标金额
                            turntableFlag = flagObject.optString("turntable_flag", "s0");//老虎机
                            speedExtractFlag = flagObject.optString("speed_extract_flag", "s0");//加速提现
                            forceAdFlag = flagObject.optString("force_ad_flag", "s0");//强制播放广告
                            questionOrderV4Flag = flagObject.optString("question_order_v4_flag","s0");//等级解锁题目顺序后移
                            cutHalfFlag = flagObject.optString("cut_half_flag","s0");//夺战排行榜
                            levelRouteFlag = flagObject.optString("level_route_flag","s0");//布莱克巴德无尽迷宫
                            fundExtractV31_0423Flag = flagObject.optString("fund_extract_v3_1_0423_flag","s0");//新版抵扣权益页面
                        }
                        JSONObject userInfoObject = dataObject.optJSONObject("user_info");

                        // Missing keys give optString "", optInt 0 and optDouble NaN, so a
                        // response without fund_balance sets that balance to NaN.
                        if (userInfoObject != null) {
                            userId = userInfoObject.optString("_id");
                            userName = userInfoObject.optString("user_name");
                            recoSwitch = userInfoObject.optInt("reco_switch", 1);
                            fundBalance = userInfoObject.optDouble("fund_balance");
                            cashBalance = userInfoObject.optDouble("cash_balance");
                            wechatOpenId = userInfoObject.optString("wechat_open_id", "");
                            isTourist = userInfoObject.optBoolean("is_tourists", false);
                            headImgUrl = userInfoObject.optString("wechat_headimgurl");
                            gender = userInfoObject.optString("gender", "");
                            level = userInfoObject.optInt("level");
                            createTime = userInfoObject.optString("create_time");
                        }
                        JSONObject userGameObject = dataObject.optJSONObject("game_info");
                        if (userGameObject != null) {
                            JSONObject popObj = userGameObject.optJSONObject("bubble_info");
                            if (popObj != null) {
                                //冒泡气泡
                                JSONArray cashExtractArr = popObj.optJSONArray("cash_extract");
                                JSONArray fundExtractArr = popObj.optJSONArray("fund_extract");
                                //气泡解析
                                parseTitlePops(cashExtractArr, fundExtractArr);
                                //pvp
                                JSONObject object = popObj.optJSONObject("pvp");
                                if (object != null) {
                                    clockTs = object.optInt("clock_ts");
                                    pvpStatus = object.optInt("status");
                                    needGameLevel = object.optInt("need_game_level");
                                }
                                //新权益页面
                                String extractObj = popObj.optString("fund_extract_v3");
                                // A missing fund_extract_v3 yields "", which parseFundExtractV3
                                // ignores, keeping the previous value.
                                parseFundExtractV3(extractObj, true);

                                //每日打卡
                                JSONObject daily_clock = popObj.optJSONObject("daily_clock");
                                if (daily_clock != null) {
                                    dailyClockDec = daily_clock.optString("dec", "");
                                    dailyClockStatus = daily_clock.optInt("status", -1);
                                    dailyClockToast = daily_clock.optString("toast", "");
                                }

                                //老虎机turntable
                                turntable = popObj.optString("turntable");
                            }
                            //关卡进度
                            JSONObject object = userGameObject.optJSONObject("level_info");
                            if (object != null) {
                                levelSchedule = object.optDouble("schedule");
                                currentLevel = object.optInt("level");
                                levelLimit = object.optInt("limit");
                                levelValue = object.optInt("value");
                            }

                            gameCoin = userGameObject.optInt("game_coin");
                            choiceContentLevel = userGameObject.optInt("choice_content_level");
                            unlockContentLevels = userGameObject.optJSONArray("unlock_content_levels");
                            guideStep = userGameObject.optInt("guide_step");
                            choiceBgId = userGameObject.optString("choice_bg_id");
                            // optInt gives 0 when the key is absent, so daySpeedExtractCount drops
                            // from its initial 10 to 0 in that case.
                            daySpeedExtractCount = userGameObject.optInt("day_speed_extract_count");
                            patchDec = userGameObject.optString("patch_dec", "");
                            autoSubmit = userGameObject.optBoolean("auto_submit");
                            contentType = userGameObject.optInt("content_type");
                            targetFundAmount = userGameObject.optInt("target_fund_amount");
                        }

                        // Second parse of the same body. A null anywhere in the getter chain
                        // throws into the catch, which skips the reporting, saving and
                        // notifications below.
                        InfoEntery infoEntery = GsonUtils.getGson().fromJson(t, InfoEntery.class);
                        if (infoEntery != null) {
                            pvpFinishInfo = infoEntery.getData().getGame_info().getPvp_finish_info();
                        }

                        // Order matters: the ad and tracking reports read the fields set above,
                        // the save persists the refreshed names under the current token, and
                        // listeners are told last.
                        reportUserInfoToAd();
                        saveUserAccount(yid, userName, userId);
                        notifyAccountInfoChanged(true);
                        if (listener != null) {
                            listener.onUserInfoUpdated(true);
                        }
                    }
                } catch (Exception e){
                    AppLogger.d(LOG_TAG, "updateUserInfo Exception"+e);
                    //解析异常
                    AppLogger.e(e);
                }
            }
        });
    }

    public interface OnUserInfoListener {
        void onUserInfoUpdated(boolean isUpdated);
    }

    /*** 微信登录*/
    public void loginWithWeChat(String wechatCode) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("wechat_code", wechatCode);
        try {//不上报
            String boxData = DeviceRiskCollector.getSdkVersion();
            requestBody.put("black_box", boxData);
        } catch (Exception e) {
        }
        requestBody.put("dev_token", BaseApplication.bdDeviceId);
        String business_data = ConfigManager.isEncrypted ? AesUtils.encrypt(new Gson().toJson(requestBody)) : new Gson().toJson(requestBody);

        PostRequest postRequest = RetrofitHttpManager.post("https://gateway.example/login/wechat_submit")
                .params("business_data", business_data);

        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onError(ApiException e) {
                // Reported with code -1 and the exception message; no toast or EventBus event
                // follows a transport error.
                HashMap<String, String> map = new HashMap<>();
                map.put("code", -1 + "");
                map.put("msg", e.getMessage());
                BoxTracker.reportEvent("wechat_login", map);
                AppLogger.d(LOG_TAG, "loginWithWeChat onError e=" + e.getMessage());
            }

            @Override
            public void onSuccess(Object t) {
                handleWeChatLoginResult((String) t);
            }

            public void handleWeChatLoginResult(String t) {
                super.onSuccess(t);
                AppLogger.d(LOG_TAG, "loginWithWeChat onSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // optInt returns 0 when code is missing, which counts as failure. The code is
                    // reported before branching, so every parsed response is tracked.
                    int code = jsonObject.optInt("code");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("code", code + "");
                    BoxTracker.reportEvent("wechat_login", map);
                    String msg = jsonObject.optString("message");
                    if (code == 1) {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        // getString throws JSONException when a field is missing; the catch below
                        // only prints it, so fields assigned earlier in this block keep their new
                        // values.
                        String yid = dataObject.getString("yid");
                        setYid(yid);
                        userId = dataObject.getString("user_id");
                        nickname = dataObject.getString("nickname");
                        headImgUrl = dataObject.getString("headimgurl");
                        boolean register = dataObject.optBoolean("wechat_register");
                        if (register) {
                            EventReporter.reportRegister();
                        }
                        // Stores the nickname as the user name; refreshUserInfo later overwrites
                        // it with user_name.
                        saveUserAccount(yid, nickname, userId);
                        Toast.makeText(BaseApplication.getAppContext(), "登录成功", Toast.LENGTH_SHORT).show();
                        // Calls no listener; the refreshUserInfo started by onLoginSuccess later
                        // sends updateAccountInfo.
                        notifyAccountInfoChanged(false);
                        // Set before onLoginSuccess, so any later autoLogin call is ignored.
                        wechatLoggedIn = true;
                        onLoginSuccess();
                        EventBus.getDefault().post(new MessageCode(1));
                        if (CommonDialogs.loginDialog != null) {
                            CommonDialogs.loginDialog.dismiss();
                        }
                    } else {
                        // Posted for every failure code. Code -6666 additionally suppresses the
                        // toast and the MessageCode(2) event.
                        EventBus.getDefault().post(new ControlVideoMessageEvent(2));
                        if (code != -6666) {
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_LONG).show();
                            }
                            EventBus.getDefault().post(new MessageCode(2));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上报用户信息
     */
    public void reportUserInfoToAd() {
    	try {
            AppLogger.d("bobge","gender="+gender+":::user_id:"+userId+":::"+createTime);
            String sex = "0";
            // Example: "male" maps to "1", "female" to "2", and anything else, including a null
            // gender, to "0".
            if ("male".equals(gender)){
				sex = "1";
			}else if("female".equals(gender)){
				sex = "2";
			}
    		JSONObject jsonObj = new JSONObject();
    		jsonObj.put("user_id", userId);
    		jsonObj.put("gender", sex);
    		jsonObj.put("create_time", createTime);
    		// The ad SDK receives the user info only after HomeActivity.isAdInit is set;
    		// BoxTracker always gets it. Any exception is swallowed.
    		if (HomeActivity.isAdInit) {
    		    AdTool.getAdTool().getAdxManager().setUserInfo(AppContextHolder.getContext(),jsonObj.toString(),"");
            }
    		BoxTracker.setUserInfoJson(jsonObj.toString());
    	} catch (Exception e) {
    	}
    }


    public String getUserName() {
        return userName;
    }


    public String getUserId() {
        return userId;
    }


    public boolean isTourist() {
        return isTourist;
    }


    public String getGender() {
        return gender;
    }


    public String getNickname() {
        return nickname;
    }


    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public List<Activity> getActivities() {
        // Returns the live list, so callers see and can change the same collection that
        // addActivity and removeActivity use.
        return activities;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }


    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /*气泡解析*/
    public void parseTitlePops(JSONArray cashExtractArr, JSONArray fundExtractArr){
        // Clearing mutates the old list before replacing it, so a reference obtained earlier from
        // getCashExtractPops is emptied too. A null array leaves the cleared list in place.
        cashExtractPops.clear();
        if (cashExtractArr != null && !cashExtractArr.equals("")){
            cashExtractPops= com.alibaba.fastjson.JSONObject.parseArray(String.valueOf(cashExtractArr),TitlePopEntity.class);
            }
        fundExtractPops.clear();
        if (fundExtractArr != null && !fundExtractArr.equals("")){
            fundExtractPops = com.alibaba.fastjson.JSONObject.parseArray(String.valueOf(fundExtractArr),TitlePopEntity.class);
        }
        // Posted even when both arrays are null, so listeners refresh to the emptied lists.
        notifyTitlePopChanged();
    }

    /*新权益页面解析*/
    public void parseFundExtractV3(String extractObj,boolean loc){
        // An empty or null string keeps the previous fundExtractV3. With loc false, the text is
        // parsed without saving its status to preferences.
        if (extractObj != null && !extractObj.equals("")){
            fundExtractV3 = GsonUtils.getGson().fromJson(extractObj,FundExtractV3Entity.class);
            //保存数据
            if (loc){
                PrefsUtil.put("with_status",fundExtractV3.getStatus());
            }
        }
    }
    public int getCurrentLevel() {
        return currentLevel;
    }

    public double getLevelSchedule() {
        return levelSchedule;
    }

    public int getChoiceContentLevel() {
        return choiceContentLevel;
    }

    public int getLevelValue() {
        return levelValue;
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public void setGuideStep(int guideStep) {
        this.guideStep = guideStep;
    }

    public String getFundExtractV3Flag() {
        return fundExtractV3Flag;
    }

    public String getChoiceBgId() {
        return choiceBgId;
    }

    public void setChoiceBgId(String choiceBgId) {
        this.choiceBgId = choiceBgId;
    }

    public String getAppTipsFlag() {
        return appTipsFlag;
    }

    public String getForceAdFlag() {
        return forceAdFlag;
    }

    public String getPatchDec() {
        return patchDec;
    }

    /**
     * Returns "s2"; refreshUserInfo never assigns this field, and no setter exists in this class.
     */
    public String getAutoAnswerFlag() {
        return autoAnswerFlag;
    }
    private String autoAnswerFlag = "s2";

    public boolean isAutoSubmit() {
        return autoSubmit;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }


    /**
     * Returns the current list object; the next parseTitlePops clears it and swaps in a new one.
     */
    public List<TitlePopEntity> getCashExtractPops() {
        return cashExtractPops;
    }


    public List<TitlePopEntity> getFundExtractPops() {
        return fundExtractPops;
    }

    /**
     * 1000 before any refresh; after one, it is the server value, or 0 when target_fund_amount is
     * absent.
     */
    public int getTargetFundAmount() {
        return targetFundAmount;
    }


}
