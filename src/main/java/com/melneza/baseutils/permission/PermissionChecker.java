/*
 * Static helpers behind PermissionRequester: the API level check, resolving an Activity from an
 * Activity or Fragment host, and sorting permissions into not-granted, rationale and
 * never-ask-again groups. They also find the handler method for a request code. Handler lookup
 * scans FAMILIES so that a method marked with any alias of a handler kind is found.
 * matchesRequestCode then reads the request code off whichever annotation matched. The permission
 * checks swallow exceptions and return the partial list, or false.
 */
package com.melneza.baseutils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.melneza.baseutils.AppLogger;
import com.melneza.baseutils.permission.annotation.Denied;
import com.melneza.baseutils.permission.annotation.Granted;
import com.melneza.baseutils.permission.annotation.NeverAskAgain;
import com.melneza.baseutils.permission.annotation.OnMPermissionDenied;
import com.melneza.baseutils.permission.annotation.OnMPermissionGranted;
import com.melneza.baseutils.permission.annotation.OnMPermissionNeverAskAgain;
import com.melneza.baseutils.permission.annotation.OnNeverAskAgain;
import com.melneza.baseutils.permission.annotation.OnPermissionGranted;
import com.melneza.baseutils.permission.annotation.OnShowRationale;
import com.melneza.baseutils.permission.annotation.PermissionDenied;
import com.melneza.baseutils.permission.annotation.PermissionGrant;
import com.melneza.baseutils.permission.annotation.PermissionNoAskGrant;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PermissionChecker {

    /** Each row is one handler kind: the annotation PermissionRequester asks for, then its other names. */
    private static final Class<?>[][] FAMILIES = {
            {OnPermissionGranted.class, Granted.class, OnMPermissionGranted.class, PermissionGrant.class},
            {OnShowRationale.class, Denied.class, OnMPermissionDenied.class, PermissionDenied.class},
            {OnNeverAskAgain.class, NeverAskAgain.class, OnMPermissionNeverAskAgain.class, PermissionNoAskGrant.class}};

    /**
     * Runtime permission requests begin at API 23 (M); below it PermissionRequester calls the
     * granted handler without asking.
     */
    public static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Any other host type gives null, as does a Fragment whose getActivity() is null; the checks
     * below then report nothing denied, or false.
     */
    public static Activity getActivity2(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        } else if (host instanceof Activity) {
            return ((Activity) host);
        }
        return null;
    }

    /**
     * 获取没有被赋予的权限
     *
     * @param activity    activity
     * @param permissions 要检查是否拥有的权限
     * @return 返回未被赋予的权限
     */
    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        // A null activity yields an empty list, which PermissionRequester reads as all granted and
        // so calls the granted handler.
        List<String> deniedPermissions = new ArrayList<>();
        if (activity == null) {
            return deniedPermissions;
        }
        // An exception mid-loop is swallowed, returning only the permissions found ungranted
        // before it.
        try {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
        } catch (Exception e) {

        }
        return deniedPermissions;
    }

    /**
     * 获取被拒绝的权限
     *
     * @param activity    activity
     * @param permissions 要检查是否拥有的权限
     * @return 返回已经被拒绝的权限
     */
    public static List<String> getRationalePermissions(Activity activity, String... permissions) {
        List<String> rationalePermissions = new ArrayList<>();
        if (activity == null) {
            return rationalePermissions;
        }
        try {
            for (String permission : permissions) {
                // Kept only when the permission is ungranted and the system would show a rationale
                // for it.
                if (ActivityCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        permission)) {
                    //如果checkReusult失败且 shouldShowRequestPermissionRationale 为true,
                    //说明拒绝了权限但没有选择"不在提示"选项
                    //这里就要提示用户为什么要用这个权限
                    rationalePermissions.add(permission);
                }
            }
        } catch (Exception e) {

        }
        return rationalePermissions;
    }

    /**
     * 是否拥有不再提示的权限
     *
     * @param activity    activity
     * @param permissions 要检查的权限
     * @return true是包含
     */
    public static boolean hasNeverAskAgain(Activity activity, List<String> permissions) {
        if (activity == null) {
            return false;
        }
        try {
            for (String permission : permissions) {
                AppLogger.d("bobge","hasNeverAskAgainPermission:" + permission);
                // Ungranted with no rationale to show is taken as never-ask-again; the first such
                // permission returns true, so one match among several denied is enough.
                if (ActivityCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        permission)) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 查找带有指定注解和请求码的方法
     */
    public static <A extends Annotation> Method findAnnotatedMethod(Class<?> clazz,
                                                                    Class<A> annotationClass, int requestCode) {
        // getMethods returns only public methods, inherited ones included, so handlers must be
        // public to be found.
        Method[] methods = clazz.getMethods();
        // Only the row whose first entry is annotationClass is searched; passing an alias that is
        // not a first entry matches no row and returns null.
        for (Class<?>[] family : FAMILIES) {
            if (family[0] != annotationClass) {
                continue;
            }
            // Methods form the outer loop, so the first method in getMethods order carrying any
            // alias with a matching code wins; that order is unspecified.
            for (Method method : methods) {
                for (Class<?> name : family) {
                    if (method.isAnnotationPresent(name.asSubclass(Annotation.class))
                            && matchesRequestCode(method, name, requestCode)) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 判断方法注解中的请求码是否匹配
     */
    public static boolean matchesRequestCode(Method method, Class<?> annotationClass,
                                             int requestCode) {
        // The annotation's value() is the request code; the other names of these three are read
        // below.
        if (annotationClass.equals(OnShowRationale.class)) {
            // Not null-checked: findAnnotatedMethod tests isAnnotationPresent first, and a direct
            // call with a method lacking this annotation throws NullPointerException.
            int methodCode = method.getAnnotation(OnShowRationale.class).value();
            return requestCode == methodCode;
        } else if (annotationClass.equals(OnPermissionGranted.class)) {
            int methodCode = method.getAnnotation(OnPermissionGranted.class).value();
            return requestCode == methodCode;
        } else if (annotationClass.equals(OnNeverAskAgain.class)) {
            int methodCode = method.getAnnotation(OnNeverAskAgain.class).value();
            return requestCode == methodCode;
        } else if (method.isAnnotationPresent(annotationClass.asSubclass(Annotation.class))) {
            // The other names hold their one element, the request code, as value() or requestCode().
            try {
                Annotation annotation = method.getAnnotation(annotationClass.asSubclass(Annotation.class));
                // Invokes the annotation type's first declared method; the int cast unboxes its
                // result, so a non-int element throws and ends in false.
                return requestCode == (int) annotationClass.getDeclaredMethods()[0].invoke(annotation);
            } catch (Exception e) {
                // Any reflection failure counts as no match, so lookup moves on to the next method
                // instead of throwing.
                return false;
            }
        }
        return false;
    }

}
