// 应用后台的替身（stubs/server）：应用的后台无法获得，这是一个在本机回环地址上运行的小型可用替代品。
// JDK 自带的 HttpServer + Gson；服务 ApiService 的全部路径、静态页面、上传文件和图片，
// 状态在内存中（Store），启动时由 seed.json 初始化。
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static stubserver.Store.i;
import static stubserver.Store.s;

/**
 * Each request goes through handle, which builds a Req and then runs dispatch while holding the
 * Store's lock. Requests and the admin methods below (publishVersion, grantRedPacket, smsLog) lock
 * the same Store, so they see the in-memory state one at a time. Nothing is written to disk, so
 * all changes are lost when the process ends.
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store st;
    private final Api api;

    private StubServer(HttpServer http, ExecutorService pool, Store st) {
        this.http = http;
        this.pool = pool;
        this.st = st;
        this.api = new Api(st, this);
    }

    /** 在 127.0.0.1 的空闲端口上启动，读入种子数据 */
    public static StubServer start() {
        try (InputStream seed = StubServer.class.getResourceAsStream("seed.json")) {
            if (seed == null) {
                throw new IllegalStateException("seed.json not on the class path");
            }
            Store st = new Store(seed);
            // Port 0 makes the OS pick a free port, so callers must read the real port back
            // through port() or baseUrl().
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, st);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** 目前为止打印过的全部短信行（"SMS code for <phone>: <code>"），每行一条 */
    public String smsLog() {
        synchronized (st) {
            return st.smsLog.toString();
        }
    }

    /** 后台发布一个版本（管理端操作）：之后 version/getAppVersion 答这个版本 */
    public void publishVersion(int checkCode, String versionNum, int mustUpdate, String describe) {
        synchronized (st) {
            st.appVersion.addProperty("checkCode", checkCode);
            // "version" is set to checkCode rather than to its own value, so after a publish the
            // two fields always hold the same number.
            st.appVersion.addProperty("version", checkCode);
            st.appVersion.addProperty("versionNum", versionNum);
            st.appVersion.addProperty("mustUpdate", mustUpdate);
            st.appVersion.addProperty("versionDescribe", describe);
            st.appVersion.addProperty("updateTime", Store.now());
        }
    }

    /** 后台给手机号为 phone 的用户发一个红包（单位分，管理端操作）：记入钱包，并由 getGrantRecordNotice 通知一次 */
    public void grantRedPacket(String phone, long money) {
        synchronized (st) {
            JsonObject u = st.userByPhone(phone, false);
            if (u == null) {
                throw new IllegalArgumentException("没有手机号为 " + phone + " 的用户");
            }
            JsonObject g = new JsonObject();
            g.addProperty("id", Store.nextId(st.grants, "id"));
            g.addProperty("userId", i(u, "id"));
            g.addProperty("money", String.valueOf(money));
            g.addProperty("createTime", Store.now());
            st.grants.add(g);
            st.addLedger(u, 1, money, "上报奖励红包", "红包奖励", 1);
        }
    }

    /** 手动运行：启动并打印地址，然后一直运行（工作线程是守护线程，所以主线程在此等待） */
    public static void main(String[] a) throws InterruptedException {
        StubServer server = start();
        System.out.println("Stub server running at " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ======== HTTP ========

    /** 一次请求：路径已去掉开头的 "/" 并合并重复的 "/"；params 为查询参数加表单参数 */
    static final class Req {
        String method;
        String path;
        String token;
        String contentType;
        byte[] body;
        final Map<String, String> params = new HashMap<>();
        private JsonObject json;

        String str(String k) {
            return params.get(k);
        }

        Integer integer(String k) {
            Double v = dbl(k);
            return v == null ? null : (int) Math.round(v);
        }

        Double dbl(String k) {
            String v = params.get(k);
            if (v == null || v.trim().isEmpty() || v.equals("null")) {
                return null;
            }
            try {
                return Double.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /** JSON 请求体；没有或不是 JSON 对象时为空对象 */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            // "//static/x" 这样以双斜杠开头的请求目标会被 URI 当成 authority，先拼回路径
            URI uri = ex.getRequestURI();
            String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                rawPath = "/" + uri.getRawAuthority() + rawPath;
            }
            // The path is decoded before the slashes are collapsed, so an encoded %2F also counts
            // as a separator. For example, "/static//a.html" becomes "static/a.html".
            r.path = URLDecoder.decode(rawPath, "UTF-8").replaceAll("/+", "/").replaceFirst("^/", "");
            r.token = ex.getRequestHeaders().getFirst("token");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = ex.getRequestBody().readAllBytes();
            parseParams(ex.getRequestURI().getRawQuery(), r.params);
            if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseParams(new String(r.body, StandardCharsets.UTF_8), r.params);
            }
            synchronized (st) {
                res = dispatch(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = json(500, api.fail("服务器内部错误：" + e));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        // A length of -1 tells HttpServer to send no body. A length of 0 would instead select
        // chunked encoding.
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private Res json(int status, JsonElement body) {
        return new Res(status, "application/json;charset=UTF-8", st.gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Res json(JsonElement body) {
        return json(200, body);
    }

    // ======== 分发 ========

    private Res dispatch(Req r) {
        String p = r.path;
        String key = r.method + " " + p;
        JsonObject u = st.userByToken(r.token);
        JsonObject expired = api.fail(Api.EXPIRED);
        switch (key) {
            // 登录
            case "GET set/sendCodeByPhone": return json(api.sendCode(r));
            case "POST login/loginByCode": return json(api.loginByCode(r));
            case "POST login/loginByLocalPhone": return json(api.loginByLocalPhone(r));
            case "POST login/checkLoginStatus": return json(api.checkLoginStatus(r));
            // 首页
            case "GET version/getAppVersion": return json(api.appVersion(r));
            case "GET banner/bannerList": return json(api.banners(r));
            case "GET icons/iconsList": return json(api.icons(r));
            case "GET article/selectArticleList": return json(api.articleList(r));
            case "GET article/articleDetail": return json(u == null ? expired : api.articleDetail(r, u));
            case "POST comment/articleComment": return json(u == null ? expired : api.commentArticle(r, u));
            case "POST operation/articleOperation": return json(u == null ? expired : api.articleOperation(r, u));
            case "POST commentThumb/commentThumb": return json(u == null ? expired : api.commentThumb(r, u));
            case "GET api/relation/getGrantRecordNotice": return json(u == null ? expired : api.grantRecordNotice(r, u));
            case "POST feedback/feedback": return json(u == null ? expired : api.feedback(r, u));
            case "GET config/getIntegralConfig": return json(api.integralConfig(r));
            case "GET agreement/agreement": return json(api.agreement(r));
            case "GET user/getShareIntegral": return json(api.shareIntegral(r));
            // 案件
            case "POST user/reportCase": return json(u == null ? expired : api.reportCase(r, u));
            case "GET user/reportCaseList": return json(u == null ? expired : api.reportCaseList(r, u));
            case "GET user/caseDetail": return json(u == null ? expired : api.caseDetail(r, u));
            case "GET user/caseHandling": return json(u == null ? expired : api.caseHandling(r, u));
            case "POST user/caseEvaluation": return json(u == null ? expired : api.caseEvaluation(r, u));
            case "GET user/norvaBex": return json(u == null ? expired : api.norvaBex(r, u));
            case "GET user/nearReports": return json(u == null ? expired : api.nearReports(r, u));
            case "GET user/managerCount": return json(u == null ? expired : api.managerCount(r, u));
            case "GET user/myUserInfo": return json(u == null ? expired : api.myUserInfo(r, u));
            case "GET problemLabel/listProblemLabel": return json(api.problemLabels(r));
            case "GET zf-app/common/getCaseListByAJBM": return json(api.caseListByAjbm(r));
            // 地图 / 网格 / 区域
            case "POST zf-app/common/getGridByWGBM": return json(api.gridByWgbm(r));
            case "GET system/common/area/list": return json(api.areaList(r));
            case "GET decision/appeal/common/increaseZXCaseNum": return json(api.increaseZxCaseNum(r));
            // 资讯
            case "GET notice/noticeList": return json(u == null ? expired : api.noticeList(r, u));
            case "GET guidance/guidanceList": return json(u == null ? expired : api.guidanceList(r, u));
            case "GET guidance/guidanceDetail": return json(u == null ? expired : api.guidanceDetail(r, u));
            case "GET miveNor/miveNorList": return json(u == null ? expired : api.miveNorList(r, u));
            case "GET system/runTreesManage/common/getTreesByNum": return json(u == null ? expired : api.treeByNum(r, u));
            case "GET system/treesWork/common/detailWorkPlanForSsp": return json(u == null ? expired : api.treeCarePlan(r, u));
            case "GET statistics/userIntegralList": return json(u == null ? expired : api.integralRanking(r, u));
            // 我的
            case "GET user/userInfo": return json(u == null ? expired : api.userInfo(r, u));
            case "POST user/updateUserInfo": return json(u == null ? expired : api.updateUserInfo(r, u));
            case "POST set/changeHeadImg": return json(u == null ? expired : api.changeHeadImg(r, u));
            case "GET statistics/userIntegral": return json(u == null ? expired : api.userIntegral(r, u));
            case "GET task/taskList": return json(u == null ? expired : api.taskList(r, u));
            case "GET clockin/dateIntegral": return json(u == null ? expired : api.dateIntegral(r, u));
            case "POST statistics/signIn": return json(u == null ? expired : api.signIn(r, u));
            case "GET prize/userPrizeRecord": return json(u == null ? expired : api.prizeRecords(r, u));
            case "GET prize/userPrizeDetail": return json(u == null ? expired : api.prizeDetail(r, u));
            case "GET prize/userAddressInfo": return json(u == null ? expired : api.addressInfo(r, u));
            case "POST prize/operationAddress": return json(u == null ? expired : api.saveAddress(r, u));
            case "GET api/relation/getRedPacketConfig": return json(u == null ? expired : api.redPacketConfig(r, u));
            case "GET api/relation/getAppOpenId": return json(api.appOpenId(r));
            case "POST api/relation/getUserInfo": return json(api.wxUserInfo(r));
            case "POST api/relation/bindWx": return json(u == null ? expired : api.bindWx(r, u));
            case "POST api/relation/unBindWx": return json(u == null ? expired : api.unbindWx(r, u));
            case "GET api/relation/bindingWxInfo": return json(u == null ? expired : api.wxBindingInfo(r, u));
            // 钱包
            case "GET user/myAccount": return json(u == null ? expired : api.myAccount(r, u));
            case "GET card/bankCardList": return json(u == null ? expired : api.bankCardList(r, u));
            case "POST card/addBankCard": return json(u == null ? expired : api.addBankCard(r, u));
            case "POST withdraw/withdrawToBank": return json(u == null ? expired : api.withdraw(r, u));
            case "GET account/accountDetailList": return json(u == null ? expired : api.accountDetailList(r, u));
            case "GET account/accountDetail": return json(u == null ? expired : api.accountDetail(r, u));
            // 文件
            case "POST ssp/file/upload": return json(u == null ? api.file(false, Api.EXPIRED, null) : upload(r));
            case "GET ssp/file/delete": return json(u == null ? api.file(false, Api.EXPIRED, null) : deleteFile(r));
            // 静态页面与下载
            case "GET static/user_agreement.html": return page("用户协议", text(s(st.agreements, "1")));
            case "GET static/user_privacy_agreement.html": return page("隐私政策", text(s(st.agreements, "2")));
            case "GET static/amap_terms.html": return page("地图服务条款", text(s(st.agreements, "5")));
            case "GET static/article.html": return articlePage(r);
            case "GET static/notice.html": return noticePage(r);
            case "GET static/raffle.html": return rafflePage(r);
            // This route reads the token from the "token" query parameter, not from the header,
            // because the script in rafflePage sends it that way.
            case "POST raffle/draw": return json(st.userByToken(r.str("token")) == null ? expired : api.raffleDraw(r, st.userByToken(r.str("token"))));
            case "GET version/mldz": return apk();
            default:
                break;
        }
        // 带路径参数的 zf-app 接口
        String[] seg = p.split("/");
        if (r.method.equals("GET") && p.startsWith("zf-app/common/")) {
            try {
                if (seg.length == 4 && seg[2].equals("selectCategoryDL")) {
                    return json(api.categoryDL(Integer.parseInt(seg[3])));
                }
                if (seg.length == 5 && seg[2].equals("selectCategoryXL")) {
                    return json(api.categoryXL(seg[3], Integer.parseInt(seg[4])));
                }
                if (seg.length == 4 && seg[2].equals("selectIndicatorLATJ")) {
                    return json(api.indicators(Integer.parseInt(seg[3])));
                }
            } catch (NumberFormatException e) {
                return json(api.zf(400, "参数错误", null));
            }
        }
        // Uploaded files are served only from the in-memory map. The substring skips the 7
        // characters of "upload/", so the key is the "<yyyyMMdd>/<name>" string that upload
        // stored.
        if (r.method.equals("GET") && p.startsWith("upload/") && st.files.containsKey(p.substring(7))) {
            return new Res(200, guessType(p), st.files.get(p.substring(7)));
        }
        if (r.method.equals("GET") && st.images.contains(p)) {
            return new Res(200, "image/png", png(p));
        }
        return json(404, api.fail("接口不存在：" + r.method + " /" + p));
    }

    // ======== 文件 ========

    /** multipart/form-data 上传：保存第一个带文件名的部分，返回相对地址 upload/<name> */
    private JsonElement upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || b < 0) {
            return api.file(false, "请选择要上传的文件", null);
        }
        String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            // The 2 skips the CRLF that ends the delimiter line.
            int headStart = pos + delim.length + 2;
            int next = indexOf(body, delim, headStart);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                String original = head.substring(fn + 10, head.indexOf('"', fn + 10));
                int dot = original.lastIndexOf('.');
                String ext = dot >= 0 ? original.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "") : "";
                // 按日期分目录：上传地址形如 upload/<yyyyMMdd>/<name>（CaseDetailsActivity 取 "/" 分隔的第 3 段作文件名）
                String name = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "/"
                        + UUID.randomUUID().toString().replace("-", "") + ext;
                int dataStart = headEnd + 4;
                // The 2 drops the CRLF that comes before the next delimiter.
                int dataEnd = next - 2;
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                st.files.put(name, data);
                JsonObject d = new JsonObject();
                d.addProperty("url", "upload/" + name);
                d.addProperty("name", name);
                return api.file(true, "上传成功", d);
            }
            pos = next;
        }
        return api.file(false, "请选择要上传的文件", null);
    }

    private JsonElement deleteFile(Req r) {
        String name = r.str("filename");
        if (name != null && name.startsWith("upload/")) {
            name = name.substring(7);
        }
        return name != null && st.files.remove(name) != null
                ? api.file(true, "删除成功", null) : api.file(false, "文件不存在", null);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[k + j] != needle[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".amr")) return "audio/amr";
        if (p.endsWith(".aac") || p.endsWith(".m4a")) return "audio/aac";
        return "application/octet-stream";
    }

    /** 种子数据里的图片：按路径算出一种颜色的 16x16 纯色 PNG */
    private static byte[] png(String path) {
        // The colour comes from the low 24 bits of String.hashCode, so the same path always gives
        // the same image.
        int rgb = path.hashCode() & 0xFFFFFF;
        int w = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream dz = new DeflaterOutputStream(z)) {
                dz.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    /** version/mldz：代表新版本安装包的小文件 */
    private Res apk() {
        String text = "stand-in package for " + s(st.appVersion, "name") + " " + s(st.appVersion, "versionNum")
                + " (checkCode " + i(st.appVersion, "checkCode") + ")\n";
        return new Res(200, "application/vnd.android.package-archive", text.getBytes(StandardCharsets.UTF_8));
    }

    // ======== 静态页面 ========

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String text(String v) {
        return "<p>" + esc(v).replace("\n", "<br>") + "</p>";
    }

    private static Res page(String title, String bodyHtml) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.6}h1{font-size:20px}</style></head><body>"
                + "<h1>" + esc(title) + "</h1>" + bodyHtml + "</body></html>";
        return new Res(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Res articlePage(Req r) {
        JsonObject a = Store.byId(st.articles, "id", r.integer("id"));
        if (a == null) {
            return new Res(404, "text/html;charset=UTF-8", page("文章不存在", "").body);
        }
        String info = "<p style=\"color:#888\">" + esc(s(a, "source")) + " " + esc(s(a, "createTime")) + "</p>";
        return page(s(a, "title"), info + s(a, "content"));
    }

    /** 公告详情；带有效 token（参数名 toaken）时记为该用户已读 */
    private Res noticePage(Req r) {
        JsonObject n = Store.byId(st.notices, "id", r.integer("id"));
        if (n == null) {
            return new Res(404, "text/html;charset=UTF-8", page("公告不存在", "").body);
        }
        JsonObject u = st.userByToken(r.str("toaken"));
        if (u != null) {
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(i(u, "id"));
            if (!Store.arr(n, "readBy").contains(me)) {
                Store.arr(n, "readBy").add(me);
            }
        }
        return page(s(n, "title"), "<p style=\"color:#888\">" + esc(s(n, "createTime")) + "</p>" + text(s(n, "content")));
    }

    /** 积分抽奖页：按钮抽奖（raffle/draw），“我的奖品”调用应用注入的 MyJSInterface.toPrizeRecord() */
    private Res rafflePage(Req r) {
        String token = r.str("token") == null ? "" : r.str("token");
        JsonObject u = st.userByToken(token);
        String info = u == null ? "<p id=\"info\">请先登录</p>"
                : "<p id=\"info\">当前积分：" + i(u, "integral") + "，每次抽奖消耗" + i(st.config, "raffleCost") + "积分</p>";
        StringBuilder list = new StringBuilder("<ul>");
        for (JsonObject p : st.prizes) {
            list.append("<li>").append(esc(s(p, "name"))).append("</li>");
        }
        list.append("</ul>");
        String body = info + list
                + "<button id=\"draw\" onclick=\"draw()\">抽奖</button> "
                + "<button id=\"record\" onclick=\"toRecord()\">我的奖品</button>"
                + "<p id=\"result\"></p>"
                + "<script>"
                + "var token=" + st.gson.toJson(token) + ";"
                + "function toRecord(){if(window.MyJSInterface){window.MyJSInterface.toPrizeRecord();}}"
                + "function draw(){var x=new XMLHttpRequest();x.open('POST','../raffle/draw?token='+encodeURIComponent(token));"
                + "x.onload=function(){var d=JSON.parse(x.responseText);"
                + "document.getElementById('result').textContent=d.message;"
                + "if(d.success){document.getElementById('info').textContent='当前积分：'+d.data.integral;}};x.send();}"
                + "</script>";
        return page("积分抽奖", body);
    }
}
