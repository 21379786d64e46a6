/*
 * Checks whether the user still needs real-name verification and, if so, walks them through a
 * notice dialog and then an identity form. checkRealNameOnUi moves to the UI thread and calls
 * queryVerifyStatus. The server's answer arrives AES-encrypted, is cached in preferences under
 * is_need_verify, and is replaced by the cached value on every failure. A true answer opens a
 * full-screen minor-protection notice, and its confirm button opens the identity form, whose
 * submit posts the name and ID number encrypted with AesUtils. A successful reply clears the
 * cached flag and closes the form, a rejection locks the submit button for a 20-second countdown,
 * and each step is reported through BoxTracker.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melneza.baseutils.AesUtils;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.report.BoxTracker;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RealNameVerifier {
    /**
     * Used only to show toasts; dialogs are built on the Activity passed to each call instead.
     */
    private Context context;
    private long lastVerifyTime = 0;

    public RealNameVerifier(Context context) {
        this.context = context;
    }

    /**
     * needVerify true means the notice and form must be shown; false means the user can enter
     * directly.
     */
    public interface VerifyCallback {
        void onResult(boolean needVerify);
    }

    /** 必须切回主线程执行 */
    public void checkRealNameOnUi(Activity activity) {
        // Queries and dialogs start on the UI thread: runOnUiThread runs the action at once if
        // already there and otherwise posts it.
        activity.runOnUiThread(() -> startVerification(activity));
    }

    private void startVerification(Activity activity) {
        queryVerifyStatus(new VerifyCallback() {
            @Override
            public void onResult(boolean needVerify) {
                // When no verification is needed, a toast says the user is already registered and
                // no dialog is created.
                if (!needVerify) {
                    Toast.makeText(context,
                            "已在防沉迷系统实名过，可直接进入游戏",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                showMinorNotice(activity);
            }
        });
    }

    /** 查询是否需要实名认证 */
    public void queryVerifyStatus(VerifyCallback callback) {
        // Read before the request and used on every failure path; the default true means a device
        // with no cached answer is treated as needing verification.
        boolean cacheNeedVerify = PrefsUtil.getBoolean("is_need_verify", true);
        // Shared by all callbacks below so each outcome ends up in one u_is_verify event carrying
        // whatever keys that path added.
        final Map<String, String> eventProps = new HashMap<>();

        try {
            RetrofitHttpManager.get("https://config.example/identity_a/n")
                    .params("sign_type", "3")
                    .execute(new SimpleCallBack() {
                        @Override
                        public void onSuccess(Object response) {
                            handleSuccess((String) response);
                        }

                        @Override
                        public void onError(ApiException e) {
                            AppLogger.d("VerifyNoUtils", "isVerified onError:" + e.getMessage());
                            eventProps.put("is_need_verify_result", e.getMessage());
                            BoxTracker.reportEvent("u_is_verify", eventProps);
                            callback.onResult(cacheNeedVerify);
                        }

                        public void handleSuccess(String response) {
                            AppLogger.d("VerifyNoUtils", "isVerified onSuccess:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");
                                // Only code 1 is trusted: data is decrypted with AesUtils and
                                // parsed as JSON, and optBoolean yields false when need_verify is
                                // absent, so a decrypted {} caches and reports that no
                                // verification is needed.
                                if (code == 1) {
                                    String data = jsonObject.optString("data");
                                    String decryptData = AesUtils.decrypt(data);
                                    JSONObject json = new JSONObject(decryptData);
                                    boolean isNeedVerify = json.optBoolean("need_verify");

                                    eventProps.put("needVerify", String.valueOf(isNeedVerify));
                                    // The cache changes only here, so after one good answer, later
                                    // network or parse failures repeat that answer.
                                    PrefsUtil.putBoolean("is_need_verify", isNeedVerify);
                                    callback.onResult(isNeedVerify);
                                } else {
                                    // fallback：按照 code!=1，同样返回缓存值
                                    callback.onResult(cacheNeedVerify);
                                }

                                // Reported after the callback in both branches, with the raw
                                // response attached.
                                eventProps.put("is_need_verify_result", response);
                                BoxTracker.reportEvent("u_is_verify", eventProps);
                            } catch (Exception e) {
                                AppLogger.d("VerifyNoUtils", "isVerified onSuccess: Exception:" + e.getMessage());
                                eventProps.put("is_need_verify_result", response);
                                eventProps.put("error", e.getMessage());
                                BoxTracker.reportEvent("u_is_verify", eventProps);
                                e.printStackTrace();
                                callback.onResult(cacheNeedVerify);
                            }
                        }
                    });
        } catch (Exception e) {
            eventProps.put("error", e.getMessage());
            BoxTracker.reportEvent("u_is_verify", eventProps);
            e.printStackTrace();
            callback.onResult(cacheNeedVerify);
        }
    }

    private void showMinorNotice(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.BaseDialog);
        dialog.setContentView(R.layout.dialog_ysdk_tips);
        // 设置全屏
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Not cancelable, so back and outside taps do nothing and the confirm button is the only
        // way on.
        dialog.setCancelable(false);
        TextView contentView = dialog.findViewById(R.id.tv_content);
        // 构建带分段的文本
        String content = "未成年人防沉迷政策通知\n" +
                "针对未成年人过度使用甚至沉迷网络游戏问题，进一步严格管理措施，坚决防止未成年人沉迷网络游戏，切实保护未成年人身心健康。国家新闻出版署近期发布了《关于进一步严格管理 切实防止未成年人沉迷网络游戏的通知》，部分规则如下：" +
                "\n1、所有玩家账号均须使用实名注册，否则将无法享受游戏服务。" +
                "\n2、防沉迷设置" +
                "\n严格控制未成年人使用网络游戏的时段、时长。仅可在周五、周六、周日和法定节假日每日20时至21时向未成年人提供1小时服务，其他时间均不得以任何形式向未成年人提供网络游戏服务。";
        contentView.setText(content);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v ->
                onMinorNoticeConfirmed(dialog, activity, v));

        dialog.show();
    }

    private void onMinorNoticeConfirmed(Dialog dialog, Activity activity, View v) {
        // 关闭第一个弹窗
        dialog.dismiss();
        // 进入实名信息填写弹窗
        showIdentityDialog(activity);
    }

    private void showIdentityDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.BaseDialog);
        dialog.setContentView(R.layout.dialog_ysdk_verify);
        // 设置全屏
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCancelable(false);
        EditText etName = dialog.findViewById(R.id.et_name);
        EditText etId   = dialog.findViewById(R.id.et_id);
        Button   btn    = dialog.findViewById(R.id.btn_submit);
        // The button is handed on so a rejected submission can disable it and show the countdown
        // on it.
        btn.setOnClickListener(v -> submitIdentity(etName, etId, dialog, activity, btn, v));

        dialog.show();
    }

    private void submitIdentity(EditText etName, EditText etId, Dialog dialog, Activity activity, Button btn, View v) {
        String idName = etName.getText().toString().trim();
        String idNo   = etId.getText().toString().trim();
        // Local check only: both fields must be non-empty after trimming and the ID must be 15 or
        // 18 characters long; a 17-character entry, for example, gets the toast and no request is
        // sent.
        if (TextUtils.isEmpty(idName) || TextUtils.isEmpty(idNo) ||
                (idNo.length() != 18 && idNo.length() != 15)) {
            Toast.makeText(context, "姓名/身份证号填写错误，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        BoxTracker.reportEvent("u_verify_no", null);
        JSONObject postData = new JSONObject();
        // Name and ID go into one JSON object that is encrypted and sent under data; if encryption
        // throws, the exception is only printed and postData is sent as {}.
        try {
            JSONObject encryptData = new JSONObject();
            encryptData.put("idNumber", idNo);
            encryptData.put("name", idName);
            postData.put("data", AesUtils.encrypt(encryptData.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Map<String, String> eventProps = new HashMap<>();
        // 确认提交实名信息
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, postData.toString());

        RetrofitHttpManager.post("https://config.example/identity_a/v")
                .requestBody(requestBody)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        handleSuccess((String) response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On a network error the form stays open and the button stays enabled, so
                        // the user can retry at once.
                        AppLogger.d("VerifyNoUtils", "请求验证 onError:" + e.getMessage());
                        eventProps.put("identity_result", e.getMessage());
                        BoxTracker.reportEvent("u_verify_result", eventProps);
                        Toast.makeText(context, "网络异常，请重试", Toast.LENGTH_SHORT).show();
                    }

                    public void handleSuccess(String response) {
                        AppLogger.d("VerifyNoUtils", "请求验证 onSuccess:" + response);
                        // Every reply is reported before parsing, so rejected and malformed
                        // answers are tracked too.
                        eventProps.put("identity_result", response);
                        BoxTracker.reportEvent("u_verify_result", eventProps);
                        try {
                            JSONObject json = new JSONObject(response);
                            // Code 1 stores is_need_verify as false and closes the form, so a
                            // later query that fails falls back to not needing verification.
                            if (json.optInt("code") == 1) {
                                PrefsUtil.putBoolean("is_need_verify", false);
                                dialog.dismiss();
                            } else {
                                // 冷却
                                lastVerifyTime = System.currentTimeMillis();
                                // Any other code disables the button on the UI thread, where the
                                // view change is made and the CountDownTimer is created, and
                                // starts the 20-second lock.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        btn.setEnabled(false);
                                        startCountdown(btn);
                                        Toast.makeText(context, "姓名/身份证号填写错误，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        } catch (Exception e) {
                            // Malformed replies are only logged and reported as identity_error;
                            // the form stays open with the button enabled.
                            AppLogger.d("VerifyNoUtils", "请求验证 onSuccess Exception:" + e.getMessage());
                            eventProps.put("identity_result", response);
                            eventProps.put("error", e.getMessage());
                            BoxTracker.reportEvent("identity_error", eventProps);
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void startCountdown(Button btn) {
        // Counts down 20 s in 1 s ticks; onTick gets the remaining milliseconds and integer
        // division truncates them, so 19,500 ms left shows 19.
        new CountDownTimer(20_000, 1_000) {
            @Override
            public void onTick(long ms) {
                btn.setText("" + (ms / 1_000) + "秒后重试");
            }

            @Override
            public void onFinish() {
                // When the count ends the label returns to the submit text and the button works
                // again.
                btn.setText("提交");
                btn.setEnabled(true);
            }

        }.start();
    }
}
