/*
 * Holds the app's backend endpoint paths as string constants. None has a host or a leading slash,
 * so each is a suffix for some base address. Several end in "=" so a caller can append one value.
 * Others carry a fixed query value that callers cannot change.
 */
package com.zalvalio.eyes.commons;

/**
 * Interface fields are implicitly public, static and final, so every entry is a compile-time
 * constant and can be inlined where it is used.
 */
public interface AppUrl {

    /**
     * This has no query string, unlike the entries ending in "=" that expect a value appended.
     */
    String QRCODE_URL = "common/qrcode/qrCode2";
    //发送短信验证码
    String SEND_SMS_URL = "common/sms/smsSendByAli";
    //文件上传
    String UPLOAD_URL = "common/upload/filetoAliyunOSS";
    //注册、修改密码发送验证码
    String YZ_URL = "frame/scFrameUserVip/captcha/verify";
    //获取系统的值，传入key值
    String SYSVL_URL = "common/tools/getSysKeyValue";
    //获取系统的值，传入key值
    String SYSVL2_URL = "common/tools/getSysKeyValue2";
    //注册
    String USER_REGISTER_URL = "user/register";
    //登录
    String LOGIN_URL = "user/login";
    //验证码登录
    String LOGIN_BY_PHONE_URL = "user/loginByPhone";
    //忘记密码
    String FORGET_PASSWORD_URL = "user/updatePassword";
    //修改手机号码
    String CHANGE_USER_PHONE = "user/modPhoneNumber";
    //注销账户
    String CLEAR_ACCOUNT_URL = "user/signOff";
    //注销账户
    String USER_LOGOFF_URL = "user/logoff";
    //注销账户
    String CLEAR_URL = "user/signOff2";
    //创建绑定第三方记录
    String BIND_PHONE_URL = "thirdParty/bind";
    //抖音授权登录
    String DOUYIN_LOGIN_URL = "thirdParty/tiktok/login";
    //微信授权登录
    String WECHAT_LOGIN_URL = "thirdParty/wechat/login";
    //qq授权登录
    String QQ_LOGIN_URL = "thirdParty/qq/login";
    //刷新
    String REFRESHTOKEN_URL = "common/token/refresh";
    //获得视力检测返回数据
    String TEST_DEFAULT_URL = "yanke/TestConfig/default";
    //修改视力检测
    String TEST_CONFIG_UPDATE_URL = "yanke/TestConfig/edit";
    //创建视力检测
    String TEST_CONFIG_URL = "yanke/TestConfig/add";
    //新增视力数据
    String TEST_ADD_URL = "yanke/testData/add";
    //所在日期（不传时，默认当前日期）视力检测 历史
    String SL_HIS_URL = "yanke/testData/list";
    //获取视力趋势
    String SL_QX_URL = "yanke/testData/count?date=";
    //根据代理id查询视力数据
    String TEST_FIND_URL = "yanke/testData/recordsByAgent";
    //视力数据详情
    String TEST_DETAIL_URL = "yanke/testData/view2?userCode=";
    //视力记录  判断是否要检测
    String SLRZ_URL = "yanke/testData/todayAndWeek";

    //个人信息/account获取更多个人信息
    String ACC_URL = "frame/scFrameUserVip/Account";
    //个人信息/account获取更多个人信息
    String ACC_HIS_URL = "frame/scFrameUserVip/listData2";
    //获取会员信息
    String INFO_URL = "frame/scFrameUserVip/personalInfo";
    //获取实名认证信息
    String RZXQ_URL = "frame/ScUserRealAuth/view";
    //修改个人信息
    String GXXX_URL = "frame/scFrameUserVip/updatePersonalInfo";
    //实名认证 个人认证
    String SFRZ_URL = "frame/ScUserRealAuth/realAuth";
    //实名认证 状态
    String RZZT_URL = "frame/ScUserRealAuth/realAuth/status";
    //修改用户密码
    String CHANGE_USER_INFO = "frame/scFrameUserVip/save";
    //设置密码
    String MODE_PSW_URL = "frame/scFrameUserVip/modPsw2";
    //我的积分
    String WDJF_URL = "frame/scFrameUserVip/vipAccount2?ptCode=C16A6148CA284EDE9A80F75DC3352DE5";
    //健康方案
    String JKFHIS_URL = "frame/scFrameUserVip/listData2?ptCode=C16A6148CA284EDE9A80F75DC3352DE5";
    //金融超市
    String JMC_URL = "frame/scFrameUserRelation/findAgentCreditCode";
    //今日积分 /frame/userAccount/toDayIntegralCount
    String JRF_URL = "frame/userAccount/toDayIntegralCount";
    //可提现积分 /frame/userAccount/viewPointsBalance
    String KTX_URL = "frame/userAccount/viewPointsBalance";

    //提现 申请 /cash/PointsApply
    String QTX_URL = "cash/PointsApply";
    //充值页面信息 /frameCard/card/view
    String CARD_VIEW_URL = "frameCard/card/view";
    //充值订单 /frameCard/cardOrder/save
    String CARD_ORDER_URL = "frameCard/cardOrder/save";
    //查询充值订单状态 /frameCard/cardOrder/state
    String CARD_ORDER_STATE_URL = "frameCard/cardOrder/state";

    //通过支付宝提现 /frame/scFrameUserVip/alipay/extract
    String TXZFB_URL = "frame/scFrameUserVip/alipay/extract";
    //提现回调 /frame/scFrameUserVip/vipWxTixian
    String TX_URL = "frame/scFrameUserVip/vipWxTixian";
    //提现记录 /frame/userAccount/extract/list
    String TXJL_URL = "frame/userAccount/extract/list";
    //查询积分明细 /frame/scFrameUserVip/listData2
    String JFmx_URL = "frame/scFrameUserVip/listData2";
    //查询录入明细 /frame/userAccount/rewardDetail
    String JLMX_URL = "frame/userAccount/rewardDetail";

    //今日任务
    String MRRW_URL = "yanke/ScPointActivityConfig/dailyTaskCompletion";
    /**
     * The newbie-task status shares the yanke/ScPointActivityConfig prefix with the daily-task
     * path above it.
     */
    String XSRW_URL = "yanke/ScPointActivityConfig/newbieTaskCompletionStatus";
    //邀请码 /frame/scFrameUserRelation/userAgent/total
    String TJRS_URL = "frame/scFrameUserRelation/userAgent/total";
    //邀请码详情
    String GRSL_URL = "frame/scFrameUserRelation/userAgent/countList";
    /**
     * This is the view action under the same userAgent prefix as the total and countList paths
     * above it.
     */
    String YHXQ_URL = "frame/scFrameUserRelation/userAgent/view";
    //邀请页面信息
    String YQTJ_URL = "frame/scFrameUserRelation/relationStats";
    //累计视力检测次数
    String ZJJFCS = "frame/userAccount/testVision";
    //累计视屏检测
    String ZJJFSP = "frame/userAccount/watchVideo";
    //累计视屏分享
    String ZJJFFX = "frame/userAccount/ShareApp";
    //视力任务 /yanke/testTask/list
    String SL_RW_URL = "yanke/testTask/list";
    //视力检测任务 删除/yanke/testTask/remove?taskCode=
    String SL_RW_DEL_URL = "yanke/testTask/remove?taskCode=";
    //视力检测任务 启停/yanke/testTask/enabledOrDisable?taskCode=xxx
    String SL_RW_QT_URL = "yanke/testTask/enabledOrDisable?taskCode=";
    //视力检测任务 新增/yanke/testTask/add
    String SL_RW_ADD_URL = "yanke/testTask/add";
    //库存视频列表 /yanke/video/list
    String GET_VIDEO_LIST_URL = "yanke/video/list";
    //库存视频列表收藏 /yanke/video/collect
    String GET_VIDEO_COLLECT_URL = "yanke/video/collect";
    /**
     * The like action sits beside collect under yanke/video.
     */
    String GET_VIDEO_LIKE_URL = "yanke/video/like";
    //我的收藏 /yanke/video/myCollect
    String GET_VIDEO_MY_COLLECT_URL = "yanke/video/myCollect";
    //付费视频详情 /yanke/video/view
    String GET_VIDEO_VIEW_URL = "yanke/video/view";
    /**
     * This is the same path as GET_VIDEO_MY_COLLECT_URL, so both names reach the same endpoint.
     */
    String MY_COLLECT_URL = "yanke/video/myCollect";
    //获取协议 /cms/cmsText/viewText
    String GET_AGREEMENT_URL = "cms/cmsText/viewText";
    /**
     * This is the agreement path with an open tCode parameter, so the caller appends the text
     * code, for example ZX_URL + code.
     */
    String ZX_URL = "cms/cmsText/viewText?tCode=";
    //获取banner
    String VBANNER_URL = "cms/banner/list?ccode=2";
    /**
     * Unlike VBANNER_URL, which fixes ccode=2, this leaves ccode open for the caller to append.
     */
    String VBANNER2_URL="cms/banner/list?ccode=";
    //获取字典数据
    String GET_DICTLIST_URL = "common/tools/getDictList";
    //获取联想词
    String LXC_URL = "yanke/video/search/suggest?keyword=";
    //视频搜索结果
    String SPXZ_URL = "yanke/video/videoUrl?videoCode=";
    //上报埋点
    String MD_URL = "stat/record";
    //邀请奖励标准
    String YQFIG_URL = "yanke/ScPointActivityConfig/timeRemaining?configCode=ddcf2dc104c111f1a57b00163e048247";
    //邀请好友列表
    String YQJL_URL = "frame/scFrameUserRelation/relationList";
    //流量池使用记录
    String VIPQY_URL = "frame/scFrameUserVip/voice/usage";

    /**
     * Index counts come from the testData group, next to the history and trend paths.
     */
    String HOME_URL = "yanke/testData/indexCount";
    /**
     * The put action also sits under yanke/testData.
     */
    String YX_URL = "yanke/testData/put";
    /**
     * 代理
     */
    String GET_DLS_USER_FRIENDS_LIST_URL = "frame/scFrameUserRelation/userAgent/list";
    /**
     * This paged friends list uses a separate scFrameUserRelation path from the userAgent list
     * above.
     */
    String GET_USER_FRIENDS_LIST_URL = "frame/scFrameUserRelation/page/list";
    //累计税务
    String VPSB_URL = "frame/scFrameUserVip/countReport";
    /**
     * This is the view action for the same scFrameUserVipApply resource whose save2 path follows.
     */
    String DLSXQ_URL = "frame/scFrameUserVipApply/view";
    //申请
    String DLSSQ_URL = "frame/scFrameUserVipApply/save2";
}
