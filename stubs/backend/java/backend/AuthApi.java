// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of accounts and sessions.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.User;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Accounts and sessions of the replacement backend (Backend): SMS codes, register, login, passwords, phone,
 * third-party login and bind, token refresh, account cancelling. */
final class AuthApi {

    private static final String[] NAME = {"userName", "username", "userMobile", "phone", "phoneNumber", "mobile", "account"};
    private static final String[] PASSWORD = {"password", "viewPsw", "userPsw", "psw", "pwd"};
    private static final String[] CODE = {"verifyCode", "code", "smsCode"};

    /** A WeChat, QQ or TikTok account; userCode is null until bound. */
    private static class Identity {
        String provider, openid, unionId, nickname, avatar, userCode;
    }

    private final Backend b;
    /** By provider + ":" + openid (and, for WeChat/TikTok, also provider + ":u:" + unionId). */
    private final Map<String, Identity> identities = new HashMap<>();
    /** Pending identities by their authCode. */
    private final Map<String, Identity> pending = new HashMap<>();

    private AuthApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        AuthApi a = new AuthApi(b);
        b.getPublic("common/sms/smsSendByAli", r -> {
            b.sendSms(r.param("phoneNumber"));
            return Backend.ok("发送成功", null);
        });
        b.postPublic("user/register", a::register);
        b.postPublic("user/login", a::login);
        b.postPublic("user/loginByPhone", a::loginByPhone);
        b.postPublic("user/updatePassword", a::forgotPassword);
        b.post("user/modPhoneNumber", a::changePhone);
        b.post("frame/scFrameUserVip/modPsw2", r -> {
            User u = r.user();
            if (!b.checkPassword(u, r.param("oldPsw"))) {
                throw new Fail(1, "原密码错误");
            }
            b.setPassword(u, required(r.param("viewPsw"), "请输入新密码"));
            return Backend.ok("修改成功", null);
        });
        b.postPublic("thirdParty/wechat/login", r -> a.thirdPartyLogin(r, "wechat"));
        b.postPublic("thirdParty/qq/login", r -> a.thirdPartyLogin(r, "qq"));
        b.postPublic("thirdParty/tiktok/login", r -> a.thirdPartyLogin(r, "tiktok"));
        b.postPublic("thirdParty/bind", a::bind);
        b.get("common/token/refresh", r -> b.issueToken(r.user()));
        b.get("user/logoff", a::cancel);
        b.get("user/signOff2", a::cancel);
        b.postPublic("frame/scFrameUserVip/captcha/verify", r -> {
            String p = r.param("captchaVerifyParam");
            return p != null && !p.trim().isEmpty();
        });
    }

    static String required(String v, String msg) {
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(1, msg);
        }
        return v.trim();
    }

    /** The UserInfoVo/TokenVo reply. */
    private Map<String, Object> userInfo(User u, String token, String isNewUser) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userCode);
        m.put("userName", u.userName);
        m.put("userNameEn", u.userNameEn);
        m.put("userHeader", u.userHeader);
        m.put("userMobile", u.userMobile);
        m.put("userMobile2", ProfileApi.mask(u.userMobile));
        m.put("userLevel", String.valueOf(u.userLevel));
        m.put("userType", String.valueOf(u.userType));
        m.put("token", token);
        m.put("isNewUser", isNewUser);
        m.put("isNeedReg", "0");
        m.put("isNeedLogin", "0");
        return m;
    }

    /** Issues a token after a login, recording the device and the time. */
    private Map<String, Object> loggedIn(Req r, User u, String isNewUser) {
        String imei = r.param("imeiMD5"), oaid = r.param("oaidMD5"), device = r.param("deviceNo");
        u.imeiMD5 = imei != null ? imei : u.imeiMD5;
        u.oaidMD5 = oaid != null ? oaid : u.oaidMD5;
        u.deviceNo = device != null && !device.isEmpty() ? device : u.deviceNo;
        u.lastLoginIp = r.ip();
        u.lastLoginTime = Backend.now();
        return userInfo(u, b.issueToken(u), isNewUser);
    }

    /** A new account; the inviter is kept when it is a user. */
    private User create(String userName, String mobile, String password, String inviteCode) {
        return b.addUser(userName, mobile, password, inviteCode != null && b.users.containsKey(inviteCode) ? inviteCode : null);
    }

    /** name, or name + a number when taken. */
    private String freeName(String name) {
        String base = isBlank(name) ? "用户" : name.trim(), n = base;
        for (int i = 2; b.userByName(n) != null; i++) {
            n = base + i;
        }
        return n;
    }

    private Object register(Req r) {
        String name = required(r.param("userName"), "请输入用户名");
        String mobile = required(r.param("userMobile", "phone", "phoneNumber"), "请输入手机号");
        String password = required(r.param(PASSWORD), "请输入密码");
        if (b.userByMobile(mobile) != null) {
            throw new Fail(1, "该手机号已注册");
        }
        if (b.userByName(name) != null) {
            throw new Fail(1, "用户名已存在");
        }
        b.checkSms(mobile, r.param(CODE));
        User u = create(name, mobile, password, r.param("inviteCode", "recommendCode", "userNameEn"));
        return loggedIn(r, u, "1");
    }

    private Object login(Req r) {
        String name = r.param(NAME);
        User u = b.userByMobile(name);
        if (u == null) {
            u = b.userByName(name);
        }
        if (u == null || !b.checkPassword(u, r.param(PASSWORD))) {
            throw new Fail(1, "账号或密码错误");
        }
        return loggedIn(r, u, isBlank(u.areaCode) ? "1" : "0");
    }

    private Object loginByPhone(Req r) {
        String mobile = required(r.param(NAME), "请输入手机号");
        b.checkSms(mobile, r.param("password", "code", "smsCode", "verifyCode"));
        User u = b.userByMobile(mobile);
        if (u == null) {
            u = create(freeName("用户" + mobile.substring(Math.max(0, mobile.length() - 4))), mobile, null,
                    r.param("inviteCode"));
            return loggedIn(r, u, "1");
        }
        return loggedIn(r, u, isBlank(u.areaCode) ? "1" : "0");
    }

    private Object forgotPassword(Req r) {
        String mobile = r.param("userMobile", "phoneNumber", "userName", "phone");
        User u = b.userByMobile(mobile);
        if (u == null) {
            throw new Fail(1, "该手机号未注册");
        }
        String password = required(r.param("password", "viewPsw", "newPassword", "newPsw"), "请输入新密码");
        b.checkSms(mobile, r.param(CODE));
        b.setPassword(u, password);
        return Backend.ok("密码修改成功", null);
    }

    private Object changePhone(Req r) {
        User u = r.user();
        String mobile = required(r.param("phoneNumber", "userMobile"), "请输入手机号");
        if (b.userByMobile(mobile) != null) {
            throw new Fail(1, "该手机号已被使用");
        }
        b.checkSms(mobile, r.param(CODE));
        u.userMobile = mobile;
        return Backend.ok("修改成功", null);
    }

    private Object thirdPartyLogin(Req r, String provider) {
        String openid = required(r.param("openid", "openId"), "授权失败");
        String unionId = "qq".equals(provider) ? null : r.param("unionId", "unionid");
        Identity id = unionId == null ? null : identities.get(provider + ":u:" + unionId);
        if (id == null) {
            id = identities.get(provider + ":" + openid);
        }
        if (id == null) {
            id = new Identity();
            id.provider = provider;
        }
        id.openid = openid;
        id.unionId = unionId;
        id.nickname = r.param("userName");
        id.avatar = r.param("userHeader");
        identities.put(provider + ":" + openid, id);
        if (unionId != null) {
            identities.put(provider + ":u:" + unionId, id);
        }
        User u = id.userCode == null ? null : b.users.get(id.userCode);
        if (u != null && !u.cancelled) {
            if ("wechat".equals(provider)) {
                u.userOpenid = openid;
            }
            return loggedIn(r, u, isBlank(u.areaCode) ? "1" : "0");
        }
        id.userCode = null;
        String auth = Backend.newCode();
        pending.put(auth, id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", "");
        m.put("auth", auth);
        m.put("userName", id.nickname);
        m.put("userHeader", id.avatar);
        m.put("isNeedReg", "1");
        m.put("isNewUser", "1");
        return m;
    }

    private Object bind(Req r) {
        Identity id = pending.get(r.param("authCode", "auth"));
        if (id == null) {
            throw new Fail(1, "授权已失效");
        }
        String mobile = required(r.param("userMobile", "phoneNumber"), "请输入手机号");
        b.checkSms(mobile, r.param(CODE));
        pending.remove(r.param("authCode", "auth"));
        User u = b.userByMobile(mobile);
        String isNew = "1";
        if (u == null) {
            u = create(freeName(id.nickname), mobile, null, r.param("inviteCode"));
            u.userHeader = id.avatar;
        } else {
            isNew = isBlank(u.areaCode) ? "1" : "0";
        }
        id.userCode = u.userCode;
        if ("wechat".equals(id.provider)) {
            u.userOpenid = id.openid;
        }
        return loggedIn(r, u, isNew);
    }

    private Object cancel(Req r) {
        User u = r.user();
        u.cancelled = true;
        b.revokeTokens(u);
        for (Identity id : identities.values()) {
            if (u.userCode.equals(id.userCode)) {
                id.userCode = null;
            }
        }
        return Backend.ok("注销成功", null);
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
