// Stand-in for the app's backend server (the HTTP API behind ApiService, UserApi and
// FlutterApiService), on this machine: okhttp's MockWebServer with a dispatcher, listening on
// 127.0.0.1 only, answering from in-memory state in the app's envelope {code, message, data,
// extra}. The OTP it sends is random and printed as the SMS would bring it; only that OTP logs in.
// Settings and catalogue come from catalogue.json beside this file. Served so far: the start path.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStandIn {
    /** The port of the host_name meta-data in src/main/AndroidManifest.xml. */
    public static final int DEFAULT_PORT = 18080;
    private static final int MAX_OTP_MISSES = 5;
    private static final int FEEDS_PER_PAGE = 5;
    private static final int DEALS_ON_HOME = 4;

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalogue;
    private final JsonObject globalConfig;
    private final Map<String, String> otps = new HashMap<>();          // phone -> OTP sent
    private final Map<String, Integer> otpMisses = new HashMap<>();    // phone -> wrong tries
    private final Map<String, JsonObject> users = new HashMap<>();     // phone -> user info
    private final Map<String, String> sessions = new HashMap<>();      // JWT cookie -> phone
    private final Map<String, JsonObject> deviceTokens = new HashMap<>(); // userId -> token upload
    private final List<JsonObject> appEvents = new ArrayList<>();
    private final Map<String, JsonObject> creditApplications = new HashMap<>(); // userId -> application
    private final Map<String, Long> images = new HashMap<>();          // path -> bytes uploaded
    private int licenceRequests;

    public BackendStandIn() throws IOException {
        InputStream resource = BackendStandIn.class.getResourceAsStream("catalogue.json");
        try (Reader reader = new InputStreamReader(resource != null ? resource
                : Files.newInputStream(Paths.get("stubs/backend/catalogue.json")), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        globalConfig = catalogue.getAsJsonObject("globalConfig").deepCopy();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    public static void main(String[] args) throws Exception {
        int port = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** Listens on 127.0.0.1 (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** A change of the global config, as the server's operators make it; later reads see it. */
    public synchronized void setGlobalConfig(String key, JsonElement value) {
        globalConfig.add(key, value);
    }

    /** The last OTP sent to this phone and not yet used, as the phone's SMS inbox shows it. */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    public synchronized JsonObject deviceToken(String userId) {
        return deviceTokens.get(userId);
    }

    public synchronized List<JsonObject> appEvents() {
        return new ArrayList<>(appEvents);
    }

    private synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String route = request.getMethod() + " " + url.encodedPath();
        String text = request.getBody().readUtf8();
        JsonElement parsed;
        try {
            parsed = text.isEmpty() || String.valueOf(request.getHeader("Content-Type")).startsWith("multipart")
                    ? null : JsonParser.parseString(text);
        } catch (com.google.gson.JsonParseException e) {
            System.out.println("Not JSON: " + route + " " + text);
            parsed = null;
        }
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        JsonObject user = users.get(sessions.get(cookie(request, "JWT")));
        switch (route) {
            case "GET /api/global-config":
                return ok(globalConfig, null);
            case "POST /api/otp/send":
                return sendOtp(string(body, "mobileNumber"));
            case "POST /api/login":
                return login(string(body, "mobileNumber"), string(body, "otp"));
            case "POST /api/app-event":
                appEvents.add(body);
                return ok(null, null);
            case "GET /api/content-operation/pages/v4":
                return homePage(url.queryParameter("requestId"));
            case "GET /api/user/info":
                return user == null ? unauthorized() : ok(user, null);
            case "GET /api/reminders":
                return user == null ? unauthorized() : ok(reminders(user), null);
            case "POST /api/device-token":
                if (user == null) {
                    return unauthorized();
                }
                deviceTokens.put(user.get("userId").getAsString(), body);
                return ok(null, null);
            // account (issue 8)
            // home (issue 9)
            // checkout (issue 10)
            // kyc (issue 11)
            case "GET /api/credit-applications/flow":
                return user == null ? unauthorized() : ok(creditFlow(user), null);
            case "POST /api/credit-applications/submit":
            case "POST /api/card/credit-applications/submit":
                return user == null ? unauthorized() : submitCreditApplication(user, body);
            case "GET /api/credit-applications/result":
                return user == null ? unauthorized() : creditResult(user, url.queryParameter("increaseCreditOrderId"));
            case "POST /api/images":
                return user == null ? unauthorized() : uploadImage(user, request);
            case "POST /api/credit-applications/pre-validate":
                return user == null ? unauthorized() : preValidateEmail(user, string(body, "email"));
            case "POST /api/security-verification/face-recognition/license":
                return string(body, "token") == null ? answer(200, "PARAMETER_ERROR", "No token", null, null)
                        : ok(livenessLicence(string(body, "token")), null);
            case "GET /api/credit-applications/liveness-detection/licence":
                return user == null ? unauthorized() : ok(livenessLicence(null), null);
            case "GET /api/card/credit-applications/flow":
                return user == null ? unauthorized() : ok(creditFlow(user), null);
            case "GET /api/card/user-card/status":
                return user == null ? unauthorized() : ok(cardStatus(user), null);
            // payment methods (issue 12)
            default:
                return answer(404, "NOT_FOUND", "No such endpoint: " + route, null, null);
        }
    }

    private MockResponse sendOtp(String phone) {
        if (phone == null || !phone.matches("\\+?\\d{6,15}")) {
            return answer(200, "INVALID_MOBILE_INPUT", "Invalid mobile number", null, null);
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, otp);
        otpMisses.remove(phone);
        System.out.println("OTP for " + phone + ": " + otp);
        return ok(null, null);
    }

    private MockResponse login(String phone, String otp) {
        String sent = otps.get(phone);
        if (sent == null || !sent.equals(otp)) {
            if (sent != null && otpMisses.merge(phone, 1, Integer::sum) >= MAX_OTP_MISSES) {
                otps.remove(phone);
                return answer(200, "OTP_INCORRECT_BLOCK", "Too many wrong OTPs, request a new one", null, null);
            }
            return answer(200, "OTP_INCORRECT", "Incorrect OTP", null, null);
        }
        otps.remove(phone);
        boolean firstLogin = !users.containsKey(phone);
        if (firstLogin) {
            JsonObject user = catalogue.getAsJsonObject("newUser").deepCopy();
            String userId = String.valueOf(10_000_001 + users.size());
            user.addProperty("userId", userId);
            user.getAsJsonObject("personalInfo").addProperty("id", userId);
            user.getAsJsonObject("personalInfo").addProperty("mobileNumber", phone);
            users.put(phone, user);
        }
        String jwt = UUID.randomUUID().toString();
        sessions.put(jwt, phone);
        JsonObject data = new JsonObject();
        data.addProperty("JWT", jwt);
        data.addProperty("isFirstLogin", firstLogin ? "True" : "False");
        return ok(data, null).addHeader("Set-Cookie", "JWT=" + jwt + "; Path=/; HttpOnly");
    }

    /** Nothing here creates messages, vouchers or points yet, so their counts are zero. */
    private JsonObject reminders(JsonObject user) {
        boolean hasPassword = user.getAsJsonObject("paymentPassword").get("exist").getAsBoolean();
        return JsonParser.parseString("{\"message\":{\"count\":0,\"totalCount\":0},"
                + "\"voucher\":{\"availableCount\":0,\"historyCount\":0,\"hasNew\":false},"
                + "\"atomePlus\":{\"totalPoints\":0},\"paymentPassword\":{\"displayEntry\":" + !hasPassword + "}}")
                .getAsJsonObject();
    }

    /** Pages of feeds; requestId is the offset of the next page, and an empty page ends paging. */
    private MockResponse homePage(String requestId) {
        List<JsonObject> feeds = new ArrayList<>();
        addFeed(feeds, "CATEGORY", "categories", linked("categories"));
        JsonArray deals = linked("deals");
        JsonObject dealBlock = new JsonObject();
        dealBlock.addProperty("hasMore", deals.size() > DEALS_ON_HOME);
        JsonArray shown = new JsonArray();
        for (int i = 0; i < Math.min(DEALS_ON_HOME, deals.size()); i++) {
            shown.add(deals.get(i));
        }
        dealBlock.add("deals", shown);
        addFeed(feeds, "DEALS", "dealBlock", shown.size() > 0 ? dealBlock : null);
        for (String location : new String[] {"WHATS_NEW", "PRESTIGE"}) {
            JsonArray banners = new JsonArray();
            for (JsonElement banner : linked("banners")) {
                if (location.equals(string(banner.getAsJsonObject(), "location"))) {
                    banners.add(banner);
                }
            }
            addFeed(feeds, location, "banners", banners.size() > 0 ? banners : null);
        }
        boolean first = true;
        for (JsonElement merchant : catalogue.getAsJsonArray("merchants")) {
            addFeed(feeds, "MERCHANT_BRAND", "merchantBrand", merchant).addProperty("isContainer", first);
            first = false;
        }
        int from;
        try {
            from = requestId == null ? 0 : Integer.parseInt(requestId);
        } catch (NumberFormatException e) {
            return answer(200, "INVALID_PARAM", "Unknown requestId", null, null);
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + FEEDS_PER_PAGE, feeds.size()); i++) {
            page.add(feeds.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", "HOME");
        data.add("feeds", page);
        JsonObject extra = new JsonObject();
        extra.addProperty("nextRequestId", String.valueOf(from + page.size()));
        return ok(data, page.size() > 0 ? extra : null);
    }

    // account (issue 8)

    // home (issue 9)

    // checkout (issue 10)

    // kyc (issue 11)

    /** The user's credit application: its id, the modules submitted so far and the review state. */
    private JsonObject application(JsonObject user) {
        String userId = user.get("userId").getAsString();
        return creditApplications.computeIfAbsent(userId, id -> {
            JsonObject app = new JsonObject();
            app.addProperty("creditApplicationId", "CA" + id);
            app.add("submitted", new JsonArray());
            return app;
        });
    }

    /** The catalogue's KYC modules the user has not submitted yet, in order. */
    private JsonArray remainingModules(JsonObject user) {
        JsonArray submitted = application(user).getAsJsonArray("submitted");
        JsonArray remaining = new JsonArray();
        for (JsonElement module : catalogue.getAsJsonArray("kycModules")) {
            if (!submitted.contains(module.getAsJsonObject().get("moduleId"))) {
                remaining.add(module.deepCopy());
            }
        }
        return remaining;
    }

    private JsonObject creditFlow(JsonObject user) {
        JsonArray remaining = remainingModules(user);
        JsonArray modules = new JsonArray();
        if (remaining.size() > 0) {
            modules.add(remaining);
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("type", "FULL_KYC");
        flow.addProperty("creditCenterResult", "FULL_KYC");
        flow.add("creditInfoNewFlow", user.get("creditInfoNewFlow"));
        flow.add("paymentMethodInfo", user.get("paymentMethodInfo"));
        flow.add("userInfo", user.get("personalInfo"));
        flow.add("creditApplicationId", application(user).get("creditApplicationId"));
        flow.add("modules", modules);
        return flow;
    }

    /** Saves a module's values into the user's personal info; the last module puts the application up for review. */
    private MockResponse submitCreditApplication(JsonObject user, JsonObject body) {
        JsonObject app = application(user);
        if (!app.get("creditApplicationId").equals(body.get("creditApplicationId"))) {
            return answer(200, "PARAMETER_ERROR", "Unknown credit application", null, null);
        }
        JsonObject personalInfo = user.getAsJsonObject("personalInfo");
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getValue().isJsonPrimitive() && !entry.getKey().equals("creditApplicationId")) {
                personalInfo.add(entry.getKey(), entry.getValue());
            }
        }
        JsonArray modules = body.getAsJsonArray("modules");
        for (JsonElement module : modules == null ? new JsonArray() : modules) {
            app.getAsJsonArray("submitted").add(module.getAsJsonObject().get("moduleId"));
        }
        JsonObject result = new JsonObject();
        result.add("creditApplicationId", app.get("creditApplicationId"));
        if (remainingModules(user).size() == 0 && !app.has("increaseCreditOrderId")) {
            app.addProperty("increaseCreditOrderId", "CO" + user.get("userId").getAsString());
            app.addProperty("creditOrderStatus", "MANUAL_CHECKING");
            user.getAsJsonObject("creditInfoNewFlow").addProperty("status", "AUDITING");
        }
        result.add("increaseCreditOrderId", app.get("increaseCreditOrderId"));
        result.add("creditOrderStatus", app.get("creditOrderStatus"));
        result.add("userInfo", personalInfo);
        return ok(result, null);
    }

    private MockResponse creditResult(JsonObject user, String orderId) {
        JsonObject app = application(user);
        if (orderId == null || !orderId.equals(string(app, "increaseCreditOrderId"))) {
            return answer(200, "NOT_FOUND", "No such credit order", null, null);
        }
        JsonObject result = new JsonObject();
        result.add("creditOrderStatus", app.get("creditOrderStatus"));
        result.add("popUpMessage", app.get("popUpMessage"));
        return ok(result, null);
    }

    /** The review of a user's credit order, as the server's operators decide it: APPROVED or REJECTED. */
    public synchronized void reviewCreditApplication(String phone, String status, String message) {
        JsonObject user = users.get(phone);
        JsonObject app = application(user);
        app.addProperty("creditOrderStatus", status);
        app.addProperty("popUpMessage", message);
        user.getAsJsonObject("creditInfoNewFlow").addProperty("status", "APPROVED".equals(status) ? "NORMAL" : status);
    }

    public synchronized JsonObject creditApplication(String phone) {
        return application(users.get(phone)).deepCopy();
    }

    public synchronized JsonObject user(String phone) {
        return users.get(phone);
    }

    /** Keeps an uploaded image by the user and answers with the path later submits refer to. */
    private MockResponse uploadImage(JsonObject user, RecordedRequest request) {
        String path = "images/" + user.get("userId").getAsString() + "/" + images.size() + ".jpg";
        images.put(path, request.getBodySize());
        JsonObject photo = new JsonObject();
        photo.addProperty("path", path);
        photo.addProperty("url", request.getRequestUrl().resolve("/" + path).toString());
        return ok(photo, null);
    }

    /** An e-mail another user's application already holds cannot be used again. */
    private MockResponse preValidateEmail(JsonObject user, String email) {
        for (JsonObject other : users.values()) {
            if (other != user && email != null && email.equalsIgnoreCase(string(other.getAsJsonObject("personalInfo"), "email"))) {
                return answer(200, "CREDIT_USED_EMAIL", "This e-mail is already in use", null, null);
            }
        }
        return ok(null, null);
    }

    /**
     * The liveness SDK's licence, as this server hands it on. The licence key is not in the code, so
     * it stays empty, and the SDK's own check refuses it.
     */
    private JsonObject livenessLicence(String token) {
        licenceRequests++;
        JsonObject licence = new JsonObject();
        licence.addProperty("license", "");
        licence.addProperty("token", token);
        return licence;
    }

    public synchronized int licenceRequests() {
        return licenceRequests;
    }

    /** Nothing here applies for a card yet: a user record without a card status has NONE. */
    private JsonObject cardStatus(JsonObject user) {
        JsonObject status = new JsonObject();
        status.addProperty("status", user.has("cardStatus") ? user.get("cardStatus").getAsString() : "NONE");
        return status;
    }

    public synchronized Map<String, Long> images() {
        return new HashMap<>(images);
    }

    // payment methods (issue 12)

    private static JsonObject addFeed(List<JsonObject> feeds, String type, String key, JsonElement content) {
        JsonObject feed = new JsonObject();
        if (content != null && !(content.isJsonArray() && content.getAsJsonArray().size() == 0)) {
            feed.addProperty("type", type);
            feed.add(key, content);
            feeds.add(feed);
        }
        return feed;
    }

    /** A copy of a catalogue section whose items' "link" turns into an entry deep link, "actionUrl". */
    private JsonArray linked(String section) {
        JsonArray items = catalogue.getAsJsonArray(section).deepCopy();
        for (JsonElement item : items) {
            JsonElement link = item.getAsJsonObject().remove("link");
            if (link != null) {
                String q = Base64.getEncoder().encodeToString(link.toString().getBytes(StandardCharsets.UTF_8));
                item.getAsJsonObject().addProperty("actionUrl", "exampleapp://app.example/entry?q=" + q);
            }
        }
        return items;
    }

    private static String cookie(RecordedRequest request, String name) {
        String header = request.getHeader("Cookie");
        for (String part : header == null ? new String[0] : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static MockResponse unauthorized() {
        return answer(200, "UNAUTHORIZED", "Please log in", null, null);
    }

    private static MockResponse ok(JsonElement data, JsonElement extra) {
        return answer(200, "SUCCESS", "", data, extra);
    }

    private static MockResponse answer(int status, String code, String message, JsonElement data, JsonElement extra) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        envelope.add("extra", extra);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(envelope.toString());
    }
}
