// Stand-in for the app's REST backend (stubs/backend, README): the in-memory server, its seed data, tokens, SMS codes and events.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for the app's REST backend, which cannot be had (README): an in-memory server on the JDK's HttpServer,
 * bound to 127.0.0.1, answering {code,msg,data}; its starting data comes from stubs/backend/data.json.
 * <p>
 * How an area is written: a class in this package with {@code static void register(Backend b)}, listed once in
 * {@link #registerAreas()}. It registers handlers by path (no leading slash) and method:
 * {@code b.get("yanke/x/list", r -> ...)} / {@code b.post(...)} need a valid token (else code 501 before the handler
 * runs); {@code b.getPublic(...)} / {@code b.postPublic(...)} don't.
 * <ul>
 * <li>The current user: {@code r.user()} (a {@link User}; in a public handler it throws the 501 reply when there is
 * no valid token), or {@code r.userOrNull()}.</li>
 * <li>Params: {@code r.param("k")} reads the query, then a form body, then a top-level key of a JSON object body, as a
 * String (numbers too), or null; {@code r.param("k", "alias", ...)} takes the first present; {@code r.intParam(k, def)}.
 * The whole JSON body: {@code r.json()} (a JsonElement, JsonNull when empty), or {@code r.body(SomeClass.class)}.
 * Multipart: {@code r.file()} (the first file part's bytes, or null).</li>
 * <li>Reply: return the {@code data} (a bean, Map, List, String, number, Boolean; Gson writes it by field name) for
 * {code:0,msg:"操作成功"}; return {@code Backend.ok("msg", data)} for another msg; for an error
 * {@code throw new Backend.Fail(1, "msg")} (data null). {@link #page(List, int)} builds the PageList shape.</li>
 * <li>Shared state: {@link #users} (by userCode), {@link #seed} (the whole data.json: an area reads its own top-level
 * section, e.g. {@code b.seed.getAsJsonArray("vipCards")}, and keeps its state in its own class),
 * {@link #checkSms(String, String)}, {@link #sysValue(String)}, {@link #now()}, {@link #newCode()},
 * {@link #on(String, Consumer)} / {@link #fire(String, User)} (events "userCreated", "profileSaved").</li>
 * </ul>
 * Handlers run one at a time on the server's single thread, so the state needs no locking.
 */
public class Backend {

    /** Registers every endpoint area: one line per area. */
    private void registerAreas() {
        AuthApi.register(this);
        ProfileApi.register(this);
        ContentApi.register(this);
        VideoApi.register(this);
        // backend-b areas below, one line each
        PointsApi points = PointsApi.register(this);
        TestApi tests = TestApi.register(this);
        InviteApi.register(this, points, tests);
        VipApi.register(this, points);
    }

    public static final int DEFAULT_PORT = 8089;
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler: returns the reply's data (or a {@link Reply}), or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error reply {code, msg, data:null}. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A whole envelope; return it from a handler to pick the msg (or code). */
    public static class Reply {
        public final int code;
        public final String msg;
        public final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(0, msg, data);
    }

    /** An account (the shared part; areas keep the rest in their own classes, keyed by userCode). */
    public static class User {
        public String userCode, userName, userNameEn, userMobile, realName, userIdcard, userSex, userAge;
        public String areaCode, myopiaDegree, userHeader, expireDate, svipExpireDate;
        public String userOpenid, userOpenidXiao, inviterCode, deviceNo, imeiMD5, oaidMD5;
        public String lastLoginIp, lastLoginTime, createTime;
        /** Plain in data.json; replaced by its salted hash at load. */
        public String password, salt;
        public int userLevel = 1, userType = 1;
        /** Balances of the points and commission accounts (the ledger keeps their history). */
        public BigDecimal points = BigDecimal.ZERO, commission = BigDecimal.ZERO;
        /** Whether the real-name check has passed ({@link #realName} and {@link #userIdcard} are then set). */
        public boolean realAuth;
        public String realAuthTime;
        public boolean cancelled;

        /** VIP (level 3 or 4) or SVIP (level 5), unexpired. */
        public boolean isVip() {
            String end = userLevel == 5 ? svipExpireDate : userLevel == 3 || userLevel == 4 ? expireDate : null;
            return end != null && end.compareTo(now()) > 0;
        }
    }

    private static class Token {
        final String userCode;
        final long expiresAt;

        Token(String userCode, long expiresAt) {
            this.userCode = userCode;
            this.expiresAt = expiresAt;
        }
    }

    private static class Sms {
        final String code;
        final long sentAt;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** An uploaded file, served back at /files/{name}. */
    static class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The starting data; the files of its URLs lie in the folder "files" beside it. */
    static final String DATA = System.getProperty("backend.data", "stubs/backend/data.json");
    private static final long TOKEN_MS = 30L * 24 * 3600 * 1000, SMS_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The least time between two codes to one phone (tests may lower it). */
    public long smsGapMs = 60 * 1000;
    /** data.json as loaded. */
    public final JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<Consumer<User>>> listeners = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Backend(int port, String seedText) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        seed = JsonParser.parseString(seedText.replace("{base}", baseUrl())).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            setPassword(u, u.password);
            users.put(u.userCode, u);
        }
        registerAreas();
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the data of stubs/backend/data.json
     * (or of the file named by the system property backend.data; {base} in it = {@link #baseUrl()}). */
    public static Backend start(int port) {
        try {
            return new Backend(port, new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend listening on " + b.baseUrl());
    }

    // ---- registration

    public void get(String path, Handler h) {
        route("GET", path, true, h);
    }

    public void post(String path, Handler h) {
        route("POST", path, true, h);
    }

    public void getPublic(String path, Handler h) {
        route("GET", path, false, h);
    }

    public void postPublic(String path, Handler h) {
        route("POST", path, false, h);
    }

    private void route(String method, String path, boolean needsUser, Handler h) {
        routes.put(method + " " + path, needsUser ? r -> {
            r.user();
            return h.handle(r);
        } : h);
    }

    public void on(String event, Consumer<User> listener) {
        listeners.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
    }

    public void fire(String event, User u) {
        for (Consumer<User> l : listeners.getOrDefault(event, List.of())) {
            l.accept(u);
        }
    }

    // ---- shared helpers

    public static String now() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** A new 32-hex id. */
    public static String newCode() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** {list, total, pageNum, pageSize:15, pages, hasNextPage} of one page of rows (pageNum < 1 = all rows). */
    public static Map<String, Object> page(List<?> rows, int pageNum) {
        int size = 15, total = rows.size();
        List<?> list = pageNum < 1 ? rows : rows.subList(Math.min(total, (pageNum - 1) * size), Math.min(total, pageNum * size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.put("total", total);
        m.put("pageNum", Math.max(pageNum, 1));
        m.put("pageSize", pageNum < 1 ? Math.max(total, size) : size);
        m.put("pages", pageNum < 1 ? 1 : (total + size - 1) / size);
        m.put("hasNextPage", pageNum >= 1 && pageNum * size < total);
        return m;
    }

    /** A system value of data.json's "sysValues", or null. */
    public String sysValue(String word) {
        JsonElement v = seed.getAsJsonObject("sysValues").get(word);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** "省 市 区" of a county code from data.json's "areas", else the code itself. */
    public String areaNames(String areaCode) {
        JsonElement v = areaCode == null ? null : seed.getAsJsonObject("areas").get(areaCode);
        return v == null ? areaCode : v.getAsString();
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.cancelled && mobile != null && mobile.equals(u.userMobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByName(String name) {
        for (User u : users.values()) {
            if (!u.cancelled && name != null && name.equals(u.userName)) {
                return u;
            }
        }
        return null;
    }

    /** Adds a new account (level 1, normal type; inviterCode may be null) and fires "userCreated". */
    public User addUser(String userName, String mobile, String password, String inviterCode) {
        User u = new User();
        u.userCode = newCode();
        u.userName = userName;
        u.userMobile = mobile;
        u.inviterCode = inviterCode;
        u.createTime = now();
        setPassword(u, password);
        users.put(u.userCode, u);
        fire("userCreated", u);
        return u;
    }

    public void setPassword(User u, String password) {
        u.salt = newCode();
        u.password = password == null ? null : hash(u.salt + password);
    }

    public boolean checkPassword(User u, String password) {
        return u.password != null && password != null && u.password.equals(hash(u.salt + password));
    }

    private static String hash(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a token for the user (valid 30 days). */
    public String issueToken(User u) {
        String t = newCode();
        tokens.put(t, new Token(u.userCode, System.currentTimeMillis() + TOKEN_MS));
        return t;
    }

    /** Revokes every token of the user. */
    public void revokeTokens(User u) {
        tokens.values().removeIf(t -> t.userCode.equals(u.userCode));
    }

    /** The user of a token ("Bearer " prefix allowed), or null when missing, unknown or expired. */
    public User userOfToken(String token) {
        if (token == null) {
            return null;
        }
        token = token.trim();
        if (token.startsWith("Bearer ")) {
            token = token.substring(7).trim();
        }
        Token t = tokens.get(token);
        User u = t == null || t.expiresAt < System.currentTimeMillis() ? null : users.get(t.userCode);
        return u == null || u.cancelled ? null : u;
    }

    /** Issues a 6-digit code for the phone, writing it to the console; Fail when the phone is bad or asked for
     * again within 60 s. */
    public String sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(1, "手机号格式不正确");
        }
        Sms last = sms.get(phone);
        long t = System.currentTimeMillis();
        if (last != null && t - last.sentAt < smsGapMs) {
            throw new Fail(1, "发送过于频繁，请稍后再试");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.put(phone, new Sms(code, t));
        System.out.println("SMS to " + phone + ": code " + code);
        return code;
    }

    /** The last code issued to the phone and not yet used (for tests), or null. */
    public String lastSms(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Checks a code sent to the phone and consumes it; Fail when wrong or expired. */
    public void checkSms(String phone, String code) {
        Sms s = phone == null ? null : sms.get(phone);
        if (s == null || s.code == null || code == null || !s.code.equals(code.trim())
                || System.currentTimeMillis() - s.sentAt > SMS_MS) {
            throw new Fail(1, "验证码错误或已过期");
        }
        sms.put(phone, new Sms(null, s.sentAt));
    }

    // ---- HTTP

    /** One request: its params, body, files and caller. */
    public class Req {
        public final String method, path;
        public final HttpExchange ex;
        public final byte[] body;
        private final Map<String, String> params = new LinkedHashMap<>();
        private JsonElement json;
        private byte[] file;

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(type);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    json = JsonParser.parseString(text);
                } else {
                    parseForm(text);
                }
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String type) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (headers.contains("filename=")) {
                    if (file == null) {
                        file = content.getBytes(StandardCharsets.ISO_8859_1);
                    }
                } else if (name.find()) {
                    params.putIfAbsent(name.group(1),
                            new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The first present of the names, from the query, a form or a JSON object body, as text; or null. */
        public String param(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v == null && json != null && json.isJsonObject()) {
                    JsonElement e = json.getAsJsonObject().get(n);
                    v = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                if (v != null) {
                    return v;
                }
            }
            return null;
        }

        public int intParam(String name, int def) {
            String v = param(name);
            try {
                return v == null || v.trim().isEmpty() ? def : new BigDecimal(v.trim()).intValue();
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The JSON body (JsonNull when empty). */
        public JsonElement json() {
            return json == null ? com.google.gson.JsonNull.INSTANCE : json;
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(json(), type);
        }

        /** The first file part of a multipart body, or null. */
        public byte[] file() {
            return file;
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public User userOrNull() {
            String auth = header("Authorization");
            return userOfToken(auth != null ? auth : header("token"));
        }

        /** The caller; the 501 reply when the token is missing, unknown or expired. */
        public User user() {
            User u = userOrNull();
            if (u == null) {
                throw new Fail(501, "登录已过期，请重新登录");
            }
            return u;
        }

        public String ip() {
            return ex.getRemoteAddress().getAddress().getHostAddress();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/")) {
                String name = path.substring(6);
                StoredFile f = files.get(name);
                java.nio.file.Path p = Paths.get(DATA).resolveSibling("files").resolve(name);
                if (f == null && !name.contains("/") && !name.startsWith(".") && Files.isRegularFile(p)) {
                    f = new StoredFile(Files.probeContentType(p), Files.readAllBytes(p));
                }
                if (f != null) {
                    send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.bytes);
                    return;
                }
            }
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            Reply reply;
            if (h == null) {
                send(ex, 404, new Reply(404, "接口不存在", null));
                return;
            }
            try {
                Object data = h.handle(new Req(ex, path));
                reply = data instanceof Reply ? (Reply) data : new Reply(0, "操作成功", data);
            } catch (Fail e) {
                reply = new Reply(e.code, e.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                reply = new Reply(1, "服务器错误：" + e, null);
            }
            send(ex, 200, reply);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, Reply reply) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
