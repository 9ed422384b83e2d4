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
    private final Map<String, List<JsonObject>> boundMethods = new HashMap<>(); // userId -> cards and bank accounts
    private final Map<String, JsonObject> pendingBindings = new HashMap<>(); // bindAccountId -> bank, user, primary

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
        JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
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
            // payment methods (issue 12)
            case "GET /api/payment-methods":
                return user == null ? unauthorized() : ok(paymentMethods(user), null);
            case "POST /api/payment-methods/set-as-default":
            case "POST /api/payment-methods/delete":
                return user == null ? unauthorized() : changeMethod(user, string(body, "aaclubPaymentInstrumentId"), route.endsWith("delete"));
            case "GET /api/bank-accounts/bank-list":
                return ok(catalogue.getAsJsonArray("banks"), null);
            case "POST /api/bank-accounts/binding":
                return user == null ? unauthorized() : bindBankAccount(user, body);
            case "GET /api/bank-accounts/binding/result":
                return user == null ? unauthorized() : bankAccountBound(user, url.queryParameter("bindAccountId"));
            case "POST /api/payment-cards/card-bin":
                return ok(cardBin(string(body, "cardNo")), null);
            case "POST /api/payment-cards/add":
                return user == null ? unauthorized() : addCard(user, body);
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

    // payment methods (issue 12)

    /** The user's bound methods (each list keeps "USER_CARD" or "USER_BANK_ACCOUNT" entries) and the binding types offered. */
    private JsonObject paymentMethods(JsonObject user) {
        String userId = user.get("userId").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("switchResult", "NO_SWITCH");
        data.add("cards", methods(userId, "USER_CARD"));
        data.add("bankAccounts", methods(userId, "USER_BANK_ACCOUNT"));
        data.add("paymentConfig", catalogue.getAsJsonObject("paymentConfig"));
        return data;
    }

    private JsonArray methods(String userId, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject method : boundMethods.getOrDefault(userId, new ArrayList<>())) {
            if (type.equals(string(method, "paymentMethodType"))) {
                list.add(method);
            }
        }
        return list;
    }

    /** Makes the method the user's primary one, or removes it; the first one left becomes primary when the primary goes. */
    private MockResponse changeMethod(JsonObject user, String id, boolean delete) {
        List<JsonObject> methods = boundMethods.getOrDefault(user.get("userId").getAsString(), new ArrayList<>());
        JsonObject chosen = null;
        for (JsonObject method : methods) {
            if (string(method, "aaclubPaymentInstrumentId").equals(id)) {
                chosen = method;
            }
        }
        if (chosen == null) {
            return answer(200, "PAYMENT_METHOD_NOT_FOUND", "No such payment method", null, null);
        }
        if (delete) {
            methods.remove(chosen);
            if (chosen.get("asDefault").getAsBoolean() && !methods.isEmpty()) {
                methods.get(0).addProperty("asDefault", true);
            }
        } else {
            for (JsonObject method : methods) {
                method.addProperty("asDefault", method == chosen);
            }
        }
        return ok(null, null);
    }

    /** Starts an EDDA binding: the bank authorises it on its page, and the result query completes it. */
    private MockResponse bindBankAccount(JsonObject user, JsonObject body) {
        JsonObject bank = null;
        for (JsonElement each : catalogue.getAsJsonArray("banks")) {
            if (each.getAsJsonObject().get("bankCode").getAsString().equals(string(body, "bankCode"))) {
                bank = each.getAsJsonObject();
            }
        }
        String icNumber = string(body, "icNumber");
        if (bank == null || icNumber == null || !icNumber.matches("[A-Z]\\d{9}")) {
            return answer(200, "INVALID_PARAM", "Check the bank and the ID number", null, null);
        }
        String bindAccountId = "BA" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject pending = bank.deepCopy();
        pending.addProperty("userId", user.get("userId").getAsString());
        pending.addProperty("asDefault", body.has("setAsDefault") && body.get("setAsDefault").getAsBoolean());
        pendingBindings.put(bindAccountId, pending);
        JsonObject data = new JsonObject();
        data.addProperty("bindAccountId", bindAccountId);
        data.addProperty("redirectUrl", "exampleapp://app.example/bank-account/bound?bindAccountId=" + bindAccountId);
        data.addProperty("eddarBank", string(bank, "bankCode"));
        data.addProperty("rBankToken", UUID.randomUUID().toString());
        data.addProperty("externalBrowser", false);
        return ok(data, null);
    }

    /** Adds a bound method; the user's first one, or one bound as default, becomes the only primary one. */
    private void bind(String userId, JsonObject method, boolean asDefault) {
        List<JsonObject> methods = boundMethods.computeIfAbsent(userId, k -> new ArrayList<>());
        boolean primary = methods.isEmpty() || asDefault;
        for (JsonObject each : methods) {
            each.addProperty("asDefault", each.get("asDefault").getAsBoolean() && !primary);
        }
        method.addProperty("asDefault", primary);
        methods.add(method);
    }

    /** What the card scheme tables say about a card number's first digits. */
    private JsonObject cardBin(String cardNo) {
        JsonObject info = new JsonObject();
        info.addProperty("cardType", "");
        info.addProperty("usable", false);
        for (JsonElement each : catalogue.getAsJsonArray("cardBins")) {
            JsonObject bin = each.getAsJsonObject();
            if (cardNo != null && cardNo.startsWith(string(bin, "prefix"))) {
                info.addProperty("brand", string(bin, "brand"));
                info.addProperty("cardType", string(bin, "cardType"));
                info.addProperty("usable", "DEBIT".equals(string(bin, "cardType")));
            }
        }
        JsonObject bindInfo = new JsonObject();
        bindInfo.addProperty("requiredCardBinding", false);
        JsonObject data = new JsonObject();
        data.add("cardInfo", info);
        data.add("cardBindInfo", bindInfo);
        return data;
    }

    /** Binds a card whose details the form sent, when the card tables accept it. */
    private MockResponse addCard(JsonObject user, JsonObject body) {
        JsonObject extra = body.has("extra") && body.get("extra").isJsonObject() ? body.getAsJsonObject("extra") : new JsonObject();
        String number = string(extra, "cardNumber");
        JsonObject bin = cardBin(number).getAsJsonObject("cardInfo");
        if (number == null || number.length() < 12 || !bin.get("usable").getAsBoolean()) {
            return answer(200, "CARD_NOT_SUPPORTED", "This card cannot be added", null, null);
        }
        String id = "PC" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject card = new JsonObject();
        card.addProperty("aaclubPaymentInstrumentId", id);
        card.addProperty("agent", string(body, "agent"));
        card.addProperty("brand", string(bin, "brand"));
        card.addProperty("expMonth", string(extra, "expMonth"));
        card.addProperty("expYear", string(extra, "expYear"));
        card.addProperty("funding", "DEBIT");
        card.addProperty("last4", number.substring(number.length() - 4));
        card.addProperty("paymentMethodType", "USER_CARD");
        card.addProperty("bindCardId", id);
        card.addProperty("bindStatus", "BOUND");
        bind(user.get("userId").getAsString(), card, body.has("setAsDefault") && body.get("setAsDefault").getAsBoolean());
        return ok(card, null);
    }

    /** The user's bound cards and bank accounts, as the payment-method list reads them. */
    public synchronized List<JsonObject> boundMethods(String userId) {
        return new ArrayList<>(boundMethods.getOrDefault(userId, new ArrayList<>()));
    }

    private MockResponse bankAccountBound(JsonObject user, String bindAccountId) {
        JsonObject pending = pendingBindings.remove(bindAccountId == null ? "" : bindAccountId);
        if (pending == null || !string(pending, "userId").equals(user.get("userId").getAsString())) {
            return answer(200, "BINDING_NOT_FOUND", "No such bank account binding", null, null);
        }
        JsonObject account = new JsonObject();
        account.addProperty("aaclubPaymentInstrumentId", "PI" + bindAccountId);
        account.addProperty("bankCode", string(pending, "bankCode"));
        account.addProperty("bankLogoUrl", string(pending, "bankLogoUrl"));
        account.addProperty("bankName", string(pending, "bankName"));
        account.addProperty("maskedAccountNo", "******" + String.format("%04d", random.nextInt(10_000)));
        account.addProperty("paymentMethodType", "USER_BANK_ACCOUNT");
        bind(string(pending, "userId"), account, pending.get("asDefault").getAsBoolean());
        JsonObject data = new JsonObject();
        data.add("bank", account);
        return ok(data, null);
    }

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
