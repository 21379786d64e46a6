/* Stand-in for Tencent YSDK (not served by any registry): told when the real-name window closes. */
package com.tencent.ysdk.module.antiaddiction.listener;

public interface AntiRegisterWindowCloseListener {
    void onWindowClose();
}
