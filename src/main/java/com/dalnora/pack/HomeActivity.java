package com.dalnora.pack;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melneza.baseutils.AppContextHolder;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.ChannelReporter;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.ToastUtils;
import com.melneza.baseutils.permission.PermissionDispatcher;
import com.melneza.baseutils.permission.PermissionStateRecorder;
import com.melneza.baseutils.permission.annotation.OnMPermissionDenied;
import com.melneza.baseutils.permission.annotation.OnMPermissionGranted;
import com.melneza.baseutils.permission.annotation.OnMPermissionNeverAskAgain;
import com.melneza.retrofithttp.CookieUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.redgroup.GroupFragment;
import com.dalnora.pack.fragment.video.AnswerPicFragment;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.utils.AntiAddictUtils;
import com.dalnora.pack.utils.DimenUtils;
import com.dalnora.pack.utils.NumberUtils;
import com.google.gson.Gson;
import com.lannevel.adx.sdk.AdTool;
import com.tencent.ysdk.api.YSDKApi;

import c.l.o.DeviceRiskCollector;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppBaseActivity implements UserAccountManager.AccountListener {

    private Context mContext;
    private long lastClickBackTime = 0;

    public static int mPos;

    public ActivityMainBinding binding;


    private final Handler handler = new Handler(Looper.getMainLooper());


    private static final String TAG = "HomeActivityTag";
    private boolean isShow = true;

    private Animation moneyAnimation;


    private boolean isInit = false;


    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;

    /**
     * 基础（非特殊）权限Group
     */
    private final String[] permissionList = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected String getPageId() {
        return null;
    }

    /**
     * All three permission outcomes end in CookieUtils.init, so cookies are set up whatever the
     * user chooses. Denied and never-ask-again outcomes also record the state for permissionList.
     */
    @OnMPermissionNeverAskAgain(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        AppLogger.log("bobge","OnMPermissionNeverAskAgain");
        PermissionStateRecorder.record(true, permissionList);
          CookieUtils.init();
    }

    @OnMPermissionDenied(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {
        AppLogger.log("bobge","OnMPermissionDenied");
        PermissionStateRecorder.record(false, permissionList);
          CookieUtils.init();
    }

    @OnMPermissionGranted(requestCode = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        AppLogger.log("bobge","requestLocationFailed OnMPermissionNeverAskAgain");
          CookieUtils.init();
    }
    private int reviewing = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //保持常亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //注册账户监听
        UserAccountManager.getInstance().addListener(this);


        initData();

        initSdk();

        updateTitlePopMsg();

        // xiaomiReviewer is -1 until the account state is known; in that case the pager is not
        // built here and isInit defers initViewPager to the first updateAccountInfo callback, so
        // the pager is set up exactly once.
        if (UserAccountManager.getInstance().xiaomiReviewer != -1) {
            if (UserAccountManager.getInstance().xiaomiReviewer == 1 || BaseApplication.forbidRedEnvelope) {
                binding.titleViewNew.setVisibility(View.INVISIBLE);
            } else {
                binding.titleViewNew.setVisibility(View.VISIBLE);
            }
            initViewPager();
        } else {
            isInit = true;
        }
        checkSmallShort();
    }

    private void checkSmallShort(){
        // Shortcuts are published only after initSdk has run the ad init in some earlier instance.
        // isAdInit is static and is never set here, so its value comes from elsewhere in the
        // process.
        if (!isAdInit){
            return;
        }

        // This is skipped unless the ad SDK reports "2", the user is not a reviewer, and the tips
        // flag is "s1". getAppTipsFlag must not return null, or equals throws.
        if (!"2".equals(AdTool.getAdTool().getAdxManager().getIs_tf())||UserAccountManager.getInstance().isReviewer||!UserAccountManager.getInstance().getAppTipsFlag().equals("s1")){
            return;
        }
        // Dynamic shortcuts exist only from API 25 (N_MR1). Reusing the same ids on later launches
        // updates the existing shortcuts instead of adding new ones.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
            //第一步，构建一个ShortInfoCompat对象
            ShortcutInfoCompat pinShortCutInfo1 = new ShortcutInfoCompat.Builder(HomeActivity.this, "qk_red_id")
                    .setShortLabel("红包已到账，可提现")
                    //这里通过自适配图标的方式传入id，也可以通过传入bitmap、或者iconUri的方式设置图标
                    .setIcon(IconCompat.createWithResource(HomeActivity.this,R.drawable.title_red_icon))
                    .setIntent(new Intent(Intent.ACTION_MAIN,null,HomeActivity.this,WelcomeActivity.class))
                    .build();

            ShortcutInfoCompat pinShortCutInfo2 = new ShortcutInfoCompat.Builder(HomeActivity.this, "qk_wx_id")
                    .setShortLabel("预计5分钟提现")
                    //这里通过自适配图标的方式传入id，也可以通过传入bitmap、或者iconUri的方式设置图标
                    .setIcon(IconCompat.createWithResource(HomeActivity.this,R.drawable.title_new_wx_icon))
                    .setIntent(new Intent(Intent.ACTION_MAIN,null,HomeActivity.this,WelcomeActivity.class))
                    .build();

            ShortcutInfoCompat pinShortCutInfo3 = new ShortcutInfoCompat.Builder(HomeActivity.this, "qk_xz_id")
                    .setShortLabel(UserAccountManager.getInstance().getPatchDec())
                    //这里通过自适配图标的方式传入id，也可以通过传入bitmap、或者iconUri的方式设置图标
                    .setIcon(IconCompat.createWithResource(HomeActivity.this,R.drawable.xz_icon))
                    .setIntent(new Intent(Intent.ACTION_MAIN,null,HomeActivity.this,WelcomeActivity.class))
                    .build();


            //添加到显示
            ShortcutManagerCompat.addDynamicShortcuts(HomeActivity.this, Collections.singletonList(pinShortCutInfo1));

            ShortcutManagerCompat.addDynamicShortcuts(HomeActivity.this, Collections.singletonList(pinShortCutInfo2));

            ShortcutManagerCompat.addDynamicShortcuts(HomeActivity.this, Collections.singletonList(pinShortCutInfo3));

        }
    }


    private boolean isFirstReport = true;


    /**
     * The day is compared as a "yyyy-MM-dd" string in the device's default time zone. An empty
     * stored value counts as a new day, so the first run returns true.
     */
    private boolean isFirstTimeToday() {
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        String lastDate = prefs.getString("lastDate", "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = sdf.format(new Date());
        return !currentDate.equals(lastDate);
    }


    private void markToday() {
        SharedPreferences.Editor editor = getSharedPreferences("AppPrefs", MODE_PRIVATE).edit();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        editor.putString("lastDate", sdf.format(new Date()));
        editor.apply();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isFirstReport) {
            isFirstReport = false;
        }
    }

    /*******************************************************       广告 *****************************************************************************/


    public static boolean isAdInit = false;

    /**
     * SDK初始化
     */
    public void initSdk() {
        AppLogger.log("MainActivity", "initSdk  " + isAdInit);
        if (!isAdInit) {
            AdManager.getInstance().init();
            UserAccountManager.getInstance().reportUserInfoToAd();


        }
        handleConfigResult(BaseApplication.configJson);
        //初始化话埋点
        DeviceRiskCollector.registerSensorCallback(HomeActivity.this, map -> {

            BoxTracker.reportEvent("u_sensor_event",  map);

        });

    }


    private void handleConfigResult(String oldUserConfig) {
        try {
            // An empty or null config skips both the report and the notice dialog. Any parse
            // failure or null bean is swallowed, so a bad config never blocks startup.
            if (!TextUtils.isEmpty(oldUserConfig)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("config_result", oldUserConfig);
                //记录埋点
                BoxTracker.reportEvent("config_values", map);

                Gson gson = new Gson();
                ConfigBean bean = gson.fromJson(oldUserConfig, ConfigBean.class);

                if (!TextUtils.isEmpty(bean.notice_content)) {
                    CommonDialogs.showNoticeDialog(mContext, bean.notice_content, bean.notice_delay);
                }
            }

        } catch (Exception e) {

        }
    }

    /*******************************************************       反沉迷 *****************************************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // YSDK is forwarded results only once AntiAddictUtils has been initialized. The same guard
        // wraps the start and end reports in onResume and onPause.
        if (AntiAddictUtils.initialized)
            YSDKApi.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (AntiAddictUtils.initialized)
            AntiAddictUtils.reportGameStart();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AntiAddictUtils.initialized)
            AntiAddictUtils.reportGameEnd();
        // Every pause, including a brief one, posts the offline request. onResume does not post a
        // matching online call here.
        offLine();
        isShow = false;
    }


    private void initViewPager() {
        // reviewing takes a snapshot of ConfigManager.reviewerFlag when the pager is built; later
        // changes to the flag do not update it, although onClick reads the live flag.
        reviewing = ConfigManager.reviewerFlag;
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);


        moneyAnimation = AnimationUtils.loadAnimation(mContext, R.anim.cash_up_anim);

        moneyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding != null) {
                    binding.tvRedAnimation.setVisibility(View.INVISIBLE);
                    binding.tvYouAnimation.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    private void initData() {

        EventBus.getDefault().register(this);


        // The channel report runs 5 s after creation and is dropped if the activity was destroyed
        // first. onDestroy also clears all pending callbacks on this handler.
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                ChannelReporter.getInstance().report(this, ChannelUtils.getChannel(AppContextHolder.getContext()));
            }
        }, 5000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 账户相关
        UserAccountManager.getInstance().removeListener(this);
        DeviceRiskCollector.unregisterSensorCallback(HomeActivity.this);

        handler.removeCallbacksAndMessages(null);
    }


    private void offLine() {
        RetrofitHttpManager
                .post("http://gateway.example/game/offline")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        onSuccessString((String) o);
                    }

                    public void onSuccessString(String data) {
                        super.onSuccess(data);
                    }
                });

    }


    @Override
    public void onBackPressed() {
        AppLogger.log(TAG, "onBackPressed");

        onBack();
    }

    public void onBack() {
        // A second back press within 1500 ms sends the app to the home screen instead of finishing
        // the activity, so the task stays alive. The first press only shows the hint and starts
        // the window. For example, presses at 10000 ms and 11200 ms exit, but presses at 10000 ms
        // and 11600 ms show the hint twice.
        if (System.currentTimeMillis() - lastClickBackTime <= 1500) {

            BoxTracker.reportEvent("u_back_pressed",  null);

            try {
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setAction(Intent.ACTION_MAIN);
                startActivity(intent);
            } catch (Exception e){
                finish();
                System.exit(0);
            }

        } else {
            ToastUtils.show(this, "再按一次退出", Toast.LENGTH_SHORT);
            lastClickBackTime = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //关闭APP
        if (event.messageCode == MessageEvent.EXIT) {
            finish();
            System.exit(0);
        }
    }


    @Override
    public void updateAccountInfo() {
        if (UserAccountManager.getInstance().xiaomiReviewer == 1 || BaseApplication.forbidRedEnvelope) {
            binding.titleViewNew.setVisibility(View.INVISIBLE);
        } else {
            binding.titleViewNew.setVisibility(View.VISIBLE);
        }
        // Clearing isInit before initViewPager keeps a second account update from adding another
        // page listener and adapter.
        if (isInit) {
            isInit = false;
            initViewPager();
        }

    }


    @Override
    public void addYouListener(String amount, boolean showAnim) {
        try {
            // Nothing is shown unless the amount parses to a value above 0 and the activity is in
            // the foreground (isShow is set in onResume and onPause). A non-numeric amount throws
            // and is caught below.
            if (binding != null && Double.parseDouble(amount) > 0 && isShow && showAnim) {
                binding.lottieWx.setImageAssetsFolder("images_fly_wx");
                binding.lottieWx.setAnimation("data_fly_wx.json");
                binding.lottieWx.playAnimation();

                // The 1500 ms delay lets the fly animation play before the amount text is placed
                // 10 dp right of and below the title's cash view. moneyAnimation must already
                // exist, so initViewPager has to have run.
                binding.lottieWx.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.titleViewNew.binding == null) {
                            return;
                        }
                        int[] coordinate = new int[2];
                        binding.titleViewNew.binding.tvYouCash.getLocationOnScreen(coordinate);
                        binding.tvYouAnimation.setX(coordinate[0] + DimenUtils.dpToPx(mContext, 10));
                        binding.tvYouAnimation.setY(coordinate[1] + DimenUtils.dpToPx(mContext, 10));
                        binding.tvYouAnimation.startAnimation(moneyAnimation);
                        double amounts = Double.parseDouble(amount);
                        binding.tvYouAnimation.setText("+" + NumberUtils.formatNumber(amounts) + "元");
                        binding.tvYouAnimation.setVisibility(View.VISIBLE);
                    }
                }, 1500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addRedListener(String amount, boolean showAnim) {
        try {
            // Unlike addYouListener, showAnim gates only the fly animation here. The floating
            // amount still appears whenever the amount is positive and the activity is shown.
            if (binding != null && Double.parseDouble(amount) > 0 && isShow) {
                if (showAnim) {
                    binding.lottieRed.setImageAssetsFolder("images_fly_red");
                    binding.lottieRed.setAnimation("data_fly_red.json");
                    binding.lottieRed.playAnimation();

                }

                binding.lottieRed.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.titleViewNew.binding == null) {
                            return;
                        }
                        int[] coordinate = new int[2];
                        binding.titleViewNew.binding.tvRedCash.getLocationOnScreen(coordinate);
                        binding.tvRedAnimation.setX(coordinate[0] + DimenUtils.dpToPx(mContext, 10));
                        binding.tvRedAnimation.setY(coordinate[1] + DimenUtils.dpToPx(mContext, 10));
                        binding.tvRedAnimation.startAnimation(moneyAnimation);
                        double add = Double.parseDouble(amount);
                        binding.tvRedAnimation.setText("+" + NumberUtils.formatNumber(add) + "元");
                        binding.tvRedAnimation.setVisibility(View.VISIBLE);
                    }
                }, 1500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateTitlePopMsg() {
        if (binding == null) {
            return;
        }

    }


    public void onClick(int position) {
        if (binding == null) {
            return;
        }

        // When reviewerFlag is not 1, a user who is not logged in can only reach page 0. Any other
        // position opens the login dialog instead of switching pages.
        if (ConfigManager.reviewerFlag != 1 && (position != 0 && !UserAccountManager.getInstance().isUserLogin())) {
            CommonDialogs.showWxLoginDialog(this, true, false);
        } else {
            binding.viewPager.setCurrentItem(position, false);
        }

    }






    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
            // mPos is static, so it keeps the last selected page across instances of this
            // activity.
            mPos = pos;

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    private class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager FragmentManager) {
            super(FragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            String fragmentName = AnswerPicFragment.class.getName();
            switch (position) {
                case 0:
                    // Page 0 depends on the account state at the time the fragment is first
                    // created. FragmentPagerAdapter keeps created fragments by position, so a
                    // later change to xiaomiReviewer or forbidRedEnvelope does not swap an
                    // existing page.
                    if (UserAccountManager.getInstance().xiaomiReviewer == 1 || BaseApplication.forbidRedEnvelope) {
                        fragmentName = AssistantFragment.class.getName();
                    } else {
                        fragmentName = AnswerPicFragment.class.getName();
                    }
                    break;

                case 1:
                    fragmentName = GroupFragment.class.getName();
                    break;

                default:
                    break;
            }
            return Fragment.instantiate(HomeActivity.this, fragmentName);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            // The count is fixed at 2, so onClick positions beyond 1 have no page. Any position
            // other than 0 or 1 falls through to AnswerPicFragment.
            return 2;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLogger.log("bobge", "onRequestPermissionsResult requestCode:" + requestCode);
        // Only request code 110 is routed to PermissionDispatcher, which calls the annotated
        // methods above. Other codes go only to the superclass.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            PermissionDispatcher.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
            return;
        }


    }


    public void setWxViewVisibility(boolean visible) {
        if (binding != null) {
            binding.titleViewNew.setWxViewVisibility(visible);
        }
    }


    /**
     * Both rows are hidden first, so only rows with a positive value reappear. A pair of zeros
     * shows nothing. A negative value with the other at zero still shows the toast with no rows.
     */
    public void showFlyRedLottie(double reward, double cash) {
        binding.rlRed.setVisibility(View.GONE);
        binding.rlWx.setVisibility(View.GONE);
        if (reward == 0 && cash == 0) {
            return;
        }
        if (reward > 0) {
            binding.rlRed.setVisibility(View.VISIBLE);
            binding.tvCash.setText(NumberUtils.formatNumber(reward));
        }
        if (cash > 0) {
            binding.rlWx.setVisibility(View.VISIBLE);
            binding.tvWx.setText(NumberUtils.formatNumber(cash));
        }
        binding.rewardCashToast.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.scale_alpha_redview);
        binding.rewardCashToast.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This keeps the toast on screen for 900 ms after the scale animation ends before
                // hiding it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rewardCashToast.setVisibility(View.INVISIBLE);
                    }
                }, 900);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


}
