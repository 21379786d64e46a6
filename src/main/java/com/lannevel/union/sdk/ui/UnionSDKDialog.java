/*
 * Builds the confirmation dialog shown before an ad's app is downloaded, and routes its two
 * buttons to the caller's listener.
 */
package com.lannevel.union.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lannevel.union.sdk.ad.AdInfo;

/**
 * The SDK's dialogs.
 */
public final class UnionSDKDialog {
    public interface OnDownloadDialogBtnClickListener {
        void onDownload();

        void onCancel();
    }

    private UnionSDKDialog() {
    }

    /** Asks before an ad's app is downloaded; made, not shown. */
    public static Dialog showDownloadSureDialog(Context context, final OnDownloadDialogBtnClickListener listener, AdInfo adInfo) {
        // Falls back to a generic name when there is no AdInfo or its appName is null or empty.
        String name = adInfo == null || TextUtils.isEmpty(adInfo.appName) ? "应用" : adInfo.appName;
        // The caller must call show() on the result. Each button calls the listener, which must
        // not be null, and AlertDialog closes after a button is clicked.
        return new AlertDialog.Builder(context)
                .setTitle("下载提示")
                .setMessage("确定下载" + name + "吗？")
                .setPositiveButton("下载", (d, w) -> listener.onDownload())
                .setNegativeButton("取消", (d, w) -> listener.onCancel())
                .create();
    }
}
