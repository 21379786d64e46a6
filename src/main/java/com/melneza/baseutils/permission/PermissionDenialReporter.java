/*
 * Reports the current activity's denied permissions to BoxTracker and records location or storage
 * denial in preferences. With isNeverAsk true, every ungranted permission in the array is sent as
 * b_denied_neveraskagain. Otherwise only those that still show a rationale are sent, as
 * b_denied_permission. Both branches build a comma-terminated list, set denied_location or
 * denied_file by substring match, then send the event.
 */
package com.melneza.baseutils.permission;

import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.PrefsUtil;
import com.dalnora.pack.report.BoxTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限拒绝上报
 */
public class PermissionDenialReporter {
    public static void reportDenied(boolean isNeverAsk, String[] permissions) {
        if (isNeverAsk) {
            // With no current activity this list is empty, yet the event still goes out with an
            // empty denied_permission.
            List<String> deniedPermissions = PermissionChecker.getDeniedPermissions(
                    AppContext.getInstance().getCurrentActivity(),
                    permissions);

            if (deniedPermissions == null) {
                return;
            }

            StringBuilder deniedPermission = new StringBuilder();

            for (int i = 0; i < deniedPermissions.size(); i++) {
                // Each name gets a trailing comma, so [A, B] becomes "A,B," with the last comma
                // kept.
                deniedPermission.append(deniedPermissions.get(i)).append(",");
            }

            Map<String, String> param = new HashMap<>();
            param.put("denied_permission", deniedPermission.toString());
            AppLogger.d("bobge", "reportPermissionDenied:" + deniedPermission.toString());
            // Substring match on full names, so android.permission.ACCESS_FINE_LOCATION matches;
            // these flags are only ever set true here, never cleared.
            if (deniedPermission.toString().contains("ACCESS_FINE_LOCATION") ||
                    deniedPermission.toString().contains("ACCESS_COARSE_LOCATION")){
                PrefsUtil.putBoolean("denied_location",true);
            }

            if(deniedPermission.toString().contains("WRITE_EXTERNAL_STORAGE")){
                PrefsUtil.putBoolean("denied_file",true);
            }

            BoxTracker.reportEvent("b_denied_neveraskagain", param);

        } else {
            // Only ungranted permissions that would still show a rationale are reported on this
            // branch.
            List<String> deniedPermissions = PermissionChecker.getRationalePermissions(
                    AppContext.getInstance().getCurrentActivity(),
                    permissions);
            if (deniedPermissions == null) {
                return;
            }

            StringBuilder deniedPermission = new StringBuilder();

            for (int i = 0; i < deniedPermissions.size(); i++) {
                deniedPermission.append(deniedPermissions.get(i)).append(",");
            }

            Map<String, String> param = new HashMap<>();
            param.put("denied_permission", deniedPermission.toString());
            AppLogger.d("bobge", "reportPermissionDenied2:" + deniedPermission.toString());
            if (deniedPermission.toString().contains("ACCESS_FINE_LOCATION") ||
                    deniedPermission.toString().contains("ACCESS_COARSE_LOCATION")) {
                PrefsUtil.putBoolean("denied_location", true);
            }

            if(deniedPermission.toString().contains("WRITE_EXTERNAL_STORAGE")){
                PrefsUtil.putBoolean("denied_file",true);
            }

            BoxTracker.reportEvent("b_denied_permission", param);
        }

    }
}
