package com.briretia.paylater.moudle.kyc

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.paylater.PaylaterApp
import com.briretia.paylater.moudle.login.ui.LoginActivity
import host.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** The KYC / credit application jobs (24-35) through the app's own component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class KycJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device
    private val phone = "+886912345678"

    @Before
    fun setUp() {
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun logIn() {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(500)
        device.type(login, R.id.phone_number, phone.removePrefix("+886"))
        device.checkAll(login, R.id.termsLayout)
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp(phone) != null })
        device.settle(300)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp(phone))
        assertTrue(device.nextStarted()!!.component!!.className.endsWith("MainActivity"))
    }

    /** A payment deep link hands the flow to PaymentIntentImpl, which opens the server's first KYC page. */
    private fun startPayment(): Intent {
        val helper = (device.app as PaylaterApp).paymentIntentHelper
        val run = GlobalScope.async(Dispatchers.IO) { helper.start(DeepLinkInfo(type = "PAY_TO_PAYMENT", id = "p1")) }
        assertTrue(device.settle { run.isCompleted })
        println("start result: " + run.getCompleted())
        return device.nextStarted()!!
    }

    private fun openLanding(): Activity = device.open(startPayment()).also { device.settle(300) }

    @Test
    fun job24_paymentOfAnUnappliedUserOpensTheKycLandingPage() {
        logIn()
        val next = startPayment()
        assertEquals("com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivity", next.component?.className)
    }

    @Test
    fun job25_landingButtonContinuesToThePersonalInformationForm() {
        logIn()
        val landing = openLanding()
        println("landing shows: " + device.texts(landing))
        assertTrue(device.tap(landing, R.id.button))
        assertEquals("com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity", device.nextStarted()?.component?.className)
    }

    @Test
    fun job26_personalInformationIsSavedAndTheNextStepOpens() {
        logIn()
        val landing = openLanding()
        device.tap(landing, R.id.button)
        val form = device.open(device.nextStarted()!!)
        device.settle(500)
        println("form shows: " + device.texts(form))
        val fields = device.all<EditText>(form.findViewById(R.id.container))
        println("fields: " + fields.size)
        fields[0].setText("Lin Mei")
        fields[1].setText("mei@example.com")
        device.settle(300)
        println("form shows: " + device.texts(form))
        assertTrue(device.tap(form, R.id.next))
        assertTrue(device.settle { backend.user(phone).getAsJsonObject("personalInfo").has("fullName") })
        assertEquals("Lin Mei", backend.user(phone).getAsJsonObject("personalInfo").get("fullName").asString)
        assertEquals("com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity", device.nextStarted()?.component?.className)
    }

    private fun probe(path: String) {
        try {
            ARouter.getInstance().build(path).navigation()
            val intent = device.nextStarted()
            println("probe $path -> ${intent?.component?.className}")
            val activity = device.open(intent!!)
            device.settle(1000)
            println("probe $path shows: " + device.texts(activity))
            println("probe $path next: " + device.nextStarted(1000)?.component?.className)
        } catch (e: Throwable) {
            println("probe $path failed")
            e.printStackTrace(System.out)
        }
    }

    @Test
    fun probes() {
        logIn()
        for (path in listOf("/path/verifyIdentity", "/aud/AuditingActivity", "/path/application/process", "/app/personalInformationEditActivity",
                "/liveness/KYCLivenessActivity", "/liveness/ChallengeLivenessActivity", "/path/personal", "/path/enhancedkyc",
                "/path/NDIDPersonalInfoActivity", "/path/NDIDDOPAPersonalInfoActivity", "/path/NDIDResultActivity",
                "/path/PHCardPersonalInfoActivity")) probe(path)
    }
}
