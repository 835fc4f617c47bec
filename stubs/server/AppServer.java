package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's own backend server, which cannot be had: a small HTTP server on loopback
 * (JDK com.sun.net.httpserver) with in-memory state seeded from seed.json beside this file. Each
 * generation of the app registers its paths with the reply shape it reads (GenB: the Retrofit
 * interfaces of the current app; GenA: the older app's MyHttpApis). Captcha codes are only printed
 * to this log (and given to tests through captcha(mobile)); uploaded files are kept and served back
 * under file/{id}, and a PUT to file/{name} stores one as the older app's image host expects.
 * Run: java server.AppServer [port] (0 or none: a free port); it prints the chosen port.
 */
public class AppServer {
    public static final int OK = 10000, BAD_TOKEN = 10001, FAIL = 10002;
    static final Gson GSON = new Gson();
    static volatile AppServer current;

    public interface Api {
        Object call(Req r) throws Exception;
    }

    /** The reply shape one generation of the app reads. */
    public interface Envelope {
        JsonElement wrap(int code, String message, JsonElement data);
    }

    /** A web page (the api's text, or the refusal's message) in place of an envelope. */
    static final Envelope PAGE = (code, message, data) -> new JsonPrimitive(data == null ? message : data.getAsString());

    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Route {
        final Api api;
        final Envelope env;
        final boolean open;

        Route(Api api, Envelope env, boolean open) {
            this.api = api;
            this.env = env;
            this.open = open;
        }
    }

    final JsonObject db;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), captchas = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    int seq;

    AppServer(JsonObject db) {
        this.db = db;
        GenB.register(this);
        GenA.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) and returns its port. */
    public static int start(int port) throws IOException {
        AppServer server = new AppServer(loadSeed());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        current = server;
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** The last captcha code issued to this mobile by the running server, for tests. */
    public static String captcha(String mobile) {
        synchronized (current) {
            return current.captchas.get(mobile);
        }
    }

    static JsonObject loadSeed() throws IOException {
        InputStream in = AppServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream(System.getProperty("server.seed", "stubs/server/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    void route(String path, Envelope env, boolean open, Api api) {
        routes.put(path, new Route(api, env, open));
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] in = ex.getRequestBody().readAllBytes();
        byte[] file;
        synchronized (this) {
            if (ex.getRequestMethod().equals("PUT") && path.startsWith("file/")) {
                files.put(path.substring(5), in);
            }
            file = files.get(path.startsWith("file/") ? path.substring(5) : "");
        }
        if (file != null) {
            send(ex, 200, "application/octet-stream", file);
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement out;
        synchronized (this) {
            try {
                Req r = new Req(this, ex, in);
                if (!route.open) {
                    r.user();
                }
                out = route.env.wrap(OK, "success", r.urls(GSON.toJsonTree(route.api.call(r)).deepCopy()));
            } catch (Fail f) {
                out = route.env.wrap(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                out = route.env.wrap(FAIL, String.valueOf(e), null);
            }
        }
        if (route.env == PAGE) {
            send(ex, 200, "text/html;charset=UTF-8", out.getAsString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static Fail fail(String message) {
        return new Fail(FAIL, message);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static boolean has(JsonObject o, String key, String value) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                if (v.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One request: its parameters (query, form fields and JSON body alike), caller and state. */
    public static class Req {
        final AppServer s;
        final HttpExchange ex;
        final byte[] raw;
        final Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();

        Req(AppServer s, HttpExchange ex, byte[] raw) {
            this.s = s;
            this.ex = ex;
            this.raw = raw;
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            form(ex.getRequestURI().getRawQuery());
            if (type.contains("form-urlencoded")) {
                form(new String(raw, StandardCharsets.UTF_8));
            } else if (type.contains("json") && raw.length > 0) {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                body.entrySet().forEach(e -> p.put(e.getKey(), str(body, e.getKey())));
            }
        }

        void form(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        public String s(String key) {
            return p.getOrDefault(key, "");
        }

        public int i(String key, int fallback) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String token() {
            String t = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            return t.startsWith("Bearer ") ? t.substring(7) : t;
        }

        /** The signed-in caller; code 10001 when the token is missing or unknown. */
        public JsonObject user() {
            JsonObject u = find("users", s.tokens.get(token()));
            if (u == null) {
                throw new Fail(BAD_TOKEN, "登录已失效，请重新登录");
            }
            return u;
        }

        public JsonArray table(String name) {
            return s.db.getAsJsonArray(name);
        }

        public List<JsonObject> where(String name, Predicate<JsonObject> test) {
            List<JsonObject> list = objects(table(name));
            list.removeIf(test.negate());
            return list;
        }

        public JsonObject find(String name, String id) {
            List<JsonObject> list = where(name, o -> str(o, "id").equals(id));
            return list.isEmpty() ? null : list.get(0);
        }

        public JsonObject get(String name, String id) {
            JsonObject o = find(name, id);
            if (o == null) {
                throw fail("数据不存在");
            }
            return o;
        }

        public JsonObject add(String name, JsonObject o) {
            if (!o.has("id")) {
                o.addProperty("id", name.charAt(0) + "-" + (++s.seq));
            }
            table(name).add(o);
            return o;
        }

        public void remove(String name, JsonObject o) {
            table(name).remove(o);
        }

        /** The page asked for by page (from 1) and pageSize. */
        public <T> List<T> page(List<T> all) {
            int size = Math.max(1, i("pageSize", 10)), from = (Math.max(1, i("page", 1)) - 1) * size;
            return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        }

        public String now() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }

        public String issueCaptcha(String mobile) {
            if (!mobile.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.captchas.put(mobile, code);
            System.out.println("captcha for " + mobile + ": " + code);
            return code;
        }

        /** Checks and uses up the captcha last issued to this mobile. */
        public void checkCaptcha(String mobile, String code) {
            if (code.isEmpty() || !code.equals(s.captchas.get(mobile))) {
                throw fail("验证码错误");
            }
            s.captchas.remove(mobile);
        }

        public String url(String fileId) {
            return fileId.isEmpty() ? "" : "http://" + ex.getRequestHeaders().getFirst("Host") + "/file/" + fileId;
        }

        /** Stores the file of an upload (the first part of a multipart body) and returns its id. */
        public String store() {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] data = raw;
            int b = type.indexOf("boundary=");
            if (b >= 0) {
                String text = new String(raw, StandardCharsets.ISO_8859_1);
                int start = text.indexOf("\r\n\r\n") + 4;
                int end = text.indexOf("\r\n--" + type.substring(b + 9).replace("\"", ""), start);
                data = Arrays.copyOfRange(raw, start, end < 0 ? raw.length : end);
            }
            if (data.length == 0) {
                throw fail("文件为空");
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            s.files.put(id, data);
            return id;
        }

        /** Adds, beside every non-empty xFileId and avatar of a reply, its URL (xFile, xFileUrl, avatarUrl). */
        JsonElement urls(JsonElement e) {
            if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(this::urls);
            } else if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> en : new ArrayList<>(o.entrySet())) {
                    String k = en.getKey(), v = str(o, k);
                    if (k.endsWith("ileId") && en.getValue().isJsonPrimitive() && !v.isEmpty()) {
                        o.addProperty(k.substring(0, k.length() - 2), url(v));
                        o.addProperty(k.substring(0, k.length() - 2) + "Url", url(v));
                    } else if (k.equals("avatar") && !v.isEmpty()) {
                        o.addProperty("avatarUrl", url(v));
                    } else {
                        urls(en.getValue());
                    }
                }
            }
            return e;
        }
    }
}
