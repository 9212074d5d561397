/*
 * Stand-in for the recruitment backend that the app calls at ZqsAPI.BASE_URL (the real server
 * cannot be had). Serves every endpoint of ZqsAPI under /f/, computed from the requests over
 * in-memory state seeded from seed.json:
 * users and SMS codes (printed to the log), login, profile, authentication, jobs with paging and
 * filters, details, collections, applications, recommendations, published jobs, withdrawals, and
 * file uploads served back by GET under /files/; any other path gets 404. Every API answer is
 * HTTP 200 with {"code":..,"errMsg":"..","data":..}.
 * It speaks HTTPS as recruit-api.example, with the self-signed certificate in stand-in.p12
 * (password "standin"), and is reached as that host through the CONNECT proxy on the port that
 * start returns. Run in-process with start(0), or alone with main(port).
 */
package com.lantavel.dongfeng.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * All mutable state below is shared by the HTTP server's threads and guarded by this object's
 * monitor: handle locks it around counting and routing, and the public accessors and reset are
 * synchronized, so every private endpoint method assumes the lock is already held.
 */
public class RecruitServer {
    /**
     * Used twice: without its scheme it is the only host that tunnel accepts in a CONNECT, and
     * upload builds the returned file address from it.
     */
    public static final String HOST = "https://recruit-api.example";
    /** The password of the key store stand-in.p12 beside this class. */
    public static final String KEY_STORE_PASSWORD = "standin";
    /**
     * The radius around the lat/lon centre, as measured by metres, within which nearby keeps a
     * job.
     */
    private static final double NEARBY_RADIUS_METRES = 5000;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /**
     * Keyed by the record's id field and kept in insertion order; user looks up by login name by
     * scanning these values in that order.
     */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /**
     * Keyed "phone:type" and holding only the last code sent, so a new request for the same pair
     * replaces the old code; each code is removed once it is used.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    /**
     * Phone to a deadline in epoch milliseconds, set by forgotPassword and removed by a successful
     * updatePassword.
     */
    private final Map<String, Long> resetAllowedUntil = new HashMap<>();
    /**
     * A LinkedList so that publish can put new jobs first; this order is the order of every job
     * listing.
     */
    private final LinkedList<JsonObject> jobs = new LinkedList<>();
    /**
     * User id to job ids in the order they were collected; byIds reads them backwards so the
     * newest comes first.
     */
    private final Map<String, LinkedHashSet<String>> collections = new HashMap<>();
    /**
     * User id to viewed job ids; details moves a viewed id to the end, so the end is always the
     * latest view.
     */
    private final Map<String, LinkedHashSet<String>> browsed = new HashMap<>();
    /**
     * Entries "userId:jobId"; a set, so apply can reject a second application for the same pair.
     */
    private final Set<String> applications = new HashSet<>();
    private final List<JsonObject> recommendations = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private JsonArray areas;
    private JsonArray banks;
    private JsonArray carousel;
    private JsonElement version;
    /**
     * A fresh temporary directory per instance that holds seed images and uploads; reset rewrites
     * the seed images but leaves uploads in place.
     */
    private final Path files;
    private HttpsServer server;
    private ServerSocket proxy;
    /**
     * One counter for user ids, job ids and upload file names, so each gets its own number; reset
     * does not touch it, so ids stay distinct across resets.
     */
    private int nextId = 1000;
    /**
     * Counts every request under /f/, uploads included; GETs under /files/ are not counted.
     */
    private int requests;

    public RecruitServer() throws IOException {
        // The directory must exist before reset runs, because reset writes the seed images into
        // it.
        files = Files.createTempDirectory("recruit-files");
        reset();
    }

    /** Forgets every change and goes back to the seed data. */
    public synchronized void reset() throws IOException {
        JsonObject seed;
        // The seed is parsed anew on each call, so edits made to the stored records earlier cannot
        // leak back in.
        try (InputStream in = RecruitServer.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Everything is cleared before refilling; areas, banks, carousel and version are replaced
        // just below.
        users.clear();
        jobs.clear();
        smsCodes.clear();
        resetAllowedUntil.clear();
        collections.clear();
        browsed.clear();
        applications.clear();
        recommendations.clear();
        withdrawals.clear();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            // Each user is keyed by its seed id; if two seed users share an id, the later one
            // wins.
            users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement job : seed.getAsJsonArray("jobs")) {
            jobs.add(job.getAsJsonObject());
        }
        areas = seed.getAsJsonArray("areas");
        banks = seed.getAsJsonArray("banks");
        carousel = seed.getAsJsonArray("carousel");
        version = seed.get("version");
        // Every name listed under images gets the same placeholder bytes, so seed addresses under
        // /files/ resolve to a readable file.
        for (JsonElement name : seed.getAsJsonArray("images")) {
            Files.write(files.resolve(name.getAsString()), placeholderPng());
        }
    }

    /** Starts its proxy on 127.0.0.1 and the given port (0 = a free one); returns that port. */
    public int start(int port) throws Exception {
        // The HTTPS server listens on a free loopback port; clients do not reach it directly but
        // through the tunnel, which connects to server.getAddress().getPort().
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        // One context for "/" takes every path; handle sorts them. Any exception becomes a 500
        // whose body is the exception's text, and finally closes the exchange on every path.
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        // The proxy is bound to loopback with a backlog of 50; port 0 lets the system pick one,
        // which is why start returns getLocalPort.
        proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            // The loop ends when accept throws, which is what happens once stop closes the socket;
            // each client is tunnelled on its own thread so a long tunnel does not block new ones.
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    new Thread(() -> tunnel(client), "stand-in tunnel").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in proxy");
        // A daemon, so the accept thread alone does not keep the JVM running.
        accept.setDaemon(true);
        accept.start();
        return proxy.getLocalPort();
    }

    public void stop() throws IOException {
        // Requires start to have run first. Closing the proxy first ends the accept loop; stop(0)
        // then shuts the HTTPS server without waiting for exchanges in progress.
        proxy.close();
        server.stop(0);
    }

    /**
     * The same password opens the PKCS12 store and its key. No trust managers are given because
     * the server does not ask clients for certificates, and a null random means the default
     * source.
     */
    private static SSLContext sslContext() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = RecruitServer.class.getResourceAsStream("stand-in.p12")) {
            store.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, KEY_STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Joins a "CONNECT recruit-api.example:443" client to the HTTPS server; refuses anything else. */
    private void tunnel(Socket client) {
        // The socket is closed on every path, including the 403 reply and the end of the tunnel.
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            // The head is read one byte at a time so that nothing after the blank line is
            // consumed; a buffered read could swallow the first TLS bytes the client sends. A
            // stream that ends before the blank line is dropped without a reply.
            while (head.indexOf("\r\n\r\n") < 0) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            // The request must start exactly with the CONNECT line for the host taken from HOST on
            // port 443; another host, port or method gets 403 and the connection is closed.
            if (!head.toString().startsWith("CONNECT " + HOST.substring("https://".length()) + ":443 ")) {
                c.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            // The 200 goes out only after the local connection succeeds; if it fails, the
            // exception ends the tunnel and the client gets no reply.
            try (Socket upstream = new Socket("127.0.0.1", server.getAddress().getPort())) {
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // One thread copies server to client while this thread copies client to server;
                // the join keeps both sockets open until both directions have finished.
                Thread back = new Thread(() -> pipe(upstream, c), "stand-in tunnel back");
                back.start();
                pipe(c, upstream);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            // Copies until end of stream; each chunk is flushed at once so TLS records are not
            // held back.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            // Half-closes the other side so it sees end of stream while the reverse direction can
            // still run.
            to.shutdownOutput();
        } catch (IOException e) {
            // either side closed
        }
    }

    /** The last SMS code sent to a phone for a type (1 register, 2 change phone, 3 forgot password). */
    public synchronized String smsCode(String phone, int type) {
        // The key matches the one smsCode stores under; the result is null if no code was sent or
        // it has already been used.
        return smsCodes.get(phone + ":" + type);
    }

    /** How many API requests arrived so far. */
    public synchronized int requests() {
        return requests;
    }

    /** The version record that the version check answers with (as the backend's admin would publish it). */
    public synchronized JsonObject version() {
        // The live seed object is returned, not a copy, so changes made to it show in later
        // version checks.
        return version.getAsJsonObject();
    }

    /** A user's stored record, by login name (as the backend's own admin would read it). */
    public synchronized JsonObject user(String loginName) {
        // A linear scan in insertion order; the first match wins. The live record is returned, so
        // callers such as updatePassword and updateMobile change the stored user directly.
        for (JsonObject user : users.values()) {
            if (loginName.equals(str(user, "userLoginName"))) {
                return user;
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        // Without an argument the proxy takes port 8080; a non-numeric argument throws.
        int port = new RecruitServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("recruit stand-in: HTTPS proxy on 127.0.0.1:" + port);
    }

    // ------------------------------------------------------------------ transport

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
            // Every slash is removed from the rest of the path, so "/files/a/b.png" looks for
            // "ab.png" directly in the files directory.
            Path file = files.resolve(path.substring("/files/".length()).replace("/", ""));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        // Anything else gets an empty 404, including non-GET requests under /files/, since
        // "/files/" does not start with "/f/".
        if (!path.startsWith("/f/")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        // The body is read before taking the lock, so a slow upload does not hold up other
        // requests.
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String endpoint = path.substring("/f/".length());
        JsonObject answer;
        synchronized (this) {
            requests++;
            // Any multipart body under /f/ is taken as an upload whatever the endpoint, and it
            // skips the token check.
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                answer = upload(body, contentType);
            } else {
                // Parameters come from the body only; a query string in the address is ignored.
                Map<String, String> p = parseForm(new String(body, StandardCharsets.UTF_8));
                checkToken(endpoint, p);
                answer = route(endpoint, p);
            }
        }
        // Failures are also HTTP 200; only the code in the JSON tells success (1) from failure
        // (-1).
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpExchange there is no body, so the body stream is only opened
        // when there are bytes to write.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Keys and values are URL-decoded, so "+" becomes a space. A pair without "=" gets an empty
     * value, and a repeated key keeps its last value: "a=1&b&a=2" gives {a=2, b=""}.
     */
    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    /** Logs a request whose token does not match the values it carries; the request is still served. */
    private void checkToken(String endpoint, Map<String, String> p) {
        // The expected token is the MD5 hex of the other values joined by "&" in ascending key
        // order, with mappostion also left out for recommendFriends. For {userId=u1, pageNo=1,
        // token=...} it is md5("1&u1"), since "pageNo" sorts before "userId"; empty values still
        // add an empty segment.
        TreeMap<String, String> sorted = new TreeMap<>(p);
        String token = sorted.remove("token");
        if (endpoint.endsWith("recommendFriends")) {
            sorted.remove("mappostion");
        }
        if (token == null || !token.equals(md5(String.join("&", sorted.values())))) {
            System.out.println("[recruit stand-in] unsigned or mis-signed request to " + endpoint);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Each digest byte is masked to 0..255 and written as two lowercase hex digits, giving
            // 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ answers

    private static JsonObject answer(int code, String errMsg, Object data, Gson gson) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("errMsg", errMsg);
        // A null becomes JSON null and a JsonElement is added as it is, so ok with banks sends the
        // stored array itself. Anything else goes through Gson, so an upload address becomes a
        // JSON string.
        answer.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return answer;
    }

    /**
     * Code 1 means success; fail uses -1, and toggleCollection answers 4 when it removes a
     * collection.
     */
    private JsonObject ok(String errMsg, Object data) {
        return answer(1, errMsg, data, gson);
    }

    private JsonObject fail(String errMsg) {
        return answer(-1, errMsg, null, gson);
    }

    private static JsonObject copy(JsonObject object) {
        // A deep copy made by serialising and parsing again, so removing the password or adding
        // distance or conllection never touches the stored record.
        return new JsonParser().parse(object.toString()).getAsJsonObject();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // A missing key or a JSON null gives "", so callers can compare with equals without
        // checking for null.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * Returns the first name with a non-empty value, never null: with smsCode="" and
     * code="123456", param(p, "smsCode", "code") gives "123456".
     */
    private static String param(Map<String, String> p, String... names) {
        for (String name : names) {
            String value = p.get(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static int intParam(Map<String, String> p, String name, int fallback) {
        try {
            // A missing, empty or non-integer value gives the fallback: pageNo=abc reads as 1.
            return Integer.parseInt(param(p, name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Pages start at 1, and both values are raised to at least 1. For 25 rows and pageSize 10,
     * page 2 holds rows 10..19, page 3 holds rows 20..24, and page 4 gives an empty array. Rows
     * are added by reference, not copied.
     */
    private JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        int pageNo = Math.max(1, intParam(p, "pageNo", 1));
        int pageSize = Math.max(1, intParam(p, "pageSize", 10));
        JsonArray array = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            array.add(rows.get(i));
        }
        return array;
    }

    // ------------------------------------------------------------------ endpoints

    private JsonObject route(String endpoint, Map<String, String> p) {
        // The endpoint is the path after /f/ and must match exactly; two mobile paths share one
        // handler, and so do the two detail paths.
        switch (endpoint) {
            case "zqUserInterface/smsCode": return smsCode(p);
            case "zqUserInterface/forgotPassword": return forgotPassword(p);
            case "zqUserInterface/userRegister": return register(p);
            case "zqUserInterface/userLogin": return login(p);
            // Logging out only checks that the user exists; no state changes.
            case "zqUserInterface/loginout": return users.containsKey(param(p, "userId")) ? ok("退出成功", null) : fail("用户不存在");
            case "zqUserInterface/userMessage": return userMessage(p);
            case "zqUserInterface/updateUserDatetile": return updateProfile(p);
            case "zqUserInterface/updateUserPassword": return updatePassword(p);
            case "UserInterface/userUpdateMobile":
            case "zqUserInterface/userUpdateMobile": return updateMobile(p);
            case "zqUserInterface/allbank": return ok("获取成功", banks);
            case "zqUserInterface/userAuthentication": return authInfo(p);
            case "zqUserInterface/bankArea": return authenticate(p);
            case "zqUserInterface/withdrawals": return withdraw(p);
            case "common/figure": return ok("获取成功", carousel);
            case "common/versioncheck": return ok("获取成功", version);
            case "area/arealist": return ok("获取成功", areas);
            case "zqPositionIntereface/positionlist": return jobList(p);
            // With neither companyid nor companyId sent, the wanted value is "", so only jobs with
            // no companyid match.
            case "zqPositionIntereface/enterprisesRecruiting": return ok("获取成功", page(select(j -> str(j, "companyid").equals(param(p, "companyid", "companyId"))), p));
            case "zqPositionIntereface/positionDetails":
            case "zqPositionIntereface/myPositionDetails": return details(p);
            case "zqPositionIntereface/nearbyPosisiton": return nearby(p);
            // Most recently viewed first, because byIds reads the history backwards; a user with
            // no history gets an empty page.
            case "zqPositionIntereface/browsePosition": return ok("获取成功", page(byIds(browsed.get(param(p, "userId"))), p));
            case "zqPositionIntereface/applyposition": return apply(p);
            case "zqPositionIntereface/recommendFriends": return recommend(p);
            case "zqPositionIntereface/myRecommend": return myRecommend(p);
            // An empty userId returns nothing, even though jobs without an ownerId would otherwise
            // match "".
            case "zqPositionIntereface/myPoisiton": return ok("获取成功", page(select(j -> str(j, "ownerId").equals(param(p, "userId")) && !param(p, "userId").isEmpty()), p));
            case "zqPositionIntereface/createOrUpdatePosition": return publish(p);
            case "zqPositionIntereface/deletePosition": return deleteJob(p);
            case "zqConllectionInterface/userConllection": return toggleCollection(p);
            case "zqConllectionInterface/myConllection": return ok("获取成功", page(byIds(collections.get(param(p, "userId"))), p));
            default: return fail("接口不存在: " + endpoint);
        }
    }

    private JsonObject smsCode(Map<String, String> p) {
        String phone = param(p, "loginName", "mobile", "phone");
        int type = intParam(p, "type", 0);
        // The number must be eleven digits starting with 1. Types 1 and 2 need an unregistered
        // number and type 3 a registered one; any other type, including a missing one (0), is not
        // checked and still gets a code under that type.
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式错误");
        }
        if ((type == 1 || type == 2) && user(phone) != null) {
            return fail("该手机号已注册");
        }
        if (type == 3 && user(phone) == null) {
            return fail("该手机号未注册");
        }
        // Six digits with leading zeros, so 4821 is sent as "004821"; it replaces any earlier code
        // for the same phone and type.
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(phone + ":" + type, code);
        System.out.println("[recruit stand-in] SMS code for " + phone + " (type " + type + "): " + code);
        return ok("验证码已发送", null);
    }

    private boolean codeMatches(String phone, int type, String code) {
        // An empty code never matches. Only the latest code for phone:type is compared, and codes
        // have no time limit.
        return !code.isEmpty() && code.equals(smsCodes.get(phone + ":" + type));
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        String phone = param(p, "loginName");
        if (!codeMatches(phone, 3, param(p, "smsCode", "code"))) {
            return fail("验证码错误");
        }
        // The type-3 code is used up here and opens a 600000 ms (10 × 60 × 1000) window for
        // updatePassword.
        smsCodes.remove(phone + ":3");
        resetAllowedUntil.put(phone, System.currentTimeMillis() + 10 * 60 * 1000);
        return ok("验证成功", null);
    }

    private JsonObject register(Map<String, String> p) {
        String phone = param(p, "loginName");
        // A registered number is refused before the code is checked. The number's format is not
        // checked again here, but a type-1 code only exists for a number that passed smsCode's
        // format check.
        if (user(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!codeMatches(phone, 1, param(p, "code", "smsCode"))) {
            return fail("验证码错误");
        }
        smsCodes.remove(phone + ":1");
        JsonObject user = new JsonObject();
        // New users start with sex "0", balance "0.00" and authentication "-1"; authenticate later
        // sets "0", which withdraw requires.
        user.addProperty("id", "u" + (nextId++));
        user.addProperty("userLoginName", phone);
        user.addProperty("userName", param(p, "userName"));
        user.addProperty("userLoginPassword", param(p, "loginPassword"));
        user.addProperty("userSex", "0");
        user.addProperty("userMoney", "0.00");
        user.addProperty("userAuthentication", "-1");
        users.put(user.get("id").getAsString(), user);
        return ok("注册成功", publicUser(user));
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = copy(user);
        // Every copy sent to the app has the password removed.
        copy.remove("userLoginPassword");
        return copy;
    }

    private JsonObject login(Map<String, String> p) {
        JsonObject user = user(param(p, "loginName"));
        // An unknown name and a wrong password give the same failure.
        if (user == null || !str(user, "userLoginPassword").equals(param(p, "loginPassword"))) {
            return fail("账号或密码错误");
        }
        return ok("登录成功", publicUser(user));
    }

    private JsonObject userMessage(Map<String, String> p) {
        JsonObject user = users.get(param(p, "userId"));
        return user == null ? fail("用户不存在") : ok("获取成功", publicUser(user));
    }

    private JsonObject updateProfile(Map<String, String> p) {
        JsonObject user = users.get(param(p, "userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        // Every field is overwritten, and a missing parameter becomes "", so the app must send the
        // whole profile. The userAge parameter holds the birth date, which is stored as userBirth
        // while userAge gets the computed years.
        String birth = param(p, "userAge");
        user.addProperty("userName", param(p, "userName"));
        user.addProperty("userBirth", birth);
        user.addProperty("userAge", age(birth));
        user.addProperty("userPresentAddress", param(p, "userAddress"));
        user.addProperty("userIncumbency", param(p, "userIncumbency"));
        user.addProperty("userEducation", param(p, "userEducation"));
        user.addProperty("userSalaryExpectation", param(p, "salaryExpectation"));
        user.addProperty("userDesiredWorkplace", param(p, "desiredWorkplace"));
        user.addProperty("userWorkExperience", param(p, "workExperience"));
        user.addProperty("userLogo", param(p, "userLogo"));
        user.addProperty("userSex", param(p, "userSex"));
        return ok("修改成功", null);
    }

    private static String age(String birth) {
        try {
            Calendar born = Calendar.getInstance();
            // The pattern accepts a day of one or two digits. If today's day of the year comes
            // before the birthday's, one year is taken off; a future date gives "0" and an
            // unparseable one gives "".
            born.setTime(new SimpleDateFormat("yyyy-MM-d", Locale.US).parse(birth));
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
                years--;
            }
            return String.valueOf(Math.max(0, years));
        } catch (Exception e) {
            return "";
        }
    }

    private JsonObject updatePassword(Map<String, String> p) {
        String phone = param(p, "loginName");
        Long until = resetAllowedUntil.get(phone);
        JsonObject user = user(phone);
        // A reset needs a forgotPassword verification less than ten minutes old; success removes
        // the window, so each verification allows one reset.
        if (user == null || until == null || until < System.currentTimeMillis()) {
            return fail("请先验证手机号");
        }
        resetAllowedUntil.remove(phone);
        user.addProperty("userLoginPassword", param(p, "loginPassword"));
        return ok("密码重置成功", null);
    }

    private JsonObject updateMobile(Map<String, String> p) {
        JsonObject user = user(param(p, "loginName"));
        String newPhone = param(p, "newloginName");
        if (user == null) {
            return fail("原手机号错误");
        }
        // The code must be a type-2 code sent to the new number, and smsCode only sends those to
        // numbers that are not registered. Only the login name changes, because users are keyed by
        // id.
        if (!codeMatches(newPhone, 2, param(p, "smsCode", "code"))) {
            return fail("验证码错误");
        }
        smsCodes.remove(newPhone + ":2");
        user.addProperty("userLoginName", newPhone);
        return ok("手机号修改成功", null);
    }

    private JsonObject authInfo(Map<String, String> p) {
        JsonObject user = users.get(param(p, "userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject info = new JsonObject();
        // Missing fields come back as "". Names differ from what authenticate reads: idNumber is
        // stored as userCard and bankCode as bankNumber.
        for (String key : new String[]{"id", "userCard", "bankNumber", "bank", "bankArea", "frontCard", "reverseCard"}) {
            info.addProperty(key, str(user, key));
        }
        info.addProperty("userName", str(user, "realName"));
        return ok("获取成功", info);
    }

    private JsonObject authenticate(Map<String, String> p) {
        JsonObject user = users.get(param(p, "userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        user.addProperty("realName", param(p, "realName"));
        user.addProperty("userCard", param(p, "idNumber"));
        user.addProperty("frontCard", param(p, "frontCard"));
        user.addProperty("reverseCard", param(p, "reverseCard"));
        user.addProperty("bankNumber", param(p, "bankCode"));
        user.addProperty("bankArea", param(p, "bankArea"));
        user.addProperty("bank", param(p, "bank"));
        // Submitting marks the user as authenticated ("0") at once, which is the state withdraw
        // requires.
        user.addProperty("userAuthentication", "0");
        return ok("认证提交成功", null);
    }

    private JsonObject withdraw(Map<String, String> p) {
        JsonObject user = users.get(param(p, "userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (!"0".equals(str(user, "userAuthentication"))) {
            return fail("用户未认证");
        }
        double money;
        try {
            money = Double.parseDouble(param(p, "money"));
        } catch (NumberFormatException e) {
            return fail("提现金额错误");
        }
        // A missing balance counts as 0. Example: a balance of "100.00" and money "30.5" leave
        // "69.50"; money above the balance, zero or a negative amount is refused.
        double balance = Double.parseDouble(str(user, "userMoney").isEmpty() ? "0" : str(user, "userMoney"));
        if (money <= 0) {
            return fail("提现金额错误");
        }
        if (money > balance) {
            return fail("余额不足");
        }
        user.addProperty("userMoney", String.format(Locale.US, "%.2f", balance - money));
        JsonObject record = new JsonObject();
        record.addProperty("userId", str(user, "id"));
        record.addProperty("money", money);
        record.addProperty("bankid", param(p, "bankid"));
        withdrawals.add(record);
        return ok("提现申请已提交", null);
    }

    private List<JsonObject> select(Predicate<JsonObject> filter) {
        // Returns the live job records in list order, so newly published jobs come first.
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : jobs) {
            if (filter.test(job)) {
                rows.add(job);
            }
        }
        return rows;
    }

    /**
     * Ids are read backwards so the one added last comes first; ids whose job was deleted are
     * skipped but stay in the set.
     */
    private List<JsonObject> byIds(Set<String> ids) {
        List<JsonObject> rows = new ArrayList<>();
        if (ids != null) {
            List<String> newestFirst = new ArrayList<>(ids);
            for (int i = newestFirst.size() - 1; i >= 0; i--) {
                JsonObject job = job(newestFirst.get(i));
                if (job != null) {
                    rows.add(job);
                }
            }
        }
        return rows;
    }

    /**
     * A linear scan by id string; null if the job is unknown or was deleted.
     */
    private JsonObject job(String id) {
        for (JsonObject job : jobs) {
            if (str(job, "id").equals(id)) {
                return job;
            }
        }
        return null;
    }

    private JsonObject jobList(Map<String, String> p) {
        String type = param(p, "positionType");
        String area = param(p, "areaName", "area", "region");
        String keyword = param(p, "positionName", "companyName", "enterpriseName", "keyword");
        // The three filters are combined with AND and an empty value turns its filter off. "全部"
        // also matches every area, the area matches part of the region, and the keyword matches
        // part of the position name or the company name.
        return ok("获取成功", page(select(j -> (type.isEmpty() || str(j, "positionType").equals(type))
                && (area.isEmpty() || "全部".equals(area) || str(j, "region").contains(area))
                && (keyword.isEmpty() || str(j, "positionName").contains(keyword) || str(j, "companyName").contains(keyword))), p));
    }

    private JsonObject details(Map<String, String> p) {
        String userId = param(p, "userId");
        JsonObject job = job(param(p, "positionId", "positionid"));
        if (job == null) {
            return fail("职位不存在");
        }
        // A view is recorded only when a userId is sent; removing and adding again moves the id to
        // the end of the history.
        if (!userId.isEmpty()) {
            LinkedHashSet<String> history = browsed.computeIfAbsent(userId, k -> new LinkedHashSet<>());
            history.remove(str(job, "id"));
            history.add(str(job, "id"));
        }
        JsonObject row = copy(job);
        Set<String> collected = collections.get(userId);
        // The conllection flag goes on a copy, and the single row is wrapped in an array.
        row.addProperty("conllection", collected != null && collected.contains(str(job, "id")) ? 1 : 0);
        JsonArray array = new JsonArray();
        array.add(row);
        return ok("获取成功", array);
    }

    private JsonObject nearby(Map<String, String> p) {
        // Two points are used: lon/lat is the centre for the 5 km filter, while
        // geographicalPositionx/y (longitude, latitude) is the device that distances are measured
        // from. A missing coordinate counts as 0.
        double deviceLon = number(p, "geographicalPositionx");
        double deviceLat = number(p, "geographicalPositiony");
        double centreLon = number(p, "lon");
        double centreLat = number(p, "lat");
        String company = param(p, "enterpriseName");
        List<JsonObject> rows = new ArrayList<>();
        // Jobs without a companyid or a latitude are skipped, so jobs added by publish, which
        // never get a companyid, never appear here.
        for (JsonObject job : select(j -> !str(j, "companyid").isEmpty() && !str(j, "latitude").isEmpty()
                && (company.isEmpty() || str(j, "companyName").contains(company)))) {
            double lat = Double.parseDouble(str(job, "latitude"));
            double lon = Double.parseDouble(str(job, "longitude"));
            if (metres(centreLat, centreLon, lat, lon) <= NEARBY_RADIUS_METRES) {
                JsonObject row = copy(job);
                row.addProperty("distance", String.valueOf(Math.round(metres(deviceLat, deviceLon, lat, lon))));
                rows.add(row);
            }
        }
        // Distances are parsed back to numbers for sorting, so "900" comes before "1200" even
        // though it would sort after it as text.
        rows.sort((a, b) -> Long.compare(Long.parseLong(str(a, "distance")), Long.parseLong(str(b, "distance"))));
        return ok("获取成功", page(rows, p));
    }

    private static double number(Map<String, String> p, String name) {
        try {
            return Double.parseDouble(param(p, name));
        } catch (NumberFormatException e) {
            // A missing or non-numeric coordinate reads as 0.
            return 0;
        }
    }

    /**
     * The haversine great-circle distance on a sphere of radius 6371000 m: a latitude difference
     * of 0.01° gives 6371000 × 0.01 × π/180 ≈ 1112 m.
     */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject apply(Map<String, String> p) {
        String userId = param(p, "userId");
        String jobId = param(p, "positionId", "positionid");
        if (!users.containsKey(userId)) {
            return fail("请先登录");
        }
        if (job(jobId) == null) {
            return fail("职位不存在");
        }
        // Set.add returns false for a pair already present, which is what rejects a repeat
        // application.
        if (!applications.add(userId + ":" + jobId)) {
            return fail("您已申请过该职位");
        }
        return ok("申请成功", null);
    }

    private JsonObject recommend(Map<String, String> p) {
        String userId = param(p, "userId");
        JsonObject job = job(param(p, "positionId", "positionid"));
        if (!users.containsKey(userId) || job == null) {
            return fail("推荐失败");
        }
        // mappostion must be a JSON array of objects with friendsName and friendsMobile; anything
        // else throws, and the handler in start turns that into a 500.
        JsonArray friends = new JsonParser().parse(param(p, "mappostion")).getAsJsonArray();
        for (JsonElement friend : friends) {
            JsonObject row = new JsonObject();
            // Rows are only ever appended, so size + 1 numbers them 1, 2, 3 and so on. The reward
            // is copied from the job's recommendPrizes at the time of recommending.
            row.addProperty("id", recommendations.size() + 1);
            row.addProperty("userId", userId);
            row.addProperty("positionName", str(job, "positionName"));
            row.addProperty("friendsName", str(friend.getAsJsonObject(), "friendsName"));
            row.addProperty("friendsMobile", str(friend.getAsJsonObject(), "friendsMobile"));
            row.addProperty("recommendAmount", str(job, "recommendPrizes"));
            recommendations.add(row);
        }
        return ok("推荐成功", null);
    }

    private JsonObject myRecommend(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        // Reading backwards lists the user's newest recommendations first.
        for (int i = recommendations.size() - 1; i >= 0; i--) {
            if (str(recommendations.get(i), "userId").equals(param(p, "userId"))) {
                rows.add(recommendations.get(i));
            }
        }
        return ok("获取成功", page(rows, p));
    }

    private JsonObject publish(Map<String, String> p) {
        String userId = param(p, "userId");
        JsonObject user = users.get(userId);
        if (user == null) {
            return fail("请先登录");
        }
        String id = param(p, "positionid", "positionId");
        JsonObject job;
        // Without a positionid a new job is made with default fields and put first in the list;
        // with one, only the job's owner may edit it. Both paths then overwrite the fields below
        // from the request.
        if (id.isEmpty()) {
            job = new JsonObject();
            job.addProperty("id", "p" + (nextId++));
            job.addProperty("ownerId", userId);
            job.addProperty("positionType", "1");
            job.addProperty("positionState", "0");
            job.addProperty("recommendPrizes", "0");
            job.add("enterpriseImage", new JsonArray());
            job.add("labelList", new JsonArray());
            jobs.addFirst(job);
        } else {
            job = job(id);
            if (job == null || !str(job, "ownerId").equals(userId)) {
                return fail("无权修改该职位");
            }
        }
        job.addProperty("positionName", param(p, "positionName"));
        job.addProperty("settlementMode", param(p, "settlementMode"));
        // Settlement mode "3" stores an empty salary whatever money is sent.
        job.addProperty("salary", "3".equals(param(p, "settlementMode")) ? "" : param(p, "money"));
        job.addProperty("region", param(p, "region"));
        job.addProperty("recruitmentRequirements", param(p, "recruitmentReq"));
        job.addProperty("positionDetails", param(p, "positionDetails"));
        job.addProperty("workEnvironment", param(p, "workEnvironment"));
        job.addProperty("companyName", param(p, "contacts"));
        job.addProperty("telphone", param(p, "contactsInformation"));
        job.addProperty("startTime", param(p, "startTime"));
        job.addProperty("endTime", param(p, "endTime"));
        job.addProperty("longitude", param(p, "geographicalPositionx"));
        job.addProperty("latitude", param(p, "geographicalPositiony"));
        job.addProperty("userLogo", str(user, "userLogo"));
        job.addProperty("entryRemarks", "");
        job.addProperty("companyDetails", "");
        return ok("发布成功", null);
    }

    private JsonObject deleteJob(Map<String, String> p) {
        JsonObject job = job(param(p, "positionid", "positionId"));
        if (job == null || !str(job, "ownerId").equals(param(p, "userId"))) {
            return fail("无权删除该职位");
        }
        // Only the job is removed; its id stays in collections and browsing histories, where byIds
        // skips it.
        jobs.remove(job);
        return ok("删除成功", null);
    }

    private JsonObject toggleCollection(Map<String, String> p) {
        String userId = param(p, "userId");
        String jobId = param(p, "position", "positionId", "positionid");
        if (!users.containsKey(userId) || job(jobId) == null) {
            return fail("收藏失败");
        }
        LinkedHashSet<String> collected = collections.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        // The call toggles: the first call collects (code 1), the second removes (code 4), the
        // third collects again.
        if (collected.remove(jobId)) {
            return answer(4, "已取消收藏", null, gson);
        }
        collected.add(jobId);
        return ok("收藏成功", null);
    }

    private JsonObject upload(byte[] body, String contentType) throws IOException {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one character, so string indexes equal byte offsets and
        // copyOfRange can cut the raw bytes at them.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headerEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headerEnd);
        if (start < 0 || headerEnd < 0 || end < 0) {
            return fail("未收到文件");
        }
        // Only the first part is saved: its bytes run from the blank line after its headers to the
        // CRLF before the next boundary. It is named .png whatever it contains, and its address is
        // returned under HOST.
        String name = "u" + (nextId++) + ".png";
        Files.write(files.resolve(name), java.util.Arrays.copyOfRange(body, headerEnd + 4, end));
        return ok("上传成功", HOST + "/files/" + name);
    }

    private static byte[] placeholderPng() {
        // The same fixed bytes are decoded on each call and written for every seed image, which
        // /files/ serves as image/png.
        return java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    }
}
