// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of CMS texts, banners, dictionaries, system values, uploads and stats.
package backend;

import backend.Backend.Fail;
import backend.Backend.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** CMS texts, banners, dictionaries, system values, uploads and usage statistics of the replacement backend
 * (Backend). */
final class ContentApi {

    /** One stat/record event. */
    static class StatEvent {
        String userCode, type, time;
    }

    final List<StatEvent> stats = new ArrayList<>();

    static void register(Backend b) {
        ContentApi a = new ContentApi();
        b.getPublic("cms/cmsText/viewText", r -> {
            JsonObject t = find(b.seed.getAsJsonArray("cmsTexts"), "tCode", r.param("tCode"));
            if (t == null) {
                throw new Fail(1, "内容不存在");
            }
            return t;
        });
        b.getPublic("cms/banner/list", r -> rows(b, "banners", "ccode", r.param("ccode"), "sort"));
        b.getPublic("common/tools/getDictList", r -> rows(b, "dicts", "dictType", r.param("dictType"), "dictSort"));
        b.getPublic("common/tools/getSysKeyValue", r -> {
            String v = b.sysValue(r.param("word"));
            if (v == null) {
                throw new Fail(1, "参数不存在");
            }
            return v;
        });
        b.getPublic("common/tools/getSysKeyValue2", r -> {
            String word = r.param("word");
            JsonElement v = word == null ? null : b.seed.getAsJsonObject("sysValues2").get(word);
            if (v == null) {
                throw new Fail(1, "参数不存在");
            }
            return v;
        });
        b.post("common/upload/filetoAliyunOSS", r -> {
            byte[] bytes = r.file();
            if (bytes == null || bytes.length == 0) {
                throw new Fail(1, "请选择文件");
            }
            boolean png = bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            String name = Backend.newCode() + (png ? ".png" : ".jpg");
            b.files.put(name, new Backend.StoredFile(png ? "image/png" : "image/jpeg", bytes));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", b.baseUrl() + "files/" + name);
            return Backend.ok("上传成功", m);
        });
        b.postPublic("stat/record", r -> {
            User u = r.userOrNull();
            StatEvent e = new StatEvent();
            e.userCode = u == null ? null : u.userCode;
            e.type = r.param("type");
            e.time = Backend.now();
            a.stats.add(e);
            return Backend.ok("操作成功", null);
        });
    }

    /** The first object of the array whose key has the value, or null. */
    static JsonObject find(Iterable<JsonElement> array, String key, String value) {
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rows of a data.json array whose key has the value, by a numeric sort key. */
    private static List<JsonObject> rows(Backend b, String array, String key, String value, String sort) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray(array)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingInt(o -> o.get(sort).getAsInt()));
        return list;
    }
}
