// Stands in for the app's backend: every host the app calls (api.backend.example, api.example,
// api.newsapp.example, gallery-api.example, videos.example, fanmessages.example, news.example,
// portal.example, app.portal.example, www.newsportal.example), served from seed.json and clip.mp4
// beside this file. A JDK HTTP server on a free loopback port; start() makes it the JVM's HTTP proxy, so the
// app keeps its absolute URLs and every request lands here, routed by Host header and path.
// All state lives in memory per instance. Verification codes go nowhere: they are printed to
// System.out and a test reads them with codeFor(mobile).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class Backend {
    static final String CLOSED = "[editing_this_prediction_has_been_disabled_by_management]";
    private static Backend running;

    private final HttpServer server;
    private final Rec seed;
    private final Set<String> members = new LinkedHashSet<>();          // portal members (0-prefixed)
    private final Map<String, Rec> users = new LinkedHashMap<>();  // app users by 0-prefixed number
    private final Map<Integer, Rec> matches = new LinkedHashMap<>();
    private final List<Rec> predicts = new ArrayList<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> failing = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final byte[] clip;
    private int currentMatch, nextPredictId;
    private volatile long delay;  // ms every answer waits (a slow network), 0: none

    /** Starts a fresh stand-in (stopping the previous one) and points http.proxyHost/Port at it. */
    public static synchronized Backend start() {
        if (running != null) running.stop();
        System.setProperty("java.awt.headless", "true");
        try {
            running = new Backend();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.port()));
        return running;
    }

    private Backend() throws IOException {
        seed = (Rec) new Reader(new String(resource("seed.json"), StandardCharsets.UTF_8)).value();
        clip = resource("clip.mp4");
        for (Object m : seed.list("members")) members.add((String) m);
        for (Rec u : seed.recs("users")) users.put(u.str("mobile"), u);
        for (Rec m : seed.recs("matches")) matches.put(m.integer("id"), m);
        for (Rec pr : seed.recs("predicts")) {
            predicts.add(pr);
            nextPredictId = Math.max(nextPredictId, pr.integer("id"));
        }
        currentMatch = seed.integer("current_match");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        Thread starter = new Thread(server::start);  // a daemon starter makes a daemon dispatcher,
        starter.setDaemon(true);                      // so the stand-in never keeps the JVM alive
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return in.readAllBytes();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server and clears the proxy properties if they point at it. */
    public synchronized void stop() {
        server.stop(0);
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        synchronized (Backend.class) {
            if (running == this) running = null;
        }
    }

    /** The verification code last issued for a number (98- or 0-prefixed), or null. */
    public String codeFor(String mobile) {
        return codes.get(norm(mobile));
    }

    /** Test hook: closes the current match, so adding or editing its prediction is refused. */
    public synchronized void closeCurrentMatch() {
        matches.get(currentMatch).put("closed", true);
    }

    /** Test hook: later requests named request (api.php's request parameter) get this HTTP status. */
    public void failWith(String request, int status) {
        failing.put(request, status);
    }

    /** Test hook: removes every item of a seed list ("galleries", "videos", ...), so its lists come back empty. */
    public synchronized void clear(String list) {
        seed.list(list).clear();
    }

    /** Test hook: every answer from now on waits this long before it is sent (a slow network). */
    public void delay(long milliseconds) {
        delay = milliseconds;
    }

    /** 989123456789, 9123456789 and 09123456789 are one user, kept as 09123456789. */
    static String norm(String mobile) {
        String m = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
        if (m.startsWith("98") && m.length() == 12) return "0" + m.substring(2);
        if (m.startsWith("9") && m.length() == 10) return "0" + m;
        return m;
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (delay > 0) Thread.sleep(delay);
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = ex.getRequestURI().getHost();
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex.getRequestURI().getRawQuery(), false);
            if ("POST".equals(ex.getRequestMethod()))
                p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), true));
            if (failing.containsKey(p.getOrDefault("request", ""))) {
                send(ex, failing.get(p.get("request")), "text/plain; charset=utf-8", "server error".getBytes(StandardCharsets.UTF_8));
            } else if (!host.endsWith(".example")) {
                send(ex, 502, "text/plain; charset=utf-8", ("unknown host " + host).getBytes(StandardCharsets.UTF_8));
            } else if (host.equals("www.newsportal.example")) {
                send(ex, 200, "text/plain; charset=utf-8", seed.str("page_text").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else if (path.startsWith("/files/") && path.endsWith(".mp4")) {
                video(ex);
            } else if (path.equals("/fa/api/havadarimembership")) {
                text(ex, membership(norm(p.get("mobile"))));
            } else if (path.equals("/fa/api/havadarimembershipconfirm")) {
                text(ex, confirm(norm(p.get("mobile")), p.getOrDefault("code", "").trim()));
            } else if (path.equals("/api/news.php") && "content".equals(p.get("method"))) {
                Rec n = byId(seed.list("news"), p.get("q"));
                json(ex, 200, obj("desc", n == null ? "" : n.str("content")));
            } else if (path.equals("/api/api.php")) {
                Map<String, Object> answer = api(p);
                json(ex, "unknown_request".equals(answer.get("description")) ? 400 : 200, answer);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Query values arrive un-encoded; POST bodies are form-encoded. */
    private static Map<String, String> params(String raw, boolean form) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k, form), decode(v, form));
        }
        return m;
    }

    private static String decode(String s, boolean form) {
        try {
            return URLDecoder.decode(form ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private synchronized Map<String, Object> api(Map<String, String> p) {
        String mobile = norm(p.get("mobile_number"));
        switch (p.getOrDefault("request", "")) {
            case "RegisterNewUser": return register(mobile);
            case "GetUserNameAndPicture": {
                Rec u = users.get(mobile);
                return u == null ? obj("result", "false", "name", "", "image", "")
                        : obj("result", "true", "name", u.str("name"), "image", u.str("image"));
            }
            case "GetCurrentMatch": {
                Rec m = matches.get(currentMatch);
                return obj("result", "true", "match_id", currentMatch, "team_1_name", m.str("team_1_name"),
                        "team_2_name", m.str("team_2_name"), "team_1_logo", m.str("team_1_logo"),
                        "team_2_logo", m.str("team_2_logo"), "description", m.str("description"));
            }
            case "CheckIfUserPredictedMatch": {
                Rec pr = predictOf(mobile, num(p.get("match_id")));
                return pr == null ? obj("result", "false", "predict_id", "")
                        : obj("result", "true", "predict_id", pr.integer("id"));
            }
            case "AddNewPredict": return addPredict(mobile, num(p.get("match_id")), p);
            case "EditPredict": return editPredict(mobile, num(p.get("predict_id")), p);
            case "GetUserPredicts": return userPredicts(mobile);
            case "GetUserPredictsScoreAndRank": {
                int mine = total(mobile), rank = 1;
                for (String u : allUsers()) if (total(u) > mine) rank++;
                return obj("result", "true", "user_score", String.valueOf(mine), "user_rank", String.valueOf(rank));
            }
            case "GetNewsByCategory": return list("news", p, this::newsItem);
            case "GetSingleNews": {
                Rec n = byId(seed.list("news"), p.get("news_id"));
                if (n == null) return obj("result", "false", "description", "news_not_found");
                Map<String, Object> item = newsItem(n);
                item.putAll(obj("content", n.str("content"), "images", new ArrayList<>(), "videos", new ArrayList<>(),
                        "audios", new ArrayList<>(), "has_image", "0"));
                return obj("result", "true", "news", item);
            }
            case "GetGalleriesByCategory": return list("galleries", p, g -> obj("id", g.integer("id"),
                    "title", g.str("title"), "description", g.str("description"),
                    "thumbnail", g.str("thumbnail"), "images", g.list("images"),
                    "has_images", "1", "views", g.integer("views"), "likes", g.integer("likes")));
            case "GetVideosByCategory": return list("videos", p, v -> obj("id", v.integer("id"),
                    "title", v.str("title"), "description", v.str("description"),
                    "thumbnail", v.str("thumbnail"), "videos", List.of(v.str("video")),
                    "has_video", "1", "views", v.integer("views"), "likes", v.integer("likes")));
            case "GetFanMessagesByUserAndCategory": {
                return list("fan_messages", p, f -> {
                    Rec u = users.get(f.str("mobile"));
                    return obj("id", f.integer("id"), "author", u == null ? "" : u.str("name"),
                            "date", f.str("date"), "profile_pic", u == null ? "" : u.str("image"),
                            "message", f.str("message"), "parent_message", "", "status", "1",
                            "likes", f.integer("likes"));
                });
            }
            default: return obj("result", "false", "description", "unknown_request");
        }
    }

    // ---- registration ----

    /** "0" and the number's code (issued once) for a number that is not a member yet; "1" for a member. */
    private synchronized String membership(String mobile) {
        if (members.contains(mobile)) return "1";
        String code = codes.computeIfAbsent(mobile, k -> String.valueOf(1000 + random.nextInt(9000)));
        System.out.println("[backend] verification code for " + mobile + ": " + code);
        return "0";
    }

    private synchronized String confirm(String mobile, String code) {
        if (!code.equals(codes.get(mobile))) return "0";
        members.add(mobile);
        return "1";
    }

    private Map<String, Object> register(String mobile) {
        if (mobile.length() != 11) return obj("result", "false", "description", "invalid_mobile_number");
        if (users.containsKey(mobile)) return obj("result", "false", "description", "mobile_number_exists");
        users.put(mobile, new Rec().with("mobile", mobile).with("name", "")
                .with("image", "http://portal.example/img/user-new.jpg"));
        return obj("result", "true", "description", "");
    }

    // ---- predictions ----
    // Score of one prediction: the exact result 10 points, the right outcome (which team wins, or a
    // draw) 5, else 0; a match with no result yet scores 0. A user's total is the sum over their
    // predictions; rank = 1 + the number of users (registered or predicting) with a higher total.

    private static int score(Rec match, Rec predict) {
        if (!match.containsKey("team_1_goals")) return 0;
        int r1 = match.integer("team_1_goals"), r2 = match.integer("team_2_goals");
        int p1 = predict.integer("team_1_goals"), p2 = predict.integer("team_2_goals");
        if (r1 == p1 && r2 == p2) return 10;
        return Integer.signum(r1 - r2) == Integer.signum(p1 - p2) ? 5 : 0;
    }

    private int total(String mobile) {
        int t = 0;
        for (Rec pr : predicts)
            if (pr.str("mobile").equals(mobile)) t += score(matches.get(pr.integer("match_id")), pr);
        return t;
    }

    private Set<String> allUsers() {
        Set<String> all = new LinkedHashSet<>(users.keySet());
        for (Rec pr : predicts) all.add(pr.str("mobile"));
        return all;
    }

    private Rec predictOf(String mobile, int matchId) {
        for (Rec pr : predicts)
            if (pr.str("mobile").equals(mobile) && pr.integer("match_id") == matchId) return pr;
        return null;
    }

    private Map<String, Object> addPredict(String mobile, int matchId, Map<String, String> p) {
        Rec m = matches.get(matchId);
        if (m == null) return obj("result", "false", "predict_id", "", "description", "match_not_found");
        if (m.bool("closed")) return obj("result", "false", "predict_id", "", "description", CLOSED);
        int g1 = num(p.get("team_1_goals")), g2 = num(p.get("team_2_goals"));
        if (g1 < 0 || g2 < 0) return obj("result", "false", "predict_id", "", "description", "invalid_goals");
        Rec old = predictOf(mobile, matchId);
        if (old != null) return obj("result", "false", "predict_id", old.integer("id"), "description", "already_predicted");
        Rec pr = new Rec().with("id", ++nextPredictId).with("mobile", mobile).with("match_id", matchId)
                .with("team_1_goals", g1).with("team_2_goals", g2);
        predicts.add(pr);
        return obj("result", "true", "predict_id", pr.integer("id"), "description", "");
    }

    private Map<String, Object> editPredict(String mobile, int predictId, Map<String, String> p) {
        Rec pr = null;
        for (Rec x : predicts) if (x.integer("id") == predictId && x.str("mobile").equals(mobile)) pr = x;
        if (pr == null) return obj("result", "false", "predict_id", "", "description", "predict_not_found");
        if (matches.get(pr.integer("match_id")).bool("closed"))
            return obj("result", "false", "predict_id", predictId, "description", CLOSED);
        int g1 = num(p.get("team_1_goals")), g2 = num(p.get("team_2_goals"));
        if (g1 < 0 || g2 < 0) return obj("result", "false", "predict_id", predictId, "description", "invalid_goals");
        pr.with("team_1_goals", g1).with("team_2_goals", g2);
        return obj("result", "true", "predict_id", predictId, "description", "");
    }

    private Map<String, Object> userPredicts(String mobile) {
        List<Object> list = new ArrayList<>();
        for (int i = predicts.size() - 1; i >= 0; i--) {  // newest first
            Rec pr = predicts.get(i), m = matches.get(pr.integer("match_id"));
            if (!pr.str("mobile").equals(mobile)) continue;
            boolean played = m.containsKey("team_1_goals");
            list.add(obj("predict_id", pr.integer("id"), "match_id", m.integer("id"),
                    "team_1_name", m.str("team_1_name"), "team_2_name", m.str("team_2_name"),
                    "team_1_goals", played ? String.valueOf(m.integer("team_1_goals")) : "",
                    "team_2_goals", played ? String.valueOf(m.integer("team_2_goals")) : "",
                    "team_1_goals_predict", String.valueOf(pr.integer("team_1_goals")),
                    "team_2_goals_predict", String.valueOf(pr.integer("team_2_goals")),
                    "this_match_score", score(m, pr)));
        }
        return obj("result", "true", "predicts_list", list);
    }

    // ---- content ----

    private Map<String, Object> newsItem(Rec n) {
        return obj("id", n.integer("id"), "title", n.str("title"), "excerpt", n.str("excerpt"),
                "thumbnail", n.str("thumbnail"), "date", n.str("date"), "manba", "", "rutitr", "",
                "has_audio", "0", "has_video", "0", "views", n.integer("views"), "likes", n.integer("likes"));
    }

    /** Items of a seed array in category_id (fan messages: of mobile_number), cut to count. */
    private Map<String, Object> list(String key, Map<String, String> p, java.util.function.Function<Rec, Map<String, Object>> item) {
        int count = p.containsKey("count") ? num(p.get("count")) : Integer.MAX_VALUE;
        List<Object> out = new ArrayList<>();
        for (Rec o : seed.recs(key)) {
            if (out.size() >= count) break;
            if (p.containsKey("category_id") && o.integer("category") != num(p.get("category_id"))) continue;
            if (o.containsKey("mobile") && !o.str("mobile").equals(norm(p.get("mobile_number")))) continue;
            out.add(item.apply(o));
        }
        return obj("result", "true", key, out);
    }

    private static Rec byId(List<Object> a, String id) {
        for (Object o : a) if (((Rec) o).integer("id") == num(id)) return (Rec) o;
        return null;
    }

    /** A lenient whole number ("7", "7.0", " 7"); -1 when it is not one. */
    private static int num(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return d == Math.rint(d) ? (int) d : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---- files ----

    /** A small solid placeholder, its colour taken from the name; JPEG for .jpg/.jpeg, else PNG. */
    private void image(HttpExchange ex, String name) throws IOException {
        boolean jpeg = name.endsWith(".jpg") || name.endsWith(".jpeg");
        byte[] bytes = images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.65f, 0.85f);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, jpeg ? "jpg" : "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        send(ex, 200, jpeg ? "image/jpeg" : "image/png", bytes);
    }

    /** The one clip for every /files/*.mp4, with Content-Length and byte ranges (206). */
    private void video(HttpExchange ex) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int len = clip.length, from = 0, to = len - 1;
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] r = range.substring(6).trim().split("-", -1);
            try {
                if (r[0].isEmpty()) from = Math.max(0, len - Integer.parseInt(r[1]));
                else {
                    from = Integer.parseInt(r[0]);
                    if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
                }
            } catch (NumberFormatException e) {
                from = len;
            }
            if (from >= len || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                send(ex, 416, "video/mp4", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
            byte[] part = java.util.Arrays.copyOfRange(clip, from, to + 1);
            send(ex, 206, "video/mp4", part);
            return;
        }
        send(ex, 200, "video/mp4", clip);
    }

    // ---- answers ----

    private static void text(HttpExchange ex, String s) throws IOException {
        send(ex, 200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, int status, Map<String, Object> m) throws IOException {
        StringBuilder sb = new StringBuilder();
        write(sb, m);
        send(ex, status, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Plain JSON: maps, lists, numbers, booleans and strings ('/' left unescaped). */
    private static void write(StringBuilder sb, Object o) {
        if (o instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object x : (List<?>) o) {
                sb.append(sep);
                write(sb, x);
                sep = ",";
            }
            sb.append(']');
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            sb.append('"');
            for (char c : String.valueOf(o).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** One seed record: a JSON object. */
    @SuppressWarnings("serial")
    static final class Rec extends LinkedHashMap<String, Object> {
        String str(String k) { return (String) get(k); }
        int integer(String k) { return ((Number) get(k)).intValue(); }
        boolean bool(String k) { return Boolean.TRUE.equals(get(k)); }
        @SuppressWarnings("unchecked") List<Object> list(String k) { return (List<Object>) get(k); }
        @SuppressWarnings("unchecked") List<Rec> recs(String k) { return (List<Rec>) (List<?>) get(k); }
        Rec with(String k, Object v) { put(k, v); return this; }
    }

    /** Reads the seed file's JSON: objects as Rec, arrays as lists, numbers as Integer or Double. */
    private static final class Reader {
        private final String s;
        private int i;

        Reader(String s) { this.s = s; }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Rec r = new Rec();
                i++;
                while (skip() != '}') {
                    String k = (String) value();
                    skip();
                    i++;  // ':'
                    r.put(k, value());
                    if (skip() == ',') i++;
                }
                i++;
                return r;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (skip() != ']') {
                    l.add(value());
                    if (skip() == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d != '\\') { b.append(d); continue; }
                    d = s.charAt(++i);
                    if (d == 'u') { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                    else b.append(d == 'n' ? '\n' : d == 't' ? '\t' : d);
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && "{}[],: \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String w = s.substring(start, i);
            if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
            if (w.equals("null")) return null;
            return w.matches("-?\\d+") ? (Object) Integer.valueOf(w) : (Object) Double.valueOf(w);
        }

        private char skip() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }
    }
}
