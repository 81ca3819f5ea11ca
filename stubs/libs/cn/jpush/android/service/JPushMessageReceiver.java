// Plain stand-in for the JPush Android SDK's cn.jpush.android.service.JPushMessageReceiver: an empty base
// receiver, since no push service delivers messages here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
