// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of invitations, city agents and their applications.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/** Invitations and city agents of the replacement backend (Backend): invite relations (data.json "relations") and
 * their reward, the invite picture, agent applications (data.json "agentApplications"; their review is an
 * operator's and not rebuilt) and the agent's views of the users under it. */
final class InviteApi {

    /** inviteStatus "0" = on the way, "1" = the invitee has made a first test. */
    static class Relation {
        String inviterCode, inviteeCode, createTime, inviteStatus;
        boolean rewarded;
    }

    private static final String[] APPLY_KEYS = {"companyName", "unifiedSocialCreditCode", "realName", "userMobile",
            "areaCode", "addrAddr", "remarks", "idCardFrontPhoto", "idCardBackPhoto", "businessLicense", "medicalDevices"};

    private final Backend b;
    private final PointsApi points;
    private final TestApi tests;
    /** Oldest first. */
    private final List<Relation> relations = new ArrayList<>();
    /** Agent applications by userCode; applyStatus 1 = under review, 2 = approved, 3 = refused. */
    private final Map<String, JsonObject> applications = new LinkedHashMap<>();

    private InviteApi(Backend b, PointsApi points, TestApi tests) {
        this.b = b;
        this.points = points;
        this.tests = tests;
    }

    static void register(Backend b, PointsApi points, TestApi tests) {
        InviteApi a = new InviteApi(b, points, tests);
        for (JsonElement e : b.seed.getAsJsonArray("relations")) {
            a.relations.add(Backend.GSON.fromJson(e, Relation.class));
        }
        for (JsonElement e : b.seed.getAsJsonArray("agentApplications")) {
            a.applications.put(e.getAsJsonObject().get("userCode").getAsString(), e.getAsJsonObject());
        }
        b.on("userCreated", u -> {
            if (u.inviterCode != null) {
                Relation rel = new Relation();
                rel.inviterCode = u.inviterCode;
                rel.inviteeCode = u.userCode;
                rel.createTime = u.createTime;
                rel.inviteStatus = "0";
                a.relations.add(rel);
            }
        });
        b.on("testAdded", a::firstTest);
        b.get("frame/scFrameUserRelation/relationStats", r -> {
            int ok = 0, onTheWay = 0;
            for (Relation rel : a.invited(r.user())) {
                if ("1".equals(rel.inviteStatus)) {
                    ok++;
                } else {
                    onTheWay++;
                }
            }
            return Map.of("invitedSuccessCount", ok, "invitedOnTheWayCount", onTheWay);
        });
        b.get("frame/scFrameUserRelation/relationList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Relation rel : a.invited(r.user())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userName2", b.users.get(rel.inviteeCode).userName);
                m.put("createTime", rel.createTime);
                m.put("inviteStatus", rel.inviteStatus);
                rows.add(m);
            }
            return Backend.page(rows, r.intParam("pageNum", 1));
        });
        b.get("frame/scFrameUserRelation/page/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Relation rel : a.invited(r.user())) {
                rows.add(friend(b.users.get(rel.inviteeCode), rel.createTime));
            }
            return Backend.page(rows, r.intParam("pageNum", 1));
        });
        b.get("frame/scFrameUserRelation/userAgent/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User u : a.agentUsers(r.user())) {
                rows.add(friend(u, u.createTime));
            }
            return Backend.page(rows, r.intParam("pageNum", 1));
        });
        b.get("frame/scFrameUserRelation/userAgent/total", r -> a.agentUsers(r.user()).size());
        b.get("frame/scFrameUserRelation/userAgent/view", r -> a.userView(a.agentUser(r)));
        b.get("frame/scFrameUserRelation/userAgent/countList", r ->
                tests.chart(a.agentUser(r).userCode, LocalDate.now().minusDays(29), 30));
        b.get("frame/scFrameUserRelation/findAgentCreditCode", r -> {
            JsonObject app = a.approved(a.agentOf(r.user()));
            return app == null ? "" : app.get("unifiedSocialCreditCode").getAsString();
        });
        b.get("yanke/testData/recordsByAgent", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User u : a.agentUsers(r.user())) {
                List<TestApi.Session> list = tests.sessionsOf(u.userCode);
                String leftAvg = TestApi.fmt(TestApi.avg(list, true)), rightAvg = TestApi.fmt(TestApi.avg(list, false));
                for (TestApi.Session s : list) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("testData_left", TestApi.fmt(s.left));
                    m.put("testData_right", TestApi.fmt(s.right));
                    m.put("testData_left_avg", leftAvg);
                    m.put("testData_right_avg", rightAvg);
                    m.put("realName", u.realName);
                    m.put("userName", u.userName);
                    m.put("userHeader", u.userHeader);
                    m.put("areaCode", u.areaCode);
                    m.put("userAge", u.userAge);
                    m.put("userSex", u.userSex);
                    m.put("testOK", s.testOK);
                    m.put("testTime", s.testTime);
                    rows.add(m);
                }
            }
            rows.sort((x, y) -> ((String) y.get("testTime")).compareTo((String) x.get("testTime")));
            return Backend.page(rows, r.intParam("pageNum", 1));
        });
        b.get("yanke/testData/put", a::export);
        b.post("frame/scFrameUserVipApply/save2", a::apply);
        b.get("frame/scFrameUserVipApply/view", r -> {
            User u = r.user();
            JsonObject app = a.applications.get(u.userCode);
            if (app == null) {
                throw new Fail(1, "您还没提交认证申请");
            }
            JsonObject m = app.deepCopy();
            m.addProperty("areaNames", b.areaNames(app.get("areaCode").getAsString()));
            m.addProperty("userSex", u.userSex);
            m.addProperty("userAge", u.userAge);
            m.addProperty("userPhoto", u.userHeader);
            return m;
        });
        b.get("common/qrcode/qrCode2", r -> {
            String url = String.valueOf(r.param("url"));
            String link = url + (url.contains("?") ? "&" : "?") + "inviteCode=" + r.user().userCode;
            return Map.of("qrCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(invitePng(link)));
        });
    }

    /** The relations where the user is the inviter, newest first. */
    private List<Relation> invited(User u) {
        List<Relation> list = new ArrayList<>();
        for (int i = relations.size() - 1; i >= 0; i--) {
            Relation rel = relations.get(i);
            if (rel.inviterCode.equals(u.userCode) && b.users.containsKey(rel.inviteeCode)) {
                list.add(rel);
            }
        }
        return list;
    }

    /** On a test: the tester's pending relation succeeds, and the inviter gets the invite reward while the invite
     * activity (point task INVITE_CONFIG) runs and the inviter is under its cap. */
    private void firstTest(User u) {
        for (Relation rel : relations) {
            if (rel.inviteeCode.equals(u.userCode) && "0".equals(rel.inviteStatus)) {
                rel.inviteStatus = "1";
                JsonObject c = points.config(PointsApi.INVITE_CONFIG);
                String now = Backend.now();
                User inviter = b.users.get(rel.inviterCode);
                long rewarded = relations.stream().filter(x -> x.rewarded && x.inviterCode.equals(rel.inviterCode)).count();
                if (inviter != null && c.get("startTime").getAsString().compareTo(now) <= 0
                        && c.get("endTime").getAsString().compareTo(now) > 0 && rewarded < c.get("highestNum").getAsInt()) {
                    rel.rewarded = true;
                    points.add(inviter, PointsApi.POINTS, c.get("points").getAsBigDecimal(), "邀请奖励",
                            "邀请好友" + u.userName, u.userName);
                }
            }
        }
    }

    /** A MyFriendsListVo row. */
    private static Map<String, Object> friend(User u, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userCode2", u.userCode);
        m.put("userName2", u.userName);
        m.put("realName2", u.realName);
        m.put("userHeader2", u.userHeader);
        m.put("userLevel2", u.userLevel);
        m.put("userAge2", u.userAge);
        m.put("userSex2", u.userSex);
        m.put("userMobile2", ProfileApi.mask(u.userMobile));
        m.put("createTime", time);
        return m;
    }

    /** The user's approved application, or null. */
    private JsonObject approved(User u) {
        JsonObject app = u == null ? null : applications.get(u.userCode);
        return app != null && app.get("applyStatus").getAsInt() == 2 ? app : null;
    }

    /** The user if an agent, else the inviter if an agent, else an agent of the user's area; or null. */
    private User agentOf(User u) {
        if (u.userType == 7) {
            return u;
        }
        User inviter = u.inviterCode == null ? null : b.users.get(u.inviterCode);
        if (inviter != null && inviter.userType == 7) {
            return inviter;
        }
        for (User agent : b.users.values()) {
            JsonObject app = agent.userType == 7 ? approved(agent) : null;
            if (app != null && app.get("areaCode").getAsString().equals(u.areaCode)) {
                return agent;
            }
        }
        return null;
    }

    /** Users under the calling agent: of its approved area, or invited by it. */
    private List<User> agentUsers(User agent) {
        if (agent.userType != 7) {
            throw new Fail(1, "您还不是代理商");
        }
        JsonObject app = approved(agent);
        String area = app == null ? null : app.get("areaCode").getAsString();
        List<User> list = new ArrayList<>();
        for (User u : b.users.values()) {
            if (!u.cancelled && u != agent && (agent.userCode.equals(u.inviterCode) || area != null && area.equals(u.areaCode))) {
                list.add(u);
            }
        }
        return list;
    }

    /** The user of the param userCode, who must be under the calling agent. */
    private User agentUser(Req r) {
        for (User u : agentUsers(r.user())) {
            if (u.userCode.equals(r.param("userCode"))) {
                return u;
            }
        }
        throw new Fail(1, "该用户不在您的名下");
    }

    /** Yhxqvo. */
    private Map<String, Object> userView(User u) {
        List<TestApi.Session> list = tests.sessionsOf(u.userCode);
        TestApi.Session last = list.isEmpty() ? null : list.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userHeader", u.userHeader);
        m.put("realName", u.realName);
        m.put("userName", u.userName);
        m.put("userMobile", ProfileApi.mask(u.userMobile));
        m.put("areaName", b.areaNames(u.areaCode));
        m.put("userLevel", String.valueOf(u.userLevel));
        m.put("userAge", u.userAge);
        m.put("userSex", u.userSex);
        m.put("lastLeftVision", last == null ? "" : TestApi.fmt(last.left));
        m.put("lastRightVision", last == null ? "" : TestApi.fmt(last.right));
        m.put("avgLeftVision", TestApi.fmt(TestApi.avg(list, true)));
        m.put("avgRightVision", TestApi.fmt(TestApi.avg(list, false)));
        m.put("ipAreaName", "未知");
        m.put("phoneAreaName", "未知");
        return m;
    }

    /** Mails the agent's users' tests (type "test") or its users (type "user") as CSV; with no mail server here the
     * mail goes to the console. */
    private Object export(Req r) {
        User agent = r.user();
        List<User> users = agentUsers(agent);
        String to = r.param("Email", "email");
        if (to == null || !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(1, "邮箱格式不正确");
        }
        boolean test = "test".equals(r.param("type"));
        StringBuilder csv = new StringBuilder(test ? "测试时间,用户名,姓名,左眼,右眼,结果\n" : "用户名,姓名,手机号,性别,年龄,地区,注册时间\n");
        for (User u : users) {
            if (test) {
                for (TestApi.Session s : tests.sessionsOf(u.userCode)) {
                    csv.append(String.join(",", s.testTime, u.userName, nz(u.realName), TestApi.fmt(s.left),
                            TestApi.fmt(s.right), s.testOK)).append('\n');
                }
            } else {
                csv.append(String.join(",", u.userName, nz(u.realName), nz(u.userMobile), "1".equals(u.userSex) ? "女" : "男",
                        nz(u.userAge), nz(b.areaNames(u.areaCode)), u.createTime)).append('\n');
            }
        }
        String subject = test ? "用户视力测试记录" : "用户列表";
        System.out.println("Mail to " + to + ": " + subject + "\n" + csv);
        return Backend.ok("导出成功", null);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Saves the caller's application for review (applyStatus 1). */
    private Object apply(Req r) {
        User u = r.user();
        JsonObject app = new JsonObject();
        for (String k : APPLY_KEYS) {
            app.addProperty(k, r.param(k));
        }
        for (String k : new String[]{"companyName", "realName", "userMobile", "areaCode"}) {
            AuthApi.required(r.param(k), "请完善申请信息");
        }
        if (!String.valueOf(r.param("unifiedSocialCreditCode")).matches("[0-9A-HJ-NPQRTUWXY]{18}")) {
            throw new Fail(1, "统一社会信用代码不正确");
        }
        b.checkSms(r.param("userMobile"), r.param("smsCode"));
        app.addProperty("userCode", u.userCode);
        app.addProperty("areaNames", b.areaNames(r.param("areaCode")));
        app.addProperty("applyStatus", 1);
        app.addProperty("reasonRefusal", "");
        app.addProperty("createTime", Backend.now());
        applications.put(u.userCode, app);
        return Backend.ok("提交成功", null);
    }

    /** The invite picture: a PNG of the QR code of the invite link (zxing's encoder). */
    private static byte[] invitePng(String link) throws IOException {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
