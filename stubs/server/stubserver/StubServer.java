// Stand-in for the app's REST server and the Firebase realtime database REST store (see the class comment).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's REST server (the RetroInterface endpoints the app calls: OAuth token,
 * user, device, preference, driver, file, trip and command services) and for the Firebase realtime
 * database REST store (under /firebase/). Listens on 127.0.0.1 only and keeps its state in memory,
 * seeded from seed.json (system property stubserver.seed, default stubs/server/seed.json). Every
 * answer is computed from that state and the request: trip distances and times come from the trip
 * points, driver scores from the trip's alarms, a device's last position from its newest trip.
 * Access tokens (header "token") live stubserver.tokenSeconds seconds (default 3600).
 */
public class StubServer {

    private static StubServer running;

    /** Trips per page of tripservice/v1/trip/list. */
    private static final int PAGE_SIZE = 5;
    private static final String DOWNLOAD_PATH = "userdeviceservice/v1/driver/download-file/";
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private JsonArray users, devices, preferences, drivers, trips;
    private final JsonArray commands = new JsonArray();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private JsonObject firebase;
    /** access token -> {userId, expiry in epoch millis} */
    private final Map<String, long[]> accessTokens = new HashMap<>();
    /** refresh token -> userId */
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private long lastPushTime;
    private final int[] lastPushRandom = new int[12];

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8089);
        StubServer server = start(port, false);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.port() + "/ (Firebase store under /firebase/)");
    }

    /**
     * Starts the server once per JVM; later calls return the running instance. Its threads are
     * daemons, so the server does not keep a test or launcher JVM alive.
     */
    public static StubServer start(int port) throws IOException {
        return start(port, true);
    }

    private static synchronized StubServer start(int port, boolean daemon) throws IOException {
        if (running == null) {
            running = new StubServer(port, daemon);
        }
        return running;
    }

    private StubServer(int port, boolean daemon) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(http::start);
        starter.setDaemon(daemon);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Drops all state (tokens, uploads, commands, Firebase data) and reloads the seed file. */
    public synchronized void reset() throws IOException {
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject(); // lenient: the file opens with // comments
        }
        users = seed.getAsJsonArray("users");
        devices = seed.getAsJsonArray("devices");
        preferences = seed.getAsJsonArray("preferences");
        drivers = seed.getAsJsonArray("drivers");
        trips = seed.getAsJsonArray("trips");
        firebase = seed.has("firebase") ? seed.getAsJsonObject("firebase") : new JsonObject();
        files.clear();
        fileTypes.clear();
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            JsonObject file = f.getValue().getAsJsonObject();
            files.put(f.getKey(), Base64.getDecoder().decode(file.get("base64").getAsString()));
            fileTypes.put(f.getKey(), file.get("contentType").getAsString());
        }
        while (commands.size() > 0) {
            commands.remove(0);
        }
        accessTokens.clear();
        refreshTokens.clear();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Request {
        String method, path, host, contentType;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        String token;
        byte[] body;

        /** A parameter from the query string, else from a form-encoded body. */
        String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        JsonElement jsonBody() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        JsonObject jsonObject() {
            JsonElement e = jsonBody();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request r = new Request();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.token = ex.getRequestHeaders().getFirst("token");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                r.body = readAll(in);
            }
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            // The body's own shape decides, whatever its Content-Type says: a body that is not
            // JSON or multipart is read as form fields.
            if (!text.isEmpty() && !text.startsWith("{") && !text.startsWith("[")
                    && (r.contentType == null || !r.contentType.startsWith("multipart/"))) {
                r.form = parseForm(text);
            }
            synchronized (this) {
                reply = route(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = message(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply message(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return json(status, o);
    }

    private Reply oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return json(400, o);
    }

    /** Matches "a/{}/b" style patterns; returns the {} values, or null. */
    private static String[] match(String pattern, String path) {
        String[] p = pattern.split("/"), s = path.split("/");
        if (p.length != s.length) {
            return null;
        }
        List<String> vars = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("{}")) {
                vars.add(s[i]);
            } else if (!p[i].equals(s[i])) {
                return null;
            }
        }
        return vars.toArray(new String[0]);
    }

    // ---------------------------------------------------------------- routing

    private Reply route(Request r) throws IOException {
        String p = r.path, m = r.method;
        String[] v;

        if (p.equals("firebase") || p.startsWith("firebase/")) {
            return firebase(r);
        }
        // Calls made without an access token: sign-in and refresh, forgot password (before
        // sign-in), engine commands (engineCutOff sends no token) and file downloads (Glide
        // loads the driver images without headers).
        if (m.equals("POST") && p.equals("authservice/v1/oauth/token")) {
            return oauthToken(r);
        }
        if (m.equals("GET") && p.equals("userdeviceservice/v1/user/forgotpass")) {
            return forgotPassword(r);
        }
        if (m.equals("POST") && p.equals("api/commands")) {
            return command(r);
        }
        if (m.equals("GET") && (v = match(DOWNLOAD_PATH + "{}", p)) != null) {
            byte[] data = files.get(v[0]);
            return data == null ? message(404, "File not found.") : new Reply(200, fileTypes.get(v[0]), data);
        }

        Long userId = tokenUser(r.token);
        if (userId == null) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "invalid_token");
            o.addProperty("error_description", r.token == null || r.token.isEmpty() ? "Full authentication is required" : "Invalid or expired access token");
            return json(401, o);
        }

        if (m.equals("GET") && p.equals("userdeviceservice/v1/user/prefrence/list")) {
            return json(200, filter(preferences, "userId", asLong(r.param("userId"))));
        }
        if (m.equals("POST") && p.equals("userdeviceservice/v1/user/prefrence")) {
            return addPreference(r, userId);
        }
        if (m.equals("PUT") && (v = match("userdeviceservice/v1/user/changepassword/{}", p)) != null) {
            return changePassword(r, asLong(v[0]));
        }
        if (m.equals("GET") && (v = match("userdeviceservice/v1/user/{}", p)) != null) {
            return userProfile(asLong(v[0]));
        }
        if (m.equals("GET") && p.equals("userdeviceservice/v1/device/list")) {
            JsonArray list = new JsonArray();
            for (JsonElement d : filter(devices, "ownerId", asLong(r.param("userId")))) {
                list.add(deviceView(d.getAsJsonObject()));
            }
            return json(200, list);
        }
        if (m.equals("POST") && p.equals("userdeviceservice/v1/device")) {
            return addDevice(r, userId);
        }
        if (m.equals("PUT") && p.equals("userdeviceservice/v1/device")) {
            return updateDevice(r);
        }
        if (m.equals("DELETE") && (v = match("userdeviceservice/v1/device/{}", p)) != null) {
            return deleteDevice(asLong(v[0]), asLong(r.param("userId")));
        }
        if (m.equals("POST") && p.equals("userdeviceservice/v1/driver/details")) {
            return addDriver(r, userId);
        }
        if (m.equals("GET") && p.equals("userdeviceservice/v1/driver/details/list")) {
            return json(200, filter(drivers, "deviceId", asLong(r.param("deviceId"))));
        }
        if (m.equals("POST") && p.equals("userdeviceservice/v1/driver/upload-file")) {
            return upload(r);
        }
        if (m.equals("DELETE") && (v = match("userdeviceservice/v1/driver/delete-file/{}", p)) != null) {
            return files.remove(v[0]) == null ? message(404, "File not found.") : message(200, "File deleted.");
        }
        if (m.equals("GET") && (v = match("tripservice/v1/trip/list/{}/{}", p)) != null) {
            return tripList(r, asLong(v[0]), asLong(v[1]));
        }
        if (m.equals("GET") && (v = match("tripservice/v1/trip/alarm/{}/{}", p)) != null) {
            return tripAlarms(asLong(v[0]), asLong(v[1]), asLong(r.param("tripId")));
        }
        if (m.equals("GET") && (v = match("tripservice/v1/trip/{}/{}/{}", p)) != null) {
            JsonObject trip = findTrip(asLong(v[0]), asLong(v[1]), asLong(v[2]));
            return trip == null ? message(404, "Trip not found") : json(200, tripView(trip));
        }
        return message(404, "No endpoint " + m + " /" + p);
    }

    // ---------------------------------------------------------------- auth and users

    private Reply oauthToken(Request r) {
        String grant = r.param("grant_type");
        Long userId;
        String refresh;
        if ("password".equals(grant)) {
            JsonObject user = userByName(r.param("username"));
            if (user == null || !user.get("password").getAsString().equals(r.param("password"))) {
                return oauthError("invalid_grant", "Bad credentials");
            }
            userId = user.get("id").getAsLong();
            refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, userId);
        } else if ("refresh_token".equals(grant)) {
            refresh = r.param("refresh_token");
            userId = refresh == null ? null : refreshTokens.get(refresh);
            if (userId == null) {
                return oauthError("invalid_grant", "Invalid refresh token: " + refresh);
            }
        } else {
            return oauthError("unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        long lifetime = Long.getLong("stubserver.tokenSeconds", 3600);
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, new long[]{userId, System.currentTimeMillis() + lifetime * 1000});
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", lifetime);
        o.addProperty("scope", "read write");
        o.addProperty("userId", userId);
        o.addProperty("username", userById(userId).get("username").getAsString());
        return json(200, o);
    }

    /** The user an unexpired access token belongs to, or null. */
    private Long tokenUser(String token) {
        long[] t = token == null ? null : accessTokens.get(token);
        if (t == null || System.currentTimeMillis() >= t[1]) {
            return null;
        }
        return t[0];
    }

    private JsonObject userByName(String username) {
        for (JsonElement u : users) {
            if (u.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username == null ? "" : username.trim())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userById(long id) {
        return byId(users, "id", id);
    }

    private Reply userProfile(long id) {
        JsonObject user = userById(id);
        if (user == null) {
            return message(404, "User not found");
        }
        JsonObject o = user.deepCopy();
        o.remove("password");
        return json(200, o);
    }

    private Reply forgotPassword(Request r) {
        String username = r.param("username");
        JsonObject user = userByName(username);
        if (user == null) {
            return message(404, "No account found for " + username);
        }
        return message(200, "Password reset instructions have been sent to " + user.get("username").getAsString());
    }

    /** Body: {"oldPassword": ..., "newPassword": ...}. */
    private Reply changePassword(Request r, long id) {
        JsonObject user = userById(id);
        if (user == null) {
            return message(404, "User not found");
        }
        JsonObject body = r.jsonObject();
        String oldPassword = body.has("oldPassword") ? body.get("oldPassword").getAsString() : "";
        String newPassword = body.has("newPassword") ? body.get("newPassword").getAsString() : "";
        if (!user.get("password").getAsString().equals(oldPassword)) {
            return message(400, "Old password is incorrect");
        }
        if (newPassword.isEmpty()) {
            return message(400, "New password is empty");
        }
        user.addProperty("password", newPassword);
        return message(200, "Password changed successfully");
    }

    private Reply addPreference(Request r, long tokenUser) {
        JsonObject pref = r.jsonObject().deepCopy();
        pref.addProperty("id", nextId(preferences, "id"));
        pref.addProperty("userId", pref.has("userId") ? asLong(pref.get("userId")) : tokenUser);
        preferences.add(pref);
        return json(200, pref);
    }

    // ---------------------------------------------------------------- devices and commands

    private Reply addDevice(Request r, long tokenUser) {
        JsonObject device = new JsonObject();
        for (String key : new String[]{"name", "uniqueId", "carMake", "carModel", "carType", "fuelType", "carImageUrl"}) {
            device.addProperty(key, "");
        }
        device.addProperty("hasDtc", false);
        device.addProperty("status", "offline");
        for (Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
            device.add(e.getKey(), e.getValue());
        }
        device.addProperty("id", nextId(devices, "id"));
        device.addProperty("ownerId", device.has("ownerId") ? asLong(device.get("ownerId")) : tokenUser);
        devices.add(device);
        return json(200, deviceView(device));
    }

    private Reply updateDevice(Request r) {
        JsonObject body = r.jsonObject();
        JsonObject device = body.has("id") ? byId(devices, "id", asLong(body.get("id"))) : null;
        if (device == null) {
            return message(404, "Device not found");
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id")) {
                device.add(e.getKey(), e.getKey().equals("ownerId") ? new JsonPrimitive(asLong(e.getValue())) : e.getValue());
            }
        }
        return json(200, deviceView(device));
    }

    private Reply deleteDevice(long deviceId, long userId) {
        JsonObject device = byId(devices, "id", deviceId);
        if (device == null || device.get("ownerId").getAsLong() != userId) {
            return message(404, "Device not found");
        }
        devices.remove(device);
        return message(200, "Device removed");
    }

    /** The stored device plus lastUpdate and lastGps: the last fix of the device's newest trip. */
    private JsonObject deviceView(JsonObject device) {
        JsonObject o = device.deepCopy();
        JsonObject last = null;
        for (JsonElement t : trips) {
            JsonObject trip = t.getAsJsonObject();
            if (trip.get("deviceId").getAsLong() == device.get("id").getAsLong()) {
                JsonArray points = trip.getAsJsonArray("points");
                JsonObject end = points.get(points.size() - 1).getAsJsonObject();
                if (last == null || time(end).isAfter(time(last))) {
                    last = end;
                }
            }
        }
        if (last == null) {
            o.add("lastUpdate", JsonNull.INSTANCE);
            o.add("lastGps", JsonNull.INSTANCE);
        } else {
            o.add("lastUpdate", last.get("fixTime"));
            JsonObject lastGps = new JsonObject();
            lastGps.add("lastgps", last.deepCopy());
            o.add("lastGps", lastGps);
        }
        return o;
    }

    /** Records a command (form fields or JSON deviceId, type) for a device and answers it. */
    private Reply command(Request r) {
        String deviceId = r.param("deviceId"), type = r.param("type");
        if (deviceId == null && r.form.isEmpty()) {
            JsonObject body = r.jsonObject();
            deviceId = body.has("deviceId") ? body.get("deviceId").getAsString() : null;
            type = body.has("type") ? body.get("type").getAsString() : null;
        }
        if (deviceId == null || byId(devices, "id", asLong(deviceId)) == null) {
            return message(400, "Unknown device " + deviceId);
        }
        if (type == null || type.isEmpty()) {
            return message(400, "Command type is missing");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", commands.size() + 1);
        c.addProperty("deviceId", asLong(deviceId));
        c.addProperty("type", type);
        c.add("attributes", new JsonObject());
        c.addProperty("sentTime", Instant.now().toString());
        commands.add(c);
        return json(200, c);
    }

    // ---------------------------------------------------------------- drivers and files

    private Reply addDriver(Request r, long tokenUser) {
        JsonObject driver = new JsonObject();
        for (String key : new String[]{"name", "phone", "age", "address", "gender", "imageUrl", "licenceUrl", "panUrl"}) {
            driver.addProperty(key, "");
        }
        driver.addProperty("validated", false);
        for (Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
            driver.add(e.getKey(), e.getValue());
        }
        driver.addProperty("id", nextId(drivers, "id"));
        driver.addProperty("userId", driver.has("userId") ? asLong(driver.get("userId")) : tokenUser);
        driver.addProperty("deviceId", driver.has("deviceId") ? asLong(driver.get("deviceId")) : 0);
        drivers.add(driver);
        return json(200, driver);
    }

    /** Multipart part "file": stored under its (cleaned) file name; answers the download URL. */
    private Reply upload(Request r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            return message(400, "Expected a multipart body");
        }
        String boundary = ct.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String fileName = headerParam(headers, "filename");
            if (fileName != null && "file".equals(headerParam(headers, "name"))) {
                String name = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                if (name.isEmpty() || files.containsKey(name)) {
                    name = (files.size() + 1) + "-" + name;
                }
                files.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                String type = URLConnection.guessContentTypeFromName(name);
                fileTypes.put(name, type == null ? "application/octet-stream" : type);
                return message(200, "http://" + r.host + "/" + DOWNLOAD_PATH + name);
            }
            pos = next;
        }
        return message(400, "No file part in the request");
    }

    private static String headerParam(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- trips

    /**
     * The user's trips of a device, newest first, PAGE_SIZE a page. MyRewardFrag asks for pages
     * 2, 4, 6 ... unfiltered and 1, 3, 5 ... filtered (firstDate/lastDate in epoch millis on the
     * trip's start, 0 = open), so page n holds the trips of slice (n - 1) / 2.
     */
    private Reply tripList(Request r, long userId, long deviceId) {
        long first = r.param("firstDate") == null ? 0 : asLong(r.param("firstDate"));
        long last = r.param("lastDate") == null ? 0 : asLong(r.param("lastDate"));
        int page = r.param("pageNumber") == null ? 1 : (int) asLong(r.param("pageNumber"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement t : trips) {
            JsonObject trip = t.getAsJsonObject();
            long start = time(trip.getAsJsonArray("points").get(0).getAsJsonObject()).toEpochMilli();
            if (ownedTrip(trip, userId, deviceId) && (first == 0 || start >= first) && (last == 0 || start <= last)) {
                found.add(trip);
            }
        }
        found.sort((a, b) -> time(b.getAsJsonArray("points").get(0).getAsJsonObject())
                .compareTo(time(a.getAsJsonArray("points").get(0).getAsJsonObject())));
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) / 2) * PAGE_SIZE;
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            out.add(tripView(found.get(i)));
        }
        return json(200, out);
    }

    private boolean ownedTrip(JsonObject trip, long userId, long deviceId) {
        JsonObject device = byId(devices, "id", deviceId);
        return trip.get("deviceId").getAsLong() == deviceId && device != null && device.get("ownerId").getAsLong() == userId;
    }

    private JsonObject findTrip(long userId, long deviceId, long tripId) {
        for (JsonElement t : trips) {
            JsonObject trip = t.getAsJsonObject();
            if (trip.get("tripId").getAsLong() == tripId && ownedTrip(trip, userId, deviceId)) {
                return trip;
            }
        }
        return null;
    }

    /**
     * Alarms of one trip, placed at the trip's fix nearest to each alarm's time. The app sends the
     * trip id with the device id's digits removed (TripDetailsGoogleActivity), so both that short
     * form and the full trip id are accepted.
     */
    private Reply tripAlarms(long userId, long deviceId, long tripId) {
        JsonArray out = new JsonArray();
        for (JsonElement t : trips) {
            JsonObject trip = t.getAsJsonObject();
            String shortId = trip.get("tripId").getAsString().replace(String.valueOf(deviceId), "");
            boolean same = trip.get("tripId").getAsLong() == tripId || (!shortId.isEmpty() && asLong(shortId) == tripId);
            if (!same || !ownedTrip(trip, userId, deviceId)) {
                continue;
            }
            for (JsonElement a : trip.getAsJsonArray("alarms")) {
                JsonObject alarm = a.getAsJsonObject();
                JsonObject point = nearestPoint(trip, time(alarm));
                JsonObject o = new JsonObject();
                o.add("tripId", trip.get("tripId"));
                o.addProperty("deviceId", deviceId);
                o.addProperty("type", "alarm");
                o.add("fixTime", alarm.get("fixTime"));
                o.add("latitude", point.get("latitude"));
                o.add("longitude", point.get("longitude"));
                JsonObject attributes = new JsonObject();
                attributes.add("alarmType", alarm.get("alarmType"));
                o.add("attributes", attributes);
                out.add(o);
            }
        }
        return json(200, out);
    }

    private static JsonObject nearestPoint(JsonObject trip, Instant when) {
        JsonObject best = null;
        long bestGap = Long.MAX_VALUE;
        for (JsonElement p : trip.getAsJsonArray("points")) {
            long gap = Math.abs(Duration.between(time(p.getAsJsonObject()), when).toMillis());
            if (gap < bestGap) {
                bestGap = gap;
                best = p.getAsJsonObject();
            }
        }
        return best;
    }

    /**
     * A trip as the app reads it: points, tripDate (first fix), from/to, odometer (metres along
     * the points), drivingTime and idleTime (minutes between fixes with and without movement) and
     * driverData computed from the alarms.
     */
    private JsonObject tripView(JsonObject trip) {
        JsonArray points = trip.getAsJsonArray("points");
        double metres = 0, movingSeconds = 0, idleSeconds = 0;
        for (int i = 1; i < points.size(); i++) {
            JsonObject a = points.get(i - 1).getAsJsonObject(), b = points.get(i).getAsJsonObject();
            double d = distance(a, b);
            double seconds = Duration.between(time(a), time(b)).getSeconds();
            metres += d;
            if (d > 1) {
                movingSeconds += seconds;
            } else {
                idleSeconds += seconds;
            }
        }
        JsonObject o = new JsonObject();
        o.add("tripId", trip.get("tripId"));
        o.add("deviceId", trip.get("deviceId"));
        o.add("tripDate", points.get(0).getAsJsonObject().get("fixTime"));
        o.add("from", trip.get("from"));
        o.add("to", trip.get("to"));
        o.addProperty("odometer", Math.round(metres));
        o.addProperty("drivingTime", round1(movingSeconds / 60));
        o.addProperty("idleTime", round1(idleSeconds / 60));
        o.add("points", points.deepCopy());
        double idlePercent = movingSeconds + idleSeconds == 0 ? 0 : 100 * idleSeconds / (movingSeconds + idleSeconds);
        o.add("driverData", driverData(trip, idlePercent));
        return o;
    }

    /**
     * TripDetailsGoogleActivity shows ha, hd, gc, rmp and i as percentages (alarms of the kind per
     * fix; idle share of the time), st, ql, ca, fd as counts, dRating as 0-5 stars.
     */
    private static JsonObject driverData(JsonObject trip, double idlePercent) {
        Map<String, Integer> count = new LinkedHashMap<>();
        JsonArray alarms = trip.getAsJsonArray("alarms");
        for (JsonElement a : alarms) {
            count.merge(a.getAsJsonObject().get("alarmType").getAsString(), 1, Integer::sum);
        }
        int fixes = trip.getAsJsonArray("points").size();
        JsonObject d = new JsonObject();
        d.addProperty("ha", Math.round(100.0 * count.getOrDefault("hardAcceleration", 0) / fixes));
        d.addProperty("hd", Math.round(100.0 * count.getOrDefault("hardBraking", 0) / fixes));
        d.addProperty("gc", Math.round(100.0 * count.getOrDefault("gearChange", 0) / fixes));
        d.addProperty("rmp", Math.round(100.0 * count.getOrDefault("highRpm", 0) / fixes));
        d.addProperty("i", Math.round(idlePercent));
        d.addProperty("s", count.getOrDefault("overspeed", 0));
        d.addProperty("st", count.getOrDefault("sharpTurn", 0));
        d.addProperty("ql", count.getOrDefault("quickLaneChange", 0));
        d.addProperty("ca", count.getOrDefault("crash", 0));
        d.addProperty("fd", count.getOrDefault("fatigueDriving", 0));
        int events = alarms.size();
        d.addProperty("risk", events <= 1 ? "low" : events <= 3 ? "medium" : "high");
        d.addProperty("dRating", round1(Math.max(0, 5 - 0.5 * events - idlePercent / 50)));
        return d;
    }

    /** Great-circle distance in metres between two points with latitude/longitude. */
    private static double distance(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble()), lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Instant time(JsonObject withFixTime) {
        return Instant.parse(withFixTime.get("fixTime").getAsString());
    }

    private static double round1(double x) {
        return Math.round(x * 10) / 10.0;
    }

    // ---------------------------------------------------------------- Firebase REST store

    /**
     * /firebase/<path>.json: GET answers the subtree (or null), PUT sets it and echoes it, POST adds
     * a child under a fresh time-ordered push key and answers {"name": key}.
     */
    private Reply firebase(Request r) {
        String path = r.path.substring("firebase".length());
        if (!path.endsWith(".json")) {
            return json(400, errorObject("Invalid path: the REST path must end in .json"));
        }
        // The query string is never read here, so parameters that Firebase's REST API takes, such
        // as auth, shallow, orderBy or print, have no effect.
        List<String> keys = new ArrayList<>();
        for (String k : path.substring(0, path.length() - 5).split("/")) {
            if (!k.isEmpty()) {
                keys.add(k);
            }
        }
        // PATCH and DELETE, which Firebase's REST API supports, fall to the 405 answer. A node can
        // be removed only by a PUT of null, which firebaseSet turns into a remove.
        switch (r.method) {
            case "GET":
                JsonElement node = firebase;
                for (String k : keys) {
                    node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(k) : null;
                }
                boolean empty = node == null || (node.isJsonObject() && node.getAsJsonObject().size() == 0);
                return json(200, empty ? JsonNull.INSTANCE : node);
            case "PUT":
                JsonElement value = r.jsonBody();
                firebaseSet(keys, value);
                return json(200, value);
            case "POST":
                String key = pushKey();
                keys.add(key);
                firebaseSet(keys, r.jsonBody());
                JsonObject name = new JsonObject();
                name.addProperty("name", key);
                return json(200, name);
            default:
                return json(405, errorObject("Method not supported: " + r.method));
        }
    }

    private static JsonObject errorObject(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("error", text);
        return o;
    }

    private void firebaseSet(List<String> keys, JsonElement value) {
        if (keys.isEmpty()) {
            firebase = value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
            return;
        }
        JsonObject node = firebase;
        for (String k : keys.subList(0, keys.size() - 1)) {
            JsonElement child = node.get(k);
            if (child == null || !child.isJsonObject()) {
                child = new JsonObject();
                node.add(k, child);
            }
            node = child.getAsJsonObject();
        }
        String last = keys.get(keys.size() - 1);
        if (value.isJsonNull()) {
            node.remove(last);
        } else {
            // The value is stored as sent, with nested nulls and empty objects kept, and a later
            // GET answers them. Firebase stores neither.
            node.add(last, value);
        }
    }

    /** Firebase-style push key: 8 characters of time, 12 random ones, increasing within a millisecond. */
    private String pushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastPushRandom[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastPushRandom[i] == 63) {
                lastPushRandom[i--] = 0;
            }
            if (i >= 0) {
                lastPushRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        }
        return new String(key);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonArray filter(JsonArray items, String key, long value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().has(key) && asLong(e.getAsJsonObject().get(key)) == value) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject byId(JsonArray items, String key, long value) {
        JsonArray found = filter(items, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static long nextId(JsonArray items, String key) {
        long max = 0;
        for (JsonElement e : items) {
            max = Math.max(max, asLong(e.getAsJsonObject().get(key)));
        }
        return max + 1;
    }

    /** A number or numeric text (the app sends ids both ways); -1 when it is neither. */
    private static long asLong(JsonElement e) {
        return e == null || e.isJsonNull() ? -1 : asLong(e.getAsString());
    }

    private static long asLong(String s) {
        try {
            return Long.parseLong(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> out = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
