/*
 * Kept at run time for reflection on methods; its single member is value, so it is written with a
 * bare code, as @OnShowRationale(1).
 */
package com.melneza.baseutils.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method called when a permission of the request code was denied and may be asked again.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnShowRationale {
    int value();
}
