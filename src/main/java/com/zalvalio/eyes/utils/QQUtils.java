/*
 * Shares a link with title, summary and image to a QQ friend through the Tencent SDK, from a
 * lazily created singleton that keeps no state of its own.
 */
package com.zalvalio.eyes.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

public class QQUtils {

    private static class Holder {
        private static final QQUtils INSTANCE = new QQUtils();
    }

    public static QQUtils getInstance(){
        return Holder.INSTANCE;
    }

    public void share(Activity activity,String title,String desc,String url,String imgUrl){
        Tencent.setIsPermissionGranted(true);
        // A new Tencent instance is made on every share, with the app's file provider authority.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity,"com.zalvalio.eyes.fileprovider");
        //分享到QQ
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        /**分享的标题*/
        params.putString("title", title);
        // The params Bundle carries the title, summary, link and image URL shown to the friend.
        params.putString("summary", desc);//分享的消息摘要
        params.putString("targetUrl", url);//这条分享消息被好友点击后的跳转URL。
        params.putString("imageUrl", imgUrl);//分享的图片URL
        //打开qq好友
        tencent.shareToQQ(activity, params, null);
    }
}
