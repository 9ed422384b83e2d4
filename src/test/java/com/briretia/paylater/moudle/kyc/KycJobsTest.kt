/*
 * Drives the KYC and credit application flows end to end on a simulated device that logs in
 * against a test backend, asserting which screen each step starts and what the backend stores.
 * Most tests log in first, then reach a screen by starting a payment, following an entry deep link
 * or navigating a router path. device.nextStarted reports the intent an action launched, and
 * device.open turns it into a running activity. The helpers chain: startPayment feeds openLanding,
 * which feeds submitPersonalInfo, which feeds captureId, so each later step repeats every earlier
 * one. OtherDevice posts and backend review calls change server state and so what the next link or
 * screen leads to.
 */
package com.briretia.paylater.moudle.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.user.PersonalInfo
import com.briretia.paylater.PaylaterApp
import com.briretia.commonbiz.mvvm.base.startChallengeNavigation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.SecurityChallenge
import com.briretia.core.validator.ValidationHolder
import com.briretia.paylater.moudle.kyc.personalinfo.FormItemsWrapper
import com.briretia.paylater.moudle.kyc.personalinfo.PersonalInfoFormFactory
import host.AppTest
import host.OtherDevice
import host.frame
import host.logIn
import host.startApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** The KYC / credit application jobs (24-35) through the app's own component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class KycJobsTest : AppTest(waitForPort = true) {
    /**
     * The number with its country code is the key the backend stores the user under, while login
     * takes only the local part.
     */
    private val phone = "+886912345678"

    /**
     * Each test starts the app with a router context, which openByRouter and the ARouter calls
     * need.
     */
    @Before
    fun setUp() = device.startApp(routerContext = true)

    private fun logIn() {
        // Draining every intent started within 1.5 s leaves nextStarted free to report only what
        // the test triggers next.
        device.logIn(backend, phone.removePrefix("+886"))
        // The login may ask for the main screen more than once; what follows is the next step's.
        while (device.nextStarted(1500) != null) continue
    }

    /** A payment deep link hands the flow to PaymentIntentImpl, which opens the server's first KYC page. */
    private fun startPayment(): Intent {
        val helper = (device.app as PaylaterApp).paymentIntentHelper
        // The helper start runs off the main thread, and the device is settled until it finishes
        // so the intent it starts can be read.
        val run = GlobalScope.async(Dispatchers.IO) { helper.start(DeepLinkInfo(type = "PAY_TO_PAYMENT", id = "p1")) }
        assertTrue(device.settle { run.isCompleted })
        return device.nextStarted()!!
    }

    /**
     * Settling 300 ms after opening gives the landing page time to load before it is tapped.
     */
    private fun openLanding(): Activity = device.open(startPayment()).also { device.settle(300) }

    @Test
    fun job24_paymentOfAnUnappliedUserOpensTheKycLandingPage() {
        logIn()
        val next = startPayment()
        // A logged-in user with no credit application is sent to the KYC landing page when paying.
        assertEquals("com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivity", next.component?.className)
    }

    @Test
    fun job25_landingButtonContinuesToThePersonalInformationForm() {
        logIn()
        val landing = openLanding()
        assertTrue(device.tap(landing, R.id.button))
        assertEquals("com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity", device.nextStarted()?.component?.className)
    }

    /** Fills the personal information form the landing page leads to and submits it; the next step's intent. */
    private fun submitPersonalInfo(): Intent {
        val landing = openLanding()
        device.tap(landing, R.id.button)
        val form = device.open(device.nextStarted()!!)
        // The form builds its fields after opening, so the wait comes before they are read.
        device.settle(500)
        // Its parts stand in a column, Next below the fields; the province search starts hidden.
        device.frame(form.window.decorView)
        assertTrue(below(form, R.id.toolBar, R.id.container) && below(form, R.id.container, R.id.next))
        assertEquals(View.GONE, form.findViewById<View>(R.id.fl_container).visibility)
        // The fields are taken in layout order, so the first is the full name and the second the
        // e-mail.
        val fields = device.all<EditText>(form.findViewById(R.id.container))
        fields[0].setText("Lin Mei")
        fields[1].setText("mei@example.com")
        device.settle(300)
        assertTrue(device.tap(form, R.id.next))
        return device.nextStarted()!!
    }

    /** Whether the view [lower] of [screen] starts below the bottom of the view [upper] and shows, as laid out. */
    private fun below(screen: Activity, upper: Int, lower: Int): Boolean {
        // Pairs each view's top, as device.top measures it, with the view itself.
        val (a, b) = listOf(upper, lower).map { id -> screen.findViewById<View>(id).let { v -> device.top(v) to v } }
        // lower passes when its top is at or below upper's bottom and it has a height; a
        // zero-height view fails even when positioned correctly.
        return b.first >= a.first + a.second.height && b.second.height > 0
    }

    @Test
    fun job26_personalInformationIsSavedAndTheNextStepOpens() {
        logIn()
        val next = submitPersonalInfo()
        // The backend holds what the form sent under the user's personalInfo.
        assertEquals("Lin Mei", backend.user(phone).getAsJsonObject("personalInfo").get("fullName").asString)
        assertEquals("mei@example.com", backend.user(phone).getAsJsonObject("personalInfo").get("email").asString)
        assertEquals("com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity", next.component?.className)
        // A field with sub-fields opens their page under its title, with Next below the toolbar, not over it.
        ARouter.getInstance().build("/path/SecondPersonalInfoActivity").withString("title", "Work information").navigation()
        val sub = device.open(device.nextStarted()!!).also { device.frame(it.window.decorView) }
        assertTrue(device.texts(sub).contains("Work information") && below(sub, R.id.toolbar, R.id.next))
    }

    @Test
    fun job26_aSavedCityOfBirthIsTheCityTheFormSends() {
        // A bare activity is enough, since the form is built outside the app's own screens.
        val activity = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()
        val province = ModuleField("provinceOfBirth", true, null, null)
        val city = ModuleField("cityOfBirth", true, null, null)
        // The place of birth shows as one field; the city goes out as its own value, as the user has it.
        val factory = PersonalInfoFormFactory(activity, PersonalInfo(provinceOfBirth = "Taiwan", cityOfBirth = "Taichung"))
        // Rendering the items into a layout is what sets each field's upload value from the saved
        // PersonalInfo.
        FormItemsWrapper(factory, listOf(province, city), ValidationHolder()).renderItems(android.widget.LinearLayout(activity))
        assertEquals("Taichung", city.uploadValueReal)
    }

    /** Takes both sides of the ID with the camera, confirms the ID number and submits; the next intent. */
    private fun captureId(step: Intent? = null): Intent? {
        // Camera permission is granted up front so tapping capture takes a photo instead of
        // asking.
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA)
        val capture = device.open(step ?: submitPersonalInfo())
        device.settle(500)
        val toolbar = capture.findViewById<View>(R.id.toolbar)
        val column = toolbar.parent as android.view.ViewGroup
        // No shown view may sit before the toolbar in its parent, so nothing appears above it.
        assertTrue((0 until column.indexOfChild(toolbar)).none { column.getChildAt(it).isShown }) // the toolbar first: no spinner above it
        assertTrue(device.tap(capture, R.id.captureButton))
        // The backend counts uploaded images; one per side confirms each capture reached it.
        assertTrue(device.settle { backend.images().size == 1 })
        device.settle(500)
        // A visible switch button means the chosen ID type has a back side, which is captured as a
        // second image.
        if (capture.findViewById<android.view.View>(R.id.switchButton).isShown) { // an ID type with a back
            device.tap(capture, R.id.switchButton)
            assertTrue(device.tap(capture, R.id.captureButton))
            assertTrue(device.settle { backend.images().size == 2 })
            device.settle(500)
        }
        val inputs = device.all<EditText>(capture.findViewById(R.id.fragmentContainer))
        // The ID number goes into the last text field, if there is one.
        inputs.lastOrNull()?.setText("A123456789") // where the flow's module asks for the number
        device.settle(300)
        assertTrue(device.tap(capture, R.id.btnNext))
        // Null when Next starts nothing.
        return device.nextStarted()
    }

    @Test
    fun job27_idPhotosAndNumberAreSubmittedAndTheCardStatusDecidesTheNextPage() {
        logIn()
        val next = captureId()
        assertEquals("A123456789", backend.user(phone).getAsJsonObject("personalInfo").get("icNumber").asString)
        // Submitting the ID step puts the application into manual checking on the backend.
        assertEquals("MANUAL_CHECKING", backend.creditApplication(phone).get("creditOrderStatus").asString)
        // The ID step's result handler asks for the card status: the application submitted is in review.
        assertTrue(webPath(next).endsWith("/verification-auditing"))
        // After a rejection, the same card link leads to the risk-reject page instead.
        backend.reviewCreditApplication(phone, "REJECTED", null)
        assertTrue(webPath(followLink("{\"type\":\"ATOME_CARD\"}")).endsWith("/verification-risk-reject"))
    }

    /** The path of the page a web-view intent opens. */
    private fun webPath(web: Intent?): String {
        assertEquals("com.briretia.paylater.widget.webview.ui.WebViewActivity", web?.component?.className)
        // The web view takes its page in a JSON arguments extra; the path of its url field is what
        // the tests compare.
        return android.net.Uri.parse(com.google.gson.JsonParser.parseString(web!!.getStringExtra("arguments")).asJsonObject.get("url").asString).path!!
    }

    @Test
    fun job28_underReviewOnlyTheReviewingPageOpensAndItContinuesOnTheApproval() {
        logIn()
        // The ID step went in from another device: the personal information is the application's last step.
        OtherDevice(backend).post("/api/credit-applications/submit", """{"modules":[{"moduleId":"kyc-ocr"}]}""")
        val review = submitPersonalInfo()
        assertEquals("com.briretia.paylater.moudle.auditing.AuditingActivity", review.component?.className)
        // While the review runs, nothing else starts besides the review screen.
        assertEquals(null, device.nextStarted(1500))
        val auditing = device.open(review)
        device.settle(500)
        assertTrue(device.texts(auditing).containsAll(listOf("Under review", "We are verifying your information")))
        assertEquals(null, device.nextStarted(1000))
        backend.reviewCreditApplication(phone, "APPROVED", null)
        // The review screen moves on by itself once the backend approves; the 8 s allow it time to
        // notice.
        val next = device.nextStarted(8000)
        assertEquals("com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity", next?.component?.className)
        // It finishes itself as it hands over to payment confirmation.
        assertTrue(auditing.isFinishing)
    }

    /** An entry deep link, as the server's links and pushes carry them. */
    private fun followLink(json: String): Intent? {
        // Builds an entry link the way entry links carry their target, as Base64 JSON in q, and
        // passes it as a URL string.
        val q = java.util.Base64.getEncoder().encodeToString(json.toByteArray())
        val handler = (device.app as PaylaterApp).deepLinkHandler
        val run = GlobalScope.async(Dispatchers.IO) { handler.handleUrlString("exampleapp://app.example/entry?q=$q") }
        assertTrue(device.settle { run.isCompleted })
        return device.nextStarted()
    }

    /** The text of the toast [action] brings up; the app's toasts carry their text in their own view. */
    private fun toastAfter(action: () -> Unit): String? {
        // Clearing recorded toasts first means any toast found came from action.
        ShadowToast.reset()
        action()
        device.settle { ShadowToast.getLatestToast() != null }
        // The text is joined from every TextView in the toast's view, since these toasts carry no
        // plain text; null when none appeared.
        return ShadowToast.getLatestToast()?.view?.let { view -> device.all<TextView>(view).joinToString(" ") { it.text } }
    }

    @Test
    fun job20_faceChallengeStopsAtTheLivenessLicenceCheck() {
        logIn()
        // A face challenge with no extra data returns null here and starts the liveness screen.
        assertEquals(null, startChallengeNavigation(listOf(SecurityChallenge("IVS_FACE_RECOGNITION", null)), "stage-1", "/path/main", "LOGIN", null, phone))
        val intent = device.nextStarted()!!
        val liveness = device.open(intent)
        device.settle(300)
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA)
        val toast = toastAfter { assertTrue(device.tap(liveness, R.id.startButton)) }
        // Exactly one licence request reaches the backend, and its failure shows the
        // verifying-failed toast.
        assertEquals(1, backend.licenceRequests())
        assertTrue("toast: $toast", toast!!.contains(device.app.getString(R.string.string_liveness_verifying_failed)))
    }

    @Test
    fun job31_kycLivenessStopsAtTheLivenessLicenceCheck() {
        logIn()
        val liveness = openByRouter("/liveness/KYCLivenessActivity")
        device.settle(300)
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA)
        val toast = toastAfter { assertTrue(device.tap(liveness, R.id.startButton)) }
        assertEquals(1, backend.licenceRequests())
        assertTrue("toast: $toast", toast!!.contains(device.app.getString(R.string.string_liveness_verifying_failed)))
    }

    @Test
    fun job35_cardLinkOpensTheCardIntroductionAndOnceTheCardIsApprovedTheCardManager() {
        logIn()
        // The application process screen is opened first, so the card links below start from it.
        openByRouter("/path/application/process")
        val web = followLink("{\"type\":\"ATOME_CARD\"}")
        assertEquals("com.briretia.paylater.widget.webview.ui.WebViewActivity", web?.component?.className)
        // Both KYC modules submitted for the card, then approved, change where the same card link
        // leads.
        OtherDevice(backend).post("/api/card/credit-applications/submit", """{"modules":[{"moduleId":"kyc-personal-info"},{"moduleId":"kyc-ocr"}]}""")
        backend.reviewCreditApplication(phone, "APPROVED", null)
        val manager = followLink("{\"type\":\"ATOME_CARD\"}")
        assertEquals("com.briretia.paylater.moudle.main.ui.BaseFlutterActivity", manager?.component?.className)
        // The card manager opens as a Flutter screen whose route extra ends in the card manager
        // path.
        assertTrue(manager!!.getStringExtra("route")!!.endsWith("/path/card/card_manager"))
    }

    @Test
    fun job30_editedPersonalInformationIsCheckedThenIdCaptureOpens() {
        logIn()
        val edit = device.open(followLink("{\"type\":\"PERSONAL_INFO_ENTRY\"}")!!)
        device.settle(300)
        assertTrue(device.texts(edit).containsAll(listOf("Legal full name", "ID number", "Date of birth", "Email")))
        val fields = device.all<EditText>(edit.window.decorView)
        // Fields beyond the four given values get an empty string.
        fields.forEachIndexed { i, f -> f.setText(listOf("Lin Mei", "A123456789", "1/2/1990", "mei@example.com").getOrElse(i) { "" }) }
        device.settle(300)
        assertTrue(device.tap(edit, R.id.nextButton))
        val step = device.nextStarted()
        assertEquals("com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity", step?.component?.className)
        // The submit names no application: the server takes the session's, keeps the photo and asks the card status.
        val next = captureId(step)
        // The single uploaded image's key is what the backend saved as the ID photo.
        assertEquals(backend.images().keys.single(), backend.user(phone).getAsJsonObject("personalInfo").get("icPhoto").asString)
        // Without an application from a payment, the card status sends this flow to the
        // introduction page.
        assertTrue(webPath(next).endsWith("/introduction"))
    }

    /** Opens the screen a router path names, as a link or a Flutter page would. */
    private fun openByRouter(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        val intent = device.nextStarted()!!
        // Settles 500 ms so the opened screen can finish loading.
        return device.open(intent).also { device.settle(500) }
    }

    @Test
    fun job29_getMeReadyOpensThePaymentMethodChoice() {
        logIn()
        val progress = openByRouter("/path/application/process")
        assertTrue(device.tap(progress, R.id.get_me_ready))
        val next = device.nextStarted()
        // Only the package is checked, so any payment method screen counts.
        assertTrue(next!!.component!!.className.startsWith("com.briretia.payment."))
    }

    @Test
    fun job33_ndidResultWithoutAnApprovalShowsTheBlockAndReturnsHome() {
        logIn()
        val result = openByRouter("/path/NDIDResultActivity")
        // The block screen shows the country's support address from AppBridge.
        assertTrue(device.texts(result).any { it.contains(AppBridge.instance.countryConfig.getSupportEmail()) })
        // The screen returns home by itself; the 13 s wait covers that delay.
        assertEquals("com.briretia.paylater.moudle.main.ui.MainActivity", device.nextStarted(13_000)?.component?.className)
    }

    @Test
    fun job34_cardKycLinkOpensTheKycStepsOfTheCardApplication() {
        logIn()
        openByRouter("/path/application/process")
        // The card id comes in the link's query object.
        val next = followLink("{\"type\":\"PH_CARD_KYC\",\"query\":{\"id\":\"card-1\"}}")
        assertEquals("com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity", next?.component?.className)
    }

    @Test
    fun job32_personalInfoEntryOffersTheManualForm() {
        logIn()
        val entry = openByRouter("/path/personal")
        assertTrue(device.texts(entry).contains(device.app.getString(R.string.fill_in_manually)))
    }

    /** Job 32: each SingPass sign-in sends a state of its own, and a code that comes back with another sign-in's state is refused. */
    @Test
    fun job32_aSingPassCodeIsTakenOnlyWithTheStateItsSignInSent() {
        logIn()
        val entry = openByRouter("/path/personal")
        // Each sign-in taps the manual option, confirms the dialog and returns the web-view intent
        // the confirmation starts.
        fun signIn(): Intent {
            assertTrue(device.tap(entry, R.id.fill_in_container))
            device.settle(300)
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
            return device.nextStarted()!!
        }
        // Reads the state query parameter from the sign-in page's url.
        fun state(web: Intent) = android.net.Uri.parse(com.google.gson.JsonParser.parseString(web.getStringExtra("arguments")).asJsonObject.get("url").asString).getQueryParameter("state")
        fun back(web: Intent, state: String?) = toastAfter {
            // Returns the result to the entry screen as the sign-in page would: a complete bundle
            // holding a map with the code and a chosen state.
            val value = android.os.Bundle().apply { putSerializable("value", hashMapOf("code" to "c1", "state" to state)) }
            shadowOf(entry).receiveResult(web, Activity.RESULT_OK, Intent().putExtra("complete", value))
        }
        val first = signIn()
        val second = signIn()
        org.junit.Assert.assertNotEquals(state(first), state(second))
        // A code paired with the first sign-in's state is refused with the unknown-error toast,
        // even though it arrives on the second one.
        assertEquals("Unknown error", back(second, state(first)))
        org.junit.Assert.assertNotEquals("Unknown error", back(second, state(second)))
    }

    @Test
    fun job34_cardKycLinkWithNoStepLeftShowsNoError() {
        logIn()
        openByRouter("/path/application/process")
        // With both card modules already submitted, the card KYC link has no step left to open.
        OtherDevice(backend).post("/api/card/credit-applications/submit", """{"modules":[{"moduleId":"kyc-personal-info"},{"moduleId":"kyc-ocr"}]}""")
        val toast = toastAfter { assertEquals(null, followLink("{\"type\":\"PH_CARD_KYC\",\"query\":{\"id\":\"card-1\"}}")) }
        // Neither a screen nor a toast follows.
        assertEquals(null, toast)
    }
}
