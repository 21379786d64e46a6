/*
 * Wraps the base dialog so that, when marked as video-related, showing it posts a pause-video
 * event on the default EventBus, and cancelling or dismissing it posts a start-video event. Touch
 * moves inside the dialog are reported through BoxTracker. Any exception from show, cancel or
 * dismiss is caught, so the caller carries on.
 */
package com.dalnora.pack.dialog;

import android.content.Context;

import c.l.o.AntiBaseActivity;
import c.l.o.AntiBaseDialog;

import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.report.BoxTracker;

import org.greenrobot.eventbus.EventBus;

public class BaseDialog extends AntiBaseDialog {

    /**
     * Defaults to true, so the one-argument constructor pauses video. The two-argument theme
     * constructor passes false explicitly.
     */
    private boolean aboutVideo = true;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId, boolean aboutVideo) {
        super(context, themeResId);
        this.aboutVideo = aboutVideo;
    }

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, false);
    }

    @Override
    public AntiBaseActivity.MoveCallBack getMoveCallBack() {
        // Every event handed to this callback is reported under "u_on_touch".
        return (event) -> {
            BoxTracker.reportEvent("u_on_touch",event);
        };
    }

    @Override
    public void show() {
        try {
            super.show();
            // Posted only after super.show() returns, so a show that throws sends no pause event.
            if (aboutVideo)
                EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.PAUSEPLAYERVIDEO));
        } catch (Exception e) {
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
            // Cancel and dismiss both post the start event, so video resumes however the dialog is
            // closed.
            if (aboutVideo)
                EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.STARTPLAYVIDEO));
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            if (aboutVideo)
                EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.STARTPLAYVIDEO));
        } catch (Exception e) {
        }
    }
}
