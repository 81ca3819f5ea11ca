/*
 * Wraps each backend call the app makes as a static method that builds one RestClient request with
 * a path plus query parameters or a request body, and hands the reply to the caller's ISuccess
 * callback. No method returns a value: results arrive later through callbacks, and most methods
 * set no error or failure handler. Shared state is read and written through AppPreference (imei,
 * oaid, deviceNo, Authorization, testConfig) and the static MyApplication.userVo. user() and
 * userBack() fill userVo and testDetail() reads it, so testDetail() needs one of them to have
 * succeeded first. The sign-in and home calls send device ids as MD5 hashes, and sendSms holds
 * back its request until a registered global callback is run.
 */
package com.zalvalio.eyes.commons;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.bean.JkfBean;
import com.zalvalio.eyes.bean.PageList;
import com.zalvalio.eyes.bean.Wdjf;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.bean.dto.ChangePasswordDto;
import com.zalvalio.eyes.bean.dto.DlsDto;
import com.zalvalio.eyes.bean.dto.ForgetPasswordDto;
import com.zalvalio.eyes.bean.dto.LoginDto;
import com.zalvalio.eyes.bean.dto.MyShoucangDto;
import com.zalvalio.eyes.bean.dto.SmsRegisterDto;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.bean.dto.TestTaskDto;
import com.zalvalio.eyes.bean.dto.TestUploadDto;
import com.zalvalio.eyes.bean.dto.WechatLoginDto;
import com.zalvalio.eyes.bean.vo.AgreeMentVo;
import com.zalvalio.eyes.bean.vo.DictListVo;
import com.zalvalio.eyes.bean.vo.HomeDataVo;
import com.zalvalio.eyes.bean.vo.JfmxVo;
import com.zalvalio.eyes.bean.vo.JrjfVo;
import com.zalvalio.eyes.bean.vo.KtxVo;
import com.zalvalio.eyes.bean.vo.LxcVo;
import com.zalvalio.eyes.bean.vo.MrrwVo;
import com.zalvalio.eyes.bean.vo.MyFriendsListVo;
import com.zalvalio.eyes.bean.vo.RzxqVo;
import com.zalvalio.eyes.bean.vo.TestChartVo;
import com.zalvalio.eyes.bean.vo.TxjlVo;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.zalvalio.eyes.bean.vo.VersionVo;
import com.zalvalio.eyes.bean.vo.VideoBannerVo;
import com.zalvalio.eyes.bean.vo.VideoListVo;
import com.zalvalio.eyes.bean.vo.VideoViewVo;
import com.zalvalio.eyes.bean.vo.VipQyVo;
import com.zalvalio.eyes.bean.vo.XsrwVo;
import com.zalvalio.eyes.bean.vo.Yhxqvo;
import com.zalvalio.eyes.bean.vo.YqFigVo;
import com.zalvalio.eyes.bean.vo.YqjlVo;
import com.zalvalio.eyes.bean.vo.YqtjVo;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.ui.activity.YzmAct;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.IError;
import vch.lib.core.net.callback.IFailure;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.net.common.RException;
import vch.lib.core.ui.loader.AppLoader;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.callback.CallbackManager;
import vch.lib.core.util.callback.IGlobalCallback;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.StringUtils;

/**
 * @Description 基础信息
 */
public class Conn {

    /**
     * 登录
     */
    public static void login(LoginDto loginDto, ISuccess success) {
        // Each id is hashed only when it holds non-blank text; a blank value is copied to the DTO
        // as it was read from preferences, not hashed. The DTO passed in is changed in place
        // before it is posted.
        String imei = AppPreference.getString("imei");
        String oaid = AppPreference.getString("oaid");
        loginDto.setImeiMD5(StringUtils.isNotBlank(imei) ? StringUtils.md5(imei) : imei);
        loginDto.setOaidMD5(StringUtils.isNotBlank(oaid) ? StringUtils.md5(oaid) : oaid);
        // Unlike loginByPhone, this login sets no deviceNo and passes no error handler, so nothing
        // here reacts to an error reply; only a successful reply reaches the caller.
        RestClient.builder()
                .url("user/login")
                .requestBody(loginDto)
                .success(success)
                .build().post();
    }

    /**
     * 首页数据
     */
    public static void homeData(ISuccess<HomeDataVo> success, Context context) {
        // The same hashing rule as login, written out with if/else: a non-blank imei becomes its
        // MD5 text, and a blank one is sent exactly as read.
        String imei = AppPreference.getString("imei");
        String imeiMD5;
        if (StringUtils.isNotBlank(imei)) {
            imeiMD5 = StringUtils.md5(imei);
        } else {
            imeiMD5 = imei;
        }
        String oaid = AppPreference.getString("oaid");
        String oaidMD5;
        if (StringUtils.isNotBlank(oaid)) {
            oaidMD5 = StringUtils.md5(oaid);
        } else {
            oaidMD5 = oaid;
        }
        // The three device values go as query parameters of a GET. deviceNo is sent raw, while
        // imei and oaid go as the values worked out above.
        RestClient.builder()
                .url("yanke/testData/indexCount")
                .params("imeiMD5", imeiMD5)
                .params("oaidMD5", oaidMD5)
                .params("deviceNo", AppPreference.getString("deviceNo"))
                .success(success)
                .error(new IError() {
                    @Override
                    public void onError(RException re) {
                        // The code is compared as the string "501". On a match the launcher flag
                        // is turned off and the stored Authorization is overwritten with an empty
                        // string. Any other error code has no effect here, and the success
                        // callback is not called on any error.
                        if ("501".equals(re.getCode())){
                            AppCore.setLauncher(false);
                            AppPreference.putString("Authorization","");
                        }
                    }
                })
                .build()
                .get();
    }

    /**
     * 发送验证码
     */
    public static void sendSms(String phoneNumber, ISuccess success){
        // startActivity only queues the launch, so the callback below is registered before the new
        // screen can run; the SMS request itself is not sent by this method.
        ActivityUtils.startActivity(YzmAct.class);
        // The request is deferred: it runs only when some code executes the callback stored under
        // the key "SMS-testInterface". It then uses the phoneNumber and success captured from this
        // call and ignores the args passed in. If that callback is never run, no SMS is requested
        // and success never fires.
        CallbackManager.getInstance().addCallback("SMS-testInterface", new IGlobalCallback() {
            @Override
            public void executeCallback(Object args) {
                RestClient.builder()
                        .url("common/sms/smsSendByAli")
                        .params("phoneNumber",phoneNumber)
                        .success(success)
                        .build()
                        .get();
            }
        });

    }

    /**
     * 注册
     */
    public static void smsRegister(SmsRegisterDto registerDto,ISuccess success){
        // Registration applies the same rule as login: non-blank imei and oaid are MD5-hashed into
        // the DTO, and blank ones are copied as read.
        String imei = AppPreference.getString("imei");
        registerDto.setImeiMD5(StringUtils.isNotBlank(imei) ? StringUtils.md5(imei) : imei);
        String oaid = AppPreference.getString("oaid");
        registerDto.setOaidMD5(StringUtils.isNotBlank(oaid) ? StringUtils.md5(oaid) : oaid);
        RestClient.builder()
                .url("user/register")
                .requestBody(registerDto)
                .success(success)
                .build()
                .post();
    }

    /**
     * Phone login differs from login in two ways. It also writes the stored deviceNo into the DTO,
     * and it passes the caller's error handler, so a rejected login reaches the caller instead of
     * being dropped.
     */
    public static void loginByPhone(LoginDto loginDto, ISuccess success,IError error){
        String imei = AppPreference.getString("imei");
        loginDto.setImeiMD5(StringUtils.isNotBlank(imei) ? StringUtils.md5(imei) : imei);
        String oaid = AppPreference.getString("oaid");
        loginDto.setOaidMD5(StringUtils.isNotBlank(oaid) ? StringUtils.md5(oaid) : oaid);
        loginDto.setDeviceNo(AppPreference.getString("deviceNo"));
        RestClient.builder()
                .url("user/loginByPhone")
                .requestBody(loginDto)
                .success(success)
                .error(error)
                .build().post();
    }

    /**
     * 忘记密码
     */
    public static void forgetPassword(ForgetPasswordDto forgetPasswordDto,ISuccess success){
        // The caller's DTO is posted as is; no device ids or hashes are added, unlike the sign-in
        // calls.
        RestClient.builder()
                .url("user/updatePassword")
                .requestBody(forgetPasswordDto)
                .success(success)
                .build().post();
    }

    /**
     * 用户信息
     */
    public static void user(){
        // Fetches the profile and stores it in the static MyApplication.userVo, replacing any
        // earlier value. No caller is told when it arrives, so code that reads userVo right after
        // this call may still see the old or unset value.
        RestClient.builder()
                .url("frame/scFrameUserVip/personalInfo")
                .success(new ISuccess<UserVo>() {
                    @Override
                    public void onSuccess(UserVo result) {
                        MyApplication.userVo = result;
                    }
                })
                .build().get();
    }

    /**
     * 用户信息回调
     * @param listener
     */
    public static void userBack(OnStrListener listener){
        // Same request as user(), but the listener gets "ok" only after userVo has been replaced,
        // so it can read the new profile. On an error reply the listener is never called.
        RestClient.builder()
                .url("frame/scFrameUserVip/personalInfo")
                .success(new ISuccess<UserVo>() {
                    @Override
                    public void onSuccess(UserVo result) {
                        MyApplication.userVo = result;
                        listener.click("ok");
                    }
                })
                .build().get();
    }

    /**
     * The whole list goes as one request body in a single POST; an empty list is still sent.
     */
    public static void testUpload(List<TestUploadDto> dtos,ISuccess success) {
        RestClient.builder()
                .url("yanke/testData/add")
                .requestBody(dtos)
                .success(success)
                .build()
                .post();
    }

    /**
     * 注销
     * @param success
     */
    public static void logOff(ISuccess success){
        // logOff and clearAcc use different paths (user/logoff and user/signOff2). Neither clears
        // stored preferences here, so any local sign-out work is left to the success callback.
        RestClient.builder()
                .url("user/logoff")
                .success(success)
                .build().get();
    }

    /**
     * 获取协议
     */
    public static void getAgreement(ISuccess<AgreeMentVo> success){
        // The text code is fixed here; getSyswz calls the same path with a code chosen by the
        // caller.
        RestClient.builder()
                .url("cms/cmsText/viewText")
                .params("tCode","9D219A258C4F4CF69470CA6E01255B58")
                .success(success)
                .build().get();
    }

    /**
     * 按编码获取文本
     * @param key
     * @param success
     */
    public static void getSyswz(String key,ISuccess<AgreeMentVo> success) {
        // key is sent as the tCode query parameter. zx reaches the same path but appends its code
        // to the URL text instead.
        RestClient.builder()
                .url("cms/cmsText/viewText")
                .params("tCode",key)
                .success(success)
                .build().get();
    }

    /**
     * 获取视频分类列表
     * @param success
     */
    public static void getDictList(ISuccess<List<DictListVo>> success){
        // dictType is fixed to video_cate; getDictListKey makes the same call with any dictType.
        RestClient.builder()
                .url("common/tools/getDictList")
                .params("dictType","video_cate")
                .success(success)
                .build().get();
    }

    /**
     * General form of getDictList: key becomes the dictType parameter.
     */
    public static void getDictListKey(String key,ISuccess<List<DictListVo>> success) {
        RestClient.builder()
                .url("common/tools/getDictList")
                .params("dictType",key)
                .success(success)
                .build().get();
    }

    /**
     * 获取视频列表
     * @param page
     * @param cateCode
     * @param title
     * @param success
     */
    public static void getVideoList(int page, String cateCode, String title, ISuccess<VideoListVo> success){
        // The body is an anonymous HashMap subclass filled by its initializer block. For page 2,
        // cateCode "A" and title "" it holds cateCode A, pageNum 2 and pageSize 15. videoTitle is
        // added only when title is neither null nor empty, but cateCode is put even when it is
        // null.
        RestClient.builder()
                .url("yanke/video/list")
                .requestBody(new HashMap<String, Object>() {{
                    put("cateCode", cateCode);
                    if (!com.blankj.utilcode.util.StringUtils.isEmpty(title)) {
                        put("videoTitle", title);
                    }
                    put("pageNum", page);
                    // Page size is fixed at 15, and callers cannot ask for another size.
                    put("pageSize", 15);
                }})
                .success(success)
                .build().post();
    }

    /**
     * 获取视频详情
     * @param videoCode
     * @param success
     */
    public static void getVideoView(String videoCode,ISuccess<VideoViewVo> success){
        // videoCode goes as a query parameter of a GET, and the reply is typed as VideoViewVo.
        RestClient.builder()
                .url("yanke/video/view")
                .params("videoCode",videoCode)
                .success(success)
                .build().get();
    }

    /**
     * 点赞
     * @param videoCode
     * @param success
     */
    public static void getVideoLike(String videoCode,ISuccess<Object> success){
        // Like and collect are both GETs that take only videoCode. Their callbacks are typed as
        // Object, so no specific reply type is given to the caller.
        RestClient.builder()
                .url("yanke/video/like")
                .params("videoCode",videoCode)
                .success(success)
                .build().get();
    }

    /**
     * 收藏
     * @param videoCode
     * @param success
     */
    public static void getVideoCollect(String videoCode,ISuccess<Object> success){
        RestClient.builder()
                .url("yanke/video/collect")
                .params("videoCode",videoCode)
                .success(success)
                .build().get();
    }

    /**
     * Uses the same path as getMyCollectList, with videoCode added as a query parameter.
     */
    public static void getVideoMyCollect(String videoCode,ISuccess<Object> success){
        RestClient.builder()
                .url("yanke/video/myCollect")
                .params("videoCode",videoCode)
                .success(success)
                .build().get();
    }

    /**
     * 上传文件
     * @param file
     * @param success
     */
    public static void upload(File file,ISuccess success){
        // On an error reply or a transport failure, the user sees the same toast and the loader is
        // stopped here. On success only the caller's callback runs, so stopping the loader then is
        // up to it. The file is sent through upload(), not post().
        RestClient.builder()
                .url("common/upload/filetoAliyunOSS")
                .file(file)
                .error(new IError() {
                    @Override
                    public void onError(RException re) {
                        AppToast.show("上传失败，请重试");
                        AppLoader.stopLoading();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        AppToast.show("上传失败，请重试");
                        AppLoader.stopLoading();
                    }
                })
                .success(success)
                .build().upload();
    }

    /**
     * 代理申请
     * @param dlsDto
     * @param success
     */
    public static void DlsSq(DlsDto dlsDto,ISuccess success){
        // The agent-application DTO is posted unchanged; no device ids are added.
        RestClient.builder()
                .url("frame/scFrameUserVipApply/save2")
                .requestBody(dlsDto)
                .success(success)
                .build().post();
    }

    /**
     * 修改密码
     * @param changePasswordDto
     * @param success
     */
    public static void changePassword(ChangePasswordDto changePasswordDto,ISuccess success){
        // Posts to modPsw2, a different path from forgetPassword's user/updatePassword.
        RestClient.builder()
                .url("frame/scFrameUserVip/modPsw2")
                .requestBody(changePasswordDto)
                .success(success)
                .build().post();
    }

    /**
     * Sent without parameters; getVideoMyCollect calls this same path with a videoCode.
     */
    public static void getMyCollectList(ISuccess<MyShoucangDto> success){
        RestClient.builder()
                .url("yanke/video/myCollect")
                .success(success)
                .build().get();
    }

    public static void wechatLogin(WechatLoginDto wechatLoginDto,ISuccess success){
        // Only deviceNo is added to the DTO. The imei and oaid hashes that the other logins send
        // are not set here.
        wechatLoginDto.setDeviceNo(AppPreference.getString("deviceNo"));
        RestClient.builder()
                .url("thirdParty/wechat/login")
                .requestBody(wechatLoginDto)
                .success(success)
                .build().post();
    }

    public static void douyinLogin(WechatLoginDto wechatLoginDto,ISuccess success){
        // Uses the same DTO type and deviceNo step as wechatLogin; only the path differs.
        wechatLoginDto.setDeviceNo(AppPreference.getString("deviceNo"));
        RestClient.builder()
                .url("thirdParty/tiktok/login")
                .requestBody(wechatLoginDto)
                .success(success)
                .build().post();
    }

    /**
     * The caller's error handler is passed through, so error replies reach the caller, unlike most
     * calls in this class.
     */
    public static void dlszl(ISuccess success, IError error){
        RestClient.builder()
                .url("frame/scFrameUserVipApply/view")
                .success(success)
                .error(error)
                .build().get();
    }

    /**
     * Only pageNum is sent; no page size is given, so the server decides it.
     */
    public static void getFriendList( int page,ISuccess<MyFriendsListVo> success){
        RestClient.builder()
                .url("frame/scFrameUserRelation/page/list")
                .params("pageNum",page)
                .success(success)
                .build().get();
    }

    /**
     * Same paging as getFriendList, on a different path.
     */
    public static void getDlsFriendList( int page,ISuccess<MyFriendsListVo> success){
        RestClient.builder()
                .url("frame/scFrameUserRelation/userAgent/list")
                .params("pageNum",page)
                .success(success)
                .build().get();
    }

    /**
     * 今日/一周累计
     * @param success
     */
    public static void rzSl(ISuccess success){
        // Sent with no parameters, and the reply reaches the caller through an untyped ISuccess.
        RestClient.builder()
                .url("yanke/testData/todayAndWeek")
                .success(success)
                .build().get();
    }

    /**
     * No paging or filter parameters are sent; the whole list comes back in one reply.
     */
    public static void slHis(ISuccess success){
        RestClient.builder()
                .url("yanke/testData/list")
                .success(success)
                .build().get();
    }

    public static void chart(String date,ISuccess success){
        // date is appended directly to the URL text rather than passed through params. The caller
        // must give it already URL-safe and in the form the server expects.
        RestClient.builder()
                .url("yanke/testData/count?date="+date)
                .success(success)
                .build().get();
    }

    public static void testTaskAdd(TestTaskDto taskDto,ISuccess<String> success){
        // The task DTO is posted as the body, and the reply reaches the caller as a String.
        RestClient.builder()
                .url("yanke/testTask/add")
                .requestBody(taskDto)
                .success(success)
                .build().post();
    }

    public static void testTask(ISuccess success){
        RestClient.builder()
                .url("yanke/testTask/list")
                .success(success)
                .build().get();
    }

    /**
     * Only the task code is sent, in the URL text; no target state is passed.
     */
    public static void testTaskState(String taskCode,ISuccess success){
        RestClient.builder()
                .url("yanke/testTask/enabledOrDisable?taskCode="+taskCode)
                .success(success)
                .build().get();
    }

    /**
     * The task is removed by a GET with taskCode appended to the URL text as given.
     */
    public static void testTaskDel(String taskCode,ISuccess<String> success){
        RestClient.builder()
                .url("yanke/testTask/remove?taskCode="+taskCode)
                .success(success)
                .build().get();
    }

    /**
     * Sent without parameters, and the reply is untyped.
     */
    public static void getAcc(ISuccess success){
        RestClient.builder()
                .url("frame/scFrameUserVip/Account")
                .success(success)
                .build().get();
    }

    /**
     * The caller's map is passed whole as query parameters. jfmx and jkfhis hit the same path with
     * fixed values.
     */
    public static void getAccHis(Map<String,Object> params, ISuccess success){
        RestClient.builder()
                .url("frame/scFrameUserVip/listData2")
                .params(params)
                .success(success)
                .build().get();
    }

    /**
     * The map is posted as the request body, not as query parameters like getAccHis.
     */
    public static void tx(Map<String,Object> params,ISuccess success){
        RestClient.builder()
                .url("frame/scFrameUserVip/vipWxTixian")
                .requestBody(params)
                .success(success)
                .build().post();
    }

    /**
     * Sent without parameters, and the reply is untyped.
     */
    public static void defaultTest(ISuccess success){
        RestClient.builder()
                .url("yanke/TestConfig/default")
                .success(success)
                .build().get();
    }

    /**
     * Adds a config without touching the testConfig preference; only testConfigUpdate sets that
     * flag.
     */
    public static void testConfigAdd(TestConfig config,ISuccess<String> success){
        RestClient.builder()
                .url("yanke/TestConfig/add")
                .requestBody(config)
                .success(success)
                .build().post();
    }

    public static void testConfigUpdate(TestConfig config,ISuccess<String> success){
        // The testConfig flag is stored as true before the request is sent, so it is set even if
        // the edit later fails.
        AppPreference.putBoolean("testConfig",true);
        RestClient.builder()
                .url("yanke/TestConfig/edit")
                .requestBody(config)
                .success(success)
                .build().post();
    }

    public static void testDetail(ISuccess success){
        // MyApplication.userVo is read when the URL is built, so user() or userBack() must have
        // stored a profile first. If userVo is null, this call throws before any request is made.
        RestClient.builder()
                .url("yanke/testData/view2?userCode="+ MyApplication.userVo.getUserCode())
                .success(success)
                .build().get();
    }

    public static void findTest(int page,ISuccess success){
        // Only pageNum is sent, as a query parameter.
        RestClient.builder()
                .url("yanke/testData/recordsByAgent")
                .params("pageNum",page)
                .success(success)
                .build().get();
    }

    public static void clearAcc(ISuccess success){
        RestClient.builder()
                .url("user/signOff2")
                .success(success)
                .build().get();
    }

    public static void sysValue(String word,ISuccess<String> success){
        // sysValue and sysValue2 send the same word parameter to different paths. This one gives
        // the reply as a String, and sysValue2 gives it as a VersionVo.
        RestClient.builder()
                .url("common/tools/getSysKeyValue")
                .params("word",word)
                .success(success)
                .build().get();
    }

    public static void sysValue2(String word,ISuccess<VersionVo> success){
        RestClient.builder()
                .url("common/tools/getSysKeyValue2")
                .params("word",word)
                .success(success)
                .build().get();
    }

    /**
     * 联想词
     * @param newText
     * @param success
     */
    public static void lxc(String newText,ISuccess<List<LxcVo>> success){
        // The keyword goes in as a query parameter, so it is encoded and reaches the server as typed.
        RestClient.builder()
                .url("yanke/video/search/suggest")
                .params("keyword",newText)
                .success(success)
                .build().get();
    }

    /**
     * V点记录
     * @param iSuccess
     */
    public static void jkfhis(int page,ISuccess<JkfBean> iSuccess){
        // ptCode is fixed in the URL text while pageNum is added through params. jfmx sends the
        // same ptCode through params instead, along with a month.
        RestClient.builder()
                .params("pageNum",page)
                .url("frame/scFrameUserVip/listData2?ptCode=C16A6148CA284EDE9A80F75DC3352DE5")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 观看视频获取积分
     */
    public static void zjjfSp(){
        // The reply is parsed as JSON and its msg field is shown as a toast, whatever code it
        // carries. No callback is given, so callers learn nothing of the result.
        RestClient.builder()
                .url("frame/userAccount/watchVideo")
                .success(new ISuccess<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSONObject.parseObject(result);
                        object.getInteger("code");
                        AppToast.show(object.getString("msg"));
                    }
                })
                .build().post();
    }

    /**
     * 我的积分
     * @param iSuccess
     */
    public static void wdjf(ISuccess<Wdjf> iSuccess){
        // Uses the same fixed ptCode as jkfhis and jfmx, placed in the URL text.
        RestClient.builder()
                .url("frame/scFrameUserVip/vipAccount2?ptCode=C16A6148CA284EDE9A80F75DC3352DE5")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 资讯
     * @param code
     * @param iSuccess
     */
    public static void zx(String code,ISuccess<ZxVo> iSuccess){
        // code is appended to the URL text as given; getSyswz reaches the same path through
        // params.
        RestClient.builder()
                .url("cms/cmsText/viewText?tCode="+code)
                .success(iSuccess)
                .build().get();
    }

    /**
     * ⾃建 积分分享
     */
    public static void zjjfFx(){
        // The reply is handled as in zjjfSp, with the msg field of the JSON shown as a toast; only
        // the path differs.
        RestClient.builder()
                .url("frame/userAccount/ShareApp")
                .success(new ISuccess<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSONObject.parseObject(result);
                        object.getInteger("code");
                        AppToast.show(object.getString("msg"));
                    }
                })
                .build().post();
    }

    /**
     * ⾃建 积分测视
     */
    public static void zjjfCs(){
        // The reply is handled as in zjjfSp and zjjfFx; only the path differs.
        RestClient.builder()
                .url("frame/userAccount/testVision")
                .success(new ISuccess<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSONObject.parseObject(result);
                        object.getInteger("code");
                        AppToast.show(object.getString("msg"));
                    }
                })
                .build().post();
    }

    /**
     * 发送到邮箱
     * @param email
     * @param type
     * @param iSuccess
     */
    public static void fyx(String email,String type,ISuccess<String> iSuccess){
        // Both values go as query parameters of a GET. The key "Email" starts with a capital
        // letter, so the exact spelling matters to the server.
        Map<String,Object> map = new HashMap<>();
        map.put("Email",email);
        map.put("type",type);
        RestClient.builder()
                .url("yanke/testData/put")
                .params(map)
                .success(iSuccess)
                .build().get();
    }

    /**
     * moneyNum is sent as the caller's string, so any formatting or validation of the amount has
     * to happen before this call. failure runs when no answer comes or the server fails.
     */
    public static void txzfb(String userMobile,String userName,String moneyNum,ISuccess<String> success,IFailure failure){
        // All three values go into one body map, and moneyNum stays a string.
        Map<String,Object> map = new HashMap<>();
        map.put("userMobile",userMobile);
        map.put("userName",userName);
        map.put("moneyNum",moneyNum);
        // The error handler drops the RException and calls failure, so the caller cannot tell a
        // server error from a missing answer.
        RestClient.builder()
                .url("frame/scFrameUserVip/alipay/extract")
                .requestBody(map)
                .success(success)
                .error(re -> failure.onFailure())
                .failure(failure)
                .build().post();
    }

    /**
     * 视频下载
     * @param videoCode
     * @param iSuccess
     */
    public static void spxz(String videoCode,ISuccess<String> iSuccess) {
        // videoCode is appended to the URL text, and the reply reaches the caller as a String.
        RestClient.builder()
                .url("yanke/video/videoUrl?videoCode="+videoCode)
                .success(iSuccess)
                .build().get();
    }

    /**
     * 更新信息
     * @param map
     * @param success
     */
    public static void gxxx(Map<String,Object> map, ISuccess<String> success){
        // The caller's map is posted as the body with nothing added.
        RestClient.builder()
                .url("frame/scFrameUserVip/updatePersonalInfo")
                .requestBody(map)
                .success(success)
                .build().post();
    }

    /**
     * 用户详情
     * @param iSuccess
     */
    public static void yhxq(String userCode,ISuccess<Yhxqvo> iSuccess) {
        // userCode is a query parameter; grsl sends it the same way to a different path.
        RestClient.builder()
                .url("frame/scFrameUserRelation/userAgent/view")
                .params("userCode",userCode)
                .success(iSuccess)
                .build().get();
    }

    /**
     * 个人视力
     * @param userCode
     * @param iSuccess
     */
    public static void grsl(String userCode,ISuccess<TestChartVo> iSuccess) {
        // Same parameter as yhxq, and the reply is typed as TestChartVo.
        RestClient.builder()
                .url("frame/scFrameUserRelation/userAgent/countList")
                .params("userCode",userCode)
                .success(iSuccess)
                .build().get();
    }

    public static void refreshToken(ISuccess<String> iSuccess){
        // The reply is only handed to the caller; nothing is stored here, so saving a new token is
        // the caller's job.
        RestClient.builder()
                .url("common/token/refresh")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 邀请活动剩余时间
     * @param iSuccess
     */
    public static void yqfig(ISuccess<YqFigVo> iSuccess) {
        // The config code is fixed in the URL, so this always asks about the same activity
        // configuration.
        RestClient.builder()
                .url("yanke/ScPointActivityConfig/timeRemaining?configCode=ddcf2dc104c111f1a57b00163e048247")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 邀请记录
     * @param pageNum
     * @param iSuccess
     */
    public static void yqjl(int pageNum, ISuccess<PageList<YqjlVo>> iSuccess) {
        // Only pageNum is sent, and the reply is typed as a PageList of YqjlVo.
        RestClient.builder()
                .url("frame/scFrameUserRelation/relationList")
                .params("pageNum",pageNum)
                .success(iSuccess)
                .build().get();
    }

    /**
     * 邀请统计
     * @param iSuccess
     */
    public static void yqtj(ISuccess<YqtjVo> iSuccess) {
        // Sent without parameters, and the reply is typed as YqtjVo.
        RestClient.builder()
                .url("frame/scFrameUserRelation/relationStats")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 可提现
     * @param iSuccess
     */
    public static void ktx(ISuccess<KtxVo> iSuccess){
        // Sent without parameters, and the reply is typed as KtxVo.
        RestClient.builder()
                .url("frame/userAccount/viewPointsBalance")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 奖励明细
     * @param iSuccess
     */
    public static void jlmx(ISuccess<List<JfmxVo>> iSuccess) {
        // The reply is typed as a list of JfmxVo.
        RestClient.builder()
                .url("frame/userAccount/rewardDetail")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 申请提现
     * @param map
     * @param iSuccess
     * @param failure  runs when no answer comes or the server fails; may be null
     */
    public static void qtx(Map<String,String> map,ISuccess<String> iSuccess,IFailure failure) {
        // The string map is posted as the body.
        RestClient.builder()
                .url("cash/PointsApply")
                .requestBody(map)
                .success(iSuccess)
                .error(re -> {
                    // Server errors are mapped to failure so the caller handles them like a
                    // missing answer; the RException details are dropped.
                    if (failure != null) failure.onFailure();
                })
                .failure(failure)
                .build().post();
    }

    /**
     * 提现记录
     * @param page
     * @param iSuccess
     */
    public static void txjl(int page, ISuccess<PageList<TxjlVo>> iSuccess) {
        // Only pageNum is sent, and the reply is typed as a PageList of TxjlVo.
        RestClient.builder()
                .url("frame/userAccount/extract/list")
                .params("pageNum",page)
                .success(iSuccess)
                .build().get();
    }

    /**
     * 积分明细
     * @param page
     * @param month
     * @param iSuccess
     */
    public static void jfmx(int page, String month, ISuccess<JkfBean> iSuccess) {
        // Three query parameters are sent: the page, the month as given, and the fixed ptCode that
        // jkfhis and wdjf also use.
        RestClient.builder()
                .url("frame/scFrameUserVip/listData2")
                .params("pageNum",page)
                .params("month",month)
                .params("ptCode","C16A6148CA284EDE9A80F75DC3352DE5")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 每日任务
     * @param iSuccess
     */
    public static void mrrw(ISuccess<List<MrrwVo>> iSuccess){
        // Sent without parameters, and the reply is typed as a list of MrrwVo.
        RestClient.builder()
                .url("yanke/ScPointActivityConfig/dailyTaskCompletion")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 新手任务
     * @param iSuccess
     */
    public static void xsrw(ISuccess<List<XsrwVo>> iSuccess) {
        // Sent without parameters, and the reply is typed as a list of XsrwVo.
        RestClient.builder()
                .url("yanke/ScPointActivityConfig/newbieTaskCompletionStatus")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 今日积分
     * @param iSuccess
     */
    public static void jrjf(ISuccess<JrjfVo> iSuccess) {
        // Sent without parameters, and the reply is typed as JrjfVo.
        RestClient.builder()
                .url("frame/userAccount/toDayIntegralCount")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 统计上报
     */
    public static void md(int type) {
        // The type is posted in a body map with no success, error or failure handler, so the
        // caller gets no result either way.
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        RestClient.builder()
                .url("stat/record")
                .requestBody(map)
                .build().post();
    }

    /**
     * 认证状态
     * @param listener
     */
    public static void rzZt(OnStrListener listener){
        RestClient.builder()
                .url("frame/ScUserRealAuth/realAuth/status")
                .success(new ISuccess<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The data field of the JSON reply is read as a Boolean and mapped to "1"
                        // for true and "0" for false; a reply with data true gives the listener
                        // "1". The listener is not called on an error reply.
                        boolean authed = JSONObject.parseObject(result).getBoolean("data");
                        listener.click(authed ? "1" : "0");
                    }
                })
                .build().get();
    }

    /**
     * 实名认证
     * @param map
     * @param iSuccess
     */
    public static void sfrz(Map<String,Object> map,ISuccess<String> iSuccess){
        // The caller's map is posted as the body, and the reply reaches the caller as a String.
        RestClient.builder()
                .url("frame/ScUserRealAuth/realAuth")
                .requestBody(map)
                .success(iSuccess)
                .build().post();
    }

    /**
     * 认证详情
     * @param iSuccess
     */
    public static void rzxq(ISuccess<RzxqVo> iSuccess){
        // Sent without parameters, and the reply is typed as RzxqVo.
        RestClient.builder()
                .url("frame/ScUserRealAuth/view")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 获取banner
     * @param iSuccess
     */
    public static void vBanner(ISuccess<List<VideoBannerVo>> iSuccess){

        // ccode is fixed at 2; vvBanner calls the same path with a code chosen by the caller.
        RestClient.builder()
                .url("cms/banner/list?ccode=2")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 按分类获取banner
     * @param code
     * @param iSuccess
     */
    public static void vvBanner(String code,ISuccess<List<VideoBannerVo>> iSuccess){

        // code is appended to the URL text as given.
        RestClient.builder()
                .url("cms/banner/list?ccode="+code)
                .success(iSuccess)
                .build().get();
    }

    /**
     * vip权益使用情况
     * @param key
     * @param iSuccess
     */
    public static void vipqy(String key,ISuccess<VipQyVo> iSuccess) {

        // key is sent as the type query parameter; vpSb posts the same kind of key under type in a
        // body.
        RestClient.builder()
                .url("frame/scFrameUserVip/voice/usage")
                .params("type",key)
                .success(iSuccess)
                .build().get();
    }

    /**
     * vip使用上报
     * @param key
     * @param iSuccess
     */
    public static void vpSb(String key,ISuccess<String> iSuccess) {
        // key is wrapped in a one-entry body map under type.
        Map<String,Object> map = new HashMap<>();
        map.put("type",key);
        RestClient.builder()
                .url("frame/scFrameUserVip/countReport")
                .requestBody(map)
                .success(iSuccess)
                .build().post();
    }

    /**
     * 用户总数统计
     * @param iSuccess
     */
    public static void getTjrs(ISuccess<String> iSuccess){
        // Sent without parameters, and the reply reaches the caller as a String.
        RestClient.builder()
                .url("frame/scFrameUserRelation/userAgent/total")
                .success(iSuccess)
                .build().get();
    }

    /**
     * 代理信用代码
     * @param iSuccess
     */
    public static void jmc(ISuccess<String> iSuccess){
        // Sent without parameters, and the reply reaches the caller as a String.
        RestClient.builder()
                .url("frame/scFrameUserRelation/findAgentCreditCode")
                .success(iSuccess)
                .build().get();
    }

    public static void yz(String data,ISuccess<String> iSuccess){
        // The data string is wrapped in a one-entry body under captchaVerifyParam and posted
        // unchanged.
        RestClient.builder()
                .url("frame/scFrameUserVip/captcha/verify")
                .requestBody(new HashMap<String,Object>(){{
                    put("captchaVerifyParam",data);
                }})
                .success(iSuccess)
                .build().post();
    }

}
