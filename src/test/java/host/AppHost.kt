package host

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.main.ui.MainActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.ServerSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import tw.atome.paylater.R

/**
 * Each test is a new start of the app in this JVM: the libraries that keep an application in a static field get this
 * device's app, as a new process would have them. The utility library always; the router lends its context when
 * [routerContext], or starts afresh when [router], running the payment libraries' init services when [payment], as
 * the app's start does.
 */
fun Device.startApp(routerContext: Boolean = false, router: Boolean = false, payment: Boolean = false) {
    com.blankj.utilcode.util.Utils.init(app)
    val core = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
    if (routerContext) core.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    if (!router) return
    for (cls in listOf(ARouter::class.java, core)) cls.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
    ARouter.init(app)
    if (payment) for (path in listOf("/payment/PaymentLibraryInitService", "/paymentV1/PaymentV1LibraryInitService")) {
        ARouter.getInstance().build(path).navigation()
    }
}

/** What the process ending would drop: the app's subscriptions on the event bus and, with [router], the router's routes. */
fun Device.endApp(router: Boolean = true) {
    if (EventBus.getDefault().isRegistered(app)) EventBus.getDefault().unregister(app)
    if (router) ARouter.openDebug()
    if (router) ARouter.getInstance().destroy()
}

/**
 * A test of the app the manifest names, started afresh for each test, against the backend stand-in on the manifest's
 * port; [device] holds the app. With [waitForPort], the backend waits for the port while another test run on this
 * machine may hold it.
 */
abstract class AppTest(private val waitForPort: Boolean = false) {
    protected val backend = BackendStandIn()
    protected lateinit var device: Device

    @Before
    fun startBackendAndDevice() {
        val end = System.currentTimeMillis() + 600_000
        while (waitForPort && System.currentTimeMillis() < end
            && runCatching { ServerSocket(BackendStandIn.DEFAULT_PORT, 1, InetAddress.getByName("127.0.0.1")).close() }.isFailure) Thread.sleep(200)
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
    }

    /** A request still served when the test ends (a video player's stream) keeps the server's queue busy past its wait; its port is closed all the same. */
    @After
    fun stopBackend() {
        try { backend.shutdown() } catch (e: java.io.IOException) { if (e.message != "Gave up waiting for queue to shut down") throw e }
        // The process ends once its coroutines' threads have run what they hold (at most 10 s): an update check that a
        // page started as the test ended ran on into the next app's start, and did its work in that app.
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            val busy = Thread.getAllStackTraces().keys.any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(20)
        }
        // The process ends, and with it the app's work queue: its last result and this app's listeners of it, which the
        // next app's start heard (a language package's old success stored its config again and rebuilt the dynamic
        // resources during that start).
        val results = com.briretia.paylater.work.WorkerManager.instance.results
        val liveData = androidx.lifecycle.LiveData::class.java
        (liveData.getDeclaredField("mObservers").apply { isAccessible = true }.get(results) as Iterable<Map.Entry<*, *>>)
            .map { it.key }.forEach { @Suppress("UNCHECKED_CAST") results.removeObserver(it as androidx.lifecycle.Observer<Any>) }
        liveData.getDeclaredField("mData").apply { isAccessible = true }.set(results, liveData.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        liveData.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(results, -1)
        // and the Flutter engine's channel its handler, which acted on every later app's calls (a repayment charged once per app start).
        (org.robolectric.RuntimeEnvironment.getApplication() as? com.briretia.paylater.PaylaterApp)?.let { com.briretia.boost.BoostManager.getInstance().config.removeMethodCallHandler(it.atomeMethodCallHandler) }
        // A new process's event tracker has uploaded nothing yet: the last upload of this app held the next app's events
        // back for its interval (a push click waited for another event to be sent).
        val tracker = com.briretia.core.analytics.EventTracker::class.java
        if ((tracker.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).isInitialized()) {
            tracker.getDeclaredField("lastUploadTime").apply { isAccessible = true }.setLong(com.briretia.core.analytics.EventTracker.instance, 0L)
        }
    }
}

/** Opens the login screen and asks for an OTP for [phone] (as typed, without +886) as a user does; the screen, once the backend sent it. */
fun Device.sendOtp(backend: BackendStandIn, phone: String = "912345678"): Activity {
    val login = open(Intent(app, LoginActivity::class.java))
    settle(500)
    type(login, R.id.phone_number, phone)
    checkAll(login, R.id.termsLayout)
    assertTrue(tap(login, R.id.login_next))
    assertTrue(settle { backend.lastOtp("+886$phone") != null })
    settle(500)
    return login
}

/** Logs in through the login screen with the OTP the backend sent; the intent of the main screen it opens. */
fun Device.logIn(backend: BackendStandIn, phone: String = "912345678"): Intent {
    type(sendOtp(backend, phone), R.id.verifyCodeInputLayout, backend.lastOtp("+886$phone"))
    val main = nextStarted()!!
    assertEquals(MainActivity::class.java.name, main.component?.className)
    return main
}

/** Drops the intents the app asked to start so far, after [afterMs] more of its run, such as the main screen's after the login. */
fun Device.forgetStarted(afterMs: Long = 0) {
    settle(afterMs)
    while (shadowOf(app).nextStartedActivity != null) Unit
}

/** A frame of a 1080 x 4000 display: the views under [root] measured and laid out, so lists bind the rows they show. */
fun Device.frame(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
}

/** Whether [screen] comes to show all [wanted] texts, laid out each time when [laidOut]; what it shows instead is printed. */
fun Device.shows(screen: Activity, vararg wanted: String, laidOut: Boolean = false): Boolean =
    settle { if (laidOut) frame(screen.window.decorView); texts(screen).containsAll(wanted.toList()) }
        .also { if (!it) println("${screen.javaClass.simpleName} shows: ${texts(screen)}") }

/** The shopper [phone] (as typed, without +886) on another device: logs in over the API at the first call, then sends with that session. */
class OtherDevice(private val backend: BackendStandIn, private val phone: String = "912345678") {
    private val client = OkHttpClient()
    private val jwt by lazy {
        send("POST", "/api/otp/send", """{"mobileNumber":"+886$phone"}""").close()
        send("POST", "/api/login", """{"mobileNumber":"+886$phone","otp":"${backend.lastOtp("+886$phone")}"}""")
            .use { it.header("Set-Cookie")!!.substringAfter("JWT=").substringBefore(";") }
    }

    private fun send(method: String, path: String, json: String?, jwt: String = "") = client.newCall(Request.Builder()
        .url("http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}$path").header("Cookie", "JWT=$jwt")
        .method(method, json?.toRequestBody()).build()).execute()

    /** The data of the answer to [method] [path] with the body [json]. */
    fun call(method: String, path: String, json: String? = null): JsonElement? =
        send(method, path, json, jwt).use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") }

    fun post(path: String, json: String): JsonObject = call("POST", path, json) as JsonObject
}

/** What Flutter gets back for a call it makes on the app's channel. */
class FlutterAnswer : io.flutter.plugin.common.MethodChannel.Result {
    var value: Any? = "none"
    override fun success(result: Any?) { value = result }
    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { value = "error $errorCode" }
    override fun notImplemented() { value = "notImplemented" }
}
