// Stand-in for the app's API servers (api.example, api.posts-service.example, backend.example) and its
// storage bucket (POST / multipart): one in-memory HTTP server on 127.0.0.1, seeded from /seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final String[] INT_KEYS = {"Job", "Rank", "hospital_city", "hospital_province", "status"};
    private static final String[] TEXT_KEYS = {"name", "hospital", "department", "title", "advantage", "avatar", "certificates"};
    private final JsonObject seed;
    private final List<JsonObject> posts = new ArrayList<>(), comments = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    private final Map<String, Long> users = new HashMap<>();
    private final Map<Long, String> mobiles = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Long, JsonObject> doctors = new HashMap<>();
    private final Map<String, JsonObject> uploads = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, long[]> cmtLikes = new HashMap<>();
    private final Map<Integer, Integer> prefers = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private long nextUser = 10000001;
    private int nextId = 5001;
    private HttpServer http;

    static class Session { String ss1, ss2, token; long user; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public ApiServer() {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("/seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            def(p, "Recommend", false, "UserName", "", "UserAvatar", "", "HospitalID", 0, "HospitalName", "", "Link", "",
                    "ClosingAt", 0, "ReleaseAt", p.get("CreatedAt").getAsLong(), "Department", 0, "Desc", "", "Source", "");
            posts.add(p);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            def(c, "CmtID", 0, "ReplyID", 0, "Status", 1, "Avatar", "", "HosName", "", "HosLogo", "");
            comments.add(c);
        }
    }

    public synchronized int start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { if (http != null) http.stop(0); }

    public synchronized String lastCode(String mobile) { return lastCodes.get(mobile); }

    private void handle(HttpExchange ex) throws IOException {
        Req r = null;
        String out;
        int code;
        try {
            r = new Req(ex);
            synchronized (this) {
                JsonElement res = route(r);
                out = res == null ? "" : res.toString();
            }
            code = r.status;
        } catch (Fail f) {
            code = f.code;
            out = obj("msg", f.getMessage()).toString();
        } catch (RuntimeException e) {
            code = 500;
            out = obj("msg", String.valueOf(e)).toString();
        }
        byte[] b = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private JsonElement route(Req r) {
        String p = r.path;
        switch (r.method + " " + p) {
            case "POST /login/code": return loginCode(r);
            case "GET /user/info": return userInfo(r);
            case "POST /user/auth/exchange": {
                Session s = session(r, true);
                s.token = hex(8) + ";" + hex(8);
                return obj("Token", s.token);
            }
            case "POST /user/auth/verify": return verify(r);
            case "POST /logout": {
                Session s = session(r, false);
                if (s != null) sessions.remove(s.ss1);
                return obj("msg", "已退出登录");
            }
            case "GET /health/article": {
                List<JsonObject> l = new ArrayList<>();
                seed.getAsJsonArray("articles").forEach(e -> l.add(e.getAsJsonObject()));
                return page(l, r.num("page", 1), 10, "data");
            }
            case "GET /health/data/pop": return pop(r);
            case "POST /media/image": return policy(r);
            case "GET /media/image": return images(r);
            case "POST /": return bucket(r);
            case "GET /posts": return postList(r);
            case "GET /posts/cmt": return newReplies(r);
            case "POST /posts/prefer":
            case "PUT /posts/prefer": return prefer(r);
        }
        if (p.startsWith("/health/doctor/")) return doctorRoute(r, p.substring(15));
        if (p.startsWith("/posts/cmt/like/")) return cmtLike(r, id(p.substring(16)));
        if (p.startsWith("/posts/cmt/")) return r.method.equals("POST") ? addCmt(r, id(p.substring(11))) : cmtList(r, id(p.substring(11)));
        if (p.startsWith("/posts/") && r.method.equals("GET")) return detail(r, id(p.substring(7)));
        throw new Fail(404, "未找到: " + r.method + " " + p);
    }

    // --- users and sessions ---

    private JsonElement loginCode(Req r) {
        String mobile = mobile(r), code = r.str("Code");
        if (code == null || code.isEmpty()) {
            code = String.format("%06d", rnd.nextInt(1000000));
            codes.put(mobile, code);
            lastCodes.put(mobile, code);
            System.out.println("[ApiServer] SMS code for " + mobile + ": " + code);
            return obj("msg", "验证码已发送", "Mobile", mobile);
        }
        checkCode(mobile, code);
        Long id = users.get(mobile);
        if (id == null) {
            id = nextUser++;
            users.put(mobile, id);
            mobiles.put(id, mobile);
        }
        return startSession(r, id);
    }

    private String mobile(Req r) {
        String m = r.str("Mobile");
        if (m == null || !m.matches("1\\d{10}")) throw new Fail(403, "请输入正确的手机号");
        return m;
    }

    private void checkCode(String mobile, String code) {
        if (!code.equals(codes.get(mobile))) throw new Fail(403, "验证码错误");
        codes.remove(mobile);
    }

    private JsonElement startSession(Req r, long id) {
        Session s = new Session();
        s.ss1 = hex(16);
        s.ss2 = hex(16);
        s.user = id;
        sessions.put(s.ss1, s);
        r.ex.getResponseHeaders().add("Set-Cookie", "ss1=" + s.ss1 + "; Path=/");
        r.ex.getResponseHeaders().add("Set-Cookie", "ss2=" + s.ss2 + "; Path=/");
        return obj("id", id, "Mobile", mobiles.get(id));
    }

    private Session session(Req r, boolean need) {
        Map<String, String> c = new HashMap<>();
        String h = r.ex.getRequestHeaders().getFirst("Cookie");
        if (h != null) for (String kv : h.split(";")) {
            int i = kv.indexOf('=');
            if (i > 0) c.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
        }
        Session s = sessions.get(c.get("ss1"));
        if (s != null && !s.ss2.equals(c.get("ss2"))) s = null;
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        if (s == null && auth != null) for (Session t : sessions.values()) if (auth.equals(t.token)) s = t;
        if (s == null && need) throw new Fail(403, "请先登录");
        return s;
    }

    private JsonElement userInfo(Req r) {
        Session s = session(r, true);
        JsonObject d = doctor(s.user);
        String m = mobiles.get(s.user);
        return obj("id", s.user, "name", d.get("name"), "avatar", d.get("avatar"), "Point", 0,
                "Auth", obj("Tag", 4, "Telephone", m.isEmpty() ? 0 : Long.parseLong(m), "Password", ""),
                "Gallery", obj("Status", d.get("status")), "VerifyStatus", d.get("status"));
    }

    private JsonElement verify(Req r) {
        Session s = session(r, true);
        String mobile = mobile(r), code = r.str("Code");
        checkCode(mobile, code == null ? "" : code);
        Long other = users.get(mobile);
        if (other != null && other != s.user) throw new Fail(403, "该手机号已被注册");
        users.remove(mobiles.get(s.user));
        users.put(mobile, s.user);
        mobiles.put(s.user, mobile);
        if (doctors.containsKey(s.user)) doctors.get(s.user).addProperty("mobile", mobile);
        return obj("Mobile", mobile);
    }

    // --- doctor record ---

    private JsonObject doctor(long id) {
        JsonObject d = doctors.get(id);
        return d != null ? d : obj("user_id", 0, "name", "", "mobile", mobiles.getOrDefault(id, ""), "Job", 0, "Rank", 0,
                "hospital", "", "hospital_city", 0, "hospital_province", 0, "department", "", "title", "",
                "advantage", "", "status", 0, "avatar", "", "certificates", "");
    }

    private JsonElement doctorRoute(Req r, String idText) {
        Session s = session(r, true);
        long id = idText.isEmpty() ? s.user : id(idText);
        if (r.method.equals("GET")) return doctor(id);
        if (id != s.user) throw new Fail(403, "无权修改他人信息");
        if (r.method.equals("POST") && doctors.containsKey(id)) throw new Fail(403, "医生信息已存在");
        JsonObject d = doctor(id).deepCopy();
        d.addProperty("user_id", id);
        for (String k : TEXT_KEYS) if (r.json.has(k)) d.addProperty(k, r.json.get(k).getAsString());
        for (String k : INT_KEYS) if (r.json.has(k)) d.addProperty(k, r.num(k, -1));
        int job = d.get("Job").getAsInt(), rank = d.get("Rank").getAsInt(), st = d.get("status").getAsInt();
        if (job < 0 || job > 10 || rank < 0 || rank > 4 || st < 0 || st > 3) throw new Fail(403, "参数错误");
        doctors.put(id, d);
        return d;
    }

    private JsonElement pop(Req r) {
        if (r.num("hospital", 0) == 1) {
            JsonObject h = seed.getAsJsonObject("hospitals");
            JsonElement l = h.get(String.valueOf(r.num("city_id", 0)));
            return l != null ? l : h.get("default");
        }
        if (r.num("title", 0) == 1) return seed.get("titles");
        if (r.num("department", 0) == 1) return seed.get("departments");
        throw new Fail(403, "参数错误");
    }

    // --- uploads: policy, bucket, listing ---

    private JsonElement policy(Req r) {
        Session s = session(r, true);
        int type = r.num("Type", 20), mid = nextId++;
        String suffix = r.str("Suffix") == null || r.str("Suffix").isEmpty() ? "jpeg" : r.str("Suffix");
        String key = (type == 21 ? "user/cert/" : "user/avatar/") + hex(16) + "." + suffix;
        uploads.put(key, obj("ID", mid, "filename", key, "Type", type, "UserID", s.user, "CreatedAt", now()));
        // Policy, access key ID and signature come back empty, and bucket stores a file for any
        // key issued here without checking them; an object-storage form upload refuses a request
        // whose signed policy does not check out.
        return obj("Policy", "", "OSSAccessKeyID", "", "Signature", "", "Bucket", "bucket", "EndPoint", "storage.example",
                "Key", key, "MID", String.valueOf(mid));
    }

    private JsonElement bucket(Req r) {
        Map<String, byte[]> f = Req.multipart(r.ex.getRequestHeaders().getFirst("Content-Type"), r.body);
        String key = text(f, "Key");
        if (!uploads.containsKey(key)) throw new Fail(403, "Key无效");
        byte[] file = f.get("file");
        if (file == null || file.length == 0) throw new Fail(403, "缺少文件");
        files.put(key, file);
        String st = text(f, "success_action_status");
        r.status = st.matches("200|201") ? Integer.parseInt(st) : 204;
        // A 200 or 201 status answers with a JSON body of the key and size; object-storage form
        // uploads answer 201 with an XML document and 200 with an empty body.
        return r.status == 204 ? null : obj("Key", key, "Size", file.length);
    }

    private JsonElement images(Req r) {
        Session s = session(r, true);
        int type = r.num("Type", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : uploads.values())
            if (u.get("UserID").getAsLong() == s.user && files.containsKey(u.get("filename").getAsString())
                    && (type == 0 || u.get("Type").getAsInt() == type)) l.add(0, u);
        return obj("data", arr(l));
    }

    // --- posts, comments, likes ---

    private JsonObject post(int id) {
        for (JsonObject p : posts) if (p.get("PostID").getAsInt() == id) return p;
        throw new Fail(403, "帖子不存在");
    }

    private JsonObject listView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("Content");
        v.remove("Keywords");
        v.remove("Recommend");
        int pid = p.get("PostID").getAsInt(), n = 0;
        for (JsonObject c : comments) if (c.get("PostID").getAsInt() == pid && c.get("Status").getAsInt() == 1) n++;
        v.addProperty("CmtC", n);
        return v;
    }

    private JsonElement postList(Req r) {
        int type = r.num("Type", 0);
        String title = r.str("Title");
        boolean refer = r.num("Refer", 0) == 1;
        List<JsonObject> l = new ArrayList<>(), rec = new ArrayList<>();
        for (JsonObject p : posts) {
            if (type != 0 && p.get("Tag").getAsInt() != type) continue;
            if (title != null && !p.get("Title").getAsString().toLowerCase().contains(title.toLowerCase())) continue;
            (refer && p.get("Recommend").getAsBoolean() ? rec : l).add(listView(p));
        }
        l.sort(Comparator.comparingLong((JsonObject v) -> r.num("Hot", 0) == 1
                ? v.get("LikeC").getAsLong() + v.get("CmtC").getAsLong() : v.get("CreatedAt").getAsLong()).reversed());
        JsonObject o = page(l, r.num("page", 1), 5, "data");
        o.add("refer", arr(o.get("page").getAsInt() == 1 ? rec : List.of()));
        return o;
    }

    private JsonElement newReplies(Req r) {
        Map<Integer, Long> last = new HashMap<>();
        for (JsonObject c : comments)
            if (c.get("Status").getAsInt() == 1) last.merge(c.get("PostID").getAsInt(), c.get("CreatedAt").getAsLong(), Math::max);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : posts) {
            Long t = last.get(p.get("PostID").getAsInt());
            if (t == null) continue;
            JsonObject v = listView(p);
            v.addProperty("CreatedAt", t);
            l.add(v);
        }
        l.sort(Comparator.comparingLong((JsonObject v) -> v.get("CreatedAt").getAsLong()).reversed());
        JsonObject o = page(l, r.num("page", 1), 5, "data");
        o.add("refer", new JsonArray());
        return o;
    }

    private JsonElement detail(Req r, int id) {
        JsonObject v = listView(post(id));
        JsonObject p = post(id);
        v.addProperty("ID", id);
        v.addProperty("CreatedAT", p.get("CreatedAt").getAsLong());
        v.add("Content", p.get("Content"));
        if (r.num("Keywords", 0) == 1) v.add("Keywords", p.get("Keywords"));
        return v;
    }

    private List<JsonObject> replies(int cmtId, int status) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : comments)
            if (c.get("CmtID").getAsInt() == cmtId && c.get("Status").getAsInt() == status) l.add(c);
        return l;
    }

    private JsonObject comment(int id) {
        for (JsonObject c : comments) if (c.get("ID").getAsInt() == id) return c;
        throw new Fail(403, "评论不存在");
    }

    private JsonObject cmtView(JsonObject c, Session s, boolean withReplies) {
        JsonObject v = c.deepCopy();
        int id = c.get("ID").getAsInt(), likeId = 0;
        for (Map.Entry<Integer, long[]> e : cmtLikes.entrySet())
            if (s != null && e.getValue()[0] == id && e.getValue()[1] == s.user) likeId = e.getKey();
        v.addProperty("LikeID", likeId);
        JsonArray a = new JsonArray();
        if (c.get("CmtID").getAsInt() == 0) {
            List<JsonObject> rs = replies(id, 1);
            v.addProperty("CmtC", rs.size());
            if (withReplies) for (JsonObject x : rs) a.add(cmtView(x, s, false));
        }
        v.add("Reply", a);
        return v;
    }

    private JsonElement cmtList(Req r, int pid) {
        post(pid);
        Session s = session(r, false);
        String cmt = r.str("CmtID");
        List<JsonObject> l = new ArrayList<>();
        if (cmt != null && !cmt.isEmpty()) {
            for (JsonObject x : replies(comment(id(cmt)).get("ID").getAsInt(), 1)) l.add(cmtView(x, s, false));
            return page(l, r.num("page", 1), 10, "data");
        }
        boolean hot = r.num("Hot", 0) == 1, withReplies = r.num("Reply", 0) == 1;
        JsonArray review = new JsonArray();
        for (JsonObject c : comments) {
            if (c.get("PostID").getAsInt() != pid || c.get("CmtID").getAsInt() != 0) continue;
            if (c.get("Status").getAsInt() == 1) l.add(cmtView(c, s, withReplies));
            else if (s != null && c.get("UserID").getAsLong() == s.user && r.num("Self", 0) == 1 && r.num("Review", 0) == 1)
                review.add(cmtView(c, s, withReplies));
        }
        l.sort(hot ? Comparator.comparingInt((JsonObject v) -> v.get("Like").getAsInt()).thenComparingInt(v -> v.get("ID").getAsInt()).reversed()
                : Comparator.comparingLong((JsonObject v) -> v.get("CreatedAt").getAsLong()).reversed());
        JsonObject o = page(l, r.num("page", 1), 5, hot ? "Hot" : "data");
        o.add(hot ? "data" : "Hot", new JsonArray());
        o.add("Review", o.get("page").getAsInt() == 1 ? review : new JsonArray());
        return o;
    }

    private JsonElement addCmt(Req r, int pid) {
        post(pid);
        Session s = session(r, false);
        String content = r.str("Content");
        if (content == null || content.trim().isEmpty()) throw new Fail(403, "评论内容不能为空");
        int cmtId = r.num("CmtID", 0), replyId = r.num("ReplyID", 0);
        if (cmtId != 0) {
            JsonObject c = comment(cmtId);
            if (c.get("PostID").getAsInt() != pid || c.get("CmtID").getAsInt() != 0) throw new Fail(403, "评论不存在");
        }
        if (replyId != 0 && comment(replyId).get("CmtID").getAsInt() != cmtId) throw new Fail(403, "回复不存在");
        String name = "匿名用户", avatar = "";
        if (s != null) {
            JsonObject d = doctor(s.user);
            name = d.get("name").getAsString().isEmpty() ? "用户" + s.user : d.get("name").getAsString();
            avatar = d.get("avatar").getAsString();
        }
        JsonObject c = obj("ID", nextId++, "PostID", pid, "CmtID", cmtId, "ReplyID", replyId, "UserID", s == null ? 0 : s.user,
                "Name", name, "Avatar", avatar, "HosName", "", "HosLogo", "", "Content", content, "CreatedAt", now(),
                "Like", 0, "Status", "true".equals(r.str("Pass")) ? 1 : 0);
        comments.add(c);
        return cmtView(c, s, true);
    }

    private JsonElement cmtLike(Req r, int id) {
        Session s = session(r, false);
        JsonObject c;
        int likeId = id;
        if (r.method.equals("POST")) {
            c = comment(id);
            if (s != null) for (long[] l : cmtLikes.values()) if (l[0] == id && l[1] == s.user) throw new Fail(403, "已点赞");
            likeId = nextId++;
            cmtLikes.put(likeId, new long[]{id, s == null ? 0 : s.user});
            c.addProperty("Like", c.get("Like").getAsInt() + 1);
        } else {
            long[] l = cmtLikes.remove(id);
            if (l == null) throw new Fail(403, "未找到点赞记录");
            c = comment((int) l[0]);
            c.addProperty("Like", Math.max(0, c.get("Like").getAsInt() - 1));
        }
        return obj("ID", likeId, "CmtID", c.get("ID"), "Like", c.get("Like"));
    }

    private JsonElement prefer(Req r) {
        boolean like = r.method.equals("POST");
        int pid = r.num(like ? "PostID" : "ID", 0);
        JsonObject p = post(pid);
        int n = prefers.getOrDefault(pid, 0);
        if (!like && n == 0) throw new Fail(403, "尚未点赞");
        prefers.put(pid, n + (like ? 1 : -1));
        p.addProperty("LikeC", Math.max(0, p.get("LikeC").getAsInt() + (like ? 1 : -1)));
        return obj("PostID", pid, "LikeC", p.get("LikeC"));
    }

    // --- helpers ---

    private static JsonObject page(List<JsonObject> all, int page, int size, String key) {
        page = Math.max(1, page);
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return obj("page", page, "has_next", to < all.size(), key, arr(all.subList(from, to)));
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static void def(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) if (!o.has((String) kv[i])) put(o, (String) kv[i], kv[i + 1]);
    }

    private static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v == null ? null : v.toString());
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Fail(403, "无效的ID: " + s);
        }
    }

    private static String text(Map<String, byte[]> f, String k) { return f.containsKey(k) ? new String(f.get(k), UTF_8) : ""; }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
