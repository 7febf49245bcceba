// Stand-in for the app's REST backend (the server behind base/volleyutils/URLS), which can't be had
// here: a small HTTP server on 127.0.0.1 with its state in memory (Store), seeded from seed.json.
package grand.jazz.backend;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Routes are paths below the base address without the leading slash, e.g. "api/user/about_us".
 * Every request body (GET included) is read as JSON; form or query parameters are merged into the
 * same JsonObject. Handlers run one at a time (synchronized on the store). An endpoint's answer is
 * serialized with Gson and sent with HTTP 200; failures are {@link #failed(String)} answers.
 */
public class Backend {

    /** One endpoint: gets the request body, returns the object to serialize as the answer. */
    public interface Endpoint {
        Object handle(JsonObject body) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().create();

    private static Backend instance;

    public final Store store;
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private HttpServer server;
    private String base;

    private Backend() {
        store = Store.seeded();
        CatalogApi.register(this);
        OrdersApi.register(this);
        AccountApi.register(this);
        CreateOrderApi.register(this);
        ChatApi.register(this);
    }

    /** Starts the stand-in once, sets the system property "jazz.backend" and returns its base address. */
    public static synchronized String start() {
        if (instance == null) {
            Backend backend = new Backend();
            try {
                backend.listen();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
            instance = backend;
        }
        System.setProperty("jazz.backend", instance.base);
        return instance.base;
    }

    /** The running stand-in (started if needed). */
    public static Backend get() {
        start();
        return instance;
    }

    /** Its state, for tests and for the areas' endpoints. */
    public static Store store() {
        return get().store;
    }

    public String base() {
        return base;
    }

    /** Registers an endpoint at a path below the base address, e.g. "api/user/login". */
    public void route(String path, Endpoint endpoint) {
        routes.put(path.startsWith("/") ? path.substring(1) : path, endpoint);
    }

    /** Registers an endpoint below "api/", e.g. api("user/login", ...). */
    public void api(String path, Endpoint endpoint) {
        route("api/" + path, endpoint);
    }

    /** A success answer: {"status":"success","msg":msg,"data":data}. */
    public static Map<String, Object> success(String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "success");
        answer.put("msg", msg);
        if (data != null) answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> success(Object data) {
        return success("done", data);
    }

    /** A failure answer: {"status":"failed","msg":msg}. */
    public static Map<String, Object> failed(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "failed");
        answer.put("msg", msg);
        return answer;
    }

    private void listen() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("public/")) {
                servePublic(exchange, path.substring("public/".length()));
                return;
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                send(exchange, 404, "application/json", GSON.toJson(failed("no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = readBody(exchange);
            Object answer;
            synchronized (store) {
                answer = endpoint.handle(body);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "application/json", GSON.toJson(failed(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void servePublic(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.contains("..") ? null : Backend.class.getResourceAsStream("public/" + name);
        byte[] bytes = in == null ? store.files.get(name) : readAll(in);
        if (bytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.startsWith("{")) {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        } else if (!text.isEmpty()) {
            addParams(body, text);
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) addParams(body, query);
        return body;
    }

    private static void addParams(JsonObject body, String params) {
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!body.has(key)) body.addProperty(key, URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone: prints its base address and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }
}
