/*
 * Caches one RestService and rebuilds it whenever AppCore's interceptors or API host differ from
 * the ones it was built with. getRestService is synchronized, so concurrent requests share a
 * single build.
 */
package vch.lib.core.net;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.converter.GsonConverterFactory2;

/**
 * RestService 的创建：服务地址与拦截器取自 AppCore；配置变化（重新 init/configure）时重建
 */
public final class RestCreator {

    private static List<Object> sConfig;
    private static RestService sService;

    private RestCreator() {
    }

    public static synchronized RestService getRestService() {
        // The cache key is the interceptor list followed by the host. List.equals compares element
        // by element, so the same interceptor objects in the same order, with the same host, reuse
        // the service, while a new interceptor object forces a rebuild.
        List<Object> config = new ArrayList<Object>(AppCore.getInterceptors());
        config.add(AppCore.getApiHost());
        if (sService == null || !config.equals(sConfig)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            for (Interceptor interceptor : AppCore.getInterceptors()) {
                client.addInterceptor(interceptor);
            }
            // Retrofit rejects a null host and needs one that ends with /, so configure must have
            // run first.
            sService = new Retrofit.Builder()
                    .baseUrl(AppCore.getApiHost())
                    .client(client.build())
                    // 回调在主线程执行
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(new GsonConverterFactory2())
                    .build()
                    .create(RestService.class);
            // The key is stored only after a successful build, so a build that throws is tried
            // again on the next call.
            sConfig = config;
        }
        return sService;
    }
}
