// Plain stand-in for the JPush Android SDK's cn.jpush.android.service.JCommonService: an empty base service
// that nothing binds to, since no push service runs here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
