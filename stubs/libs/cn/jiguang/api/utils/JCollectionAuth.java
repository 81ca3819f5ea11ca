// Plain stand-in for the JPush (JiGuang) SDK's cn.jiguang.api.utils.JCollectionAuth: the consent switch for
// data collection. No push SDK collects anything here, so there is nothing to switch.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean isAuth) {
    }
}
