/*
 * Method annotation kept at run time for reflection; its only member is value, so the code is
 * written bare, as @PermissionNoAskGrant(1).
 */
package com.melneza.baseutils.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Same as {@link OnNeverAskAgain}: denied with "don't ask again".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionNoAskGrant {
    int value();
}
