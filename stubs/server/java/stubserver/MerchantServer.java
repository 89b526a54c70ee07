// Stand-in for the merchant server (not the real one): a plain local HTTP server that lets the app's code run in tests.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Answers the app's ApiService paths on 127.0.0.1 (a free port) with the {code, msg, result}
 * envelope, from data held in memory and seeded from seed.json at every start. Tests read its
 * state through the accessors below.
 */
public final class MerchantServer {

    /** A file stored by an upload, served back by GET on its path. */
    static final class StoredFile {
        final String type;
        final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private HttpServer http;
    private ExecutorService pool;
    private Router router;
    private Store store;
    private final Set<String> tokens = new LinkedHashSet<>();
    private String token;
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, JsonElement> lastBodies = new LinkedHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Random random = new Random();

    /** Starts listening on a free port of 127.0.0.1, with fresh data from seed.json. */
    public synchronized MerchantServer start() {
        if (http != null) stop();
        reset();
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        router = new Router(this);
        AccountRoutes.register(router, this);
        FindMachineRoutes.register(router, this);
        BillShopMemberRoutes.register(router, this);
        StatementRoutes.register(router, this);
        MallOrderRoutes.register(router, this);
        AddressInvoiceRoutes.register(router, this);
        MessageRoutes.register(router, this);
        FileRoutes.register(router, this);
        http.createContext("/", router::handle);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "merchant-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** "http://127.0.0.1:<port>/": the app's baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * "http://127.0.0.1:<port>": the app's MyUrl.imgBaseUrl, to which image paths the stand-in
     * answers ("/img/...", "/upload/...") are appended.
     */
    public String imgBaseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    // ---------------------------------------------------------------- test-facing state

    /** The token last issued (log-in, refresh; one is issued at start so a test may skip log-in). */
    public synchronized String token() {
        return token;
    }

    /** Forgets every issued token: the next request with a token is answered 403. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** The merchant user's current password. */
    public synchronized String password() {
        return Store.str(store.user(), "password");
    }

    /** The merchant user (username, password, phone, nickname, avatar, balance...). */
    public synchronized JsonObject user() {
        return store.user();
    }

    /** All the data the stand-in holds (live: changes show in later answers). */
    public synchronized JsonObject data() {
        return store.data;
    }

    /** The last code "sent": an SMS code by phone number, an image captcha's text by its captchaKey. */
    public synchronized String lastCode(String phoneOrKey) {
        return codes.get(phoneOrKey);
    }

    /** The body of the last request to path (no leading slash): JSON, form or multipart fields, else its query. */
    public synchronized JsonElement lastBody(String path) {
        return lastBodies.get(strip(path));
    }

    /** Every request seen since start, as "METHOD path?query". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** How many requests went to path (no leading slash). */
    public int hits(String path) {
        String p = strip(path);
        int n = 0;
        for (String line : requests()) {
            String q = line.substring(line.indexOf(' ') + 1);
            int i = q.indexOf('?');
            if ((i < 0 ? q : q.substring(0, i)).equals(p)) n++;
        }
        return n;
    }

    /** The version version/latest answers (the seed's is not newer than the app's). */
    public synchronized void setLatestVersion(String version) {
        store.obj("version").addProperty("version", version);
    }

    /** Removes the ad: the ad endpoint then answers a null result. */
    public synchronized void clearAd() {
        store.data.remove("ad");
    }

    /** The bytes of an uploaded file, by the path the upload answered, or null. */
    public synchronized byte[] uploaded(String path) {
        StoredFile f = files.get(strip(path));
        return f == null ? null : f.bytes;
    }

    /** "METHOD path" of every path the stand-in answers. */
    public List<String> paths() {
        return router.paths();
    }

    // ---------------------------------------------------------------- for the routes

    Store store() {
        return store;
    }

    synchronized boolean tokenValid(String header) {
        if (header == null) return false;
        for (String t : header.split(",")) {
            if (!t.trim().isEmpty() && tokens.contains(t.trim())) return true;
        }
        return false;
    }

    synchronized String issueToken() {
        token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return token;
    }

    synchronized String newCode(String key) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        return code;
    }

    synchronized String newCaptcha(String key) {
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(key, code);
        return code;
    }

    /** Stores the request's file part under upload/<folder>/ and returns its path ("/upload/..."). */
    synchronized String saveUpload(Req r, String folder) {
        Req.Part part = r.filePart();
        if (part == null) throw new Refused("上传文件不能为空");
        String name = part.fileName == null ? "file" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "upload/" + folder + "/" + (files.size() + 1) + "_" + name;
        files.put(path, new StoredFile(part.contentType == null ? "application/octet-stream" : part.contentType, part.bytes));
        return "/" + path;
    }

    void record(Req r) {
        String q = r.exchange.getRequestURI().getRawQuery();
        requests.add(r.method + " " + r.path + (q == null ? "" : "?" + q));
        synchronized (this) {
            lastBodies.put(r.path, r.seen());
        }
    }

    private synchronized void reset() {
        try (InputStream in = MerchantServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json not on the class path");
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        codes.clear();
        lastBodies.clear();
        requests.clear();
        files.clear();
        issueToken();
    }

    private static String strip(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }
}
