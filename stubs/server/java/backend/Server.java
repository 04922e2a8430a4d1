// Stand-in for the app's back-end server (the real one can't be had): a loopback HTTP server on the JDK's own
// HttpServer that answers the JSON calls the app posts to /api and /live, object-storage uploads under /oss/,
// and a WebSocket (on port+1) for chat and notices. Everything lives in memory; operator data comes from a file.
//
// Encrypted calls: UsersVideo/getUserPersonalCenter, UsersVideo/personalCenter and UsersApi/viewBossContactInfo
// arrive as {"content": AES(text), "lock": RSA_public(aesKey)}. The stand-in makes its own RSA pair at start and
// gives out its public key (publicKey(); the app takes it through the setting qdd.server.key as it takes the
// address through qdd.server). It opens a request's lock with its private key, reads the content (AES/CBC, the IV
// RequestBodyUtil uses), runs the method and answers as the app's presenters open it: lock = a fresh AES key
// encrypted with the private key, content = AES/CBC of the answer's JSON with the IV that presenter gives.
// The same methods sent in plain (a tool or test) are answered in plain.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Server {
    interface Handler {
        Object handle(Call c);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 1x1 grey PNG served for every /img/ path (avatars, covers and banners of the operator data). */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    final Db db = new Db();
    final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Methods whose next call is refused (failNext). */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    final Random random = new SecureRandom();
    /** This server's RSA pair: the app locks a request's AES key with the public one, the server locks its answer's with the private one. */
    private final KeyPair rsa = newRsaPair();
    JsonObject data = new JsonObject();
    private HttpServer http;
    private ExecutorService pool;
    Ws ws;
    private int port;
    /** When run alone, the SMS channel is the console: sent codes are printed. */
    private volatile boolean printCodes;

    /** Starts on the given loopback port (0: any free port whose next port is free too, for the socket). */
    public static Server start(int port) {
        return start(port, System.getProperty("qdd.server.data", "stubs/server/data.json"));
    }

    public static Server start(int port, String dataPath) {
        Server s = new Server();
        s.load(dataPath);
        for (int attempt = 0; ; attempt++) {
            try {
                s.listen(port);
                s.seed();
                return s;
            } catch (IOException | RuntimeException e) {
                s.stop();
                if (port != 0 || attempt > 20) throw new IllegalStateException("server could not start: " + e, e);
            }
        }
    }

    private Server() {
        UserApi.register(this);
        VideoApi.register(this);
        LiveApi.register(this);
        ImApi.register(this);
        CircleApi.register(this);
        MallApi.register(this);
        MineApi.register(this);
    }

    private void load(String path) {
        try {
            if (path != null && Files.exists(Paths.get(path))) {
                data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("operator data unreadable: " + path, e);
        }
    }

    private void listen(int wanted) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        port = http.getAddress().getPort();
        ws = new Ws(this, port + 1);
        ws.startAndWait();
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Operator data names pictures and links under ${base}: they point at this server. */
    private void seed() {
        data = JsonParser.parseString(data.toString().replace("${base}", baseUrl())).getAsJsonObject();
        db.seed(data.has("records") ? data.getAsJsonObject("records") : new JsonObject());
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The socket address as the app's Constant.ws takes it: the user key and "&source=2" are appended. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + (port + 1) + "/wss/?user_type=1&user_key=";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        if (ws != null) ws.halt();
        http = null;
        ws = null;
    }

    /** The public key of this server's RSA pair (Base64 X.509, the form UseAESUtil.stripPemHeaders leaves): the value of the setting qdd.server.key. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Test hook, the SMS channel's stand-in: the last code sent to a phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Test hook: the store, to read what was saved. */
    public Db db() {
        return db;
    }

    /** Test hook: the next call of this method is refused with an error status, as a server fault would be. */
    public void failNext(String method) {
        failing.add(method);
    }

    /** Test hook: the user a token names, or null. */
    public JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : db.get("user", id);
    }

    /** Test and tool hook: posts one call to this server over HTTP as the app does and returns the reply. */
    public JsonObject call(String method, String token, JsonObject fields) {
        JsonObject dataBlock = fields == null ? new JsonObject() : fields.deepCopy();
        dataBlock.addProperty("method", method);
        JsonObject body = J.o("content", J.o("base", J.o("token", token == null ? "" : token, "source", 2), "data", dataBlock),
                "time", System.currentTimeMillis(), "app_key", "YOUR_APP_KEY", "sign_type", 1);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "api").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void on(String method, Handler h) {
        handlers.put(method, h);
    }

    String newToken(String userId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), userId);
        return t.toString();
    }

    void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        if (printCodes) System.out.println("[sms] " + phone + " " + code);
        return code;
    }

    /** Checks a code against the last one sent to the phone; a right code is used up. */
    boolean useCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    String fileUrl(String bucketAndKey) {
        return baseUrl() + "oss/" + bucketAndKey;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            String verb = ex.getRequestMethod();
            if (path.startsWith("/oss/")) {
                oss(ex, verb, path.substring(5));
            } else if (path.startsWith("/img/")) {
                reply(ex, 200, "image/png", PNG);
            } else if (path.startsWith("/page/")) {
                // agreements, share links and other pages the app opens in a web view
                String title = path.substring(6);
                reply(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(verb)) {
                byte[] in = ex.getRequestBody().readAllBytes();
                JsonObject out = answer(new String(in, StandardCharsets.UTF_8));
                reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Object storage: PUT (or POST) /oss/<bucket>/<key> stores the bytes, GET serves them back. */
    private void oss(HttpExchange ex, String verb, String key) throws IOException {
        if ("PUT".equals(verb) || "POST".equals(verb)) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(b);
            files.put(key, b.toByteArray());
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(b.toByteArray())) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            reply(ex, 200, "application/json", J.o("url", fileUrl(key)).toString().getBytes(StandardCharsets.UTF_8));
        } else if ("DELETE".equals(verb)) {
            files.remove(key);
            reply(ex, 204, "text/plain", new byte[0]);
        } else {
            byte[] f = files.get(key);
            if (f == null) reply(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            else reply(ex, 200, contentType(key), f);
        }
    }

    /** Test hook: the bytes stored under bucket/key, or null. */
    public byte[] file(String bucketAndKey) {
        return files.get(bucketAndKey);
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".mp3") || k.endsWith(".aac") || k.endsWith(".m4a")) return "audio/mpeg";
        return "application/octet-stream";
    }

    /** One JSON call: {"content":{"base":{token...},"data":{"method":...}}} to {"status","msg","content","lock"}. */
    JsonObject answer(String text) {
        JsonObject body;
        try {
            body = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return result("-1", "请求格式错误", new JsonObject());
        }
        JsonElement content = body.get("content");
        if (content != null && content.isJsonPrimitive() && body.has("lock")) {
            return encrypted(content.getAsString(), J.s(body, "lock"));
        }
        if (content == null || !content.isJsonObject()) return result("-1", "请求格式错误", new JsonObject());
        JsonObject co = content.getAsJsonObject();
        JsonObject dataBlock = co.has("data") && co.get("data").isJsonObject() ? co.getAsJsonObject("data") : new JsonObject();
        JsonObject base = co.has("base") && co.get("base").isJsonObject() ? co.getAsJsonObject("base") : new JsonObject();
        return run(J.s(dataBlock, "method"), dataBlock, base);
    }

    // ---------------------------------------------------------------- RSA+AES

    /** The IV of a request's content (RequestBodyUtil), and of each encrypted method's answer (the presenter that opens it). */
    private static final String REQUEST_IV = "106d46f29f9ea389";
    private static final Map<String, String> ANSWER_IV = Map.of(
            "UsersVideo/personalCenter", "10132eb18c1028bf", // MinPreSenter, UserHomePresenter
            "UsersVideo/getUserPersonalCenter", "10132eb18c1028bf",
            "UsersApi/viewBossContactInfo", "106d46f29f9ea389"); // BossListPreSenter (the boss list), BossUserPreSenter, BusinessCardPreSenter, CardUserPreSenter

    private static KeyPair newRsaPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An encrypted call: opens the lock and the content, runs the method, and locks a success's answer the same way. */
    private JsonObject encrypted(String content, String lock) {
        JsonObject co;
        try {
            String aesKey = new String(rsa(Cipher.DECRYPT_MODE, rsa.getPrivate(), Base64.getDecoder().decode(lock)), StandardCharsets.UTF_8);
            co = JsonParser.parseString(new String(aes(Cipher.DECRYPT_MODE, aesKey, REQUEST_IV, Base64.getDecoder().decode(content)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            return result("-1", "无法解密请求", new JsonObject());
        }
        JsonObject dataBlock = co.has("data") && co.get("data").isJsonObject() ? co.getAsJsonObject("data") : new JsonObject();
        JsonObject base = co.has("base") && co.get("base").isJsonObject() ? co.getAsJsonObject("base") : new JsonObject();
        String method = J.s(dataBlock, "method");
        JsonObject out = run(method, dataBlock, base);
        String iv = ANSWER_IV.get(method);
        if (!"200".equals(J.s(out, "status")) || iv == null) return out;
        String key = String.format("%016d", 1_000_000_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 9_000_000_000_000_000L);
        try {
            out.addProperty("content", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, GSON.toJson(out.get("content")).getBytes(StandardCharsets.UTF_8))));
            out.addProperty("lock", Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, rsa.getPrivate(), key.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** RSA with PKCS#1 v1.5 padding, in blocks as UseRSAUtil does (117 bytes in, 128 out for a 1024-bit key). */
    private static byte[] rsa(int mode, Key key, byte[] in) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        int block = mode == Cipher.ENCRYPT_MODE ? 117 : 128;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < in.length; off += block) out.writeBytes(cipher.doFinal(in, off, Math.min(block, in.length - off)));
        return out.toByteArray();
    }

    /** AES/CBC/PKCS5Padding keyed by the UTF-8 bytes of the key text, as UseAESUtil does. */
    private static byte[] aes(int mode, String key, String iv, byte[] in) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(in);
    }

    /** Runs a named method under the store's lock and wraps what it gives. */
    JsonObject run(String method, JsonObject dataBlock, JsonObject base) {
        Handler h = handlers.get(method);
        if (h == null) return result("-1", "接口不存在: " + method, new JsonObject());
        if (failing.remove(method)) return result("-1", "服务器繁忙", new JsonObject());
        try {
            Object out;
            synchronized (db) {
                out = h.handle(new Call(this, method, dataBlock, base));
            }
            if (out instanceof Msg) return result("200", ((Msg) out).msg, ((Msg) out).content);
            return result("200", "success", out == null ? new JsonObject() : J.el(out));
        } catch (Fail f) {
            return result(f.status, f.getMessage(), new JsonObject());
        }
    }

    static JsonObject result(String status, String msg, JsonElement content) {
        return J.o("status", status, "msg", msg, "content", content, "lock", "");
    }

    /** A success that carries its own message (shown by the app's toasts). */
    static final class Msg {
        final String msg;
        final JsonElement content;

        Msg(String msg, Object content) {
            this.msg = msg;
            this.content = content == null ? new JsonObject() : J.el(content);
        }
    }

    /** Runs the server alone: java backend.Server [port] [data.json]. */
    public static void main(String[] args) throws InterruptedException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "stubs/server/data.json");
        s.printCodes = true;
        System.out.println("server " + s.baseUrl() + " socket " + s.wsUrl());
        System.out.println("key " + s.publicKey()); // the app's setting qdd.server.key
        Thread.currentThread().join();
    }
}
