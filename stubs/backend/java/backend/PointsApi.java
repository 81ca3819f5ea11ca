// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of point tasks, points and commission accounts, withdrawals.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Points and commission of the replacement backend (Backend): the two accounts and their ledger, point tasks
 * (data.json "pointTasks"), withdrawals (they stay pending: nothing here pays out). */
final class PointsApi {

    static final String POINTS = "C16A6148CA284EDE9A80F75DC3352DE5", COMMISSION = "970A2815C53F4D30939438A8B83F1A02";
    static final String INVITE_CONFIG = "ddcf2dc104c111f1a57b00163e048247";
    /** cCode of a pending withdrawal (the app shows it blue). */
    static final String PENDING = "2f0097f805bc11f1a57b00163e048247";

    /** One balance change; acMoney is signed. */
    static class Entry {
        String userCode, ptCode, cname, acDes, friendName, createTime;
        BigDecimal acMoney;
    }

    static class Withdrawal {
        String userCode, ptName, cname, cCode, acDes, withdrawalType, openId, phoneNumber, realName, createTime;
        BigDecimal amount;
    }

    private final Backend b;
    /** Oldest first. */
    private final List<Entry> ledger = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();

    private PointsApi(Backend b) {
        this.b = b;
    }

    static PointsApi register(Backend b) {
        PointsApi a = new PointsApi(b);
        for (JsonElement e : b.seed.getAsJsonArray("ledger")) {
            a.ledger.add(Backend.GSON.fromJson(e, Entry.class));
        }
        b.on("testAdded", u -> a.award(u, "首次视力测试"));
        b.on("profileSaved", u -> {
            if (filled(u.realName) && filled(u.userAge) && filled(u.userSex) && filled(u.areaCode) && filled(u.myopiaDegree)) {
                a.award(u, "完善个人信息");
            }
        });
        b.get("yanke/ScPointActivityConfig/dailyTaskCompletion", r -> a.tasks(r.user(), "daily"));
        b.get("yanke/ScPointActivityConfig/newbieTaskCompletionStatus", r -> a.tasks(r.user(), "newbie"));
        b.get("yanke/ScPointActivityConfig/timeRemaining", r -> {
            JsonObject c = a.config(r.param("configCode"));
            long left = java.time.Duration.between(java.time.LocalDateTime.now(),
                    java.time.LocalDateTime.parse(c.get("endTime").getAsString().replace(' ', 'T'))).getSeconds();
            boolean active = c.get("startTime").getAsString().compareTo(Backend.now()) <= 0 && left > 0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isActive", active);
            m.put("active", active);
            m.put("highestPoints", c.get("points").getAsString());
            m.put("highestNum", c.get("highestNum").getAsInt());
            m.put("remainingSeconds", Math.max(left, 0));
            return m;
        });
        b.post("frame/userAccount/testVision", r -> a.daily(r.user(), "视力测试"));
        b.post("frame/userAccount/ShareApp", r -> a.daily(r.user(), "分享好友"));
        b.post("frame/userAccount/watchVideo", r -> a.daily(r.user(), "观看视频"));
        b.get("frame/scFrameUserVip/vipAccount2", r -> {
            Map<String, Object> acc = new LinkedHashMap<>();
            acc.put("acAmt", balanceText(r.user(), r.param("ptCode")));
            return Map.of("myAccount", acc);
        });
        b.get("frame/scFrameUserVip/listData2", r -> {
            String pt = r.param("ptCode"), month = r.param("month");
            month = month == null ? "" : month.replace('.', '-');
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Entry e : a.entries(r.user(), pt)) {
                if (e.createTime.startsWith(month)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cname", e.cname);
                    m.put("createTime", e.createTime);
                    m.put("acMoney", money(e.acMoney));
                    m.put("acDes", e.acDes);
                    m.put("acMoneyStr", (e.acMoney.signum() < 0 ? "" : "+") + money(e.acMoney).toPlainString());
                    rows.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("account", Backend.page(rows, r.intParam("pageNum", 1)));
            m.put("paytype", Map.of("ptAmt", balanceText(r.user(), pt)));
            return m;
        });
        b.get("frame/scFrameUserVip/Account", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String pt : new String[]{POINTS, COMMISSION}) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ptCode", pt);
                m.put("acAmt", balanceText(r.user(), pt));
                m.put("ptName", ptName(pt));
                list.add(m);
            }
            return list;
        });
        b.get("frame/userAccount/toDayIntegralCount", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (Entry e : a.entries(r.user(), POINTS)) {
                if (e.acMoney.signum() > 0 && e.createTime.startsWith(Backend.now().substring(0, 10))) {
                    sum = sum.add(e.acMoney);
                }
            }
            return Map.of("integral", sum.intValue());
        });
        b.get("frame/userAccount/viewPointsBalance", r -> {
            User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userMobile", u.userMobile);
            m.put("maskedUserMobile", ProfileApi.mask(u.userMobile));
            m.put("points", balanceText(u, POINTS));
            m.put("withDrawableAmount", a.withdrawable(u).doubleValue());
            return m;
        });
        b.get("frame/userAccount/rewardDetail", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Entry e : a.entries(r.user(), POINTS)) {
                if (e.friendName != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("friendName", e.friendName);
                    m.put("createTime", e.createTime);
                    m.put("acMoney", money(e.acMoney).toPlainString());
                    list.add(m);
                }
            }
            return list;
        });
        b.post("cash/PointsApply", a::pointsApply);
        b.get("frame/userAccount/extract/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = a.withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal w = a.withdrawals.get(i);
                if (w.userCode.equals(r.user().userCode)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cname", w.cname);
                    m.put("cCode", w.cCode);
                    m.put("acMoney", money(w.amount).toPlainString());
                    m.put("acDes", w.acDes);
                    m.put("createTime", w.createTime);
                    m.put("ptName", w.ptName);
                    m.put("withdrawalType", w.withdrawalType);
                    rows.add(m);
                }
            }
            return Backend.page(rows, r.intParam("pageNum", 1));
        });
        b.post("frame/scFrameUserVip/vipWxTixian", r -> a.commissionWithdraw(r, "1",
                AuthApi.required(r.param("openId"), "请先授权微信"), null, null));
        b.post("frame/scFrameUserVip/alipay/extract", r -> a.commissionWithdraw(r, "2", null,
                AuthApi.required(r.param("userMobile"), "请输入支付宝账号"), AuthApi.required(r.param("userName"), "请输入真实姓名")));
        return a;
    }

    private static boolean filled(String s) {
        return s != null && !s.trim().isEmpty();
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static String ptName(String ptCode) {
        return COMMISSION.equals(ptCode) ? "佣金" : "积分";
    }

    /** Points as a whole number, commission with 2 decimals. */
    private static String balanceText(User u, String ptCode) {
        return COMMISSION.equals(ptCode) ? money(u.commission).toPlainString() : u.points.stripTrailingZeros().toPlainString();
    }

    /** Points per yuan (sys value points_deduction_ratio). */
    BigDecimal ratio() {
        return new BigDecimal(b.sysValue("points_deduction_ratio"));
    }

    /** Yuan that the user's points are worth, rounded down to the fen. */
    private BigDecimal withdrawable(User u) {
        return u.points.divide(ratio(), 2, RoundingMode.DOWN);
    }

    /** Adds a ledger entry and changes the balance. friendName marks an invitation reward. */
    void add(User u, String ptCode, BigDecimal amount, String cname, String acDes, String friendName) {
        Entry e = new Entry();
        e.userCode = u.userCode;
        e.ptCode = ptCode;
        e.acMoney = amount;
        e.cname = cname;
        e.acDes = acDes;
        e.friendName = friendName;
        e.createTime = Backend.now();
        ledger.add(e);
        if (COMMISSION.equals(ptCode)) {
            u.commission = u.commission.add(amount);
        } else {
            u.points = u.points.add(amount);
        }
    }

    /** The user's entries of the account, newest first. */
    private List<Entry> entries(User u, String ptCode) {
        List<Entry> list = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Entry e = ledger.get(i);
            if (e.userCode.equals(u.userCode) && e.ptCode.equals(ptCode == null ? POINTS : ptCode)) {
                list.add(e);
            }
        }
        return list;
    }

    /** How many entries the user has for the task (today only when today is set). */
    private int count(User u, String taskName, boolean today) {
        int n = 0;
        for (Entry e : entries(u, POINTS)) {
            if (taskName.equals(e.cname) && (!today || e.createTime.startsWith(Backend.now().substring(0, 10)))) {
                n++;
            }
        }
        return n;
    }

    /** The row of data.json "pointTasks" with that configCode or taskName. */
    JsonObject config(String key) {
        for (JsonElement e : b.seed.getAsJsonArray("pointTasks")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("configCode").getAsString().equals(key) || c.get("taskName").getAsString().equals(key)) {
                return c;
            }
        }
        throw new Fail(1, "活动不存在");
    }

    /** MrrwVo / XsrwVo rows of one kind of task. */
    private List<Map<String, Object>> tasks(User u, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("pointTasks")) {
            JsonObject c = e.getAsJsonObject();
            if (!kind.equals(c.get("kind").getAsString())) {
                continue;
            }
            String name = c.get("taskName").getAsString();
            int done = count(u, name, kind.equals("daily")), limit = c.get("limitNum").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("configCode", c.get("configCode").getAsString());
            m.put("taskName", name);
            m.put("des", c.get("des").getAsString());
            m.put("points", c.get("points").getAsInt());
            m.put("completedCount", done);
            m.put("limitNum", limit);
            m.put("completed", done >= limit);
            m.put("isCompleted", done >= limit);
            list.add(m);
        }
        return list;
    }

    /** Awards a newbie task once. */
    private void award(User u, String taskName) {
        JsonObject c = config(taskName);
        if (count(u, taskName, false) < c.get("limitNum").getAsInt()) {
            add(u, POINTS, c.get("points").getAsBigDecimal(), taskName, "新手任务", null);
        }
    }

    /** Awards a daily task up to its daily limit. */
    private Object daily(User u, String taskName) {
        JsonObject c = config(taskName);
        if (count(u, taskName, true) >= c.get("limitNum").getAsInt()) {
            return Backend.ok("今日任务已达上限", null);
        }
        add(u, POINTS, c.get("points").getAsBigDecimal(), taskName, "每日任务", null);
        return Backend.ok(taskName + "完成，获得" + c.get("points").getAsInt() + "积分", null);
    }

    /** A yuan amount at least withdraw_min_amount and at most max. */
    private BigDecimal checkAmount(BigDecimal yuan, BigDecimal max) {
        if (yuan.signum() <= 0 || yuan.compareTo(new BigDecimal(b.sysValue("withdraw_min_amount"))) < 0) {
            throw new Fail(1, "提现金额不能低于" + b.sysValue("withdraw_min_amount") + "元");
        }
        if (yuan.compareTo(max) > 0) {
            throw new Fail(1, "可提现金额不足");
        }
        return money(yuan);
    }

    private static BigDecimal number(String v, String msg) {
        try {
            return new BigDecimal(AuthApi.required(v, msg));
        } catch (NumberFormatException e) {
            throw new Fail(1, msg);
        }
    }

    private void addWithdrawal(User u, String ptCode, BigDecimal yuan, String type, String openId, String phone, String name) {
        Withdrawal w = new Withdrawal();
        w.userCode = u.userCode;
        w.ptName = ptName(ptCode);
        w.cname = "审核中";
        w.cCode = PENDING;
        w.amount = yuan;
        w.withdrawalType = type;
        w.acDes = ("1".equals(type) ? "提现到微信" : "提现到支付宝") + (phone == null ? "" : " " + phone);
        w.openId = openId;
        w.phoneNumber = phone;
        w.realName = name;
        w.createTime = Backend.now();
        withdrawals.add(w);
        if (openId != null) {
            u.userOpenid = openId;
        }
    }

    /** Points to cash: WeChat (withdrawType 1, openId) or Alipay (2, phoneNumber + realName). */
    private Object pointsApply(Req r) {
        User u = r.user();
        if (!u.realAuth) {
            throw new Fail(1, "请先完成实名认证");
        }
        String type = "1".equals(r.param("withdrawType")) ? "1" : "2";
        String openId = "1".equals(type) ? AuthApi.required(r.param("openId"), "请先授权微信") : null;
        String phone = "2".equals(type) ? AuthApi.required(r.param("phoneNumber"), "请输入支付宝账号") : null;
        String name = "2".equals(type) ? AuthApi.required(r.param("realName"), "请输入真实姓名") : null;
        BigDecimal yuan = checkAmount(number(r.param("cashAmount"), "请输入提现金额"), withdrawable(u));
        b.checkSms(u.userMobile, r.param("smsCode"));
        add(u, POINTS, yuan.multiply(ratio()).negate(), "积分提现", "提现" + yuan.toPlainString() + "元", null);
        addWithdrawal(u, POINTS, yuan, type, openId, phone, name);
        return Backend.ok("提现申请已提交，预计1-3个工作日到账", null);
    }

    /** Commission to WeChat (type 1) or Alipay (type 2); moneyNum is in fen. */
    private Object commissionWithdraw(Req r, String type, String openId, String phone, String name) {
        User u = r.user();
        BigDecimal yuan = checkAmount(number(r.param("moneyNum"), "请输入提现金额").movePointLeft(2), u.commission);
        add(u, COMMISSION, yuan.negate(), "佣金提现", "提现" + yuan.toPlainString() + "元", null);
        addWithdrawal(u, COMMISSION, yuan, type, openId, phone, name);
        return Backend.ok("提现申请已提交，预计1-3个工作日到账", null);
    }
}
