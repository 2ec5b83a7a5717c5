// Stand-in for the app's backend server: the in-memory domain (accounts, tokens, tasks and their
// sign-ups, chat with appeals and complaints, reports, wallet and ledger, check-in, credit, follows,
// referrals) and one handler per endpoint of app/api/ApiService. Money is kept in cents.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Holds all server state in memory maps and lists, seeded from Seed.JSON with {base} replaced, and
 * answers each request path through the routes table that the constructor fills once. call runs
 * tick before any handler runs. In tick, sign-ups past their limit time turn to status 6,
 * submissions past their review time pass and pay out, and check-in days whose end hour has come
 * settle. An unknown path gives Fail 404. Handlers read parameters through Req.s and Req.i (an
 * empty value reads as 0), get the caller through Req.me or Req.admin, set Req.msg, and report
 * business errors by throwing Fail, which carries a code and optional data. Outside the seeding
 * constructor, every change to User.cash in cents also adds a ledger Entry, which bill later sums
 * by month. Ids come from per-kind counters in seq.
 */
final class Backend {
    static final String APP_VERSION = "1.0.4";

    /** One request: its parameters, the signed-in user (or null), an uploaded file, and the reply msg. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        User user;
        byte[] file;
        String fileName;
        String msg = "success";

        int i(String k) {
            String v = s(k);
            if (v.isEmpty()) {
                return 0;
            }
            try {
                return new BigDecimal(v).intValue();
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误：" + k);
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        User me() {
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            if (user.status == 2) {
                throw new Fail(403, "账号已被封禁");
            }
            return user;
        }

        User admin() {
            User u = me();
            if (u.isAdmin != 1) {
                throw new Fail(403, "没有权限");
            }
            return u;
        }
    }

    /** A business failure: answered as code + msg (+ data), still HTTP 200. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static final class User {
        int id, inviterId, isAdmin, status, memberGrade, credit;
        String phone = "", nickname = "", avatar = "", code = "", weixinId = "";
        long memberUntil, createdAt;
        final long[] cash = new long[5]; // 1 jobCash, 2 recommendCash, 3 investCash, 4 bailCash
        final int[] newbie = new int[8];  // newbie task id -> 0 todo, 1 claimable, 2 done
    }

    static final class Job {
        int id, userId, categoryId, deviceType, limitTimeId, reviewTimeId, perMan, count, status = 1, isSecure, showCount, views;
        long price, updateTime, recommendUntil;
        String stepList = "[]", jobName = "", jobTitle = "", jobDescription = "", reason = "";
        boolean approved;
    }

    /** One sign-up of a taker for a job: 1 signed up, 2 submitted, 3 passed, 4 cancelled, 5 rejected, 6 timed out, 7 appeal lost. */
    static final class JobDo {
        int id, jobId, userId, status = 1;
        String answers = "", reason = "", reasonImg = "";
        long signUpTime, commitTime, reviewedTime;
        boolean deleted;
    }

    static final class Msg {
        int id, jobId, from, to, type, isImg;
        String text;
        long time;
        boolean read;
    }

    /** An appeal (type 2) or complaint (type 3): 0 pending, 1 publisher wins, 2 taker wins, 3 withdrawn. */
    static final class Audit {
        int id, type, jobId, jobDoId, from, to, status, adminSeen;
        String message = "";
        long time;
    }

    static final class Report {
        int id, jobId, userId, status;
        String reportReason, reason, imgUrl;
        long time;
    }

    /** A ledger line; type 1 task reward, 2 referral, 3 recharge, 4 withdraw, 5 publishing, 6 check-in. */
    static final class Entry {
        int userId, type;
        String name, status;
        long cents, time;
    }

    static final class Divide {
        int userId, fromId, level;
        long cents, time;
    }

    static final class CreditLog {
        int userId, score;
        String name;
        long time;
    }

    static final class Order {
        String id;
        int userId, type;
        long cents;
        boolean paid;
    }

    static final class Sign {
        int userId, planId;
        long cents, win;
        LocalDate day;
        boolean signed, settled;
    }

    final String base;
    final JsonObject seed;
    final Random random = new Random();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<Integer, Job> jobs = new LinkedHashMap<>();
    final Map<Integer, JobDo> dos = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<Integer, Audit> audits = new LinkedHashMap<>();
    final Map<Integer, Report> reports = new LinkedHashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Divide> divides = new ArrayList<>();
    final List<CreditLog> creditLogs = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Sign> signs = new ArrayList<>();
    final Set<String> follows = new HashSet<>();   // "follower:target"
    final Set<String> viewed = new HashSet<>();    // "user:job" browse rewards paid
    final List<String> feedback = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, Integer> seq = new HashMap<>();
    String lastPrepayId;

    Backend(String base) {
        this.base = base;
        this.seed = JsonParser.parseString(Seed.JSON.replace("{base}", base)).getAsJsonObject();
        routes();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("phone").getAsString(), o.get("id").getAsInt());
            u.nickname = o.get("nickname").getAsString();
            u.isAdmin = o.has("isAdmin") ? o.get("isAdmin").getAsInt() : 0;
            u.cash[3] = o.has("investCash") ? cents(o.get("investCash").getAsString()) : 0;
        }
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            JsonObject o = e.getAsJsonObject();
            Job j = new Job();
            j.id = next("job");
            j.userId = o.get("userId").getAsInt();
            j.categoryId = o.get("categoryId").getAsInt();
            j.deviceType = o.get("deviceType").getAsInt();
            j.limitTimeId = o.get("limitTimeId").getAsInt();
            j.reviewTimeId = o.get("reviewTimeId").getAsInt();
            j.perMan = o.get("doCountPerManId").getAsInt();
            j.jobName = o.get("jobName").getAsString();
            j.jobTitle = o.get("jobTitle").getAsString();
            j.jobDescription = o.get("jobDescription").getAsString();
            j.price = cents(o.get("rewardPrice").getAsString());
            j.count = o.get("rewardCount").getAsInt();
            j.showCount = o.get("showCount").getAsInt();
            j.stepList = o.get("stepList").toString();
            j.status = 0;
            j.approved = true;
            j.updateTime = now() - 86400;
            j.recommendUntil = o.get("recommend").getAsInt() == 1 ? now() + 3600L * money().get("recommendHours").getAsInt() : 0;
            jobs.put(j.id, j);
        }
    }

    private void on(Handler h, String... paths) {
        for (String path : paths) {
            routes.put(path, h);
        }
    }

    private void routes() {
        on(this::sendSms, "/api/message/sendV2");
        on(this::login, "/api/user/login");
        on(this::weixinLogin, "/api/weixin/login");
        on(this::bindWeixin, "/api/user/bound-weixin");
        on(this::forceBindWeixin, "/api/user/force-bound-weixin");
        on(r -> profile(r.me()), "/api/userinfo");
        on(this::destroy, "/api/user/destroy");
        on(this::inviterCode, "/api/send-inviter-code");
        on(this::memberInfo, "/api/user/memberInfoByAuth", "/api/user/memberInfo");
        on(this::jobConfig, "/api/job/config");
        on(this::createJob, "/api/job/create");
        on(this::myJobList, "/api/job/jobList");
        on(this::listByStatus, "/api/job/showListByStatus");
        on(this::reviewInfo, "/api/job/jobReviewInfo");
        on(this::oneReviewJob, "/api/job/queryOneReviewJob");
        on(this::pass, "/api/job/pass");
        on(this::reject, "/api/job/reject");
        on(this::updateJobStatus, "/api/job/updateJobStatus");
        on(this::editPrice, "/api/job/editPrice");
        on(this::addRewardCount, "/api/job/addRewardCount");
        on(this::addRewardPrice, "/api/job/addRewardPrice");
        on(this::buyShowCount, "/api/job/buyShowCount");
        on(this::recommend, "/api/job/recommend");
        on(this::jobToCreateUser, "/api/job/showJobToCreateUser");
        on(this::jobQrcode, "/api/job/jobQrcode");
        on(this::showFront, "/api/job/showFront", "/api/job/showFrontByAuth");
        on(this::signUp, "/api/job/jobSignUp");
        on(this::commit, "/api/job/jobCommit");
        on(this::cancel, "/api/job/cancel");
        on(this::deleteDo, "/api/job/delete");
        on(this::myTasks, "/api/job/indexFrontByAuth");
        on(this::fetchMoneyByView, "/api/job/fetchMoneyByView");
        on(this::viewForMoney, "/api/job/viewForMoney", "/api/job/viewForMoneyByAuth");
        on(this::search, "/api/search");
        on(this::upload, "/api/img/uploadImgOss");
        on(this::indexList, "/api/job/indexList", "/api/job/indexListByAuth");
        on(this::hallList, "/api/job/hallList", "/api/job/hallListByAuth");
        on(r -> shop(r, r.i("userId")), "/api/user/shop", "/api/user/shopByAuth");
        on(r -> shop(r, r.me().id), "/api/user/myShop");
        on(this::fellow, "/api/user/fellow");
        on(this::myFellow, "/api/user/myFellow");
        on(this::fellowList, "/api/fellow/list");
        on(this::shopList, "/api/shopList");
        on(r -> seed.get("shopBanner"), "/api/shop/banner");
        on(this::chatInfo, "/api/chat/info");
        on(this::chatSend, "/api/chat/send");
        on(this::chatList, "/api/chat/chatList");
        on(this::chatCount, "/api/chat/myChatCount");
        on(this::cancelAudit, "/api/job/cancelAudit");
        on(this::morningSign, "/api/sign/morningSign", "/api/sign/morningSignByAuth");
        on(this::payForSign, "/api/sign/payForSign");
        on(this::signIn, "/api/sign/signin");
        on(this::signHistory, "/api/sign/history", "/api/sign/historyByAuth");
        on(r -> m("rules", sign().get("rules").getAsString()), "/api/sign/rules");
        on(this::creditGrade, "/api/credit/grade");
        on(r -> m("increase", credit().get("increase"), "decrease", credit().get("decrease")), "/api/credit/rules");
        on(this::creditList, "/api/credit/list");
        on(this::createReport, "/api/jobreport/create");
        on(this::reportList, "/api/jobreport/list");
        on(this::reportDone, "/api/jobreport/done");
        on(this::withdraw, "/api/pay");
        on(this::weixinPayment, "/api/weixin/payment");
        on(this::bill, "/api/cash/cashHistoryByType");
        on(this::divideList, "/api/invite/cashDivideList");
        on(this::auditList, "/api/admin/job/auditList");
        on(this::adminChatInfo, "/api/admin/job/chatInfo");
        on(this::judge, "/api/admin/job/judge");
        on(this::adminJobList, "/api/admin/job/jobList");
        on(this::adminReject, "/api/admin/job/reject");
        on(this::userList, "/api/admin/user/list");
        on(r -> setUserStatus(r, 2), "/api/admin/user/freeze");
        on(r -> setUserStatus(r, 0), "/api/admin/user/unFreeze");
        on(this::adminCash, "/api/admin/user/cash");
        on(this::upgrade, "/api/upgrade");
        on(this::newbieTasks, "/api/task/freshManTask", "/api/task/freshManTaskByAuth");
        on(this::newbieDone, "/api/task/done");
        on(this::newbieFetch, "/api/task/fetchCash");
        on(this::share, "/api/user/share", "/api/user/shareByAuth");
        on(this::qrcode, "/api/user/qrcode");
        on(this::rank, "/api/invite/rank");
        on(r -> m("month", clock().toLocalDate().toString().substring(0, 7), "rankIntroduce", seed.get("rankIntroduce"), "rankRules", seed.get("rankRules")), "/api/invite/rankIntroduce");
        on(r -> seed.get("inviteIntro"), "/api/invite/introduce");
        on(this::feedback, "/api/feedback/create");
        on(r -> m("appId", seed.get("wechatAppId").getAsString()), "/api/app/wechatAppId");
    }

    Object call(String path, Req r) {
        tick();
        Handler h = routes.get(path);
        if (h == null) {
            throw new Fail(404, "没有这个接口：" + path);
        }
        return h.handle(r);
    }

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    int next(String kind) {
        return seq.merge(kind, 1, Integer::sum);
    }

    /** Seconds the stand-in's clock runs ahead of the real one (moved only by a test, as time passing). */
    long offset;

    long now() {
        return System.currentTimeMillis() / 1000 + offset;
    }

    LocalDateTime clock() {
        return LocalDateTime.now().plusSeconds(offset);
    }

    static LocalDateTime at(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
    }

    static String time(long seconds) {
        return seconds == 0 ? "" : at(seconds).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static long cents(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail(1, "金额格式错误");
        }
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static double num(long cents) {
        return cents / 100.0;
    }

    JsonObject money() {
        return seed.getAsJsonObject("money");
    }

    JsonObject credit() {
        return seed.getAsJsonObject("credit");
    }

    JsonObject sign() {
        return seed.getAsJsonObject("sign");
    }

    Map<String, Object> ruleUrls() {
        Map<String, Object> urls = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("rules").entrySet()) {
            urls.put(e.getKey(), e.getValue().getAsString());
        }
        return urls;
    }

    BigDecimal rate() {
        return new BigDecimal(seed.get("serviceRate").getAsString());
    }

    /** price with the service fee, rounded up to the cent. */
    long withFee(long cents) {
        return BigDecimal.valueOf(cents).multiply(BigDecimal.ONE.add(rate())).setScale(0, RoundingMode.CEILING).longValue();
    }

    JsonObject find(String list, String key, int id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    String name(String list, String key, int id) {
        JsonObject o = find(list, key, id);
        return o == null ? "" : o.get("name").getAsString();
    }

    static <T> Map<String, Object> page(List<T> all, int page, int size, String key) {
        int p = Math.max(page, 1);
        int from = Math.min((p - 1) * size, all.size());
        return m(key, new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))),
                "totalPage", Math.max(1, (all.size() + size - 1) / size));
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new Fail(1, "用户不存在");
        }
        return u;
    }

    Job job(int id) {
        Job j = jobs.get(id);
        if (j == null) {
            throw new Fail(1, "悬赏不存在");
        }
        return j;
    }

    Job ownJob(Req r, int id) {
        User u = r.me();
        Job j = job(id);
        if (j.userId != u.id && u.isAdmin != 1) {
            throw new Fail(403, "这不是您发布的悬赏");
        }
        return j;
    }

    JobDo jobDo(int id) {
        JobDo d = dos.get(id);
        if (d == null) {
            throw new Fail(1, "记录不存在");
        }
        return d;
    }

    void ledger(User u, int type, String name, long cents, String status) {
        Entry e = new Entry();
        e.userId = u.id;
        e.type = type;
        e.name = name;
        e.cents = cents;
        e.status = status;
        e.time = now();
        ledger.add(e);
    }

    /** Pays from the balance: recharge balance first, then task rewards, then referral rewards. */
    void charge(User u, long cents, String name, int type) {
        if (u.cash[3] + u.cash[1] + u.cash[2] < cents) {
            throw new Fail(1, "余额不足，需要" + yuan(cents) + "元，请先充值");
        }
        long rest = cents;
        for (int k : new int[]{3, 1, 2}) {
            long take = Math.min(rest, u.cash[k]);
            u.cash[k] -= take;
            rest -= take;
        }
        ledger(u, type, name, -cents, "已完成");
    }

    /** Pays from the balance the user picked (PayData id 1 jobCash, 2 recommendCash, 3 investCash). */
    void chargeFrom(User u, int cashId, long cents, String name) {
        JsonObject from = find("payFrom", "id", cashId);
        if (from == null) {
            throw new Fail(1, "请选择支付方式");
        }
        if (u.cash[cashId] < cents) {
            throw new Fail(1, from.get("name").getAsString() + "不足，需要" + yuan(cents) + "元");
        }
        u.cash[cashId] -= cents;
        ledger(u, 5, name, -cents, "已完成");
    }

    void addCredit(User u, int score, String name) {
        u.credit += score;
        CreditLog c = new CreditLog();
        c.userId = u.id;
        c.score = score;
        c.name = name;
        c.time = now();
        creditLogs.add(c);
    }

    String gradeName(User u) {
        for (JsonElement e : credit().getAsJsonArray("grades")) {
            if (u.credit >= e.getAsJsonObject().get("min").getAsInt()) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    int memberGrade(User u) {
        return u.memberUntil > now() ? u.memberGrade : 0;
    }

    User newUser(String phone, int id) {
        User u = new User();
        u.id = id;
        seq.merge("user", id, Math::max);
        u.phone = phone;
        u.nickname = "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : String.valueOf(id));
        u.avatar = base + "/img/avatar" + (id % 5) + ".png";
        u.code = "A" + (10000 + id);
        u.credit = credit().get("start").getAsInt();
        u.createdAt = now();
        users.put(id, u);
        return u;
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    List<User> invitees(User u, int level) {
        List<User> found = new ArrayList<>(Collections.singletonList(u));
        for (int l = 0; l < level; l++) {
            Set<Integer> ids = found.stream().map(x -> x.id).collect(Collectors.toSet());
            found = users.values().stream().filter(x -> ids.contains(x.inviterId)).collect(Collectors.toList());
        }
        return found;
    }

    boolean canDivide(User u, int level) {
        return level == 1 || memberGrade(u) >= level - 1;
    }

    // ---------------------------------------------------------------- jobs: derived values

    List<JobDo> dosOf(Job j, int... statuses) {
        List<JobDo> list = new ArrayList<>();
        for (JobDo d : dos.values()) {
            if (d.jobId == j.id) {
                for (int s : statuses) {
                    if (d.status == s) {
                        list.add(d);
                    }
                }
            }
        }
        return list;
    }

    int restNum(Job j) {
        return Math.max(0, j.count - dosOf(j, 1, 2, 3, 5).size());
    }

    boolean live(Job j) {
        return j.status == 0 && restNum(j) > 0 && users.containsKey(j.userId);
    }

    boolean recommended(Job j) {
        return j.recommendUntil > now();
    }

    JsonArray steps(Job j) {
        return JsonParser.parseString(j.stepList).getAsJsonArray();
    }

    String iconOf(Job j) {
        JsonObject c = find("categories", "id", j.categoryId);
        return c == null ? "" : c.get("iconUrl").getAsString();
    }

    Map<String, Object> hallRow(Job j) {
        User owner = users.get(j.userId);
        return m("id", j.id, "categoryName", name("categories", "id", j.categoryId), "jobName", j.jobName, "jobTitle", j.jobTitle,
                "rewardPrice", yuan(j.price), "restNum", restNum(j), "successCount", dosOf(j, 3).size(),
                "userAvatar", owner == null ? "" : owner.avatar, "isSecure", j.isSecure, "isRecommend", recommended(j) ? 1 : 0,
                "isBrowseEarnEnable", j.showCount > 0 ? 1 : 0);
    }

    List<Job> liveJobs(Predicate<Job> filter) {
        List<Job> list = jobs.values().stream().filter(this::live).filter(filter).collect(Collectors.toList());
        list.sort(Comparator.comparing((Job j) -> recommended(j) ? 0 : 1).thenComparing(j -> -j.id));
        return list;
    }

    List<Object> rows(List<Job> list) {
        return list.stream().map(this::hallRow).collect(Collectors.toList());
    }

    Map<String, Object> publishRow(Job j) {
        return m("id", j.id, "status", j.status, "userId", j.userId, "jobName", j.jobName, "jobTitle", j.jobTitle,
                "rewardPrice", yuan(j.price), "editPrice", money().get("editPrice").getAsString(), "reason", j.reason,
                "iconUrl", iconOf(j), "restNum", restNum(j), "needAuditNum", dosOf(j, 2).size(), "doingNum", dosOf(j, 1).size(),
                "showCount", j.showCount, "updateTime", j.updateTime, "recommendTime", recommended(j) ? j.recommendUntil : 0,
                "duration", money().get("editDuration").getAsInt(), "isSecure", j.isSecure);
    }

    /** The latest sign-up of a user for a job, or null. */
    JobDo latestDo(int jobId, int userId) {
        JobDo found = null;
        for (JobDo d : dos.values()) {
            if (d.jobId == jobId && d.userId == userId && !d.deleted) {
                found = d;
            }
        }
        return found;
    }

    static String statusText(JobDo d) {
        switch (d.status) {
            case 1: return "待提交";
            case 2: return "待审核";
            case 3: return "已通过";
            case 4: return "已取消";
            case 5: return "未通过：" + d.reason;
            case 6: return "超时未提交";
            default: return "申诉失败";
        }
    }

    /** The job's steps with the taker's answers filled in (or the bare steps before a submission). */
    JsonArray stepsOf(JobDo d) {
        return d.answers.isEmpty() ? steps(jobs.get(d.jobId)) : JsonParser.parseString(d.answers).getAsJsonArray();
    }

    void passDo(JobDo d) {
        Job j = jobs.get(d.jobId);
        User taker = users.get(d.userId);
        d.status = 3;
        d.reviewedTime = now();
        if (taker == null) {
            return;
        }
        taker.cash[1] += j.price;
        ledger(taker, 1, "做单赏金：" + j.jobTitle, j.price, "已到账");
        addCredit(taker, credit().get("pass").getAsInt(), "完成悬赏：" + j.jobTitle);
        if (taker.newbie[2] == 0) {
            taker.newbie[2] = 1;
        }
        User from = taker;
        JsonArray rates = seed.getAsJsonArray("commission");
        for (int level = 1; level <= rates.size(); level++) {
            User up = users.get(from.inviterId);
            if (up == null) {
                break;
            }
            long cut = new BigDecimal(rates.get(level - 1).getAsString()).multiply(BigDecimal.valueOf(j.price)).setScale(0, RoundingMode.DOWN).longValue();
            if (cut > 0 && canDivide(up, level)) {
                up.cash[2] += cut;
                ledger(up, 2, "推广赏金：" + taker.nickname, cut, "已到账");
                Divide dv = new Divide();
                dv.userId = up.id;
                dv.fromId = taker.id;
                dv.level = level;
                dv.cents = cut;
                dv.time = now();
                divides.add(dv);
            }
            from = up;
        }
    }

    /** Time-driven changes: sign-ups past the limit time end, submissions past the review time pass, check-ins settle. */
    void tick() {
        long t = now();
        for (JobDo d : new ArrayList<>(dos.values())) {
            Job j = jobs.get(d.jobId);
            if (j == null) {
                continue;
            }
            JsonObject limit = find("limitTimes", "id", j.limitTimeId);
            JsonObject review = find("reviewTimes", "id", j.reviewTimeId);
            if (d.status == 1 && limit != null && t > d.signUpTime + limit.get("seconds").getAsLong()) {
                d.status = 6;
                User u = users.get(d.userId);
                if (u != null) {
                    addCredit(u, credit().get("timeout").getAsInt(), "超时未提交：" + j.jobTitle);
                }
            } else if (d.status == 2 && review != null && t > d.commitTime + review.get("seconds").getAsLong()) {
                passDo(d);
            }
        }
        LocalDateTime clock = clock();
        for (Sign s : signs) {
            if (!s.settled && !clock.isBefore(s.day.atTime(sign().get("endHour").getAsInt(), 0))) {
                settle(s.day);
            }
        }
    }

    // ---------------------------------------------------------------- login / account

    Object sendSms(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("^1[3-9][0-9]{9}$")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String sign = UUID.randomUUID().toString().replace("-", "");
        sms.put(phone, new String[]{code, sign});
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return m("code_sign", sign);
    }

    Object login(Req r) {
        String phone = r.s("phone");
        String[] sent = sms.get(phone);
        if (sent == null || !sent[0].equals(r.s("code")) || !sent[1].equals(r.s("code_sign"))) {
            throw new Fail(1, "验证码错误");
        }
        sms.remove(phone);
        User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElseGet(() -> newUser(phone, next("user")));
        if (u.status == 2) {
            throw new Fail(1, "账号已被封禁");
        }
        r.msg = "登录成功";
        return m("token", issueToken(u), "user", m("id", u.id, "nickname", u.nickname, "phone", u.phone, "weixin_id", u.weixinId));
    }

    /** The WeChat sign-in service is a plain stand-in: the auth code the app forwards names the WeChat account. */
    static String weixinIdOf(String code) {
        if (code.isEmpty()) {
            throw new Fail(1, "微信授权失败");
        }
        return "wx-" + code;
    }

    Object weixinLogin(Req r) {
        String wid = weixinIdOf(r.s("code"));
        User u = users.values().stream().filter(x -> x.weixinId.equals(wid)).findFirst().orElse(null);
        if (u == null) {
            u = newUser("", next("user"));
            u.nickname = "微信用户" + u.id;
            u.weixinId = wid;
        }
        if (u.status == 2) {
            throw new Fail(1, "账号已被封禁");
        }
        r.msg = "登录成功";
        return m("token", issueToken(u));
    }

    Object bindWeixin(Req r) {
        User me = r.me();
        String wid = weixinIdOf(r.s("code"));
        for (User other : users.values()) {
            if (other.id != me.id && other.weixinId.equals(wid)) {
                throw new Fail(8090, "该微信号已被其他账号绑定", m("weixin_id", wid));
            }
        }
        me.weixinId = wid;
        if (me.newbie[3] == 0) {
            me.newbie[3] = 1;
        }
        r.msg = "绑定成功";
        return null;
    }

    Object forceBindWeixin(Req r) {
        User me = r.me();
        String wid = r.s("weixin_id");
        if (wid.isEmpty()) {
            throw new Fail(1, "微信号不能为空");
        }
        for (User other : users.values()) {
            if (other.weixinId.equals(wid)) {
                other.weixinId = "";
            }
        }
        me.weixinId = wid;
        if (me.newbie[3] == 0) {
            me.newbie[3] = 1;
        }
        r.msg = "绑定成功";
        return null;
    }

    Object profile(User u) {
        User inviter = users.get(u.inviterId);
        boolean admin = u.isAdmin == 1;
        JsonObject contact = seed.getAsJsonObject("contact");
        int needAudit = 0;
        for (Job j : jobs.values()) {
            if (j.userId == u.id) {
                needAudit += dosOf(j, 2).size();
            }
        }
        return m("id", u.id, "nickname", u.nickname, "userAvatar", u.avatar, "invitationCode", u.code,
                "invitorName", inviter == null ? "" : inviter.nickname, "invitorAvatar", inviter == null ? "" : inviter.avatar,
                "creditScore", String.valueOf(u.credit), "gradeName", gradeName(u), "memberGrade", memberGrade(u),
                "isAdmin", u.isAdmin, "is_auth_realname", 0,
                "jobCash", num(u.cash[1]), "recommendCash", num(u.cash[2]), "investCash", num(u.cash[3]), "bailCash", num(u.cash[4]),
                "noticeCount", msgs.stream().filter(x -> x.to == u.id && !x.read).count(),
                "auditCount", admin ? jobs.values().stream().filter(j -> j.status == 1).count() : 0,
                "complaintCount", admin ? audits.values().stream().filter(a -> a.type == 3 && a.status == 0).count() : 0,
                "reportCount", admin ? reports.values().stream().filter(x -> x.status == 0).count() : 0,
                "appealCount", admin ? audits.values().stream().filter(a -> a.type == 2 && a.status == 0).count() : 0,
                "needAuditNum", needAudit,
                "weixin", contact.get("weixin").getAsString(), "qq", contact.get("qq").getAsString(), "qqGroup", contact.get("qqGroup").getAsString(),
                "weixin_id", u.weixinId, "weixinOfficialImgUrl", contact.get("weixinOfficialImgUrl").getAsString(),
                "weixinOfficialOriginalImgUrl", contact.get("weixinOfficialImgUrl").getAsString());
    }

    Object destroy(Req r) {
        User me = r.me();
        users.remove(me.id);
        tokens.values().removeIf(id -> id == me.id);
        follows.removeIf(f -> f.startsWith(me.id + ":") || f.endsWith(":" + me.id));
        r.msg = "账号已注销";
        return null;
    }

    Object inviterCode(Req r) {
        User me = r.me();
        if (me.inviterId != 0) {
            throw new Fail(1, "您已经设置过邀请人");
        }
        String code = r.s("invitation_code");
        User inviter = users.values().stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElseThrow(() -> new Fail(1, "邀请码不存在"));
        for (User up = inviter; up != null; up = users.get(up.inviterId)) {
            if (up.id == me.id) {
                throw new Fail(1, "不能填写自己或下级的邀请码");
            }
        }
        me.inviterId = inviter.id;
        r.msg = "设置成功";
        return null;
    }

    Object memberInfo(Req r) {
        JsonObject member = seed.getAsJsonObject("member");
        User u = r.user;
        boolean isMember = u != null && memberGrade(u) > 0;
        return m("tips", member.get("tips").getAsString(), "isMember", isMember ? 1 : 0,
                "memberExpireDate", isMember ? time(u.memberUntil).substring(0, 10) : "",
                "memberConfig", member.get("memberConfig"), "memberFee", member.get("memberFee"));
    }

    // ---------------------------------------------------------------- jobs: publisher side

    Object jobConfig(Req r) {
        Map<String, Object> data = m("category", seed.get("categories"), "device", seed.get("devices"), "limitTime", seed.get("limitTimes"),
                "reviewTime", seed.get("reviewTimes"), "serviceRate", seed.get("serviceRate").getAsString(), "titleTips", seed.get("titleTips").getAsString());
        if (r.i("jobId") != 0) {
            Job j = ownJob(r, r.i("jobId"));
            data.put("job", m("categoryId", j.categoryId, "deviceType", j.deviceType, "limitTimeId", j.limitTimeId, "reviewTimeId", j.reviewTimeId,
                    "doCountPerManId", j.perMan, "rewardPrice", yuan(j.price), "rewardCount", j.count, "jobName", j.jobName,
                    "jobTitle", j.jobTitle, "jobDescription", j.jobDescription, "prePayment", yuan(withFee(j.price * j.count)),
                    "stepList", steps(j)));
        }
        return data;
    }

    Object createJob(Req r) {
        User me = r.me();
        JsonObject category = find("categories", "id", r.i("categoryId"));
        if (category == null) {
            throw new Fail(1, "请选择悬赏类型");
        }
        if (find("devices", "type", r.i("deviceType")) == null || find("limitTimes", "id", r.i("limitTimeId")) == null
                || find("reviewTimes", "id", r.i("reviewTimeId")) == null) {
            throw new Fail(1, "请选择设备、限时和审核时间");
        }
        if (r.i("doCountPerManId") < 1 || r.i("doCountPerManId") > 3) {
            throw new Fail(1, "每人可做次数为1-3次");
        }
        if (r.s("jobName").isEmpty() || r.s("jobTitle").isEmpty()) {
            throw new Fail(1, "请填写悬赏名称和标题");
        }
        JsonArray stepList;
        try {
            stepList = JsonParser.parseString(r.s("stepList")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(1, "悬赏步骤格式错误");
        }
        if (stepList.size() == 0) {
            throw new Fail(1, "请添加悬赏步骤");
        }
        for (JsonElement e : stepList) {
            JsonElement type = e.getAsJsonObject().get("stepType");
            if (type == null || find("stepTypes", "stepType", type.getAsInt()) == null) {
                throw new Fail(1, "悬赏步骤类型错误");
            }
        }
        Job j;
        if (r.i("jobId") == 0) {
            long price = cents(r.s("rewardPrice"));
            int count = r.i("rewardCount");
            if (price < cents(category.get("price").getAsString())) {
                throw new Fail(1, "出价不能低于" + category.get("price").getAsString() + "元");
            }
            if (count < category.get("count").getAsInt()) {
                throw new Fail(1, "悬赏数量不能少于" + category.get("count").getAsString() + "单");
            }
            j = new Job();
            j.userId = me.id;
            j.price = price;
            j.count = count;
            charge(me, withFee(price * count), "发布悬赏：" + r.s("jobTitle"), 5);
            j.id = next("job");
            jobs.put(j.id, j);
            r.msg = "发布成功，等待审核";
        } else {
            j = ownJob(r, r.i("jobId"));
            if (j.status == 0) {
                throw new Fail(1, "任务需要先暂停才能修改。");
            }
            if (j.status == 4) {
                throw new Fail(1, "已撤销的悬赏不能修改");
            }
            if (!dosOf(j, 2).isEmpty()) {
                throw new Fail(1, "还存在待审核，审核完再执行修改。");
            }
            r.msg = "修改成功，等待审核";
        }
        j.categoryId = r.i("categoryId");
        j.deviceType = r.i("deviceType");
        j.limitTimeId = r.i("limitTimeId");
        j.reviewTimeId = r.i("reviewTimeId");
        j.perMan = r.i("doCountPerManId");
        j.stepList = stepList.toString();
        j.jobName = r.s("jobName");
        j.jobTitle = r.s("jobTitle");
        j.jobDescription = r.s("jobDescription");
        j.status = 1;
        j.reason = "";
        j.updateTime = now();
        return m("jobId", j.id);
    }

    Object myJobList(Req r) {
        User me = r.me();
        int tab = r.i("status");
        Set<Integer> statuses = tab == 0 ? Set.of(0) : tab == 1 ? Set.of(1, 5) : Set.of(2, 3, 4);
        List<Object> list = jobs.values().stream().filter(j -> j.userId == me.id && statuses.contains(j.status))
                .sorted(Comparator.comparing((Job j) -> -j.id)).map(this::publishRow).collect(Collectors.toList());
        Map<String, Object> data = page(list, r.i("page"), 10, "list");
        List<Object> cash = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("payFrom")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            cash.add(m("id", id, "name", e.getAsJsonObject().get("name").getAsString(), "cash", yuan(me.cash[id])));
        }
        data.put("recommendCash", money().get("recommendCash").getAsString());
        data.put("showCash", money().get("showCash").getAsString());
        data.put("showViewsConfig", money().get("showViewsConfig"));
        data.put("cash", cash);
        return data;
    }

    Map<String, Object> doRow(JobDo d) {
        User u = users.get(d.userId);
        return m("id", d.id, "jobId", d.jobId, "userId", d.userId, "nickname", u == null ? "" : u.nickname,
                "userAvatar", u == null ? "" : u.avatar, "signUpTime", time(d.signUpTime), "jobCommitTime", time(d.commitTime),
                "reviewTime", time(d.reviewedTime), "status", String.valueOf(d.status));
    }

    Object listByStatus(Req r) {
        Job j = ownJob(r, r.i("jobId"));
        int status = r.i("status");
        List<Object> list = dosOf(j, status == 5 ? new int[]{5, 7} : new int[]{status}).stream()
                .sorted(Comparator.comparing((JobDo d) -> -d.id)).map(this::doRow).collect(Collectors.toList());
        return page(list, r.i("page"), 20, "list");
    }

    Object reviewInfo(Req r) {
        User me = r.me();
        JobDo d = jobDo(r.i("id"));
        Job j = job(d.jobId);
        if (me.id != j.userId && me.id != d.userId && me.isAdmin != 1) {
            throw new Fail(403, "没有权限");
        }
        Map<String, Object> data = doRow(d);
        data.put("stepList", stepsOf(d));
        data.put("reason", d.reason);
        data.put("reasonImgUrl", d.reasonImg);
        return data;
    }

    Object oneReviewJob(Req r) {
        Job j = ownJob(r, r.i("job_id"));
        List<JobDo> waiting = dosOf(j, 2);
        waiting.sort(Comparator.comparing((JobDo d) -> d.commitTime).thenComparing(d -> d.id));
        if (waiting.isEmpty()) {
            throw new Fail(1, "没有待审核的提交", m("totalPage", 0));
        }
        JobDo d = waiting.get(Math.min(Math.max(r.i("page"), 1), waiting.size()) - 1);
        Map<String, Object> row = doRow(d);
        row.put("stepList", stepsOf(d));
        row.put("reviewedCount", dosOf(j, 3, 5, 7).size());
        row.put("needReviewCount", waiting.size());
        row.put("jobTitle", j.jobTitle);
        row.put("rewardPrice", yuan(j.price));
        return m("totalPage", waiting.size(), "job", row);
    }

    Object pass(Req r) {
        JobDo d = jobDo(r.i("id"));
        ownJob(r, d.jobId);
        if (d.status != 2 && d.status != 5) {
            throw new Fail(1, "该提交不在待审核状态");
        }
        passDo(d);
        for (Audit a : audits.values()) {
            if (a.jobDoId == d.id && a.status == 0 && a.type == 2) {
                a.status = 2;
                a.message = "悬赏主已通过";
            }
        }
        r.msg = "审核通过，赏金已发放";
        return null;
    }

    Object reject(Req r) {
        JobDo d = jobDo(r.i("id"));
        Job j = ownJob(r, d.jobId);
        if (d.status != 2) {
            throw new Fail(1, "该提交不在待审核状态");
        }
        if (r.s("reason").length() < 5) {
            throw new Fail(1, "驳回原因最少5个字");
        }
        d.status = 5;
        d.reason = r.s("reason");
        d.reasonImg = r.s("reasonImgUrl");
        d.reviewedTime = now();
        if (r.i("isComplaint") == 1) {
            newAudit(3, j, d, j.userId, d.userId);
            addMsg(j.id, j.userId, d.userId, 3, "投诉：" + d.reason, 0);
            if (!d.reasonImg.isEmpty()) {
                addMsg(j.id, j.userId, d.userId, 3, d.reasonImg, 1);
            }
        }
        r.msg = "已驳回";
        return null;
    }

    Object updateJobStatus(Req r) {
        User me = r.me();
        Job j = ownJob(r, r.i("jobId"));
        int to = r.i("status");
        boolean owner = j.userId == me.id;
        switch (to) {
            case 0:
                if (me.isAdmin == 1 && j.status != 4) {
                    j.isSecure = r.i("isSecure");
                    j.approved = true;
                    j.updateTime = now();
                    j.reason = "";
                    r.msg = j.status == 1 ? "审核通过，已上架" : "已上架";
                } else if (owner && (j.status == 2 || j.status == 3) && j.approved) {
                    r.msg = "已上架";
                } else {
                    throw new Fail(1, j.status == 1 ? "悬赏待审核，不能上架" : "该悬赏不能上架");
                }
                break;
            case 2:
            case 3:
                if (j.status != 0 && j.status != 2) {
                    throw new Fail(1, "只有进行中的悬赏可以" + (to == 2 ? "暂停" : "下架"));
                }
                r.msg = to == 2 ? "已暂停" : "已下架";
                break;
            case 4:
                if (!owner || (j.status != 1 && j.status != 5)) {
                    throw new Fail(1, "只有待审核的悬赏可以撤销");
                }
                long refund = withFee(j.price * (j.count - dosOf(j, 3).size()));
                users.get(j.userId).cash[3] += refund;
                ledger(users.get(j.userId), 5, "撤销悬赏退款：" + j.jobTitle, refund, "已到账");
                r.msg = "已撤销，" + yuan(refund) + "元已退回充值余额";
                break;
            case 5:
                if (me.isAdmin != 1) {
                    throw new Fail(403, "没有权限");
                }
                if (r.s("reason").isEmpty()) {
                    throw new Fail(1, "内容不能为空");
                }
                j.reason = r.s("reason");
                r.msg = "已下架";
                break;
            default:
                throw new Fail(1, "状态错误");
        }
        j.status = to;
        return null;
    }

    Object editPrice(Req r) {
        User me = r.me();
        Job j = ownJob(r, r.i("jobId"));
        if (j.status == 0) {
            throw new Fail(1, "任务需要先暂停才能修改。");
        }
        if (!dosOf(j, 2).isEmpty()) {
            throw new Fail(1, "还存在待审核，审核完再执行修改。");
        }
        if (now() - j.updateTime < money().get("editDuration").getAsInt()) {
            charge(me, cents(money().get("editPrice").getAsString()), "修改悬赏：" + j.jobTitle, 5);
            r.msg = "支付成功，可以修改";
        } else {
            r.msg = "可以修改";
        }
        return null;
    }

    Object addRewardCount(Req r) {
        User me = r.me();
        Job j = ownJob(r, r.i("jobId"));
        int count = r.i("rewardCount");
        if (count < 1) {
            throw new Fail(1, "请输入增加的数量");
        }
        charge(me, withFee(j.price * count), "悬赏加量：" + j.jobTitle, 5);
        j.count += count;
        r.msg = "加量成功";
        return null;
    }

    Object addRewardPrice(Req r) {
        User me = r.me();
        Job j = ownJob(r, r.i("jobId"));
        long price = cents(r.s("rewardPrice"));
        if (price <= j.price) {
            throw new Fail(1, "新单价须高于原单价" + yuan(j.price) + "元");
        }
        charge(me, withFee((price - j.price) * (restNum(j) + dosOf(j, 1).size())), "悬赏加价：" + j.jobTitle, 5);
        j.price = price;
        r.msg = "加价成功";
        return null;
    }

    Object buyShowCount(Req r) {
        User me = r.me();
        Job j = ownJob(r, r.i("jobId"));
        int count = r.i("showCount");
        boolean offered = false;
        for (JsonElement e : money().getAsJsonArray("showViewsConfig")) {
            offered |= e.getAsInt() == count;
        }
        if (!offered) {
            throw new Fail(1, "请选择曝光次数");
        }
        if (j.status != 0) {
            throw new Fail(1, "只有进行中的悬赏可以曝光");
        }
        chargeFrom(me, r.i("cashId"), cents(money().get("showCash").getAsString()) * count, "悬赏曝光：" + j.jobTitle);
        j.showCount += count;
        r.msg = "购买曝光成功";
        return null;
    }

    Object recommend(Req r) {
        User me = r.me();
        Job j = ownJob(r, r.i("jobId"));
        if (j.status != 0) {
            throw new Fail(1, "只有进行中的悬赏可以推荐");
        }
        chargeFrom(me, r.i("cashId"), cents(money().get("recommendCash").getAsString()), "推荐悬赏：" + j.jobTitle);
        j.recommendUntil = Math.max(now(), j.recommendUntil) + 3600L * money().get("recommendHours").getAsInt();
        r.msg = "推荐成功";
        return null;
    }

    long auditCount(Job j, int type) {
        return audits.values().stream().filter(a -> a.jobId == j.id && a.type == type).count();
    }

    Object jobToCreateUser(Req r) {
        Job j = ownJob(r, r.i("id"));
        User owner = users.get(j.userId);
        return m("id", j.id, "jobTitle", j.jobTitle, "jobName", j.jobName, "views", j.views, "rewardPrice", yuan(j.price),
                "userAvatar", owner == null ? "" : owner.avatar, "restNum", restNum(j), "doingNum", dosOf(j, 1).size(),
                "needAuditNum", dosOf(j, 2).size(), "doneNum", dosOf(j, 3).size(), "complaintNum", auditCount(j, 3),
                "appealNum", auditCount(j, 2), "rejectNum", dosOf(j, 5, 7).size(), "rate", seed.get("serviceRate").getAsString(),
                "editPrice", money().get("editPrice").getAsString(), "duration", money().get("editDuration").getAsInt(),
                "updateTime", j.updateTime, "status", j.status);
    }

    Object jobQrcode(Req r) {
        User me = r.me();
        Job j = job(r.i("id"));
        User owner = users.get(j.userId);
        JsonObject qr = seed.getAsJsonObject("qrcode");
        return m("qrcodeImgUrl", base + "/img/qr-job-" + j.id + "-" + me.code + ".png", "bottomFont", qr.get("bottomFont").getAsString(),
                "nickname", me.nickname, "avatar", me.avatar, "title", qr.get("title").getAsString(), "money", qr.get("money").getAsString(),
                "invitationCode", me.code, "userAvatar", owner == null ? "" : owner.avatar, "userId", j.userId, "id", j.id,
                "restNum", restNum(j), "successCount", dosOf(j, 3).size(), "limitTime", name("limitTimes", "id", j.limitTimeId),
                "reviewTime", name("reviewTimes", "id", j.reviewTimeId), "jobTitle", j.jobTitle,
                "categoryNameSlug", name("categories", "id", j.categoryId), "jobNameSlug", j.jobName, "rewardPrice", yuan(j.price));
    }

    // ---------------------------------------------------------------- jobs: taker side

    Object showFront(Req r) {
        Job j = job(r.i("id"));
        User me = r.user;
        User owner = users.get(j.userId);
        j.views++;
        JobDo d = me == null ? null : latestDo(j.id, me.id);
        int status;
        if (me != null && me.id == j.userId) {
            status = 9;
            r.msg = "这是您发布的悬赏";
        } else if (d == null || d.status == 4 || d.status == 6 || d.status == 7) {
            status = d == null ? 0 : 6;
            r.msg = live(j) ? "报名后按步骤完成悬赏" : "悬赏已暂停或下架";
        } else if (d.status == 3) {
            boolean again = live(j) && dosOf(j, 3).stream().filter(x -> x.userId == me.id).count() < j.perMan;
            status = again ? 6 : 3;
            r.msg = "已通过审核";
        } else {
            status = d.status;
            r.msg = statusText(d);
        }
        boolean newcomer = me != null && dos.values().stream().noneMatch(x -> x.userId == me.id);
        Map<String, Object> data = m("id", j.id, "userId", j.userId, "status", status, "isAdmin", me != null && me.isAdmin == 1 ? 1 : 0,
                "isBail", owner != null && owner.cash[4] > 0 ? 1 : 0, "isOpenGuard", newcomer ? 1 : 0, "isSecure", j.isSecure,
                "showCount", j.showCount, "restNum", restNum(j), "successCount", dosOf(j, 3).size(), "jobTitle", j.jobTitle,
                "jobDescription", j.jobDescription, "userDefineDescription", "", "categoryNameSlug", name("categories", "id", j.categoryId),
                "jobNameSlug", j.jobName, "targetDevice", name("devices", "type", j.deviceType), "limitTime", name("limitTimes", "id", j.limitTimeId),
                "reviewTime", name("reviewTimes", "id", j.reviewTimeId), "rewardPrice", yuan(j.price),
                "userAvatar", owner == null ? "" : owner.avatar, "videoUrl", "", "updateTime", j.updateTime,
                "stepList", status == 2 || status == 5 || status == 3 ? stepsOf(d) : steps(j));
        data.putAll(ruleUrls());
        return data;
    }

    Object signUp(Req r) {
        User me = r.me();
        Job j = job(r.i("job_id"));
        if (j.userId == me.id) {
            throw new Fail(1, "不能报名自己发布的悬赏");
        }
        if (j.status != 0) {
            throw new Fail(1, "悬赏已暂停或下架");
        }
        JobDo last = latestDo(j.id, me.id);
        if (last != null && (last.status == 1 || last.status == 2 || last.status == 5)) {
            throw new Fail(1, "您已报名该悬赏");
        }
        if (dosOf(j, 3).stream().filter(x -> x.userId == me.id).count() >= j.perMan) {
            throw new Fail(1, "已达到该悬赏的最多可做次数");
        }
        if (restNum(j) <= 0) {
            throw new Fail(1, "悬赏名额已满");
        }
        JobDo d = new JobDo();
        d.id = next("jobDo");
        d.jobId = j.id;
        d.userId = me.id;
        d.signUpTime = now();
        dos.put(d.id, d);
        r.msg = "报名成功，请在" + name("limitTimes", "id", j.limitTimeId) + "内提交";
        return m("id", d.id);
    }

    Object commit(Req r) {
        User me = r.me();
        Job j = job(r.i("job_id"));
        JobDo d = latestDo(j.id, me.id);
        if (d == null || (d.status != 1 && d.status != 5)) {
            throw new Fail(1, "请先报名");
        }
        List<JsonObject> answers = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.s("step_list")).getAsJsonArray()) {
                answers.add(e.getAsJsonObject());
            }
        } catch (RuntimeException e) {
            throw new Fail(1, "提交内容格式错误");
        }
        JsonArray merged = steps(j);
        int at = 0;
        int n = 0;
        for (JsonElement e : merged) {
            JsonObject step = e.getAsJsonObject();
            int type = step.get("stepType").getAsInt();
            n++;
            if (type != 5 && type != 6) {
                continue;
            }
            String answer = "";
            while (at < answers.size()) {
                JsonObject a = answers.get(at++);
                if (a.has("stepType") && a.get("stepType").getAsInt() == type) {
                    answer = a.has("userAnswer") && !a.get("userAnswer").isJsonNull() ? a.get("userAnswer").getAsString().trim() : "";
                    break;
                }
            }
            if (type == 5 && !answer.startsWith("http")) {
                throw new Fail(1, "请在第" + n + "步上传验证图");
            }
            if (type == 6 && answer.isEmpty()) {
                throw new Fail(1, "请在第" + n + "步的输入框填写内容");
            }
            step.addProperty("userAnswer", answer);
        }
        d.answers = merged.toString();
        d.status = 2;
        d.commitTime = now();
        r.msg = "提交成功，等待审核";
        return null;
    }

    Object cancel(Req r) {
        User me = r.me();
        JobDo d = jobDo(r.i("id"));
        if (d.userId != me.id || d.status != 1) {
            throw new Fail(1, "只能取消未提交的报名");
        }
        d.status = 4;
        r.msg = "已取消报名";
        return null;
    }

    Object deleteDo(Req r) {
        User me = r.me();
        JobDo d = jobDo(r.i("id"));
        if (d.userId != me.id || !(d.status == 3 || d.status == 4 || d.status == 6 || d.status == 7)) {
            throw new Fail(1, "该记录不能删除");
        }
        d.deleted = true;
        r.msg = "已删除";
        return null;
    }

    Object myTasks(Req r) {
        User me = r.me();
        int type = r.i("type");
        Set<Integer> statuses = type == 0 ? Set.of(1, 2) : type == 1 ? Set.of(3) : Set.of(4, 5, 6, 7);
        List<Object> list = new ArrayList<>();
        List<JobDo> mine = dos.values().stream().filter(d -> d.userId == me.id && !d.deleted && statuses.contains(d.status))
                .sorted(Comparator.comparing((JobDo d) -> -d.id)).collect(Collectors.toList());
        for (JobDo d : mine) {
            Job j = jobs.get(d.jobId);
            User owner = users.get(j.userId);
            boolean appealed = audits.values().stream().anyMatch(a -> a.jobDoId == d.id && a.type == 2);
            JsonObject review = find("reviewTimes", "id", j.reviewTimeId);
            String reviewTime = d.status == 2 && review != null ? "审核截止：" + time(d.commitTime + review.get("seconds").getAsLong())
                    : d.reviewedTime != 0 ? "审核时间：" + time(d.reviewedTime) : "报名时间：" + time(d.signUpTime);
            list.add(m("id", d.id, "jobId", j.id, "userId", j.userId, "jobTitle", j.jobTitle, "rewardPrice", yuan(j.price),
                    "reviewTime", reviewTime, "userAvatar", owner == null ? "" : owner.avatar, "status", d.status, "msg", statusText(d),
                    "reasonImgUrl", d.reasonImg, "isCanAppeal", d.status == 5 && !appealed ? 1 : 0,
                    "appealText", appealed ? "已申诉过，请在消息中查看进度" : "只有未通过的悬赏可以申诉"));
        }
        Map<String, Object> data = page(list, r.i("page"), 10, "list");
        data.putAll(ruleUrls());
        return data;
    }

    Object fetchMoneyByView(Req r) {
        User me = r.me();
        Job j = job(r.i("jobId"));
        if (j.userId == me.id) {
            throw new Fail(1, "不能浏览自己的悬赏赚钱");
        }
        if (j.status != 0 || j.showCount <= 0) {
            throw new Fail(1, "该悬赏没有浏览奖励了");
        }
        if (!viewed.add(me.id + ":" + j.id)) {
            throw new Fail(1, "已领取过该悬赏的浏览奖励");
        }
        j.showCount--;
        long reward = cents(money().get("viewReward").getAsString());
        me.cash[1] += reward;
        ledger(me, 1, "浏览赚钱：" + j.jobTitle, reward, "已到账");
        r.msg = "获得浏览奖励" + yuan(reward) + "元";
        return null;
    }

    Object viewForMoney(Req r) {
        User me = r.user;
        List<Object> list = jobs.values().stream().filter(j -> j.status == 0 && j.showCount > 0 && users.containsKey(j.userId))
                .filter(j -> me == null || (j.userId != me.id && !viewed.contains(me.id + ":" + j.id)))
                .sorted(Comparator.comparing((Job j) -> -j.showCount))
                .map(j -> m("id", j.id, "nickname", users.get(j.userId).nickname, "showCount", j.showCount,
                        "userAvatar", users.get(j.userId).avatar, "jobTitle", j.jobTitle))
                .collect(Collectors.toList());
        return page(list, r.i("page"), 10, "task");
    }

    Object search(Req r) {
        String word = r.s("word").toLowerCase();
        List<Job> found = liveJobs(j -> (j.jobTitle + " " + j.jobName + " " + j.jobDescription + " "
                + name("categories", "id", j.categoryId) + " " + j.id).toLowerCase().contains(word));
        return page(rows(found), r.i("page"), 10, "list");
    }

    Object upload(Req r) {
        r.me();
        if (r.file == null || r.file.length == 0) {
            throw new Fail(1, "没有收到图片");
        }
        String ext = r.fileName != null && r.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String name = "u" + next("image") + ext;
        images.put(name, r.file);
        r.msg = "上传成功";
        return m("url", base + "/img/" + name);
    }

    // ---------------------------------------------------------------- home / hall / shop

    Object indexList(Req r) {
        List<Object> tasks = new ArrayList<>();
        for (Job j : liveJobs(j -> true).subList(0, Math.min(10, liveJobs(j -> true).size()))) {
            Map<String, Object> row = hallRow(j);
            row.remove("isRecommend");
            tasks.add(row);
        }
        return m("slider", seed.get("slider"), "banner", seed.get("banner"), "notice", seed.get("notice"), "task", tasks);
    }

    Object hallList(Req r) {
        int category = r.i("categoryId");
        int tab = r.i("tabId");
        List<Job> list = liveJobs(j -> category <= 0 || j.categoryId == category);
        if (tab == 2) {
            list.sort(Comparator.comparing((Job j) -> -j.id));
        } else if (tab == 3) {
            list.sort(Comparator.comparing((Job j) -> -j.price).thenComparing(j -> -j.id));
        }
        Map<String, Object> data = page(rows(list), r.i("page"), 10, "task");
        List<Object> categories = new ArrayList<>();
        categories.add(m("id", 0, "name", "全部", "iconUrl", base + "/img/cat0.png"));
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.add(m("id", c.get("id").getAsInt(), "name", c.get("name").getAsString(), "iconUrl", c.get("iconUrl").getAsString()));
        }
        data.put("categoryList", categories);
        data.put("tabList", seed.get("hallTabs"));
        return data;
    }

    Object shop(Req r, int userId) {
        User u = user(userId);
        List<Job> own = jobs.values().stream().filter(j -> j.userId == u.id).collect(Collectors.toList());
        long done = own.stream().mapToLong(j -> dosOf(j, 3).size()).sum();
        return m("userId", u.id, "nickname", u.nickname, "userAvatar", u.avatar,
                "fellowCount", follows.stream().filter(f -> f.endsWith(":" + u.id)).count(),
                "createJobNum", own.size(), "doneJobNum", done,
                "getJobNum", dos.values().stream().filter(d -> d.userId == u.id).count(),
                "complaintNum", audits.values().stream().filter(a -> a.type == 3 && a.to == u.id).count(),
                "appealNum", audits.values().stream().filter(a -> a.type == 2 && a.to == u.id).count(),
                "isFellow", r.user != null && follows.contains(r.user.id + ":" + u.id) ? 1 : 0,
                "task", rows(liveJobs(j -> j.userId == u.id)));
    }

    Object fellow(Req r) {
        User me = r.me();
        User target = user(r.i("targetUserId"));
        if (target.id == me.id) {
            throw new Fail(1, "不能关注自己");
        }
        if (r.i("noFellow") == 2) {
            follows.add(me.id + ":" + target.id);
            r.msg = "关注成功";
        } else {
            follows.remove(me.id + ":" + target.id);
            r.msg = "已取消关注";
        }
        return null;
    }

    List<User> followed(User me) {
        return follows.stream().filter(f -> f.startsWith(me.id + ":")).map(f -> users.get(Integer.parseInt(f.split(":")[1])))
                .filter(u -> u != null).sorted(Comparator.comparing((User u) -> u.id)).collect(Collectors.toList());
    }

    Object myFellow(Req r) {
        User me = r.me();
        List<User> list = r.i("myFellow") == 2 ? followed(me)
                : follows.stream().filter(f -> f.endsWith(":" + me.id)).map(f -> users.get(Integer.parseInt(f.split(":")[0])))
                .filter(u -> u != null).sorted(Comparator.comparing((User u) -> u.id)).collect(Collectors.toList());
        return page(list.stream().map(u -> m("userId", u.id, "nickname", u.nickname, "userAvatar", u.avatar)).collect(Collectors.toList()),
                r.i("page"), 20, "list");
    }

    Map<String, Object> shopRow(User u) {
        return m("id", u.id, "nickname", u.nickname, "userAvatar", u.avatar, "memberGrade", memberGrade(u));
    }

    Object fellowList(Req r) {
        User me = r.me();
        List<User> shops = followed(me);
        Set<Integer> ids = shops.stream().map(u -> u.id).collect(Collectors.toSet());
        Map<String, Object> data = page(rows(liveJobs(j -> ids.contains(j.userId))), r.i("page"), 10, "task");
        data.put("fellowList", shops.stream().map(this::shopRow).collect(Collectors.toList()));
        return data;
    }

    Object shopList(Req r) {
        List<User> shops = users.values().stream().filter(u -> jobs.values().stream().anyMatch(j -> j.userId == u.id && live(j)))
                .sorted(Comparator.comparing((User u) -> -memberGrade(u)).thenComparing(u -> u.id)).collect(Collectors.toList());
        return page(shops.stream().map(this::shopRow).collect(Collectors.toList()), r.i("page"), 10, "shop");
    }

    // ---------------------------------------------------------------- chat, appeals, complaints

    Msg addMsg(int jobId, int from, int to, int type, String text, int isImg) {
        Msg x = new Msg();
        x.id = next("msg");
        x.jobId = jobId;
        x.from = from;
        x.to = to;
        x.type = type;
        x.text = text;
        x.isImg = isImg;
        x.time = now();
        msgs.add(x);
        return x;
    }

    Audit newAudit(int type, Job j, JobDo d, int from, int to) {
        Audit a = new Audit();
        a.id = next("audit");
        a.type = type;
        a.jobId = j.id;
        a.jobDoId = d == null ? 0 : d.id;
        a.from = from;
        a.to = to;
        a.time = now();
        audits.put(a.id, a);
        return a;
    }

    static boolean pair(int a, int b, int x, int y) {
        return (a == x && b == y) || (a == y && b == x);
    }

    List<Msg> conversation(int jobId, int a, int b, int type) {
        return msgs.stream().filter(x -> x.jobId == jobId && x.type == type && pair(x.from, x.to, a, b))
                .sorted(Comparator.comparing((Msg x) -> -x.id)).collect(Collectors.toList());
    }

    Audit auditOf(int jobId, int a, int b, int type) {
        Audit found = null;
        for (Audit x : audits.values()) {
            if (x.jobId == jobId && x.type == type && pair(x.from, x.to, a, b)) {
                found = x;
            }
        }
        return found;
    }

    static String auditText(Audit a) {
        if (a == null) {
            return "";
        }
        String kind = a.type == 2 ? "申诉" : "投诉";
        switch (a.status) {
            case 0: return kind + "处理中，等待管理员判定";
            case 1: return "管理员判定：悬赏主胜" + (a.message.isEmpty() ? "" : "（" + a.message + "）");
            case 2: return "判定结果：接单人胜" + (a.message.isEmpty() ? "" : "（" + a.message + "）");
            default: return kind + "已撤销";
        }
    }

    Map<String, Object> chatRow(Msg x, int rightUser) {
        User u = users.get(x.from);
        return m("messageId", x.id, "userId", x.from, "name", u == null ? "" : u.nickname, "userAvatar", u == null ? "" : u.avatar,
                "message", x.text, "isImg", x.isImg, "isRight", x.from == rightUser ? 1 : 0, "created_at", time(x.time));
    }

    Object chatInfo(Req r) {
        User me = r.me();
        Job j = job(r.i("jobId"));
        int target = r.i("targetUserId");
        int type = r.i("messageType");
        List<Msg> conv = conversation(j.id, me.id, target, type);
        Map<String, Object> data = page(conv, r.i("page"), 20, "list");
        List<Object> list = new ArrayList<>();
        for (Object o : (List<?>) data.get("list")) {
            Msg x = (Msg) o;
            if (x.to == me.id) {
                x.read = true;
            }
            list.add(chatRow(x, me.id));
        }
        data.put("list", list);
        Audit a = type == 1 ? null : auditOf(j.id, me.id, target, type);
        data.put("bottomTips", type == 1 ? "请文明沟通，不要在聊天中交易" : a == null ? "发送消息即发起" + (type == 2 ? "申诉" : "投诉") : auditText(a));
        data.put("isCreateUser", j.userId == me.id ? 1 : 0);
        data.put("isShowJudge", type == 2 && j.userId == me.id && a != null && a.status == 0 ? 1 : 0);
        return data;
    }

    Object chatSend(Req r) {
        User me = r.me();
        Job j = job(r.i("jobId"));
        User target = user(r.i("targetUserId"));
        int type = r.i("messageType");
        String text = r.s("message");
        if (text.isEmpty()) {
            throw new Fail(1, "聊天内容不能为空");
        }
        if (target.id == me.id || (j.userId != me.id && j.userId != target.id)) {
            throw new Fail(1, "只能和悬赏主或接单人聊天");
        }
        if (type < 1 || type > 3) {
            throw new Fail(1, "消息类型错误");
        }
        if (type != 1) {
            Audit a = auditOf(j.id, me.id, target.id, type);
            if (a == null || a.status != 0) {
                int takerId = j.userId == me.id ? target.id : me.id;
                JobDo d = latestDo(j.id, takerId);
                if (type == 2) {
                    if (me.id != takerId || d == null || d.status != 5) {
                        throw new Fail(1, "只有未通过的悬赏可以申诉");
                    }
                    if (audits.values().stream().anyMatch(x -> x.jobDoId == d.id && x.type == 2)) {
                        throw new Fail(1, "该悬赏已申诉过");
                    }
                } else if (d == null) {
                    throw new Fail(1, "对方没有做过该悬赏");
                }
                newAudit(type, j, d, me.id, target.id);
            }
        }
        addMsg(j.id, me.id, target.id, type, text, r.i("isImg") == 1 ? 1 : 0);
        r.msg = "发送成功";
        return null;
    }

    Object chatList(Req r) {
        User me = r.me();
        int type = r.i("messageType");
        Map<String, List<Msg>> convs = new LinkedHashMap<>();
        msgs.stream().filter(x -> x.type == type && (x.from == me.id || x.to == me.id)).sorted(Comparator.comparing((Msg x) -> -x.id))
                .forEach(x -> convs.computeIfAbsent(x.jobId + ":" + (x.from == me.id ? x.to : x.from), k -> new ArrayList<>()).add(x));
        List<Object> list = new ArrayList<>();
        for (List<Msg> conv : convs.values()) {
            Msg last = conv.get(0);
            int other = last.from == me.id ? last.to : last.from;
            User u = users.get(other);
            Job j = jobs.get(last.jobId);
            JobDo d = j == null ? null : latestDo(j.id, j.userId == me.id ? other : me.id);
            Audit a = type == 1 ? null : auditOf(last.jobId, me.id, other, type);
            list.add(m("jobId", last.jobId, "jobDoId", d == null ? 0 : d.id, "targetUserId", other,
                    "nickname", u == null ? "已注销用户" : u.nickname, "userAvatar", u == null ? "" : u.avatar,
                    "message", last.isImg == 1 ? "[图片]" : last.text, "created_at", time(last.time), "messageCount", conv.size(),
                    "noReadCount", conv.stream().filter(x -> x.to == me.id && !x.read).count(),
                    "status", type == 1 ? (d == null ? "" : statusText(d)) : auditText(a),
                    "isCancelShow", a != null && a.status == 0 && a.from == me.id ? 1 : 0));
        }
        return m("list", list);
    }

    Object chatCount(Req r) {
        User me = r.me();
        long[] unread = new long[4];
        for (Msg x : msgs) {
            if (x.to == me.id && !x.read) {
                unread[x.type]++;
            }
        }
        return m("normalChatCount", unread[1], "appealChatCount", unread[2], "complaintChatCount", unread[3]);
    }

    Object cancelAudit(Req r) {
        User me = r.me();
        Audit a = auditOf(r.i("jobId"), me.id, r.i("targetUserId"), r.i("messageType"));
        if (a == null || a.status != 0 || a.from != me.id) {
            throw new Fail(1, "没有可撤销的申诉或投诉");
        }
        a.status = 3;
        r.msg = "已撤销";
        return null;
    }

    // ---------------------------------------------------------------- check-in

    LocalDateTime windowStart(LocalDate day) {
        return day.atTime(sign().get("startHour").getAsInt(), 0);
    }

    Sign activeSign(User u) {
        return u == null ? null : signs.stream().filter(s -> s.userId == u.id && !s.settled).findFirst().orElse(null);
    }

    void settle(LocalDate day) {
        List<Sign> all = signs.stream().filter(s -> s.day.equals(day) && !s.settled).collect(Collectors.toList());
        long pool = all.stream().filter(s -> !s.signed).mapToLong(s -> s.cents).sum();
        long stakes = all.stream().filter(s -> s.signed).mapToLong(s -> s.cents).sum();
        for (Sign s : all) {
            s.settled = true;
            User u = users.get(s.userId);
            if (s.signed && u != null) {
                s.win = stakes == 0 ? 0 : pool * s.cents / stakes;
                u.cash[3] += s.cents + s.win;
                ledger(u, 6, "早起打卡奖金", s.cents + s.win, "已到账");
            }
        }
    }

    Object morningSign(Req r) {
        User me = r.user;
        Sign s = activeSign(me);
        LocalDate day = s != null ? s.day : clock().toLocalDate().plusDays(1);
        List<Sign> sameDay = signs.stream().filter(x -> x.day.equals(day)).collect(Collectors.toList());
        int status = 0;
        long seconds = 0;
        if (s != null) {
            LocalDateTime clock = clock();
            if (clock.isBefore(windowStart(day))) {
                status = 1;
                seconds = Duration.between(clock, windowStart(day)).getSeconds();
            } else {
                status = s.signed ? 3 : 2;
            }
        }
        List<Object> avatars = sameDay.stream().map(x -> users.get(x.userId)).filter(u -> u != null).limit(5)
                .map(u -> m("userAvatar", u.avatar)).collect(Collectors.toList());
        List<Sign> mine = me == null ? List.of() : signs.stream().filter(x -> x.userId == me.id && x.settled).collect(Collectors.toList());
        return m("cash", sign().get("plans"), "userAvatarRes", avatars, "todayUserNum", sameDay.size(),
                "todayCashNum", num(sameDay.stream().mapToLong(x -> x.cents).sum()),
                "signInfo", m("successNum", mine.stream().filter(x -> x.signed).count(), "failNum", mine.stream().filter(x -> !x.signed).count()),
                "status", status, "seconds", seconds, "signTips", sign().get("tips").getAsString());
    }

    Object payForSign(Req r) {
        User me = r.me();
        if (activeSign(me) != null) {
            throw new Fail(1, "您已参加挑战，记得准时打卡");
        }
        JsonObject plan = null;
        for (JsonElement e : sign().getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("id").getAsInt() == r.i("id")) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            throw new Fail(1, "请选择挑战金");
        }
        Sign s = new Sign();
        s.userId = me.id;
        s.planId = r.i("id");
        s.cents = cents(plan.get("cash").getAsString());
        charge(me, s.cents, "早起打卡挑战金", 6);
        LocalDateTime clock = clock();
        s.day = clock.isBefore(windowStart(clock.toLocalDate())) ? clock.toLocalDate() : clock.toLocalDate().plusDays(1);
        signs.add(s);
        r.msg = "支付成功，记得准时打卡";
        return null;
    }

    Object signIn(Req r) {
        User me = r.me();
        Sign s = activeSign(me);
        if (s == null) {
            throw new Fail(1, "请先支付挑战金");
        }
        if (s.signed) {
            throw new Fail(1, "今天已打卡");
        }
        if (clock().isBefore(windowStart(s.day))) {
            throw new Fail(1, "还没到打卡时间");
        }
        s.signed = true;
        r.msg = "打卡成功";
        return null;
    }

    Object signHistory(Req r) {
        User me = r.user;
        List<Sign> mine = me == null ? List.of() : signs.stream().filter(x -> x.userId == me.id)
                .sorted(Comparator.comparing((Sign x) -> x.day).reversed()).collect(Collectors.toList());
        List<Object> list = mine.stream().map(x -> m("cashNum", yuan(x.settled && x.signed ? x.win : x.cents), "date", x.day.toString(),
                "status", x.settled ? (x.signed ? 1 : 0) : (x.signed ? 3 : 2))).collect(Collectors.toList());
        return m("totalCashOut", num(mine.stream().mapToLong(x -> x.cents).sum()), "totalCashIn", num(mine.stream().mapToLong(x -> x.win).sum()),
                "payDays", mine.size(), "tips", sign().get("recordTips").getAsString(), "cashList", list);
    }

    // ---------------------------------------------------------------- credit

    Object creditGrade(Req r) {
        User me = r.me();
        List<Object> grades = new ArrayList<>();
        for (JsonElement e : credit().getAsJsonArray("grades")) {
            grades.add(m("name", e.getAsJsonObject().get("name").getAsString(), "info", e.getAsJsonObject().get("info").getAsString()));
        }
        return m("creditScore", String.valueOf(me.credit), "gradeName", gradeName(me), "gradeList", grades);
    }

    Object creditList(Req r) {
        User me = r.me();
        List<Object> list = new ArrayList<>();
        for (int i = creditLogs.size() - 1; i >= 0; i--) {
            CreditLog c = creditLogs.get(i);
            if (c.userId == me.id) {
                list.add(m("name", c.name, "created_at", time(c.time), "score", (c.score > 0 ? "+" : "") + c.score));
            }
        }
        return page(list, r.i("page"), 20, "creditList");
    }

    // ---------------------------------------------------------------- reports

    Object createReport(Req r) {
        User me = r.me();
        Job j = job(r.i("jobId"));
        if (r.s("reason").isEmpty()) {
            throw new Fail(1, "举报内容不能为空");
        }
        if (j.userId == me.id) {
            throw new Fail(1, "不能举报自己的悬赏");
        }
        Report x = new Report();
        x.id = next("report");
        x.jobId = j.id;
        x.userId = me.id;
        x.reportReason = r.s("reportReason");
        x.reason = r.s("reason");
        x.imgUrl = r.s("imgUrl");
        x.time = now();
        reports.put(x.id, x);
        r.msg = "举报成功，等待处理";
        return null;
    }

    Object reportList(Req r) {
        r.admin();
        List<Object> list = new ArrayList<>();
        List<Report> all = new ArrayList<>(reports.values());
        Collections.reverse(all);
        for (Report x : all) {
            Job j = jobs.get(x.jobId);
            User u = users.get(x.userId);
            list.add(m("id", x.id, "jobId", x.jobId, "jobTitle", j == null ? "" : j.jobTitle, "rewardPrice", j == null ? "" : yuan(j.price),
                    "reportReason", x.reportReason, "reason", x.reason, "imgUrl", x.imgUrl, "userId", x.userId,
                    "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar, "createdAt", time(x.time), "status", x.status));
        }
        return page(list, r.i("page"), 20, "list");
    }

    Object reportDone(Req r) {
        r.admin();
        Report x = reports.get(r.i("id"));
        if (x == null || x.status != 0) {
            throw new Fail(1, "该举报已处理");
        }
        int status = r.i("status");
        if (status < 1 || status > 3) {
            throw new Fail(1, "请选择处理结果");
        }
        x.status = status;
        Job j = jobs.get(x.jobId);
        if (status == 1 && j != null) {
            if (users.containsKey(j.userId)) {
                addCredit(users.get(j.userId), credit().get("reportBad").getAsInt(), "举报成立：" + j.jobTitle);
            }
            if (j.status == 0 || j.status == 2) {
                j.status = 5;
                j.reason = "被举报：" + x.reportReason;
            }
        }
        r.msg = "处理完成";
        return null;
    }

    // ---------------------------------------------------------------- wallet

    Object withdraw(Req r) {
        User me = r.me();
        if (me.weixinId.isEmpty()) {
            throw new Fail(8003, "请先绑定微信");
        }
        int type = r.i("cashType");
        if (type < 1 || type > 4) {
            throw new Fail(1, "提现类型错误");
        }
        long amount = cents(r.s("payment"));
        if (amount < cents(money().get("minWithdraw").getAsString())) {
            throw new Fail(1, "提现金额不能少于" + money().get("minWithdraw").getAsString() + "元");
        }
        if (me.cash[type] < amount) {
            throw new Fail(1, "余额不足");
        }
        me.cash[type] -= amount;
        ledger(me, 4, "提现到微信", -amount, "审核中");
        r.msg = "提现申请已提交";
        return null;
    }

    Object weixinPayment(Req r) {
        User me = r.me();
        if (me.weixinId.isEmpty()) {
            throw new Fail(90003, "请先绑定微信");
        }
        int type = r.i("paymentType");
        long amount = cents(r.s("payment"));
        if (amount <= 0) {
            throw new Fail(1, "请输入正确的金额");
        }
        if (type == 3 && memberCard(amount) == null) {
            throw new Fail(1, "会员价格不正确");
        }
        if (type < 1 || type > 3) {
            throw new Fail(1, "支付类型错误");
        }
        Order o = new Order();
        o.id = "wx" + UUID.randomUUID().toString().replace("-", "");
        o.userId = me.id;
        o.type = type;
        o.cents = amount;
        orders.put(o.id, o);
        lastPrepayId = o.id;
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        long timestamp = now();
        String appId = seed.get("wechatAppId").getAsString();
        // The sign is an uppercase MD5 of the parameters in sorted order with a fixed partner id
        // and nothing appended. WeChat Pay differs: it appends &key= and the merchant's API key
        // before hashing.
        String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid=" + o.id + "&timestamp=" + timestamp);
        r.msg = "下单成功";
        return m("appid", appId, "partnerid", "1900000000", "prepayid", o.id, "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", timestamp, "sign", sign);
    }

    String memberCard(long amount) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("member").getAsJsonObject("memberFee").entrySet()) {
            if (cents(e.getValue().getAsString()) == amount) {
                return e.getKey();
            }
        }
        return null;
    }

    boolean markPaid(String prepayId) {
        Order o = orders.get(prepayId);
        User u = o == null ? null : users.get(o.userId);
        if (o == null || o.paid || u == null) {
            return false;
        }
        o.paid = true;
        if (o.type == 1) {
            u.cash[3] += o.cents;
            ledger(u, 3, "微信充值", o.cents, "已到账");
        } else if (o.type == 2) {
            u.cash[4] += o.cents;
            ledger(u, 3, "保证金充值", o.cents, "已到账");
        } else {
            String card = memberCard(o.cents);
            JsonObject member = seed.getAsJsonObject("member");
            int grade = member.getAsJsonObject("grades").get(card).getAsInt();
            long start = Math.max(now(), memberGrade(u) > 0 ? u.memberUntil : 0);
            u.memberGrade = Math.max(grade, memberGrade(u));
            u.memberUntil = start + 86400L * member.getAsJsonObject("days").get(card).getAsInt();
        }
        return true;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Object bill(Req r) {
        User me = r.me();
        int year = r.i("year");
        int month = r.i("month");
        int type = r.i("type");
        long[] sums = new long[7];
        List<Object> list = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Entry e = ledger.get(i);
            if (e.userId != me.id || at(e.time).getYear() != year || at(e.time).getMonthValue() != month) {
                continue;
            }
            sums[e.type] += Math.abs(e.cents);
            if (type == -1 || e.type == type) {
                list.add(m("name", e.name, "iconUrl", base + "/img/bill" + e.type + ".png", "cash", (e.cents >= 0 ? "+" : "-") + yuan(Math.abs(e.cents)),
                        "status", e.status, "createdAt", time(e.time)));
            }
        }
        return m("list", list, "userCash", num(sums[4]), "jobCash", num(sums[1]), "investCash", num(sums[3]), "recommendCash", num(sums[2]), "totalPage", 1);
    }

    Object divideList(Req r) {
        User me = r.me();
        int level = Math.max(1, Math.min(3, r.i("relation")));
        List<Object> list = new ArrayList<>();
        for (User u : invitees(me, level)) {
            long cash = divides.stream().filter(d -> d.userId == me.id && d.fromId == u.id).mapToLong(d -> d.cents).sum();
            list.add(m("id", u.id, "nickname", u.nickname, "userAvatar", u.avatar, "memberGrade", String.valueOf(memberGrade(u)),
                    "friendGrade", level == 1 ? "一级好友" : level == 2 ? "二级好友" : "三级好友", "cash", num(cash), "createdAt", time(u.createdAt)));
        }
        Map<String, Object> data = page(list, r.i("page"), 20, "list");
        data.put("amount", list.size());
        data.put("isCanDivide", canDivide(me, level) ? 1 : 0);
        data.put("tips", canDivide(me, level) ? (list.isEmpty() ? "还没有好友，快去邀请吧" : "") : seed.get("divideTips").getAsString());
        return data;
    }

    // ---------------------------------------------------------------- admin

    Object auditList(Req r) {
        r.admin();
        int type = r.i("messageType");
        int status = r.i("status");
        List<Object> list = new ArrayList<>();
        List<Audit> all = new ArrayList<>(audits.values());
        Collections.reverse(all);
        for (Audit a : all) {
            if (a.type != type || a.status != status) {
                continue;
            }
            User from = users.get(a.from);
            Job j = jobs.get(a.jobId);
            list.add(m("id", a.id, "userAvatar", from == null ? "" : from.avatar, "title", (type == 2 ? "申诉：" : "投诉：") + (j == null ? "" : j.jobTitle),
                    "status", a.status, "noReadCount", conversation(a.jobId, a.from, a.to, a.type).stream().filter(x -> x.id > a.adminSeen).count(),
                    "created_at", time(a.time)));
        }
        Map<String, Object> data = page(list, r.i("page"), 20, "list");
        data.remove("totalPage");
        return data;
    }

    Audit audit(int id) {
        Audit a = audits.get(id);
        if (a == null) {
            throw new Fail(1, "申诉不存在");
        }
        return a;
    }

    Object adminChatInfo(Req r) {
        r.admin();
        Audit a = audit(r.i("id"));
        List<Msg> conv = conversation(a.jobId, a.from, a.to, a.type);
        conv.stream().mapToInt(x -> x.id).max().ifPresent(top -> a.adminSeen = Math.max(a.adminSeen, top));
        Map<String, Object> data = page(conv, r.i("page"), 20, "list");
        data.put("list", ((List<?>) data.get("list")).stream().map(o -> chatRow((Msg) o, a.to)).collect(Collectors.toList()));
        data.put("bottomTips", auditText(a));
        data.put("isCreateUser", 0);
        return data;
    }

    Object judge(Req r) {
        r.admin();
        Audit a = audit(r.i("id"));
        int status = r.i("status");
        if (a.status != 0) {
            throw new Fail(1, "该申诉已处理");
        }
        if (status != 1 && status != 2) {
            throw new Fail(1, "请选择判定结果");
        }
        a.status = status;
        a.message = r.s("message");
        Job j = jobs.get(a.jobId);
        JobDo d = dos.get(a.jobDoId);
        if (a.type == 2 && d != null && d.status == 5) {
            if (status == 2) {
                passDo(d);
            } else {
                d.status = 7;
            }
        }
        int loser = status == 1 ? (d == null ? a.to : d.userId) : (j == null ? a.to : j.userId);
        if (users.containsKey(loser)) {
            addCredit(users.get(loser), credit().get("judgeLose").getAsInt(), "判定败诉：" + (j == null ? "" : j.jobTitle));
        }
        r.msg = "判定完成";
        return null;
    }

    Object adminJobList(Req r) {
        r.admin();
        int tab = r.i("status");
        Set<Integer> statuses = tab == 0 ? Set.of(0) : tab == 1 ? Set.of(1) : Set.of(2, 3, 4, 5);
        List<Object> list = jobs.values().stream().filter(j -> statuses.contains(j.status))
                .sorted(Comparator.comparing((Job j) -> -j.id)).map(this::publishRow).collect(Collectors.toList());
        return page(list, r.i("page"), 10, "list");
    }

    Object adminReject(Req r) {
        r.admin();
        Job j = job(r.i("id"));
        if (r.s("reason").isEmpty()) {
            throw new Fail(1, "内容不能为空");
        }
        if (j.status != 1) {
            throw new Fail(1, "只有待审核的悬赏可以拒绝");
        }
        j.status = 5;
        j.reason = r.s("reason");
        r.msg = "已拒绝";
        return null;
    }

    Object userList(Req r) {
        r.admin();
        String keyword = r.s("keyword");
        LocalDate monthStart = clock().toLocalDate().withDayOfMonth(1);
        long since = monthStart.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<Object> list = new ArrayList<>();
        for (User u : users.values()) {
            if (!keyword.isEmpty() && !(u.nickname.contains(keyword) || u.phone.contains(keyword) || u.code.equalsIgnoreCase(keyword)
                    || String.valueOf(u.id).equals(keyword))) {
                continue;
            }
            long totalBonus = divides.stream().filter(d -> d.userId == u.id).mapToLong(d -> d.cents).sum();
            long monthBonus = divides.stream().filter(d -> d.userId == u.id && d.time >= since).mapToLong(d -> d.cents).sum();
            long jobIn = ledger.stream().filter(e -> e.userId == u.id && e.type == 1 && e.cents > 0).mapToLong(e -> e.cents).sum();
            list.add(m("id", u.id, "phone", u.phone, "invitationCode", u.code, "creditScore", String.valueOf(u.credit), "avatar", u.avatar,
                    "nickname", u.nickname, "status", u.status, "gradeOneInviteCount", invitees(u, 1).size(),
                    "gradeTwoInviteCount", invitees(u, 2).size(), "gradeThreeInviteCount", invitees(u, 3).size(),
                    "monthInviteNum", invitees(u, 1).stream().filter(x -> x.createdAt >= since).count(),
                    "totalBonus", yuan(totalBonus), "monthBonus", yuan(monthBonus), "totalRecommendCashIn", yuan(totalBonus),
                    "jobTotalCashIn", yuan(jobIn), "recommendCash", yuan(u.cash[2]), "jobCash", yuan(u.cash[1]),
                    "investCash", yuan(u.cash[3]), "bailCash", yuan(u.cash[4]), "memberGrade", memberGrade(u),
                    "memberExpireDate", memberGrade(u) > 0 ? time(u.memberUntil).substring(0, 10) : ""));
        }
        return page(list, r.i("page"), 20, "list");
    }

    Object setUserStatus(Req r, int status) {
        User me = r.admin();
        User u = user(r.i("userId"));
        if (u.id == me.id) {
            throw new Fail(1, "不能封禁自己");
        }
        u.status = status;
        r.msg = status == 2 ? "已封禁" : "已解禁";
        return null;
    }

    Object adminCash(Req r) {
        r.admin();
        User u = user(r.i("userId"));
        long amount = cents(r.s("cash"));
        if (amount <= 0) {
            throw new Fail(1, "请输入正确的金额");
        }
        u.cash[3] += amount;
        ledger(u, 3, "后台充值", amount, "已到账");
        r.msg = "充值成功";
        return null;
    }

    // ---------------------------------------------------------------- upgrade, newbie tasks, share, misc

    static int[] versionParts(String version) {
        return Arrays.stream(version.split("\\.")).mapToInt(Integer::parseInt).toArray();
    }

    /** Offers a newer version only when the system property backend.upgrade.version names one. */
    Object upgrade(Req r) {
        String version = System.getProperty("backend.upgrade.version", APP_VERSION);
        boolean newer = Arrays.compare(versionParts(version), versionParts(APP_VERSION)) > 0;
        return m("is_need_upgrade", newer ? 1 : 0, "version", version,
                "description", System.getProperty("backend.upgrade.description", newer ? "发现新版本 " + version : ""),
                "apk_url", newer ? base + "/apk/earn-" + version + ".apk" : "");
    }

    Object newbieTasks(Req r) {
        JsonObject newbie = seed.getAsJsonObject("newbie");
        List<Object> groups = new ArrayList<>();
        for (JsonElement g : newbie.getAsJsonArray("groups")) {
            List<Object> tasks = new ArrayList<>();
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("task")) {
                JsonObject o = t.getAsJsonObject();
                int id = o.get("id").getAsInt();
                tasks.add(m("id", id, "index", o.get("index").getAsInt(), "title", o.get("title").getAsString(),
                        "description", o.get("description").getAsString() + "，奖励" + o.get("reward").getAsString() + "元",
                        "status", r.user == null ? 0 : r.user.newbie[id]));
            }
            groups.add(m("name", g.getAsJsonObject().get("name").getAsString(), "task", tasks));
        }
        return m("taskList", groups, "upFronts", newbie.get("upFronts"));
    }

    JsonObject newbieTask(int id) {
        for (JsonElement g : seed.getAsJsonObject("newbie").getAsJsonArray("groups")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("task")) {
                if (t.getAsJsonObject().get("id").getAsInt() == id) {
                    return t.getAsJsonObject();
                }
            }
        }
        throw new Fail(1, "任务不存在");
    }

    Object newbieDone(Req r) {
        User me = r.me();
        int id = r.i("task_id");
        newbieTask(id);
        if (id != 1) {
            throw new Fail(1, "该任务完成后自动更新");
        }
        if (me.newbie[id] == 0) {
            me.newbie[id] = 1;
        }
        r.msg = "任务已完成";
        return null;
    }

    Object newbieFetch(Req r) {
        User me = r.me();
        int id = r.i("task_id");
        JsonObject task = newbieTask(id);
        if (me.newbie[id] != 1) {
            throw new Fail(1, me.newbie[id] == 2 ? "奖励已领取" : "任务还未完成");
        }
        me.newbie[id] = 2;
        long reward = cents(task.get("reward").getAsString());
        me.cash[1] += reward;
        ledger(me, 1, "新手奖励：" + task.get("title").getAsString(), reward, "已到账");
        r.msg = "领取成功，获得" + yuan(reward) + "元";
        return null;
    }

    Object share(Req r) {
        JsonObject share = seed.getAsJsonObject("share");
        String url = share.get("url").getAsString() + (r.user == null ? "" : "?code=" + r.user.code);
        return m("url", url, "title", share.get("title").getAsString(), "description", share.get("description").getAsString(),
                "img_url", share.get("img_url").getAsString());
    }

    Object qrcode(Req r) {
        User me = r.me();
        JsonObject qr = seed.getAsJsonObject("qrcode");
        return m("qrcodeImgUrl", base + "/img/qr-invite-" + me.code + ".png", "bottomFont", qr.get("bottomFont").getAsString(),
                "nickname", me.nickname, "avatar", me.avatar, "title", qr.get("title").getAsString(), "money", qr.get("money").getAsString(),
                "invitationCode", me.code);
    }

    Object rank(Req r) {
        long since = clock().toLocalDate().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : users.values()) {
            long invites = invitees(u, 1).stream().filter(x -> x.createdAt >= since).count();
            long cash = divides.stream().filter(d -> d.userId == u.id && d.time >= since).mapToLong(d -> d.cents).sum();
            if (invites > 0 || cash > 0) {
                list.add(m("avatar", u.avatar, "nickname", u.nickname, "cash", num(cash), "inviteNum", invites));
            }
        }
        list.sort(Comparator.comparing((Map<String, Object> x) -> -((Long) x.get("inviteNum"))).thenComparing(x -> -((Double) x.get("cash"))));
        return list.subList(0, Math.min(20, list.size()));
    }

    Object feedback(Req r) {
        User me = r.me();
        if (r.s("contents").isEmpty()) {
            throw new Fail(1, "反馈内容不能为空");
        }
        feedback.add(me.id + ": " + r.s("contents"));
        r.msg = "提交成功";
        return null;
    }

    // ---------------------------------------------------------------- files

    /** Bytes for /img/*, /apk/* and /page/*: uploaded images, drawn placeholders for seed art and QR codes, the APK, plain pages. */
    byte[] file(String path) {
        String name = path.substring(path.indexOf('/', 1) + 1);
        if (path.startsWith("/img/")) {
            if (images.containsKey(name)) {
                return images.get(name);
            }
            return name.startsWith("u") ? null : picture(name);
        }
        if (path.startsWith("/apk/")) {
            return apk();
        }
        return ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A solid picture for seed art; for qr-* names a grid drawn from the text's hash (it only looks like a code). */
    static byte[] picture(String name) {
        int size = 84;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int hash = name.hashCode();
        Color color = new Color(0x40 + (hash & 0x7f), 0x40 + ((hash >> 8) & 0x7f), 0x40 + ((hash >> 16) & 0x7f));
        Random bits = new Random(hash);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean dark = !name.startsWith("qr-") || bits.nextBoolean();
                img.setRGB(x, y, dark ? color.getRGB() : Color.WHITE.getRGB());
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The APK named by system property backend.upgrade.apk, else a small archive standing for it. */
    static byte[] apk() {
        String file = System.getProperty("backend.upgrade.apk");
        try {
            if (file != null) {
                return Files.readAllBytes(Paths.get(file));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"com.zenrario.icoder\" versionName=\"" + System.getProperty("backend.upgrade.version", APP_VERSION) + "\"/>")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
