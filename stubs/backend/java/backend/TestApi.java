// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of vision test configs, test data and reminder tasks.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Vision tests of the replacement backend (Backend): test configs, test sessions and their statistics, reminder
 * tasks. Fires "testAdded" with the tester after each stored session. */
final class TestApi {

    /** One stored test: both eyes on the 5-point scale (null = eye not tested). */
    static class Session {
        String testCode, userCode, testTime, testType, testType2, testType3, testChannel, userAge, userSex, testOK;
        Double left, right;
    }

    /** A reminder task; taskState 1 = on, 0 = off. */
    static class Task {
        String taskCode, userCode, taskWeek, taskTime, taskDes, createTime;
        int taskState;
    }

    private final Backend b;
    private final Map<String, JsonObject> configs = new HashMap<>();
    /** Oldest first. */
    private final List<Session> sessions = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();

    private TestApi(Backend b) {
        this.b = b;
    }

    static TestApi register(Backend b) {
        TestApi a = new TestApi(b);
        b.get("yanke/TestConfig/default", r -> a.configs.get(r.user().userCode));
        b.post("yanke/TestConfig/add", r -> a.saveConfig(r.user(), r.json().getAsJsonObject()));
        b.post("yanke/TestConfig/edit", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject old = a.configs.get(r.user().userCode);
            JsonElement code = body.get("configCode");
            if (code != null && !code.isJsonNull() && (old == null || !old.get("configCode").equals(code))) {
                throw new Fail(1, "配置不存在");
            }
            return Backend.ok("修改成功", a.saveConfig(r.user(), body));
        });
        b.post("yanke/testData/add", a::add);
        b.get("yanke/testData/list", r -> {
            String date = r.param("date");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Session s : a.sessionsOf(r.user().userCode)) {
                if (date == null || date.isEmpty() || s.testTime.startsWith(date)) {
                    rows.add(a.hisRow(s));
                }
            }
            return Backend.page(rows, r.intParam("pageNum", 0));
        });
        b.get("yanke/testData/count", r -> {
            YearMonth m = YearMonth.parse(AuthApi.required(r.param("date"), "请选择月份"));
            return a.chart(r.user().userCode, m.atDay(1), m.lengthOfMonth());
        });
        b.get("yanke/testData/todayAndWeek", r -> a.todayAndWeek(r.user()));
        b.get("yanke/testData/view2", r -> a.detail(r));
        b.getPublic("yanke/testData/indexCount", r -> {
            String auth = r.header("Authorization");
            if (auth != null && !auth.trim().isEmpty()) {
                r.user();
            }
            long users = b.users.values().stream().filter(u -> !u.cancelled).count();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userCount", users);
            m.put("dataCount", a.sessions.size());
            return m;
        });
        b.get("yanke/testTask/list", r -> {
            List<Task> mine = new ArrayList<>();
            for (Task t : a.tasks) {
                if (t.userCode.equals(r.user().userCode)) {
                    mine.add(t);
                }
            }
            return Backend.page(mine, 0);
        });
        b.post("yanke/testTask/add", r -> {
            Task t = new Task();
            t.taskWeek = AuthApi.required(r.param("taskWeek"), "请选择提醒日期");
            t.taskTime = AuthApi.required(r.param("taskTime"), "请选择提醒时间");
            t.taskDes = r.param("taskDes");
            t.taskCode = Backend.newCode();
            t.userCode = r.user().userCode;
            t.createTime = Backend.now();
            t.taskState = 1;
            a.tasks.add(t);
            return Backend.ok("添加成功", t.taskCode);
        });
        b.get("yanke/testTask/enabledOrDisable", r -> {
            Task t = a.task(r);
            t.taskState = 1 - t.taskState;
            return Backend.ok(t.taskState == 1 ? "已开启" : "已关闭", t.taskState);
        });
        b.get("yanke/testTask/remove", r -> {
            Task t = a.task(r);
            a.tasks.remove(t);
            return Backend.ok("删除成功", t.taskCode);
        });
        return a;
    }

    /** The user's config with the body's keys set; created (with a new configCode) when missing. */
    private String saveConfig(User u, JsonObject body) {
        JsonObject c = configs.get(u.userCode);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("configCode", Backend.newCode());
            c.addProperty("configDegree", "5.0");
            configs.put(u.userCode, c);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("configCode") && !e.getValue().isJsonNull()) {
                c.add(e.getKey(), e.getValue());
            }
        }
        return c.get("configCode").getAsString();
    }

    /** The threshold of good vision: the user's configDegree, else 5.0. */
    private double degree(String userCode) {
        JsonObject c = configs.get(userCode);
        JsonElement d = c == null ? null : c.get("configDegree");
        try {
            return d == null || d.isJsonNull() ? 5.0 : Double.parseDouble(d.getAsString());
        } catch (NumberFormatException e) {
            return 5.0;
        }
    }

    /** "好" when every tested eye reaches the user's threshold, else "差". */
    private String ok(String userCode, Double left, Double right) {
        double d = degree(userCode);
        boolean any = left != null || right != null;
        return any && (left == null || left >= d) && (right == null || right >= d) ? "好" : "差";
    }

    /** A reading on the 5-point scale; decimal readings (scale "1.0") become 5 + log10(v). Null when not tested. */
    private static Double fivePoint(String value, String scale) {
        double v;
        try {
            v = Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
        if (v <= 0) {
            return null;
        }
        return round1("1.0".equals(scale) ? 5 + Math.log10(v) : v);
    }

    static Double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** One decimal, "" for none. */
    static String fmt(Double v) {
        return v == null ? "" : String.format("%.1f", v);
    }

    /** The body is [left, right] (each also told by its testEyeType). */
    private Object add(Req r) {
        User u = r.user();
        JsonArray eyes = r.json().isJsonArray() ? r.json().getAsJsonArray() : new JsonArray();
        if (eyes.size() == 0) {
            throw new Fail(1, "没有测试数据");
        }
        Session s = new Session();
        for (int i = 0; i < eyes.size(); i++) {
            JsonObject e = eyes.get(i).getAsJsonObject();
            String eye = text(e, "testEyeType");
            Double v = fivePoint(text(e, "testData"), text(e, "testType2"));
            if ("右眼".equals(eye) || eye.isEmpty() && i == 1) {
                s.right = v;
            } else {
                s.left = v;
            }
            s.testType = text(e, "testType");
            s.testType2 = text(e, "testType2");
            s.testType3 = text(e, "testType3");
            s.testChannel = text(e, "testChannel");
            s.userAge = text(e, "userAge");
            s.userSex = text(e, "userSex");
        }
        s.testCode = Backend.newCode();
        s.userCode = u.userCode;
        s.testTime = Backend.now();
        s.testOK = ok(u.userCode, s.left, s.right);
        sessions.add(s);
        b.fire("testAdded", u);
        return Backend.ok("测试结果已保存", s.testCode);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The user's sessions, newest first. */
    List<Session> sessionsOf(String userCode) {
        List<Session> list = new ArrayList<>();
        for (int i = sessions.size() - 1; i >= 0; i--) {
            if (sessions.get(i).userCode.equals(userCode)) {
                list.add(sessions.get(i));
            }
        }
        return list;
    }

    private Map<String, Object> hisRow(Session s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("testCode", s.testCode);
        m.put("testTime", s.testTime);
        m.put("leftDate", fmt(s.left));
        m.put("rightDate", fmt(s.right));
        m.put("testOK", s.testOK);
        m.put("testType", s.testType);
        m.put("testType2", s.testType2);
        m.put("testType3", s.testType3);
        return m;
    }

    /** The mean of the non-null values, 1 decimal, or null. */
    static Double avg(List<Double> values) {
        double sum = 0;
        int n = 0;
        for (Double v : values) {
            if (v != null) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? null : round1(sum / n);
    }

    /** The average reading of one eye over the sessions, or null. */
    static Double avg(List<Session> list, boolean left) {
        List<Double> values = new ArrayList<>();
        for (Session s : list) {
            values.add(left ? s.left : s.right);
        }
        return avg(values);
    }

    /** The mean of both eyes' readings, or null. */
    static Double mean(Session s) {
        return avg(java.util.Arrays.asList(s.left, s.right));
    }

    /** TestChartVo over the days from the first: each day's last reading per eye, 0 when none. */
    Map<String, Object> chart(String userCode, LocalDate first, int days) {
        List<String> dates = new ArrayList<>();
        List<Float> left = new ArrayList<>(), right = new ArrayList<>();
        List<Session> mine = sessionsOf(userCode);
        for (int i = 0; i < days; i++) {
            String day = first.plusDays(i).toString();
            Session last = null;
            for (Session s : mine) {
                if (s.testTime.startsWith(day)) {
                    last = s;
                    break;
                }
            }
            dates.add(day);
            left.add(last == null || last.left == null ? 0f : last.left.floatValue());
            right.add(last == null || last.right == null ? 0f : last.right.floatValue());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", dates);
        m.put("leftTestData", left);
        m.put("rightTestData", right);
        return m;
    }

    private Map<String, Object> todayAndWeek(User u) {
        String today = LocalDate.now().toString(), weekStart = LocalDate.now().minusDays(6).toString();
        List<Session> week = new ArrayList<>();
        Session latestToday = null;
        for (Session s : sessionsOf(u.userCode)) {
            if (s.testTime.compareTo(weekStart) >= 0) {
                week.add(s);
            }
            if (latestToday == null && s.testTime.startsWith(today)) {
                latestToday = s;
            }
        }
        Double wl = avg(week, true), wr = avg(week, false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("todayLeftTestData", latestToday == null ? "" : fmt(latestToday.left));
        m.put("todayRightTestData", latestToday == null ? "" : fmt(latestToday.right));
        m.put("weekLeftTestData", fmt(wl));
        m.put("weekRightTestData", fmt(wr));
        m.put("testOK", week.isEmpty() ? "" : ok(u.userCode, wl, wr));
        return m;
    }

    /** TestResult: the caller's latest session against every user's latest one. */
    private Map<String, Object> detail(Req r) {
        User u = r.user();
        String code = r.param("userCode");
        if (code != null && !code.equals(u.userCode)) {
            throw new Fail(1, "无权查看该用户");
        }
        List<Session> mine = sessionsOf(u.userCode);
        if (mine.isEmpty()) {
            throw new Fail(1, "暂无测试记录");
        }
        Session me = mine.get(0);
        Map<String, Session> latest = new LinkedHashMap<>();
        for (int i = sessions.size() - 1; i >= 0; i--) {
            latest.putIfAbsent(sessions.get(i).userCode, sessions.get(i));
        }
        List<Session> all = new ArrayList<>(latest.values());
        Double myMean = mean(me);
        int others = 0, lower = 0;
        for (Session s : all) {
            if (!s.userCode.equals(u.userCode)) {
                others++;
                Double m = mean(s);
                if (m != null && myMean != null && m < myMean) {
                    lower++;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("testData_left", fmt(me.left));
        m.put("testData_right", fmt(me.right));
        m.put("testData_left_avg", fmt(avg(all, true)));
        m.put("testData_right_avg", fmt(avg(all, false)));
        m.put("percentPeople", (others == 0 ? 100 : lower * 100 / others) + "%");
        return m;
    }

    private Task task(Req r) {
        String code = r.param("taskCode");
        for (Task t : tasks) {
            if (t.taskCode.equals(code) && t.userCode.equals(r.user().userCode)) {
                return t;
            }
        }
        throw new Fail(1, "提醒不存在");
    }
}
