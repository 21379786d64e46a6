/*
 * Fluent builder that requests runtime permissions for an Activity and dispatches the outcome to
 * annotated handler methods on it. request() asks only for the ungranted permissions. Below M, or
 * when all are granted, it goes straight to the OnPermissionGranted handler. The host must forward
 * its onRequestPermissionsResult to the static method here, which picks the granted, rationale or
 * never-ask-again handler through PermissionChecker and invokes it reflectively with no arguments.
 */
package com.melneza.baseutils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.permission.annotation.OnNeverAskAgain;
import com.melneza.baseutils.permission.annotation.OnPermissionGranted;
import com.melneza.baseutils.permission.annotation.OnShowRationale;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    /**
     * Set only by from(Activity); the Fragment branches below serve the static dispatch paths,
     * which take any Object.
     */
    private Object target;
    private String[] permissions;
    /**
     * Defaults to 0 if withRequestCode isn't called; handler methods are matched on this value.
     */
    private int requestCode;

    private PermissionRequester(Object target) {
        this.target = target;
    }

    public static PermissionRequester from(Activity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester withPermissions(String... params) {
        this.permissions = params;
        return this;
    }

    public PermissionRequester withRequestCode(int params) {
        this.requestCode = params;
        return this;
    }

    /**
     * Uses whatever permissions and request code were set before; an empty permission array leads
     * straight to the granted handler.
     */
    public void request() {
        dispatchRequest(target, requestCode, permissions);
    }

    /**
     * 申请权限
     */
    private static void dispatchRequest(Object target, int requestCode, String[] permissions) {
        AppLogger.d("bobge","Build.VERSION.SDK_INT:"+ Build.VERSION.SDK_INT);
        if (!PermissionChecker.isOverMarshmallow()) {
            //6.0以下
            invokeOnGranted(target, requestCode);
            return;
        }
        //检查没有被赋予的权限
        List<String> deniedPermissions =
                PermissionChecker.getDeniedPermissions(PermissionChecker.getActivity2(target),
                        permissions);
        AppLogger.d("bobge","deniedPermissionsT:"+deniedPermissions.size());
        // Asks only for the missing ones: of CAMERA and RECORD_AUDIO with CAMERA already granted,
        // only RECORD_AUDIO is requested, under the same requestCode.
        if (deniedPermissions.size() > 0) {
            if (target instanceof Activity) {
                ((Activity) target).requestPermissions(deniedPermissions.toArray(
                        new String[deniedPermissions.size()]), requestCode);
            } else if (target instanceof Fragment) {
                ((Fragment) target).requestPermissions(deniedPermissions.toArray(
                        new String[deniedPermissions.size()]), requestCode);
            } else {
                throw new IllegalArgumentException(target.getClass().getName()
                        + " is not supported");
            }
        } else {
            //已被赋予权限
            invokeOnGranted(target, requestCode);
        }
    }

    /**
     * 结果回调
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode,
                                                  String[] permissions, int[] grantResults) {
        // Exceptions from result dispatch or handler lookup are logged and dropped, so they don't
        // propagate into the host's callback.
        try {
            dispatchResult(activity, requestCode, permissions, grantResults);
        } catch (Exception e) {
            AppLogger.d("bobge", "onRequestPermissionsResult error:" + e.getMessage());
        }
    }

    private static void dispatchResult(Object target, int requestCode,
                                       String[] permissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        // Indexes permissions by grantResults position, so the arrays must line up; an empty
        // grantResults, as when the request is interrupted, counts as all granted.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        AppLogger.d("bobge", "deniedPermissions.size()=" + deniedPermissions.size());
        //系统权限处理完毕，检测哪些权限失败，且失败原因为不再提示
        if (deniedPermissions.size() > 0) {
            //拒绝权限方法
            if (PermissionChecker.hasNeverAskAgain(PermissionChecker.getActivity2(target),
                    deniedPermissions)) {
                //如果是“不再提示”的情况，还要增加提示框告知用户开启权限
                invokeOnNeverAskAgain(target, requestCode);
            } else {
                //如果只是纯粹拒绝权限
                invokeOnShowRationale(target, requestCode);
            }
        } else {
            //通过权限方法
            invokeOnGranted(target, requestCode);
        }
    }

    /**
     * 调用申请成功的方法
     */
    private static void invokeOnGranted(Object target, int requestCode) {
        invokeMethod(target, PermissionChecker.findAnnotatedMethod(target.getClass(),
                OnPermissionGranted.class, requestCode));
    }

    /**
     * 调用被拒绝的方法
     */
    private static void invokeOnShowRationale(Object target, int requestCode) {
        invokeMethod(target, PermissionChecker.findAnnotatedMethod(target.getClass(),
                OnShowRationale.class, requestCode));
    }

    /**
     * 调用不再提示的方法
     */
    private static void invokeOnNeverAskAgain(Object target, int requestCode) {
        invokeMethod(target, PermissionChecker.findAnnotatedMethod(target.getClass(),
                OnNeverAskAgain.class, requestCode));
    }

    /**
     * 调用方法
     */
    private static void invokeMethod(Object activity, Method method) {
        invokeMethodWithArgs(activity, method, new Object[]{});
    }

    /**
     * 执行活动中的方法
     */
    private static void invokeMethodWithArgs(Object activity, Method method, Object... args) {
        // No handler found for that kind and code means nothing is called.
        if (method != null) {
            try {
                AppLogger.d("bobge","executeMethodWithParam:"+method.getName()+"activity="+ activity.getClass().getName());
                // Lets non-public methods run, though findAnnotatedMethod only ever returns public
                // ones.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // Handlers must take no parameters; a handler declaring any throws
                // IllegalArgumentException, which is not caught here and reaches
                // onRequestPermissionsResult's catch or the caller of request().
                method.invoke(activity, args);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

}
