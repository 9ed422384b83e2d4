/*
 * Drives the whole app under Robolectric against the backend from AppTest, checking work that runs
 * beside the screens. This covers session events, deep-link routing, device-token upload,
 * foreground reports, the web view and its JS bridge, Flutter channel calls, config-driven popups,
 * the offline web package, debug-menu tools and the event host from remote config. Each test
 * starts from a fresh app start with a WebView installed and ends the app afterwards. Most tests
 * log in through the login screen, then trigger a link, message or call. They then read the next
 * started intent, the latest dialog or what the backend recorded, waiting with device.settle for a
 * condition.
 */
package com.briretia.paylater

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import backend.BackendStandIn
import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.paylater.moudle.deals.DealsActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.main.ui.MainActivity
import com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity
import com.briretia.paylater.moudle.order.ui.OrderDetailsActivity
import com.briretia.paylater.moudle.splash.SplashActivity
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.NavigationAction
import com.moengage.inapp.model.enums.NavigationType
import android.view.View
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity
import com.briretia.paylater.moudle.debug.DebugActivity
import com.briretia.paylater.moudle.launcher.LaunchActivity
import host.AppTest
import host.FlutterAnswer
import host.endApp
import host.forgetStarted
import host.frame
import host.logIn
import host.startApp
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.atome.paylater.R

/** Jobs 6-14 and 97-111: what runs beside the screens, through the app's own component and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest : AppTest() {
    /**
     * The running application as PaylaterApp, for its user repository, deep-link handler and API
     * factory.
     */
    private val app get() = device.app as PaylaterApp

    @Before
    fun setUp() {
        // The WebView is installed ahead of the app start, for the tests that open web pages in an
        // activity or a dialog.
        device.installWebView()
        device.startApp()
    }

    @After
    fun tearDown() {
        device.endApp()
    }

    /** Logs in through the login screen as a user does; returns the main screen's intent. */
    private fun logIn(phone: String = "912345678"): Intent = device.logIn(backend, phone).also { device.forgetStarted(1000) }

    /**
     * The app's entry link carries a JSON payload Base64-encoded in its q parameter;
     * {"type":"DEALS_PAGE"}, for example, is expected to open DealsActivity.
     */
    private fun entry(json: String) =
        "exampleapp://app.example/entry?q=" + Base64.getEncoder().encodeToString(json.toByteArray())

    /**
     * Lets the app's deep-link handler process the URL synchronously, then returns the next
     * activity intent started, or null when there is none.
     */
    private fun opened(url: String): Intent? {
        runBlocking { app.deepLinkHandler.handleUrlString(url) }
        return device.nextStarted()
    }

    @Test
    fun aForcedLogoutClearsTheSessionAndOpensLogin() {
        logIn()
        assertTrue(app.userRepo.isLoggedIn())
        // The event is posted straight onto the default bus with no server call. The app's
        // subscriber is expected to open login, pass the type on in an extra and clear the
        // session.
        EventBus.getDefault().post(UserExceptionStatusEvent("FORCED_LOGOUT"))
        val login = device.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals("FORCED_LOGOUT", login.getStringExtra("use_rexception_status_event_type"))
        assertFalse(app.userRepo.isLoggedIn())
    }

    @Test
    fun aSecurityCheckShowsTheVerifyPopup() {
        device.open(Intent(device.app, LoginActivity::class.java))
        // The third argument is the extra as JSON with an empty challenge list; the test only
        // expects the verify popup's title to show.
        EventBus.getDefault().post(UserExceptionStatusEvent("NEED_SECURITY_VERIFICATION", null, "{\"challenges\":[]}"))
        assertTrue(device.settle { dialogTexts().contains(device.app.getString(R.string.challenge_dialog_verify_title)) })
    }

    @Test
    fun deepLinksOpenTheirScreensAndAnUnknownOneAsksForAnUpdate() {
        logIn()
        assertEquals(OrderDetailsActivity::class.java.name,
            opened(entry("""{"type":"ORDER_DETAIL","query":{"orderId":"o1"}}"""))?.component?.className)
        // The link's id field is handed to the brand page as merchantBrandId.
        val brand = opened(entry("""{"type":"MERCHANT_BRAND_HOMEPAGE","id":"b7"}"""))!!
        assertEquals(MerchantHomePageV3Activity::class.java.name, brand.component?.className)
        assertEquals("b7", brand.getStringExtra("merchantBrandId"))
        assertEquals(DealsActivity::class.java.name, opened(entry("""{"type":"DEALS_PAGE"}"""))?.component?.className)

        // An unknown type is not handled: the handler returns false with error code 0x12 and opens
        // the main screen with deepLinkUnSupported set.
        val (handled, error) = runBlocking { app.deepLinkHandler.handleUrlString(entry("""{"type":"SOMETHING_NEW"}""")) }
        assertFalse(handled)
        assertEquals("0x12", error?.errorCode)
        val main = device.nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra("deepLinkUnSupported", false))
    }

    @Test
    fun anInAppMessageClickOpensItsDeepLink() {
        logIn()
        val click = ClickData(NavigationAction(NavigationType.DEEP_LINKING, entry("""{"type":"DEALS_PAGE"}""")))
        // Invokes the in-app message library's click listener as a tap on a message would; true
        // means the app's listener took the click.
        assertTrue(MoEInAppHelper.getInstance().clickActionListener.onClick(click))
        assertEquals(DealsActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    @Test
    fun theSplashUploadsTheDeviceTokenOnceLoggedIn() {
        // Clearing this MMKV store makes the app treat the phone as one that never uploaded a
        // token, so the splash has one to send.
        com.tencent.mmkv.MMKV.mmkvWithID("push_message_cached").clearAll() // a phone that never uploaded one
        logIn()
        device.open(Intent(device.app, SplashActivity::class.java))
        val userId = app.userRepo.getUserInfo()!!.userId!!
        // The backend keeps the token under the user's id; once it appears, its firebaseToken must
        // equal the push token the helper holds.
        assertTrue(device.settle { backend.deviceToken(userId) != null })
        assertEquals(com.moengage.firebase.MoEFireBaseHelper.getInstance().pushToken,
            backend.deviceToken(userId).get("firebaseToken").asString)
    }

    /** Job 14: a token upload the server could not take at login is sent again at the next splash. */
    @Test
    fun aDeviceTokenTheServerRefusedIsSentAgainAtTheNextStart() {
        com.tencent.mmkv.MMKV.mmkvWithID("push_message_cached").clearAll()
        // failNext makes the backend refuse the next device-token upload, which is the one sent at
        // login.
        backend.failNext("POST /api/device-token")
        logIn()
        // A count of 1 confirms that login made exactly one attempt, the refused one. The splash
        // opened after the 500 ms pause must send the token again.
        assertTrue(device.settle { backend.requests("POST /api/device-token") == 1 })
        device.settle(500)
        device.open(Intent(device.app, SplashActivity::class.java))
        assertTrue(device.settle { backend.deviceToken(app.userRepo.getUserInfo()!!.userId!!) != null })
    }

    @Test
    fun comingToTheForegroundTellsTheBackend() {
        device.open(Intent(device.app, LoginActivity::class.java))
        // Opening any screen brings the app to the foreground, which is expected to send an
        // OPEN_APP event to the backend.
        assertTrue(device.settle { backend.appEvents().any { it.get("eventType")?.asString == "OPEN_APP" } })
    }

    /**
     * Routes the URL through the deep-link handler, asserts WebViewActivity was chosen, starts it
     * and returns it with the first WebView in its view tree.
     */
    private fun openWebView(url: String): Pair<Activity, WebView> {
        val intent = opened(url)!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val activity = device.open(intent)
        val web = device.first<WebView>(activity.window.decorView)!!
        return activity to web
    }

    @Test
    fun aPlainLinkOpensInTheWebView() {
        logIn()
        val url = "http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/help/faq"
        val (_, web) = openWebView(url)
        // lastLoadedUrl is the shadow's record of the last loadUrl; no page is rendered.
        assertTrue(device.settle { shadowOf(web).lastLoadedUrl == url })
    }

    @Test
    fun aPageOpensADeepLinkThroughTheJsBridge() {
        logIn()
        val (_, web) = openWebView("http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/help/faq")
        // The JavaScript interface registered as _dsbridge; its call(method, args) is invoked by
        // reflection as a page script would invoke it, with the arguments under data.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")!!
        val args = JsonObject().apply { add("data", JsonObject().apply { addProperty("link", entry("""{"type":"DEALS_PAGE"}""")) }) }
        val answer = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "openLink", args.toString()) as String
        // "code":0 in the JSON answer marks success; the answer doubles as the failure message.
        assertTrue(answer, answer.contains("\"code\":0"))
        assertEquals(DealsActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    @Test
    fun theMiddlePageHandsOnAPaymentLinkAndOffersARetryWhenItFails() {
        logIn()
        // The middle page takes its link in the DEEPLINK extra.
        val page = { url: String -> Intent(device.app, PaymentRequestMiddlePageActivity::class.java).putExtra("DEEPLINK", url) }
        val done = device.open(page(entry("""{"type":"DEALS_PAGE"}""")))
        assertEquals(DealsActivity::class.java.name, device.nextStarted()?.component?.className)
        // After a link it can hand on, the middle page finishes itself.
        assertTrue(device.settle { done.isFinishing })

        // With type NULL the hand-off fails, so the page stays and shows its retry button and
        // failure text.
        val failed = device.open(page(entry("""{"type":"NULL"}""")))
        assertTrue(device.settle { failed.findViewById<View>(R.id.btn_retry).visibility == View.VISIBLE })
        assertTrue(device.texts(failed).containsAll(listOf(device.app.getString(R.string.payment_request_middle_page_tv_status_fail), "Try again")))
    }

    /** A Flutter page the deep link [url] opens from a web page the user is on. */
    private fun flutterPage(url: String): DartExecutor {
        openWebView("http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/help/faq")
        val intent = opened(url)!!
        val page = device.open(intent)
        assertTrue(page is FlutterFragmentActivity)
        // getFlutterEngine is protected on FlutterFragmentActivity, so reflection is used to reach
        // the page's engine and its Dart executor.
        val engine = FlutterFragmentActivity::class.java.getDeclaredMethod("getFlutterEngine")
            .apply { isAccessible = true }.invoke(page) as FlutterEngine
        return engine.dartExecutor
    }

    @Test
    fun aFlutterPageGetsTheUserThroughTheAppsChannel() {
        logIn()
        val dart = flutterPage(entry("""{"type":"ALL_STORES_PAGE"}"""))
        val answer = FlutterAnswer()
        dart.callFromFlutter("com.paylater.flutter.channel", "saveUserInfo", null, answer)
        // Comparing with "none" is how these tests tell that the native handler has replied.
        assertTrue(device.settle { answer.value != "none" })
        // The saveUserInfo reply is a string that must contain the logged-in user's id.
        assertTrue("${answer.value}", (answer.value as String).contains(app.userRepo.getUserInfo()!!.userId!!))
    }

    @Test
    fun aFlutterPageOpensANativeScreenByUrl() {
        logIn()
        val dart = flutterPage(entry("""{"type":"ALL_STORES_PAGE"}"""))
        val answer = FlutterAnswer()
        // A URL of the form /path/<ActivityName> is expected to open that native activity
        // directly.
        dart.callFromFlutter("boost/navigation", "routeUrl", mapOf("url" to "exampleapp://app.example/path/DealsActivity"), answer)
        assertEquals(DealsActivity::class.java.name, device.nextStarted()?.component?.className)
        // A link that is no native route, such as the app's entry link, is handled as a deep link.
        dart.callFromFlutter("boost/navigation", "routeUrl", mapOf("url" to entry("""{"type":"MERCHANT_HISTORY"}""")), answer)
        assertEquals(com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    @Test
    fun theDebugMenuOpensAFlutterPage() {
        logIn()
        val menu = device.open(Intent(device.app, DebugActivity::class.java))
        // Debug menu entries are found by their visible label, since the test has no id for them.
        val button = device.all<android.widget.TextView>(menu.window.decorView).first { it.text.toString() == "All Stores" }
        button.performClick()
        val page = device.nextStarted()!!
        // The Flutter page is started with a route extra ending in /path/all_stores.
        assertTrue(page.getStringExtra("route")!!.endsWith("/path/all_stores"))
    }

    @Test
    fun aPushClickIsTrackedAndTheTrackedEventsReachTheBackend() {
        logIn()
        // Opens the launcher as a tap on a push message would, with the message id, target link,
        // type and title as extras.
        fun push(id: String) = device.open(Intent(device.app, LaunchActivity::class.java).putExtra("messageId", id).putExtra("actionsUrl", entry("""{"type":"DEALS_PAGE"}""")).putExtra("type", "PROMO").putExtra("title", "Hello"))
        // If the first click's event has not reached the backend within 20 s, a second click, m2,
        // is sent.
        push("m1")
        // Events tracked within 15 s of the last upload wait for the upload of a later event: here the next push's click.
        if (!device.settle(20_000) { backend.trackedEvents().contains("PushClick") }) push("m2")
        assertTrue(device.settle(15_000) { backend.trackedEvents().contains("PushClick") })
    }

    private fun callBridge(web: WebView, method: String, data: Any): String {
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")!!
        // org.json is used here rather than Gson so that any value, such as a plain Boolean, can
        // be put under data.
        val args = org.json.JSONObject().put("data", data)
        return bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, method, args.toString()) as String
    }

    @Test
    fun aFlutterPageShowsTheTermsAndHearsTheyWereAccepted() {
        logIn()
        val dart = flutterPage(entry("""{"type":"ALL_STORES_PAGE"}"""))
        val answer = FlutterAnswer()
        // showContract opens the terms URL in a dialog holding a WebView. The test waits for that
        // WebView, then answers through its bridge as the page does on acceptance.
        dart.callFromFlutter("com.paylater.flutter.channel", "showContract", mapOf("url" to "http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/terms"), answer)
        var web: WebView? = null
        assertTrue(device.settle { web = ShadowDialog.getLatestDialog()?.window?.decorView?.let { device.first<WebView>(it) }; web != null })
        assertTrue(callBridge(web!!, "termsResult", true).contains("\"code\":0"))
        // The true passed to termsResult reaches the Flutter call as its answer.
        assertTrue(device.settle { answer.value == true })
    }

    /**
     * Texts of every TextView in the latest dialog, taken only while it is showing; empty when
     * there is none.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { device.all<android.widget.TextView>(it) }.orEmpty().map { it.text.toString() }

    @Test
    fun aForceUpgradePopupShowsOnAnyScreen() {
        // A HOME broadcast with a FORCE_UPGRADE button, shown every time. Opening the login screen
        // instead of home must still show it.
        backend.setGlobalConfig("broadcasts", com.google.gson.JsonParser.parseString("""[{"id":"up1","locations":["HOME"],
            "frequency":"EVERY_TIME","cta":{"type":"POP_UP","content":"A new version is out","buttons":[{"type":"FORCE_UPGRADE","title":"Update"}]}}]"""))
        device.open(Intent(device.app, LoginActivity::class.java))
        assertTrue(device.settle { dialogTexts().contains("A new version is out") })
    }

    @Test
    fun theLoginCarriesTheDeviceInfo() {
        logIn()
        // The backend keeps the device info sent with the login, under the number with its country
        // prefix; media, a non-empty dvToken and a positive bootTime are expected.
        val info = backend.loginDevice("+886912345678")!!
        assertEquals("Android", info.get("media").asString)
        assertTrue(info.get("dvToken").asString.isNotEmpty())
        assertTrue(info.get("bootTime").asLong > 0)
    }

    @Test
    fun aFlutterPageGetsTheDevicesLocation() {
        logIn()
        val dart = flutterPage(entry("""{"type":"ALL_STORES_PAGE"}"""))
        // The top activity is the Flutter page; it receives the system permission result below.
        val page = com.blankj.utilcode.util.ActivityUtils.getTopActivity()!!
        // Job 11: location on, permission not given: the page's ask shows the app's sheet; the finger picks a button.
        fun ask(button: String) = FlutterAnswer().also { answer ->
            dart.callFromFlutter("boost/host", "requestLocationPermission", null, answer)
            // The app's own sheet must show its title, reason and both buttons before one is
            // pressed.
            assertTrue(device.settle { dialogTexts().containsAll(listOf("Allow location access", "We need your location to complete this payment.", "Allow", "Cancel")) })
            assertTrue(device.touch(device.all<android.widget.TextView>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == button }))
        }
        val cancel = ask("Cancel")
        // Cancel on the sheet answers the page with status cancel, and no system prompt is asked
        // for.
        assertTrue(device.settle { cancel.value == mapOf("status" to "cancel") })
        // Allow brings the phone's prompt for coarse and fine location; its answer reaches the page.
        for ((grant, status) in listOf(-1 to "notAuthorized", 0 to "authorized")) {
            val answer = ask("Allow")
            val prompt = shadowOf(page).lastRequestedPermission
            // Both coarse and fine location are requested together, coarse first.
            assertEquals(listOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION), prompt.requestedPermissions.toList())
            // Granting in the shadow application first makes later permission checks agree with
            // the result delivered next.
            if (grant == 0) shadowOf(device.app).grantPermissions(*prompt.requestedPermissions)
            // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so a denial maps
            // to notAuthorized and a grant to authorized.
            page.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(grant, grant))
            assertTrue(device.settle { answer.value == mapOf("status" to status) })
        }
        val locations = shadowOf(page.getSystemService(android.location.LocationManager::class.java))
        // Only GPS is on and no fix exists yet, so the next two calls can only end when their time
        // runs out.
        locations.setProviderEnabled("network", false)
        locations.setProviderEnabled("gps", true)
        // Permission given: with no fix, the calls answer when their time is up: no location after 10 s, "authorized" after 3 s.
        val noFix = FlutterAnswer()
        val permission = FlutterAnswer()
        dart.callFromFlutter("boost/host", "fetchLocation", null, noFix)
        dart.callFromFlutter("boost/host", "requestLocationPermission", null, permission)
        // 15 s covers the longer of the two waits, the 10 s one.
        assertTrue(device.settle(15_000) { noFix.value != "none" && permission.value != "none" })
        assertEquals(mapOf("lat" to null, "long" to null), noFix.value)
        assertEquals(mapOf("status" to "authorized"), permission.value)
        // The fix's time is set to now on every settle pass, so each simulated fix carries the
        // current time.
        val fix = android.location.Location("gps").apply { latitude = 25.03; longitude = 121.56 }
        val answer = FlutterAnswer()
        dart.callFromFlutter("boost/host", "fetchLocation", null, answer)
        assertTrue(device.settle(12_000) { locations.simulateLocation(fix.apply { time = System.currentTimeMillis() }); answer.value != "none" })
        // Coordinates come back as strings, not numbers.
        assertEquals(mapOf("lat" to "25.03", "long" to "121.56"), answer.value)
    }

    @Test
    fun aFlutterPageProxiesARequestAndGetsTheRawBody() {
        logIn()
        val dart = flutterPage(entry("""{"type":"ALL_STORES_PAGE"}"""))
        val answer = FlutterAnswer()
        // A relative path for the user info; the raw body under response must hold the user's id.
        dart.callFromFlutter("com.paylater.flutter.channel", "proxyRequest", mapOf("method" to "GET", "url" to "api/user/info"), answer)
        assertTrue(device.settle { answer.value != "none" })
        val body = (answer.value as Map<*, *>)["response"] as String
        assertTrue(body, body.contains(app.userRepo.getUserInfo()!!.userId!!))
    }

    /** Job 97: a page's DELETE through the app's proxy reaches the backend, which answers it. */
    @Test
    fun aWebPageProxiesADeleteRequest() {
        logIn()
        var answer: Any? = null
        // Keeps the value the repository completes with; the no-argument complete is not used
        // here.
        val handler = object : wendu.dsbridge.CompletionHandler<Any> {
            override fun complete(retValue: Any?) { answer = retValue }
            override fun complete() {}
        }
        // WebViewRepo is built directly on the app's ApiFactory, with no page, and runBlocking
        // waits for the proxied DELETE to finish.
        runBlocking {
            com.briretia.paylater.widget.webview.data.WebViewRepo(app.apiFactory)
                .proxyRequest(hashMapOf("method" to "DELETE", "url" to "api/content-operation/histories"), handler)
        }
        // The handler gets a JSONObject whose status is the HTTP status 200.
        assertEquals(200, (answer as org.json.JSONObject).get("status"))
    }

    /** Job 97: a page's request with a method the proxy does not send is answered with an error, so the page stops waiting. */
    @Test
    fun aWebPageHearsBackOnAProxiedMethodTheAppDoesNotSend() {
        logIn()
        val (_, web) = openWebView("http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/help/faq")
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")!!
        val args = JsonObject().apply {
            add("data", JsonObject().apply { addProperty("method", "PUT"); addProperty("url", "api/user/info") })
            // _dscbstub names the callback the page waits on; the reply shows up as evaluated
            // JavaScript naming it.
            addProperty("_dscbstub", "onAnswer")
        }
        bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "proxyRequest", args.toString())
        // PUT is not sent, so the reply must name onAnswer and carry status 400.
        assertTrue(device.settle { shadowOf(web).lastEvaluatedJavascript.orEmpty().let { it.contains("onAnswer") && it.contains("\"status\":400") } })
    }

    @Test
    fun theMainScreenFetchesAndUnpacksTheOfflineWebPackage() {
        val cache = com.briretia.commonbiz.cache.CommonCache.getInstance()
        // A phone that never fetched the packages (the cache outlives the app starts of this JVM).
        cache.setWebResourceVersion("")
        cache.setLanResourceVersion("")
        // Read back after clearing, so the wait below can tell a newly stored version from it.
        val before = cache.getWebResourceVersion()
        // The dynamic-resource manager outlives the app starts of this JVM, as the cache does: its environment is
        // recorded as a new process's start records it, before the language package's store checks it.
        val resources = hotfix.HotfixResourceManager.requireInstance()
        resources.setProductionEnv(com.briretia.dynamic_resource.ResConfig.checkCapabilities(device.app) == true)
        // Waits until the manager reports its environment as met for the running SDK level.
        assertTrue(device.settle { var meets = false; resources.checkEnv { os, meet -> meets = meet && os == android.os.Build.VERSION.SDK_INT }; meets })
        // logIn returns the main screen's intent; opening it is what starts the package fetch.
        device.open(logIn())
        // The unpacking stores the version, then the path: both are waited for.
        assertTrue(device.settle(30_000) { cache.getWebResourceVersion() != before && cache.getWebResourcePath().isNotEmpty() })
        // The unpacked package must hold an index.html containing the offline pages' text.
        assertTrue(java.io.File(cache.getWebResourcePath(), "index.html").readText().contains("Offline pages"))
        // The language package is expected to be stored under version "7".
        assertTrue(device.settle { cache.getLanResourceVersion() == "7" })
        // Job 105: the language package's config is stored for the dynamic resources.
        assertTrue(device.settle(30_000) { com.briretia.dynamic_resource.ResConfig.loadConfig(device.app)?.hotfixPath?.startsWith(cache.getLanResourcePath()) == true })
    }

    @Test
    fun theDebugScannerHandsTheCodeItReadsToThePaymentMiddlePage() {
        logIn()
        val menu = device.open(Intent(device.app, DebugActivity::class.java))
        device.all<android.widget.TextView>(menu.window.decorView).first { it.text.toString() == "Scan a QRCode to open url" }.performClick()
        val scan = device.open(device.nextStarted()!!)
        // The scanner's private callback is read by reflection and fed a QR result holding the
        // link, as if the camera had read it.
        val read = scan.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(scan) as com.journeyapps.barcodescanner.BarcodeCallback
        val link = entry("""{"type":"DEALS_PAGE"}""")
        read.barcodeResult(com.journeyapps.barcodescanner.BarcodeResult(com.google.zxing.Result(link, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null))
        val middle = device.nextStarted()!!
        assertEquals(PaymentRequestMiddlePageActivity::class.java.name, middle.component?.className)
        assertEquals(link, middle.getStringExtra("DEEPLINK"))
        // The scanner finishes as soon as it has handed the code on.
        assertTrue(scan.isFinishing)
    }

    @Test
    fun theDebugMenuPreviewsTheAppsAnimations() {
        logIn()
        val menu = device.open(Intent(device.app, DebugActivity::class.java))
        device.all<android.widget.TextView>(menu.window.decorView).first { it.text.toString() == "Lottie Preview" }.performClick()
        val preview = device.open(device.nextStarted()!!)
        assertTrue(device.texts(preview).contains("anim_like"))
        val animations = device.all<com.airbnb.lottie.LottieAnimationView>(preview.window.decorView)
        // One animation view per raw resource whose name starts with anim, and each must load its
        // composition.
        assertEquals(R.raw::class.java.fields.count { it.name.startsWith("anim") }, animations.size)
        assertTrue(device.settle { animations.all { it.composition != null } })
    }

    // home popups (job 5)

    @Test
    fun aHomePopupOfTheConfigShowsOnMainAndItsButtonOpensItsLink() {
        backend.setGlobalConfig("broadcasts", com.google.gson.JsonParser.parseString("""[{"id":"hp1","locations":["HOME"],
            "frequency":"EVERY_TIME","cta":{"type":"POP_UP","content":"Spring sale this week",
            "buttons":[{"type":"URL","title":"See deals","link":"${entry("""{"type":"DEALS_PAGE"}""")}"}]}}]"""))
        device.open(logIn())
        assertTrue(device.settle { dialogTexts().contains("Spring sale this week") })
        device.all<android.widget.TextView>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == "See deals" }.performClick()
        assertEquals(DealsActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    @Test
    fun aFlutterPageAsksForAMonthAndHearsTheYearAndMonthPicked() {
        logIn()
        val dart = flutterPage(entry("""{"type":"ALL_STORES_PAGE"}"""))
        val answer = FlutterAnswer()
        // Two years with three months each; the current pick is 2024, month 11.
        val years = """{"currentYear":2024,"currentMonth":11,"data":[{"yearName":2024,"month":[10,11,12]},{"yearName":2025,"month":[1,2,3]}]}"""
        dart.callFromFlutter("com.paylater.flutter.channel", "showDatePicker", mapOf("data" to years), answer)
        var sheet: android.app.Dialog? = null
        assertTrue(device.settle { sheet = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.one_wheel) != null }; sheet != null })
        device.frame(sheet!!.window!!.decorView)
        // The year wheel dragged up to the next year, whose months start again at its first
        val wheel = sheet!!.findViewById<View>(R.id.one_wheel)
        // Action 0 is ACTION_DOWN, 2 is ACTION_MOVE and 1 is ACTION_UP, so this is a drag 300 px
        // upward from y 400 to y 100.
        for ((action, y) in listOf(0 to 400f, 2 to 100f, 1 to 100f)) {
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10f, y, 0))
        }
        sheet!!.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(device.settle { answer.value != "none" })
        // The pick comes back under the request's keys: 2025 and month 1, the first month of that
        // year.
        assertEquals(mapOf("currentYear" to 2025, "currentMonth" to 1), answer.value)
    }

    @Test
    fun theDebugMenusAddressPickerListsTheServersAreasAndAPickClosesIt() {
        logIn()
        backend.failNext("GET /api/user/area") // the first load fails: the sheet offers Try again, which loads the areas
        val menu = device.open(Intent(device.app, DebugActivity::class.java))
        device.all<android.widget.TextView>(menu.window.decorView).first { it.text.toString() == "SelectAddress" }.performClick()
        var retry: View? = null
        assertTrue(device.settle {
            retry = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(R.id.confirmButton)?.also { device.frame(it.rootView) }
            retry?.isShown == true
        })
        // Touching retry loads the areas again, and this time the backend answers.
        assertTrue(device.touch(retry!!))
        var rows = emptyList<View>()
        assertTrue(device.settle {
            val sheet = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rvLevelOptions) != null }
            val list = sheet?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLevelOptions)?.also { device.frame(sheet.window!!.decorView) }
            rows = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
            // The sheet must list exactly two areas.
            rows.size == 2
        })
        val row = rows.first { row -> device.all<android.widget.TextView>(row).any { it.text.toString() == "New Taipei City" } }
        assertTrue(row.performClick())
        // Picking an area closes the sheet: no showing dialog still holds the area list.
        assertTrue(device.settle { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.rvLevelOptions) != null } })
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorViewAndItsRetryReloads() {
        logIn()
        val url = "http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/help/faq"
        val (page, web) = openWebView(url)
        // A main-frame GET for the page's own URL, the request the WebView hands to
        // onReceivedError.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the WebView's client directly with a host-lookup failure, as the WebView does when
        // a page fails to load.
        shadowOf(web).webViewClient.onReceivedError(web, request, object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        val error = page.findViewById<View>(R.id.errorView)
        assertTrue(error.visibility == View.VISIBLE)
        // Tapping retry hides the error view again.
        assertTrue(device.tap(page, R.id.bt_retry))
        assertTrue(error.visibility != View.VISIBLE)
    }

    /** A link tapped while the app runs (in a message, or read by the phone's camera): the launcher opens above the app. */
    private fun tapLink(url: String) {
        // The link goes in as the launcher's data, and the launcher is marked as not the task root
        // so that it runs above the app.
        val launcher = org.robolectric.Robolectric.buildActivity(LaunchActivity::class.java, Intent(device.app, LaunchActivity::class.java).setData(android.net.Uri.parse(url)))
        shadowOf(launcher.get()).setIsTaskRoot(false)
        launcher.setup()
    }

    /** The middle page opened next takes the payment on to the amount entry for the merchant m1. */
    private fun middlePageOpensTheAmountEntry() {
        val middle = device.nextStarted()!!
        assertEquals(PaymentRequestMiddlePageActivity::class.java.name, middle.component?.className)
        device.open(middle)
        // Once opened, the middle page starts CreatePaymentActivity by itself for merchant m1.
        val create = device.nextStarted()!!
        assertEquals(com.briretia.paylater.moudle.payment.create.CreatePaymentActivity::class.java.name, create.component?.className)
        assertEquals("m1", create.getStringExtra("merchantId"))
    }

    /** Job 8: a merchant's payment link, shortened on its device, resolves to the payment entry, which the middle page takes on. */
    @Test
    fun aShortPaymentLinkGoesThroughTheMiddlePageToTheAmountEntry() {
        logIn()
        val payLink = "http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/entry?q=" +
            Base64.getEncoder().encodeToString("""{"type":"PAY_TO_MERCHANT","id":"m1","status":"ENABLED"}""".toByteArray())
        // Another device, logged in with another number, shortens the payment link through the
        // backend; this phone taps the shortURL that comes back.
        tapLink(host.OtherDevice(backend, "987654321").post("/api/url-shortener/shorten", """{"originalURL":"$payLink"}""")["shortURL"].asString)
        middlePageOpensTheAmountEntry()
    }

    /** Job 8: a till's QR code of the API host, read by the phone's camera, goes to the middle page, which resolves it to the till's payment entry. */
    @Test
    fun aTillsQrLinkGoesThroughTheMiddlePageToTheAmountEntry() {
        logIn()
        // The till code is a /qr/<id> URL on the API host; t1 must lead to merchant m1.
        tapLink("http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/qr/t1")
        middlePageOpensTheAmountEntry()
    }

    /** Job 1: a screen turned sideways is still the same visit, so leaving the app afterwards and coming back tells the backend again. */
    @Test
    fun afterTheScreenTurnsLeavingAndComingBackTellsTheBackendAgain() {
        // Counts the OPEN_APP events the backend has received so far.
        fun opens() = backend.appEvents().count { it.get("eventType")?.asString == "OPEN_APP" }
        // Built directly with Robolectric rather than device.open, so the lifecycle can be driven
        // step by step below.
        val login = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java, Intent(device.app, LoginActivity::class.java)).setup()
        assertTrue(device.settle { opens() == 1 })
        // recreate turns the screen; afterwards only leaving and coming back must bring the count
        // to 2.
        login.recreate()
        device.settle(500)
        // Stopping the only activity sends the app to the background, and restarting it brings it
        // back.
        login.pause().stop()
        device.settle(500)
        login.restart().resume()
        assertTrue(device.settle { opens() == 2 })
    }

    /** Job 110: the event host that remote config hands out (event_host_name) takes the tracked events. */
    @Test
    fun theRemoteConfigsEventHostTakesTheTrackedEvents() {
        // A local MockWebServer receives the event host's requests.
        val eventHost = okhttp3.mockwebserver.MockWebServer().apply { start() }
        val remote = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        remote.setRemoteValues(mapOf("event_host_name" to eventHost.url("/").toString()))
        // As in a new process, the event tracker's client reads this app's config (the next app's tests get the old one back).
        val tracker = com.briretia.core.analytics.EventTracker.instance
        // The tracker's private apiFactory field is swapped by reflection for a new
        // EventApiFactory; the old factory is kept so it can be put back.
        val factory = tracker.javaClass.getDeclaredField("apiFactory").apply { isAccessible = true }
        val oldFactory = factory.get(tracker)
        factory.set(tracker, com.briretia.core.analytics.EventApiFactory(device.app))
        try {
            logIn()
            assertTrue(device.settle(30_000) { eventHost.requestCount > 0 })
            // Tracked events must be posted to /events on that host.
            assertEquals("/events", eventHost.takeRequest().path)
        } finally {
            // finally undoes every change, so later tests in this JVM get the default config, the
            // old factory and no open server.
            remote.setRemoteValues(emptyMap())
            remote.fetchAndActivate()
            factory.set(tracker, oldFactory)
            eventHost.shutdown()
        }
    }
}
