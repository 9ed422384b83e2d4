// Stand-in for the app's backend server (the HTTP API behind ApiService, UserApi and
// FlutterApiService), on this machine: okhttp's MockWebServer with a dispatcher, listening on
// 127.0.0.1 only, answering from in-memory state in the app's envelope {code, message, data,
// extra}. The OTP it sends is random and printed as the SMS would bring it; only that OTP logs in.
// Settings and catalogue come from catalogue.json beside this file. Served so far: the start path.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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
    private final Map<String, JsonObject> challenges = new HashMap<>(); // token -> security challenge
    private final Map<String, List<JsonObject>> messages = new HashMap<>(); // userId -> messages
    private String lastVerificationCode;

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
            parsed = text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (JsonParseException e) {
            return answer(400, "INVALID_PARAM", "Malformed JSON body for " + route, null, null);
        }
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        JsonObject user = users.get(sessions.get(cookie(request, "JWT")));
        if (route.matches("POST /api/messages/[^/]+/(read|delete)")) {
            String[] parts = url.encodedPath().split("/");
            return user == null ? unauthorized() : messageStatus(user, parts[3], parts[4]);
        }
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
            case "GET /api/logout":
                sessions.remove(cookie(request, "JWT"));
                return ok(null, null);
            case "POST /api/user/delete-account":
                return user == null ? unauthorized() : deleteAccount(user);
            case "POST /api/security-verification/otp":
                return sendChallengeOtp(string(body, "token"), 4);
            case "POST /api/security-verification/email-otp":
                return sendChallengeOtp(string(body, "token"), 6);
            case "POST /api/security-verification/otp/verification":
            case "POST /api/security-verification/email-otp/verification":
                return passStage(string(body, "token"), "otp", string(body, "otp"));
            case "POST /api/security-verification/payment-password/verification/v2":
                return passStage(string(body, "token"), "paymentPassword", string(body, "paymentPassword"));
            case "POST /api/security-verification/ic-number/verification":
                return passStage(string(body, "token"), "icNumber", string(body, "icNumber"));
            case "POST /api/security-verification/dob/verification":
                return passStage(string(body, "token"), "dateOfBirth", string(body, "dateOfBirth"));
            case "POST /api/security-verification/ic-number-dob/verification":
                return passStage(string(body, "token"), "icNumber+dateOfBirth",
                        string(body, "icNumber") + "+" + string(body, "dateOfBirth"));
            case "GET /api/messages":
                return user == null ? unauthorized() : messagePage(user, url.queryParameter("limit"), url.queryParameter("scroll"));
            case "POST /api/messages/readAll":
                if (user == null) {
                    return unauthorized();
                }
                messagesOf(user).forEach(m -> m.addProperty("isRead", true));
                return ok(null, null);
            case "POST /api/user/info/personal-info":
                if (user == null) {
                    return unauthorized();
                }
                user.getAsJsonObject("personalInfo").addProperty("email", string(body, "email"));
                JsonObject edited = new JsonObject();
                edited.add("personalInformation", user.getAsJsonObject("personalInfo"));
                return ok(edited, null);
            case "GET /api/user/address":
                return user == null ? unauthorized() : ok(user.get("address"), null);
            case "POST /api/user/address":
                if (user == null) {
                    return unauthorized();
                }
                user.add("address", body);
                return ok(null, null);
            case "GET /api/user/area":
                return ok(areas(url.queryParameter("level1"), url.queryParameter("level2")), null);
            case "POST /api/payment-password":
                if (user == null) {
                    return unauthorized();
                }
                user.getAsJsonObject("paymentPassword").addProperty("exist", true);
                user.getAsJsonObject("paymentPassword").addProperty("value", string(body, "paymentPassword"));
                return ok(null, null);
            case "POST /api/payment-password/current-password-confirmation":
                if (user == null || !string(body, "paymentPassword").equals(string(user.getAsJsonObject("paymentPassword"), "value"))) {
                    return answer(200, "INCORRECT_PAYMENT_PASSWORD", "Incorrect passcode", null, null);
                }
                String stageToken = UUID.randomUUID().toString();
                user.getAsJsonObject("paymentPassword").addProperty("stageToken", stageToken);
                JsonObject stage = new JsonObject();
                stage.addProperty("stageToken", stageToken);
                return ok(stage, null);
            case "PUT /api/payment-password":
                if (user == null || !string(body, "stageToken").equals(string(user.getAsJsonObject("paymentPassword"), "stageToken"))) {
                    return answer(200, "INVALID_TOKEN", "Confirm the current passcode first", null, null);
                }
                user.getAsJsonObject("paymentPassword").remove("stageToken");
                user.getAsJsonObject("paymentPassword").addProperty("value", string(body, "paymentPassword"));
                return ok(null, null);
            case "POST /api/payment-password/disable":
                if (user == null || !string(body, "paymentPassword").equals(string(user.getAsJsonObject("paymentPassword"), "value"))) {
                    return answer(200, "INCORRECT_PAYMENT_PASSWORD", "Incorrect passcode", null, null);
                }
                user.getAsJsonObject("paymentPassword").addProperty("exist", false);
                user.getAsJsonObject("paymentPassword").remove("value");
                return ok(null, null);
            case "POST /api/user/verify-current-email":
                if (user == null) {
                    return unauthorized();
                }
                if (!String.valueOf(string(body, "email")).equalsIgnoreCase(string(user.getAsJsonObject("personalInfo"), "email"))) {
                    return answer(200, "EMAIL_NOT_MATCH", "This is not the e-mail of your account", null, null);
                }
                JsonObject result = new JsonObject();
                result.addProperty("result", true);
                return ok(result, null);
            case "POST /api/user/verify-email":
                if (user == null) {
                    return unauthorized();
                }
                if (!passedScenario(user, string(body, "scenario"))) {
                    return needVerification(user, string(body, "scenario"));
                }
                user.getAsJsonObject("personalInfo").addProperty("email", string(body, "email"));
                user.getAsJsonObject("personalInfo").addProperty("emailStatus", "UNVERIFIED");
                return ok(null, null);
            // home (issue 9)
            // checkout (issue 10)
            // kyc (issue 11)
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

    /** Deleting needs a passed OTP challenge of this scenario; the user and sessions then go. */
    private MockResponse deleteAccount(JsonObject user) {
        if (!passedScenario(user, "DELETE_ACCOUNT")) {
            return needVerification(user, "DELETE_ACCOUNT");
        }
        String phone = user.getAsJsonObject("personalInfo").get("mobileNumber").getAsString();
        users.remove(phone);
        sessions.values().removeIf(phone::equals);
        return ok(null, null);
    }

    /** True once, after the user passed every stage of a challenge of this scenario. */
    private boolean passedScenario(JsonObject user, String scenario) {
        String userId = user.get("userId").getAsString();
        return challenges.values().removeIf(c -> userId.equals(string(c, "userId"))
                && scenario.equals(string(c, "scenario")) && c.getAsJsonArray("stages").size() == 0);
    }

    /**
     * Answers NEED_SECURITY_VERIFICATION with a new challenge token. The user proves it is them with
     * the passcode (or else an SMS OTP), and with an OTP mailed to the e-mail on record, if any.
     */
    private MockResponse needVerification(JsonObject user, String scenario) {
        JsonObject challenge = new JsonObject();
        challenge.addProperty("userId", user.get("userId").getAsString());
        challenge.addProperty("scenario", scenario);
        JsonArray shown = new JsonArray();
        JsonObject first = new JsonObject();
        if (user.getAsJsonObject("paymentPassword").get("exist").getAsBoolean()) {
            first.addProperty("main", "PAYMENT_PASSWORD");
            JsonArray alternatives = new JsonArray();
            alternatives.add("OTP");
            first.add("alternatives", alternatives);
        } else {
            first.addProperty("main", "OTP");
        }
        shown.add(first);
        if (string(user.getAsJsonObject("personalInfo"), "email") != null) {
            JsonObject mail = new JsonObject();
            mail.addProperty("main", "IVS_EMAIL_OTP");
            shown.add(mail);
        }
        challenge.add("stages", shown.deepCopy());
        String token = UUID.randomUUID().toString();
        challenges.put(token, challenge);
        JsonObject extra = new JsonObject();
        extra.addProperty("scenario", scenario);
        extra.add("challenges", shown);
        extra.addProperty("token", token);
        extra.addProperty("passed", false);
        extra.add("data", user.getAsJsonObject("personalInfo"));
        return answer(200, "NEED_SECURITY_VERIFICATION", "Please verify it is you", null, extra);
    }

    /** What the server holds for the user of this phone (null once the account is gone). */
    public synchronized JsonObject user(String phone) {
        JsonObject user = users.get(phone);
        return user == null ? null : user.deepCopy();
    }

    public synchronized boolean loggedIn(String phone) {
        return sessions.containsValue(phone);
    }

    /** The messages of the user of this phone, as the server holds them. */
    public synchronized List<JsonObject> messages(String phone) {
        return new ArrayList<>(messagesOf(users.get(phone)));
    }

    /** The OTP last sent for a security verification, by SMS or mail, and not yet used. */
    public synchronized String verificationCode() {
        return lastVerificationCode;
    }

    /** Sends the OTP of the challenge's current stage: 4 digits by SMS to the phone, 6 by mail. */
    private MockResponse sendChallengeOtp(String token, int digits) {
        JsonObject challenge = token == null ? null : challenges.get(token);
        if (challenge == null || challenge.getAsJsonArray("stages").size() == 0) {
            return answer(200, "INVALID_TOKEN", "The verification has expired", null, null);
        }
        String otp = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        challenge.addProperty("otp", otp);
        lastVerificationCode = otp;
        System.out.println("Verification OTP for " + string(challenge, "userId") + ": " + otp);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return ok(data, null);
    }

    /** Passes the current stage when [value] matches what the user holds for [field]. */
    private MockResponse passStage(String token, String field, String value) {
        JsonObject challenge = token == null ? null : challenges.get(token);
        if (challenge == null || challenge.getAsJsonArray("stages").size() == 0) {
            return answer(200, "INVALID_TOKEN", "The verification has expired", null, null);
        }
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (string(challenge, "userId").equals(string(u, "userId"))) {
                user = u;
            }
        }
        JsonObject info = user == null ? new JsonObject() : user.getAsJsonObject("personalInfo");
        String expected;
        switch (field) {
            case "otp":
                expected = string(challenge, "otp");
                break;
            case "paymentPassword":
                expected = user == null ? null : string(user.getAsJsonObject("paymentPassword"), "value");
                break;
            case "icNumber+dateOfBirth":
                expected = string(info, "icNumber") + "+" + string(info, "dateOfBirth");
                break;
            default:
                expected = string(info, field);
        }
        if (expected == null || !expected.equals(value)) {
            return answer(200, field.equals("otp") ? "OTP_INCORRECT" : "INCORRECT_" + field.toUpperCase(),
                    "Verification failed", null, null);
        }
        challenge.remove("otp");
        lastVerificationCode = null;
        challenge.getAsJsonArray("stages").remove(0);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return ok(data, null);
    }

    /** The user's messages, newest first, copied from the catalogue's at first read; scroll is the offset. */
    private List<JsonObject> messagesOf(JsonObject user) {
        return messages.computeIfAbsent(user.get("userId").getAsString(), id -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement m : catalogue.getAsJsonArray("messages")) {
                JsonObject copy = m.getAsJsonObject().deepCopy();
                copy.addProperty("userId", id);
                copy.addProperty("isRead", false);
                list.add(copy);
            }
            return list;
        });
    }

    private MockResponse messagePage(JsonObject user, String limit, String scroll) {
        List<JsonObject> all = messagesOf(user);
        int from = scroll == null || scroll.isEmpty() ? 0 : Integer.parseInt(scroll);
        int to = Math.min(all.size(), from + (limit == null ? 20 : Integer.parseInt(limit)));
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            page.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("messages", page);
        data.addProperty("scroll", String.valueOf(to));
        return ok(data, null);
    }

    private MockResponse messageStatus(JsonObject user, String messageId, String action) {
        List<JsonObject> all = messagesOf(user);
        if (!all.removeIf(m -> messageId.equals(string(m, "messageId")) && action.equals("delete"))) {
            all.stream().filter(m -> messageId.equals(string(m, "messageId"))).forEach(m -> m.addProperty("isRead", true));
        }
        JsonObject data = new JsonObject();
        data.addProperty("unreadCount", all.stream().filter(m -> !m.get("isRead").getAsBoolean()).count());
        return ok(data, null);
    }

    /** The names one level below the given ones in the catalogue's area tree. */
    private JsonArray areas(String level1, String level2) {
        JsonObject level = catalogue.getAsJsonObject("areas");
        for (String name : new String[] {level1, level2}) {
            if (name != null && !name.isEmpty() && level.has(name)) {
                level = level.getAsJsonObject(name);
            }
        }
        JsonArray names = new JsonArray();
        level.keySet().forEach(names::add);
        return names;
    }

    // home (issue 9)

    // checkout (issue 10)

    // kyc (issue 11)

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
