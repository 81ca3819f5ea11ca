/*
 * Runs RestClient against a JDK HttpServer on a free loopback port. The handler records each
 * request as a Seen in a queue and answers HTTP 200 with the JSON the current test put in reply,
 * so reply must be set before each call. setUp configures AppCore with the authorization
 * interceptor plus one that rewrites each request's port to this server's. A test starts a call,
 * await pumps the main looper until a callback fills an AtomicReference, and lastSeen takes the
 * recorded request so its method, URI, headers and body can be checked.
 */
package vch.lib.core.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalvalio.eyes.bean.vo.UserInfoVo;
import com.zalvalio.eyes.interceptor.AuthorizationInterceptor;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.net.common.RException;
import vch.lib.core.util.storage.AppPreference;

/**
 * RestClient against a local HTTP server: envelope handling, the token header and uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    /** One request as the server saw it. */
    static final class Seen {
        /**
         * A header field stays null when the request lacks that header, because getFirst returns
         * null.
         */
        String method, uri, authorization, contentType, body;
    }

    /**
     * The handler runs on the server's threads, so requests are passed to the test thread through
     * this blocking queue.
     */
    private final LinkedBlockingQueue<Seen> seen = new LinkedBlockingQueue<>();
    /**
     * Written by the test thread and read by the handler thread, hence volatile.
     */
    private volatile String reply;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Seen s = new Seen();
            s.method = exchange.getRequestMethod();
            s.uri = exchange.getRequestURI().toString();
            s.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            s.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            // The body is read completely before replying so that POST and multipart bodies are
            // captured.
            s.body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            seen.add(s);
            byte[] out = reply.getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            // The exact byte length gives a fixed-length response that the client can read to its
            // end.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The real port is known only after binding, and the port-rewriting interceptor captures
        // it.
        int port = server.getAddress().getPort();
        // API_HOST comes from assets/prod.properties; the last interceptor sends the calls to this server's port.
        AppCore.init(RuntimeEnvironment.getApplication())
                .withInterceptor(new AuthorizationInterceptor())
                .withInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().port(port).build()).build()))
                .configure();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Seen lastSeen() throws InterruptedException {
        // A request can arrive on another thread after the callback, so the poll waits up to 10
        // seconds; a null result fails with the message.
        Seen s = seen.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", s);
        return s;
    }

    /** Idles the main looper, where replies are delivered, until ref is set. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // The loop runs tasks posted to the main looper, then sleeps so the network thread can
        // progress; the final idle flushes anything posted after the reference was set.
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no callback", ref.get());
        return ref.get();
    }

    @Test
    public void typedBeanIsParsedFromDataOfCodeZero() throws Exception {
        // Code 0 with an object in data is the case where data is bound to UserInfoVo.
        reply = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"token\":\"t1\",\"userName\":\"张三\"}}";
        AtomicReference<UserInfoVo> result = new AtomicReference<>();
        RestClient.builder()
                .url("user/info?x=1")
                .params("page", 2)
                .params(new HashMap<String, Object>() {{
                    put("a", "b");
                    put("none", null);
                }})
                .success(new ISuccess<UserInfoVo>() {
                    @Override
                    public void onSuccess(UserInfoVo response) {
                        result.set(response);
                    }
                })
                .build()
                .get();
        assertEquals("张三", await(result).getUserName());
        assertEquals("t1", result.get().getToken());
        Seen s = lastSeen();
        assertEquals("GET", s.method);
        // The query already in the URL comes first, and the builder's params are appended after
        // "&".
        assertTrue(s.uri, s.uri.startsWith("/user/info?x=1&"));
        assertTrue(s.uri, s.uri.contains("page=2") && s.uri.contains("a=b") && !s.uri.contains("none"));
    }

    @Test
    public void nonZeroCodeReachesErrorWithToastAnd501LogsOut() throws Exception {
        // The flag starts true so that logging out on 501 is observable.
        AppCore.setLauncher(true);
        for (String code : new String[]{"1", "501"}) {
            // a refusal may carry plain text as its data
            reply = "{\"code\":" + code + ",\"msg\":\"失败" + code + "\",\"data\":" + ("1".equals(code) ? "\"余额不足\"" : "null") + "}";
            AtomicReference<RException> error = new AtomicReference<>();
            AtomicReference<UserInfoVo> result = new AtomicReference<>();
            RestClient.builder()
                    .url("user/login")
                    .requestBody(new HashMap<String, Object>() {{
                        put("user", "u1");
                    }})
                    .success(new ISuccess<UserInfoVo>() {
                        @Override
                        public void onSuccess(UserInfoVo response) {
                            result.set(response);
                        }
                    })
                    .error(error::set)
                    .build()
                    .post();
            assertEquals(code, await(error).getCode());
            assertNull(result.get());
            assertEquals("失败" + code, ShadowToast.getTextOfLatestToast());
            // Code 1 runs first and must leave the flag true; only 501 clears it.
            assertEquals("501".equals(code), !AppCore.isLauncher());
            Seen s = lastSeen();
            assertEquals("POST", s.method);
            // The requestBody map is sent as a JSON body, not as form fields.
            assertEquals("{\"user\":\"u1\"}", s.body);
            assertTrue(s.contentType, s.contentType.startsWith("application/json"));
        }
    }

    @Test
    public void rawCallbackGetsWholeBodyUnchecked() throws Exception {
        // With an untyped ISuccess, even code 7 is delivered as the whole body, with no error
        // path.
        reply = "{\"code\":7,\"msg\":\"m\",\"data\":\"d\"}";
        AtomicReference<Object> result = new AtomicReference<>();
        RestClient.builder()
                .url("common/sms/smsSendByAli")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(Object response) {
                        result.set(response);
                    }
                })
                .build()
                .post();
        assertEquals(reply, await(result));
        assertEquals("POST", lastSeen().method);
    }

    @Test
    public void storedTokenIsSentOnlyToTheApiHost() throws Exception {
        reply = "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}";
        // The first call runs before any token is stored, the second runs after one is stored, and
        // the third uses an absolute URL on another host; only the second may carry the header.
        String[] urls = {"user/info", "user/info", "http://localhost/sns/userinfo"};
        String[] expected = {null, "tok-1", null};
        for (int i = 0; i < urls.length; i++) {
            // The token stays stored for the third call, so its absence there comes from the host
            // check alone.
            if (i == 1) {
                AppPreference.putString("Authorization", "tok-1");
            }
            AtomicReference<String> result = new AtomicReference<>();
            RestClient.builder().url(urls[i]).success(new ISuccess<String>() {
                @Override
                public void onSuccess(String response) {
                    result.set(response);
                }
            }).build().get();
            await(result);
            // The port rewrite applies to every request, so even the localhost call reaches this
            // server and can be inspected.
            assertEquals(urls[i], expected[i], lastSeen().authorization);
        }
    }

    @Test
    public void uploadSendsTheFileAsMultipart() throws Exception {
        reply = "{\"code\":0,\"msg\":\"上传成功\",\"data\":{\"url\":\"http://127.0.0.1/files/1.jpg\"}}";
        File file = File.createTempFile("avatar", ".jpg");
        file.deleteOnExit();
        Files.write(file.toPath(), "JPEG-BYTES".getBytes(UTF_8));
        AtomicReference<String> result = new AtomicReference<>();
        RestClient.builder()
                .url("common/upload/filetoAliyunOSS")
                .file(file)
                .success(new ISuccess<String>() {
                    @Override
                    public void onSuccess(String response) {
                        result.set(response);
                    }
                })
                .build()
                .upload();
        assertEquals(reply, await(result));
        Seen s = lastSeen();
        assertEquals("POST", s.method);
        // The upload must be multipart, with the temp file's name in its part header and its bytes
        // sent unchanged.
        assertTrue(s.contentType, s.contentType.startsWith("multipart/form-data"));
        assertTrue(s.body, s.body.contains("filename=\"" + file.getName() + "\""));
        assertTrue(s.body, s.body.contains("JPEG-BYTES"));
    }
}
