/*
 * Runs one local HTTP server per JVM whose single context parses each request into a Req, taking
 * parameters from the query, a urlencoded body and multipart text parts, then picks a handler by
 * exact path or else by the longest registered prefix ending in '/'. Every handler runs while
 * holding the store's lock, which reset and lastSmsCode also take, so state changes happen one at
 * a time. A handler's result goes out as JSON with HTTP 200 unless it is a Resp. A thrown Fail
 * becomes a {code, msg, data: null} envelope, and any other exception becomes such an envelope
 * with code 500, still under HTTP 200. The server's threads are daemons.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own backend, which is not served: a small HTTP server on 127.0.0.1:18080
 * answering every ApiService endpoint with the {code, msg, data} envelope from in-memory state
 * seeded from stubs/server/seed.json, plus the WeChat OAuth, the reverse geocoder and the outside
 * pages (goods images, shops, H5 pages) that the app reads, all on this machine.
 */
public final class StubServer {

    public static final int PORT = 18080;
    public static final String BASE = "http://127.0.0.1:" + PORT;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer instance;

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    /** One request's handler: returns a JSON tree (or any Gson-able object) or a {@link Resp}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private StubServer() throws IOException {
        store.load(seedFile());
        Endpoints endpoints = new Endpoints(store);
        endpoints.register(routes);
        new Outside(store, endpoints).register(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        // started from a daemon thread, the server's own threads are daemons too and never keep a JVM alive
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server once per JVM (later calls return the same instance). */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server cannot listen on " + BASE, e);
            }
        }
        return instance;
    }

    /** Drops all state and seeds it again from seed.json. */
    public void reset() {
        synchronized (store) {
            store.load(seedFile());
        }
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[stub-server] listening on " + BASE);
        Thread.currentThread().join();
    }

    private static File seedFile() {
        File f = new File("stubs/server/seed.json");
        return f.exists() ? f : new File("seed.json");
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req(ex);
            Handler h = route(r.path);
            if (h == null) {
                out = Resp.of(404, "text/plain; charset=utf-8", "not found: /" + r.path);
            } else {
                synchronized (store) {
                    out = h.handle(r);
                }
            }
        } catch (Fail f) {
            out = Store.env(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = Store.env(500, "服务器错误：" + e, null);
        }
        Resp resp = out instanceof Resp ? (Resp) out : Resp.of(200, "application/json; charset=utf-8", GSON.toJson(out));
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(resp.body);
        }
    }

    /** Exact path first, then the longest registered prefix ending in '/'. */
    private Handler route(String path) {
        Handler h = routes.get(path);
        for (int i = path.lastIndexOf('/'); h == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            h = routes.get(path.substring(0, i + 1));
        }
        return h;
    }

    /** A failed call: answered as {code, msg, data: null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A raw answer (page, image, third-party JSON). */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        private Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp of(int status, String type, byte[] body) {
            return new Resp(status, type, body);
        }

        static Resp of(int status, String type, String body) {
            return new Resp(status, type, body.getBytes(StandardCharsets.UTF_8));
        }

        static Resp json(Object tree) {
            return of(200, "application/json; charset=utf-8", GSON.toJson(tree));
        }

        static Resp html(String title, String body) {
            return of(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                    + body + "</body></html>");
        }
    }

    /** One uploaded multipart part. */
    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A request: query, urlencoded form and multipart text parts are all read as parameters. */
    static final class Req {
        final String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
                if (m.find()) multipart(body, m.group(1));
            } else if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                add(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        private void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;
                int next = indexOf(b, delim, start);
                int headEnd = indexOf(b, gap, start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part(attr(head, "name"), attr(head, "filename"),
                        Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2)));
                parts.add(p);
                if (p.filename == null && p.name != null) add(p.name, p.text());
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        /** First value of a parameter, "" when absent. */
        String s(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0);
        }

        List<String> all(String k) {
            List<String> v = params.get(k);
            return v == null ? new ArrayList<>() : v;
        }

        long l(String k) {
            try {
                return (long) Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) l(k);
        }
    }
}
