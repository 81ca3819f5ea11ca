// Plain stand-in for the Douyin open SDK's com.bytedance.sdk.open.douyin.DouYinOpenApiFactory (a sign-in
// service no machine here has).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    public static void init(DouYinOpenConfig config) {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi();
    }
}
