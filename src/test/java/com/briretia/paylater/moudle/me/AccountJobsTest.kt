package com.briretia.paylater.moudle.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import flutter.bridge.NavigationRequest
import org.robolectric.shadows.ShadowDialog
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.challenge.ChallengeEmailOTPActivity
import com.briretia.paylater.challenge.ChallengeOTPActivity
import com.briretia.paylater.challenge.ChallengePasscodeActivity
import com.briretia.paylater.moudle.email.edit.EmailEditActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.atome.paylater.R

/** The account jobs (e-mail, profile, passcode, language and the security challenges) through the app's own component. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device
    private val phone = "+886912345678"

    @Before
    fun setUp() {
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
        // The router keeps the first test's application for starts without a context; this test's app takes its place.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, device.app)
    }

    @After
    fun tearDown() = backend.shutdown()

    /** Logs in as a user would, through the login screen and the OTP the backend sent. */
    private fun logIn() {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.type(login, R.id.phone_number, phone.removePrefix("+886"))
        device.checkAll(login, R.id.termsLayout)
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp(phone) != null })
        device.settle(500)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp(phone))
        assertTrue(device.nextStarted() != null)
    }

    /** Opens the screen the router path names, as the app's own navigation starts it. */
    private fun route(path: String, extras: Bundle = Bundle()): Activity {
        forgetStarted()
        ARouter.getInstance().build(path).with(extras).navigation()
        return openNext()
    }

    private fun forgetStarted() {
        while (shadowOf(device.app).nextStartedActivity != null) Unit
    }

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
        val back = passOtp(challenge)
        assertEquals(EmailEditActivity::class.java.name, back.component?.className)
        deliver(edit, back)
        assertTrue(device.settle { email() == "ana@example.com" })
        assertTrue(edit.isFinishing)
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
        device.type(challenge, R.id.passcode, "135790")
        deliver(edit, device.nextStarted()!!)
        assertTrue(device.settle { email() == "ana@example.com" })
    }

    @Test
    fun editProfileSavesTheEmail() {
        logIn()
        val profile = route("/path/me/edit_profile")
        device.type(profile, R.id.validationField, "bo@example.com")
        assertTrue(device.tap(profile, R.id.submitButton))
        assertTrue(device.settle { email() == "bo@example.com" })
    }

    @Test
    fun aSetEmailIsAlsoConfirmedByMailedOtp() {
        logIn()
        val profile = route("/path/me/edit_profile")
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
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById<View>(id).performClick()
        device.settle(500)
    }

    @Test
    fun choosingAnotherLanguageTellsTheServer() {
        logIn()
        val language = route("/path/language/setting_page")
        val other = device.all<RadioButton>(language.findViewById(android.R.id.content)).first { it.isShown && !it.isChecked }
        other.performClick()
        device.settle(300)
        device.views(language.findViewById(R.id.toolbar)).first { (it.id == R.id.ctextAction || it.id == R.id.caction) && it.isShown }.performClick()
        device.settle(300)
        tapInDialog(R.id.bt_confirm)
        assertTrue(device.settle { backend.appEvents().any { it.get("eventType")?.asString == "CHANGE_LANGUAGE" } })
        println("language shows: " + device.texts(language) + " events " + backend.appEvents())
    }

    @Test
    fun faqOpensTheHelpCentreInTheWebView() {
        logIn()
        forgetStarted()
        FlutterUrlRouter().openPageByUrl(NavigationRequest.Builder().setUri(Uri.parse("exampleapp://app.example/path/faq")).build())
        val web = device.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.extras!!.get("arguments").toString().contains(AppBridge.instance.countryConfig.getZendesk()))
    }
}
