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
    // checkout (issue 10)
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String BILL_REPAID = "REPAID";
    private final Map<String, JsonObject> payments = new java.util.LinkedHashMap<>();   // paymentId -> amount for a merchant
    private final Map<String, JsonObject> orders = new java.util.LinkedHashMap<>();     // orderId -> order with its bills
    private final Map<String, JsonObject> repayments = new HashMap<>();                 // reference -> repayment result
    private long clockOffset;
    private final Map<String, List<JsonObject>> userVouchers = new HashMap<>();        // userId -> vouchers claimed
    private int voucherCount;
    private final List<JsonObject> deviceInfos = new ArrayList<>();                       // device data sent at checkout
    private final Map<String, List<JsonObject>> linkedEmails = new HashMap<>();        // userId -> mailboxes linked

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

    /** The orders placed, oldest first, as the app reads them now. */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        orders.values().forEach(order -> list.add(orderView(order)));
        return list;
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
            case "POST /api/payment":
                return user == null ? unauthorized() : createPayment(user, body);
            case "POST /api/order-plans":
                return user == null ? unauthorized() : orderPlan(user, string(body, "paymentId"), body.getAsJsonArray("voucherUserRecordIds"));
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
            case "GET /api/vouchers/list":
                return user == null ? unauthorized() : ok(vouchers(user, true), null);
            case "GET /api/vouchers/history":
                return user == null ? unauthorized() : ok(vouchers(user, false), null);
            case "POST /api/vouchers/apply":
                return user == null ? unauthorized() : applyVouchers(user, body);
            case "GET /api/content-operation/payment-successful-page/promos":
                return user == null ? unauthorized() : ok(null, null);
            case "GET /api/content-operation/payment-page/merchant-brands":
                return user == null ? unauthorized() : ok(recommendations(url.queryParameter("orderId")), null);
            case "GET /api/digital-goods/vouchers/detail":
                return user == null ? unauthorized() : voucherDetail(user, url.queryParameter("transactionId"), false);
            case "POST /api/digital-goods/mark-used":
                return user == null ? unauthorized() : voucherDetail(user, string(body, "transactionId"), true);
            case "GET /api/connect/aftership/auth/user_email_auth_info":
                return user == null ? unauthorized() : ok(emailAuthInfo(user), null);
            case "POST /api/connect/aftership/auth/save_auth_code":
                return user == null ? unauthorized() : linkEmail(user, body);
            case "GET /api/connect/aftership/info/hasTracking":
                return user == null ? unauthorized() : ok(JsonParser.parseString("{\"hasTracking\":"
                        + linkedEmails.containsKey(user.get("userId").getAsString()) + "}"), null);
            // kyc (issue 11)
            // payment methods (issue 12)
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
        if (method.equals("GET") && path.equals("/api/payment-methods")) {
            // Only until the payment-methods section answers this: no method is bound here.
            return ok(JsonParser.parseString("{\"switchResult\":\"NO_SWITCH\",\"cards\":[],\"bankAccounts\":[],"
                    + "\"paymentConfig\":{\"supportedPaymentMethodTypes\":[],\"paymentMethodInfo\":[]}}"), null);
        }
        if (user != null && method.equals("POST") && path.matches("/api/content-operation/campaigns/[^/]+/claim-reward")) {
            return claimVoucher(user, part[4]);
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

    private MockResponse orderPlan(JsonObject user, String paymentId, JsonArray chosen) {
        JsonObject payment = payments.get(String.valueOf(paymentId));
        if (payment == null || !payment.get("userId").equals(user.get("userId"))) {
            return answer(200, "PAYMENT_NOT_FOUND", "No such payment", null, null);
        }
        JsonArray applied = new JsonArray();
        double original = payment.get("amount").getAsDouble();
        double amount = original - discount(user, payment, chosen, applied);
        String currency = string(globalConfig, "CURRENCY");
        JsonObject plan = new JsonObject();
        int tenor = globalConfig.get("NUMBER_OF_INSTALLMENTS").getAsInt();
        plan.addProperty("productId", "TENOR_" + tenor);
        plan.addProperty("tenor", tenor);
        plan.addProperty("membershipFee", 0);
        plan.addProperty("totalAmount", money(amount));
        plan.addProperty("payableAmount", money(amount));
        plan.addProperty("payTodayAmount", money(amount / tenor));
        plan.add("bills", bills(amount, tenor, now(), currency, null));
        JsonArray plans = new JsonArray();
        plans.add(plan);
        JsonObject data = new JsonObject();
        data.addProperty("paymentId", paymentId);
        data.add("userId", user.get("userId"));
        data.addProperty("currency", currency);
        data.addProperty("orderAmount", money(original));
        data.addProperty("loanAmount", money(amount));
        data.addProperty("voucherDiscount", money(original - amount));
        data.addProperty("appliedVoucherCount", applied.size());
        data.add("appliedVoucherUserRecordIds", applied);
        data.addProperty("appliedAtomePlusPoints", 0);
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
        order.addProperty("voucherDiscount", money(original - amount));
        order.addProperty("appliedVoucherCount", applied.size());
        order.addProperty("loanAmount", money(amount));
        order.addProperty("payableAmount", money(amount));
        order.addProperty("tenor", tenor);
        order.addProperty("loanId", "L" + id.substring(1));
        order.addProperty("createTime", now());
        order.addProperty("paymentMethodType", string(body, "paymentMethodType"));
        order.add("bills", bills(amount, tenor, now(), string(payment, "currency"), id));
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
     * An order as read now: an unpaid bill is ONGOING, DUE within a month of its due time, and
     * OVERDUE once that has passed.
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
            if (!BILL_REPAID.equals(string(bill, "status"))) {
                boolean overdue = due < now;
                bill.addProperty("status", overdue ? "OVERDUE" : due - now <= 30 * DAY_MS ? "DUE" : "ONGOING");
                daysPastDue = Math.max(daysPastDue, overdue ? (int) ((now - due) / DAY_MS) : 0);
                status = overdue ? "OVERDUE" : "OVERDUE".equals(status) ? status : "DUE";
                next = next == null ? bill : next;
            }
        }
        view.addProperty("status", status);
        view.addProperty("orderState", next == null ? BILL_REPAID : daysPastDue > 0 ? "OVERDUE" : "ONGOING");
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
            bill.addProperty("seq", seq);
            bill.addProperty("status", "DUE");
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
                    && String.valueOf(string(voucher, "applicableMerchantRange")).equals(string(payment, "merchantId"))) {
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
        JsonArray vouchers = vouchers(user, true);
        vouchers.forEach(v -> v.getAsJsonObject().addProperty("isSelected", applied.contains(v.getAsJsonObject().get("voucherUserRecordId"))));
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
