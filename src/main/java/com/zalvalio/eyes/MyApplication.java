/*
 * Sets up process-wide state when the app process starts: the core networking library with an
 * authorization interceptor, third-party SDK registration, a country list parsed from assets on a
 * background thread, and push registration that depends on a stored agreement flag. Static fields
 * hold the application instance, the current user and the country list, and other code reads them
 * directly; BaseActivity and BaseFragment check userVo for membership level. jpushInit repeats the
 * agreed branch of onCreate on demand, and initializeMsc sets up the speech utility when called.
 */
package com.zalvalio.eyes;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.SpeechUtility;
import com.zalvalio.eyes.bean.CountryBean;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.zalvalio.eyes.interceptor.AuthorizationInterceptor;
import com.zalvalio.eyes.utils.AppForegroundTracker;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vch.lib.core.app.AppCore;
import vch.lib.core.app.ProfilesType;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.LocalFileUtil;
import vch.lib.core.util.utils.StringUtils;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate; null before that.
     */
    public static MyApplication myApplication;
    /**
     * Current user; while it is null, the membership checks in BaseActivity and BaseFragment
     * return false.
     */
    public static UserVo userVo;
    /**
     * Starts empty and is replaced as a whole by the background parse in onCreate, so code that
     * reads it soon after startup may still see the empty list.
     */
    public static List<CountryBean> countryBeans = new ArrayList<>();
    private static boolean mscInitialized;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes outside the primary dex can be
        // loaded once onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("msaoaidsec");
        myApplication = this;
        AppForegroundTracker.init(this);//注册监听回调
        // The core library is configured for the production profile, with AuthorizationInterceptor
        // registered on it.
        AppCore.init(this)
                .withProfilesActive(ProfilesType.PROD)
                .withInterceptor(new AuthorizationInterceptor())
                .configure();

        DouYinOpenApiFactory.init(new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        if (countryBeans.isEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build CountryBean items rather than untyped maps.
            Type type = new TypeToken<ArrayList<CountryBean>>() {
            }.getType();
            // Parsing runs off the main thread, and the field is assigned only when run()
            // finishes.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    countryBeans = new Gson().fromJson(LocalFileUtil.getFromAssets("city.json"), type);
                }
            }).start();
        }
        JPushInterface.setDebugMode(true);     // 设置开启日志,发布时请关闭日志
        // Push starts only when the stored appAgreement flag is true; otherwise collection
        // authorization is explicitly set to false.
        if (AppPreference.getBoolean("appAgreement")) {
            JCollectionAuth.setAuth(getApplicationContext(), true);
            JPushInterface.init(getApplicationContext());

            // deviceNo is written only when the registration ID is non-blank, so an empty ID never
            // overwrites a stored one.
            String registrationID = JPushInterface.getRegistrationID(this);
            if (StringUtils.isNotBlank(registrationID)) {
                AppPreference.putString("deviceNo", registrationID);
            }
        } else {
            JCollectionAuth.setAuth(getApplicationContext(), false);
        }
    }

    public void jpushInit() {
        JCollectionAuth.setAuth(getApplicationContext(), true);
        JPushInterface.init(getApplicationContext());

        String registrationID = JPushInterface.getRegistrationID(this);
        if (StringUtils.isNotBlank(registrationID)) {
            AppPreference.putString("deviceNo", registrationID);
        }
    }

    /**
     * Runs at most once per process because of mscInitialized; later calls do nothing. Parameters
     * are comma-separated, e.g. "appid=<id>,engine_mode=msc".
     */
    public static void initializeMsc(Context context) {
        if (mscInitialized) return;
        // 参数间使用“,”分隔。
        // 设置你申请的应用appid
        StringBuffer param = new StringBuffer();
        param.append("appid=" + context.getString(R.string.app_id));
        param.append(",");
        param.append("engine_mode=msc");
        SpeechUtility.createUtility(context, param.toString());

        // The flag is set only after createUtility returns, so if that call throws, a later call
        // tries again.
        mscInitialized = true;
    }
}
