/* Stand-in for Tencent YSDK (not served by any registry): the result of a login. flag 0 is success. */
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.ePlatform;

public class UserLoginRet {
    public int flag;
    public String msg = "";
    public int platform = ePlatform.None.ordinal();
    public String open_id = "";

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", msg=" + msg + ", platform=" + platform + ", open_id=" + open_id + "}";
    }
}
