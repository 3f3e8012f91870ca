package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server: a small HTTP server on 127.0.0.1 with in-memory state seeded from the
 * JSON files in stubs/server/data. Each part of the app registers the endpoints it calls in its own
 * {@link Endpoints} class; every answer has the app's BaseResponse shape
 * ({"error_code", "message", "data"}). It also serves the image paths that the app loads, as plain
 * placeholder images. Run alone: {@code java server.Server [port]}.
 */
public final class Server {
    /** One group of endpoints, registered on start. */
    public interface Endpoints {
        void register(Server server);
    }

    /** Handles one path; returns the reply, or throws Failure for an HTTP error. */
    public interface Handler {
        Reply handle(Call call) throws Failure;
    }

    /** An answer in the BaseResponse shape. */
    public static final class Reply {
        public final int errorCode;
        public final String message;
        public final Object data;
        /** True for an answer sent as data alone, not in the BaseResponse shape (another host's). */
        public boolean raw;
        /** A raw answer's HTTP status (204: no body); data as bytes is sent as they are. */
        public int status = 200;

        Reply(int errorCode, String message, Object data) {
            this.errorCode = errorCode;
            this.message = message;
            this.data = data;
        }
    }

    /** An HTTP error status with a JSON body {"message": ...}. */
    public static final class Failure extends Exception {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path, form fields (url-encoded or multipart), uploaded files and bearer token. */
    public static final class Call {
        public final String path;
        public final Map<String, List<String>> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final String token;
        public final String body;

        Call(String path, String token, String body) {
            this.path = path;
            this.token = token;
            this.body = body;
        }

        /** The field's first value, or null when it was not sent. */
        public String get(String name) {
            List<String> v = fields.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> all(String name) {
            List<String> v = fields.get(name);
            return v == null ? Collections.emptyList() : v;
        }

        public int integer(String name, int fallback) {
            String v = get(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A required field; its absence is the server's 400 answer. */
        public String require(String name) throws Failure {
            String v = get(name);
            if (v == null || v.isEmpty()) throw new Failure(400, "The " + name + " field is required.");
            return v;
        }

        @Override
        public String toString() {
            return path + " " + fields;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private boolean registering = true;
    /** The seed data: the union of the top-level keys of every file in the data folder. */
    public final JsonObject db = new JsonObject();
    /** Every request received, in order, for tests and the log. */
    public final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    /** Per-part state that endpoints keep between calls (users, carts, ...). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    public Server(int port) throws IOException {
        loadData(new File(System.getProperty("server.data", "stubs/server/data")));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        for (Endpoints e : endpoints()) e.register(this);
        registering = false;
    }

    /**
     * The endpoint groups of each part of the app: every class named *Endpoints in this package,
     * in name order. A path has one handler; registering it twice is a fault.
     */
    static List<Endpoints> endpoints() {
        List<Endpoints> list = new ArrayList<>();
        try {
            File dir = new File(Server.class.getResource("Server.class").toURI()).getParentFile();
            String[] names = dir.list((d, n) -> n.endsWith("Endpoints.class") && !n.contains("$"));
            java.util.Arrays.sort(names);
            for (String n : names)
                list.add((Endpoints) Class.forName("server." + n.replace(".class", "")).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public Server start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        // State that holds its own sockets (the chat's) closes with the server.
        for (Object o : state.values()) {
            if (o instanceof java.io.Closeable) {
                try {
                    ((java.io.Closeable) o).close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The base URL that ApiClient points at ("api.base.url"). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Handler handler) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        if (routes.containsKey(key) && registering) throw new IllegalStateException("two handlers for " + key);
        routes.put(key, handler);
    }

    public static Reply ok(Object data) {
        return new Reply(0, "Success", data);
    }

    public static Reply ok(Object data, String message) {
        return new Reply(0, message, data);
    }

    /** An answer of another host that the stand-in serves: data alone, as its JSON. */
    public static Reply raw(Object data) {
        Reply reply = new Reply(0, null, data);
        reply.raw = true;
        return reply;
    }

    /** An answer that the app reads as refused: its errorcode is set and data is empty. */
    public static Reply refuse(int errorCode, String message) {
        return new Reply(errorCode, message, null);
    }

    /** Writes a line to the server's log (standard output), as an SMS or a mail would arrive. */
    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    public JsonElement seed(String key) {
        return db.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T state(String key, java.util.function.Supplier<T> init) {
        return (T) state.computeIfAbsent(key, k -> init.get());
    }

    private void loadData(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            JsonObject o = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) db.add(e.getKey(), e.getValue());
        }
    }

    /** One call at a time: the endpoints share plain (not thread-safe) maps and lists of state. */
    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("images/") || path.startsWith("storage/") || path.matches(".*\\.(png|jpe?g|webp|gif)$")) {
                send(ex, 200, "image/png", placeholderImage(path));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            byte[] raw = ex.getRequestBody().readAllBytes();
            Call call = new Call(path, token, new String(raw, StandardCharsets.UTF_8));
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            parseQuery(ex.getRequestURI().getRawQuery(), call);
            if (type != null && type.startsWith("multipart/form-data")) parseMultipart(raw, type, call);
            else if (type == null || type.startsWith("application/x-www-form-urlencoded")) parseQuery(call.body, call);
            log(call.toString());
            Handler h = routes.get(path);
            // A route ending in "*" takes every path under it (paths with ids in them).
            for (Map.Entry<String, Handler> r : routes.entrySet()) {
                if (h == null && r.getKey().endsWith("*") && path.startsWith(r.getKey().substring(0, r.getKey().length() - 1))) h = r.getValue();
            }
            if (h == null) {
                received.add(call);
                send(ex, 404, "application/json", json(Map.of("message", "Not found: " + path)));
                return;
            }
            // A call counts as received once it is answered, so a test that waits for it sees what it did.
            Reply reply = null;
            Failure failure = null;
            try {
                reply = h.handle(call);
            } catch (Failure f) {
                failure = f;
            } finally {
                received.add(call);
            }
            if (failure != null) {
                send(ex, failure.status, "application/json", json(Map.of("message", failure.getMessage())));
                return;
            }
            if (reply.raw) {
                if (reply.status == 204) {
                    ex.sendResponseHeaders(204, -1);
                    ex.close();
                } else {
                    send(ex, reply.status, reply.data instanceof byte[] ? "application/octet-stream" : "application/json", reply.data instanceof byte[] ? (byte[]) reply.data : json(reply.data));
                }
                return;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("error_code", reply.errorCode);
            out.put("message", reply.message);
            out.put("data", reply.data);
            send(ex, 200, "application/json", json(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(Map.of("message", String.valueOf(e))));
        }
    }

    private static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseQuery(String q, Call call) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            call.fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseMultipart(byte[] raw, String type, Call call) {
        String boundary = "--" + type.replaceFirst(".*boundary=", "").replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            // A repeated name (images[] ...) keeps each file, the later ones under a numbered name (name#2)
            if (head.contains("filename=")) call.files.put(call.files.containsKey(name.group(1)) ? name.group(1) + "#" + (call.files.size() + 1) : name.group(1), bytes);
            else call.fields.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A plain placeholder: one solid square, its colour taken from the path so images tell apart. */
    private static byte[] placeholderImage(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(((path.hashCode() * 0x9E3779B9) >>> 24) / 256f, 0.45f, 0.85f)); // spread: paths a digit apart differ in hue
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Server s = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        log("listening on " + s.url());
    }
}
