// Stand-in for the app's backend server (the HTTP API behind ApiService, UserApi and
// FlutterApiService), on this machine: okhttp's MockWebServer with a dispatcher, listening on
// 127.0.0.1 only, answering from in-memory state in the app's envelope {code, message, data,
// extra}. The OTP it sends is random and printed as the SMS would bring it; only that OTP logs in.
// Settings and catalogue come from catalogue.json beside this file. Served: the start path, the
// account (security challenges, messages, profile, address, passcode, e-mail, logout, deletion),
// tracked events, the home area (merchants, outlets, products, follows, visits, deals, search, inspiration),
// checkout (orders, bills, payments, repayments, vouchers, rewards), the credit application with its
// uploads, bound payment methods, and the offline web packages (their version file and the zips it
// builds from the catalogue).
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
import java.util.LinkedHashSet;
import java.util.Set;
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
    private static final int FEEDS_PER_PAGE = 20; // more rows than the home list preloads from its end (10), so scrolling asks the next page
    private static final int DEALS_ON_HOME = 4;
    /** Third path segments under /api/content... that name a resource rather than carry an id. */
    private static final Set<String> NAMED = Set.of("offline-merchants", "online-merchant", "favorite", "favorite-page",
            "keyword-search", "search", "inspired-recommended", "recommended", "related-recommended", "merchant-brands", "v4");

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
    private final Set<String> emailsForgotten = new java.util.HashSet<>(); // userIds verified to replace a forgotten e-mail
    private final Map<String, List<JsonObject>> messages = new HashMap<>(); // userId -> messages
    private String lastVerificationCode;
    private final List<String> trackedEvents = new ArrayList<>();   // actions of uploaded events
    private final Map<String, JsonObject> loginDevices = new HashMap<>(); // phone -> device of last login
    // checkout (issue 10)
    // payment code (issue 10)
    /** The self-signed key the payment-code socket serves TLS with (the app builds wss://<host>, so port 443). */
    public static final String SOCKET_KEYSTORE = "stubs/backend/socket.p12";
    public static final String SOCKET_KEYSTORE_PASSWORD = "standin";
    private final MockWebServer socketServer = new MockWebServer();
    private final Map<String, JsonObject> codeUsers = new HashMap<>();            // payment code -> shopper
    private final Map<String, okhttp3.WebSocket> codeSockets = new HashMap<>();   // payment code -> the shopper's socket
    // points (issue 10)
    private final Map<String, Integer> points = new HashMap<>();        // userId -> loyalty points held
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String BILL_REPAID = "REPAID";
    private final Map<String, JsonObject> payments = new java.util.LinkedHashMap<>();   // paymentId -> amount for a merchant
    private final Map<String, JsonObject> orders = new java.util.LinkedHashMap<>();     // orderId -> order with its bills
    private final Map<String, JsonObject> repayments = new HashMap<>();                 // reference -> repayment result
    private final Map<String, JsonObject> cardBills = new HashMap<>();                  // userId -> card bill: repaid amount, repayments by reference
    private long clockOffset;
    private final Map<String, List<JsonObject>> userVouchers = new HashMap<>();        // userId -> vouchers claimed
    private int voucherCount;
    private final List<JsonObject> deviceInfos = new ArrayList<>();                       // device data sent at checkout
    private final Map<String, List<JsonObject>> linkedEmails = new HashMap<>();        // userId -> mailboxes linked
    private final Map<String, Set<String>> follows = new HashMap<>();           // userId -> brand ids followed
    private final Map<String, Map<String, Long>> visits = new HashMap<>();      // userId -> brand id -> last visit
    private final Map<String, Set<String>> likes = new HashMap<>();             // content id -> userIds
    private final Map<String, Set<String>> saves = new HashMap<>();             // content id -> userIds
    private final Map<String, Integer> shares = new HashMap<>();                // content id -> shares
    private final Map<String, List<JsonObject>> savedPages = new HashMap<>();   // userId -> favourite pages
    private final Map<String, JsonObject> creditApplications = new HashMap<>(); // userId -> application
    private final Map<String, Long> images = new HashMap<>();          // path -> bytes uploaded
    private int licenceRequests;
    private final Map<String, List<JsonObject>> boundMethods = new HashMap<>(); // userId -> cards and bank accounts
    private final Map<String, JsonObject> pendingBindings = new HashMap<>(); // bindAccountId -> bank, user, primary
    private final Map<String, String> shortLinks = new HashMap<>();            // short code -> link shortened
    private final Map<String, Integer> requestCounts = new HashMap<>();        // "GET /api/user/info" -> requests
    private final Set<String> failing = new java.util.HashSet<>();             // routes whose next request fails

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
        socketServer.setDispatcher(new Dispatcher() { // payment code (issue 10)
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return paymentCodeSocket(request);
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
        try {
            server.shutdown();
        } finally {
            socketServer.shutdown(); // payment code (issue 10)
        }
    }

    /** A change of the global config, as the server's operators make it; later reads see it. */
    public synchronized void setGlobalConfig(String key, JsonElement value) {
        globalConfig.add(key, value);
    }

    /** The catalogue's deals end, as the server's operators withdraw them; later reads serve none. */
    public synchronized void endDeals() {
        catalogue.add("deals", new JsonArray());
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

    /** The device info the last login from this phone carried. */
    public synchronized JsonObject loginDevice(String phone) {
        return loginDevices.get(phone);
    }

    /** The actions of the tracked events the app has uploaded, oldest first. */
    public synchronized List<String> trackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    /** Time passing for the server (bills fall due), as days go by. */
    public synchronized void advanceDays(int days) {
        clockOffset += days * DAY_MS;
    }

    /** The payments shoppers created, oldest first. */
    public synchronized List<JsonObject> payments() {
        return new ArrayList<>(payments.values());
    }

    /** The mailboxes the user linked for parcel tracking. */
    public synchronized List<JsonObject> linkedEmails(String userId) {
        return new ArrayList<>(linkedEmails.getOrDefault(userId, new ArrayList<>()));
    }

    /** How many requests of a route ("GET /api/user/info") the server answered. */
    public synchronized int requests(String route) {
        return requestCounts.getOrDefault(route, 0);
    }

    /** The next request of a route ("GET /api/products") fails, as a server that cannot answer it then; later ones are answered. */
    public synchronized void failNext(String route) {
        failing.add(route);
    }

    /** The orders placed, oldest first, as the app reads them now. */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        orders.values().forEach(order -> list.add(orderView(order)));
        return list;
    }

    private synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String route = request.getMethod() + " " + url.encodedPath();
        requestCounts.merge(route, 1, Integer::sum);
        if (failing.remove(route)) {
            return answer(500, "SYSTEM_ERROR", "The server cannot answer " + route + " now", null, null);
        }
        if (route.equals("POST /events")) { // a protobuf body, not JSON
            return trackEvents(request.getBody().readByteArray());
        }
        String text = request.getBody().readUtf8();
        JsonElement parsed;
        try {
            parsed = text.isEmpty() || String.valueOf(request.getHeader("Content-Type")).startsWith("multipart")
                    ? null : JsonParser.parseString(text);
        } catch (JsonParseException e) {
            return answer(400, "INVALID_PARAM", "Malformed JSON body for " + route, null, null);
        }
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        JsonObject user = users.get(sessions.get(cookie(request, "JWT")));
        if (route.matches("POST /api/messages/[^/]+/(read|delete)")) {
            String[] parts = url.encodedPath().split("/");
            return user == null ? unauthorized() : messageStatus(user, parts[3], parts[4]);
        }
        if (route.matches("GET /Android/packages/[^/]+/[^/]+\\.zip")) { // background (issue 8)
            byte[] zip = offlinePackages.get(url.encodedPath());
            return zip == null ? answer(404, "NOT_FOUND", "No such package", null, null) : new MockResponse().setBody(new okio.Buffer().write(zip));
        }
        if (route.matches("GET /(s|qr)/[^/]+")) { // a shortened link, or a till's QR code: the link it stands for
            String code = url.pathSegments().get(1);
            String link = route.startsWith("GET /s/") ? shortLink(code) : tillLink(code);
            return link == null ? answer(404, "NOT_FOUND", "No such link", null, null)
                    : new MockResponse().setResponseCode(302).setHeader("Location", link);
        }
        MockResponse content = url.encodedPath().startsWith("/api/content") ? content(request.getMethod(), url, body, user) : null; // home (issue 9)
        if (content != null) {
            return content;
        }
        switch (route) {
            case "GET /api/global-config":
                return ok(globalConfig, null);
            case "POST /api/otp/send":
                return sendOtp(string(body, "mobileNumber"));
            case "POST /api/login":
                loginDevices.put(string(body, "mobileNumber"), body.getAsJsonObject("deviceInfo"));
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
            case "POST /api/payment-password/forget/step1":
                if (user == null) {
                    return unauthorized();
                }
                if (!passedScenario(user, "FORGET_PAYMENT_PASSWORD")) {
                    return needVerification(user, "FORGET_PAYMENT_PASSWORD");
                }
                user.getAsJsonObject("paymentPassword").addProperty("forgotten", true);
                return ok(null, null);
            case "POST /api/payment-password/forget/step2":
                if (user == null || !user.getAsJsonObject("paymentPassword").has("forgotten")) {
                    return answer(200, "IMPROPER_OPERATION", "Verify it is you first", null, null);
                }
                user.getAsJsonObject("paymentPassword").remove("forgotten");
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
            case "POST /api/user/forget-email":
                if (user == null) {
                    return unauthorized();
                }
                if (!passedScenario(user, "FORGET_EMAIL")) {
                    return needVerification(user, "FORGET_EMAIL");
                }
                emailsForgotten.add(user.get("userId").getAsString());
                return ok(null, null);
            case "POST /api/user/verify-email":
                if (user == null) {
                    return unauthorized();
                }
                if (!("FORGET_EMAIL".equals(string(body, "scenario")) && emailsForgotten.remove(user.get("userId").getAsString()))
                        && !passedScenario(user, string(body, "scenario"))) {
                    return needVerification(user, string(body, "scenario"));
                }
                user.getAsJsonObject("personalInfo").addProperty("email", string(body, "email"));
                user.getAsJsonObject("personalInfo").addProperty("emailStatus", "UNVERIFIED");
                return ok(null, null);
            // home (issue 9)
            case "GET /api/search/hot-words":
                return ok(JsonParser.parseString("{\"queries\":" + catalogue.get("hotWords") + "}"), null);
            case "POST /api/url-shortener/shorten":
                return ok(shortUrl(user, string(body, "originalURL")), null);
            case "GET /entry": // the web page of an entry link, where the app's link resolving ends
                return new MockResponse().setBody("Open this link in the app");
            case "GET /api/campaigns":
                return ok(campaigns(), null);
            case "GET /api/products":
                return ok(page(products(url), url), null);
            // checkout (issue 10)
            case "POST /api/payment":
                return user == null ? unauthorized() : createPayment(user, body);
            case "POST /api/order-plans":
                return user == null ? unauthorized() : orderPlan(user, string(body, "paymentId"), body.getAsJsonArray("voucherUserRecordIds"), body.get("atomePlusPoints"));
            case "POST /api/orders":
                return user == null ? unauthorized() : createOrder(user, body);
            case "GET /api/orders":
                return user == null ? unauthorized() : ok(userOrders(user), null);
            case "POST /api/payment-intent":
                return user == null ? unauthorized() : repay(user, body);
            case "POST /api/payment-intent/result":
                return user == null ? unauthorized() : repaymentResult(string(body, "paymentReferenceId"));
            case "GET /api/user/overdue-info":
                return user == null ? unauthorized() : ok(overdueInfo(user), null);
            case "POST /api/card-bill/repayment/manualRepayIntent":
                return user == null ? unauthorized() : repayCardBill(user, body);
            // scan and OTC (issue 10)
            case "GET /api/content-operation/payment-successful-page/promos":
                return user == null ? unauthorized() : ok(successPromos(url.queryParameter("orderId")), null);
            // repayment detail (issue 10)
            case "GET /api/payment-intent/repayment/detail":
                return user == null ? unauthorized() : repaymentDetail(url.queryParameter("paymentReferenceId"));
            case "GET /api/vouchers/list":
                return user == null ? unauthorized() : ok(vouchers(user, true), null);
            case "GET /api/vouchers/history":
                return user == null ? unauthorized() : ok(vouchers(user, false), null);
            case "POST /api/vouchers/apply":
                return user == null ? unauthorized() : applyVouchers(user, body);
            case "GET /api/content-operation/payment-page/merchant-brands":
                return user == null ? unauthorized() : ok(recommendations(url.queryParameter("orderId")), null);
            case "GET /api/digital-goods/vouchers/detail":
                return user == null ? unauthorized() : voucherDetail(user, url.queryParameter("transactionId"), false);
            case "POST /api/digital-goods/mark-used":
            case "POST /api/content-operation/digital-goods/gift-card/mark-as-used":
                return user == null ? unauthorized() : voucherDetail(user, string(body, "transactionId"), true);
            case "GET /api/connect/aftership/auth/user_email_auth_info":
                return user == null ? unauthorized() : ok(emailAuthInfo(user), null);
            case "POST /api/connect/aftership/auth/save_auth_code":
                return user == null ? unauthorized() : linkEmail(user, body);
            case "GET /api/connect/aftership/info/hasTracking":
                return user == null ? unauthorized() : ok(JsonParser.parseString("{\"hasTracking\":"
                        + linkedEmails.containsKey(user.get("userId").getAsString()) + "}"), null);
            // kyc (issue 11)
            case "GET /api/credit-applications/flow":
                return user == null ? unauthorized() : ok(creditFlow(user), null);
            case "POST /api/credit-applications/submit":
            case "POST /api/card/credit-applications/submit":
                return user == null ? unauthorized() : submitCreditApplication(user, body, route.contains("/card/"));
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
            // background (issue 8)
            case "GET /Android/production/com.briretia.native_web_offline/version.json":
                return offlineVersions();
            default:
                MockResponse checkout = checkoutByPath(user, request.getMethod(), url.encodedPath(), body);
                if (checkout != null) {
                    return checkout;
                }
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
        return ok(data, null).addHeader("Set-Cookie", "X-ADV-TOKEN=" + jwt + "; Max-Age=2592000; Path=/; HttpOnly") // the payment-code socket's token, kept on disk
                .addHeader("Set-Cookie", "JWT=" + jwt + "; Path=/; HttpOnly");
    }

    /**
     * Nothing here creates messages, vouchers or points yet, so their counts are zero. The passcode entry is
     * shown whether or not a passcode exists: Settings' one row sets it when none, and changes it when one does.
     */
    private JsonObject reminders(JsonObject user) {
        return JsonParser.parseString("{\"message\":{\"count\":0,\"totalCount\":0},"
                + "\"voucher\":{\"availableCount\":0,\"historyCount\":0,\"hasNew\":false},"
                + "\"atomePlus\":{\"totalPoints\":0},\"paymentPassword\":{\"displayEntry\":true}}")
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
     * the passcode (or else, or when the passcode is what was forgotten, an SMS OTP), with an OTP mailed
     * to the e-mail on record, if any, and with the ID number and birth date of its KYC, if any. A
     * forgotten e-mail is replaced on the SMS OTP alone.
     */
    private MockResponse needVerification(JsonObject user, String scenario) {
        JsonObject challenge = new JsonObject();
        challenge.addProperty("userId", user.get("userId").getAsString());
        challenge.addProperty("scenario", scenario);
        boolean forgotEmail = scenario.equals("FORGET_EMAIL");
        JsonArray shown = new JsonArray();
        JsonObject first = new JsonObject();
        if (user.getAsJsonObject("paymentPassword").get("exist").getAsBoolean() && !scenario.equals("FORGET_PAYMENT_PASSWORD") && !forgotEmail) {
            first.addProperty("main", "PAYMENT_PASSWORD");
            JsonArray alternatives = new JsonArray();
            alternatives.add("OTP");
            first.add("alternatives", alternatives);
        } else {
            first.addProperty("main", "OTP");
        }
        shown.add(first);
        if (string(user.getAsJsonObject("personalInfo"), "email") != null && !forgotEmail) {
            JsonObject mail = new JsonObject();
            mail.addProperty("main", "IVS_EMAIL_OTP");
            shown.add(mail);
        }
        JsonObject info = user.getAsJsonObject("personalInfo");
        if ((string(info, "icNumber") != null || string(info, "dateOfBirth") != null) && !forgotEmail) { // the ID and birth date the user's KYC gave
            JsonObject identity = new JsonObject();
            identity.addProperty("main", string(info, "dateOfBirth") == null ? "IC_NUMBER"
                    : string(info, "icNumber") == null ? "IVS_DOB" : "IVS_IC_DOB");
            shown.add(identity);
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

    /** Keeps the ID number and birth date (dd/MM/yyyy) a KYC application gave for the user of this phone. */
    public synchronized void saveKyc(String phone, String icNumber, String dateOfBirth) {
        users.get(phone).getAsJsonObject("personalInfo").addProperty("icNumber", icNumber);
        users.get(phone).getAsJsonObject("personalInfo").addProperty("dateOfBirth", dateOfBirth);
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
            return answer(200, field.equals("otp") ? "OTP_INCORRECT" : field.equals("paymentPassword") ? "INCORRECT_PAYMENT_PASSWORD"
                    : "INCORRECT_" + field.toUpperCase(),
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

    // background (issue 8)

    private final Map<String, byte[]> offlinePackages = new HashMap<>(); // download path -> zip served there

    /**
     * The offline web packages' version file: for each kind of catalogue.json's offlinePackages (h5, config) its
     * latest version, where the whole package is fetched and the package's MD5. The zip is built from the kind's
     * files on first ask and then served at that path. No patches: the app merges them with a native library.
     */
    private MockResponse offlineVersions() {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> kind : catalogue.getAsJsonObject("offlinePackages").entrySet()) {
            JsonObject spec = kind.getValue().getAsJsonObject();
            String version = spec.get("version").getAsString();
            String path = "/Android/packages/" + kind.getKey() + "/" + version + ".zip";
            byte[] zip = offlinePackages.computeIfAbsent(path, p -> zip(spec.getAsJsonObject("files")));
            JsonObject details = new JsonObject();
            details.addProperty("useIncrementalUpdate", false);
            details.addProperty("latestVersion", version);
            details.addProperty("latestVersionUrl", server.url(path).toString());
            details.addProperty("latestVersionHash", okio.ByteString.of(zip).md5().hex());
            details.add("diffList", new JsonArray());
            data.add(kind.getKey(), details);
        }
        return ok(data, null);
    }

    private static byte[] zip(JsonObject files) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, JsonElement> file : files.entrySet()) {
                out.putNextEntry(new java.util.zip.ZipEntry(file.getKey()));
                out.write(file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** An event package from the event-tracking host's client: its events are kept in order. */
    private MockResponse trackEvents(byte[] body) {
        try {
            for (proto.EventOuterClass.Event event : proto.EventOuterClass.EventPackage.parseFrom(body).getEventsList()) {
                trackedEvents.add(event.getAction().name());
            }
            return new MockResponse().setResponseCode(200);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return new MockResponse().setResponseCode(400);
        }
    }

    // home (issue 9)

    /** The merchant refunds [amount] of an order: the last bills shrink first, and a bill refunded in full is REFUNDED. */
    public synchronized void refund(String orderId, double amount) {
        JsonObject order = orders.get(orderId);
        order.addProperty("refundedAmount", amount + (order.has("refundedAmount") ? order.get("refundedAmount").getAsDouble() : 0));
        JsonArray bills = order.getAsJsonArray("bills");
        for (int i = bills.size() - 1; i >= 0 && amount > 0; i--) {
            JsonObject bill = bills.get(i).getAsJsonObject();
            double part = Math.min(amount, bill.get("outstandingAmount").getAsDouble());
            double left = Math.round((bill.get("outstandingAmount").getAsDouble() - part) * 100) / 100.0;
            amount -= part;
            bill.addProperty("outstandingAmount", left);
            bill.addProperty("outstandingAmountString", money(left));
            if (left == 0 && !BILL_REPAID.equals(string(bill, "status"))) {
                bill.addProperty("status", "REFUNDED");
            }
        }
    }

    /** Merchant brands, deals, visit history and inspiration content, under /api/content...; null when no route matches. */
    private MockResponse content(String method, HttpUrl url, JsonObject body, JsonObject user) {
        List<String> path = new ArrayList<>(url.pathSegments().subList(1, url.pathSize()));
        String id = path.size() > 2 && !NAMED.contains(path.get(2)) ? path.set(2, "{id}") : null;
        String route = method + " " + String.join("/", path);
        String userId = user == null ? null : user.get("userId").getAsString();
        switch (route) {
            case "GET content-operation/categories/{id}":
                JsonObject category = find(linked("categories"), id);
                return category == null ? answer(200, "NOT_FOUND", "No such category", null, null) : ok(category, null);
            case "GET content-operation/merchant-brands":
            case "GET content-operation/pages/merchant-brands":
                JsonArray brands = new JsonArray();
                for (JsonElement brand : catalogue.getAsJsonArray("merchants")) {
                    String categoryId = url.queryParameter("categoryId");
                    if (categoryId == null || brand.getAsJsonObject().getAsJsonArray("opsCategories").contains(new com.google.gson.JsonPrimitive(categoryId))) {
                        brands.add(brand(brand.getAsJsonObject().get("id").getAsString(), userId));
                    }
                }
                return ok(page(brands, url), null);
            case "GET content-operation/merchant-brands/{id}/v2":
            case "GET content-operation/merchant-brands/{id}/v4":
                JsonObject brand = brand(id, userId);
                if (brand == null) {
                    return answer(200, "NOT_FOUND", "No such merchant brand", null, null);
                }
                if (userId != null) {
                    visits.computeIfAbsent(userId, k -> new HashMap<>()).put(id, System.currentTimeMillis());
                }
                return ok(route.endsWith("v2") ? brand : withVouchers(brandPage(brand, userId), userId), null); // vouchers (issue 10)
            case "GET content-operation/merchant-brands/offline-merchants":
                return ok(outlets(url.queryParameter("merchantBrandId")), null);
            case "GET content-operation/merchant-brands/online-merchant":
                JsonObject online = brand(url.queryParameter("merchantBrandId"), userId);
                if (online == null) {
                    return answer(200, "NOT_FOUND", "No such merchant brand", null, null);
                }
                online.add("offlineMerchants", outlets(online.get("id").getAsString()));
                JsonArray pages = new JsonArray();
                for (JsonObject saved : savedPages.getOrDefault(userId, new ArrayList<>())) {
                    if (online.get("id").equals(saved.get("merchantBrandId"))) {
                        pages.add(saved);
                    }
                }
                online.add("favoritePages", pages);
                online.add("rewardInfos", rewardInfos(online.get("id").getAsString(), userId));
                online.addProperty("totalPromoCount", online.getAsJsonArray("rewardInfos").size() == 0 ? 0
                        : online.getAsJsonArray("rewardInfos").get(0).getAsJsonObject().getAsJsonArray("voucherCampaigns").size());
                return ok(online, null);
            case "GET content-operation/merchant-brands/favorite":
                JsonArray followed = new JsonArray();
                for (String brandId : follows.getOrDefault(userId, new LinkedHashSet<>())) {
                    followed.add(brand(brandId, userId));
                }
                return user == null ? unauthorized() : ok(followed, null);
            case "POST content-operation/merchant-brands/favorite":
                String brandId = string(body, "merchantBrandId");
                if (user == null || brand(brandId, userId) == null) {
                    return user == null ? unauthorized() : answer(200, "NOT_FOUND", "No such merchant brand", null, null);
                }
                Set<String> mine = follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
                if ("ADD".equals(string(body, "action"))) {
                    mine.add(brandId);
                } else {
                    mine.remove(brandId);
                }
                JsonObject result = new JsonObject();
                result.addProperty("merchantBrandId", brandId);
                result.addProperty("isFavorite", mine.contains(brandId));
                return ok(result, null);
            case "POST content-operation/merchant-brands/favorite-page":
                if (user == null) {
                    return unauthorized();
                }
                List<JsonObject> saved = savedPages.computeIfAbsent(userId, k -> new ArrayList<>());
                saved.removeIf(p -> p.get("url").equals(body.get("url")) && p.get("merchantBrandId").equals(body.get("merchantBrandId")));
                JsonObject page = body.deepCopy();
                page.remove("action");
                page.addProperty("id", UUID.randomUUID().toString());
                page.addProperty("createTime", System.currentTimeMillis());
                if ("SAVE".equals(string(body, "action"))) { // the web view saves with SAVE and REMOVE
                    saved.add(page);
                }
                return ok(page, null);
            case "GET content-operation/histories":
                return user == null ? unauthorized() : ok(history(userId), null);
            case "DELETE content-operation/histories":
                visits.remove(userId);
                return user == null ? unauthorized() : ok(null, null);
            case "GET content-operation/deals":
                JsonArray deals = new JsonArray();
                for (JsonElement deal : linked("deals")) {
                    if (deal.getAsJsonObject().get("type").getAsString().equals(url.queryParameter("type"))) {
                        deals.add(deal);
                    }
                }
                return ok(page(deals, url), null);
            case "GET content-operation/merchant-brands/keyword-search":
            case "GET content-operation/merchant-brands/search/v3":
                String keyword = String.valueOf(url.queryParameter("keyword")).toLowerCase();
                JsonArray found = new JsonArray();
                for (JsonElement each : catalogue.getAsJsonArray("merchants")) {
                    String name = string(each.getAsJsonObject(), "displayName");
                    if (name.toLowerCase().contains(keyword)) {
                        found.add(route.endsWith("v3") ? brand(each.getAsJsonObject().get("id").getAsString(), userId)
                                : JsonParser.parseString("{\"text\":\"" + name + "\",\"hypertext\":\"" + name + "\"}"));
                    }
                }
                return ok(route.endsWith("v3") ? JsonParser.parseString("{\"merchantBrands\":" + found + "}") : found, null);
            case "GET content/channels":
                return ok(catalogue.get("channels"), null);
            case "GET content/contents/inspired-recommended":
            case "GET content/contents/recommended":
            case "GET content/contents/related-recommended":
                JsonArray contents = new JsonArray();
                for (JsonElement each : catalogue.getAsJsonArray("contents")) {
                    JsonObject item = each.getAsJsonObject();
                    String channel = url.queryParameter("channelId");
                    String merchant = url.queryParameter("merchantBrandId");
                    if ((channel == null || channel.equals(string(item, "channelId"))) && (merchant == null
                            || item.getAsJsonArray("merchantBrandIds").contains(new com.google.gson.JsonPrimitive(merchant)))) {
                        contents.add(content(item.get("id").getAsString(), userId));
                    }
                }
                int from = url.queryParameter("offset") == null ? 0 : Integer.parseInt(url.queryParameter("offset"));
                JsonObject feed = new JsonObject();
                feed.add("recommendedContents", from > 0 ? new JsonArray() : contents);
                feed.addProperty("nextRequestId", String.valueOf(from + contents.size()));
                return ok(feed, null);
            case "GET content/contents/{id}":
                JsonObject one = content(id, userId);
                return one == null ? answer(200, "NOT_FOUND", "No such content", null, null) : ok(one, null);
            case "PUT content/contents/{id}/likes":
            case "DELETE content/contents/{id}/likes":
            case "PUT content/contents/{id}/saves":
            case "DELETE content/contents/{id}/saves":
                if (user == null || content(id, userId) == null) {
                    return user == null ? unauthorized() : answer(200, "NOT_FOUND", "No such content", null, null);
                }
                boolean like = route.endsWith("likes");
                Set<String> who = (like ? likes : saves).computeIfAbsent(id, k -> new LinkedHashSet<>());
                if (method.equals("PUT")) {
                    who.add(userId);
                } else {
                    who.remove(userId);
                }
                JsonObject counted = new JsonObject();
                counted.addProperty(like ? "likeCount" : "saveCount", who.size());
                counted.addProperty("liked", who.contains(userId));
                return ok(counted, null);
            case "PUT content/contents/{id}/share":
                shares.merge(id, 1, Integer::sum);
                return ok(JsonParser.parseString("{\"shareCount\":" + shares.get(id) + "}"), null);
            case "GET content/videos":
                JsonObject video = JsonParser.parseString("{\"playURL\":\"http://127.0.0.1:" + server.getPort() + "/"
                        + url.queryParameter("videoPath") + "\",\"width\":720,\"height\":1280,\"duration\":\"15\",\"fps\":\"30\","
                        + "\"format\":\"mp4\",\"definition\":\"HD\",\"bitrate\":\"1000\"}").getAsJsonObject();
                JsonObject playInfo = new JsonObject();
                playInfo.add("playInfoList", new JsonArray());
                playInfo.getAsJsonArray("playInfoList").add(video);
                return ok(playInfo, null);
            case "GET content/authors/{id}/author-and-contents":
            case "GET content/authors/{id}/contents":
                JsonObject author = author(id);
                JsonArray theirs = new JsonArray();
                for (JsonElement each : catalogue.getAsJsonArray("contents")) {
                    if (id.equals(string(each.getAsJsonObject(), "authorId"))) {
                        theirs.add(content(each.getAsJsonObject().get("id").getAsString(), userId));
                    }
                }
                if (author == null || route.endsWith("/contents")) {
                    return author == null ? answer(200, "NOT_FOUND", "No such author", null, null) : ok(page(theirs, url), null);
                }
                JsonObject both = new JsonObject();
                both.add("author", author);
                both.add("contentList", theirs);
                return ok(both, null);
            default:
                return null;
        }
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The slice that limit and offset ask for (all when neither is given). */
    private static JsonArray page(JsonArray items, HttpUrl url) {
        int offset = url.queryParameter("offset") == null ? 0 : Integer.parseInt(url.queryParameter("offset"));
        int limit = url.queryParameter("limit") == null ? items.size() : Integer.parseInt(url.queryParameter("limit"));
        JsonArray slice = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            slice.add(items.get(i));
        }
        return slice;
    }

    private JsonObject brand(String id, String userId) {
        JsonObject brand = find(catalogue.getAsJsonArray("merchants"), id);
        if (brand == null) {
            return null;
        }
        brand = brand.deepCopy();
        brand.addProperty("isFavorite", follows.getOrDefault(userId, new LinkedHashSet<>()).contains(id));
        brand.addProperty("actionUrl", entryLink("{\"type\":\"MERCHANT_BRAND_HOMEPAGE\",\"id\":\"" + id + "\"}"));
        if (brand.has("onlineMerchant")) { // its shop's web page, as the link the app opens
            brand.getAsJsonObject("onlineMerchant").addProperty("actionUrl", entryLink(brand.getAsJsonObject("onlineMerchant").remove("link").toString()));
        }
        return brand;
    }

    /** The brand page: the brand with its followers and outlets counted, and one tab of its outlets, rewards and content tabs. */
    private JsonObject brandPage(JsonObject brand, String userId) {
        String id = brand.get("id").getAsString();
        int followers = 0;
        for (Set<String> followed : follows.values()) {
            followers += followed.contains(id) ? 1 : 0;
        }
        brand.addProperty("followerCount", followers);
        brand.addProperty("offlineCount", outlets(id).size());
        brand.addProperty("logoUrl", "");
        brand.addProperty("imageUrl", "");
        brand.add("tagInfo", JsonParser.parseString("{\"tags\":[]}"));
        brand.add("vouchers", new JsonArray());
        List<JsonObject> modules = new ArrayList<>();
        addFeed(modules, "OFFLINE_ADDRESS", "offlineMerchants", outlets(id));
        addFeed(modules, "REWARDS", "rewardInfos", rewardInfos(id, userId));
        JsonArray contentTabs = new JsonArray();
        for (JsonElement name : brand.has("contentTabs") ? brand.remove("contentTabs").getAsJsonArray() : new JsonArray()) {
            contentTabs.add(JsonParser.parseString("{\"tabName\":" + name + ",\"hasUpdates\":false}"));
        }
        addFeed(modules, "CONTENT", "contentTabs", contentTabs);
        JsonObject tab = new JsonObject();
        tab.addProperty("type", "HOME");
        tab.add("modules", new com.google.gson.Gson().toJsonTree(modules));
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        brand.add("tabs", tabs);
        return brand;
    }

    /** A brand's campaigns (bar those a first visit issues) as the vouchers of its rewards, each claimed once the user holds it. */
    private JsonArray rewardInfos(String brandId, String userId) {
        JsonArray campaigns = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if (!"CONFIRMATION_PAGE".equals(string(campaign, "issueAt")) && appliesTo(campaign.getAsJsonObject("voucher"), brandId)) {
                JsonObject offer = new JsonObject();
                offer.add("id", campaign.get("campaignId"));
                offer.addProperty("isClaimed", userId != null && holds(userId(userId), campaign));
                JsonObject voucher = campaign.getAsJsonObject("voucher").deepCopy();
                voucher.addProperty("validFrom", now());
                voucher.addProperty("validTo", now() + 30 * DAY_MS);
                offer.add("vouchers", new JsonArray());
                offer.getAsJsonArray("vouchers").add(voucher);
                campaigns.add(offer);
            }
        }
        JsonArray infos = new JsonArray();
        if (campaigns.size() > 0) {
            infos.add(JsonParser.parseString("{\"type\":\"VOUCHERS\",\"voucherCampaigns\":" + campaigns + "}"));
        }
        return infos;
    }

    /** A brand's products (catalogue "products"), newest first as listed, or by price when sortBy is PRICE (order ASC or DESC). */
    private JsonArray products(HttpUrl url) {
        JsonElement listed = catalogue.getAsJsonObject("products").get(String.valueOf(url.queryParameter("merchantBrand")));
        List<JsonObject> items = new ArrayList<>();
        (listed == null ? new JsonArray() : listed.getAsJsonArray()).forEach(item -> items.add(item.getAsJsonObject().deepCopy()));
        if ("PRICE".equals(url.queryParameter("sortBy"))) {
            int sign = "DESC".equals(url.queryParameter("order")) ? -1 : 1;
            items.sort(java.util.Comparator.comparingDouble(item -> sign * item.get("price").getAsDouble()));
        }
        JsonArray skus = new JsonArray();
        for (JsonObject sku : items) {
            double price = sku.remove("price").getAsDouble();
            JsonElement original = sku.remove("originalPrice");
            sku.addProperty("currency", string(globalConfig, "CURRENCY"));
            sku.addProperty("sellingPriceString", money(price));
            sku.addProperty("originalPriceString", money(original == null ? price : original.getAsDouble()));
            sku.addProperty("sellingPricePerInstalment", money(price / globalConfig.get("NUMBER_OF_INSTALLMENTS").getAsInt()));
            sku.addProperty("profileUrl", "");
            skus.add(sku);
        }
        return skus;
    }

    private JsonArray outlets(String brandId) {
        JsonElement outlets = catalogue.getAsJsonObject("outlets").get(String.valueOf(brandId));
        return outlets == null ? new JsonArray() : outlets.getAsJsonArray().deepCopy();
    }

    /** Visited brands grouped by the day (UTC) of the last visit, latest first. */
    private JsonArray history(String userId) {
        Map<Long, JsonArray> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        List<Map.Entry<String, Long>> seen = new ArrayList<>(visits.getOrDefault(userId, new HashMap<>()).entrySet());
        seen.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        for (Map.Entry<String, Long> visit : seen) {
            days.computeIfAbsent(visit.getValue() / 86_400_000L * 86_400_000L, k -> new JsonArray()).add(brand(visit.getKey(), userId));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<Long, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("date", day.getKey());
            group.add("merchantBrands", day.getValue());
            groups.add(group);
        }
        return groups;
    }

    private JsonObject author(String id) {
        JsonObject author = find(catalogue.getAsJsonArray("authors"), id);
        if (author == null) {
            return null;
        }
        author = author.deepCopy();
        int posts = 0;
        int liked = 0;
        for (JsonElement each : catalogue.getAsJsonArray("contents")) {
            if (id.equals(string(each.getAsJsonObject(), "authorId"))) {
                posts++;
                liked += likes.getOrDefault(each.getAsJsonObject().get("id").getAsString(), new LinkedHashSet<>()).size();
            }
        }
        author.addProperty("postContentCount", posts);
        author.addProperty("likeCount", liked);
        return author;
    }

    /** A post with its author, brands and this user's like and save state. */
    private JsonObject content(String id, String userId) {
        JsonObject item = find(catalogue.getAsJsonArray("contents"), id);
        if (item == null) {
            return null;
        }
        item = item.deepCopy();
        item.add("author", author(item.remove("authorId").getAsString()));
        JsonArray brands = new JsonArray();
        for (JsonElement brandId : item.remove("merchantBrandIds").getAsJsonArray()) {
            JsonObject brand = find(catalogue.getAsJsonArray("merchants"), brandId.getAsString());
            brands.add(JsonParser.parseString("{\"id\":\"" + brandId.getAsString() + "\",\"name\":\"" + string(brand, "displayName")
                    + "\",\"logoUrl\":\"\",\"opsCategories\":" + brand.get("opsCategories") + ",\"hasOnlineOutlet\":false}"));
        }
        item.add("merchantBrands", brands);
        Set<String> liked = likes.getOrDefault(id, new LinkedHashSet<>());
        Set<String> saved = saves.getOrDefault(id, new LinkedHashSet<>());
        item.addProperty("likeCount", liked.size());
        item.addProperty("currentUserLiked", liked.contains(userId));
        item.addProperty("saveCount", saved.size());
        item.addProperty("currentUserSaved", saved.contains(userId));
        item.addProperty("shareCount", shares.getOrDefault(id, 0));
        item.addProperty("imageCount", item.getAsJsonArray("images").size());
        item.addProperty("shareUrl", "http://127.0.0.1:" + server.getPort() + "/inspiration/" + id);
        return item;
    }

    private JsonObject shortUrl(JsonObject user, String original) {
        JsonObject result = new JsonObject();
        result.addProperty("userId", user == null ? null : user.get("userId").getAsString());
        result.addProperty("originalURL", original);
        result.addProperty("hashOriginalURL", Integer.toHexString(String.valueOf(original).hashCode()));
        result.addProperty("shortURL", "http://127.0.0.1:" + server.getPort() + "/s/" + result.get("hashOriginalURL").getAsString());
        shortLinks.put(result.get("hashOriginalURL").getAsString(), original);
        return result;
    }

    /** The link a short code stands for: one shortened here, or an ad's link under the code the app builds from its attribution. */
    private String shortLink(String code) {
        for (JsonElement element : catalogue.getAsJsonArray("adLinks")) {
            JsonObject ad = element.getAsJsonObject();
            String source = string(ad, "mediaSource") + string(ad, "campaign") + string(ad, "adset");
            try {
                byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
                if (String.format("%032x", new java.math.BigInteger(1, md5)).substring(0, 20).equals(code)) {
                    return entryLink("http://127.0.0.1:" + server.getPort(), ad.get("link"));
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return shortLinks.get(code);
    }

    /** The payment entry link of the till a QR code names. */
    private String tillLink(String code) {
        JsonObject till = catalogue.getAsJsonObject("tills").getAsJsonObject(code);
        if (till == null) {
            return null;
        }
        JsonObject link = new JsonObject();
        link.addProperty("type", "PAY_TO_MERCHANT");
        link.addProperty("id", string(till, "merchantId"));
        link.addProperty("status", "ENABLED");
        return entryLink("http://127.0.0.1:" + server.getPort(), link);
    }

    /** An entry link to a target: the app's own, or on this server's web host (http, which the app's redirect resolving follows). */
    private static String entryLink(String origin, JsonElement target) {
        return origin + "/entry?q=" + Base64.getEncoder().encodeToString(target.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The home's campaign popups, from the catalogue's campaigns; a button's "link" turns into a deep link. */
    private JsonObject campaigns() {
        JsonObject result = new JsonObject();
        JsonArray popUps = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            String name = string(campaign.getAsJsonObject("voucher"), "displayName");
            if (campaign.has("popUp")) {
                JsonObject popUp = campaign.getAsJsonObject("popUp").deepCopy();
                popUp.addProperty("code", string(campaign, "campaignId"));
                popUp.addProperty("name", name);
                JsonObject action = popUp.getAsJsonObject("buttonAction");
                action.addProperty("url", entryLink("exampleapp://app.example", action.remove("link")));
                popUps.add(popUp);
            }
        }
        result.add("popUps", popUps);
        return result;
    }

    // checkout (issue 10)
    // payment code (issue 10)
    /** Serves the payment-code socket over TLS on 127.0.0.1 (the app's wss:// URL carries no port, so 443). */
    public void startSocket(int port) throws Exception {
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(SOCKET_KEYSTORE))) {
            keys.load(in, SOCKET_KEYSTORE_PASSWORD.toCharArray());
        }
        javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, SOCKET_KEYSTORE_PASSWORD.toCharArray());
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        socketServer.useHttps(tls.getSocketFactory(), false);
        socketServer.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** The barcode socket: the signed-in shopper (its token header) gets a fresh payment code pushed. */
    private MockResponse paymentCodeSocket(RecordedRequest request) {
        if (!"/api/app-endpoint/barcode".equals(request.getPath())) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().withWebSocketUpgrade(new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket socket, okhttp3.Response response) {
                issuePaymentCode(socket, request.getHeader("token"));
            }

            @Override
            public void onClosing(okhttp3.WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }
        });
    }

    private synchronized void issuePaymentCode(okhttp3.WebSocket socket, String token) {
        JsonObject user = users.get(sessions.get(token));
        JsonObject message = new JsonObject();
        if (user == null) {
            message.addProperty("code", "WEBSOCKET_SESSION_EXPIRED");
            socket.send(message.toString());
            return;
        }
        String code = String.format("%016d", Math.floorMod(random.nextLong(), 10_000_000_000_000_000L));
        codeUsers.put(code, user);
        codeSockets.put(code, socket);
        JsonObject data = new JsonObject();
        data.addProperty("barcodeContent", code);
        message.addProperty("code", "SUCCESS");
        message.add("data", data);
        socket.send(message.toString());
    }

    /** A merchant scanned a shopper's payment code: the payment is created for that shopper and its id pushed on their socket. */
    public synchronized String scanPaymentCode(String code, String merchantId, double amount) {
        JsonObject user = codeUsers.remove(code);
        okhttp3.WebSocket socket = codeSockets.remove(code);
        if (user == null) {
            return null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.addProperty("currency", string(globalConfig, "CURRENCY"));
        body.addProperty("merchantId", merchantId);
        createPayment(user, body);
        String paymentId = new ArrayList<>(payments.keySet()).get(payments.size() - 1);
        JsonObject data = new JsonObject();
        data.addProperty("paymentId", paymentId);
        JsonObject message = new JsonObject();
        message.addProperty("code", "SUCCESS");
        message.add("data", data);
        socket.send(message.toString());
        return paymentId;
    }


    // scan and OTC (issue 10)
    /** The promos of the page after a payment: the merchants recommended after the order, as brand rows. */
    private JsonObject successPromos(String orderId) {
        JsonObject info = recommendations(orderId);
        JsonArray brands = new JsonArray();
        for (JsonElement merchant : info.getAsJsonArray("recommendations")) {
            JsonObject brand = new JsonObject();
            brand.addProperty("type", "MERCHANT_BRAND");
            brand.add("merchantBrand", merchant);
            brands.add(brand);
        }
        info.add("recommendations", brands);
        JsonObject data = new JsonObject();
        data.add("recommendationInfo", info);
        return data;
    }

    // points (issue 10)
    /** The points a user may spend on an amount: whole steps of the minimum, within those held and what the amount is worth. */
    private int redeemable(JsonObject user, double amount, JsonElement asked) {
        int step = catalogue.getAsJsonObject("points").get("minRedeem").getAsInt();
        int wanted = asked == null || asked.isJsonNull() || asked.getAsString().isEmpty() ? 0 : asked.getAsInt();
        return wanted >= step && wanted <= pointsCap(user, amount) ? wanted - wanted % step : 0;
    }

    private int pointsCap(JsonObject user, double amount) {
        int held = points.getOrDefault(user.get("userId").getAsString(), 0);
        return Math.min(held, (int) Math.floor(amount * catalogue.getAsJsonObject("points").get("perUnitRedeemed").getAsInt()));
    }

    private double pointsWorth(int spent) {
        return (double) spent / catalogue.getAsJsonObject("points").get("perUnitRedeemed").getAsInt();
    }

    /** What an amount paid earns (points per whole unit), beside the points the user holds. */
    private JsonObject pointsInfo(JsonObject user, double paid) {
        JsonObject info = new JsonObject();
        info.addProperty("pointsEarn", (int) Math.floor(paid) * catalogue.getAsJsonObject("points").get("earnedPerUnit").getAsInt());
        info.addProperty("totalPoints", points.getOrDefault(user.get("userId").getAsString(), 0));
        info.addProperty("hitCollectionCap", false);
        return info;
    }

    /** The points a user can spend on an amount, offered in steps of the minimum; the chosen step is selected. */
    private JsonObject pointsOffer(JsonObject user, double amount, int chosen, String currency) {
        int step = catalogue.getAsJsonObject("points").get("minRedeem").getAsInt();
        JsonArray intervals = new JsonArray();
        for (int spent = step; spent <= pointsCap(user, amount); spent += step) {
            JsonObject interval = new JsonObject();
            interval.addProperty("points", spent);
            interval.addProperty("amount", money(pointsWorth(spent)));
            interval.addProperty("currency", currency);
            interval.addProperty("isSelected", spent == chosen);
            intervals.add(interval);
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("totalPoints", points.getOrDefault(user.get("userId").getAsString(), 0));
        offer.addProperty("pointsMinRedeem", step);
        offer.addProperty("amountCap", money(amount));
        offer.add("intervalList", intervals);
        return offer;
    }

    /** A first visit of the confirmation page at a merchant issues that merchant's welcome vouchers; the message tells of them. */
    private String issueOnVisit(JsonObject user, String merchantId) {
        String message = null;
        for (JsonElement element : catalogue.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if ("CONFIRMATION_PAGE".equals(string(campaign, "issueAt")) && !holds(user, campaign) && appliesTo(campaign.getAsJsonObject("voucher"), merchantId)) {
                claimVoucher(user, string(campaign, "campaignId"));
                message = string(campaign, "message");
            }
        }
        return message;
    }

    /** Whether a user holds a voucher of the campaign. */
    private boolean holds(JsonObject user, JsonObject campaign) {
        boolean held = false;
        for (JsonObject voucher : userVouchers.getOrDefault(user.get("userId").getAsString(), new ArrayList<>())) {
            held |= string(campaign, "campaignId").equals(string(voucher, "campaignId"));
        }
        return held;
    }

    /** The campaigns a user may claim at a merchant's checkout: those not held yet, bar those a first visit issues. */
    private JsonArray claimable(JsonObject user, String merchantId) {
        JsonArray offers = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if (!"CONFIRMATION_PAGE".equals(string(campaign, "issueAt")) && !holds(user, campaign) && appliesTo(campaign.getAsJsonObject("voucher"), merchantId)) {
                JsonObject voucher = campaign.getAsJsonObject("voucher").deepCopy();
                voucher.addProperty("validFrom", now());
                voucher.addProperty("validTo", now() + 30 * DAY_MS);   // as long as a claimed one is good for
                offers.add(voucher);
            }
        }
        return offers;
    }

    // repayment detail (issue 10)
    /** A repayment read back by its reference: what it paid, when and how, and the bills it paid by order. */
    private MockResponse repaymentDetail(String reference) {
        JsonObject result = repayments.get(String.valueOf(reference));
        if (result == null) {
            return answer(200, "PAYMENT_NOT_FOUND", "No such repayment", null, null);
        }
        Map<String, JsonObject> byOrder = new java.util.LinkedHashMap<>();
        for (JsonElement id : result.getAsJsonArray("billIds")) {
            JsonObject order = orders.get(id.getAsString().split("-")[0]);
            JsonObject paid = byOrder.computeIfAbsent(order.get("id").getAsString(), k -> new JsonObject());
            paid.add("orderId", order.get("id"));
            paid.addProperty("merchantName", string(order.getAsJsonObject("merchant"), "name"));
            if (!paid.has("installments")) {
                paid.add("installments", new JsonArray());
            }
            for (JsonElement stored : order.getAsJsonArray("bills")) {
                JsonObject bill = stored.getAsJsonObject();
                if (bill.get("id").equals(id)) {
                    JsonObject installment = new JsonObject();
                    installment.add("seq", bill.get("seq"));
                    installment.add("currency", bill.get("currency"));
                    installment.add("outstandingAmountAfterWaiver", bill.get("amountString"));
                    installment.addProperty("outstandingLateFeeString", money(0));
                    paid.getAsJsonArray("installments").add(installment);
                }
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("currency", result.get("currency"));
        JsonArray paidOrders = new JsonArray();
        byOrder.values().forEach(paidOrders::add);
        detail.add("orders", paidOrders);
        detail.add("totalChargeAfterWaiver", result.get("amountString"));
        detail.add("outstandingInstallmentAmountString", result.get("amountString"));
        detail.addProperty("outstandingLateFeeString", money(0));
        detail.add("repaymentDate", result.get("repaymentDate"));
        detail.add("paymentMethod", result.get("paymentMethod"));
        return ok(detail, null);
    }

    // vouchers (issue 10)

    /** A brand page carries the signed-in user's vouchers still to use at that brand. */
    private JsonObject withVouchers(JsonObject brand, String userId) {
        JsonArray usable = new JsonArray();
        for (JsonElement voucher : userId == null ? new JsonArray() : vouchers(userId(userId), true)) {
            if (appliesTo(voucher.getAsJsonObject(), brand.get("id").getAsString())) {
                usable.add(voucher);
            }
        }
        brand.add("vouchers", usable);
        return brand;
    }

    /** Whether a voucher can go to a payment: the payment is at its merchant and reaches its minimal spend. */
    private static boolean usable(JsonObject voucher, JsonObject payment) {
        return appliesTo(voucher, string(payment, "merchantId"))
                && payment.get("amount").getAsDouble() >= voucher.get("minimalSpend").getAsDouble();
    }

    /** Whether a voucher goes to a merchant: ALL of them, or ONE or SELECTED ones listed in its merchants. */
    private static boolean appliesTo(JsonObject voucher, String merchantId) {
        boolean listed = false;
        for (JsonElement merchant : voucher.has("merchants") ? voucher.getAsJsonArray("merchants") : new JsonArray()) {
            listed |= merchant.getAsJsonObject().get("id").getAsString().equals(merchantId);
        }
        return "ALL".equals(string(voucher, "applicableMerchantRange")) || listed;
    }

    private static JsonObject userId(String userId) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        return user;
    }

    /** Routes with an id in the path: merchants, order details. */
    private MockResponse checkoutByPath(JsonObject user, String method, String path, JsonObject body) {
        String[] part = path.split("/");
        if (method.equals("GET") && part.length == 4 && part[2].equals("merchants")) {
            JsonObject merchant = merchantInfo(part[3]);
            return merchant == null ? answer(200, "MERCHANT_NOT_FOUND", "No such merchant", null, null) : ok(merchant, null);
        }
        if (user != null && method.equals("POST") && path.equals("/api/data-collection/device-info")) {
            deviceInfos.add(body);
            return ok(null, null);
        }
        if (user != null && method.equals("POST") && path.matches("/api/content-operation/campaigns/[^/]+/claim-reward")) {
            return claimVoucher(user, part[4]);
        }
        if (user != null && method.equals("POST") && path.matches("/api/card-bill/repayment/[^/]+/result")) {
            JsonObject result = cardBill(user).getAsJsonObject("repayments").getAsJsonObject(part[4]);
            return result == null ? answer(200, "PAYMENT_NOT_FOUND", "No such repayment", null, null) : ok(result, null);
        }
        if (user == null || part.length != 5 || !part[2].equals("orders")) {
            return null;
        }
        JsonObject order = orders.get(part[3]);
        if (order == null || !order.get("userId").equals(user.get("userId"))) {
            return answer(200, "ORDER_NOT_FOUND", "No such order", null, null);
        }
        if (method.equals("GET") && (part[4].equals("detail") || part[4].equals("placement"))) {
            return ok(orderView(order), null);
        }
        return null;
    }

    /** A merchant of the catalogue in the shape the payment pages read. */
    /** The instalment plans a merchant offers (its catalogue "plans"), else the one plan of the configured tenor. */
    private JsonArray planOffers(String merchantId) {
        for (JsonElement element : catalogue.getAsJsonArray("merchants")) {
            if (String.valueOf(merchantId).equals(string(element.getAsJsonObject(), "id")) && element.getAsJsonObject().has("plans")) {
                return element.getAsJsonObject().getAsJsonArray("plans");
            }
        }
        JsonArray one = new JsonArray();
        JsonObject plan = new JsonObject();
        plan.add("tenor", globalConfig.get("NUMBER_OF_INSTALLMENTS"));
        one.add(plan);
        return one;
    }

    private JsonObject merchantInfo(String id) {
        for (JsonElement element : catalogue.getAsJsonArray("merchants")) {
            JsonObject merchant = element.getAsJsonObject();
            if (id.equals(string(merchant, "id"))) {
                JsonObject info = new JsonObject();
                info.addProperty("id", id);
                info.addProperty("merchantBrandId", id);
                info.addProperty("name", string(merchant, "displayName"));
                return info;
            }
        }
        return null;
    }

    /** The amount a shopper keyed in for a merchant, waiting for an order. */
    private MockResponse createPayment(JsonObject user, JsonObject body) {
        JsonElement amount = body.get("amount");
        if (amount == null || amount.getAsDouble() <= 0 || merchantInfo(String.valueOf(string(body, "merchantId"))) == null) {
            return answer(200, "INVALID_PARAM", "Invalid amount or merchant", null, null);
        }
        JsonObject payment = body.deepCopy();
        String id = "P" + (1000 + payments.size() + 1);
        payment.addProperty("paymentId", id);
        payment.add("userId", user.get("userId"));
        payment.addProperty("status", "CREATED");
        payments.put(id, payment);
        JsonObject data = new JsonObject();
        data.addProperty("paymentId", id);
        return ok(data, null);
    }

    private MockResponse orderPlan(JsonObject user, String paymentId, JsonArray chosen, JsonElement asked) {
        JsonObject payment = payments.get(String.valueOf(paymentId));
        if (payment == null || !payment.get("userId").equals(user.get("userId"))) {
            return answer(200, "PAYMENT_NOT_FOUND", "No such payment", null, null);
        }
        JsonArray applied = new JsonArray();
        double original = payment.get("amount").getAsDouble();
        double amount = original - discount(user, payment, chosen, applied);
        int redeemed = redeemable(user, amount, asked); // points (issue 10)
        JsonObject earning = pointsInfo(user, amount -= pointsWorth(redeemed));
        String currency = string(globalConfig, "CURRENCY");
        JsonArray plans = new JsonArray();
        for (JsonElement offer : planOffers(string(payment, "merchantId"))) {
        JsonObject plan = new JsonObject();
        int tenor = offer.getAsJsonObject().get("tenor").getAsInt();
        String rate = string(offer.getAsJsonObject(), "processingFeeRate");   // a merchant's plan may carry a service fee
        double payable = amount + (rate == null ? 0 : amount * Double.parseDouble(rate.replace("%", "")) / 100);
        if (rate != null) {
            plan.addProperty("processingFeeRate", rate);
            plan.addProperty("processingFee", money(payable - amount));
        }
        plan.addProperty("productId", "TENOR_" + tenor);
        plan.addProperty("tenor", tenor);
        plan.addProperty("membershipFee", 0);
        plan.addProperty("totalAmount", money(payable));
        plan.addProperty("payableAmount", money(payable));
        plan.addProperty("payTodayAmount", money(payable / tenor));
        plan.add("bills", bills(payable, tenor, now(), currency, null));
        plans.add(plan);
        }
        JsonObject data = new JsonObject();
        data.addProperty("paymentId", paymentId);
        data.add("userId", user.get("userId"));
        data.addProperty("currency", currency);
        data.addProperty("orderAmount", money(original));
        data.addProperty("loanAmount", money(amount));
        data.addProperty("voucherDiscount", money(original - amount - pointsWorth(redeemed)));
        data.addProperty("appliedVoucherCount", applied.size());
        data.add("appliedVoucherUserRecordIds", applied);
        data.addProperty("appliedAtomePlusPoints", redeemed);
        data.addProperty("atomePlusDiscount", money(pointsWorth(redeemed)));
        data.add("atomePlusInfo", earning);
        data.addProperty("confirmationPageIssueSuccess", issueOnVisit(user, string(payment, "merchantId")));
        data.addProperty("creatTime", now());
        data.add("merchantInfo", merchantInfo(string(payment, "merchantId")));
        data.add("plans", plans);
        return ok(data, null);
    }

    /** Confirming a payment places an order whose bills split the amount over the plan's tenor. */
    private MockResponse createOrder(JsonObject user, JsonObject body) {
        JsonObject payment = payments.get(String.valueOf(string(body, "paymentId")));
        if (payment == null || !payment.get("userId").equals(user.get("userId"))) {
            return answer(200, "PAYMENT_NOT_FOUND", "No such payment", null, null);
        }
        if (!"CREATED".equals(string(payment, "status"))) {
            return answer(200, "PAYMENT_ALREADY_PAID", "This payment is already paid", null, null);
        }
        String product = String.valueOf(string(body, "productId"));
        int tenor = product.startsWith("TENOR_") ? Integer.parseInt(product.substring(6)) : 1;
        JsonArray applied = new JsonArray();
        double original = payment.get("amount").getAsDouble();
        double amount = original - discount(user, payment, body.getAsJsonArray("voucherUserRecordIds"), applied);
        int redeemed = redeemable(user, amount, body.get("atomePlusPoints")); // points (issue 10)
        JsonObject earning = pointsInfo(user, amount -= pointsWorth(redeemed));
        points.merge(user.get("userId").getAsString(), earning.get("pointsEarn").getAsInt() - redeemed, Integer::sum);
        String rate = null;   // the service fee of the plan confirmed, as the order plan offered it
        for (JsonElement offer : planOffers(string(payment, "merchantId"))) {
            rate = offer.getAsJsonObject().get("tenor").getAsInt() == tenor ? string(offer.getAsJsonObject(), "processingFeeRate") : rate;
        }
        double payable = amount + (rate == null ? 0 : amount * Double.parseDouble(rate.replace("%", "")) / 100);
        for (JsonObject voucher : userVouchers.getOrDefault(user.get("userId").getAsString(), new ArrayList<>())) {
            if (applied.contains(voucher.get("voucherUserRecordId"))) {
                voucher.addProperty("status", "USED");
            }
        }
        String id = "O" + (5000 + orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.add("userId", user.get("userId"));
        order.addProperty("paymentId", string(payment, "paymentId"));
        order.addProperty("merchantId", string(payment, "merchantId"));
        order.add("merchant", merchantInfo(string(payment, "merchantId")));
        order.addProperty("currency", string(payment, "currency"));
        order.addProperty("amountString", money(original));
        order.addProperty("voucherDiscount", money(original - amount - pointsWorth(redeemed)));
        order.addProperty("appliedVoucherCount", applied.size());
        order.addProperty("appliedAtomePlusPoints", redeemed);
        order.addProperty("atomePlusDiscount", money(pointsWorth(redeemed)));
        order.add("atomePlusInfo", earning);
        order.addProperty("loanAmount", money(amount));
        order.addProperty("payableAmount", money(payable));
        if (rate != null) {
            order.addProperty("processingFeeRate", rate);
            order.addProperty("processingFee", money(payable - amount));
        }
        order.addProperty("tenor", tenor);
        order.addProperty("loanId", "L" + id.substring(1));
        order.addProperty("createTime", now());
        order.addProperty("paymentMethodType", string(body, "paymentMethodType"));
        order.add("bills", bills(payable, tenor, now(), string(payment, "currency"), id));
        orders.put(id, order);
        payment.addProperty("status", "PAID");
        JsonObject placed = orderView(order);
        placed.addProperty("status", "SUCCESS");
        return ok(placed, null);
    }

    private JsonArray userOrders(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (order.get("userId").equals(user.get("userId"))) {
                list.add(orderView(order));
            }
        }
        return list;
    }

    /**
     * An order as read now: an unpaid bill is ONGOING, and OVERDUE once its due time has passed.
     */
    private JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        long now = now();
        int daysPastDue = 0;
        JsonObject next = null;
        String status = BILL_REPAID;
        for (JsonElement element : view.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            long due = bill.get("dueDatetime").getAsLong();
            if (!BILL_REPAID.equals(string(bill, "status")) && !"REFUNDED".equals(string(bill, "status"))) {
                boolean overdue = due < now;
                bill.addProperty("status", overdue ? "OVERDUE" : "ONGOING");
                daysPastDue = Math.max(daysPastDue, overdue ? (int) ((now - due) / DAY_MS) : 0);
                status = overdue ? "OVERDUE" : "OVERDUE".equals(status) ? status : "DUE";
                next = next == null ? bill : next;
            }
        }
        view.addProperty("status", status);
        view.addProperty("orderState", next == null ? (view.has("refundedAmount") ? "REFUNDED" : BILL_REPAID)
                : daysPastDue > 0 ? "OVERDUE" : view.has("refundedAmount") ? "PARTIAL_REFUNDED" : "ONGOING");
        view.addProperty("loanStatus", next == null ? "CLOSED" : "ACTIVE");
        view.addProperty("daysPastDue", daysPastDue);
        view.addProperty("canRepayInAdvance", next != null);
        view.addProperty("repayInAdvanceDays", 0);
        view.addProperty("createTimeString", dateString(order.get("createTime").getAsLong()));
        view.addProperty("nextDueSeq", next == null ? 0 : next.get("seq").getAsInt());
        view.addProperty("nextDueAmount", next == null ? 0 : next.get("outstandingAmount").getAsDouble());
        view.addProperty("nextDueAmountString", next == null ? money(0) : string(next, "outstandingAmountString"));
        view.addProperty("nextDueDateTime", next == null ? 0 : next.get("dueDatetime").getAsLong());
        view.addProperty("nextDueDateTimeString", next == null ? "" : string(next, "dueDatetimeString"));
        return view;
    }

    /** Equal monthly bills, the first due a month after the order; the last takes the rounding. */
    private JsonArray bills(double amount, int tenor, long from, String currency, String orderId) {
        JsonArray bills = new JsonArray();
        double each = Math.floor(amount * 100 / tenor) / 100;
        for (int seq = 1; seq <= tenor; seq++) {
            double part = seq < tenor ? each : Math.round((amount - each * (tenor - 1)) * 100) / 100.0;
            JsonObject bill = new JsonObject();
            bill.addProperty("id", (orderId == null ? "PLAN" : orderId) + "-" + seq);
            bill.addProperty("seq", seq - 1);
            bill.addProperty("status", "ONGOING");
            bill.addProperty("currency", currency);
            bill.addProperty("amount", part);
            bill.addProperty("amountString", money(part));
            bill.addProperty("outstandingAmount", part);
            bill.addProperty("outstandingAmountString", money(part));
            bill.addProperty("dueDatetime", from + seq * 30 * DAY_MS);
            bill.addProperty("dueDatetimeString", dateString(from + seq * 30 * DAY_MS));
            bills.add(bill);
        }
        return bills;
    }

    /**
     * A repayment of an order's bills (the listed ones, or all that are overdue when none are
     * listed), charged at once to the method given; the result is read back by its reference.
     */
    private MockResponse repay(JsonObject user, JsonObject body) {
        List<JsonObject> paid = new ArrayList<>();
        JsonArray billIds = body.has("billIds") && body.get("billIds").isJsonArray() ? body.getAsJsonArray("billIds") : new JsonArray();
        for (JsonObject order : orders.values()) {
            if (!order.get("userId").equals(user.get("userId"))
                    || body.has("orderId") && !order.get("id").getAsString().equals(string(body, "orderId"))) {
                continue;
            }
            for (JsonElement element : orderView(order).getAsJsonArray("bills")) {
                JsonObject bill = element.getAsJsonObject();
                boolean chosen = billIds.size() > 0 ? billIds.contains(bill.get("id")) : "OVERDUE".equals(string(bill, "status"));
                if (chosen && !BILL_REPAID.equals(string(bill, "status"))) {
                    paid.add(bill);
                }
            }
        }
        if (paid.isEmpty()) {
            return answer(200, "NO_BILL_TO_PAY", "There is nothing to pay", null, null);
        }
        double amount = 0;
        JsonArray paidIds = new JsonArray();
        for (JsonObject bill : paid) {
            amount += bill.get("outstandingAmount").getAsDouble();
            paidIds.add(bill.get("id"));
            String orderId = bill.get("id").getAsString().split("-")[0];
            for (JsonElement stored : orders.get(orderId).getAsJsonArray("bills")) {
                if (stored.getAsJsonObject().get("id").equals(bill.get("id"))) {
                    stored.getAsJsonObject().addProperty("status", BILL_REPAID);
                    stored.getAsJsonObject().addProperty("outstandingAmount", 0);
                    stored.getAsJsonObject().addProperty("outstandingAmountString", money(0));
                }
            }
        }
        String reference = "R" + (7000 + repayments.size() + 1);
        JsonObject result = new JsonObject();
        result.addProperty("updateTime", now());
        result.addProperty("amount", amount);
        result.addProperty("amountString", money(amount));
        result.addProperty("currency", string(globalConfig, "CURRENCY"));
        result.addProperty("status", "SUCCESS");
        result.addProperty("type", string(body, "type"));
        result.addProperty("repaymentDate", dateString(now()));
        result.add("billIds", paidIds);
        JsonObject method = new JsonObject();
        method.addProperty("type", string(body, "paymentMethodType"));
        for (JsonObject charged : boundMethods.getOrDefault(user.get("userId").getAsString(), new ArrayList<>())) { // the bound method charged
            if (string(charged, "aaclubPaymentInstrumentId").equals(string(body, "aaclubPaymentInstrumentId"))) {
                method.add("USER_CARD".equals(string(charged, "paymentMethodType")) ? "card" : "bankAccountInfo", charged);
            }
        }
        result.add("paymentMethod", method);
        JsonObject extra = new JsonObject();
        extra.add("orderDetail", orderView(orders.get(paid.get(0).get("id").getAsString().split("-")[0])));
        result.add("extra", extra);
        repayments.put(reference, result);
        JsonObject intent = new JsonObject();
        intent.addProperty("status", "SUCCEEDED");
        intent.addProperty("switchStatus", "SUCCESS");
        intent.addProperty("chargeId", "C" + reference.substring(1));
        intent.addProperty("paymentReferenceId", reference);
        intent.addProperty("paymentMethodType", string(body, "paymentMethodType"));
        intent.addProperty("paymentMethodId", string(body, "aaclubPaymentInstrumentId"));
        intent.add("paymentMethod", method);
        intent.addProperty("amount", amount);
        return ok(intent, null);
    }

    private MockResponse repaymentResult(String reference) {
        JsonObject result = repayments.get(String.valueOf(reference));
        return result == null ? answer(200, "PAYMENT_NOT_FOUND", "No such repayment", null, null) : ok(result, null);
    }

    /** The user's card bill: what has been repaid on it, and each repayment's result by reference. */
    private JsonObject cardBill(JsonObject user) {
        return cardBills.computeIfAbsent(user.get("userId").getAsString(), userId -> {
            JsonObject bill = new JsonObject();
            bill.addProperty("cardId", "AC" + userId);
            bill.addProperty("repaidAmount", 0);
            bill.add("repayments", new JsonObject());
            return bill;
        });
    }

    /** A repayment of the user's card bill, charged at once to one of the user's bound methods; the result is read back by its reference. */
    private MockResponse repayCardBill(JsonObject user, JsonObject body) {
        JsonObject charged = null;
        for (JsonObject method : boundMethods.getOrDefault(user.get("userId").getAsString(), new ArrayList<>())) {
            charged = string(method, "aaclubPaymentInstrumentId").equals(string(body, "aaclubPaymentInstrumentId")) ? method : charged;
        }
        double amount = body.has("amount") ? body.get("amount").getAsDouble() : 0;
        if (charged == null || amount <= 0) {
            return answer(200, "INVALID_PARAM", "Check the amount and the payment method", null, null);
        }
        JsonObject bill = cardBill(user);
        bill.addProperty("repaidAmount", bill.get("repaidAmount").getAsDouble() + amount);
        String reference = "CR" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject method = new JsonObject();
        method.addProperty("type", string(charged, "paymentMethodType"));
        method.add("USER_CARD".equals(string(charged, "paymentMethodType")) ? "card" : "bankAccountInfo", charged);
        JsonObject result = new JsonObject();
        result.addProperty("status", "SUCCESS");
        result.addProperty("amount", amount);
        result.addProperty("amountStr", money(amount));
        result.addProperty("transactionDateStr", dateString(now()));
        result.addProperty("paymentMethodType", string(charged, "paymentMethodType"));
        result.addProperty("cardId", string(bill, "cardId"));
        result.add("paymentMethod", method);
        bill.getAsJsonObject("repayments").add(reference, result);
        JsonObject intent = new JsonObject();
        intent.addProperty("status", "SUCCEEDED");
        intent.addProperty("switchStatus", "SUCCESS");
        intent.addProperty("chargeId", "C" + reference);
        intent.addProperty("paymentReferenceId", reference);
        intent.addProperty("paymentMethodType", string(charged, "paymentMethodType"));
        intent.addProperty("paymentMethodId", string(charged, "aaclubPaymentInstrumentId"));
        intent.add("paymentMethod", method);
        intent.addProperty("amount", amount);
        return ok(intent, null);
    }

    /** What is overdue across the user's orders, by order and instalment. */
    private JsonObject overdueInfo(JsonObject user) {
        JsonArray overdueOrders = new JsonArray();
        double total = 0;
        for (JsonObject order : orders.values()) {
            if (!order.get("userId").equals(user.get("userId"))) {
                continue;
            }
            JsonArray installments = new JsonArray();
            for (JsonElement element : orderView(order).getAsJsonArray("bills")) {
                JsonObject bill = element.getAsJsonObject();
                if ("OVERDUE".equals(string(bill, "status"))) {
                    total += bill.get("outstandingAmount").getAsDouble();
                    JsonObject installment = new JsonObject();
                    installment.add("seq", bill.get("seq"));
                    installment.add("currency", bill.get("currency"));
                    installment.add("outstandingAmount", bill.get("outstandingAmount"));
                    installment.add("outstandingAmountString", bill.get("outstandingAmountString"));
                    installment.add("outstandingAmountAfterWaiver", bill.get("outstandingAmountString"));
                    installment.addProperty("outstandingLateFee", 0);
                    installment.addProperty("outstandingLateFeeString", money(0));
                    installments.add(installment);
                }
            }
            if (installments.size() > 0) {
                JsonObject overdue = new JsonObject();
                overdue.add("orderId", order.get("id"));
                overdue.addProperty("merchantName", string(order.getAsJsonObject("merchant"), "name"));
                overdue.add("installments", installments);
                overdueOrders.add(overdue);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("currency", string(globalConfig, "CURRENCY"));
        info.add("orders", overdueOrders);
        info.addProperty("totalChargeAfterWaiver", money(total));
        info.addProperty("outstandingInstallmentAmountString", money(total));
        info.addProperty("outstandingLateFeeString", money(0));
        return info;
    }

    /** A campaign's voucher, once per user; claimed vouchers are good for 30 days. */
    private MockResponse claimVoucher(JsonObject user, String campaignId) {
        JsonObject campaign = null;
        for (JsonElement element : catalogue.getAsJsonArray("campaigns")) {
            campaign = campaignId.equals(string(element.getAsJsonObject(), "campaignId")) ? element.getAsJsonObject() : campaign;
        }
        if (campaign == null) {
            return answer(200, "CAMPAIGN_NOT_FOUND", "No such campaign", null, null);
        }
        List<JsonObject> mine = userVouchers.computeIfAbsent(user.get("userId").getAsString(), k -> new ArrayList<>());
        JsonObject result = new JsonObject();
        for (JsonObject voucher : mine) {
            if (campaignId.equals(string(voucher, "campaignId"))) {
                result.addProperty("canClaim", false);
                return ok(result, null);
            }
        }
        JsonObject voucher = campaign.getAsJsonObject("voucher").deepCopy();
        String id = "V" + (3000 + voucherCount++);
        voucher.addProperty("voucherUserRecordId", id);
        voucher.addProperty("status", "AVAILABLE");
        voucher.addProperty("isSelected", false);
        voucher.addProperty("validFrom", now());
        voucher.addProperty("validTo", now() + 30 * DAY_MS);
        mine.add(voucher);
        result.addProperty("canClaim", true);
        result.addProperty("transactionId", id);
        return ok(result, null);
    }

    /** The user's vouchers still to use, or (history) those used or expired. */
    private JsonArray vouchers(JsonObject user, boolean available) {
        JsonArray list = new JsonArray();
        for (JsonObject voucher : userVouchers.getOrDefault(user.get("userId").getAsString(), new ArrayList<>())) {
            boolean expired = voucher.get("validTo").getAsLong() < now();
            JsonObject view = voucher.deepCopy();
            view.addProperty("status", expired && "AVAILABLE".equals(string(voucher, "status")) ? "EXPIRED" : string(voucher, "status"));
            if (available == "AVAILABLE".equals(string(view, "status"))) {
                list.add(view);
            }
        }
        return list;
    }

    /** The discount the chosen vouchers give on a payment; a voucher counts from its minimal spend. */
    private double discount(JsonObject user, JsonObject payment, JsonArray chosen, JsonArray applied) {
        double discount = 0;
        for (JsonElement element : vouchers(user, true)) {
            JsonObject voucher = element.getAsJsonObject();
            if (chosen != null && chosen.contains(voucher.get("voucherUserRecordId"))
                    && payment.get("amount").getAsDouble() >= voucher.get("minimalSpend").getAsDouble()
                    && appliesTo(voucher, string(payment, "merchantId"))) {
                discount += voucher.get("discount").getAsDouble();
                applied.add(voucher.get("voucherUserRecordId"));
            }
        }
        return discount;
    }

    private MockResponse applyVouchers(JsonObject user, JsonObject body) {
        JsonObject payment = payments.get(String.valueOf(string(body, "paymentId")));
        if (payment == null || !payment.get("userId").equals(user.get("userId"))) {
            return answer(200, "PAYMENT_NOT_FOUND", "No such payment", null, null);
        }
        JsonArray applied = new JsonArray();
        double amount = payment.get("amount").getAsDouble();
        double discount = discount(user, payment, body.getAsJsonArray("selectedVoucherUserRecordIds"), applied);
        int redeemed = redeemable(user, amount - discount, body.get("atomePlusPoints")); // points (issue 10)
        JsonObject offer = pointsOffer(user, amount - discount, redeemed, string(payment, "currency"));
        discount += pointsWorth(redeemed);
        JsonArray vouchers = vouchers(user, true);
        vouchers.forEach(v -> v.getAsJsonObject().addProperty("isSelected", applied.contains(v.getAsJsonObject().get("voucherUserRecordId"))));
        vouchers.forEach(v -> v.getAsJsonObject().addProperty("statusBeforeSelection", usable(v.getAsJsonObject(), payment) ? "AVAILABLE" : "UNAVAILABLE")); // vouchers (issue 10)
        JsonObject data = new JsonObject();
        data.add("paymentId", payment.get("paymentId"));
        data.add("selectedVoucherUserRecordIds", applied);
        data.addProperty("originalAmount", money(amount));
        data.addProperty("totalDiscount", money(discount));
        data.addProperty("currency", string(payment, "currency"));
        data.addProperty("amount", money(amount - discount));
        data.add("bills", bills(amount - discount, globalConfig.get("NUMBER_OF_INSTALLMENTS").getAsInt(), now(), string(payment, "currency"), null));
        data.add("vouchers", vouchers);
        data.addProperty("availableVoucherCount", vouchers.size());
        data.add("claimableVouchers", claimable(user, string(payment, "merchantId"))); // points (issue 10)
        data.addProperty("selectedAtomePlusPoints", redeemed);
        data.add("atomePlusInfo", offer);
        return ok(data, null);
    }

    /** After an order: the catalogue's other merchants. */
    private JsonObject recommendations(String orderId) {
        JsonObject order = orders.get(String.valueOf(orderId));
        JsonArray others = new JsonArray();
        for (JsonElement merchant : catalogue.getAsJsonArray("merchants")) {
            if (order == null || !merchant.getAsJsonObject().get("id").equals(order.get("merchantId"))) {
                others.add(merchant);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "You may also like");
        data.add("recommendations", others);
        return data;
    }

    /** A claimed reward as its web page reads it (ACTIVE, USED or EXPIRED); marking it used spends it. */
    private MockResponse voucherDetail(JsonObject user, String transactionId, boolean markUsed) {
        for (JsonObject voucher : userVouchers.getOrDefault(user.get("userId").getAsString(), new ArrayList<>())) {
            if (String.valueOf(transactionId).equals(string(voucher, "voucherUserRecordId"))) {
                boolean expired = voucher.get("validTo").getAsLong() < now();
                if (markUsed && ("USED".equals(string(voucher, "status")) || expired)) {
                    return answer(200, "ERROR", "This reward can no longer be used", null, null);
                }
                if (markUsed) {
                    voucher.addProperty("status", "USED");
                    return ok(null, null);
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("transactionId", transactionId);
                detail.addProperty("status", "USED".equals(string(voucher, "status")) ? "USED" : expired ? "EXPIRED" : "ACTIVE");
                return ok(detail, null);
            }
        }
        return answer(200, "ERROR", "No such reward", null, null);
    }

    /** The mail providers a user can link for parcel tracking, and those linked. */
    private JsonObject emailAuthInfo(JsonObject user) {
        List<JsonObject> linked = linkedEmails.getOrDefault(user.get("userId").getAsString(), new ArrayList<>());
        JsonArray providers = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("emailProviders")) {
            JsonObject provider = element.getAsJsonObject().deepCopy();
            provider.addProperty("authUrl", "http://127.0.0.1:" + server.getPort() + "/oauth/" + string(provider, "emailCategory"));
            provider.addProperty("iconUrl", "");
            providers.add(provider);
        }
        JsonObject account = new JsonObject();
        account.addProperty("num", linked.size());
        account.addProperty("isHasTracking", !linked.isEmpty());
        account.add("iconUrlList", new JsonArray());
        JsonObject info = new JsonObject();
        JsonArray list = new JsonArray();
        linked.forEach(list::add);
        info.add("userEmailAuthList", list);
        info.add("authUrlList", providers);
        info.add("accountInfo", account);
        return info;
    }

    /** The code a provider's consent page handed back links that provider's mailbox. */
    private MockResponse linkEmail(JsonObject user, JsonObject body) {
        String category = string(body, "emailCategory");
        boolean known = false;
        for (JsonElement element : catalogue.getAsJsonArray("emailProviders")) {
            known |= String.valueOf(category).equals(string(element.getAsJsonObject(), "emailCategory"));
        }
        if (!known || string(body, "code") == null || string(body, "code").isEmpty()) {
            return answer(200, "INVALID_AUTH_CODE", "The authorisation failed", null, null);
        }
        List<JsonObject> linked = linkedEmails.computeIfAbsent(user.get("userId").getAsString(), k -> new ArrayList<>());
        JsonObject account = new JsonObject();
        account.addProperty("id", "E" + (linked.size() + 1));
        account.addProperty("emailCategory", category);
        account.addProperty("email", "");
        account.addProperty("status", "CONNECTED");
        account.addProperty("createTime", dateString(now()));
        linked.add(account);
        return ok(null, null);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    private static String dateString(long time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(time));
    }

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

    /**
     * Saves a module's values into the user's personal info; the last module puts the application up for review.
     * A submit without an application id is for the session's user's current one; one sent to the card's
     * endpoint makes it the user's card application too.
     */
    private MockResponse submitCreditApplication(JsonObject user, JsonObject body, boolean card) {
        JsonObject app = application(user);
        if (string(body, "creditApplicationId") != null && !app.get("creditApplicationId").equals(body.get("creditApplicationId"))) {
            return answer(200, "PARAMETER_ERROR", "Unknown credit application", null, null);
        }
        if (card) {
            app.addProperty("card", true);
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
            user.getAsJsonObject("creditInfoNewFlow").addProperty("currentUserInfoLevel", "FULL_INFO"); // its info is all in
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

    /** The card status follows the card application's review: NONE before it is submitted, then in review, APPLIED or rejected. */
    private JsonObject cardStatus(JsonObject user) {
        JsonObject app = creditApplications.get(user.get("userId").getAsString());
        String order = app == null || !app.has("card") ? null : string(app, "creditOrderStatus");
        JsonObject status = new JsonObject();
        status.addProperty("status", order == null ? "NONE" : order.equals("APPROVED") ? "APPLIED"
                : order.equals("REJECTED") ? "RISK_REJECT" : "RISK_AUDIT");
        return status;
    }

    public synchronized Map<String, Long> images() {
        return new HashMap<>(images);
    }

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

    /** The entry deep link of a link the server writes. */
    private static String entryLink(String link) {
        return "exampleapp://app.example/entry?q=" + Base64.getEncoder().encodeToString(link.getBytes(StandardCharsets.UTF_8));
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
