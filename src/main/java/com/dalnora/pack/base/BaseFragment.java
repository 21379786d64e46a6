/*
 * Reports page entry and exit for fragments with a non-empty page id, the same way the base
 * activity does. Reports come from onResume and onPause while the fragment is marked visible, and
 * from every setUserVisibleHint change. startTime links an entry to its exit and is zeroed after
 * each exit.
 */
package com.dalnora.pack.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.melneza.baseutils.AppLogger;
import com.dalnora.pack.report.BoxTracker;
import com.dalnora.pack.report.EventReporter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

import java.util.HashMap;

public abstract class BaseFragment extends SimpleImmersionFragment {
    public static final String key_extra_scene_info = "local_click_from";
    public String pageId = "";
    /**
     * Cleared in the first onResume, before any entry is reported.
     */
    public boolean isFirstEnter = true;
    protected long startTime = 0;
    public String baseUrl;

    /**
     * 在当前Fragment中初始化的相关信息
     */
    public void putExtraInfo(boolean isEnterPage, HashMap<String, String> extraInfo) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageId = getPageId();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirstEnter=false;
        // The visible-hint test keeps a hidden page from counting as entered when its host
        // resumes.
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageId)) {
            enterPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageId)) {
            leavePage();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // pageId is still empty if this runs before onCreate, so nothing is reported then.
        if (!TextUtils.isEmpty(pageId)) {
            if (isVisibleToUser) {
                enterPage();
            } else {
                leavePage();
            }
        }
    }

    protected HashMap<String, String> getParams() {
        return null;
    }

    private void enterPage() {
        startTime = System.currentTimeMillis();
        AppLogger.log("BaseFragment", "enterPage:" + pageId);
        HashMap<String, String> map = new HashMap<String, String>();
        if (getParams() != null) {
            map.putAll(getParams());
        }
        putExtraInfo(true, map);
        EventReporter.reportEntryPage(pageId);
        BoxTracker.reportEntryPage(pageId, map);
    }

    private void leavePage() {
        // A startTime of 0 means no open entry, so a second leave in a row, such as onPause
        // followed by setUserVisibleHint(false), reports nothing; the reset at the end closes the
        // entry.
        if (startTime == 0) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        if (getParams() != null) {
            map.putAll(getParams());
        }
        putExtraInfo(false, map);
        long duration = System.currentTimeMillis() - startTime;
        AppLogger.log("BaseFragment", "leavePage:" + pageId + "===duration==" + duration + "======key_extra_scene_info===" + map.get(key_extra_scene_info));
        map.put("duration", String.valueOf(duration));
        BoxTracker.reportLeavePage(pageId, map);
        EventReporter.reportLeavePage(pageId, duration);
        startTime = 0;
    }

    protected abstract String getPageId();

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }
}
