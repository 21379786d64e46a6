/*
 * Fetches the device OAID through MdidSdkHelper and hands it to the AppIdsUpdater given at
 * construction. getDeviceIds first initializes the certificate, taking the PEM from a saved
 * preference or else the asset file. It then sets the global timeout and starts the SDK with this
 * object registered as its listener. The synchronous return code is reported to BoxTracker, and
 * for the listed failure codes getDeviceIds calls onSupport itself, which forwards getOAID() to
 * the updater.
 */
package com.melneza.baseutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.dalnora.pack.report.BoxTracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class OAIDHelper implements IIdentifierListener {
    public static final String TAG = "OAIDHelper";
    /**
     * Compared with MdidSdkHelper.SDK_VERSION_CODE in the constructor; a mismatch is only logged
     * and construction goes on.
     */
    public static final int HELPER_VERSION_CODE = 20211214;
    /**
     * Per instance: once InitCert returns true, later getDeviceIds calls on this object skip the
     * certificate step; while it is false, each call retries it.
     */
    private  boolean isCertInit = false;
    /**
     * Passed as the second argument of InitSdk, so it must be set before getDeviceIds to take
     * effect.
     */
    public boolean isSDKLogOn = false; //是否是sdk的日志
    private final AppIdsUpdater appIdsUpdater;
      // 证书文件名，文件放置在assets目录下
    public static final String ASSET_FILE_NAME_CERT = "com.nzkg.khpt.cert.pem";

    public interface AppIdsUpdater {
        void updateOaid(String oaid);
    }

    public OAIDHelper(AppIdsUpdater appIdsUpdater) {
        AppLogger.d(TAG, "OAIDHelper init");
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            AppLogger.d(TAG, "SDK version not match.");
        }
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context cxt) {
        AppLogger.d(TAG, "OAIDHelper getDeviceIds   " + isCertInit + "  ");

        //单次初始化证书即可
        if (!isCertInit) {
            // Only Error is caught, so a RuntimeException from InitCert propagates to the caller;
            // loadPemFromAssetFile catches its own IOException.
            try {
                isCertInit = MdidSdkHelper.InitCert(cxt,
                        loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!isCertInit) {
                AppLogger.d(TAG,"getDeviceIds: cert init failed");
            }
        }

        try {
            //设置全局超时，在InitSdk之前调用
            MdidSdkHelper.setGlobalTimeout(5000L);
        } catch (Error e) {
            e.printStackTrace();
        }

        // Stays 0 when InitSdk throws an Error; 0 matches no case, so it lands in default and is
        // reported as code "0".
        int errCode = 0;
        try {
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
            AppLogger.d(TAG, "OAIDHelper code   " + errCode + "  ");

        } catch (Error e) {
            e.printStackTrace();
            AppLogger.d(TAG, "OAIDHelper error " + e.getMessage() + "  ");

        }

        // Sent before the code is examined, so every call produces one u_get_oaid_new event,
        // including sync success and the Error case.
        HashMap<String, String> param = new HashMap<>();
        param.put("status", "get_oaid_call");
        param.put("code", errCode + "");
        BoxTracker.reportEvent("u_get_oaid_new", param);

        // One supplier serves all failure branches; being non-null, it passes onSupport's null
        // check, so the updater gets whatever its getOAID returns.
        IdSupplier supplier = new IdSupplierImpl();
        switch (errCode) {
            //同步返回后处理错误码
            //1008616：证书未初始化或校验失败
            case 1008616:
                AppLogger.d(TAG, "cert not init or check not pass");
                onSupport(supplier);
                break;
            //1008612：不支持的设备
            case 1008612:
                AppLogger.d(TAG, "device not supported");
                onSupport(supplier);
                break;
            //1008613：  获取配置失败
            case 1008613:
                AppLogger.d(TAG, "failed to load config file");
                onSupport(supplier);
                break;
            // 1008611：不支持的设备厂商
            case 1008611:
                AppLogger.d(TAG, "manufacturer not supported");
                onSupport(supplier);
                break;
            //1008615： sdk调用出错
            case 1008615:
                AppLogger.d(TAG, "sdk call error");
                onSupport(supplier);
                break;
            //1008614：获取(异步)
            case 1008614:
                // Neither this nor the sync case calls onSupport directly; the updater is reached
                // only if the SDK calls back this registered listener.
                Log.i(TAG, "result delay (async)");
                break;
            // 1008610: 获取(同步)
            case 1008610:
                //成功
                Log.i(TAG, "result ok (sync)");
                break;
            // Unlisted codes, including 0, are only logged and the updater is not called from
            // here.
            default:
                //其他状态统一按错误处理
                AppLogger.d(TAG,"getDeviceIds: unknown code: " + errCode);
                break;
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        if (idSupplier == null) {
            AppLogger.d(TAG, "onSupport: supplier is null");
            return;
        }

        if (appIdsUpdater == null) {
            AppLogger.d(TAG, "onSupport: callbackListener is null");
            return;
        }
        String oaid = idSupplier.getOAID();
        AppLogger.d(TAG, "oaid " + oaid);

        appIdsUpdater.updateOaid(oaid);
    }


    /**
     * Returns the PEM stored under preference key_oaid_pem when non-empty; otherwise reads the
     * named asset, returning "" if it can't be opened or read.
     */
    public static String loadPemFromAssetFile(Context context, String assetFileName) {
     String pem =    PrefsUtil.getString("key_oaid_pem","");
        AppLogger.d(TAG, "loadPemFromAssetFile by sp " + pem);

        if(!TextUtils.isEmpty(pem)){
            return pem;
        }

        try {
            InputStream is = context.getAssets().open(assetFileName);
            BufferedReader bf = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = bf.readLine()) != null) {
                // readLine strips line endings, so each is re-added; lines "A" and "B" give
                // "A\nB\n" even without a final newline in the file.
                sb.append(line).append('\n');
            }
            AppLogger.d( TAG, "loadPemFromAssetFile by location " + sb.toString());
            return sb.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed "+e.getMessage());
        }
        return "";
    }
}
