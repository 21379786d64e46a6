/*
 * Dialog base that feeds each touch to DeviceRiskCollector.recordTouchEvent before normal
 * dispatch, but only when a subclass supplies a MoveCallBack.
 */
package c.l.o;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

/**
 * Base of the app's dialogs in the risk SDK: the touches on a dialog are summarised by DeviceRiskCollector and
 * handed to the dialog's MoveCallBack, if it gives one.
 */
public class AntiBaseDialog extends Dialog {

    public AntiBaseDialog(Context context) {
        super(context);
    }

    public AntiBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns null, so touches go unrecorded unless a subclass overrides this.
     */
    public AntiBaseActivity.MoveCallBack getMoveCallBack() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final AntiBaseActivity.MoveCallBack callBack = getMoveCallBack();
        if (callBack != null) {
            // Recording runs before dispatch and does not change its result, so the dialog behaves
            // the same whether or not touches are recorded.
            DeviceRiskCollector.recordTouchEvent(ev, callBack::onMove);
        }
        return super.dispatchTouchEvent(ev);
    }
}
