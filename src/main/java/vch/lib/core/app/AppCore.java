/*
 * Holds the core library's process-wide setup in static fields: the application Context, the
 * active profile, the interceptor list and the API host. init stores the context and empties the
 * interceptor list, and the with-calls fill in the rest. configure then initialises utilcode,
 * loads properties through PropertiesManage and reads the API host, so getApiHost returns null
 * until configure has run. The launcher flag is stored in AppPreference.
 */
package vch.lib.core.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import vch.lib.core.util.properties.PropertiesKey;
import vch.lib.core.util.properties.PropertiesManage;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.storage.PreferenceKey;

/**
 * 核心库入口：AppCore.init(context).withProfilesActive(..).withInterceptor(..).configure()
 */
public final class AppCore {

    /**
     * The single instance exists only so calls can be chained; all state lives in static fields.
     */
    private static final AppCore INSTANCE = new AppCore();
    private static final List<Interceptor> INTERCEPTORS = new ArrayList<>();
    private static Context sContext;
    /**
     * Stays PROD until withProfilesActive changes it; init does not reset it.
     */
    private static ProfilesType sProfilesType = ProfilesType.PROD;
    private static String sApiHost;

    private AppCore() {
    }

    public static AppCore init(Context context) {
        // Keeping the application context, rather than the one passed in, avoids holding an
        // Activity after it ends.
        sContext = context.getApplicationContext();
        // A repeated init starts a fresh interceptor chain. RestCreator sees the changed list and
        // rebuilds its service.
        INTERCEPTORS.clear();
        return INSTANCE;
    }

    public AppCore withProfilesActive(ProfilesType profilesType) {
        sProfilesType = profilesType;
        return this;
    }

    public AppCore withInterceptor(Interceptor interceptor) {
        INTERCEPTORS.add(interceptor);
        return this;
    }

    /**
     * 完成配置：初始化 utilcode，读取当前环境的 properties 并取出服务地址
     */
    public void configure() {
        // utilcode is set up only when the stored context is an Application; otherwise that step
        // is skipped.
        if (sContext instanceof Application) {
            Utils.init((Application) sContext);
        }
        PropertiesManage.getInstance().initProperties();
        sApiHost = PropertiesManage.getInstance().getValue(PropertiesKey.API_HOST);
    }

    public static Context getApplicationContext() {
        return sContext;
    }

    public static String getProfilesActive() {
        return sProfilesType.getActive();
    }

    /**
     * 服务地址（以 / 结尾），configure() 之后可用
     */
    public static String getApiHost() {
        return sApiHost;
    }

    /**
     * withInterceptor 添加的拦截器，按添加顺序
     */
    public static List<Interceptor> getInterceptors() {
        // Callers get a read-only view, so interceptors can be added only through withInterceptor.
        return Collections.unmodifiableList(INTERCEPTORS);
    }

    /**
     * 是否已登录
     */
    public static boolean isLauncher() {
        return AppPreference.getBoolean(PreferenceKey.LAUNCHER.getKey());
    }

    public static void setLauncher(boolean launcher) {
        AppPreference.putBoolean(PreferenceKey.LAUNCHER.getKey(), launcher);
    }
}
