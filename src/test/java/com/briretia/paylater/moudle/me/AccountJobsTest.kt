package com.briretia.paylater.moudle.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.briretia.paylater.moudle.me.account.AccountDeletedActivity
import com.briretia.paylater.moudle.me.message.MessageDetailsInfo
import org.robolectric.shadows.ShadowDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.challenge.ChallengeEmailOTPActivity
import com.briretia.paylater.challenge.ChallengeOTPActivity
import com.briretia.paylater.challenge.ChallengePasscodeActivity
import com.briretia.paylater.moudle.email.edit.EmailEditActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import host.AppTest
import host.forgetStarted
import host.frame
import host.logIn
import host.shows
import host.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.atome.paylater.R

/** The account jobs (e-mail, profile, passcode, language and the security challenges) through the app's own component. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppTest() {
    private val phone = "+886912345678"

    @Before
    fun setUp() = device.startApp(routerContext = true) // the router keeps the first test's application for starts without a context

    /** Logs in as a user would, through the login screen and the OTP the backend sent. */
    private fun logIn() {
        device.logIn(backend, phone.removePrefix("+886"))
    }

    /** Opens the screen the router path names, as the app's own navigation starts it. */
    private fun route(path: String, extras: Bundle = Bundle()): Activity {
        forgetStarted()
        ARouter.getInstance().build(path).with(extras).navigation()
        return openNext()
    }

    private fun forgetStarted() = device.forgetStarted()

    /** Opens the activity the app asked for next. */
    private fun openNext(): Activity = device.open(device.nextStarted()!!).also { device.settle(500) }

    /** Types into the first text field of a screen (pin and passcode fields have no id of their own). */
    private fun typeInto(activity: Activity, text: String) {
        device.first<EditText>(activity.findViewById(android.R.id.content))!!.setText(text)
        device.settle(500)
    }

    /** Hands a clear-top intent to the activity already open, as the system does for a single-top start. */
    private fun deliver(activity: Activity, intent: Intent) {
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, intent)
        device.settle(500)
    }

    private fun email() = backend.user(phone)!!.getAsJsonObject("personalInfo").get("email")?.asString

    /** Whether [views] of [screen], laid out, stand one under another in this order, each with a height. */
    private fun column(screen: Activity, vararg views: View): Boolean {
        device.frame(screen.window.decorView)
        val tops = views.map(device::top)
        return views.all { it.height > 0 } && (1 until views.size).all { tops[it] >= tops[it - 1] + views[it - 1].height }
    }

    /** Asks to change the e-mail: the server wants a security challenge first; returns the edit screen. */
    private fun askEmailChange(address: String): Activity {
        val edit = route("/path/ivs/EditEmailActivity")
        device.type(edit, R.id.af_email_edit_input, address)
        assertTrue(device.tap(edit, R.id.tv_email_edit_confirm))
        return edit
    }

    /** Walks the challenge page it is given and returns the intent that leaves the challenge. */
    private fun passOtp(challenge: Activity): Intent {
        assertTrue(device.settle { backend.verificationCode() != null })
        typeInto(challenge, backend.verificationCode())
        return device.nextStarted()!!
    }

    private fun createPasscode(code: String) {
        val create = route("/path/passcodeChange", Bundle().apply {
            putString("password_type", "password_create"); putString("password_from", "password_create")
        })
        typeInto(create, code)
        val retype = openNext()
        typeInto(retype, code)
        assertTrue(device.tap(retype, R.id.confirmButton))
        assertTrue(device.settle { backend.user(phone)!!.getAsJsonObject("paymentPassword").get("exist").asBoolean })
    }

    @Test
    fun changingTheEmailPassesTheSmsOtpChallengeThenSaves() {
        logIn()
        val edit = askEmailChange("ana@example.com")
        val challenge = openNext()
        assertEquals(ChallengeOTPActivity::class.java, challenge.javaClass)
        assertTrue(device.texts(challenge).contains(phone))
        assertTrue(device.settle { device.texts(challenge).any { it.matches(Regex("Resend \\(\\d+\\)")) } }) // the countdown, while it counts
        assertFalse(device.texts(challenge).any { it == "Call me" || it == "Resend SMS" }) // the resend controls wait for zero
        val back = passOtp(challenge)
        assertEquals(EmailEditActivity::class.java.name, back.component?.className)
        deliver(edit, back)
        assertTrue(device.settle { email() == "ana@example.com" })
        assertTrue(device.settle { edit.isFinishing })
    }

    @Test
    fun aWrongChallengeOtpDoesNotPass() {
        logIn()
        askEmailChange("ana@example.com")
        val challenge = openNext()
        assertTrue(device.settle { backend.verificationCode() != null })
        typeInto(challenge, if (backend.verificationCode() == "0000") "1111" else "0000")
        assertEquals(null, device.nextStarted(2000))
        assertEquals(null, email())
    }

    @Test
    fun createdPasscodeIsAskedByThePasscodeChallenge() {
        logIn()
        createPasscode("135790")
        val edit = askEmailChange("ana@example.com")
        val challenge = openNext()
        assertEquals(ChallengePasscodeActivity::class.java, challenge.javaClass)
        assertTrue(device.shows(challenge, "Verify passcode", "Forgot passcode"))
        device.type(challenge, R.id.passcode, "135790")
        deliver(edit, device.nextStarted()!!)
        assertTrue(device.settle { email() == "ana@example.com" })
    }

    /** Edit profile saves a first e-mail (job 90); a later change of it is also confirmed by a mailed OTP (job 19). */
    @Test
    fun aSetEmailIsAlsoConfirmedByMailedOtp() {
        logIn()
        val profile = route("/path/me/edit_profile")
        assertTrue(device.shows(profile, "Personal information", "Name", "ID number", "Date of birth", "N.A."))
        assertEquals("N.A.", device.texts(profile).let { it[it.indexOf("Date of birth") + 1] }) // the birth date under its title
        device.type(profile, R.id.validationField, "bo@example.com")
        assertTrue(device.tap(profile, R.id.submitButton))
        assertTrue(device.settle { email() == "bo@example.com" })
        val edit = askEmailChange("cy@example.com")
        val mailChallenge = device.open(passOtp(openNext())).also { device.settle(500) }
        assertEquals(ChallengeEmailOTPActivity::class.java, mailChallenge.javaClass)
        deliver(edit, passOtp(mailChallenge))
        assertTrue(device.settle { email() == "cy@example.com" })
    }

    @Test
    fun checkingTheCurrentEmailLeadsToTheEditScreen() {
        logIn()
        val profile = route("/path/me/edit_profile")
        assertTrue(device.settle { device.texts(profile).contains("N.A.") })
        device.type(profile, R.id.validationField, "bo@example.com")
        assertTrue(device.tap(profile, R.id.submitButton))
        assertTrue(device.settle { email() == "bo@example.com" })
        val check = route("/path/ivs/CheckEmailActivity", Bundle().apply { putString("From", "Edit") })
        device.type(check, R.id.af_email_check_input, "bo@example.com")
        assertTrue(device.tap(check, R.id.tv_email_check_next))
        assertEquals(EmailEditActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    /** Taps the button [id] of the dialog on top, as a finger would. */
    private fun tapInDialog(id: Int) {
        var button: View? = null
        assertTrue(device.settle { button = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id); button != null })
        button!!.performClick()
        device.settle(500)
    }

    @Test
    fun choosingAnotherLanguageTellsTheServerAndRestartsTheApp() {
        logIn()
        val language = route("/path/language/setting_page")
        device.all<RadioButton>(language.findViewById(android.R.id.content)).first { it.isShown && !it.isChecked }.performClick()
        device.settle(300)
        device.views(language.findViewById(R.id.toolbar)).first { (it.id == R.id.ctextAction || it.id == R.id.caction) && it.isShown }.performClick()
        // The app ends its process to restart in the new language; the device keeps this JVM alive.
        val security = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) = Unit
            override fun checkExit(status: Int) = throw SecurityException("process end")
        })
        try {
            tapInDialog(R.id.bt_confirm)
            val restart = device.nextStarted()!!
            assertEquals(device.app.packageManager.getLaunchIntentForPackage(device.app.packageName)!!.component, restart.component)
            assertTrue(device.settle { backend.appEvents().any { it.get("eventType")?.asString == "CHANGE_LANGUAGE" } })
        } finally {
            System.setSecurityManager(security)
        }
    }


    @Test
    fun logOutInSettingsEndsTheSessionAndOpensLogin() {
        logIn()
        val settings = route("/app/settings")
        assertTrue(device.shows(settings, "Settings", "Payment passcode", "Message settings", "Language", "Terms and conditions", "Privacy Policy", "Delete account", "Log out"))
        assertTrue(device.tap(settings, R.id.tvLogOut))
        device.settle(300)
        tapInDialog(R.id.tv_delete)
        assertEquals(LoginActivity::class.java.name, device.nextStarted()?.component?.className)
        assertFalse(backend.loggedIn(phone))
    }

    @Test
    fun deletingTheAccountAfterTheChallengeRemovesIt() {
        logIn()
        val settings = route("/app/settings")
        assertTrue(device.tap(settings, R.id.tvDeleteAccount))
        device.settle(800)
        tapInDialog(R.id.bt_cancel)
        // The second check reads Do not delete and Delete.
        assertTrue(device.settle { ShadowDialog.getShownDialogs().any { d -> d.isShowing && listOf(R.id.tvCancel, R.id.tvOk).map { d.findViewById<TextView>(it)?.text?.toString() } == listOf("Do not delete", "Delete") } })
        tapInDialog(R.id.tvOk)
        val challenge = openNext()
        assertEquals(ChallengeOTPActivity::class.java, challenge.javaClass)
        deliver(settings, passOtp(challenge))
        val deleted = device.open(device.nextStarted()!!)
        assertEquals(AccountDeletedActivity::class.java, deleted.javaClass)
        assertEquals(null, backend.user(phone))
        assertTrue(device.shows(deleted, "Your account has been deleted", "Bye"))
        assertTrue(device.tap(deleted, R.id.actionText))
        assertEquals(LoginActivity::class.java.name, device.nextStarted()?.component?.className)
    }


    @Test
    fun messageDetailShowsTheMessageAndDeletesIt() {
        logIn()
        val first = backend.messages(phone)[0]
        val detail = route("/path/me/message_detail", Bundle().apply {
            putSerializable("messageDetail", MessageDetailsInfo(first.get("messageId").asString, first.get("title").asString,
                first.get("body").asString, first.get("createTime").asLong))
        })
        assertTrue(device.texts(detail).containsAll(listOf("Welcome", "Your account is ready.")))
        assertTrue(device.settle { backend.messages(phone)[0].get("isRead").asBoolean })
        device.views(detail.window.decorView).first { (it.id == R.id.ctextAction || it.id == R.id.caction) && it.isShown }.performClick()
        device.settle(300)
        tapInDialog(R.id.tv_delete)
        assertTrue(device.settle { backend.messages(phone).none { it.get("messageId").asString == "msg1" } })
    }

    @Test
    fun editAddressSavesTheAddress() {
        logIn()
        val edit = route("/path/me/edit_address")
        mapOf(R.id.etFirstName to "Ana", R.id.etLastName to "Lin", R.id.etPhoneNumber to "912345678", R.id.etEmail to "ana@example.com",
            R.id.etAddress to "1 Main Road", R.id.etZip to "106").forEach { (id, text) -> device.type(edit, id, text) }
        assertTrue(device.tap(edit, R.id.button))
        assertTrue(device.settle { backend.user(phone)!!.get("address")?.asJsonObject?.get("addressLine1")?.asString == "1 Main Road" })
    }


    private fun message(id: String) = backend.messages(phone).first { it.get("messageId").asString == id }

    @Test
    fun messageListShowsTheMessagesOpensARowsLinkAndMarksThemRead() {
        logIn()
        val list = route("/path/me/messages")
        assertTrue(device.settle { device.texts(list).containsAll(listOf("Welcome", "Weekend deals")) })
        val rows = device.first<androidx.recyclerview.widget.RecyclerView>(list.findViewById(android.R.id.content))!!
        assertTrue(column(list, list.findViewById(R.id.toolbar_container), rows)) // the toolbar, Messages and Read all, above the list
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { row -> device.all<android.widget.TextView>(row).any { it.text.toString() == "Weekend deals" } }.performClick()
        assertEquals(com.briretia.paylater.moudle.deals.DealsActivity::class.java.name, device.nextStarted()?.component?.className)
        assertTrue(device.settle { message("msg2").get("isRead").asBoolean })
        assertFalse(message("msg1").get("isRead").asBoolean)
        device.views(list.window.decorView).first { (it.id == R.id.ctextAction || it.id == R.id.caction) && it.isShown }.performClick()
        device.settle(300)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(device.settle { backend.messages(phone).all { it.get("isRead").asBoolean } })
    }

    @Test
    fun messageDetailsButtonOpensItsLink() {
        logIn()
        val detail = route("/path/me/message_detail", Bundle().apply {
            putSerializable("messageDetail", MessageDetailsInfo("msg2", "Weekend deals", "New deals", 1765584000000,
                com.briretia.paylater.moudle.me.message.Button("See deals", message("msg2").get("actionsUrl").asString)))
        })
        assertTrue(device.texts(detail).contains("See deals"))
        device.all<android.widget.TextView>(detail.findViewById(android.R.id.content)).first { it.text.toString() == "See deals" }.performClick()
        assertEquals(com.briretia.paylater.moudle.deals.DealsActivity::class.java.name, device.nextStarted()?.component?.className)
    }
    @Test
    fun theFaqOpensInTheWebView() {
        device.installWebView()
        logIn()
        route("/app/settings") // a screen on top, as the Flutter pages open from the one the user is on
        kotlinx.coroutines.runBlocking {
            (device.app as com.briretia.paylater.PaylaterApp).deepLinkHandler.handleUrlString("exampleapp://app.example/entry?q=" +
                java.util.Base64.getEncoder().encodeToString("""{"type":"ALL_STORES_PAGE"}""".toByteArray()))
        }
        val page = openNext()
        val engine = io.flutter.embedding.android.FlutterFragmentActivity::class.java.getDeclaredMethod("getFlutterEngine")
            .apply { isAccessible = true }.invoke(page) as io.flutter.embedding.engine.FlutterEngine
        engine.dartExecutor.callFromFlutter("boost/navigation", "routeUrl", mapOf("url" to "exampleapp://app.example/path/faq"),
            object : io.flutter.plugin.common.MethodChannel.Result {
                override fun success(result: Any?) = Unit
                override fun error(code: String?, message: String?, details: Any?) = Unit
                override fun notImplemented() = Unit
            })
        val web = openNext()
        assertEquals(com.briretia.paylater.widget.webview.ui.WebViewActivity::class.java, web.javaClass)
        val view = device.first<android.webkit.WebView>(web.window.decorView)!!
        assertTrue(device.settle { shadowOf(view).lastLoadedUrl == com.briretia.CountryConfig.getZendesk() })
        assertTrue(device.texts(web).contains(device.app.getString(R.string.me_faq)))
        assertFalse(web.findViewById<View>(R.id.layoutBottomBar).isShown) // a plain link shows no merchant bar
        val content = web.findViewById<View>(android.R.id.content)
        val box = web.findViewById<View>(R.id.webContainer) // down to the window's bottom, the parked word bar over it unseen
        assertEquals(device.top(content) + content.height, device.top(box) + box.height)
        view.webChromeClient!!.onProgressChanged(view, 40) // the page loading, as the engine reports it
        val bar = web.findViewById<android.widget.ProgressBar>(R.id.progressBar)
        assertTrue(bar.isShown && !bar.isIndeterminate && bar.progress == 40) // a bar filled to 40 percent
        view.webChromeClient!!.onProgressChanged(view, 100)
        assertFalse(web.findViewById<View>(R.id.progressBar).isShown)
    }
    @Test
    fun theIdChallengeChecksTheIdNumberAndBirthDateTheKycGave() {
        logIn()
        backend.saveKyc(phone, "A123456789", "15/04/1990")
        val edit = askEmailChange("ana@example.com")
        val identity = device.open(passOtp(openNext())).also { device.settle(500) }
        assertTrue(device.shows(identity, "Verify your identity", "ID number", "Date of birth", "Verify"))
        val page = (identity as com.briretia.paylater.challenge.ChallengeIdentityActivity).dataBinding
        assertTrue(column(identity, page.toolbar, identity.findViewById(R.id.tvTitle), page.identityNumber, page.identityDob, page.textOne))
        device.first<EditText>(page.identityNumber)!!.setText("A123456789")
        device.first<EditText>(page.identityDob)!!.setText("17/04/1990") // as the date picker fills it
        assertTrue(device.settle { page.textOne.isEnabled })
        page.textOne.performClick()
        assertEquals(null, device.nextStarted(2000))
        device.first<EditText>(page.identityDob)!!.performClick() // the picker, on 17: a finger turns the day wheel 2.5 rows down in 15 px steps
        val day = device.all<com.briretia.core.view.timepickerview.WheelView>(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)[2]
        val drag = { action: Int, y: Float -> day.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10f, y, 0)) }
        val finger = Thread.currentThread() // a wheel that freezes the main thread fails the test instead of hanging it
        val watch = kotlin.concurrent.thread(isDaemon = true) { runCatching { Thread.sleep(10_000); @Suppress("DEPRECATION") finger.stop() } }
        drag(android.view.MotionEvent.ACTION_DOWN, 0f)
        (1..6).forEach { drag(android.view.MotionEvent.ACTION_MOVE, it * 15f) }
        watch.interrupt()
        drag(android.view.MotionEvent.ACTION_UP, 90f)
        assertTrue(device.settle { device.first<EditText>(page.identityDob)!!.text.toString() == "15/04/1990" })
        page.textOne.performClick()
        deliver(edit, device.nextStarted()!!)
        assertTrue(device.settle { email() == "ana@example.com" })
    }
    /** The passcode settings ask for a security verification when the server wants one (job 23), then a new passcode (job 94). */
    @Test
    fun aForgottenPasscodeIsResetAfterTheVerificationTheServerAsksFor() {
        logIn()
        createPasscode("135790")
        val forgotten = backend.user(phone)!!.getAsJsonObject("paymentPassword").get("value").asString
        val settings = route("/path/passcodeSet")
        assertTrue(device.shows(settings, "Payment passcode", "Change passcode", "Forgot passcode", "Disable passcode"))
        assertTrue(device.tap(settings, R.id.ip_forget_passcode))
        val challenge = openNext()
        assertEquals(ChallengeOTPActivity::class.java, challenge.javaClass)
        deliver(settings, passOtp(challenge))
        val create = openNext()
        assertEquals("password_forget", create.intent.getStringExtra("password_from"))
        typeInto(create, "246801")
        val retype = openNext()
        typeInto(retype, "246801")
        assertTrue(device.tap(retype, R.id.confirmButton))
        assertTrue(device.settle { backend.user(phone)!!.getAsJsonObject("paymentPassword").get("value").asString != forgotten })
    }

    /** Job 90: an e-mail that is no address, such as "name@", turns Save off and is not saved. */
    @Test
    fun editProfileDoesNotSaveAnInvalidEmail() {
        logIn()
        val profile = route("/path/me/edit_profile")
        device.type(profile, R.id.validationField, "bo@example.com")
        assertTrue(device.settle { profile.findViewById<View>(R.id.submitButton).isEnabled })
        device.type(profile, R.id.validationField, "name@")
        assertTrue(device.settle { "Invalid email address" in device.texts(profile) })
        assertFalse(device.tap(profile, R.id.submitButton))
        device.settle(500)
        assertEquals(null, email())
    }

    /** Job 91: Save waits for the required fields, and the apartment typed reaches the saved address; this country asks for no postal code. */
    @Test
    fun editAddressSendsTheApartment() {
        logIn()
        val edit = route("/path/me/edit_address")
        assertTrue(device.texts(edit).containsAll(listOf("Apartment", "Apartment, floor or unit (optional)")))
        assertFalse(edit.findViewById<View>(R.id.etZip).isShown)
        device.type(edit, R.id.etAddressLine2, "12F")
        assertFalse(device.tap(edit, R.id.button))
        mapOf(R.id.etFirstName to "Ana", R.id.etLastName to "Lin", R.id.etPhoneNumber to "912345678", R.id.etEmail to "ana@example.com",
            R.id.etAddress to "1 Main Road").forEach { (id, text) -> device.type(edit, id, text) }
        assertTrue(device.tap(edit, R.id.button))
        assertTrue(device.settle { backend.user(phone)!!.get("address")?.isJsonObject == true })
        val address = backend.user(phone)!!.getAsJsonObject("address")
        assertEquals("12F", address.get("addressLine2").asString)
    }

    /** Job 17: a wrong passcode shows the challenge's inline error and passes nothing. */
    @Test
    fun aWrongPasscodeIsShownOnTheChallengeAndDoesNotPass() {
        logIn()
        createPasscode("135790")
        askEmailChange("ana@example.com")
        val challenge = openNext()
        device.type(challenge, R.id.passcode, "975310")
        assertTrue(device.settle { challenge.findViewById<View>(R.id.tvError).isShown })
        assertEquals(null, device.nextStarted(1000))
        assertEquals(null, email())
    }

    /** The e-mail link's check page: "Forgot" asks for a security verification, then the new e-mail is saved without another. */
    @Test
    fun aForgottenEmailIsReplacedAfterTheVerification() {
        logIn()
        host.OtherDevice(backend).post("/api/user/info/personal-info", """{"email":"old@example.com"}""") // the e-mail forgotten, whose mail the SMS OTP alone replaces
        forgetStarted()
        kotlinx.coroutines.runBlocking {
            (device.app as com.briretia.paylater.PaylaterApp).deepLinkHandler.handleUrlString("exampleapp://app.example/entry?q=" +
                java.util.Base64.getEncoder().encodeToString("""{"type":"EMAIL_EDIT"}""".toByteArray()))
        }
        val check = openNext()
        assertTrue(device.tap(check, R.id.tv_email_check_forgot))
        deliver(check, passOtp(openNext()))
        val edit = device.nextStarted()!!
        assertTrue(edit.getBooleanExtra("is_forget", false))
        val page = device.open(edit).also { device.settle(500) }
        device.type(page, R.id.af_email_edit_input, "new@example.com")
        assertTrue(device.tap(page, R.id.tv_email_edit_confirm))
        assertTrue(device.settle { email() == "new@example.com" })
        assertTrue(device.settle { page.isFinishing })
    }

    /** Jobs 16 and 65: the SMS challenge shows the number it sent to, the order's e-sign the sentence that names it, each without the other's tip. */
    @Test
    fun eachOtpModeShowsItsOwnTip() {
        logIn()
        askEmailChange("ana@example.com")
        val sms = openNext()
        assertTrue(sms.findViewById<View>(R.id.ll_common_verify_tip).isShown)
        assertFalse(sms.findViewById<View>(R.id.tvESignVerifyTip).isShown)
        val esign = route("/path/ChallengeOTPActivity", Bundle().apply { putString("otp_source", "esign"); putString("orderID", "o1") })
        assertTrue(device.texts(esign).any { phone in it && "e-sign" in it })
        assertFalse(esign.findViewById<View>(R.id.ll_common_verify_tip).isShown)
    }

    /** Job 91: where the country requires a ZIP code, the form shows the field, and the code typed there is saved. */
    @Test
    fun editAddressShowsAndSavesTheZipCodeTheCountryRequires() {
        logIn()
        val bridge = com.briretia.core.bridge.AppBridge.get()
        val field = bridge.javaClass.getDeclaredField("countryConfig").apply { isAccessible = true }
        val country = field.get(bridge)
        field.set(bridge, java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.briretia.core.bridge.BridgeConfig::class.java)) { _, method, args ->
            when (method.name) { "isZipRequired" -> true; "getZipCodeMaxLength" -> 5; else -> method.invoke(country, *(args ?: emptyArray())) }
        })
        try {
            val edit = route("/path/me/edit_address")
            assertTrue(edit.findViewById<View>(R.id.etZip).isShown)
            mapOf(R.id.etFirstName to "Ana", R.id.etLastName to "Lin", R.id.etPhoneNumber to "912345678", R.id.etEmail to "ana@example.com",
                R.id.etAddress to "1 Main Road", R.id.etZip to "106").forEach { (id, text) -> device.type(edit, id, text) }
            assertTrue(device.tap(edit, R.id.button))
            assertTrue(device.settle { backend.user(phone)!!.get("address")?.asJsonObject?.get("postalCode")?.asString == "106" })
        } finally {
            field.set(bridge, country)
        }
    }

    /** Opens the message list and waits until its rows show and the last row's request for the next page is answered. */
    private fun messageList(): Activity = route("/path/me/messages").also { list ->
        assertTrue(device.settle { device.texts(list).containsAll(listOf("Welcome", "Weekend deals")) })
        device.settle(1000)
    }

    /** Job 84: once the last, short page is in, the message list offers no more pages when pulled at its end. */
    @Test
    fun theLastMessagePageLeavesNoMoreToLoad() {
        logIn()
        val list = messageList()
        assertFalse(device.first<com.scwang.smart.refresh.layout.SmartRefreshLayout>(list.findViewById(android.R.id.content))!!.autoLoadMore())
    }

    /** Job 84: "Read all" reloads the message list, which then shows no unread dot. */
    @Test
    fun readingAllMessagesReloadsTheListWithoutUnreadDots() {
        logIn()
        val list = messageList()
        fun dots() = device.views(list.window.decorView).count { it.id == R.id.v_unread && it.isShown }
        assertTrue(dots() > 0)
        device.views(list.window.decorView).first { (it.id == R.id.ctextAction || it.id == R.id.caction) && it.isShown }.performClick()
        device.settle(300)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(device.settle { backend.messages(phone).all { it.get("isRead").asBoolean } })
        assertTrue(device.settle(3000) { dots() == 0 })
    }
}
