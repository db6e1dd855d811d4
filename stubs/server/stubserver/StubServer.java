package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stands in for the app's server, which cannot be had here: the api/*.ashx routes NetManager calls and the
 * Info.aspx / jiuyedate.html pages, on 127.0.0.1. Schools, majors, jobs, news, goods, tests and seed questions
 * come from stubs/server/data.json (read relative to the working directory); users, questions, replies,
 * follows, orders and feedback live in memory and are reset by start(). Orders always stay unpaid: only a
 * test's call to setUserType makes a user VIP (Type 3).
 */
public class StubServer {
    private static final String AVATAR = "Images/head/default.png";
    private static final String[] SCHOOL_ROW = {"SchoolCode", "SchoolName", "Type", "Degree", "Dependency", "Levels", "SchoolBadge"};

    private static JsonObject data;
    private static final List<JsonObject> users = new ArrayList<>();
    private static final List<JsonObject> questions = new ArrayList<>();
    private static final List<JsonObject> orders = new ArrayList<>();
    public static final List<JsonObject> feedback = new ArrayList<>();
    private static final Set<String> follows = new HashSet<>();
    private static final Map<Integer, Integer> views = new HashMap<>();
    private static int lastId;
    private static boolean offline;

    private final HttpServer http;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    public static synchronized StubServer start(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear();
        questions.clear();
        orders.clear();
        feedback.clear();
        follows.clear();
        views.clear();
        lastId = 0;
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("qid", ++lastId);
            q.addProperty("Avator", AVATAR);
            for (JsonElement r : q.getAsJsonArray("QAReply")) {
                r.getAsJsonObject().addProperty("Avator", AVATAR);
            }
            questions.add(q);
        }
        for (JsonObject n : list("news")) {
            views.put(n.get("nid").getAsInt(), n.get("views").getAsInt());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", StubServer::serve);
        http.start();
        return new StubServer(http);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: the one way a user becomes VIP (3) or another type. */
    public static synchronized void setUserType(String tel, int type) {
        byKey(users, "Tel", tel).addProperty("Type", type);
    }

    /** For tests only: while offline, every request is dropped unanswered, as when the network is down. */
    public static synchronized void setOffline(boolean down) {
        offline = down;
    }

    private static synchronized void serve(HttpExchange ex) throws IOException {
        if (offline) {
            ex.close();
            return;
        }
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        String file = path.substring(path.lastIndexOf('/') + 1).replace(".ashx", "");
        try {
            if (file.equals("Info.aspx") || file.equals("jiuyedate.html")) {
                String page = page(file, num(param(query, file.equals("Info.aspx") ? "nid" : "jid")));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? "" : page);
                return;
            }
            if (path.startsWith("/Images/")) {
                // One plain placeholder picture per folder: huodong, badge, news, scenery, head.
                java.nio.file.Path img = Paths.get("stubs/server/images", path.split("/")[2] + ".png");
                send(ex, Files.exists(img) ? 200 : 404, "image/png", Files.exists(img) ? Files.readAllBytes(img) : new byte[0]);
                return;
            }
            if (data.getAsJsonObject("pages").has(file)) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body>" + data.getAsJsonObject("pages").get(file).getAsString() + "</body></html>");
                return;
            }
            JsonObject b = body(ex.getRequestBody());
            String route = file + param(query, file.equals("SchoolSearchHandler") ? "cmd" : "type");
            JsonObject r;
            if (file.startsWith("User")) r = user(route, b);
            else if (file.startsWith("Feedback")) r = feedback(b);
            else if (file.startsWith("School")) r = school(route, b);
            else if (file.startsWith("Major")) r = major(route, b);
            else if (file.startsWith("Job")) r = job(route, b);
            else if (file.startsWith("QuestionAnswer")) r = qa(route, b);
            else if (file.startsWith("Info")) r = news(b);
            else if (file.startsWith("Volunteer")) r = volunteer(route, b);
            else if (file.startsWith("Focus")) r = focus(route, b);
            else if (file.startsWith("Test")) r = test(route);
            else if (file.startsWith("ShopItemInfo") || file.startsWith("Curstorm")) r = billing(route, b);
            else if (file.startsWith("Share")) r = ok(data.getAsJsonArray("share"));
            else {
                send(ex, 404, "text/plain", "");
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", r.toString());
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    // UserHandler: 1 register, 2 login, 3 reset password, 4 modify info/score, 5 phone registered?, 7 score locked?, ClearUser
    private static JsonObject user(String route, JsonObject b) {
        JsonObject u = byKey(users, "Tel", str(b, "Tel"));
        switch (route) {
            case "UserHandler1":
                if (u != null) return fail("该手机号已注册");
                u = new JsonObject();
                u.addProperty("uid", ++lastId);
                u.addProperty("Token", UUID.randomUUID().toString());
                u.addProperty("Tel", str(b, "Tel"));
                u.addProperty("Pwd", str(b, "Pwd"));
                u.addProperty("Channel", str(b, "Channel"));
                for (String k : new String[]{"LikeName", "Source", "wenli"}) u.addProperty(k, "");
                // the defaults the profile dialogs preselect, so opening one sends nothing
                u.addProperty("Gender", "女");
                u.addProperty("Grade", "高一");
                u.addProperty("Avator", "");
                u.addProperty("Score", 0);
                u.addProperty("Rank", 0);
                u.addProperty("EditInfoNum", data.get("editInfoNum").getAsInt());
                u.addProperty("Type", 1);
                users.add(u);
                return reply(true, "注册成功", new JsonArray());
            case "UserHandler2":
                if (u == null) return fail("该手机号未注册");
                if (!str(u, "Pwd").equals(str(b, "Pwd"))) return fail("密码错误");
                return ok(record(u));
            case "UserHandler3":
                if (u == null) return fail("该手机号未注册");
                u.addProperty("Pwd", str(b, "NPwd"));
                return reply(true, "修改密码成功", new JsonArray());
            case "UserHandler4":
                u = auth(b);
                if (u == null) return fail("请先登录");
                if (b.has("score") && num(str(u, "Score")) > 0) {
                    int left = num(str(u, "EditInfoNum"));
                    if (left <= 0) return fail("您的剩余成绩修改次数不足！");
                    u.addProperty("EditInfoNum", left - 1);
                }
                String[][] keys = {{"likeName", "LikeName"}, {"gender", "Gender"}, {"grade", "Grade"}, {"area", "Source"}, {"wenli", "wenli"}};
                for (String[] k : keys) {
                    if (b.has(k[0])) u.addProperty(k[1], str(b, k[0]));
                }
                if (b.has("score")) u.addProperty("Score", num(str(b, "score")));
                if (b.has("rank")) u.addProperty("Rank", num(str(b, "rank")));
                return reply(true, "修改成功", record(u));
            case "UserHandler5":
                return u == null ? fail("该手机号未注册") : ok(new JsonArray());
            case "UserHandler7":
                u = byUid(b);
                return reply(u != null && num(str(u, "Score")) > 0, "", new JsonArray());
            case "UserHandlerClearUser":
                u = auth(b);
                if (u == null) return fail("请先登录");
                int uid = num(str(u, "uid"));
                users.remove(u);
                follows.removeIf(f -> f.startsWith(uid + ":"));
                questions.removeIf(q -> num(str(q, "uid")) == uid);
                for (JsonObject q : questions) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement r : q.getAsJsonArray("QAReply")) {
                        if (num(str(r.getAsJsonObject(), "uid")) != uid) kept.add(r);
                    }
                    q.add("QAReply", kept);
                }
                return reply(true, "账号已注销", new JsonArray());
            default:
                return fail("未知请求");
        }
    }

    // FeedbackHandler
    private static JsonObject feedback(JsonObject b) {
        if (str(b, "text").isEmpty() || str(b, "tel").isEmpty()) return fail("请填写反馈内容和联系方式");
        feedback.add(b);
        return reply(true, "提交反馈成功", new JsonArray());
    }

    // SchoolSearchHandler (cmd), SchoolInfoHandler, SchoolScoreLine, SchoolRankHandler
    private static JsonObject school(String route, JsonObject b) {
        JsonArray rows = new JsonArray();
        JsonObject sc = byKey(list("schools"), "SchoolCode", str(b, "SchoolCode"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        switch (route) {
            case "SchoolSearchHandler1":
                for (JsonObject s : list("schools")) {
                    if (str(s, "SchoolName").contains(str(b, "SchoolName"))) rows.add(pick(s, SCHOOL_ROW));
                }
                return ok(rows);
            case "SchoolSearchHandler2":
                for (JsonObject s : list("schools")) {
                    if (anyOf(b, "Province", v -> inArea(v, str(s, "Province"))) && anyOf(b, "Type", v -> v.equals(str(s, "Type")))
                            && anyOf(b, "Degree", v -> v.equals(str(s, "Degree")))
                            && anyOf(b, "Level", v -> Arrays.asList(str(s, "Levels").split(",")).containsAll(Arrays.asList(v.split(","))))) {
                        rows.add(pick(s, SCHOOL_ROW));
                    }
                }
                return ok(rows);
            case "SchoolRankHandler1":
                List<JsonObject> ranked = new ArrayList<>();
                for (JsonObject s : list("schools")) {
                    if (inArea(str(b, "Area"), str(s, "Province")) && str(s, "Degree").equals(str(b, "Degree"))) ranked.add(s);
                }
                ranked.sort(Comparator.comparingInt(s -> num(str(s, "rank"))));
                for (JsonObject s : ranked) {
                    JsonObject r = pick(s, "SchoolName", "RankStar", "Levels", "Type", "Degree");
                    r.addProperty("rankid", num(str(s, "rank")));
                    r.addProperty("area", str(s, "Province"));
                    rows.add(r);
                }
                return ok(rows);
            case "SchoolScoreLine1":
            case "SchoolScoreLine2":
                // keys of PostSchoolAdmissionPointBean are read whatever their case
                boolean byScore = route.endsWith("1");
                String prov = byScore ? ci(b, "Province") : ci(b, "Area");
                int score = num(ci(b, "Score"));
                for (JsonObject s : list("schools")) {
                    if (byScore ? !inArea(ci(b, "Area"), str(s, "Province")) : !str(s, "SchoolName").contains(ci(b, "SchoolName"))) continue;
                    List<int[]> found = lines(s, prov, ci(b, "wenli"));
                    if (byScore && found.stream().noneMatch(l -> Math.abs(l[2] - score) <= 30)) continue;
                    for (int[] l : found) {
                        JsonObject r = pick(s, "SchoolName", "batch");
                        r.addProperty("Year", String.valueOf(year - l[0]));
                        r.addProperty("avg", String.valueOf(l[2]));
                        rows.add(r);
                    }
                }
                return ok(rows);
        }
        if (sc == null) return fail("未找到该院校");
        switch (route) {
            case "SchoolInfoHandler1":
                rows.add(sc);
                return ok(rows);
            case "SchoolInfoHandler2":
                for (JsonElement e : sc.getAsJsonArray("pics")) {
                    JsonObject r = new JsonObject();
                    r.add("Src", e.getAsJsonArray().get(0));
                    r.add("Title", e.getAsJsonArray().get(1));
                    rows.add(r);
                }
                return ok(rows);
            case "SchoolInfoHandler3":
                for (JsonElement e : sc.getAsJsonArray("majors")) {
                    JsonObject m = byKey(list("majors"), "major_id", e.getAsJsonArray().get(0).getAsString());
                    JsonObject r = pick(m, "xueketype", "major_name", "year");
                    r.add("id", m.get("major_id"));
                    rows.add(r);
                }
                return ok(rows);
            case "SchoolInfoHandler4":
                for (int[] l : lines(sc, str(b, "Province"), str(b, "wenli"))) {
                    JsonObject r = pick(sc, "batch");
                    r.addProperty("Year", String.valueOf(year - l[0]));
                    r.addProperty("min", String.valueOf(l[1]));
                    r.addProperty("avg", String.valueOf(l[2]));
                    r.addProperty("max", String.valueOf(l[3]));
                    rows.add(r);
                }
                return ok(rows);
            case "SchoolInfoHandler5":
                // a major's line is the school's line plus the major's offset in the school's "majors"
                for (int[] l : lines(sc, str(b, "Province"), str(b, "wenli"))) {
                    if (year - l[0] != num(str(b, "Year"))) continue;
                    for (JsonElement e : sc.getAsJsonArray("majors")) {
                        JsonArray pair = e.getAsJsonArray();
                        JsonObject r = pick(byKey(list("majors"), "major_id", pair.get(0).getAsString()), "major_name");
                        r.addProperty("min", String.valueOf(l[1] + pair.get(1).getAsInt()));
                        r.addProperty("avg", String.valueOf(l[2] + pair.get(1).getAsInt()));
                        r.add("batch", sc.get("batch"));
                        rows.add(r);
                    }
                }
                return ok(rows);
            default:
                return fail("未知请求");
        }
    }

    // MajorSearchHandler, MajorInfoHandler, MajorRankHandler
    private static JsonObject major(String route, JsonObject b) {
        JsonArray rows = new JsonArray();
        JsonObject m = byKey(list("majors"), "major_id", str(b, "major_id"));
        Set<String> seen = new HashSet<>();
        switch (route) {
            case "MajorSearchHandler1":
            case "MajorSearchHandler2":
                for (JsonObject x : list("majors")) {
                    boolean hit = route.endsWith("1") ? str(x, "xueli").equals(str(b, "xueli")) && str(x, "xueketype").equals(str(b, "xueketype"))
                            : str(x, "major_name").contains(str(b, "major_name"));
                    if (hit) rows.add(pick(x, "type", "major_name", "major_id"));
                }
                return ok(rows);
            case "MajorSearchHandler3":
                for (JsonObject x : list("majors")) {
                    if (str(x, "xueli").equals(str(b, "xueli")) && seen.add(str(x, "type"))) {
                        JsonObject r = new JsonObject();
                        r.add("xueke_type", x.get("xueketype"));
                        r.add("major_type", x.get("type"));
                        rows.add(r);
                    }
                }
                return ok(rows);
            case "MajorRankHandler1":
                List<JsonObject> ranked = new ArrayList<>();
                for (JsonObject x : list("majors")) {
                    JsonObject r = pick(x, "major_name");
                    r.add("xueke_type", x.get("xueketype"));
                    r.addProperty("Attention", String.valueOf(num(str(x, "hot")) + followers(2, num(str(x, "major_id")))));
                    ranked.add(r);
                }
                ranked.sort(Comparator.comparingInt(r -> -num(str(r, "Attention"))));
                for (JsonObject r : ranked) {
                    r.addProperty("rankid", rows.size() + 1);
                    rows.add(r);
                }
                return ok(rows);
        }
        if (m == null) return fail("未找到该专业");
        switch (route) {
            case "MajorInfoHandler1":
                rows.add(pick(m, "major_code", "xuewei", "year", "intro", "ability", "major_object"));
                return ok(rows);
            case "MajorInfoHandler2":
                for (JsonObject s : list("schools")) {
                    for (JsonElement e : s.getAsJsonArray("majors")) {
                        if (e.getAsJsonArray().get(0).getAsInt() == num(str(m, "major_id"))) rows.add(pick(s, SCHOOL_ROW));
                    }
                }
                return ok(rows);
            case "MajorInfoHandler3":
                // jobs that take this major give the jobs (EJ) and their industries (EI)
                JsonArray ej = new JsonArray(), ei = new JsonArray();
                for (JsonObject j : list("jobs")) {
                    for (JsonElement e : j.getAsJsonArray("job_major")) {
                        if (e.getAsJsonArray().get(0).getAsInt() != num(str(m, "major_id"))) continue;
                        ej.add(pick(j, "job_name", "shouru"));
                        if (seen.add(str(j, "zhiye_type"))) ei.add(pick(j, "zhiye_type", "shouru"));
                    }
                }
                JsonObject r = pick(m, "MG");
                r.add("EJ", ej);
                r.add("EI", ei);
                rows.add(r);
                return ok(rows);
            default:
                return fail("未知请求");
        }
    }

    // JobHandler: 1 list, 2 detail
    private static JsonObject job(String route, JsonObject b) {
        JsonArray rows = new JsonArray();
        if (route.equals("JobHandler1")) {
            for (JsonObject j : list("jobs")) rows.add(pick(j, "job_id", "job_name", "zhiye_type"));
            return ok(rows);
        }
        JsonObject j = byKey(list("jobs"), "job_id", str(b, "job_id"));
        if (j == null) return fail("未找到该职业");
        JsonObject r = pick(j, "job_name", "zhiye_type", "job_content");
        JsonArray majors = new JsonArray();
        for (JsonElement e : j.getAsJsonArray("job_major")) {
            JsonObject m = pick(byKey(list("majors"), "major_id", e.getAsJsonArray().get(0).getAsString()), "major_name", "major_id");
            m.add("rate", e.getAsJsonArray().get(1));
            majors.add(m);
        }
        r.add("job_major", majors);
        rows.add(r);
        return ok(rows);
    }

    // QuestionAnswerHandler: 1 home, 2 hot asks, 3 hot news, 4 list/search, 5 detail, 7 ask, 8 reply
    private static JsonObject qa(String route, JsonObject b) {
        JsonArray rows = new JsonArray();
        JsonObject q = byKey(questions, "qid", str(b, "qid"));
        switch (route) {
            case "QuestionAnswerHandler1":
                JsonObject home = new JsonObject();
                JsonArray newest = qaRows(questions, 1);
                home.add("QAList", newest);
                home.add("NewList", newest);
                home.add("GoodList", qaRows(questions, 2));
                home.add("HotList", qaRows(questions, 3));
                rows.add(home);
                return ok(rows);
            case "QuestionAnswerHandler2":
                return ok(qaRows(questions, 3));
            case "QuestionAnswerHandler3":
                List<JsonObject> hot = new ArrayList<>(list("news"));
                hot.sort(Comparator.comparingInt(n -> -views.get(num(str(n, "nid")))));
                for (JsonObject n : hot) {
                    JsonObject r = pick(n, "Title", "Logo");
                    r.addProperty("Nid", str(n, "nid"));
                    rows.add(r);
                }
                return ok(rows);
            case "QuestionAnswerHandler4":
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject x : questions) {
                    boolean topic = str(b, "Topic").isEmpty() || str(b, "Topic").equals(str(x, "Topic"));
                    if (topic && str(x, "Question").contains(str(b, "Question"))) found.add(x);
                }
                return ok(qaRows(found, num(str(b, "Type"))));
            case "QuestionAnswerHandler5":
                if (q == null) return fail("问题不存在");
                rows.add(qaRow(q));
                return ok(rows);
        }
        JsonObject u = auth(b);
        if (u == null) return fail("请先登录");
        if (str(b, "content").isEmpty()) return fail("请输入内容");
        if (route.equals("QuestionAnswerHandler7")) {
            q = new JsonObject();
            q.addProperty("qid", ++lastId);
            q.add("uid", u.get("uid"));
            q.add("Tel", u.get("Tel"));
            q.add("Avator", u.get("Avator"));
            q.add("Type", u.get("Type"));
            q.add("Grade", u.get("Grade"));
            q.addProperty("Topic", str(b, "Topic"));
            q.addProperty("Question", str(b, "content"));
            q.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            q.addProperty("likes", 0);
            q.add("QAReply", new JsonArray());
            questions.add(q);
            rows.add(qaRow(q));
            return reply(true, "提问成功", rows);
        }
        if (q == null) return fail("问题不存在");
        JsonObject r = pick(u, "uid", "Tel", "Avator", "Type");
        r.addProperty("Content", str(b, "content"));
        q.getAsJsonArray("QAReply").add(r);
        rows.add(qaRow(q));
        return reply(true, "回答成功", rows);
    }

    /** sort: 2 most answers, 3 most likes, else newest first. */
    private static JsonArray qaRows(List<JsonObject> qs, int sort) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject q : qs) sorted.add(qaRow(q));
        String key = sort == 2 ? "QANum" : sort == 3 ? "Likes" : "qid";
        sorted.sort(Comparator.comparingInt(r -> -num(str(r, key))));
        JsonArray rows = new JsonArray();
        sorted.forEach(rows::add);
        return rows;
    }

    private static JsonObject qaRow(JsonObject q) {
        JsonObject r = q.deepCopy();
        int replies = q.getAsJsonArray("QAReply").size();
        r.addProperty("QANum", replies);
        r.addProperty("replyNum", String.valueOf(replies));
        r.addProperty("Likes", String.valueOf(num(str(q, "likes")) + followers(4, num(str(q, "qid")))));
        return r;
    }

    // InfoHandler: news, strategy and 备考好物 articles by Type
    private static JsonObject news(JsonObject b) {
        JsonArray rows = new JsonArray();
        for (JsonObject n : list("news")) {
            if (str(n, "Type").equals(str(b, "Type"))) rows.add(pick(n, "nid", "NType", "Title", "Logo", "Time"));
        }
        return ok(rows);
    }

    // VolunteerHandler: 1 schools for a score, 2 one school's majors
    private static JsonObject volunteer(String route, JsonObject b) {
        JsonArray rows = new JsonArray();
        String area = str(b, "area"), wenli = str(b, "wenli");
        int score = num(str(b, "score"));
        List<String> schArea = split(str(b, "schArea")), intention = split(str(b, "intention"));
        if (route.equals("VolunteerHandler2")) {
            JsonObject sc = byKey(list("schools"), "SchoolCode", str(b, "schoolcode"));
            if (sc == null) return fail("未找到该院校");
            List<int[]> found = lines(sc, area, wenli);
            for (JsonElement e : sc.getAsJsonArray("majors")) {
                JsonObject m = byKey(list("majors"), "major_id", e.getAsJsonArray().get(0).getAsString());
                boolean reach = !found.isEmpty() && score >= found.get(0)[1] + e.getAsJsonArray().get(1).getAsInt();
                JsonObject r = pick(m, "major_name");
                r.add("major_type", m.get("type"));
                r.add("major_ID", m.get("major_id"));
                r.addProperty("state", reach && (intention.isEmpty() || intention.contains(str(m, "type"))) ? 2 : 1);
                rows.add(r);
            }
            return ok(rows);
        }
        JsonObject u = byUid(b);
        boolean vip = u != null && num(str(u, "Type")) >= 3;
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject sc : list("schools")) {
            List<int[]> found = lines(sc, area, wenli);
            if (found.isEmpty() || !schArea.isEmpty() && schArea.stream().noneMatch(a -> inArea(a, str(sc, "Province")))) continue;
            if (!intention.isEmpty() && !offersType(sc, intention)) continue;
            int[] last = found.get(0);
            int diff = score - last[1];
            if (diff < -20 || diff > 50) continue;
            JsonObject r = pick(sc, SCHOOL_ROW);
            r.add("SchoolArea", sc.get("Province"));
            r.add("batch", sc.get("batch"));
            r.addProperty("batch_line", (Calendar.getInstance().get(Calendar.YEAR) - last[0]) + "年最低" + last[1] + "分");
            r.addProperty("State", diff < 0 ? "1" : diff < 15 ? "2" : "3");
            r.addProperty("Probability", Math.max(5, Math.min(99, 50 + diff * 2)));
            r.addProperty("MajorNum", sc.getAsJsonArray("majors").size());
            r.addProperty("min", last[1]);
            picked.add(r);
        }
        picked.sort(Comparator.comparingInt(r -> -num(str(r, "min"))));
        for (JsonObject r : picked) {
            r.addProperty("Flag", vip || rows.size() < data.get("freeSchools").getAsInt() ? 1 : -1);
            rows.add(r);
        }
        return ok(rows);
    }

    private static boolean offersType(JsonObject sc, List<String> types) {
        for (JsonElement e : sc.getAsJsonArray("majors")) {
            if (types.contains(str(byKey(list("majors"), "major_id", e.getAsJsonArray().get(0).getAsString()), "type"))) return true;
        }
        return false;
    }

    // FocusHandler: 1 follow/unfollow/query; 2 schools, 3 majors, 4 jobs; questions, as MyFocusActivity's tabs
    // name them: 5 all of mine, 6 followed, 7 answered by me, 8 asked by me
    private static JsonObject focus(String route, JsonObject b) {
        JsonArray rows = new JsonArray();
        int uid = num(str(b, "uid"));
        if (route.equals("FocusHandler1")) {
            if (byUid(b) == null) return fail("请先登录");
            String key = uid + ":" + num(str(b, "type")) + ":" + num(str(b, "focus_id"));
            if (num(str(b, "method")) == 1) return reply(follows.contains(key), "", rows);
            if (follows.remove(key)) return reply(false, "取消关注", rows);
            follows.add(key);
            return reply(true, "关注成功", rows);
        }
        if (byUid(b) == null) return ok(rows);
        switch (route) {
            case "FocusHandler2":
                return ok(followed(uid, 1, "schools", "id", SCHOOL_ROW));
            case "FocusHandler3":
                return ok(followed(uid, 2, "majors", "major_id", "major_id", "major_name", "type"));
            case "FocusHandler4":
                return ok(followed(uid, 3, "jobs", "job_id", "job_id", "job_name", "zhiye_type"));
        }
        List<JsonObject> qs = new ArrayList<>();
        for (JsonObject q : questions) {
            boolean mine = num(str(q, "uid")) == uid, byMe = false;
            for (JsonElement r : q.getAsJsonArray("QAReply")) byMe |= num(str(r.getAsJsonObject(), "uid")) == uid;
            boolean followed = follows.contains(uid + ":4:" + str(q, "qid"));
            if (route.equals("FocusHandler5") ? mine || byMe || followed : route.equals("FocusHandler6") ? followed
                    : route.equals("FocusHandler7") ? byMe : mine) qs.add(q);
        }
        return ok(qaRows(qs, 1));
    }

    private static JsonArray followed(int uid, int type, String table, String idKey, String... keys) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : list(table)) if (follows.contains(uid + ":" + type + ":" + str(o, idKey))) rows.add(pick(o, keys));
        return rows;
    }

    // TestHandler: 1 Holland, 2 MBTI, 3 stress
    private static JsonObject test(String route) {
        JsonArray rows = data.getAsJsonObject("tests").getAsJsonArray(route.substring("TestHandler".length()));
        return rows == null ? fail("未知测评") : ok(rows);
    }

    // §11 ShopItemInfo 1 VIP goods; CurstormHandler 1 create order, 2 check order (never paid here)
    private static JsonObject billing(String route, JsonObject b) {
        JsonArray rows = new JsonArray();
        switch (route) {
            case "ShopItemInfo1":
                return ok(data.getAsJsonArray("goods"));
            case "CurstormHandler1":
                if (byUid(b) == null) return fail("请先登录");
                JsonObject g = byKey(list("goods"), "pid", str(b, "pid"));
                if (g == null) return fail("商品不存在");
                JsonObject o = pick(b, "uid", "pid", "tel", "payType");
                o.addProperty("order_id", String.valueOf(orders.size() + 1));
                o.add("price", g.get("price"));
                o.addProperty("State", 0);
                orders.add(o);
                rows.add(o);
                return ok(rows);
            case "CurstormHandler2":
                JsonObject order = byKey(orders, "order_id", str(b, "order_id"));
                if (order == null) return fail("订单不存在");
                rows.add(order);
                return reply(false, "订单未支付", rows);
            default:
                return fail("未知请求");
        }
    }

    // pages: Info.aspx?nid= (article), jiuyedate.html?jid= (job data)
    private static String page(String file, int id) {
        String title, text;
        if (file.equals("Info.aspx")) {
            JsonObject n = byKey(list("news"), "nid", String.valueOf(id));
            if (n == null) return null;
            views.merge(id, 1, Integer::sum);
            title = str(n, "Title");
            text = str(n, "Time") + "</p><p>" + str(n, "Content");
        } else {
            JsonObject j = byKey(list("jobs"), "job_id", String.valueOf(id));
            if (j == null) return null;
            title = str(j, "job_name");
            text = str(j, "zhiye_type") + "，月均收入" + str(j, "shouru") + "元";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    private static JsonObject reply(boolean success, String msg, JsonArray rows) {
        JsonObject r = new JsonObject();
        r.addProperty("ret_code", 10000);
        r.addProperty("ret_success", success);
        r.addProperty("ret_count", rows.size());
        r.addProperty("ret_msg", msg);
        r.add("ret_data", rows);
        return r;
    }

    private static JsonObject ok(JsonArray rows) {
        return reply(true, "", rows);
    }

    private static JsonObject fail(String msg) {
        return reply(false, msg, new JsonArray());
    }

    private static JsonArray record(JsonObject u) {
        JsonObject r = u.deepCopy();
        r.remove("Pwd");
        JsonArray rows = new JsonArray();
        rows.add(r);
        return rows;
    }

    private static JsonObject byUid(JsonObject b) {
        return byKey(users, "uid", str(b, "uid"));
    }

    private static JsonObject auth(JsonObject b) {
        JsonObject u = byUid(b);
        return u != null && str(u, "Token").equals(str(b, "Token")) ? u : null;
    }

    private static int followers(int type, int id) {
        int n = 0;
        for (String f : follows) if (f.endsWith(":" + type + ":" + id)) n++;
        return n;
    }

    /** Admission lines of a school as {yearsAgo, min, avg, max}, latest first; data.json keys them by province + 文理. */
    private static List<int[]> lines(JsonObject sc, String province, String wenli) {
        List<int[]> found = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : sc.getAsJsonObject("lines").entrySet()) {
            String key = e.getKey();
            if (!inArea(province, key.substring(0, key.length() - 2)) || !wenli.isEmpty() && !key.endsWith(wenli)) continue;
            JsonArray years = e.getValue().getAsJsonArray();
            for (int i = 0; i < years.size(); i++) {
                JsonArray l = years.get(i).getAsJsonArray();
                found.add(new int[]{i + 1, l.get(0).getAsInt(), l.get(1).getAsInt(), l.get(2).getAsInt()});
            }
        }
        found.sort(Comparator.comparingInt(l -> l[0]));
        return found;
    }

    /** "" and the app's all-labels mean anywhere; "北京市" matches "北京". */
    private static boolean inArea(String want, String have) {
        return want.isEmpty() || Arrays.asList("所有", "全国", "全部", "不限").contains(want) || want.startsWith(have) || have.startsWith(want);
    }

    /** A missing or empty array in the request means no filter. */
    private static boolean anyOf(JsonObject b, String key, Predicate<String> test) {
        if (!b.has(key) || !b.get(key).isJsonArray() || b.getAsJsonArray(key).size() == 0) return true;
        for (JsonElement e : b.getAsJsonArray(key)) if (test.test(e.getAsString())) return true;
        return false;
    }

    private static List<String> split(String s) {
        return s.isEmpty() || s.equals("全部") ? new ArrayList<>() : Arrays.asList(s.split(","));
    }

    private static List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject byKey(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l) if (str(o, key).equals(value)) return o;
        return null;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static String ci(JsonObject o, String key) {
        for (String k : o.keySet()) if (k.equalsIgnoreCase(key)) return str(o, k);
        return "";
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String param(String query, String name) {
        if (query != null) {
            for (String p : query.split("&")) if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        }
        return "";
    }

    private static JsonObject body(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        JsonElement e = new JsonParser().parse(out.toString("UTF-8"));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
