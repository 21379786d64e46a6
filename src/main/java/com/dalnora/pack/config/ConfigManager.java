/*
 * Holds server-supplied settings in static fields and fills them from two asynchronous POST
 * requests, while the rest of the app reads them through public fields and static getters.
 * requestConfig counts each call in preferences, reports that count as an event, and on a response
 * code of 1 updates the encryption, reviewer and city flags, switches video cache encryption and
 * may report activation. requestGameConfig maps its whole response through Gson and copies the
 * game settings into private fields that the lookup methods read. Until a request succeeds every
 * field keeps its initial value, so reportPrivacyPolicy and the getters see those defaults if they
 * run earlier.
 */
package com.dalnora.pack.config;

import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.danikula.videocache.CacheEncryption;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.report.EventReporter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 服务端配置管理
 */
public class ConfigManager {
    /**
     * Tag under which the raw config response is logged.
     */
    private static final String logTag = ConfigManager.class.getSimpleName();

    /**
     * 帮助中心的链接
     */
    public static String helpCenterUrl = "http://h5.example/help_center?package_name=com.nzkg.khpt";
    /**
     * 用户条款 的链接地址
     */
    public static String userUrl = "http://h5.example/user?package_name=com.nzkg.khpt";
    /**
     * 隐私条款 的链接地址
     */
    public static String privateUrl = "http://h5.example/private?package_name=com.nzkg.khpt";

    // 得到配置信息
    public static int reviewerFlag = 1;
    /**
     * Starts true and is overwritten from "is_encrypt"; reportPrivacyPolicy reads it at call time
     * to choose between an AES-encrypted and a plain JSON payload.
     */
    public static boolean isEncrypted = true;
    // 需要上报的隐私政策链接
    public static String privacyPolicyUrl = "";
    /**
     * Reported the same way as privacyPolicyUrl; the empty string means there is nothing to send.
     */
    public static String userAgreementUrl = "";
    /**
     * Taken from "peaking_city", where optBoolean yields false when the key is absent.
     */
    public static boolean peakingCity = false;
    public static boolean hasReported = false;
    public static boolean hasActivated = false;

    /**
     * Stays null until requestGameConfig succeeds, and getChatGroupCdList hands it out as is.
     */
    private static List<Integer> chatGroupCdList; // 群聊时间间隔
    /**
     * Searched linearly by getBgImgCfg for a matching bg_id.
     */
    private static List<GameConfigEntity.DataBean.BgImgCfgBean> bgImgConfigs;
    /**
     * getBigCashRewards treats this list as ordered by getGame_main in ascending order, taking the
     * last entry as the highest level that has a reward.
     */
    private static List<GameConfigEntity.DataBean.BigCashRewardConfBean> bigCashRewardConfigs;
    private static GameConfigEntity.DataBean.VerseStaticInfoBean verseStaticInfo = null;
    private static List<String> rightFundRewardList; //正确出金奖励列表

    public static int defaultCount = 1;
    /**
     * Default of 20 is used until lucky_cd_ts arrives from the game config.
     */
    public static int luckyCdTs = 20; //幸运红包冷却时长
    private static int speedExtractFund = 50;// 秒提金额
    private static int autoSubmitTime = 5;// 自动提交时间
    private static int fundExtractRewardTtlTime = 240;// 出金奖励持续时长

    /**
     * Reports the request count first, then posts; the response is handled later on the callback,
     * so the flags are not updated when this method returns.
     */
    public static void requestConfig() {
        AppLogger.log("MiitHelper", ("start request config"));

        // 上报次数
        HashMap addOrders = new HashMap();
        addOrders.put("request_config", System.currentTimeMillis() + "");
        // The counter starts at 1 when nothing is stored: the first call sends get_count "1" and
        // stores 2, the next sends "2" and stores 3.
        int reportNumber = PrefsUtil.getInt("key_request_config", 1);
        addOrders.put("get_count", reportNumber + "");
        BoxTracker.reportEvent("u_request_config", addOrders);
        // Pre-increment stores the number for the following call, so the value just reported
        // always belongs to this call.
        PrefsUtil.putInt("key_request_config", ++reportNumber);

        RetrofitHttpManager.post("https://api.example/config")
                .execute(new SimpleCallBack<String>() {
                    // Failures are ignored, leaving every flag at its previous value.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            AppLogger.log(logTag, "requestConfig=" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // optInt returns 0 when "code" is missing, so a response without it is
                            // treated as a failure and nothing is applied.
                            int codeVal = jsonObject.optInt("code");//1-成功
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            if (codeVal == 1) {
                                // 是否需要加密
                                isEncrypted = dataObj.optBoolean("is_encrypt");
                                // Falls back to 1 when "is_reviewer" is absent, matching the
                                // field's initial value.
                                reviewerFlag = dataObj.optInt("is_reviewer", 1);
                                peakingCity = dataObj.optBoolean("peaking_city");
                                // "video_bytes" defaults to true, so cache encryption stays
                                // enabled unless the server sends false.
                                CacheEncryption.getInstance().setEnabled(dataObj.optBoolean("video_bytes", true));

                                JSONObject configData = dataObj.optJSONObject("config_data");
                                // Activation is reported every time a response carries
                                // activate=true, so repeated config requests can report it more
                                // than once.
                                if (configData.optBoolean("activate")) {
                                    EventReporter.reportActivate();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    // 请求游戏配置
    public static void requestGameConfig() {
        // Posts with no parameters; the body is parsed twice, once as a JSONObject to check the
        // code and once by Gson into the entity.
        RetrofitHttpManager.post("https://api.example/game/config")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int codeVal = jsonObject.optInt("code");//1-成功
                            if (codeVal == 1) {
                                // Gson maps the full response, including the code, so the settings
                                // are read from its data part.
                                GameConfigEntity entity = GsonUtils.getGson().fromJson(result, GameConfigEntity.class);
                                if (entity != null) {
                                    GameConfigEntity.DataBean data = entity.getData();
                                    // Each field is replaced as a whole with what the response
                                    // carries, not merged with earlier values.
                                    verseStaticInfo = data.getVerse_static_info();
                                    luckyCdTs = data.getLucky_cd_ts();
                                    chatGroupCdList = data.getChat_group_cd_list();
                                    bgImgConfigs = data.getBg_img_cfg();
                                    bigCashRewardConfigs = data.getBig_cash_reward_conf();
                                    speedExtractFund = data.getSpeed_extract_fund();
                                    autoSubmitTime = data.getAuto_submit_time();
                                    rightFundRewardList = data.getRight_fund_reward_list();
                                    fundExtractRewardTtlTime = data.getFund_extract_reward_ttl_time();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    // 上报隐私链接
    public static void reportPrivacyPolicy() {
        // The two URLs are handled independently: each non-empty one sends its own request to the
        // same endpoint, so zero, one or two requests go out.
        if (!privacyPolicyUrl.equals("")) {
            HashMap map = new HashMap();
            // Payload is a one-key JSON object such as {"url": "..."}, built by Gson from this
            // map.
            map.put("url", privacyPolicyUrl);
            // 判断是否需要加密
            String business_data;
            if (isEncrypted) {
                // Uses isEncrypted as it stands now, so a call before requestConfig succeeds
                // encrypts because of the default true.
                business_data = AesUtils.encrypt(new Gson().toJson(map));
            } else {
                business_data = new Gson().toJson(map);
            }

            PostRequest postRequest = RetrofitHttpManager.post("http://api.example/report_privacy_policy")
                    .params("business_data", business_data);
            postRequest.execute(new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    handleResponse(result);
                }

                @Override
                public void onError(ApiException e) {
                }

                private void handleResponse(String response) {
                }
            });
        }
        // Same steps as the block above, sending the user agreement URL under the same "url" key.
        if (!userAgreementUrl.equals("")) {
            HashMap map = new HashMap();
            map.put("url", userAgreementUrl);
            // 判断是否需要加密
            String business_data;
            if (isEncrypted) {
                business_data = AesUtils.encrypt(new Gson().toJson(map));
            } else {
                business_data = new Gson().toJson(map);
            }

            PostRequest postRequest = RetrofitHttpManager.post("http://api.example/report_privacy_policy")
                    .params("business_data", business_data);
            postRequest.execute(new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    handleResponse(result);
                }

                @Override
                public void onError(ApiException e) {
                }

                private void handleResponse(String response) {
                }
            });
        }
    }

    /**
     * 广告位是否可显示
     */
    public static boolean isAdEnabled() {
        // Reads the stored "key_ad_status" preference, returning true when it has never been
        // stored.
        boolean isEnabled = true;
        isEnabled = PrefsUtil.getBoolean("key_ad_status", isEnabled);
        return isEnabled;
    }

    // 得到群聊列表
    public static List<Integer> getChatGroupCdList() {
        // Returns null before requestGameConfig has succeeded, so callers must handle that.
        return chatGroupCdList;
    }

    /**
     * 根据 bg_id 取对应的背景图配置，找不到时返回空配置
     *
     * @param bg_id 背景id
     */
    public static GameConfigEntity.DataBean.BgImgCfgBean getBgImgCfg(String bg_id) {
        // A null or empty list falls through to a fresh empty bean, so this method never returns
        // null.
        if (bgImgConfigs != null && bgImgConfigs.size() > 0) {
            for (int i = 0; i < bgImgConfigs.size(); i++) {
                // bg_id is dereferenced here, so it must not be null; with duplicate ids the first
                // match in list order wins.
                if (bg_id.equals(bgImgConfigs.get(i).getBg_id())) {
                    return bgImgConfigs.get(i);
                }
            }
        }
        return new GameConfigEntity.DataBean.BgImgCfgBean();
    }

    /**
     * 根据当前关卡数寻找大额红包奖励
     *
     * @param currentLevel 当前关卡数
     */
    public static List<GameConfigEntity.DataBean.BigCashRewardConfBean> getBigCashRewards(int currentLevel) {
        // Returns a window of up to five consecutive entries whose start moves forward in steps of
        // four as the level rises.
        List<GameConfigEntity.DataBean.BigCashRewardConfBean> resultList = new ArrayList<>();
        if (bigCashRewardConfigs != null && bigCashRewardConfigs.size() > 0) {
            // A level above the last entry's game_main yields an empty list, for example level 25
            // when the last entry has game_main 20.
            if (currentLevel > bigCashRewardConfigs.get(bigCashRewardConfigs.size() - 1).getGame_main()) {
                return resultList; // 如果关卡超过了所有奖励配置最大值，返回空列表
            }

            int start = 0;
            // Candidate window starts; with steps of four and windows of five, neighbouring
            // windows share one entry.
            int[] indices = {4, 8, 12, 16};

            for (int i = 0; i < indices.length; i++) {
                // The size check keeps each index in range; the scan stops at the first index the
                // level has not passed. Example with 20 entries where entry i has game_main i+1
                // and level 10: index 4 (game_main 5) and index 8 (game_main 9) are passed, index
                // 12 (game_main 13) is not, so start is 8.
                if (bigCashRewardConfigs.size() > indices[i] && currentLevel > bigCashRewardConfigs.get(indices[i]).getGame_main()) {
                    start = indices[i];
                } else {
                    break;
                }
            }

            for (int i = start; i < bigCashRewardConfigs.size(); i++) {
                // Caps the result at five; a short tail gives fewer, e.g. start 16 on an 18-entry
                // list returns two entries. In the example above the result is entries 8 to 12,
                // game_main 9 to 13.
                if (resultList.size() < 5) {
                    resultList.add(bigCashRewardConfigs.get(i));
                } else {
                    break;
                }
            }
        }
        return resultList;
    }

    // 自动提交时间
    public static int getAutoSubmitTime() {
        // Keeps its default of 5 until the game config supplies auto_submit_time.
        return autoSubmitTime;
    }
}
