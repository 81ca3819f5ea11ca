package com.zalvalio.eyes.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.lib.core.app.AppCore;
import vch.lib.core.app.ProfilesType;
import vch.lib.core.util.appUtils.AppToast;

public class WxUtils {

    /**
     * Null until regToWx runs, and shared by every method below.
     */
    public static IWXAPI wxApi;

    /**
     * Tied to the main looper, so delayed toasts and the silent-fail check run on the UI thread
     * whichever thread calls openMini.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final long OPEN_FAIL_TOAST_DELAY_MS = 450L;
    /** 拉起小程序后仍停留在本应用前台时，延迟提示打开失败 */
    private static final long OPEN_SILENT_FAIL_CHECK_MS = 2200L;
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String MSG_WECHAT_NOT_INSTALLED = "请先安装微信，登录微信账号后再试";
    private static final String MSG_MINI_OPEN_FAIL = "无法打开，请确认微信已安装、已登录并已更新到最新版";

    /**
     * Bumped for each scheduled check; a check whose captured number no longer matches returns
     * without a toast.
     */
    private static int openMiniAttemptSeq;
    /**
     * The one outstanding check, if any. It is set to null when it runs or is cancelled.
     */
    private static Runnable pendingSilentFailCheck;

    public static void regToWx(Context context){
        String appId = "YOUR_WECHAT_APP_ID";
        // The true argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(context,appId,true);
        wxApi.registerApp(appId);
        //将应用的appId注册到微信
        //建议动态监听微信启动广播进行注册到微信
        context.registerReceiver(new BroadcastReceiver() {
            // Calls registerApp again with the same appId whenever the refresh action is received;
            // the receiver is never unregistered.
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // 将该app注册到微信
                wxApi.registerApp(appId);
            }
        },new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Values for req.scene: chat session, timeline and favorites, in that order.
     */
    public static final int HY = SendMessageToWX.Req.WXSceneSession;
    public static final int PYQ = SendMessageToWX.Req.WXSceneTimeline;
    public static final int SC = SendMessageToWX.Req.WXSceneFavorite;

    public static void shareWebUrl(String url,String title,String desc,Bitmap bmp){
        // Defaults to the chat-session scene.
        shareWebUrl(url, title, desc, bmp, HY);
    }
    /**
     * The bitmap is set as the thumbnail as given, and transaction is the fixed string webpage
     * rather than a timestamped one.
     */
    public static void shareWebUrl(String url,String title,String desc,Bitmap bmp, int scene){
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        //微信分享
        wxApi.sendReq(req);
    }

    /**
     * Sends a mini program card to a chat session, with both webpageUrl and path set to the index
     * page.
     */
    public static void shareXcx(String title,String desc,Bitmap bmp){
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "/pages/index/index";
        //小程序原始id
        miniProgram.userName = "SHARE_MINI_PROGRAM_ID_PLACEHOLDER";
        //小程序页面路径
        miniProgram.path = "/pages/index/index";
        //小程序板本 0：正式   1：开发    2：体验
        if(AppCore.getProfilesActive().equals(ProfilesType.UAT.getActive())){
            miniProgram.miniprogramType= WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        }else {
            miniProgram.miniprogramType= WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = HY;
        //微信分享
        wxApi.sendReq(req);
    }

    public static void loginToWx(){
        //判断用户是否已安装微信客户端
        if (wxApi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";//用于获得用户信息
            req.state = "none";//应用的当前状态
            wxApi.sendReq(req);//把请求发送到微信
        } else {
            //未安装微信客户端
            AppToast.show("用户没有安装微信");
        }
    }

    public static void shareText(String text,int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The same text serves as both the object text and the message description.
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public static void shareImage(String desc,int scene) {
        WXImageObject imageObject = new WXImageObject();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    /**
     * Always targets a chat session and sets no title, description or thumbnail.
     */
    public static void shareUrl(String url) {
        //初始化一个WXWebpageObject对象，填写URL
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("url");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        // Appends the current millisecond count to the type, for example text followed by those
        // digits; a null or empty type yields the digits alone.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void openMini(){
        // With null, openMini falls back to the application context.
        openMini(null);
    }

    private static void showOpenFailToast(String msg) {
        // Delayed by 450 ms so this toast follows the opening toast that openMini shows first.
        MAIN_HANDLER.postDelayed(() -> AppToast.show(msg), OPEN_FAIL_TOAST_DELAY_MS);
    }

    public static boolean isWeChatInstalled(Context context) {
        // The SDK check comes first. If it says no, or wxApi is null, the package manager is asked
        // for the WeChat package directly.
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            return true;
        }
        if (context == null) {
            return false;
        }
        try {
            // Only NameNotFoundException counts as not installed; any other exception propagates
            // to the caller.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void cancelSilentFailCheck() {
        if (pendingSilentFailCheck != null) {
            MAIN_HANDLER.removeCallbacks(pendingSilentFailCheck);
            pendingSilentFailCheck = null;
        }
    }

    /** 仍在前台时提示；已切进微信等后台则取消，避免误报 */
    private static void scheduleSilentFailCheckIfStillForeground() {
        // Cancels first so at most one check is pending, then bumps the counter so an older check
        // that still runs returns early.
        cancelSilentFailCheck();
        final int seq = ++openMiniAttemptSeq;
        pendingSilentFailCheck = () -> {
            pendingSilentFailCheck = null;
            if (seq != openMiniAttemptSeq) {
                return;
            }
            // After 2200 ms the app is still in front only if nothing took over the screen, so
            // that case is shown as a failed launch.
            if (AppForegroundTracker.isInForeground()) {
                AppToast.show(MSG_MINI_OPEN_FAIL);
            }
        };
        MAIN_HANDLER.postDelayed(pendingSilentFailCheck, OPEN_SILENT_FAIL_CHECK_MS);
    }

    public static void openMini(Context context) {
        if (context == null) {
            // Needed because the scheme fallback starts an activity and so requires a context.
            context = AppCore.getApplicationContext();
        }
        // Drops any check left over from an earlier attempt before anything else runs.
        cancelSilentFailCheck();
        // This progress toast appears even when the checks below fail right away.
        AppToast.show("正在打开");

        if (wxApi == null) {
            showOpenFailToast(MSG_MINI_OPEN_FAIL);
            return;
        }

        if (!isWeChatInstalled(context)) {
            showOpenFailToast(MSG_WECHAT_NOT_INSTALLED);
            return;
        }

        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "AGENT_MINI_PROGRAM_ID_PLACEHOLDER";
            req.path = "pages/agentChat/index?showAuthDirectly=1&agentId=vimfKUCfDiEU";
            if (AppCore.getProfilesActive().equals(ProfilesType.UAT.getActive())) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }

            // A false sendReq and an exception both fall back to the scheme links. A silent-fail
            // check is scheduled whenever a launch was handed off, because acceptance alone does
            // not show that WeChat opened the mini program.
            if (!wxApi.sendReq(req)) {
                if (!openMiniByUrlScheme(context)) {
                    showOpenFailToast(MSG_MINI_OPEN_FAIL);
                } else {
                    scheduleSilentFailCheckIfStillForeground();
                }
            } else {
                scheduleSilentFailCheckIfStillForeground();
            }
        } catch (Exception e) {
            if (!openMiniByUrlScheme(context)) {
                showOpenFailToast(MSG_MINI_OPEN_FAIL);
            } else {
                scheduleSilentFailCheckIfStillForeground();
            }
        }
    }

    /**
     * Unlike openMini, there is no foreground check and no toast when a scheme launch fails with a
     * non-null context. The scheme fallback opens this same mini program and page, with the code.
     */
    public static void openMiniQt(Context context,String code){
        // Unlike openMini, failures here toast at once rather than after the 450 ms delay.
        if (wxApi == null) {
            AppToast.show("微信未初始化");
            return;
        }

        if (!wxApi.isWXAppInstalled()) {
            AppToast.show("未安装微信");
            return;
        }
        // Uri.encode escapes the whole query string, so a code such as a+b arrives inside it as
        // a%2Bb, while the SDK path below carries the code unescaped.
        String qtScheme = "weixin://dl/business/?username=QT_MINI_PROGRAM_ID_PLACEHOLDER"
                + "&path=pages/home/index/index"
                + "&query=" + Uri.encode("source=vision_app&encrypt_code=" + code);

        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "QT_MINI_PROGRAM_ID_PLACEHOLDER";
            req.path = "pages/home/index/index?source=vision_app&encrypt_code="+code;
            //小程序板本 0：正式   1：开发    2：体验
            if(AppCore.getProfilesActive().equals(ProfilesType.UAT.getActive())){
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            }else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }

            if (!wxApi.sendReq(req)) {
                // When the SDK refuses and context is null, nothing happens at all.
                if (context != null) {
                    launchWeixinScheme(context, qtScheme);
                }
            }
        } catch (Exception e) {
            if (context != null) {
                launchWeixinScheme(context, qtScheme);
            } else {
                AppToast.show("打开小程序失败");
            }
        }
    }

    /** 先用 username/path/query 的 business 链接打开，失败再试 appid 链接 */
    private static boolean openMiniByUrlScheme(Context context) {
        // The query is already percent-encoded, with %3D for = and %26 for &, so it reaches WeChat
        // as showAuthDirectly=1 plus the agentId pair.
        String agentChatScheme = "weixin://dl/business/?username=AGENT_MINI_PROGRAM_ID_PLACEHOLDER"
                + "&path=pages/agentChat/index"
                + "&query=showAuthDirectly%3D1%26agentId%3DvimfKUCfDiEU"
                + "&miniprogram_type=0";
        if (launchWeixinScheme(context, agentChatScheme)) {
            return true;
        }
        // The second link names the mini program by appid instead of username and carries an id
        // parameter instead of agentId.
        String agentChatLegacy = "weixin://dl/business/?appid=AGENT_MINI_APP_ID_PLACEHOLDER"
                + "&path=pages/agentChat/index"
                + "&query=showAuthDirectly%3D1%26id%3Dp4Y105azioTW";
        return launchWeixinScheme(context, agentChatLegacy);
    }

    private static boolean launchWeixinScheme(Context context, String scheme) {
        // A null context makes both links in openMiniByUrlScheme fail, which sends openMini to its
        // failure toast.
        if (context == null || TextUtils.isEmpty(scheme)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            // NEW_TASK lets startActivity work from a non-Activity context, such as the
            // application context that openMini may fall back to.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // True only means startActivity did not throw; when nothing handles the weixin link,
            // the resulting exception gives false.
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
