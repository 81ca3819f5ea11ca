// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of profile and real-name.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/** The profile and the real-name check of the replacement backend (Backend). */
final class ProfileApi {

    private final Backend b;

    private ProfileApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        ProfileApi a = new ProfileApi(b);
        b.get("frame/scFrameUserVip/personalInfo", r -> a.userVo(r.user()));
        b.post("frame/scFrameUserVip/save", r -> a.save(r, "userName", "userSex", "userAge", "realName",
                "myopiaDegree", "areaCode", "userHeader"));
        b.post("frame/scFrameUserVip/updatePersonalInfo", r -> a.save(r, "realName", "userAge", "areaCode",
                "myopiaDegree"));
        b.post("frame/ScUserRealAuth/realAuth", a::realAuth);
        b.get("frame/ScUserRealAuth/realAuth/status", r -> r.user().realAuth);
        b.get("frame/ScUserRealAuth/view", r -> {
            User u = r.user();
            if (!u.realAuth) {
                throw new Fail(1, "您还没提交认证申请");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("realName", u.realName);
            m.put("idCard", u.userIdcard.substring(0, 6) + "********" + u.userIdcard.substring(u.userIdcard.length() - 4));
            m.put("mobilePhone", u.userMobile);
            m.put("createTime", u.realAuthTime);
            return m;
        });
    }

    /** 138****1234 */
    static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** The label of a value of the dictionary "myopia_degree", or null. */
    private String myopiaDegreeName(String value) {
        for (JsonElement e : b.seed.getAsJsonArray("dicts")) {
            JsonObject d = e.getAsJsonObject();
            if ("myopia_degree".equals(d.get("dictType").getAsString()) && d.get("dictValue").getAsString().equals(value)) {
                return d.get("dictLabel").getAsString();
            }
        }
        return null;
    }

    /** The UserVo reply. */
    private Map<String, Object> userVo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userCode", u.userCode);
        m.put("userName", u.userName);
        m.put("userNameEn", u.userNameEn);
        m.put("realName", u.realName);
        m.put("userMobile", u.userMobile);
        m.put("userMobile2", mask(u.userMobile));
        m.put("userHeader", u.userHeader);
        m.put("userPhoto", u.userHeader);
        m.put("userSex", u.userSex);
        m.put("userAge", u.userAge);
        m.put("areaCode", u.areaCode);
        m.put("areaNames", b.areaNames(u.areaCode));
        m.put("myopiaDegree", u.myopiaDegree);
        m.put("myopiaDegreeName", myopiaDegreeName(u.myopiaDegree));
        m.put("userIdcard", u.userIdcard);
        m.put("userLevel", u.userLevel);
        m.put("userType", u.userType);
        m.put("empType", "");
        m.put("viewCode", "");
        m.put("viewPsw", "");
        m.put("userOpenid", u.userOpenid == null ? "" : u.userOpenid);
        m.put("userOpenidXiao", u.userOpenidXiao == null ? "" : u.userOpenidXiao);
        m.put("userLable", "");
        m.put("userBalance", u.commission.setScale(2, RoundingMode.HALF_UP).toPlainString());
        m.put("userIntegral", u.points.stripTrailingZeros().toPlainString());
        m.put("expireDate", u.expireDate);
        m.put("svipExpireDate", u.svipExpireDate);
        m.put("deviceno", "1");
        m.put("deviceNumber", "1");
        return m;
    }

    /** Sets the given keys that the body holds; fires "profileSaved". */
    private Object save(Req r, String... keys) {
        User u = r.user();
        String name = r.param("userName");
        if (name != null && !name.equals(u.userName)) {
            if (AuthApi.isBlank(name)) {
                throw new Fail(1, "请输入昵称");
            }
            if (b.userByName(name) != null) {
                throw new Fail(1, "昵称已存在");
            }
        }
        for (String k : keys) {
            String v = r.param(k);
            if (v == null) {
                continue;
            }
            switch (k) {
                case "userName": u.userName = v; break;
                case "userSex": u.userSex = v; break;
                case "userAge": u.userAge = v; break;
                case "realName": u.realName = v; break;
                case "myopiaDegree": u.myopiaDegree = v; break;
                case "areaCode": u.areaCode = v; break;
                default: u.userHeader = v; break;
            }
        }
        b.fire("profileSaved", u);
        return Backend.ok("修改成功", null);
    }

    private Object realAuth(Req r) {
        User u = r.user();
        String name = AuthApi.required(r.param("realName"), "请输入真实姓名");
        String idCard = AuthApi.required(r.param("idCard"), "请输入身份证号").toUpperCase();
        if (!validIdCard(idCard)) {
            throw new Fail(1, "身份证号不正确");
        }
        b.checkSms(r.param("mobilePhone"), r.param("smsCode"));
        u.realName = name;
        u.userIdcard = idCard;
        u.realAuth = true;
        u.realAuthTime = Backend.now();
        return Backend.ok("认证成功", null);
    }

    /** 15 digits, or 18 characters with the GB 11643 check character. */
    static boolean validIdCard(String id) {
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
