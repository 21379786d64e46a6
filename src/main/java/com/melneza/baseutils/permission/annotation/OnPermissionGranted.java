/*
 * Method annotation readable by reflection at run time; its single member is value, so the request
 * code can be given bare, as @OnPermissionGranted(1).
 */
package com.melneza.baseutils.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the public no-argument method PermissionRequester calls when every permission of the request code was granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnPermissionGranted {
    int value();
}
