/*
 * Builds and sends one asynchronous HTTP request through the shared RestService. Builder collects
 * the URL, query parameters, an optional JSON body, an optional file and the callbacks, and build
 * fixes them in final fields. get, post or upload then chooses the method. Each goes through
 * request, which picks the matching RestService call and enqueues it with a RequestCallbacks that
 * holds the callbacks.
 */
package vch.lib.core.net;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import vch.lib.core.net.callback.IError;
import vch.lib.core.net.callback.IFailure;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.net.callback.RequestCallbacks;

/**
 * 网络请求：RestClient.builder().url(..).params(..).success(..).build().get()
 */
public final class RestClient {

    /**
     * Media type of the raw JSON body, sent only when requestBody was set.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    private final String URL;
    private final Map<String, Object> PARAMS;
    private final Object BODY;
    private final File FILE;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;

    private RestClient(Builder builder) {
        URL = builder.url;
        PARAMS = builder.params;
        BODY = builder.body;
        FILE = builder.file;
        SUCCESS = builder.success;
        ERROR = builder.error;
        FAILURE = builder.failure;
    }

    public static Builder builder() {
        return new Builder();
    }

    private void request(HttpMethod method) {
        // The service is fetched on every request, so a changed host or interceptor list in
        // AppCore takes effect.
        RestService service = RestCreator.getRestService();
        Call<String> call;
        switch (method) {
            case GET:
                call = service.get(URL, PARAMS);
                break;
            case POST_RAW:
                // BODY is never null here, because post picks POST_RAW only when BODY is set.
                String json = tree(BODY).toString();
                call = service.postBody(URL, RequestBody.create(JSON, json));
                break;
            case UPLOAD:
                // FILE must be set before upload, or getName throws. The part is named "file" and
                // sends the file's bytes as application/octet-stream.
                call = service.upload(URL, MultipartBody.Part.createFormData("file", FILE.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), FILE)));
                break;
            // Any method without its own case, plain POST among them, sends PARAMS through
            // service.post.
            default:
                call = service.post(URL, PARAMS);
                break;
        }
        // Only the success, error and failure callbacks are handed on. The response arrives
        // through the callback executor that RestCreator sets, which is the main thread.
        call.enqueue(new RequestCallbacks(null, SUCCESS, ERROR, FAILURE, null));
    }

    public void get() {
        request(HttpMethod.GET);
    }

    /**
     * 设置了 requestBody 时以 JSON 作为请求体，否则参数放在查询串中
     */
    public void post() {
        request(BODY != null ? HttpMethod.POST_RAW : HttpMethod.POST);
    }

    public void upload() {
        request(HttpMethod.UPLOAD);
    }

    public static final class Builder {

        private String url;
        /**
         * The map starts empty and is never null, so GET and POST always have a map to send, even
         * with no parameters.
         */
        private final Map<String, Object> params = new HashMap<>();
        private Object body;
        private File file;
        private ISuccess success;
        private IError error;
        private IFailure failure;

        private Builder() {
        }

        /**
         * 相对 API_HOST 的路径（可带 ?查询串），或完整的 http(s) 地址
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 查询参数；值为 null 的不发送
         */
        public Builder params(String key, Object value) {
            // A null value adds nothing, and it does not remove a key set earlier. For example,
            // params("a", 1) followed by params("a", null) still sends a=1. A repeated non-null
            // key keeps its last value.
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public Builder params(Map<String, ?> params) {
            // Each entry goes through the single-pair method, so null values are dropped the same
            // way.
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
            return this;
        }

        /**
         * JSON 请求体（对象、Map 或 List），用于 post()
         */
        public Builder requestBody(Object body) {
            this.body = body;
            return this;
        }

        public Builder file(File file) {
            this.file = file;
            return this;
        }

        public Builder success(ISuccess success) {
            this.success = success;
            return this;
        }

        public Builder error(IError error) {
            this.error = error;
            return this;
        }

        public Builder failure(IFailure failure) {
            this.failure = failure;
            return this;
        }

        /**
         * build checks nothing; a missing url or file shows up only when the request is sent.
         */
        public RestClient build() {
            return new RestClient(this);
        }
    }

    /**
     * The body as JSON. Gson writes an anonymous subclass (a double-brace initialised map or bean,
     * e.g. TestActivity's TestUploadDto) as null, so it is written as its superclass, and a list
     * element by element.
     */
    private static JsonElement tree(Object o) {
        // Lists are converted element by element so that each element gets its own anonymous-class
        // handling; nested lists recurse.
        if (o instanceof List) {
            JsonArray array = new JsonArray();
            for (Object e : (List<?>) o) {
                array.add(tree(e));
            }
            return array;
        }
        // o must not be null, and that includes list elements. Example: new HashMap<String,
        // Object>(){{ put("a", 1); }} is an anonymous class whose superclass is HashMap, so it is
        // written as a HashMap. The loop also climbs through an anonymous class nested in another.
        Class<?> c = o.getClass();
        while (c.isAnonymousClass()) {
            c = c.getSuperclass();
        }
        // Passing c as the type makes Gson use the adapter for that named class instead of the
        // anonymous runtime class.
        return new Gson().toJsonTree(o, c);
    }
}
