/*
 * Base activity type for the SDK; here it holds only the callback type through which a summarised
 * touch gesture is handed back.
 */
package c.l.o;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * Base of the app's activities in the risk SDK. Touches are passed to DeviceRiskCollector by the app itself
 * (AppBaseActivity.dispatchTouchEvent); dialogs hand theirs on through a MoveCallBack (see AntiBaseDialog).
 */
public class AntiBaseActivity extends FragmentActivity {

    /** Receives the summary of one touch gesture (see DeviceRiskCollector.recordTouchEvent). */
    public interface MoveCallBack {
        /**
         * Gets the map built at ACTION_UP, with keys such as down_x, duration and move_count.
         */
        void onMove(Map<String, String> event);
    }
}
