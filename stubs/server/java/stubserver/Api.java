// 应用后台的替身（stubs/server）：应用的后台无法获得，这里按 ApiService 的各个接口计算回复。
// 每个方法对应一个接口，按区域分组（登录、首页、案件、地图/网格、资讯、我的、钱包）。
// 主接口的外壳为 {success, message, data}；zf-app、decision、system/common 为 {code, msg, data}；
// ssp/file 与 /api/relation/getUserInfo 直接返回各自的 bean。
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static stubserver.Store.arr;
import static stubserver.Store.blank;
import static stubserver.Store.byId;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.now;
import static stubserver.Store.s;

/**
 * Computes the JSON replies of the app's back-end endpoints, one method per endpoint, from shared
 * lists and JSON objects reached through a Store. Each method takes a parsed request and, for most
 * endpoints, a user object u whose id marks records as that user's own. Methods check their input
 * in a fixed order and return a failure shell with a message on the first problem. Otherwise they
 * read or change the shared objects in place, so later calls see likes, comments, sign-ins and
 * ledger rows added earlier. They wrap the result with ok, zf or file.
 */
final class Api {
    /**
     * Used by checkLoginStatus as the message for a token that finds no user, sent with data false
     * inside a success shell.
     */
    static final String EXPIRED = "登录已过期，请重新登录";
    /**
     * Index k is the k-th slot of the week counted from Monday. Each key names three integral
     * config fields, so slot 3 reads three, threeType and threeMoney.
     */
    private static final String[] WEEK_KEYS = {"one", "two", "three", "four", "five", "six", "seven"};

    private final Store st;
    private final StubServer server;

    Api(Store st, StubServer server) {
        this.st = st;
        this.server = server;
    }

    // ---- 外壳 ----

    JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    /**
     * Data that is already a JsonElement is added as it is; anything else goes through Gson's
     * toJsonTree, so ok(true) gives data true and ok(null) gives JSON null.
     */
    JsonObject ok(Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : st.gson.toJsonTree(data));
        return o;
    }

    /**
     * Every validation error in this class comes back through this shell, with data present as
     * JSON null rather than left out.
     */
    JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /**
     * Shell for the zf-app style routes: a numeric code (200 or 500 in this class) and msg replace
     * success and message; data is converted as in ok.
     */
    JsonObject zf(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : st.gson.toJsonTree(data));
        return o;
    }

    /** ssp/file 的外壳 {success, msg, data} */
    JsonObject file(boolean success, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        // Unlike ok, data here is never run through Gson; a null argument becomes JSON null.
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /**
     * Takes alternating keys and values, so the count must be even and every even slot a String,
     * or the cast or kv[k + 1] throws. Values are typed by class: JsonElements are added as they
     * are, Numbers and Booleans as primitives, null as JSON null, and anything else as its
     * String.valueOf text.
     */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[k], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[k], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[k], (Boolean) v);
            } else {
                o.addProperty((String) kv[k], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    // ======== 登录 ========

    JsonElement sendCode(StubServer.Req r) {
        String phone = r.str("phone");
        // Only 11 digits starting with 1 pass; a null phone fails here before matches is called.
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        // Six digits with leading zeros, so a draw of 4821 becomes 004821. A new code for the same
        // phone replaces the one kept before.
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.smsCodes.put(phone, code);
        String line = "SMS code for " + phone + ": " + code;
        // No message is sent anywhere; the code only reaches the console and the SMS log.
        System.out.println(line);
        st.smsLog.append(line).append('\n');
        return ok("验证码已发送");
    }

    JsonElement loginByCode(StubServer.Req r) {
        String phone = r.str("phone");
        String code = r.str("code");
        if (blank(phone) || blank(code)) {
            return fail("请输入手机号和验证码");
        }
        // The trimmed input is compared with the stored code. A phone that never asked for a code
        // has none stored, so any input fails.
        if (!code.trim().equals(st.smsCodes.get(phone))) {
            return fail("验证码错误");
        }
        // Removing the code after a match makes each code single-use.
        st.smsCodes.remove(phone);
        return ok(st.newToken(st.userByPhone(phone, true)), "登录成功");
    }

    /** 一键登录：运营商 SDK 替身给出的 token 形如 "cmcc-<手机号>" */
    JsonElement loginByLocalPhone(StubServer.Req r) {
        String token = r.str("token");
        if (token == null || !token.matches("cmcc-1\\d{10}")) {
            return fail("一键登录失败，请使用验证码登录");
        }
        // substring(5) drops the five-character cmcc- prefix, so cmcc-13800000000 gives
        // 13800000000.
        return ok(st.newToken(st.userByPhone(token.substring(5), true)), "登录成功");
    }

    JsonElement checkLoginStatus(StubServer.Req r) {
        boolean in = st.userByToken(r.token) != null;
        // The reply is a success either way; only data (true or false) and the message differ, so
        // a stale token is not reported as a failure.
        return ok(in, in ? "已登录" : EXPIRED);
    }

    // ======== 首页 ========

    JsonElement appVersion(StubServer.Req r) {
        return ok(st.appVersion);
    }

    /** 外部链接（type 2）若是本服务的相对路径，补成完整地址，应用直接拿它打开网页 */
    JsonElement banners(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : st.banners) {
            // Each banner is deep-copied, so making a relative link absolute changes this reply
            // only and never the shared banner.
            JsonObject o = b.deepCopy();
            String link = s(o, "link");
            if (!blank(link) && !link.startsWith("http")) {
                o.addProperty("link", server.baseUrl() + link);
            }
            out.add(o);
        }
        return ok(out);
    }

    JsonElement icons(StubServer.Req r) {
        List<JsonObject> use = new ArrayList<>();
        for (JsonObject o : st.icons) {
            // Only icons with isUse 1 and isDel 0 are kept. List.sort is stable, so icons with
            // equal sort values keep their stored order.
            if (i(o, "isUse") == 1 && i(o, "isDel") == 0) {
                use.add(o);
            }
        }
        use.sort(Comparator.comparingInt(o -> i(o, "sort")));
        return ok(st.gson.toJsonTree(use));
    }

    JsonElement articleList(StubServer.Req r) {
        // A copy is sorted so the shared article list keeps its order.
        List<JsonObject> all = new ArrayList<>(st.articles);
        // Pinned articles come first (a higher isTop first), then newest first by comparing the
        // createTime strings, which follows time only while all of them share one fixed-width
        // format.
        all.sort((a, b) -> i(a, "isTop") != i(b, "isTop") ? i(b, "isTop") - i(a, "isTop")
                : s(b, "createTime").compareTo(s(a, "createTime")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : all) {
            // likes is sent as the size of the article's likes array, not as the array.
            rows.add(obj("id", i(a, "id"), "title", s(a, "title"), "images", s(a, "images"), "isTop", i(a, "isTop"),
                    "createTime", s(a, "createTime"), "browse", i(a, "browse"), "likes", arr(a, "likes").size()));
        }
        return ok(st.page(rows, r.integer("pageNum"), r.integer("pageSize")));
    }

    JsonElement articleDetail(StubServer.Req r, JsonObject u) {
        JsonObject a = byId(st.articles, "id", r.integer("id"));
        if (a == null) {
            return fail("文章不存在");
        }
        // Every opening of the detail adds one to browse and calls award with 4, so repeated opens
        // count each time.
        a.addProperty("browse", i(a, "browse") + 1);
        st.award(u, 4);
        int uid = i(u, "id");
        int comments = 0;
        JsonArray map = new JsonArray();
        JsonArray top = arr(a, "comments");
        // Top-level comments are walked from last to first; commentArticle appends new ones, so
        // the newest comes first in commentMap.
        for (int k = top.size() - 1; k >= 0; k--) {
            JsonObject c = top.get(k).getAsJsonObject();
            JsonObject author = byId(st.users, "id", i(c, "userId"));
            JsonArray replies = new JsonArray();
            for (JsonElement re : arr(c, "replies")) {
                JsonObject rp = re.getAsJsonObject();
                JsonObject creator = byId(st.users, "id", i(rp, "userId"));
                JsonObject replier = byId(st.users, "id", i(rp, "toUserId"));
                // replierContent carries the parent comment's text, and isLike is 1 when the
                // requesting user's id is in that reply's thumbs.
                replies.add(obj("id", i(rp, "id"), "createTime", s(rp, "createTime"),
                        "creator", s(rp, "userId"), "creatorNickName", nick(creator), "creatorContent", s(rp, "content"),
                        "headPhoto", head(creator), "replier", s(rp, "toUserId"), "replierNickName", nick(replier),
                        "replierContent", s(c, "content"), "commentThumbs", arr(rp, "thumbs").size(),
                        "isLike", arr(rp, "thumbs").contains(new JsonPrimitive(uid)) ? 1 : 0));
                comments++;
            }
            map.add(obj("id", i(c, "id"), "commentId", i(c, "id"), "userId", i(c, "userId"), "nickName", nick(author),
                    "headPhoto", head(author), "content", s(c, "content"), "createTime", s(c, "createTime"),
                    "thumbs", arr(c, "thumbs").size(), "isLike", arr(c, "thumbs").contains(new JsonPrimitive(uid)) ? 1 : 0,
                    "map2", replies));
            // commentCount counts top-level comments and replies alike, so 2 comments with 3
            // replies between them give 5.
            comments++;
        }
        JsonObject vo = obj("id", i(a, "id"), "title", s(a, "title"), "content", s(a, "content"), "images", s(a, "images"),
                "createBy", s(a, "createBy"), "createTime", s(a, "createTime"), "source", s(a, "source"),
                "browseCount", i(a, "browse"), "commentCount", comments, "likesCount", arr(a, "likes").size(),
                "shareCount", i(a, "shareCount"), "isClose", i(a, "isClose"),
                "articleIsLike", arr(a, "likes").contains(new JsonPrimitive(uid)) ? 1 : 0);
        return ok(obj("articleVo", vo, "commentMap", map));
    }

    private String nick(JsonObject u) {
        // An author id that matches no user shows as 已注销用户 instead of failing.
        return u == null ? "已注销用户" : s(u, "nickName");
    }

    private String head(JsonObject u) {
        // A missing user or a blank headPhoto falls back to the config's defaultAvatar.
        return u == null || blank(s(u, "headPhoto")) ? s(st.config, "defaultAvatar") : s(u, "headPhoto");
    }

    /** level 1 为评论文章；level 2 且带 pid 为回复 pid 那条评论，userId 为被回复的人 */
    JsonElement commentArticle(StubServer.Req r, JsonObject u) {
        JsonObject a = byId(st.articles, "id", r.integer("articleId"));
        if (a == null) {
            return fail("文章不存在");
        }
        // Commenting needs isClose equal to 1; any other value, including a missing one, is
        // refused.
        if (i(a, "isClose") != 1) {
            return fail("已关闭评论功能");
        }
        String content = r.str("content");
        if (blank(content)) {
            return fail("请输入评价内容");
        }
        // Comments and replies share one id space across all articles, which lets commentThumb
        // find either one by a single commentId.
        int id = nextCommentId();
        Integer pid = r.integer("pid");
        Integer level = r.integer("level");
        // Only level 2 with a non-zero pid makes a reply. Anything else, level 2 without a pid
        // included, is stored as a new top-level comment.
        if (level != null && level == 2 && pid != null && pid != 0) {
            JsonObject parent = byId(comments(a), "id", pid);
            if (parent == null) {
                return fail("回复的评论不存在");
            }
            Integer to = r.integer("userId");
            // toUserId falls back to the parent comment's author when userId is missing or 0.
            arr(parent, "replies").add(obj("id", id, "userId", i(u, "id"), "toUserId", to == null || to == 0 ? i(parent, "userId") : to,
                    "content", content, "createTime", now(), "thumbs", new JsonArray()));
        } else {
            arr(a, "comments").add(obj("id", id, "userId", i(u, "id"), "content", content, "createTime", now(),
                    "thumbs", new JsonArray(), "replies", new JsonArray()));
        }
        st.award(u, 6);
        return ok(true, "评论成功");
    }

    private List<JsonObject> comments(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(a, "comments")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Every article, comment and reply is scanned, and the result is one above the highest id
     * found, so with nothing stored the first id is 1.
     */
    private int nextCommentId() {
        int max = 0;
        for (JsonObject a : st.articles) {
            for (JsonObject c : comments(a)) {
                max = Math.max(max, i(c, "id"));
                for (JsonElement re : arr(c, "replies")) {
                    max = Math.max(max, i(re.getAsJsonObject(), "id"));
                }
            }
        }
        return max + 1;
    }

    /** status：1 浏览，2 点赞/取消点赞，3 转发 */
    JsonElement articleOperation(StubServer.Req r, JsonObject u) {
        JsonObject a = byId(st.articles, "id", r.integer("articleId"));
        if (a == null) {
            return fail("文章不存在");
        }
        Integer status = r.integer("status");
        JsonPrimitive me = new JsonPrimitive(i(u, "id"));
        if (status == null) {
            return fail("操作类型不能为空");
        } else if (status == 1) {
            // A plain view only bumps browse; unlike articleDetail, it calls no award.
            a.addProperty("browse", i(a, "browse") + 1);
            return ok(true);
        } else if (status == 2) {
            JsonArray likes = arr(a, "likes");
            // remove returns true when the user's id was already in likes, so a second call
            // unlikes. Only the liking branch calls award, so each like after an unlike awards
            // again.
            if (likes.remove(me)) {
                return ok(false, "已取消点赞");
            }
            likes.add(me);
            st.award(u, 5);
            return ok(true, "点赞成功");
        } else if (status == 3) {
            a.addProperty("shareCount", i(a, "shareCount") + 1);
            st.award(u, 7);
            return ok(true, "转发成功");
        }
        return fail("不支持的操作类型");
    }

    JsonElement commentThumb(StubServer.Req r, JsonObject u) {
        Integer id = r.integer("commentId");
        for (JsonObject a : st.articles) {
            for (JsonObject c : comments(a)) {
                // A null commentId is turned into -1 before comparing, since unboxing null would
                // throw. A reply with a matching id replaces the comment as the target.
                JsonObject target = i(c, "id") == (id == null ? -1 : id) ? c : null;
                for (JsonElement re : arr(c, "replies")) {
                    if (id != null && i(re.getAsJsonObject(), "id") == id) {
                        target = re.getAsJsonObject();
                    }
                }
                if (target != null) {
                    JsonArray thumbs = arr(target, "thumbs");
                    JsonPrimitive me = new JsonPrimitive(i(u, "id"));
                    // Toggles like likes do: an existing thumb is removed, otherwise one is added.
                    // Both outcomes are successes that differ only in their data text.
                    if (thumbs.remove(me)) {
                        return ok("已取消点赞");
                    }
                    thumbs.add(me);
                    return ok("点赞成功");
                }
            }
        }
        return fail("评论不存在");
    }

    /** 最新一条未通知过的红包发放记录；返回后即记为已通知 */
    JsonElement grantRecordNotice(StubServer.Req r, JsonObject u) {
        for (JsonObject g : st.grants) {
            // Takes the first grant in list order that belongs to the user and has no notified
            // mark. Stamping it with the current time reports each grant once, so the next call
            // moves on to the next grant.
            if (i(g, "userId") == i(u, "id") && !g.has("notified")) {
                g.addProperty("notified", now());
                return ok(obj("flag", true, "money", s(g, "money")));
            }
        }
        return ok(obj("flag", false, "money", ""));
    }

    JsonElement feedback(StubServer.Req r, JsonObject u) {
        String issue = r.str("issue");
        if (blank(issue)) {
            return fail("请输入反馈内容");
        }
        // The id is the list size plus one, so the third entry gets 3.
        st.feedback.add(obj("id", st.feedback.size() + 1, "userId", i(u, "id"), "issue", issue,
                "picture", r.str("picture"), "createTime", now()));
        st.award(u, 3);
        return ok(true, "提交成功");
    }

    JsonElement integralConfig(StubServer.Req r) {
        return ok(st.integralConfig);
    }

    JsonElement agreement(StubServer.Req r) {
        Integer type = r.integer("type");
        // The type number is used as a string key, so type 2 reads key "2". A null type, or no
        // text for that key, fails.
        String text = type == null ? null : s(st.agreements, String.valueOf(type));
        return text == null ? fail("协议不存在") : ok(text);
    }

    JsonElement shareIntegral(StubServer.Req r) {
        // The user comes from the userId parameter, not from a token, and is looked up by its
        // string form.
        JsonObject u = byId(st.users, "id", r.str("userId"));
        if (u == null) {
            return fail("用户不存在");
        }
        // award's return is treated as the points gained. Zero or less is reported as the day's
        // share limit being reached, still inside a success shell.
        int pts = st.award(u, 8);
        return ok(pts > 0 ? "分享成功，获得" + pts + "积分" : "今日分享积分已达上限");
    }

    // ======== 案件 ========

    JsonElement reportCase(StubServer.Req r, JsonObject u) {
        JsonObject b = r.json();
        String description = s(b, "description");
        String audio = s(b, "audio");
        // Location is checked first, then the category XLMC, then the content. A report with only
        // audio and no description passes.
        if (!b.has("latitude") || b.get("latitude").isJsonNull() || !b.has("longitude") || b.get("longitude").isJsonNull()) {
            return fail("请选择上报位置");
        }
        if (blank(s(b, "XLMC"))) {
            return fail("请选择问题类别");
        }
        if (blank(description) && blank(audio)) {
            return fail("请描述问题");
        }
        JsonObject c = new JsonObject();
        // A random UUID without dashes, 32 hex characters, which detail, handling and evaluation
        // use to find the case.
        c.addProperty("bsm", UUID.randomUUID().toString().replace("-", ""));
        // AJ, then today as yyyyMMdd, then the count of stored cases plus one padded to four
        // digits, so the 12th case stored ends in 0012. The counter runs over all days.
        c.addProperty("ajbm", "AJ" + LocalDate.now().toString().replace("-", "") + String.format("%04d", st.cases.size() + 1));
        c.addProperty("userId", i(u, "id"));
        c.addProperty("createTime", now());
        c.addProperty("description", description == null ? "" : description);
        c.addProperty("address", s(b, "address"));
        c.addProperty("lat", d(b, "latitude"));
        c.addProperty("lng", d(b, "longitude"));
        c.addProperty("DLMC", s(b, "DLMC"));
        c.addProperty("XLMC", s(b, "XLMC"));
        c.addProperty("AJLB", i(b, "AJLB"));
        c.addProperty("PJZBID", i(b, "PJZBID"));
        c.addProperty("gridCode", s(b, "gridCode"));
        c.addProperty("visit", i(b, "visit"));
        JsonArray pics = new JsonArray();
        String picture = s(b, "picture");
        if (!blank(picture)) {
            // Pictures arrive as one string joined by semicolons. Blank pieces are dropped and the
            // rest trimmed, so "a.jpg; ;b.jpg" gives [a.jpg, b.jpg].
            for (String p : picture.split(";")) {
                if (!p.trim().isEmpty()) {
                    pics.add(p.trim());
                }
            }
        }
        c.add("pictures", pics);
        c.addProperty("audio", audio == null ? "" : audio);
        c.addProperty("video", s(b, "video") == null ? "" : s(b, "video"));
        JsonArray steps = new JsonArray();
        // Each new case starts with one status-1 step. Later steps are appended, so the last one
        // is the latest.
        steps.add(obj("status", 1, "statusName", "已上报", "createTime", now(), "bz", ""));
        c.add("steps", steps);
        st.cases.add(c);
        int pts = st.award(u, 2);
        // show is 1 only when award returned points, and number carries that amount.
        return ok(obj("show", pts > 0 ? 1 : 0, "number", pts), "上报成功");
    }

    /** code：0 全部，1 处理中，2 待评价，3 已结束 */
    JsonElement reportCaseList(StubServer.Req r, JsonObject u) {
        Integer code = r.integer("code");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.casesNewestFirst()) {
            // A null or 0 code keeps all of the user's cases. Otherwise Store.group must equal the
            // code.
            if (i(c, "userId") == i(u, "id") && (code == null || code == 0 || Store.group(c) == code)) {
                // id is the case's position in the whole case list plus one, not a stored field.
                rows.add(obj("id", st.cases.indexOf(c) + 1, "bsm", s(c, "bsm"), "ajbm", s(c, "ajbm"), "ajzt", Store.stateName(c),
                        "zjtp", Store.pictures(c), "ajsbrq", s(c, "createTime"), "dz", s(c, "address")));
            }
        }
        return ok(st.page(rows, r.integer("pageNum"), r.integer("pageSize")));
    }

    JsonElement caseDetail(StubServer.Req r, JsonObject u) {
        JsonObject c = byId(st.cases, "bsm", r.str("bsm"));
        if (c == null) {
            return fail("案件不存在");
        }
        JsonArray child = new JsonArray();
        JsonArray steps = arr(c, "steps");
        // Steps are copied in reverse, so childList lists the newest first.
        for (int k = steps.size() - 1; k >= 0; k--) {
            child.add(steps.get(k));
        }
        int group = Store.group(c);
        // glajbm defaults to "0" when unset, and zbx carries the longitude, zby the latitude.
        // status is 1 only for the reporter while the case is in group 2, 2 for group 3, and 0
        // otherwise.
        return ok(obj("bsm", s(c, "bsm"), "ajbm", s(c, "ajbm"), "glajbm", c.has("glajbm") ? s(c, "glajbm") : "0",
                "zbx", d(c, "lng"), "zby", d(c, "lat"), "ajms", s(c, "description"), "dz", s(c, "address"),
                "ajsp", s(c, "video"), "ajyp", s(c, "audio"),
                "status", group == 2 && i(c, "userId") == i(u, "id") ? 1 : group == 3 ? 2 : 0,
                "pictures", arr(c, "pictures"), "childList", child));
    }

    JsonElement caseHandling(StubServer.Req r, JsonObject u) {
        JsonObject c = byId(st.cases, "bsm", r.str("bsm"));
        if (c == null) {
            return fail("案件不存在");
        }
        // A case has no handling object until it has been dealt with. Its pictures array is joined
        // back into one string, so [a, b] gives "a;b".
        if (!c.has("handling")) {
            return fail("案件尚未处置");
        }
        JsonObject h = c.getAsJsonObject("handling");
        StringBuilder pics = new StringBuilder();
        for (JsonElement e : arr(h, "pictures")) {
            pics.append(pics.length() > 0 ? ";" : "").append(e.getAsString());
        }
        return ok(obj("picture", pics.toString(), "bz", s(h, "bz")));
    }

    /** code 为满意度：5 非常满意，4 满意，2 一般，1 不满意，0 非常不满意 */
    JsonElement caseEvaluation(StubServer.Req r, JsonObject u) {
        JsonObject c = byId(st.cases, "bsm", r.str("bsm"));
        if (c == null) {
            return fail("案件不存在");
        }
        // Only the reporter may evaluate, and only while the case is in group 2.
        if (i(c, "userId") != i(u, "id") || Store.group(c) != 2) {
            return fail("该案件当前不可评价");
        }
        Integer code = r.integer("code");
        String label;
        // A null code is mapped to -1 so it reaches default. Code 3 has no label and fails the
        // same way.
        switch (code == null ? -1 : code) {
            case 5:
                label = "非常满意";
                break;
            case 4:
                label = "满意";
                break;
            case 2:
                label = "一般";
                break;
            case 1:
                label = "不满意";
                break;
            case 0:
                label = "非常不满意";
                break;
            default:
                return fail("请选择满意度");
        }
        c.addProperty("evaluation", code);
        // The evaluation is kept as the code plus an appended status-9 step whose bz is the label.
        arr(c, "steps").add(obj("status", 9, "statusName", "已评价", "createTime", now(), "bz", label));
        return ok("评价成功");
    }

    /** type 1（上报页进入）取 1 公里内，其它取 3 公里内，按距离排序 */
    JsonElement norvaBex(StubServer.Req r, JsonObject u) {
        Double lat = r.dbl("latitude");
        Double lng = r.dbl("longitude");
        if (lat == null || lng == null) {
            return fail("定位失败，请稍后重试");
        }
        Integer type = r.integer("type");
        // Radii are in meters from config: nearRadiusReport for type 1, nearRadiusOther for
        // anything else, null included.
        double radius = d(st.config, type != null && type == 1 ? "nearRadiusReport" : "nearRadiusOther");
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject c : st.casesNewestFirst()) {
            double m = Store.distance(lat, lng, d(c, "lat"), d(c, "lng"));
            if (m <= radius) {
                // Under 1000 meters the distance is rounded to whole meters; above, it shows in
                // kilometers to one decimal, so 850.4 gives 850米 and 2345 gives 2.3公里.
                near.add(obj("id", st.cases.indexOf(c) + 1, "bsm", s(c, "bsm"), "ajbm", s(c, "ajbm"), "ajsbrq", s(c, "createTime"),
                        "ajzt", Store.stage(c), "dz", s(c, "address"), "zbx", d(c, "lng"), "zby", d(c, "lat"),
                        "zjtp", Store.pictures(c), "meter", m < 1000 ? Math.round(m) + "米" : String.format("%.1f公里", m / 1000),
                        "_m", m));
            }
        }
        // _m holds the raw distance for sorting only and is removed before replying. The list was
        // built newest first and the sort is stable, so cases at equal distance stay newest first.
        near.sort(Comparator.comparingDouble(o -> d(o, "_m")));
        for (JsonObject o : near) {
            o.remove("_m");
        }
        return ok(st.gson.toJsonTree(near));
    }

    JsonElement nearReports(StubServer.Req r, JsonObject u) {
        Double lat = r.dbl("latitude");
        Double lng = r.dbl("longitude");
        if (lat == null || lng == null) {
            return fail("定位失败，请稍后重试");
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : st.casesNewestFirst()) {
            // Unlike norvaBex, every case within mapRadius is listed, with no type, paging,
            // sorting or distance text.
            if (Store.distance(lat, lng, d(c, "lat"), d(c, "lng")) <= d(st.config, "mapRadius")) {
                out.add(obj("ajbm", s(c, "ajbm"), "bsm", s(c, "bsm"), "dz", s(c, "address"), "zbx", d(c, "lng"), "zby", d(c, "lat")));
            }
        }
        return ok(out);
    }

    JsonElement managerCount(StubServer.Req r, JsonObject u) {
        Double lat = r.dbl("latitude");
        Double lng = r.dbl("longitude");
        if (lat == null || lng == null) {
            return fail("定位失败，请稍后重试");
        }
        int n = 0;
        for (JsonObject g : st.grids) {
            // Adds the managers count of every grid whose centre lies within managerRadius of the
            // point, so overlapping grids are all counted.
            if (Store.distance(lat, lng, d(g, "lat"), d(g, "lng")) <= d(st.config, "managerRadius")) {
                n += i(g, "managers");
            }
        }
        return ok(n);
    }

    JsonElement myUserInfo(StubServer.Req r, JsonObject u) {
        int all = 0;
        int[] groups = new int[4];
        for (JsonObject c : st.cases) {
            if (i(c, "userId") == i(u, "id")) {
                all++;
                // groups is indexed by Store.group, which must return 0 to 3 here or the array
                // index throws. Index 0 is counted but never reported.
                groups[Store.group(c)]++;
            }
        }
        return ok(obj("id", i(u, "id"), "nickName", s(u, "nickName"), "headPhoto", head(u), "integral", i(u, "integral"),
                "balance", st.balance(u), "complete", all, "beingProcessed", groups[1], "evaluated", groups[2], "finished", groups[3]));
    }

    /** 常用问题标签，形状同 LabelBean：{success, message, data} */
    JsonElement problemLabels(StubServer.Req r) {
        return ok(st.gson.toJsonTree(st.labels));
    }

    // ---- zf-app：问题类别、立案条件、案件查询 ----

    JsonElement categoryDL(int lb) {
        // With no DL row of that LB, data is an empty array and code stays 200.
        JsonArray out = new JsonArray();
        for (JsonElement e : st.categories.getAsJsonArray("DL")) {
            if (i(e.getAsJsonObject(), "LB") == lb) {
                out.add(e);
            }
        }
        return zf(200, "操作成功", out);
    }

    JsonElement categoryXL(String dldm, int lb) {
        JsonObject dl = null;
        for (JsonElement e : st.categories.getAsJsonArray("DL")) {
            // The loop does not stop on a match, so if several DL rows share a DLDM the last one
            // wins.
            if (dldm.equals(s(e.getAsJsonObject(), "DLDM"))) {
                dl = e.getAsJsonObject();
            }
        }
        if (dl == null) {
            // An unknown DLDM gives code 500 with an empty array rather than null data.
            return zf(500, "问题大类不存在", new JsonArray());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : st.categories.getAsJsonArray("XL")) {
            JsonObject x = e.getAsJsonObject();
            if (dldm.equals(s(x, "DLDM")) && i(x, "LB") == lb) {
                // Rows are deep-copied so adding DLMC never changes the stored XL rows.
                JsonObject row = x.deepCopy();
                row.addProperty("DLMC", s(dl, "DLMC"));
                out.add(row);
            }
        }
        return zf(200, "操作成功", out);
    }

    JsonElement indicators(int lbid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.categories.getAsJsonArray("indicators")) {
            if (i(e.getAsJsonObject(), "LBID") == lbid) {
                out.add(e);
            }
        }
        return zf(200, "操作成功", out);
    }

    /** 按案件编号（包含）和上报日期（前缀）查全部案件 */
    JsonElement caseListByAjbm(StubServer.Req r) {
        String ajbm = r.str("AJBM");
        String date = r.str("AJSBRQ");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.casesNewestFirst()) {
            // Both filters are optional. The number matches anywhere in ajbm and the date matches
            // a prefix of createTime, so a year-month prefix selects a whole month.
            if ((blank(ajbm) || s(c, "ajbm").contains(ajbm.trim())) && (blank(date) || s(c, "createTime").startsWith(date.trim()))) {
                JsonArray steps = arr(c, "steps");
                // DQSJ is createTime plus three days for group 1 cases, empty otherwise.
                // createTime must follow Store.TIME or parse throws.
                String due = Store.group(c) == 1
                        ? LocalDateTime.parse(s(c, "createTime"), Store.TIME).plusDays(3).format(Store.TIME) : "";
                // ANJJDM is the last step's statusName, so each listed case needs at least one
                // step, which reportCase gives every case it creates.
                rows.add(obj("BSM", s(c, "bsm"), "AJBM", s(c, "ajbm"), "AJSBRQ", s(c, "createTime"), "DZ", s(c, "address"),
                        "AJXL", s(c, "XLMC"), "BJM", Store.stateName(c),
                        "ANJJDM", s(steps.get(steps.size() - 1).getAsJsonObject(), "statusName"),
                        "AJTP", arr(c, "pictures").size() > 0 ? arr(c, "pictures").get(0).getAsString() : "", "DQSJ", due));
            }
        }
        JsonObject page = st.page(rows, r.integer("pageNum"), r.integer("pageSize"));
        // list carries only the requested page's records, while total is the full filtered count.
        return zf(200, "操作成功", obj("total", rows.size(), "list", page.get("records")));
    }

    // ======== 地图 / 网格 / 区域 ========

    /** 按坐标找所在网格（离中心最近且在半径内）；不在任何网格时 data 为 null */
    JsonElement gridByWgbm(StubServer.Req r) {
        JsonObject b = r.json();
        // lonn is the longitude and latt the latitude; both must be present and non-null.
        if (!b.has("lonn") || b.get("lonn").isJsonNull() || !b.has("latt") || b.get("latt").isJsonNull()) {
            return zf(500, "坐标不能为空", null);
        }
        double lng = d(b, "lonn");
        double lat = d(b, "latt");
        JsonObject best = null;
        double bestM = Double.MAX_VALUE;
        for (JsonObject g : st.grids) {
            double m = Store.distance(lat, lng, d(g, "lat"), d(g, "lng"));
            // A grid counts only when the point lies within that grid's own radius. Among those
            // the nearest centre wins, and on a tie the strict < keeps the earlier grid.
            if (m <= d(g, "radius") && m < bestM) {
                best = g;
                bestM = m;
            }
        }
        if (best == null) {
            // Outside every grid, the reply is still code 200, with data JSON null.
            return zf(200, "所在位置不在网格范围内", JsonNull.INSTANCE);
        }
        // The reply is a copy with the centre, radius and manager count removed.
        JsonObject data = best.deepCopy();
        data.remove("lat");
        data.remove("lng");
        data.remove("radius");
        data.remove("managers");
        return zf(200, "操作成功", data);
    }

    JsonElement areaList(StubServer.Req r) {
        return zf(200, "操作成功", st.gson.toJsonTree(st.areas));
    }

    JsonElement increaseZxCaseNum(StubServer.Req r) {
        // The reply carries the value after the increment, so from 5 it returns 6.
        st.zxCaseNum++;
        return zf(200, "操作成功", st.zxCaseNum);
    }

    // ======== 资讯：公告、指南、热线、古树、排行 ========

    JsonElement noticeList(StubServer.Req r, JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(st.notices);
        // A copy is sorted newest first, so the shared notice list keeps its order.
        all.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
        for (JsonObject n : all) {
            // isRead is 1 when the user's id is in readBy; this method only reads that array and
            // never adds to it.
            rows.add(obj("id", i(n, "id"), "title", s(n, "title"), "createTime", s(n, "createTime"),
                    "isRead", arr(n, "readBy").contains(new JsonPrimitive(i(u, "id"))) ? 1 : 0));
        }
        return ok(st.page(rows, r.integer("pageNum"), r.integer("pageSize")));
    }

    JsonElement guidanceList(StubServer.Req r, JsonObject u) {
        String name = r.str("name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : st.guides) {
            // The name filter is a substring match on the trimmed input; a blank or missing name
            // lists every guide.
            if (blank(name) || s(g, "name").contains(name.trim())) {
                rows.add(obj("id", i(g, "id"), "name", s(g, "name")));
            }
        }
        return ok(st.page(rows, r.integer("pageNum"), r.integer("pageSize")));
    }

    JsonElement guidanceDetail(StubServer.Req r, JsonObject u) {
        JsonObject g = byId(st.guides, "id", r.integer("id"));
        return g == null ? fail("指南不存在") : ok(obj("name", s(g, "name"), "information", s(g, "information"), "materials", s(g, "materials")));
    }

    /** 左侧部门按 pageNum/pageSize 分页，每个部门的号码按 pageNum1/pageSize1 分页 */
    JsonElement miveNorList(StubServer.Req r, JsonObject u) {
        List<JsonObject> depts = new ArrayList<>();
        for (JsonObject h : st.hotlines) {
            List<JsonObject> contacts = new ArrayList<>();
            for (JsonElement e : arr(h, "contacts")) {
                contacts.add(e.getAsJsonObject());
            }
            // Every department's contacts are paged with the same pageNum1 and pageSize1, before
            // the departments themselves are paged.
            depts.add(obj("id", i(h, "id"), "name", s(h, "name"),
                    "twoMiveNorList", st.page(contacts, r.integer("pageNum1"), r.integer("pageSize1"))));
        }
        return ok(obj("hotlineList", st.page(depts, r.integer("pageNum"), r.integer("pageSize"))));
    }

    JsonElement treeByNum(StubServer.Req r, JsonObject u) {
        String num = r.str("SMBH");
        if (blank(num)) {
            return fail("请输入树木编码");
        }
        // The key is the trimmed, upper-cased input, so " ab12 " matches AB12.
        JsonObject t = byId(st.trees, "SMBH", num.trim().toUpperCase());
        if (t == null) {
            // 查无此树：成功的空结果，应用据此提示“没有数据”
            return ok(JsonNull.INSTANCE, "未查询到该树木");
        }
        JsonObject out = t.deepCopy();
        for (JsonElement w : arr(out, "works")) {
            // schedules are stripped from the copy only; treeCarePlan returns the stored work with
            // them.
            w.getAsJsonObject().remove("schedules");
        }
        return ok(out);
    }

    JsonElement treeCarePlan(StubServer.Req r, JsonObject u) {
        Integer id = r.integer("id");
        for (JsonObject t : st.trees) {
            for (JsonElement w : arr(t, "works")) {
                // The first work in any tree whose ID matches is returned, the stored object
                // itself.
                if (id != null && i(w.getAsJsonObject(), "ID") == id) {
                    return ok(w);
                }
            }
        }
        return fail("养护计划不存在");
    }

    /** 小红花榜：按积分排序；award 为累计奖励金额（元），appearCount 为上报次数 */
    JsonElement integralRanking(StubServer.Req r, JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : st.users) {
            int reports = 0;
            for (JsonObject c : st.cases) {
                // Every case the user reported counts, in whatever state it is.
                reports += i(c, "userId") == i(x, "id") ? 1 : 0;
            }
            long income = 0;
            for (JsonObject row : st.ledgerOf(x)) {
                // Only type 1 ledger rows count, with money in cents cast to long. award is then
                // in yuan, so 150 cents in total gives 1.5.
                income += i(row, "type") == 1 ? (long) d(row, "money") : 0;
            }
            rows.add(obj("userId", s(x, "id"), "nickName", s(x, "nickName"), "score", i(x, "integral"),
                    "award", income / 100.0, "appearCount", reports));
        }
        // Sorted by score, highest first, then paged. Users with equal scores keep the order of
        // the users list.
        rows.sort((a, b) -> i(b, "score") - i(a, "score"));
        return ok(st.page(rows, r.integer("pageNum"), r.integer("pageSize")));
    }

    // ======== 我的：资料、积分、签到、奖品、微信 ========

    JsonElement userInfo(StubServer.Req r, JsonObject u) {
        // identity is always sent as null.
        return ok(obj("id", i(u, "id"), "nickName", s(u, "nickName"), "headPhoto", head(u), "gender", i(u, "gender"),
                "birthday", s(u, "birthday"), "identity", null,
                "individualResume", s(u, "individualResume"), "industryInvolved", s(u, "industryInvolved")));
    }

    /** 只改请求里带了的字段；修改时生日的键是 userBirthday（资料里读出的键是 birthday） */
    JsonElement updateUserInfo(StubServer.Req r, JsonObject u) {
        JsonObject b = r.json();
        // Fields missing from the body are left alone. A nickname that is present but blank, or
        // longer than 20 characters after trimming, fails.
        String nick = s(b, "nickName");
        if (nick != null) {
            if (blank(nick) || nick.trim().length() > 20) {
                return fail("昵称长度应为1到20个字");
            }
            u.addProperty("nickName", nick.trim());
        }
        // Checks run in order and each field is written as soon as it passes, so a bad birthday
        // fails the call after nickname and gender were already saved.
        if (b.has("gender") && !b.get("gender").isJsonNull()) {
            int g = i(b, "gender");
            if (g != 0 && g != 1) {
                return fail("性别不正确");
            }
            u.addProperty("gender", g);
        }
        String birthday = s(b, "userBirthday");
        if (birthday != null) {
            if (!birthday.trim().matches("\\d{4}-\\d{2}-\\d{2}")) {
                return fail("生日格式不正确");
            }
            u.addProperty("birthday", birthday.trim());
        }
        // These two free-text fields take any value, including an empty one.
        for (String k : new String[]{"individualResume", "industryInvolved"}) {
            if (s(b, k) != null) {
                u.addProperty(k, s(b, k));
            }
        }
        st.checkProfileTask(u);
        return ok(true, "修改成功");
    }

    JsonElement changeHeadImg(StubServer.Req r, JsonObject u) {
        String head = r.str("headPhoto");
        if (blank(head)) {
            return fail("请先上传头像");
        }
        u.addProperty("headPhoto", head.trim());
        st.checkProfileTask(u);
        return ok(true, "修改成功");
    }

    JsonElement userIntegral(StubServer.Req r, JsonObject u) {
        JsonArray days = arr(u, "signDays");
        // If today is not signed, counting starts from yesterday, so signing the last three days
        // but not today gives 3.
        LocalDate day = LocalDate.now();
        if (!days.contains(new JsonPrimitive(day.toString()))) {
            day = day.minusDays(1);
        }
        int continuous = 0;
        while (days.contains(new JsonPrimitive(day.toString()))) {
            continuous++;
            day = day.minusDays(1);
        }
        JsonObject newbie = st.task(1);
        // code is 0 when the done count of task 1 reaches its number. It is 1 otherwise, and also
        // when task 1 does not exist.
        int code = newbie != null && st.taskDone(u, newbie) >= i(newbie, "number") ? 0 : 1;
        return ok(obj("currentScore", i(u, "integral"), "continuousSignDay", continuous,
                "accumulativeSignDay", days.size(), "code", code));
    }

    JsonElement taskList(StubServer.Req r, JsonObject u) {
        Integer code = r.integer("code");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st.tasks) {
            if (code == null || i(t, "code") == code) {
                rows.add(obj("id", i(t, "id"), "name", s(t, "name"), "context", s(t, "context"), "taskIcon", s(t, "taskIcon"),
                        "finish", st.taskDone(u, t), "number", i(t, "number"), "aggregate", i(t, "number") * i(t, "points")));
            }
        }
        // All matching tasks come back as one page sized to the list. The size is at least 1, so
        // an empty list still asks for a size of 1.
        return ok(st.page(rows, 1, Math.max(1, rows.size())));
    }

    /** 本周七格，每格的奖励取自积分配置；本周签过几次，前几格的 signFlag 就为 true */
    JsonElement dateIntegral(StubServer.Req r, JsonObject u) {
        JsonArray days = arr(u, "signDays");
        // signFlag marks the first slots, not the weekdays signed: two sign-ins this week mark
        // slots 1 and 2, whatever days they fell on.
        int signed = signedThisWeek(days);
        JsonArray list = new JsonArray();
        for (int k = 0; k < 7; k++) {
            String key = WEEK_KEYS[k];
            list.add(obj("week", k + 1, "signFlag", k < signed,
                    "type", i(st.integralConfig, key + "Type"), "score", i(st.integralConfig, key),
                    "money", i(st.integralConfig, key + "Money")));
        }
        // checkToday is 1 when today's date is already among the signed days.
        return ok(obj("checkToday", days.contains(new JsonPrimitive(Store.today())) ? 1 : 0, "list", list));
    }

    /** 领第一个未签格子的奖励（与 app 展示的一致）：类型 1 加积分，否则红包进钱包 */
    JsonElement signIn(StubServer.Req r, JsonObject u) {
        JsonArray days = arr(u, "signDays");
        if (days.contains(new JsonPrimitive(Store.today()))) {
            return fail("今日已签到");
        }
        // The slot is the number of sign-ins this week, counted before today is added, so after
        // two sign-ins today earns slot 3 (three). The today check above keeps days unique, so the
        // index stays within the seven keys.
        String key = WEEK_KEYS[signedThisWeek(days)];
        days.add(Store.today());
        // A type of 1 adds the slot's points. Any other type instead writes an income ledger row
        // of the slot's Money amount.
        if (i(st.integralConfig, key + "Type") == 1) {
            u.addProperty("integral", i(u, "integral") + i(st.integralConfig, key));
        } else {
            st.addLedger(u, 1, i(st.integralConfig, key + "Money"), "签到红包", "签到奖励", 1);
        }
        return ok(true, "签到成功");
    }

    /** 本周（周一起）签到的天数 */
    private static int signedThisWeek(JsonArray days) {
        // Dates are ISO yyyy-MM-dd strings, so comparing them with this week's Monday as text
        // follows date order. Any stored day on or after Monday counts.
        String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        int n = 0;
        for (JsonElement d : days) {
            n += d.getAsString().compareTo(monday) >= 0 ? 1 : 0;
        }
        return n;
    }

    /** code：0 待发放（审核中），1 已领取 */
    JsonElement prizeRecords(StubServer.Req r, JsonObject u) {
        Integer code = r.integer("code");
        List<JsonObject> rows = new ArrayList<>();
        // Walked from the end, so the newest records come first. A null code keeps every status.
        for (int k = st.userPrizes.size() - 1; k >= 0; k--) {
            JsonObject up = st.userPrizes.get(k);
            if (i(up, "userId") == i(u, "id") && (code == null || i(up, "status") == code)) {
                JsonObject p = byId(st.prizes, "id", i(up, "prizeId"));
                rows.add(obj("id", i(up, "id"), "name", s(p, "name"), "mainImg", s(p, "mainImg"), "createTime", s(up, "createTime")));
            }
        }
        return ok(st.page(rows, r.integer("pageNum"), r.integer("pageSize")));
    }

    private JsonObject myPrize(StubServer.Req r, JsonObject u, Integer id) {
        JsonObject up = byId(st.userPrizes, "id", id);
        // A record belonging to another user reads as not found.
        return up != null && i(up, "userId") == i(u, "id") ? up : null;
    }

    JsonElement prizeDetail(StubServer.Req r, JsonObject u) {
        JsonObject up = myPrize(r, u, r.integer("id"));
        if (up == null) {
            return fail("中奖记录不存在");
        }
        JsonObject p = byId(st.prizes, "id", i(up, "prizeId"));
        boolean physical = i(p, "prizeType") == 0;
        String address = s(up, "address");
        // prizeType 0 is a physical prize. Status 1 reads 已领取, a physical prize without an address
        // reads 待填写地址, and all others read 待发放.
        String status = i(up, "status") == 1 ? "已领取" : physical && blank(address) ? "待填写地址" : "待发放";
        String send = !physical ? "无需邮寄" : i(up, "status") == 1 ? "已寄出" : "未寄出";
        // A blank address is sent as the string "1" rather than empty.
        return ok(obj("prizeType", i(p, "prizeType"), "address", blank(address) ? "1" : address, "name", s(up, "name"),
                "phone", s(up, "phone"), "mainImg", s(p, "mainImg"), "pName", s(p, "name"), "number", s(up, "number"),
                "description", s(p, "description"), "createTime", s(up, "createTime"), "statusName", status, "sendFlag", send));
    }

    JsonElement addressInfo(StubServer.Req r, JsonObject u) {
        JsonObject up = myPrize(r, u, r.integer("id"));
        if (up == null) {
            return fail("中奖记录不存在");
        }
        return ok(obj("id", i(up, "id"), "name", s(up, "name"), "phone", s(up, "phone"), "address", s(up, "address")));
    }

    JsonElement saveAddress(StubServer.Req r, JsonObject u) {
        JsonObject b = r.json();
        // A missing or null id in the body is passed on as null.
        JsonObject up = myPrize(r, u, b.has("id") && !b.get("id").isJsonNull() ? i(b, "id") : null);
        if (up == null) {
            return fail("中奖记录不存在");
        }
        // Only prizes of type 0 take an address.
        if (i(byId(st.prizes, "id", i(up, "prizeId")), "prizeType") != 0) {
            return fail("该奖品无需填写地址");
        }
        if (blank(s(b, "name")) || blank(s(b, "phone")) || blank(s(b, "address"))) {
            return fail("请填写完整的收货信息");
        }
        if (!s(b, "phone").trim().matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        up.addProperty("name", s(b, "name").trim());
        up.addProperty("phone", s(b, "phone").trim());
        up.addProperty("address", s(b, "address").trim());
        return ok(true, "保存成功");
    }

    /** 抽奖页面的抽奖：扣积分，随机得一个奖品（实物待发放，虚拟直接发放） */
    JsonElement raffleDraw(StubServer.Req r, JsonObject u) {
        int cost = i(st.config, "raffleCost");
        // The cost is checked and deducted before the draw, so a draw always spends it.
        if (i(u, "integral") < cost) {
            return fail("积分不足");
        }
        u.addProperty("integral", i(u, "integral") - cost);
        // Every prize has the same chance. prizes must not be empty, since nextInt(0) throws.
        JsonObject p = st.prizes.get(st.random.nextInt(st.prizes.size()));
        // Physical prizes start at status 0, waiting to be sent; all others start at 1.
        st.userPrizes.add(obj("id", Store.nextId(st.userPrizes, "id"), "userId", i(u, "id"), "prizeId", i(p, "id"),
                "number", "1", "status", i(p, "prizeType") == 0 ? 0 : 1, "createTime", now()));
        return ok(obj("name", s(p, "name"), "integral", i(u, "integral")), "恭喜获得" + s(p, "name"));
    }

    JsonElement redPacketConfig(StubServer.Req r, JsonObject u) {
        // redPacket must be present and boolean in config; a missing key makes get return null and
        // this line throw.
        return ok(st.config.get("redPacket").getAsBoolean());
    }

    // ---- 微信（本地替身：授权码 code 对应 openid "openid-"+code） ----

    JsonElement appOpenId(StubServer.Req r) {
        String code = r.str("code");
        // The openid is openid- plus the trimmed code, so code abc gives openid-abc.
        return blank(code) ? fail("授权码不能为空") : ok(obj("openid", "openid-" + code.trim()));
    }

    /** 返回 VxInfoBean：{success, message, data{openid, headimgurl, nickname}} */
    JsonElement wxUserInfo(StubServer.Req r) {
        String openid = s(r.json(), "openid");
        if (blank(openid)) {
            return fail("openid不能为空");
        }
        // Any character other than letters, digits, _ and - becomes _, so openid-a.b gives
        // img/wx/openid-a_b.png. The path is added to images and returned as an absolute URL.
        String path = "img/wx/" + openid.replaceAll("[^A-Za-z0-9_-]", "_") + ".png";
        st.images.add(path);
        // The nickname ends with the last four characters of the openid, or the whole openid when
        // it has four or fewer.
        String tail = openid.length() > 4 ? openid.substring(openid.length() - 4) : openid;
        return ok(obj("openid", openid, "nickname", "微信用户" + tail, "headimgurl", server.baseUrl() + path));
    }

    JsonElement bindWx(StubServer.Req r, JsonObject u) {
        JsonObject b = r.json();
        String openid = s(b, "wxOpenid");
        if (blank(openid)) {
            return fail("微信授权失败");
        }
        for (JsonObject x : st.users) {
            // An openid bound to any other user fails. Binding again on the same account replaces
            // its wx object.
            if (x != u && x.has("wx") && openid.equals(s(x.getAsJsonObject("wx"), "wxOpenid"))) {
                return fail("该微信已绑定其他账号");
            }
        }
        u.add("wx", obj("wxOpenid", openid, "wxHeadPic", s(b, "wxHeadPic"), "wxNickName", s(b, "wxNickName")));
        return ok(JsonNull.INSTANCE, "绑定成功");
    }

    JsonElement unbindWx(StubServer.Req r, JsonObject u) {
        if (!u.has("wx")) {
            return fail("尚未绑定微信");
        }
        u.remove("wx");
        return ok(JsonNull.INSTANCE, "解除绑定成功");
    }

    /** 未绑定时 data 为空对象（界面读 getWxOpenid() 为 null 即未绑定） */
    JsonElement wxBindingInfo(StubServer.Req r, JsonObject u) {
        // The stored wx object itself is returned when bound.
        return ok(u.has("wx") ? u.getAsJsonObject("wx") : new JsonObject());
    }

    // ======== 钱包（金额单位：分） ========

    JsonElement myAccount(StubServer.Req r, JsonObject u) {
        long withdrawn = 0;
        for (JsonObject row : st.ledgerOf(u)) {
            // Sums type 2 rows except rejected ones (status 2), so withdrawals still under review
            // count as withdrawn.
            withdrawn += i(row, "type") == 2 && i(row, "status") != 2 ? (long) d(row, "money") : 0;
        }
        long balance = st.balance(u);
        int cardCount = 0;
        for (JsonObject c : st.cards) {
            cardCount += i(c, "userId") == i(u, "id") ? 1 : 0;
        }
        // All amounts are cents sent as doubles, and withdrawalAmount is simply the balance.
        return ok(obj("balance", (double) balance, "withdrawalAmount", (double) balance,
                "accumulatedWithdrawalAmount", (double) withdrawn, "bankCard", cardCount));
    }

    JsonElement bankCardList(StubServer.Req r, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject c : st.cards) {
            if (i(c, "userId") == i(u, "id")) {
                String no = s(c, "cardNo");
                // Only the last four digits are shown. cardNo must have at least four characters,
                // which the 12 to 19 digit rule of addBankCard ensures for cards it adds.
                out.add(obj("id", i(c, "id"), "name", s(c, "name"), "cardNo", "**** **** **** " + no.substring(no.length() - 4)));
            }
        }
        return ok(out);
    }

    JsonElement addBankCard(StubServer.Req r, JsonObject u) {
        String name = r.str("name");
        String userName = r.str("userName");
        String phone = r.str("phone");
        // Spaces are removed before checking, so a number typed in groups of four passes as one.
        String cardNo = r.str("cardNo") == null ? null : r.str("cardNo").replace(" ", "");
        if (blank(name) || blank(userName) || blank(phone) || blank(cardNo)) {
            return fail("请填写完整的银行卡信息");
        }
        if (!cardNo.matches("\\d{12,19}")) {
            return fail("请输入正确的银行卡号");
        }
        if (!phone.trim().matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        for (JsonObject c : st.cards) {
            // Duplicates are checked per user only, so another user may add the same number.
            if (i(c, "userId") == i(u, "id") && cardNo.equals(s(c, "cardNo"))) {
                return fail("该银行卡已添加");
            }
        }
        st.cards.add(obj("id", Store.nextId(st.cards, "id"), "userId", i(u, "id"), "name", name.trim(),
                "userName", userName.trim(), "phone", phone.trim(), "cardNo", cardNo, "createTime", now()));
        return ok("添加成功");
    }

    /** 提现到第一张银行卡；amount 单位为分，先取到最近的整分；记一条审核中的支出 */
    JsonElement withdraw(StubServer.Req r, JsonObject u) {
        JsonObject b = r.json();
        // The amount is rounded to whole cents first, so 9.6 becomes 10 and passes the 10-cent
        // minimum while 9.4 fails.
        double amount = Math.round(d(b, "amount"));
        if (amount < 10) {
            return fail("提现金额不能小于0.1元");
        }
        if (amount > st.balance(u)) {
            return fail("可提现余额不足");
        }
        JsonObject card = null;
        for (JsonObject c : st.cards) {
            // The first card in list order that belongs to the user is used.
            if (card == null && i(c, "userId") == i(u, "id")) {
                card = c;
            }
        }
        if (card == null) {
            return fail("请先绑定银行卡");
        }
        // Recorded as a type 2 row with status 0, under review. The row's number becomes the reply
        // data.
        JsonObject row = st.addLedger(u, 2, Math.round(amount), "提现到银行卡", "提现", 0);
        String no = s(card, "cardNo");
        row.addProperty("bankName", s(card, "name") + "(" + no.substring(no.length() - 4) + ")");
        return ok(s(row, "number"), "申请提现成功");
    }

    /** type：0 全部，1 收入，2 支出 */
    JsonElement accountDetailList(StubServer.Req r, JsonObject u) {
        Integer type = r.integer("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : st.ledgerOf(u)) {
            // A null or 0 type keeps every row; 1 and 2 match the row type.
            if (type == null || type == 0 || i(row, "type") == type) {
                rows.add(obj("id", i(row, "id"), "money", d(row, "money"), "type", i(row, "type"), "source", s(row, "source"),
                        "typeName", s(row, "typeName"), "createTime", s(row, "createTime")));
            }
        }
        return ok(st.page(rows, r.integer("pageNum"), r.integer("pageSize")));
    }

    /** 明细详情：amount 为元；提现的 status 0 审核中，1 已到账，2 已驳回 */
    JsonElement accountDetail(StubServer.Req r, JsonObject u) {
        JsonObject row = byId(st.ledger, "id", r.integer("id"));
        if (row == null || i(row, "userId") != i(u, "id")) {
            return fail("明细不存在");
        }
        // money is stored in cents, so 1234 gives amount 12.34 and the text "12.34".
        double yuan = d(row, "money") / 100.0;
        int status = i(row, "status");
        // A row without a stored number shows T and its id padded to ten digits, so id 42 gives
        // T0000000042.
        String number = s(row, "number") != null ? s(row, "number") : String.format("T%010d", i(row, "id"));
        // Income rows always read 已到账. For withdrawals, status 0 reads 审核中, 1 reads 已到账 and any
        // other value 已驳回; cause is sent only for status 2.
        return ok(obj("typeName", s(row, "typeName"), "amount", yuan, "money", String.format("%.2f", yuan),
                "serviceCharge", 0.0, "way", i(row, "type") == 2 ? s(row, "source") : s(row, "typeName"),
                "bankName", s(row, "bankName"), "createTime", s(row, "createTime"), "number", number, "status", status,
                "currentStatus", i(row, "type") == 1 ? "已到账" : status == 0 ? "审核中" : status == 1 ? "已到账" : "已驳回",
                "cause", status == 2 ? s(row, "cause") : ""));
    }
}
