// Stand-in for the app's HTTP API server (not served): listens on 127.0.0.1, checks each request's sign
// and Access-Token the way the client (AlbeMexHttpHelper, HeadInterceptor) makes them, answers the
// /api/... paths in the {status, is_ok, data, msg, extra} envelope from in-memory state, and stores and
// serves uploaded files (/upload/...).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.ImService;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ApiServer {
    private static volatile ApiServer current;

    /** Paths that answer without a login; every other /api path needs a valid Access-Token. */
    private static final Set<String> OPEN = Set.of("/api/systemsettings/v1/preload/settings",
            "/api/systemsettings/v1/load", "/api/ucuser/v1/phoneverifycode/send", "/api/ucuser/v2/user/ensure",
            "/api/ucuser/v1/token/refresh", "/api/ucuser/v1/login/settings", "/api/common/v1/dispatch/content",
            "/api/analysis/v1/event/report", "/api/wallet/v1/order/reportabnormal");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Api.Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private String accessKey = "YOUR_ACCESS_KEY";
    private String secretKey = "YOUR_SECRET_KEY";
    private boolean checkSign = true;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        new UserApi(store).register(routes);
        new RoomApi(store).register(routes);
        new SocialApi(store).register(routes);
        new WalletApi(store).register(routes);
        new MiscApi(store).register(routes);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port (see port() and baseUrl()). */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        // the global IM channel that every login names (rtm_global_channel)
        ImService.createGroup("global", "AVChatRoom", "global");
        // The dispatcher thread takes the daemon flag of the thread that starts it, so a server that is
        // never stopped does not keep the JVM (a test run, the start command) alive.
        Thread starter = new Thread(s.http::start, "apiserver-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        current = s;
        log("listening on " + s.baseUrl());
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What AlbeMexRequest.BASE_URL must be set to, e.g. "http://127.0.0.1:40123". */
    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) {
            current = null;
        }
    }

    /** The last SMS code the running server "sent" to this phone number (with or without area code). */
    public static String lastSmsCode(String phone) {
        ApiServer s = current;
        if (s == null) {
            return null;
        }
        synchronized (s.store) {
            String[] code = s.store.smsCodes.get(phone);
            for (Map.Entry<String, String[]> e : s.store.smsCodes.entrySet()) {
                if (code == null && e.getKey().endsWith("-" + phone)) {
                    code = e.getValue();
                }
            }
            return code != null ? code[0] : null;
        }
    }

    /** The invite code a user hands to friends, which the app does not show; a new user types it when registering. */
    public String inviteCode(int uid) {
        synchronized (store) {
            return store.user(uid).inviteCode;
        }
    }

    /** Lifetime of access tokens issued from now on (tests shorten it to see expiry). */
    public void setAccessTokenTtl(int seconds) {
        synchronized (store) {
            store.accessTtl = seconds;
        }
    }

    /** Which storage client AlbeMexUploadService builds from the upload token: 1 Aliyun OSS (default), 0 Tencent COS. */
    public void setUploadSdkType(int sdkType) {
        synchronized (store) {
            store.uploadSdkType = sdkType;
        }
    }

    /** Makes a user a broadcaster (hqu_type 1), which the app has no call for; broadcaster tasks then show. */
    public void setBroadcaster(int uid, boolean broadcaster) {
        synchronized (store) {
            store.user(uid).hquType = broadcaster ? 1 : 0;
        }
    }

    /** Grants member cards to give away (gift type 2 month, 3 week), which the app has no call for. */
    public void giveMemberCards(int uid, int giftType, int count) {
        synchronized (store) {
            store.user(uid).memberCards.merge(giftType, count, Integer::sum);
        }
    }

    /** Length in seconds of the online or mic-duration task or the CP blind box's fill time ("online", "mic", "blind_box"); tests shorten it. */
    public void setTaskDuration(String kind, int seconds) {
        synchronized (store) {
            store.seed.getAsJsonObject(kind + "_task").addProperty("duration", seconds);
        }
    }

    /** The free time in seconds of a private room's call or match, counted from the room's start; tests shorten it. */
    public void setPrivateRoomFreeSeconds(int seconds) {
        synchronized (store) {
            store.seed.addProperty("private_room_free_seconds", seconds);
        }
    }

    /** The lowest app version that may go on without updating ("android_min_version"); tests raise it. */
    public void setAndroidMinVersion(String version) {
        synchronized (store) {
            store.seed.getAsJsonObject("app_settings").addProperty("android_min_version", version);
        }
    }

    /** The client's signing keys (AlbeMexHttpHelper.getAccessKey and its secret); sign checks can be turned off. */
    public void setSignKeys(String accessKey, String secretKey, boolean check) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.checkSign = check;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[apiserver] " + line);
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().trim();
            String method = ex.getRequestMethod();
            if (path.startsWith("/upload/")) {
                upload(ex, path.substring(8), method);
            } else if (path.startsWith("/static/")) {
                staticFile(ex, path.substring(8));
            } else if (path.equals("/wallet/user/income")) {
                incomePage(ex);
            } else {
                api(ex, path, method);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, String method) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        JsonObject envelope = new JsonObject();
        int code = 200;
        try {
            JsonObject body = null;
            if ("POST".equalsIgnoreCase(method)) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                if (!parsed.isJsonObject()) {
                    throw Api.fail("The body must be a JSON object");
                }
                body = parsed.getAsJsonObject();
            }
            Api.Handler handler = routes.get(path);
            if (handler == null) {
                code = 404;
                throw new Api.Fail(-404, "Unknown path " + path);
            }
            checkSign(query, body);
            Api.Req req = new Api.Req(path, query, body, ex.getRequestHeaders().getFirst("Device-ID"));
            JsonElement data;
            synchronized (store) {
                authenticate(req, ex.getRequestHeaders().getFirst("Access-Token"), OPEN.contains(path));
                Object result = handler.handle(req);
                // A copy taken under the lock, so later changes to the state cannot race the output.
                data = result == null ? new JsonObject() : Api.json(result).deepCopy();
                if (req.me != null) {
                    req.me.lastActive = Store.now();
                }
            }
            envelope.addProperty("status", 0);
            envelope.addProperty("is_ok", true);
            envelope.add("data", data);
            envelope.addProperty("msg", "ok");
        } catch (Api.Fail f) {
            envelope.addProperty("status", f.status);
            envelope.addProperty("is_ok", false);
            envelope.addProperty("msg", f.getMessage());
            if (f.extra != null) {
                envelope.add("extra", f.extra);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            envelope.addProperty("status", -500);
            envelope.addProperty("is_ok", false);
            envelope.addProperty("msg", "Server error: " + e);
        }
        log(method + " " + path + " -> " + envelope.get("status") + " " + envelope.get("msg").getAsString());
        send(ex, code, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** -4 without a known token, -3 when it has expired; open paths only note who calls. */
    private void authenticate(Api.Req req, String token, boolean open) {
        Store.Session s = token == null ? null : store.accessTokens.get(token);
        if (s != null && s.expires > Store.now()) {
            Store.User u = store.users.get(s.uid);
            if (u != null && u.publicId != null) {
                req.me = u;
                return;
            }
        }
        if (!open) {
            throw s != null ? new Api.Fail(-3, "Your login has expired") : new Api.Fail(-4, "Please log in first");
        }
    }

    /**
     * The client signs the sorted parameters (GET: query without sign and Fk-Channel; POST: body without
     * sign; JSON strings unquoted, other values as JSON text, empty values skipped) followed by
     * "&secret_key=..." with SHA-1, upper-case hex.
     */
    private void checkSign(Map<String, String> query, JsonObject body) {
        if (!checkSign) {
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        String sign;
        if (body == null) {
            params.putAll(query);
            params.remove("Fk-Channel");
            sign = params.remove("sign");
        } else {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString() : v.toString());
            }
            sign = params.remove("sign");
        }
        if (sign == null || !accessKey.equals(params.get("access_key"))) {
            throw new Api.Fail(-2, "Unsigned request");
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getValue().isEmpty()) {
                text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        text.append("&secret_key=").append(secretKey);
        if (!sign.equalsIgnoreCase(sha1(text.toString()))) {
            throw new Api.Fail(-2, "Bad request sign");
        }
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (!part.isEmpty()) {
                    int eq = part.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
                    q.putIfAbsent(k, v);
                }
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---- upload storage, static art, web pages ------------------------------------------------

    /**
     * PUT or POST /upload/<bucket>/<key> stores the bytes when the request carries a security token that
     * /api/ucuser/v1/upload/token issued (header x-oss-security-token or x-cos-security-token); GET serves them.
     */
    private void upload(HttpExchange ex, String key, String method) throws IOException {
        if ("GET".equalsIgnoreCase(method) || "HEAD".equalsIgnoreCase(method)) {
            Store.Blob blob;
            synchronized (store) {
                blob = store.files.get(key);
            }
            if (blob == null) {
                send(ex, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, blob.type, "HEAD".equalsIgnoreCase(method) ? new byte[0] : blob.bytes);
            }
            return;
        }
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        if (token == null) {
            token = ex.getRequestHeaders().getFirst("x-cos-security-token");
        }
        byte[] bytes = ex.getRequestBody().readAllBytes();
        synchronized (store) {
            Long expiry = token != null ? store.uploadTokens.get(token) : null;
            if (expiry == null || expiry < Store.now()) {
                send(ex, 403, "text/plain", "Missing or expired security token".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            store.files.put(key, new Store.Blob(bytes, type != null ? type : guessType(key)));
        }
        log("stored upload " + key + " (" + bytes.length + " bytes)");
        try {
            StringBuilder etag = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                etag.append(String.format("%02X", b));
            }
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        send(ex, 200, "text/plain", new byte[0]);
    }

    private static String guessType(String key) {
        String k = key.toLowerCase();
        return k.endsWith(".png") ? "image/png" : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg"
                : k.endsWith(".gif") ? "image/gif" : k.endsWith(".webp") ? "image/webp"
                : k.endsWith(".mp3") ? "audio/mpeg" : k.endsWith(".aac") || k.endsWith(".m4a") ? "audio/aac"
                : "application/octet-stream";
    }

    /** Art the seed names (gift icons, props, medals): a plain square whose colour follows the name. */
    private void staticFile(HttpExchange ex, String name) throws IOException {
        if (name.endsWith(".html")) {
            String title = name.substring(0, name.length() - 5).replace('_', ' ');
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** The wallet income page (BASE_URL + /wallet/user/income): the caller's balances and bill lines. */
    private void incomePage(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("Access-Token");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (token == null && cookie != null) {
            for (String c : cookie.split(";")) {
                if (c.trim().startsWith("Access-Token=")) {
                    token = c.trim().substring(13);
                }
            }
        }
        if (token == null) {
            token = parseQuery(ex.getRequestURI().getRawQuery()).get("access_token");
        }
        StringBuilder html = new StringBuilder("<html><body><h3>Income</h3>");
        synchronized (store) {
            Store.Session s = token != null ? store.accessTokens.get(token) : null;
            Store.User u = s != null && s.expires > Store.now() ? store.users.get(s.uid) : null;
            if (u == null) {
                html.append("<p>Please log in.</p>");
            } else {
                html.append("<p>Coins: ").append(u.coins).append(" Silver: ").append(u.silver)
                        .append(" Income: ").append(u.income).append("</p><ul>");
                for (JsonObject b : List.copyOf(u.bills)) {
                    html.append("<li>").append(b.get("change_reason").getAsString().replace("<", "&lt;")).append(": ")
                            .append(b.get("change_amount").getAsInt()).append("</li>");
                }
                html.append("</ul>");
            }
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }
}
