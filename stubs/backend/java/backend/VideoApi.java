// Stand-in for the app's REST backend (stubs/backend, README): the endpoints of videos.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.User;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The video catalogue (知识库) of the replacement backend (Backend): list, search, likes, favourites, play URL. */
final class VideoApi {

    static class Video {
        String videoCode, cateCode, videoTitle, videoDes, videoPic, videoUrl, videoTime, needVip, createTime;
        int videoOk, videoFav;
    }

    private final Map<String, Video> videos = new LinkedHashMap<>();
    /** userCode + "|" + videoCode */
    private final Set<String> likes = new HashSet<>();
    /** userCode + "|" + videoCode, oldest first */
    private final Set<String> collects = new java.util.LinkedHashSet<>();

    static void register(Backend b) {
        VideoApi a = new VideoApi();
        for (JsonElement e : b.seed.getAsJsonArray("videos")) {
            Video v = Backend.GSON.fromJson(e, Video.class);
            a.videos.put(v.videoCode, v);
        }
        b.postPublic("yanke/video/list", a::list);
        b.getPublic("yanke/video/view", r -> {
            Video v = a.video(r);
            Map<String, Object> m = a.row(v, r.userOrNull());
            m.put("videoUrl", allowed(v, r.userOrNull()) ? v.videoUrl : "");
            m.put("needVip", v.needVip);
            m.put("videoTime", v.videoTime);
            return m;
        });
        b.get("yanke/video/videoUrl", r -> {
            Video v = a.video(r);
            if (!allowed(v, r.user())) {
                throw new Fail(1, "开通会员后可观看");
            }
            return v.videoUrl;
        });
        b.get("yanke/video/like", r -> {
            Video v = a.video(r);
            boolean on = toggle(a.likes, r.user().userCode + "|" + v.videoCode);
            v.videoOk += on ? 1 : -1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isLike", on);
            m.put("videoOk", v.videoOk);
            return m;
        });
        b.get("yanke/video/collect", r -> {
            Video v = a.video(r);
            boolean on = toggle(a.collects, r.user().userCode + "|" + v.videoCode);
            v.videoFav += on ? 1 : -1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isCollect", on);
            m.put("videoFav", v.videoFav);
            return m;
        });
        b.get("yanke/video/myCollect", r -> {
            String prefix = r.user().userCode + "|";
            String code = r.param("videoCode");
            if (code != null) {
                return a.collects.contains(prefix + code);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String k : a.collects) {
                if (k.startsWith(prefix)) {
                    Video v = a.videos.get(k.substring(prefix.length()));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("videoCode", v.videoCode);
                    m.put("videoTitle", v.videoTitle);
                    m.put("videoDes", v.videoDes);
                    m.put("videoPic", v.videoPic);
                    list.add(0, m);
                }
            }
            return Backend.page(list, 0);
        });
        b.getPublic("yanke/video/search/suggest", r -> {
            String kw = r.param("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Video v : a.videos.values()) {
                if (kw != null && !kw.trim().isEmpty() && list.size() < 10
                        && v.videoTitle.toLowerCase().contains(kw.trim().toLowerCase())) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("videoCode", v.videoCode);
                    m.put("videoTitle", v.videoTitle);
                    list.add(m);
                }
            }
            return list;
        });
    }

    /** Adds the key when absent, else removes it; whether it is now in. */
    private static boolean toggle(Set<String> set, String key) {
        return set.add(key) || !set.remove(key);
    }

    /** Free videos for everybody, the others for VIP and SVIP. */
    private static boolean allowed(Video v, User u) {
        return !"1".equals(v.needVip) || u != null && u.isVip();
    }

    private Video video(Req r) {
        Video v = videos.get(r.param("videoCode"));
        if (v == null) {
            throw new Fail(1, "视频不存在");
        }
        return v;
    }

    /** A VideoListVo row for the caller (or anonymous). */
    private Map<String, Object> row(Video v, User u) {
        String key = (u == null ? "" : u.userCode) + "|" + v.videoCode;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("videoCode", v.videoCode);
        m.put("cateCode", v.cateCode);
        m.put("videoTitle", v.videoTitle);
        m.put("videoDes", v.videoDes);
        m.put("videoPic", v.videoPic);
        m.put("videoOk", v.videoOk);
        m.put("videoFav", v.videoFav);
        m.put("isLike", u != null && likes.contains(key));
        m.put("isCollect", u != null && collects.contains(key));
        m.put("createTime", v.createTime);
        return m;
    }

    /** Newest first, by category ("" = all) and title, one page. */
    private Object list(Req r) {
        String cate = r.param("cateCode"), title = r.param("videoTitle");
        User u = r.userOrNull();
        List<Video> found = new ArrayList<>();
        for (Video v : videos.values()) {
            if ((AuthApi.isBlank(cate) || cate.equals(v.cateCode))
                    && (AuthApi.isBlank(title) || v.videoTitle.contains(title.trim()))) {
                found.add(v);
            }
        }
        found.sort(Comparator.comparing((Video v) -> v.createTime).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Video v : found) {
            rows.add(row(v, u));
        }
        return Backend.page(rows, Math.max(1, r.intParam("pageNum", 1)));
    }
}
