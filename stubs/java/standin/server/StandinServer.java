/*
 * Stands in for the app's backend: the HTTP API behind ApiServer/RetrofitService (POST /material/api/<method>),
 * the SMS gateway (codes are logged to System.out), the payment back office (orders stay unpaid until a test calls
 * markPaid), and the static pages and files the app opens (/material/page/*, /material/files/*).
 * Loopback only, in-memory state, materials from standin/data.json. Answers {"code","success","message","data"}
 * with data = Base64(AES/CBC/PKCS5Padding(JSON)), key and iv derived from the request URL as ResponseInterceptor does.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandinServer {

    static final String MSG_FROZEN = "系统检测到您的访问行为异常，已限制登陆";
    static final String MSG_DELETED = "该账号已注销，如有疑问请联系客服";
    static final long DAY = 86400, TOKEN_TTL = 30 * DAY, SMS_TTL = 300, SLIDER_TTL = 600, FREEZE = 1800;
    static final int MONITOR_DAYS = 30, MAX_PASSWORD_FAILS = 5;
    static final byte[] APK = "placeholder apk served by the backend stand-in\n".getBytes(StandardCharsets.UTF_8);
    static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** A business refusal: HTTP 200 with success=false and this message. */
    static final class Fail extends RuntimeException {
        Fail(String m) { super(m, null, false, false); }
    }

    /** Login required and missing: HTTP 401. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() { super("unauthorized", null, false, false); }
    }

    static final class User {
        long id; String mobile, nick, password, openId; int level; long end;
        final LinkedHashMap<String, Long> follows = new LinkedHashMap<>();
    }

    static final class Monitor {
        long id, userId, begin, end; boolean author; String key; int status;
    }

    static final class Order {
        String tradeNo, payType; JsonObject product; long userId, addTime; boolean paid;
    }

    static final class Req {
        String name, token, device; Map<String, String> query; JsonObject body; User user;
        String q(String k) { return query.get(k); }
        int qi(String k, int d) { String v = query.get(k); return v == null || v.isEmpty() ? d : Integer.parseInt(v); }
        String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        Integer i(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.getAsInt(); }
        Long l(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.getAsLong(); }
        JsonObject o(String k) { JsonElement e = body.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
        User need() { if (user == null) throw new Unauthorized(); return user; }
    }

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final List<JsonObject> materials = new ArrayList<>();
    private final Map<String, JsonObject> materialById = new HashMap<>(), authorByUid = new LinkedHashMap<>();
    private final long today0;

    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();      // token -> user id
    private final Map<String, Long> sessionExp = new HashMap<>();
    private final Map<Long, User> usersById = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();    // mobile -> code
    private final Map<String, Long> smsSent = new HashMap<>();
    private final Set<String> deletedMobiles = new HashSet<>();
    private final Map<String, Integer> passwordFails = new HashMap<>();
    private final Map<String, Long> sliderUntil = new HashMap<>(), frozenUntil = new HashMap<>();
    private final List<Monitor> monitors = new ArrayList<>();
    private final LinkedHashMap<String, Order> orders = new LinkedHashMap<>();
    private long nextUserId = 10001, nextMonitorId = 1, nextOrder = 1;

    private StandinServer(int port) throws IOException {
        try (InputStream in = StandinServer.class.getResourceAsStream("/standin/data.json")) {
            if (in == null) throw new IOException("standin/data.json not on the classpath");
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        today0 = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        for (JsonElement e : data.getAsJsonArray("authors")) authorByUid.put(str(e, "uid"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            long begin = today0 - m.get("ago").getAsLong() * DAY;
            m.addProperty("begin_time", begin);
            m.addProperty("end_time", Math.min(begin + m.get("days").getAsLong() * DAY, today0 + DAY - 1));
            materials.add(m);
            materialById.put(str(m, "id"), m);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/material/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "standin-server"); t.setDaemon(true); return t; }));
        http.start();
    }

    // ------------------------------------------------------------------ public API for tests and main

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StandinServer start(int port) {
        try {
            return new StandinServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for AppConfig.baseUrl / -Dgugu.baseUrl. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/material/"; }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    /** The last SMS code "sent" to this number, or null. */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    /** The trade_no of the newest order made by the account of this number, or null. */
    public synchronized String lastTradeNo(String mobile) {
        User u = usersByMobile.get(mobile);
        String last = null;
        for (Order o : orders.values()) if (u != null && o.userId == u.id) last = o.tradeNo;
        return last;
    }

    /** The payment back office reports the order paid: the only way VIP is granted. False if unknown or already paid. */
    public synchronized boolean markPaid(String tradeNo) {
        Order o = orders.get(tradeNo);
        User u = o == null ? null : usersById.get(o.userId);
        if (o == null || o.paid || u == null) return false;
        o.paid = true;
        long now = now();
        int level = o.product.get("vip_level").getAsInt();
        u.level = Math.max(level(u), level);
        u.end = Math.max(now, u.end) + o.product.get("total_days").getAsLong() * DAY;
        System.out.println("[standin pay] order " + tradeNo + " paid: user " + u.mobile + " is now level " + u.level);
        return true;
    }

    /** Starts on the port given as first argument or -Dstandin.port (default 8090) and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8090"));
        StandinServer s = start(port);
        System.out.println("Backend stand-in listening at " + s.baseUrl() + " (SMS codes are printed below)");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/material/api/")) api(ex, path.substring("/material/api/".length()));
            else if (path.startsWith("/material/files/") && "GET".equals(ex.getRequestMethod())) file(ex, path.substring("/material/files/".length()));
            else if (path.startsWith("/material/page/") && "GET".equals(ex.getRequestMethod())) page(ex, path.substring("/material/page/".length()));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", new byte[0]); return; }
        Req r = new Req();
        r.name = name;
        r.query = parseQuery(ex.getRequestURI().getRawQuery());
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        r.body = raw.startsWith("{") ? new JsonParser().parse(raw).getAsJsonObject() : new JsonObject();
        Object payload; boolean ok = true; String msg = "success";
        synchronized (this) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            r.user = userOf(r.token);
            r.device = ex.getRequestHeaders().getFirst("x-device");
            try {
                payload = call(r);
            } catch (Unauthorized u) {
                send(ex, 401, "application/json", "{\"code\":401,\"success\":false,\"message\":\"请先登录\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
                return;
            } catch (Fail f) {
                payload = null; ok = false; msg = f.getMessage();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("success", ok);
        out.addProperty("message", msg);
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getRawPath()
                + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
        if (payload == null) out.add("data", JsonNull.INSTANCE);
        else out.addProperty("data", encrypt(gson.toJson(payload), url));
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null) return m;
        for (String p : q.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Key and iv as ResponseInterceptor.generateKeyAndIv derives them from the request URL. */
    static String encrypt(String json, String url) {
        int start = url.indexOf('m') + 1, end = url.indexOf('?');
        String base = end < 0 ? url.substring(start) : url.substring(start, end);
        String b64 = Base64.getEncoder().encodeToString(base.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(b64 + b64 + b64);
        while (sb.length() < 40) sb.append('k');
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sb.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(sb.substring(12, 28).getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        if (name.equals("app.apk")) send(ex, 200, "application/vnd.android.package-archive", APK);
        else if (name.startsWith("video/") && name.endsWith(".mp4")) send(ex, 200, "video/mp4", MP4);
        else if (name.endsWith(".png")) send(ex, 200, "image/png", png(name.hashCode()));
        else send(ex, 404, "text/plain", new byte[0]);
    }

    private void page(HttpExchange ex, String name) throws IOException {
        String title = switch (name) {
            case "agree" -> "用户服务协议";
            case "policy" -> "隐私政策";
            case "vip" -> "会员服务说明";
            case "pc" -> "电脑端";
            default -> null;
        };
        if (title == null) { send(ex, 404, "text/plain", new byte[0]); return; }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>本页由本地服务替身提供，仅作占位。</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain 48x64 one-colour PNG. */
    static byte[] png(int seed) {
        int w = 48, h = 64;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int o = y * (1 + w * 3) + 1 + x * 3;
            raw[o] = (byte) (seed >> 16); raw[o + 1] = (byte) (seed >> 8); raw[o + 2] = (byte) seed;
        }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t); out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ dispatch

    private Object call(Req r) {
        switch (r.name) {
            // login and account
            case "loginSmsSend": loginAllowed(captcha(r, r.s("mobile"))); return sendSms(r.s("mobile"), false);
            case "loginSmsReceive": { String m = r.s("mobile"); loginAllowed(m); useCode(m, r.s("code")); return tokenDto(userFor(m, true)); }
            case "passportLoginMobileSliderInfo": case "loginMobileSliderInfo": return sliderInfo(r, r.s("mobile"));
            case "loginUsername": return loginPassword(r);
            case "loginOneClick": { String m = simNumber(r.s("token")); loginAllowed(m); return tokenDto(userFor(m, true)); }
            case "loginWxReceiveCode": return wxReceiveCode(r);
            case "loginWxOneClick": { String m = simNumber(r.s("token")); loginAllowed(m); return tokenDto(bindWx(userFor(m, true), openId(r))); }
            case "loginWxSendSms": openId(r); loginAllowed(r.s("mobile")); return sendSms(r.s("mobile"), false);
            case "loginWxReceiveSms": { String m = r.s("mobile"), oid = openId(r); loginAllowed(m); useCode(m, r.s("code")); return tokenDto(bindWx(userFor(m, true), oid)); }
            case "forgotSendSms": return sendSms(captcha(r, r.s("mobile")), true);
            case "forgotValidSms": checkCode(r.s("mobile"), r.s("code")); return true;
            case "forgotReceiveSms": return forgotReceive(r);
            case "changeSendValidSms": return sendSms(r.need().mobile, true);
            case "changeValidSms": checkCode(r.need().mobile, r.s("code")); return true;
            case "changeSendSms": { r.need(); String m = r.s("mobile"); if (usersByMobile.containsKey(m) || deletedMobiles.contains(m)) throw new Fail("该手机号已被使用"); return sendSms(m, false); }
            case "changeValidNewSms": r.need(); checkCode(r.s("mobile"), r.s("code")); return true;
            case "changeReceiveSms": return changeMobile(r);
            case "userInfo": return userInfo(r.need());
            case "modifyNickname": { User u = r.need(); String n = r.s("nick_name"); if (n == null || n.trim().isEmpty() || n.trim().length() > 15) throw new Fail("昵称长度为1-15个字符"); u.nick = n.trim(); return true; }
            case "thirdWxBind": { User u = r.need(); String c = r.s("code"); if (c == null || c.isEmpty()) throw new Fail("微信授权失败"); bindWx(u, "wx-" + c); return true; }
            case "thirdWxUnbind": { User u = r.need(); if (u.openId == null) throw new Fail("未绑定微信"); u.openId = null; return true; }
            case "materialLogout": r.need(); sessions.remove(r.token); sessionExp.remove(r.token); return true;
            case "userPasswordChangeSendSms": case "userAbandonSendSms": return sendSms(r.need().mobile, true);
            case "userPasswordChangeValidSms": checkCode(r.need().mobile, r.s("code")); return true;
            case "userPasswordChangeReceiveSms": { User u = r.need(); String p = password(r.s("password")); useCode(u.mobile, r.s("code")); u.password = p; return true; }
            case "userAbandonReceiveSms": return abandon(r);
            // materials
            case "conditionMLv1": return categories("categories", false);
            case "conditionTabMLv1": return categories("categories", true);
            case "conditionMaterialVideoType": return categories("video_types", false);
            case "materialList": return materialList(r);
            case "materialDetailNew": return detail(r.user, material(r.q("video_id")));
            case "materialPersonFeature": return persona(material(r.q("video_id")));
            case "materialExampleDetail": return item(r.user, materials.stream().min(Comparator.comparingLong((JsonObject m) -> num(m, "hot")).thenComparingLong(m -> -num(m, "play"))).get());
            case "materialFollow": return follow(r);
            case "materialCancelFollow": { User u = r.need(); if (u.follows.remove(r.s("video_id")) == null) throw new Fail("未收藏该素材"); return true; }
            case "followMaterialList": return followList(r);
            // monitors
            case "monitorSearchAuthor": return searchAuthor(r);
            case "monitorAuthorAdd": return addMonitor(r.need(), true, r.s("uid"));
            case "monitorKeywordAdd": return addMonitor(r.need(), false, r.s("keyword"));
            case "monitorAuthorInfo": return monitorInfo(monitorOf(r, true));
            case "monitorKeywordInfo": return monitorInfo(monitorOf(r, false));
            case "monitorAuthorList": return monitorList(r, true);
            case "monitorKeywordList": return monitorList(r, false);
            case "monitorAuthorCancel": case "monitorKeywordCancel": {
                Monitor m = monitorOf(r, r.name.startsWith("monitorAuthor"));
                if (m.status != 1) throw new Fail("该监控已结束");
                m.status = 3; m.end = now(); return true;
            }
            case "monitorAuthorDelete": case "monitorKeywordDelete": monitors.remove(monitorOf(r, r.name.startsWith("monitorAuthor"))); return true;
            case "monitorAuthorUpdate": return quota(r.need(), true);
            case "monitorKeywordUpdate": return quota(r.need(), false);
            case "monitorAuthorMaterialList": return monitorMaterials(r, true);
            case "monitorKeywordMaterialList": return monitorMaterials(r, false);
            // vip and orders
            case "vipGoodsList": return vipGoods(r.need());
            case "vipAlipayCreate2": case "vipWeixinCreate2": return createOrder(r);
            case "vipOrderTradeQuery2": {
                Order o = orders.get(r.q("trade_no"));
                if (o == null || o.userId != r.need().id) throw new Fail("订单不存在");
                return map("pay_success", o.paid, "trade_status", o.paid ? 1 : 0);
            }
            case "orderList": return orderList(r);
            // rest
            case "bannerList": return banners();
            case "versionCheck": return version();
            default: throw new Fail("unknown api " + r.name);
        }
    }

    // ------------------------------------------------------------------ accounts

    private User userOf(String t) {
        Long exp = t == null ? null : sessionExp.get(t);
        if (exp == null || exp < now()) { sessions.remove(t); sessionExp.remove(t); return null; }
        return usersById.get(sessions.get(t));
    }

    private Map<String, Object> tokenDto(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        sessions.put(t, u.id);
        sessionExp.put(t, now() + TOKEN_TTL);
        return map("access_token", t, "expires_in", TOKEN_TTL);
    }

    private static String mobile(String m) {
        if (m == null || !m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return m;
    }

    private String captcha(Req r, String mobile) {
        String c = r.s("captcha_verify_param");
        if (c == null || c.isEmpty()) throw new Fail("请完成滑块验证");
        return mobile;
    }

    private boolean sendSms(String m, boolean mustExist) {
        mobile(m);
        if (mustExist && !usersByMobile.containsKey(m)) throw new Fail("该手机号未注册");
        Long last = smsSent.get(m);
        if (last != null && now() - last < 1 && smsCodes.containsKey(m)) throw new Fail("发送过于频繁，请稍后再试");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(m, code);
        smsSent.put(m, now());
        System.out.println("[standin sms] to " + m + ": code " + code);
        return true;
    }

    private void checkCode(String m, String code) {
        String c = smsCodes.get(mobile(m));
        Long at = smsSent.get(m);
        if (c == null || at == null || now() - at > SMS_TTL) throw new Fail("验证码已失效，请重新获取");
        if (!c.equals(code)) throw new Fail("验证码错误");
    }

    private void useCode(String m, String code) {
        checkCode(m, code);
        smsCodes.remove(m);
    }

    private void loginAllowed(String m) {
        mobile(m);
        if (deletedMobiles.contains(m)) throw new Fail(MSG_DELETED);
        Long f = frozenUntil.get(m);
        if (f != null && f > now()) throw new Fail(MSG_FROZEN);
    }

    private User userFor(String m, boolean create) {
        User u = usersByMobile.get(m);
        if (u == null && create) {
            u = new User();
            u.id = nextUserId++;
            u.mobile = m;
            u.nick = "用户" + m.substring(7);
            usersByMobile.put(m, u);
            usersById.put(u.id, u);
        }
        return u;
    }

    private static String simNumber(String token) {
        if (token == null || !token.startsWith("SIM-")) throw new Fail("一键登录失败，请使用其他方式登录");
        return mobile(token.substring(4));
    }

    private static String openId(Req r) {
        String o = r.s("open_id");
        if (o == null || !o.startsWith("wx-")) throw new Fail("微信授权已失效");
        return o;
    }

    private User bindWx(User u, String openId) {
        for (User o : usersById.values()) if (o != u && openId.equals(o.openId)) throw new Fail("该微信已绑定其他账号");
        if (u.openId != null && !u.openId.equals(openId)) throw new Fail("该手机号已绑定其他微信");
        u.openId = openId;
        return u;
    }

    private Object wxReceiveCode(Req r) {
        String c = r.s("code");
        if (c == null || c.isEmpty()) throw new Fail("微信授权失败");
        String oid = "wx-" + c;
        for (User u : usersById.values()) if (oid.equals(u.openId)) {
            loginAllowed(u.mobile);
            return map("is_bind_mobile", true, "is_scanned", true, "open_id", oid, "token", tokenDto(u));
        }
        return map("is_bind_mobile", false, "is_scanned", true, "open_id", oid, "suggest_mobiles", List.of());
    }

    /** The slider is asked for after a failed password login on this number or from this device (x-device header). */
    private long sliderUntil(Req r, String m) {
        return Math.max(sliderUntil.getOrDefault(m, 0L), r.device == null || r.device.isEmpty() ? 0L : sliderUntil.getOrDefault("device:" + r.device, 0L));
    }

    private Object sliderInfo(Req r, String m) {
        mobile(m);
        long until = sliderUntil(r, m);
        boolean use = until > now();
        return map("is_use_slider", use, "slider_status_expires_in", use ? until - now() : 0L);
    }

    private Object loginPassword(Req r) {
        String m = mobile(r.s("user_name"));
        String cap = r.s("captcha_verify_param");
        if (sliderUntil(r, m) > now() && (cap == null || cap.isEmpty())) throw new Fail("请完成滑块验证");
        loginAllowed(m);
        User u = usersByMobile.get(m);
        if (u == null || u.password == null || !u.password.equals(r.s("password"))) {
            int n = passwordFails.merge(m, 1, Integer::sum);
            sliderUntil.put(m, now() + SLIDER_TTL);
            if (r.device != null && !r.device.isEmpty()) sliderUntil.put("device:" + r.device, now() + SLIDER_TTL);
            if (n >= MAX_PASSWORD_FAILS) { frozenUntil.put(m, now() + FREEZE); passwordFails.remove(m); throw new Fail(MSG_FROZEN); }
            throw new Fail(u != null && u.password == null ? "该账号未设置密码，请使用验证码登录" : "手机号或密码错误");
        }
        passwordFails.remove(m);
        sliderUntil.remove(m);
        sliderUntil.remove("device:" + r.device);
        Map<String, Object> dto = tokenDto(u);
        dto.put("is_use_slider", false);
        dto.put("slider_status_expires_in", 0L);
        return dto;
    }

    private static String password(String p) {
        if (p == null || p.length() < 8 || p.length() > 16) throw new Fail("密码长度为8-16位");
        return p;
    }

    private Object forgotReceive(Req r) {
        String m = mobile(r.s("mobile")), p = password(r.s("password"));
        User u = usersByMobile.get(m);
        if (u == null) throw new Fail("该手机号未注册");
        useCode(m, r.s("code"));
        u.password = p;
        frozenUntil.remove(m);
        passwordFails.remove(m);
        sliderUntil.remove(m);
        return tokenDto(u);
    }

    private Object changeMobile(Req r) {
        User u = r.need();
        String m = mobile(r.s("mobile"));
        if (usersByMobile.containsKey(m) || deletedMobiles.contains(m)) throw new Fail("该手机号已被使用");
        checkCode(u.mobile, r.s("old_code"));
        checkCode(m, r.s("new_code"));
        smsCodes.remove(u.mobile);
        smsCodes.remove(m);
        usersByMobile.remove(u.mobile);
        u.mobile = m;
        usersByMobile.put(m, u);
        return true;
    }

    private Object abandon(Req r) {
        User u = r.need();
        useCode(u.mobile, r.s("code"));
        usersByMobile.remove(u.mobile);
        usersById.remove(u.id);
        deletedMobiles.add(u.mobile);
        sessions.values().removeIf(id -> id == u.id);
        monitors.removeIf(m -> m.userId == u.id);
        return true;
    }

    private int level(User u) { return u.level > 0 && u.end > now() ? u.level : 0; }

    private String levelName(int level) {
        for (JsonElement g : data.getAsJsonArray("vip_goods")) if (num(g.getAsJsonObject(), "vip_level") == level) return str(g, "vip_level_name");
        return "普通用户";
    }

    private Object userInfo(User u) {
        int lv = level(u);
        return map("avatar", baseUrl() + "files/avatar/" + u.id + ".png", "end_time", lv > 0 ? u.end : null, "id", u.id,
                "is_bind_wechat", u.openId != null, "is_set_password", u.password != null, "is_slave", false, "is_vip", lv > 0,
                "level_name", levelName(lv), "mobile", u.mobile, "nick_name", u.nick, "vip_level", lv);
    }

    // ------------------------------------------------------------------ materials

    private JsonObject material(String id) {
        JsonObject m = id == null ? null : materialById.get(id);
        if (m == null) throw new Fail("素材不存在");
        return m;
    }

    private Object categories(String key, boolean onlyUsed) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            long v = num(e.getAsJsonObject(), "value");
            String field = key.equals("categories") ? "m_lv1" : "video_type";
            long count = materials.stream().filter(m -> num(m, field) == v).count();
            if (!onlyUsed || count > 0) out.add(map("value", v, "label", str(e, "label"), "count", count, "level", 1L, "parent_id", 0L, "disabled", false));
        }
        return out;
    }

    private static String fmt(long n) {
        return n >= 10000 ? String.format("%.1fw", n / 10000.0) : String.valueOf(n);
    }

    private Map<String, Object> item(User u, JsonObject m) {
        String id = str(m, "id");
        JsonObject a = authorByUid.get(str(m, "uid"));
        return map("video_id", id, "video_url", baseUrl() + "files/video/" + id + ".mp4", "is_follow", u != null && u.follows.containsKey(id),
                "hot", num(m, "hot"), "desc", str(m, "desc"), "like_count", fmt(num(m, "like")), "play_count", fmt(num(m, "play")),
                "material_type", num(m, "type"), "cover", baseUrl() + "files/cover/" + id + ".png", "avatar", baseUrl() + "files/avatar/" + str(a, "uid") + ".png",
                "nick_name", str(a, "nick_name"), "uid", str(a, "uid"), "running_days", num(m, "days"), "begin_time", num(m, "begin_time"), "end_time", num(m, "end_time"));
    }

    private static boolean inRange(JsonObject range, long v) {
        if (range == null) return true;
        JsonElement min = range.get("min"), max = range.get("max");
        return (min == null || min.isJsonNull() || v >= min.getAsLong()) && (max == null || max.isJsonNull() || v <= max.getAsLong());
    }

    private static long dateCode(long seconds) {
        LocalDate d = java.time.Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        return d.getYear() * 10000L + d.getMonthValue() * 100 + d.getDayOfMonth();
    }

    /** pub_time bounds are read as yyyyMMdd date codes when small, as epoch seconds otherwise. */
    private static boolean pubTimeIn(JsonObject range, long begin) {
        if (range == null) return true;
        for (String k : new String[]{"min", "max"}) {
            JsonElement e = range.get(k);
            if (e != null && !e.isJsonNull() && e.getAsLong() < 100_000_000L) return inRange(range, dateCode(begin));
        }
        return inRange(range, begin);
    }

    private static Comparator<JsonObject> order(String field, Integer sort) {
        String f = field == null || field.isEmpty() ? "hot" : field;
        Comparator<JsonObject> c = switch (f) {
            case "hot" -> Comparator.comparingLong((JsonObject m) -> -num(m, "hot")).thenComparingLong(m -> num(m, "play"));
            case "like_count" -> Comparator.comparingLong(m -> num(m, "like"));
            case "begin_time" -> Comparator.comparingLong(m -> num(m, "begin_time"));
            case "latest_running_time" -> Comparator.comparingLong(m -> num(m, "end_time"));
            case "running_days" -> Comparator.comparingLong(m -> num(m, "days"));
            case "add_time" -> Comparator.comparingLong(m -> num(m, "add_time"));
            default -> Comparator.comparingLong(m -> num(m, "play"));
        };
        // sort 1 = ascending; anything else (or none) = descending
        return sort != null && sort == 1 ? c : c.reversed();
    }

    private Map<String, Object> page(List<?> all, int limit, int page, String extraKey, Object extraVal, String sortField, Integer sort) {
        int from = Math.max(0, (page - 1) * limit), to = Math.min(all.size(), from + limit);
        List<?> items = from >= all.size() ? List.of() : all.subList(from, to);
        Map<String, Object> out = map("items", new ArrayList<>(items), "pagination", map("limit", (long) limit, "page", (long) page, "total_count", all.size()),
                "sort", map("sort", sort == null ? 0L : (long) sort, "sort_field", sortField));
        if (extraKey != null) out.put(extraKey, extraVal);
        return out;
    }

    /** Materials the user's VIP level may list: the first list_caps[level] of a result. */
    private Map<String, Object> authorityPage(Req r, List<JsonObject> found, String sortField, Integer sort) {
        int limit = r.qi("limit", 10), pg = r.qi("page", 1);
        int lv = r.user == null ? 0 : level(r.user);
        int cap = data.getAsJsonObject("list_caps").get(String.valueOf(lv)).getAsInt();
        found.sort(order(sortField, sort));
        List<Object> visible = found.stream().limit(cap).map(m -> item(r.user, m)).collect(Collectors.toList());
        return page(visible, limit, pg, "is_authority", lv > 0, sortField, sort);
    }

    private Object materialList(Req r) {
        String kw = r.s("key_word");
        Integer type = r.i("material_type"), lv1 = r.i("m_lv1"), vt = r.i("video_type"), vt1 = r.i("video_type1"), hot = r.i("hot");
        JsonObject price = r.o("price"), likes = r.o("likes"), pub = r.o("pub_time");
        Predicate<JsonObject> p = m -> (kw == null || kw.isEmpty() || matches(m, kw))
                && (type == null || (type != 1 && type != 2) || num(m, "type") == type)
                && (lv1 == null || lv1 <= 0 || num(m, "m_lv1") == lv1)
                && (vt == null || vt <= 0 || num(m, "video_type") == vt)
                && (vt1 == null || vt1 <= 0 || num(m, "video_type") == vt1)
                && (hot == null || hot <= 0 || num(m, "hot") <= hot)
                && inRange(price, num(m, "price")) && inRange(likes, num(m, "like")) && pubTimeIn(pub, num(m, "begin_time"));
        Integer sort = r.query.containsKey("sort") ? r.qi("sort", 0) : null;
        return authorityPage(r, materials.stream().filter(p).collect(Collectors.toList()), r.q("sort_field"), sort);
    }

    private boolean matches(JsonObject m, String kw) {
        JsonObject a = authorByUid.get(str(m, "uid"));
        return str(m, "desc").contains(kw) || str(m, "tag").contains(kw) || str(a, "nick_name").contains(kw);
    }

    private Object detail(User u, JsonObject m) {
        String id = str(m, "id"), uid = str(m, "uid");
        JsonObject a = authorByUid.get(uid);
        long live = materials.stream().filter(x -> str(x, "uid").equals(uid) && num(x, "type") == 1).count();
        long goods = materials.stream().filter(x -> str(x, "uid").equals(uid) && num(x, "type") == 2).count();
        long cid = materials.stream().filter(x -> num(x, "m_lv1") == num(m, "m_lv1")).count();
        return map("asr_content", str(m, "desc"), "asr_time", num(m, "duration"), "avatar", baseUrl() + "files/avatar/" + uid + ".png", "aweme_id", id,
                "begin_time", num(m, "begin_time"), "end_time", num(m, "end_time"), "cid_count", cid, "cid_creative_count", cid, "cid_type", categoryLabel(num(m, "m_lv1")),
                "collect_count", fmt(num(m, "collect")), "comment_count", fmt(num(m, "comment")), "share_count", fmt(num(m, "share")),
                "like_count", fmt(num(m, "like")), "play_count", fmt(num(m, "play")), "play_count7_day", fmt(num(m, "play") * Math.min(7, num(m, "days")) / Math.max(1, num(m, "days"))),
                "cover", baseUrl() + "files/cover/" + id + ".png", "date_code", dateCode(num(m, "begin_time")), "video_date_code", dateCode(num(m, "begin_time")),
                "desc", str(m, "desc"), "duration", num(m, "duration"), "extract_status", 1L, "fans_count", fmt(num(a, "fans")),
                "goods_count", goods, "goods_creative_count", goods, "live_count", live, "live_creative_count", live, "height", 1280L, "width", 720L,
                "hot", num(m, "hot"), "is_follow", u != null && u.follows.containsKey(id), "material_tag", str(m, "tag"), "material_type", String.valueOf(num(m, "type")),
                "nick_name", str(a, "nick_name"), "running_days", num(m, "days"), "uid", uid, "url", baseUrl() + "files/video/" + id + ".mp4",
                "video_id", id, "video_url", baseUrl() + "files/video/" + id + ".mp4", "web_url", baseUrl() + "page/pc?video_id=" + id, "dy_web_url", baseUrl() + "page/pc?video_id=" + id);
    }

    private String categoryLabel(long v) {
        for (JsonElement e : data.getAsJsonArray("categories")) if (num(e.getAsJsonObject(), "value") == v) return str(e, "label");
        return "";
    }

    /** Audience persona derived from the material (a stable pick per material). */
    private Object persona(JsonObject m) {
        Random rnd = new Random(str(m, "id").hashCode());
        String[] ages = {"18-23岁", "24-30岁", "31-40岁", "41-50岁"}, areas = {"广东", "浙江", "江苏", "山东", "四川", "河南"}, cities = {"一线城市", "新一线城市", "二线城市", "三线城市"};
        return map("age_feature", map("name", ages[rnd.nextInt(4)], "value", (30 + rnd.nextInt(30)) / 100.0),
                "area_feature", map("name", areas[rnd.nextInt(6)], "value", (10 + rnd.nextInt(15)) / 100.0),
                "city_level_feature", map("name", cities[rnd.nextInt(4)], "value", (25 + rnd.nextInt(20)) / 100.0),
                "gender_feature", map("name", num(m, "m_lv1") == 13 || num(m, "m_lv1") == 6 ? "男" : "女", "value", (55 + rnd.nextInt(35)) / 100.0));
    }

    private Object follow(Req r) {
        User u = r.need();
        String id = str(material(r.s("video_id")), "id");
        if (u.follows.containsKey(id)) return map("is_follow", true);
        u.follows.put(id, now());
        return map("is_follow", true);
    }

    private Object followList(Req r) {
        User u = r.need();
        Integer type = r.i("type");
        String kw = r.s("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, Long> f : u.follows.entrySet()) {
            JsonObject m = materialById.get(f.getKey()).deepCopy();
            m.addProperty("add_time", f.getValue());
            if ((type == null || (type != 1 && type != 2) || num(m, "type") == type) && (kw == null || kw.isEmpty() || matches(m, kw))) found.add(m);
        }
        String field = r.q("sort_field") == null ? "add_time" : r.q("sort_field");
        Integer sort = r.query.containsKey("sort") ? r.qi("sort", 0) : null;
        found.sort(order(field, sort));
        List<Object> items = new ArrayList<>();
        for (JsonObject m : found) { Map<String, Object> it = item(u, m); it.put("add_time", num(m, "add_time")); items.add(it); }
        return page(items, r.qi("limit", 10), r.qi("page", 1), null, null, field, sort);
    }

    // ------------------------------------------------------------------ monitors

    private void refresh(Monitor m) {
        if (m.status == 1 && m.end <= now()) m.status = 2;
    }

    private List<Monitor> monitorsOf(User u, boolean author) {
        List<Monitor> out = new ArrayList<>();
        for (Monitor m : monitors) if (m.userId == u.id && m.author == author) { refresh(m); out.add(m); }
        return out;
    }

    private Monitor monitorOf(Req r, boolean author) {
        User u = r.need();
        Long id = r.l("monitor_id");
        for (Monitor m : monitorsOf(u, author)) if (id != null && m.id == id) return m;
        throw new Fail("监控不存在");
    }

    private Object searchAuthor(Req r) {
        User u = r.need();
        String kw = r.s("keyword") == null ? "" : r.s("keyword").trim();
        List<Object> out = new ArrayList<>();
        for (JsonObject a : authorByUid.values()) {
            String uid = str(a, "uid");
            if (!kw.isEmpty() && !str(a, "nick_name").contains(kw) && !str(a, "display_id").contains(kw) && !uid.equals(kw)) continue;
            List<JsonObject> ms = materials.stream().filter(m -> str(m, "uid").equals(uid)).collect(Collectors.toList());
            long live = ms.stream().filter(m -> num(m, "type") == 1).count(), total = Math.max(1, ms.size());
            long gmv = ms.stream().mapToLong(m -> num(m, "price") * num(m, "like") / 10).sum();
            boolean monitored = monitorsOf(u, true).stream().anyMatch(m -> m.key.equals(uid) && m.status == 1);
            out.add(map("uid", uid, "nick_name", str(a, "nick_name"), "display_id", str(a, "display_id"), "avatar", baseUrl() + "files/avatar/" + uid + ".png",
                    "fans", fmt(num(a, "fans")), "inc_fans", fmt(num(a, "fans") / 100), "gmv", fmt(gmv), "tag", str(a, "tag"), "market_categorie", categoryLabel(num(a, "m_lv1")),
                    "market_level", num(a, "m_lv1"), "is_live", live > 0, "is_living", false, "is_shop", ms.size() > live, "is_sku", ms.size() > live, "is_monitor", monitored,
                    "market_type", map("is_pure", live == 0 || live == ms.size() ? 1 : 0, "live_ratio", live / (double) total, "video_ratio", (ms.size() - live) / (double) total,
                            "other_ratio", 0.0, "ratio", 1.0, "market_type", live * 2 >= ms.size() ? 1 : 2)));
        }
        return out;
    }

    private Object quota(User u, boolean author) {
        long used = monitorsOf(u, author).stream().filter(m -> m.status == 1).count();
        return map("monitor_count", (int) used, "power_count", data.getAsJsonObject("quotas").get(String.valueOf(level(u))).getAsInt(), "update_time", now());
    }

    private Object addMonitor(User u, boolean author, String key) {
        if (author ? key == null || !authorByUid.containsKey(key) : key == null || key.trim().length() < 2 || key.trim().length() > 12)
            return map("is_monitor", false, "error_msg", author ? "未找到该抖音号" : "关键词长度为2-12个字");
        String k = key.trim();
        Monitor found = null;
        for (Monitor m : monitorsOf(u, author)) if (m.key.equals(k)) found = m;
        if (found != null && found.status == 1) return map("is_monitor", false, "error_msg", "已在监控中");
        Map<?, ?> q = (Map<?, ?>) quota(u, author);
        if ((int) q.get("monitor_count") >= (int) q.get("power_count"))
            return map("is_monitor", false, "error_msg", level(u) == 0 ? "开通会员后可添加监控" : "监控数量已达上限，请升级会员");
        Monitor m = found != null ? found : new Monitor();
        if (found == null) { m.id = nextMonitorId++; m.userId = u.id; m.author = author; m.key = k; monitors.add(m); }
        m.status = 1;
        m.begin = now();
        m.end = m.begin + MONITOR_DAYS * DAY;
        return map("is_monitor", true, "monitor_day", (long) MONITOR_DAYS, "monitor_interval", (long) MONITOR_DAYS);
    }

    private List<JsonObject> materialsOf(Monitor mo) {
        return materials.stream().filter(m -> mo.author ? str(m, "uid").equals(mo.key) : matches(m, mo.key)).collect(Collectors.toList());
    }

    private Map<String, Object> stat(List<JsonObject> ms) {
        long live = ms.stream().filter(m -> num(m, "type") == 1).count();
        long play = ms.stream().mapToLong(m -> num(m, "play")).sum();
        long sales = ms.stream().mapToLong(m -> num(m, "like") / 10).sum();
        return map("amaterial_count", (long) ms.size(), "cid_material_count", ms.stream().map(m -> num(m, "m_lv1")).distinct().count(),
                "good_material_count", ms.size() - live, "live_material_count", live, "smaterial_count", ms.stream().filter(m -> num(m, "hot") <= 2).count(),
                "play_count", fmt(play), "sales", fmt(sales));
    }

    private boolean activeYesterday(JsonObject m) {
        return num(m, "begin_time") < today0 && num(m, "end_time") >= today0 - DAY;
    }

    private long daysLeft(Monitor m) {
        return m.status == 1 ? Math.max(0, (m.end - now() + DAY - 1) / DAY) : 0;
    }

    private Object monitorInfo(Monitor mo) {
        List<JsonObject> ms = materialsOf(mo);
        Map<String, Object> out = map("begin_time", mo.begin, "end_time", mo.end, "monitor_day", daysLeft(mo), "monitor_id", mo.id, "status", mo.status,
                "day_monitor_stat", stat(ms.stream().filter(this::activeYesterday).collect(Collectors.toList())), "day30_monitor_stat", stat(ms));
        if (mo.author) {
            JsonObject a = authorByUid.get(mo.key);
            out.putAll(map("avatar", baseUrl() + "files/avatar/" + mo.key + ".png", "fans", fmt(num(a, "fans")), "nick_name", str(a, "nick_name"), "uid", mo.key,
                    "dy_web_url", baseUrl() + "page/pc?uid=" + mo.key));
        } else out.put("keyword", mo.key);
        return out;
    }

    private Object monitorList(Req r, boolean author) {
        User u = r.need();
        Integer status = r.i("status");
        String kw = r.s("keyword");
        List<Object> items = new ArrayList<>();
        List<Monitor> ms = monitorsOf(u, author);
        ms.sort(Comparator.comparingLong((Monitor m) -> m.begin).reversed());
        for (Monitor mo : ms) {
            JsonObject a = author ? authorByUid.get(mo.key) : null;
            if (status != null && status != 0 && mo.status != status) continue;
            if (kw != null && !kw.isEmpty() && !(author ? str(a, "nick_name") : mo.key).contains(kw)) continue;
            Map<String, Object> st = stat(materialsOf(mo));
            Map<String, Object> it = map("begin_time", mo.begin, "end_time", mo.end, "material_count", st.get("amaterial_count"), "monitor_day", (int) daysLeft(mo),
                    "monitor_interval", MONITOR_DAYS, "monitor_id", mo.id, "play_count", st.get("play_count"), "sales", st.get("sales"), "status", mo.status);
            if (author) it.putAll(map("avatar", baseUrl() + "files/avatar/" + mo.key + ".png", "fans", fmt(num(a, "fans")), "nick_name", str(a, "nick_name"), "uid", mo.key));
            else it.putAll(map("keyword", mo.key, "begin_date_code", dateCode(mo.begin), "end_date_code", dateCode(mo.end)));
            items.add(it);
        }
        return page(items, r.qi("limit", 10), r.qi("page", 1), null, null, null, null);
    }

    private Object monitorMaterials(Req r, boolean author) {
        User u = r.need();
        Long id = r.l("monitor_id");
        String key = author ? r.s("uid") : r.s("keyword");
        Monitor mo = null;
        for (Monitor m : monitorsOf(u, author)) if ((id != null && m.id == id) || (id == null && m.key.equals(key))) mo = m;
        if (mo == null) throw new Fail("监控不存在");
        Integer type = r.i("material_type"), dateType = r.i("monitor_type");
        List<JsonObject> found = materialsOf(mo).stream()
                .filter(m -> (type == null || (type != 1 && type != 2) || num(m, "type") == type) && (dateType == null || dateType != 1 || activeYesterday(m)))
                .collect(Collectors.toList());
        return authorityPage(r, found, "begin_time", null);
    }

    // ------------------------------------------------------------------ vip and orders

    private JsonObject goods(String productId) {
        for (JsonElement g : data.getAsJsonArray("vip_goods")) if (str(g, "product_id").equals(productId)) return g.getAsJsonObject();
        throw new Fail("商品不存在");
    }

    private Object vipGoods(User u) {
        int lv = level(u);
        JsonObject g = null;
        for (JsonElement e : data.getAsJsonArray("vip_goods")) {
            JsonObject x = e.getAsJsonObject();
            if (g == null || (num(x, "vip_level") > lv && num(g, "vip_level") <= lv)) g = x;
        }
        if (num(g, "vip_level") < lv) g = data.getAsJsonArray("vip_goods").get(data.getAsJsonArray("vip_goods").size() - 1).getAsJsonObject();
        int orderType = lv == 0 ? 1 : num(g, "vip_level") == lv ? 2 : 3;
        long days = num(g, "total_days"), price = num(g, "price");
        long end = Math.max(now(), lv > 0 ? u.end : 0) + days * DAY;
        Map<String, Object> product = map("product_id", str(g, "product_id"), "title", str(g, "title"), "vip_level", num(g, "vip_level"), "vip_level_name", str(g, "vip_level_name"),
                "price", price, "display_price", String.valueOf(price / 100), "display_market_price", String.valueOf(num(g, "market_price") / 100),
                "daily_rate", String.format("%.2f", price / 100.0 / days), "total_days", days, "convert_days", days, "month", num(g, "month"), "end_time", end,
                "order_type", orderType, "is_banner", 0, "is_pop", 0, "desc", str(g, "title") + "，有效期" + days + "天", "up_tag", "限时优惠", "bottom_tag", "到期前可续费",
                "banner", baseUrl() + "files/banner/vip.png", "benefits_url", baseUrl() + "files/benefits/" + str(g, "product_id") + ".png");
        return map("current_level", lv, "current_level_name", levelName(lv), "end_time", lv > 0 ? u.end : null,
                "left_days", lv > 0 ? (u.end - now()) / DAY : 0L, "product", product);
    }

    private Object createOrder(Req r) {
        User u = r.need();
        Order o = new Order();
        o.product = goods(r.s("product_id"));
        o.userId = u.id;
        o.addTime = now();
        o.payType = r.name.equals("vipAlipayCreate2") ? "支付宝" : "微信支付";
        o.tradeNo = String.format("VIP%d%05d", dateCode(o.addTime), nextOrder++);
        orders.put(o.tradeNo, o);
        String fee = String.format("%.2f", num(o.product, "price") / 100.0);
        System.out.println("[standin pay] order " + o.tradeNo + " created (" + o.payType + ", " + fee + ") for " + u.mobile + ", unpaid");
        if (o.payType.equals("支付宝"))
            return map("trade_no", o.tradeNo, "body", "out_trade_no=" + o.tradeNo + "&total_amount=" + fee + "&subject=" + str(o.product, "title"));
        byte[] b = new byte[8];
        random.nextBytes(b);
        String nonce = HexFormat.of().formatHex(b);
        return map("trade_no", o.tradeNo, "payment", map("appid", "standin-app", "package", "Sign=WXPay", "noncestr", nonce, "partnerid", "standin-partner",
                "prepayid", "prepay-" + o.tradeNo, "timestamp", String.valueOf(now()), "sign", sign(o.tradeNo + nonce)));
    }

    private static String sign(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object orderList(Req r) {
        User u = r.need();
        List<Object> items = new ArrayList<>();
        List<Order> mine = orders.values().stream().filter(o -> o.userId == u.id && o.paid).collect(Collectors.toList());
        Collections.reverse(mine);
        for (Order o : mine)
            items.add(map("add_time", o.addTime, "order_no", o.tradeNo, "subject", str(o.product, "title"), "total_fee", num(o.product, "price") / 100.0, "trade_type", o.payType));
        return page(items, r.qi("limit", 10), r.qi("page", 1), null, null, "add_time", null);
    }

    // ------------------------------------------------------------------ rest

    private Object banners() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            String cover = baseUrl() + "files/banner/" + str(e, "page") + ".png";
            out.add(map("type", num(e.getAsJsonObject(), "type"), "url", baseUrl() + "page/" + str(e, "page"), "cover", cover, "branner_cover", cover));
        }
        return out;
    }

    private Object version() {
        JsonObject v = data.getAsJsonObject("version");
        return map("version", str(v, "version"), "title", str(v, "title"), "whats_new", str(v, "whats_new"), "force_update", v.get("force_update").getAsBoolean(),
                "inhouse", num(v, "inhouse"), "download_url", baseUrl() + "files/app.apk", "md5", md5(APK));
    }

    private static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** An ordered map of key/value pairs; null values are left out of the JSON. */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
