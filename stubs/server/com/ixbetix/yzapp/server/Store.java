package com.ixbetix.yzapp.server;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The in-memory store of the stand-in for the app's backend: accounts, SMS codes, tokens, uploaded
 * files and every list the app fills, seeded from seed.json (beside this file) for the lists that the
 * app has no way to fill (communities, goods, topics, menus, regions, switches).
 */
final class Store {
    static final String FILES = "files/";
    static final String BUCKET = "yzapp-oss";
    private static final long DAY = 24L * 3600 * 1000;

    /** An account: its fields are sent as they are where the app reads a user. */
    static final class User {
        final String id;
        final Map<String, Object> data = new LinkedHashMap<>();
        /** The user's own lists by name: addresses, propertys, orders, cars … */
        final Map<String, List<Map<String, Object>>> lists = new HashMap<>();

        User(String id) {
            this.id = id;
        }

        String get(String key) {
            Object v = data.get(key);
            return v == null ? "" : String.valueOf(v);
        }

        List<Map<String, Object>> list(String name) {
            return lists.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    private static final class Session {
        final User user;
        long expires;
        long refreshExpires;

        Session(User user, long expires, long refreshExpires) {
            this.user = user;
            this.expires = expires;
            this.refreshExpires = refreshExpires;
        }
    }

    final Random random = new Random();
    Map<String, Object> seed;
    final Map<String, User> usersByMobile = new HashMap<>();
    final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The orders and bills a test paid, each with the time it was paid. */
    final Map<String, String> paid = new HashMap<>();
    /** Lists shared by all users (the feed, topics, goods …), copied from the seed and grown by requests. */
    final Map<String, List<Map<String, Object>>> shared = new HashMap<>();
    private long nextId = 1000;

    static Store seeded() {
        Store s = new Store();
        s.reset();
        return s;
    }

    synchronized void reset() {
        seed = StandInServer.GSON.fromJson(readSeed(), new TypeToken<Map<String, Object>>() {
        }.getType());
        usersByMobile.clear();
        usersById.clear();
        smsCodes.clear();
        sessions.clear();
        refreshTokens.clear();
        files.clear();
        paid.clear();
        shared.clear();
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof List) {
                List<Map<String, Object>> copy = new ArrayList<>();
                for (Object o : (List<?>) e.getValue()) {
                    if (o instanceof Map) copy.add(copy((Map<String, Object>) o));
                }
                shared.put(e.getKey(), copy);
            }
        }
        for (Map<String, Object> seedUser : shared("users")) {
            User u = user(str(seedUser.get("mobile")), true);
            for (Map.Entry<String, Object> e : seedUser.entrySet()) {
                if (e.getValue() instanceof List) u.list(e.getKey()).addAll((List<Map<String, Object>>) e.getValue());
                else u.data.put(e.getKey(), e.getValue());
            }
        }
        for (Map<String, Object> car : shared("parked")) {
            car.put("inTime", time(System.currentTimeMillis() - (long) Double.parseDouble(str(car.remove("parkedMinutes"))) * 60_000));
        }
        for (Map<String, Object> d : shared("dynamics")) {
            User author = usersByMobile.get(str(d.remove("author")));
            if (author != null) d.put("memberId", author.id);
        }
    }

    private static String readSeed() {
        try {
            String rel = "stubs/server/com/ixbetix/yzapp/server/seed.json";
            File f = new File(System.getProperty("user.dir"), rel);
            if (!f.exists()) {
                File classes = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                f = new File(classes.getParentFile().getParentFile(), rel);
            }
            if (f.exists()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json of the stand-in server not found", e);
        }
    }

    static Map<String, Object> copy(Map<String, Object> m) {
        return StandInServer.GSON.fromJson(StandInServer.GSON.toJson(m), new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    List<Map<String, Object>> shared(String name) {
        return shared.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> seedMap(String name) {
        Object v = seed.get(name);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    /** The first item of a list whose field equals value, or null. */
    static Map<String, Object> find(List<Map<String, Object>> list, String field, String value) {
        for (Map<String, Object> m : list) {
            if (value != null && value.equals(str(m.get(field)))) return m;
        }
        return null;
    }

    static String str(Object v) {
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    // ---- SMS codes ----

    /** Sends a new 6-digit code to a phone; null when one was sent less than 60 s ago. */
    String sendSms(String mobile) {
        Long last = smsTimes.get(mobile);
        if (last != null && System.currentTimeMillis() - last < 60_000 && smsCodes.containsKey(mobile)) return null;
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        smsTimes.put(mobile, System.currentTimeMillis());
        return code;
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when code is the one last sent to mobile within 5 minutes; the code is used up. */
    boolean useSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        Long at = smsTimes.get(mobile);
        if (sent == null || !sent.equals(code) || System.currentTimeMillis() - at > 5 * 60_000) return false;
        smsCodes.remove(mobile);
        return true;
    }

    // ---- accounts and tokens ----

    User user(String mobile, boolean create) {
        User u = usersByMobile.get(mobile);
        if (u == null && create) {
            u = new User(newId());
            u.data.put("userId", u.id);
            u.data.put("memberId", u.id);
            u.data.put("mobile", mobile);
            u.data.put("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            u.data.put("avatar", "");
            u.data.put("sex", 0);
            u.data.put("birthday", "");
            u.data.put("description", "");
            u.data.put("wxName", "");
            u.data.put("authRealName", "");
            u.data.put("authIdCard", "");
            u.data.put("talentStatus", 0);
            u.data.put("memberType", 0);
            u.data.put("honeyNumber", 0);
            u.data.put("honeyAccountId", "H" + u.id);
            u.data.put("createTime", now());
            for (Map<String, Object> c : shared("welcomeCoupons")) {
                Map<String, Object> mine = copy(c);
                long days = (long) Double.parseDouble(str(c.get("validDays")));
                mine.put("id", newId());
                mine.put("validBeginTime", now());
                mine.put("validEndTime", time(System.currentTimeMillis() + days * DAY));
                u.list("coupons").add(mine);
            }
            usersByMobile.put(mobile, u);
            usersById.put(u.id, u);
        }
        return u;
    }

    /** Issues a token pair for a user: the access token valid 7 days, the refresh token 30 days. */
    Map<String, Object> login(User u) {
        long now = System.currentTimeMillis();
        return issue(new Session(u, now + 7 * DAY, now + 30 * DAY));
    }

    private Map<String, Object> issue(Session s) {
        String access = "a" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        String refresh = "r" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(access, s);
        refreshTokens.put(refresh, s);
        Map<String, Object> e = loginEntity(s.user);
        e.put("accessToken", access);
        e.put("access_token", access);
        e.put("refreshToken", refresh);
        e.put("refresh_token", refresh);
        e.put("expiresTime", time(s.expires));
        e.put("refreshExpiresTime", time(s.refreshExpires));
        e.put("tokenType", "bearer");
        return e;
    }

    /** A second token for a logged-in user (the satoken that authlogin hands out), with the same lifetime. */
    String alias(String token) {
        Session s = sessions.get(token);
        String t = "s" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(t, s);
        return t;
    }

    Map<String, Object> loginEntity(User u) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("userId", u.id);
        e.put("mobile", u.get("mobile"));
        e.put("userName", u.get("nickName"));
        e.put("nickName", u.get("nickName"));
        e.put("avatar", u.get("avatar"));
        e.put("wxName", u.get("wxName"));
        e.put("honeyNumber", u.get("honeyNumber"));
        e.put("honeyAccountId", u.get("honeyAccountId"));
        e.put("balanceId", u.get("honeyAccountId"));
        return e;
    }

    synchronized User userByToken(String token) {
        Session s = sessions.get(token);
        return s == null || s.expires < System.currentTimeMillis() ? null : s.user;
    }

    /** New tokens for a refresh token that is still valid (the session's older tokens live on with it); null otherwise. */
    Map<String, Object> refresh(String refreshToken) {
        Session s = refreshTokens.remove(refreshToken);
        if (s == null || s.refreshExpires < System.currentTimeMillis()) return null;
        s.expires = System.currentTimeMillis() + 7 * DAY;
        return issue(s);
    }

    void logout(String token) {
        Session s = sessions.get(token);
        if (s != null) sessions.values().removeIf(x -> x == s);
        refreshTokens.values().removeIf(x -> x == s);
    }

    synchronized void expireTokens() {
        for (Session s : sessions.values()) s.expires = System.currentTimeMillis() - 1000;
    }

    // ---- files and payments ----

    /** Keeps an uploaded file and answers the link it is served at. */
    String putFile(String base, byte[] bytes, String name) {
        String id = newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "");
        files.put(id, bytes);
        return base + FILES + id;
    }

    /** Keeps an object put through the storage endpoint under its bucket path. */
    void putObject(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    byte[] file(String id) {
        return files.get(id);
    }

    synchronized void setPaid(String orderId) {
        paid.putIfAbsent(orderId, now());
    }

    boolean isPaid(String orderId) {
        return paid.containsKey(orderId);
    }
}
