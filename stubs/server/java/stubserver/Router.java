// Stand-in for the merchant server (not the real one): routes by method and path, answers the {code, msg, result} envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Router {

    /** Answers a request with the envelope's result (a JsonElement, String, Number, Boolean or null). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Writes the whole response itself (file bytes, not an envelope). */
    interface RawHandler {
        void handle(Req r) throws IOException;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MerchantServer server;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, RawHandler> rawPrefixes = new LinkedHashMap<>();

    Router(MerchantServer server) {
        this.server = server;
    }

    void get(String path, Handler h) {
        add("GET", path, h);
    }

    void post(String path, Handler h) {
        add("POST", path, h);
    }

    void put(String path, Handler h) {
        add("PUT", path, h);
    }

    void delete(String path, Handler h) {
        add("DELETE", path, h);
    }

    void add(String method, String path, Handler h) {
        String key = method + " " + path;
        if (routes.containsKey(key)) throw new IllegalStateException("route twice: " + key);
        routes.put(key, h);
    }

    /** Paths answered without a token (log-in, captcha, forgotten password). */
    void open(String... paths) {
        open.addAll(List.of(paths));
    }

    /** GETs under a prefix that need no token and write raw bytes (uploaded files, images). */
    void raw(String prefix, RawHandler h) {
        rawPrefixes.put(prefix, h);
    }

    /** "METHOD path" of every answered route. */
    List<String> paths() {
        return new ArrayList<>(routes.keySet());
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            server.record(r);
            for (Map.Entry<String, RawHandler> e : rawPrefixes.entrySet()) {
                if (r.path.startsWith(e.getKey()) && ("GET".equals(r.method) || "HEAD".equals(r.method))) {
                    e.getValue().handle(r);
                    return;
                }
            }
            Handler h = routes.get(r.method + " " + r.path);
            if (h == null) {
                envelope(ex, 404, "接口不存在: " + r.method + " /" + r.path, null);
                return;
            }
            if (!open.contains(r.path) && !server.tokenValid(r.header("Authorization"))) {
                envelope(ex, 403, "登录已失效，请重新登录", null);
                return;
            }
            Object result;
            try {
                synchronized (server) {
                    // copied while the data cannot change under it
                    result = GSON.toJsonTree(h.handle(r)).deepCopy();
                }
            } catch (Refused refused) {
                envelope(ex, refused.code, refused.getMessage(), null);
                return;
            }
            envelope(ex, 200, "操作成功", result);
        } catch (Exception e) {
            e.printStackTrace();
            envelope(ex, 500, "服务器错误: " + e, null);
        } finally {
            ex.close();
        }
    }

    private static void envelope(HttpExchange ex, int code, String msg, Object result) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("result", GSON.toJsonTree(result));
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
