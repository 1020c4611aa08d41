/*
 * Keeps the program's state in memory. load reads seed.json, rewrites relative times and paths
 * starting with '/', and turns each top-level array into a table of JSON records and each other
 * value into a setting. It then fills in the computed goods fields. Tables are searched one row at
 * a time, and insert hands out ids above the highest one seen. Tokens, SMS codes, WeChat tokens
 * and files sit in plain maps. The static helpers build JSON and read it leniently.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's own backend, which is not served (see StubServer): the in-memory state. Every array of seed.json becomes a table of
 * JSON records, every object a setting; tokens, SMS codes and uploads live beside them.
 */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();
    /** "@-2d 10:15:00" = two days ago at 10:15; "@+26h" = 26 hours from now. */
    private static final Pattern REL = Pattern.compile("@([+-]?\\d+)([dh])(?: (\\d\\d:\\d\\d:\\d\\d))?");

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    JsonObject settings = new JsonObject();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Long> kls = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final Map<String, Boolean> wxCodes = new HashMap<>();
    /** Next id per table: ids are never handed out twice. */
    private final Map<String, Long> ids = new HashMap<>();
    int seq;

    void load(File seed) {
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed not found: " + seed.getAbsolutePath(), e);
        }
        root = resolve(root).getAsJsonObject();
        tables.clear();
        settings = new JsonObject();
        tokens.clear();
        smsCodes.clear();
        lastSms.clear();
        files.clear();
        kls.clear();
        wxTokens.clear();
        wxCodes.clear();
        ids.clear();
        for (Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) if (r.isJsonObject()) rows.add(r.getAsJsonObject());
                tables.put(e.getKey(), rows);
            } else {
                settings.add(e.getKey(), e.getValue());
            }
        }
        tables.forEach((k, rows) -> ids.put(k, rows.stream().mapToLong(o -> lg(o, "id")).max().orElse(0) + 1));
        rows("goods").forEach(Store::deriveGoods);
    }

    /** Relative times become dates, paths beginning with '/' become addresses on this server. */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolve(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = REL.matcher(s);
            if (m.matches()) {
                int n = Integer.parseInt(m.group(1));
                if ("h".equals(m.group(2))) return new JsonPrimitive(LocalDateTime.now().withNano(0).plusHours(n).format(TIME));
                LocalTime t = m.group(3) == null ? LocalTime.of(9, 0) : LocalTime.parse(m.group(3));
                return new JsonPrimitive(LocalDate.now().plusDays(n).atTime(t).format(TIME));
            }
            if (s.startsWith("/")) return new JsonPrimitive(StubServer.BASE + s);
        }
        return e;
    }

    /** The computed goods fields: prices after coupon, commission, pictures, outside addresses. */
    private static void deriveGoods(JsonObject g) {
        long id = lg(g, "id"), itemId = lg(g, "itemId");
        String p = platform(in(g, "type"));
        double fin = round2(num(g, "zkFinalPrice") - num(g, "couponAmount"));
        g.addProperty("couponFinalPrice", fin);
        g.addProperty("commissionMoney", round2(fin * num(g, "commissionRate")));
        String img = StubServer.BASE + "/img/goods/" + id;
        if (!g.has("pictUrl")) g.addProperty("pictUrl", img + ".png");
        JsonArray small = new JsonArray();
        for (int i = 1; i <= 3; i++) small.add(img + "-s" + i + ".png");
        if (!g.has("smallImages")) g.addProperty("smallImages", small.toString());
        String item = StubServer.BASE + "/outside/" + p + "/item/" + itemId + ".html";
        g.addProperty("itemUrl", item);
        g.addProperty("imgUrl", "tb".equals(p) ? StubServer.BASE + "/outside/tb/imgs/" + itemId : item);
        g.addProperty("shopUrl", StubServer.BASE + "/outside/" + p + "/shop/" + itemId + ("tb".equals(p) ? "" : ".html"));
        if (!g.has("isExist")) g.addProperty("isExist", 1);
    }

    static String platform(int type) {
        return type == 2 ? "jd" : type == 3 ? "pdd" : "tb";
    }

    // ---- tables ----

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return rows(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, Predicate<JsonObject> p) {
        for (JsonObject o : rows(table)) if (p.test(o)) return o;
        return null;
    }

    JsonObject byId(String table, long id) {
        return find(table, o -> lg(o, "id") == id);
    }

    JsonObject insert(String table, JsonObject row) {
        long next = ids.getOrDefault(table, 1L);
        if (!row.has("id")) row.addProperty("id", next);
        ids.put(table, Math.max(next, lg(row, "id") + 1));
        rows(table).add(row);
        return row;
    }

    JsonObject setting(String name) {
        JsonElement e = settings.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- tokens and codes ----

    String issueToken() {
        String t = random(32, "0123456789abcdef");
        tokens.put(t, System.currentTimeMillis() + 2 * 3600_000L);
        return t;
    }

    /** Writes must carry a token from token/getToken that has not expired. */
    void checkToken(String t) {
        Long until = tokens.get(t);
        if (until == null || until < System.currentTimeMillis()) throw new StubServer.Fail(401, "token无效");
    }

    static String random(int n, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return sb.toString();
    }

    // ---- JSON helpers ----

    static JsonObject env(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    static JsonObject ok(Object data) {
        return env(200, "ok", data);
    }

    static JsonObject ok(String msg, Object data) {
        return env(200, msg, data);
    }

    static StubServer.Fail fail(int code, String msg) {
        return new StubServer.Fail(code, msg);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return StubServer.GSON.toJsonTree(v);
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** A copy holding only the given keys (absent ones as null). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        return o;
    }

    /** One page of a list: {key: [...], pages, total}. */
    static JsonObject page(List<? extends JsonElement> all, int pageIndex, int size, String key) {
        int from = Math.min(all.size(), (Math.max(pageIndex, 1) - 1) * size);
        return obj(key, arr(all.subList(from, Math.min(all.size(), from + size))),
                "pages", (all.size() + size - 1) / size, "total", all.size());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) {
        String s = str(o, k);
        return s == null ? def : s;
    }

    static double num(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int in(JsonObject o, String k) {
        return (int) num(o, k);
    }

    static long lg(JsonObject o, String k) {
        return (long) num(o, k);
    }

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
