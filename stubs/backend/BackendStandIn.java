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
    private static final int FEEDS_PER_PAGE = 5;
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
    private final Map<String, Set<String>> follows = new HashMap<>();           // userId -> brand ids followed
    private final Map<String, Map<String, Long>> visits = new HashMap<>();      // userId -> brand id -> last visit
    private final Map<String, Set<String>> likes = new HashMap<>();             // content id -> userIds
    private final Map<String, Set<String>> saves = new HashMap<>();             // content id -> userIds
    private final Map<String, Integer> shares = new HashMap<>();                // content id -> shares
    private final Map<String, List<JsonObject>> savedPages = new HashMap<>();   // userId -> favourite pages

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
            case "GET /api/search/hot-words":
                return ok(JsonParser.parseString("{\"queries\":" + catalogue.get("hotWords") + "}"), null);
            case "POST /api/url-shortener/shorten":
                return ok(shortUrl(user, string(body, "originalURL")), null);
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

    // home (issue 9)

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
                return ok(route.endsWith("v2") ? brand : brandPage(brand), null);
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
                if ("ADD".equals(string(body, "action"))) {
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
        return brand;
    }

    /** The brand page: the brand with its followers and outlets counted. */
    private JsonObject brandPage(JsonObject brand) {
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
        brand.add("tabs", new JsonArray());
        return brand;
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
        return result;
    }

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
