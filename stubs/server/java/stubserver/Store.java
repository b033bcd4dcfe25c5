// 应用后台的替身（stubs/server）：应用的后台无法获得，这里是它的内存状态。
// 启动时从同目录资源 seed.json 读入，之后所有读写都在这些列表上进行。
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();

    final JsonObject appVersion;
    final JsonObject config;
    final JsonObject integralConfig;
    final JsonObject agreements;
    final JsonObject categories;
    final List<JsonObject> users, ledger, grants, banners, icons, articles, notices, hotlines, guides, trees,
            labels, areas, grids, tasks, prizes, userPrizes, cases;
    final List<JsonObject> cards = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();

    /** token -> 用户 id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** 手机号 -> 最近一次发出的验证码 */
    final Map<String, String> smsCodes = new HashMap<>();
    final StringBuilder smsLog = new StringBuilder();
    /** 上传的文件：文件名 -> 内容 */
    final Map<String, byte[]> files = new HashMap<>();
    /** 可以按路径取到的图片（种子数据里出现的 img/ 路径和生成的微信头像） */
    final Set<String> images = new HashSet<>();
    int zxCaseNum;

    Store(InputStream seedStream) {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(seedStream, StandardCharsets.UTF_8)).getAsJsonObject();
        appVersion = seed.getAsJsonObject("appVersion");
        String raise = System.getProperty("stubserver.checkCode");
        if (raise != null) {
            appVersion.addProperty("checkCode", Integer.parseInt(raise.trim()));
        }
        config = seed.getAsJsonObject("config");
        integralConfig = seed.getAsJsonObject("integralConfig");
        agreements = seed.getAsJsonObject("agreements");
        categories = seed.getAsJsonObject("categories");
        users = list(seed, "users");
        ledger = list(seed, "ledger");
        grants = list(seed, "grants");
        banners = list(seed, "banners");
        icons = list(seed, "icons");
        articles = list(seed, "articles");
        notices = list(seed, "notices");
        hotlines = list(seed, "hotlines");
        guides = list(seed, "guides");
        trees = list(seed, "trees");
        labels = list(seed, "labels");
        areas = list(seed, "areas");
        grids = list(seed, "grids");
        tasks = list(seed, "tasks");
        prizes = list(seed, "prizes");
        userPrizes = list(seed, "userPrizes");
        cases = list(seed, "cases");
        collectImages(seed);
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                collectImages(en.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                collectImages(c);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img/")) {
            images.add(e.getAsString());
        }
    }

    // ---- 小工具 ----

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static JsonObject byId(List<JsonObject> list, String key, Object id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : list) {
            if (String.valueOf(id).equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    static int nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) {
            max = Math.max(max, i(o, key));
        }
        return max + 1;
    }

    /** 两点间距离（米） */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** 分页形状：records/total/size/current/pages/searchCount/orders */
    JsonObject page(List<? extends JsonElement> all, Integer pageNum, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? 10 : pageSize;
        int current = pageNum == null || pageNum <= 0 ? 1 : pageNum;
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonElement e : all.subList(from, to)) {
            records.add(e);
        }
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", all.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (all.size() + size - 1) / size);
        p.addProperty("searchCount", true);
        p.add("orders", new JsonArray());
        return p;
    }

    // ---- 用户与登录 ----

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId(users, "id", id);
    }

    JsonObject userByPhone(String phone, boolean create) {
        JsonObject u = byId(users, "phone", phone);
        if (u == null && create) {
            u = new JsonObject();
            u.addProperty("id", nextId(users, "id"));
            u.addProperty("phone", phone);
            u.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
            u.addProperty("headPhoto", s(config, "defaultAvatar"));
            // 2 表示未选择性别
            u.addProperty("gender", 2);
            u.addProperty("birthday", "");
            u.addProperty("individualResume", "");
            u.addProperty("industryInvolved", "");
            u.addProperty("integral", 0);
            u.addProperty("createTime", now());
            users.add(u);
        }
        return u;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(user, "id"));
        return token;
    }

    // ---- 积分任务 ----

    JsonObject task(int id) {
        return byId(tasks, "id", id);
    }

    /** 新手任务算累计完成次数，日常任务算今天的次数 */
    int taskDone(JsonObject user, JsonObject task) {
        int n = 0;
        for (JsonElement e : arr(user, "points")) {
            JsonObject p = e.getAsJsonObject();
            if (i(p, "taskId") == i(task, "id") && (i(task, "code") == 1 || s(p, "time").startsWith(today()))) {
                n++;
            }
        }
        return n;
    }

    /** 完成一次任务，未达上限时加积分；返回本次所得积分 */
    int award(JsonObject user, int taskId) {
        JsonObject t = task(taskId);
        if (t == null || taskDone(user, t) >= i(t, "number")) {
            return 0;
        }
        int pts = i(t, "points");
        JsonObject p = new JsonObject();
        p.addProperty("taskId", taskId);
        p.addProperty("points", pts);
        p.addProperty("time", now());
        arr(user, "points").add(p);
        user.addProperty("integral", i(user, "integral") + pts);
        return pts;
    }

    /** 头像、昵称、性别、生日都设置过即完成新手任务 */
    void checkProfileTask(JsonObject u) {
        boolean done = !blank(s(u, "nickName")) && !s(config, "defaultAvatar").equals(s(u, "headPhoto"))
                && (i(u, "gender") == 0 || i(u, "gender") == 1) && !blank(s(u, "birthday"));
        if (done) {
            award(u, 1);
        }
    }

    // ---- 钱包（单位：分） ----

    List<JsonObject> ledgerOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = ledger.size() - 1; k >= 0; k--) {
            if (i(ledger.get(k), "userId") == i(u, "id")) {
                out.add(ledger.get(k));
            }
        }
        return out;
    }

    /** 余额 = 收入 - 支出（被驳回的提现不计） */
    long balance(JsonObject u) {
        long b = 0;
        for (JsonObject row : ledgerOf(u)) {
            if (i(row, "type") == 1) {
                b += (long) d(row, "money");
            } else if (i(row, "status") != 2) {
                b -= (long) d(row, "money");
            }
        }
        return b;
    }

    JsonObject addLedger(JsonObject u, int type, long money, String source, String typeName, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId(ledger, "id"));
        row.addProperty("userId", i(u, "id"));
        row.addProperty("type", type);
        row.addProperty("money", money);
        row.addProperty("source", source);
        row.addProperty("typeName", typeName);
        row.addProperty("status", status);
        row.addProperty("createTime", now());
        row.addProperty("number", "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", i(row, "id")));
        ledger.add(row);
        return row;
    }

    // ---- 案件 ----

    /** 最后一个处理环节（不算评价 9） */
    static int stage(JsonObject c) {
        int st = 1;
        for (JsonElement e : arr(c, "steps")) {
            int v = i(e.getAsJsonObject(), "status");
            if (v != 9) {
                st = v;
            }
        }
        return st;
    }

    static boolean evaluated(JsonObject c) {
        for (JsonElement e : arr(c, "steps")) {
            if (i(e.getAsJsonObject(), "status") == 9) {
                return true;
            }
        }
        return false;
    }

    /** 上报记录页的分组：1 处理中，2 待评价，3 已结束 */
    static int group(JsonObject c) {
        int st = stage(c);
        if (st == 8 || (st == 7 && evaluated(c))) {
            return 3;
        }
        return st == 7 ? 2 : 1;
    }

    static String stateName(JsonObject c) {
        switch (group(c)) {
            case 1:
                return "处理中";
            case 2:
                return "待评价";
            default:
                return stage(c) == 8 ? "已注销" : "已办结";
        }
    }

    static String pictures(JsonObject c) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : arr(c, "pictures")) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(e.getAsString());
        }
        return sb.toString();
    }

    List<JsonObject> casesNewestFirst() {
        List<JsonObject> out = new ArrayList<>(cases);
        out.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
        return out;
    }
}
