/* Stand-in for Tencent YSDK (not served by any registry): a relation query's result, which the app ignores. */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
