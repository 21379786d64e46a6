/* Stand-in for Tencent YSDK (not served by any registry): the login platforms the app names. */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None, Guest
}
