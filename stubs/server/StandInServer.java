// Stand-in for the student app's API server (ApiService.kt): an in-memory HTTP server on 127.0.0.1 with the app's JSON envelope.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code new StandInServer().start(port)} (0 = any free port), stop with {@link #stop()}.
 * Every ApiService path is served at "/" + path and under any prefix (matched on the path's suffix).
 * Each instance builds its own seed state ({@link Store}).
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One API call's handler; returns the envelope's data or throws {@link Fail}. */
    interface Api { Object handle(Req r) throws Exception; }

    /** A refused call: goes out as {"code":code,"message":{"subCode":sub,"msg":msg},"data":null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code; final String subCode;
        Fail(int code, String subCode, String msg) { super(msg); this.code = code; this.subCode = subCode; }
        Fail(String msg) { this(500, "", msg); }
    }

    /** The parsed request as handlers see it. */
    static final class Req {
        String method, path; Map<String, String> query = new HashMap<>(); byte[] body; String contentType;
        Integer userId; String token; private JsonObject json;

        String q(String k) { return query.get(k); }
        int qi(String k, int def) {
            try { return Integer.parseInt(query.get(k).trim()); } catch (Exception e) { return def; }
        }
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (Exception e) { json = new JsonObject(); }
            }
            return json;
        }
        /** A body field as text (numbers too); null when absent or JSON null. */
        String s(String k) {
            JsonElement e = json().get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String k, int def) {
            try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return def; }
        }
    }

    private record Route(boolean auth, Api api) {}

    final Store store = new Store(this);
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> lastHeaders = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    public StandInServer() {
        UserApi.register(this);
        BookApi.register(this);
        ClassApi.register(this);
    }

    void on(String path, boolean auth, Api api) { routes.put(path, new Route(auth, api)); }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the port it listens on. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
        this.port = http.getAddress().getPort();
        System.out.println("[stand-in server] listening on " + baseUrl());
        return this.port;
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; }
    }

    public int port() { return port; }

    /** e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }

    // ---- methods for tests ----

    /** The last SMS code sent to this phone (null if none). */
    public String lastSmsCode(String phone) { synchronized (store) { return store.smsCodes.get(phone); } }

    /** Marks every access token issued so far as expired (calls then get 403 / subCode TIMEOUT). */
    public void expireTokens() { synchronized (store) { store.access.values().forEach(t -> t[1] = 0); } }

    /** Adds an app version record served by sys/sysAppUpgrade/getLast (status 2 = forced update). */
    public void addAppVersion(int versionCode, String versionName, int status, String upgradeDesc) {
        synchronized (store) { store.addUpgrade(versionCode, versionName, status, upgradeDesc); }
    }

    /** Adds a sign-in task to a lesson (type 1 plain, other types need {@code code}); returns its signId. */
    public int addSign(int lessonId, int type, String code, long publishTimeMillis, int effectiveMinute) {
        synchronized (store) { return store.addSign(lessonId, type, code, publishTimeMillis, effectiveMinute); }
    }

    /** Marks an order of the user with this phone paid, as a payment would (no endpoint pays an order); its codes then list. */
    public void markOrderPaid(String phone, int orderId) { synchronized (store) { store.markOrderPaid(phone, orderId); } }

    /** Shows a book to the user with this phone (who has logged in) as a book still in production. */
    public void addAppPreview(String phone, int bookId) { synchronized (store) { store.addAppPreview(phone, bookId); } }

    /** The sys/dataCollect/push events the user with this phone sent, oldest first. */
    public List<Map<String, Object>> dataCollects(String phone) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            Object id = store.userByPhone(phone).get("id");
            for (Map<String, Object> e : store.dataCollects) if (id.equals(e.get("userId"))) out.add(new LinkedHashMap<>(e));
            return out;
        }
    }

    /** Adds a paper setting (homework 1 / test 2 / practice 3) of seed questions to a class; returns its id. */
    public int addCoursePaper(int clazzId, int type, String name, LocalDateTime start, LocalDateTime end) {
        synchronized (store) {
            int id = store.id();
            Seed.setting(store, id, type, name, start, end, Map.of("clazzId", clazzId));
            return id;
        }
    }

    /** Headers of the last API request (names lower-case). */
    public Map<String, String> lastRequestHeaders() { synchronized (lastHeaders) { return new LinkedHashMap<>(lastHeaders); } }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            int f = path.indexOf("/files/");
            if (f >= 0 && "GET".equals(ex.getRequestMethod())) { serveFile(ex, URLDecoder.decode(path.substring(f + 7), StandardCharsets.UTF_8)); return; }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = path;
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = ex.getRequestBody().readAllBytes();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded"))
                parseQuery(new String(r.body, StandardCharsets.UTF_8), r.query);
            synchronized (lastHeaders) {
                lastHeaders.clear();
                ex.getRequestHeaders().forEach((k, v) -> lastHeaders.put(k.toLowerCase(), String.join(",", v)));
            }
            String key = match(path);
            if (key == null) { send(ex, 404, envelope(404, "", "接口不存在: " + path, null)); return; }
            Route route = routes.get(key);
            String out;
            synchronized (store) {
                try {
                    if (route.auth) authenticate(ex, r);
                    out = envelope(200, "", "", route.api.handle(r));
                } catch (Fail e) {
                    out = envelope(e.code, e.subCode, e.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    out = envelope(500, "", "服务器错误: " + e, null);
                }
            }
            send(ex, 200, out.replace(Store.FILES, baseUrl() + "files/"));
        } finally {
            ex.close();
        }
    }

    /** The longest route that the path equals or ends with after a "/". */
    private String match(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path, best = null;
        for (String k : routes.keySet())
            if ((p.equals(k) || p.endsWith("/" + k)) && (best == null || k.length() > best.length())) best = k;
        return best;
    }

    /** Bearer (sent by TokenOutInterceptor on retry) wins over access-token. */
    private void authenticate(HttpExchange ex, Req r) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : ex.getRequestHeaders().getFirst("access-token");
        long[] t = token == null ? null : store.access.get(token);
        if (t == null) throw new Fail(403, "", "登录失效，请重新登录");
        if (t[1] < System.currentTimeMillis()) throw new Fail(403, "TIMEOUT", "登录已过期");
        if (!store.users.containsKey((int) t[0])) throw new Fail(403, "", "用户不存在");
        r.userId = (int) t[0];
        r.token = token;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data; String type;
        synchronized (store) { data = store.files.get(name); type = store.fileTypes.get(name); }
        if (data == null) { send(ex, 404, envelope(404, "", "文件不存在", null)); return; }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }

    static String envelope(int code, String subCode, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("message", Store.m("subCode", subCode, "msg", msg));
        env.put("data", data);
        return GSON.toJson(env);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            into.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    /** Parts of a multipart/form-data body: name -> {filename, contentType, bytes}. */
    static Map<String, Object[]> multipart(Req r) {
        Map<String, Object[]> parts = new HashMap<>();
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) marks.add(i);
        for (int n = 0; n + 1 < marks.size(); n++) {
            int start = marks.get(n) + delim.length + 2, end = marks.get(n + 1) - 2;   // skip CRLFs
            int sep = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (sep < 0 || sep > end) continue;
            String head = new String(body, start, sep - start, StandardCharsets.UTF_8);
            String name = attr(head, "name"), file = attr(head, "filename"), type = null;
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            byte[] data = java.util.Arrays.copyOfRange(body, sep + 4, Math.max(sep + 4, end));
            if (name != null) parts.put(name, new Object[]{file, type, data});
        }
        return parts;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** README command: java -cp <classes>:gson-2.10.1.jar server.StandInServer [port] */
    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }
}
