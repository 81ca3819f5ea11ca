/*
 * Runs on every request and re-reads the stored token each time, so a token saved or cleared later
 * applies from the next call.
 */
package com.zalvalio.eyes.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import vch.lib.core.app.AppCore;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.StringUtils;

/**
 * 登录后保存的 "Authorization" 作为请求头发给 API_HOST（其他主机不带）
 */
public class AuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AppPreference.getString("Authorization");
        HttpUrl api = HttpUrl.parse(AppCore.getApiHost());
        HttpUrl url = request.url();
        if (StringUtils.isNotBlank(token) && api != null
                && api.host().equals(url.host()) && api.port() == url.port()) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }
}
