package com.briretia.paylater

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.main.ui.MainActivity
import com.briretia.paylater.moudle.splash.SplashActivity
import host.AppTest
import host.endApp
import host.forgetStarted
import host.frame
import host.logIn
import host.sendOtp
import host.shows
import host.startApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tw.atome.paylater.R

/** The start path (jobs 1-4 and 15) through the app's own component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest : AppTest() {
    private val phone = "912345678"

    @Before
    fun setUp() = device.startApp()

    @After
    fun tearDown() = device.endApp(router = false)

    @Test
    fun applicationStartTellsTheServerTheAppOpened() {
        assertTrue(device.app is PaylaterApp)
        device.open(Intent(device.app, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        assertTrue(device.settle { backend.appEvents().any { it["eventType"].asString == "OPEN_APP" && it["deviceType"].asString == "ANDROID" } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a finger finds the words it touches
    fun launcherOpensSplashAndSplashOpensLoginWhenLoggedOut() {
        device.open(Intent(device.app, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        val splash = device.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        device.open(splash)
        val login = device.open(device.nextStarted()!!)
        assertEquals(LoginActivity::class.java, login.javaClass)
        // Its title, the country's label, the phone field's hint and the two consent rows, one under another at full width.
        assertTrue(device.shows(login, "Log in or sign up", "Country", "Enter your phone number", laidOut = true))
        val terms = login.findViewById<ViewGroup>(R.id.termsLayout)
        val (rules, consent) = listOf(terms.getChildAt(0), terms.getChildAt(1))
        assertTrue(rules.width == terms.width && consent.width == terms.width && consent.top >= rules.bottom && consent.height > 0)
        // A finger on each link of the rules opens the web view on its address, under its words as the title.
        val config = com.briretia.core.bridge.AppBridge.instance.countryConfig
        device.installWebView()
        for ((words, url) in listOf("Terms of Service" to config.getTermsOfService(), "Privacy Policy" to config.getPrivacyUrl())) {
            assertTrue(device.touch(rules.findViewById<TextView>(R.id.content), words))
            val web = device.open(device.nextStarted()!!)
            assertEquals(url, shadowOf(device.first<android.webkit.WebView>(web.window.decorView)!!).lastLoadedUrl)
            assertTrue(device.texts(web).contains(words))
        }
    }

    @Test
    fun deepLinkWhenLoggedOutGoesThroughSplashOrStraightToLogin() {
        val link = "https://app.example/promo/summer"
        device.open(Intent(device.app, LaunchActivity::class.java).setData(Uri.parse(link)))
        val splash = device.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertEquals(link, splash.getStringExtra("deepLink"))
        launchAbove(link)
        val login = device.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(link, login.getStringExtra("deepLink"))
    }

    @Test
    fun splashOpensMainWhenLoggedIn() {
        logIn()
        device.open(Intent(device.app, SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    @Test
    fun loginWithTheSentOtpOpensMain() {
        logIn()
        assertEquals("+886$phone", (device.app as PaylaterApp).userRepo.getUserInfo()?.personalInfo?.mobileNumber)
        assertNull(device.nextStarted(1000))
    }

    @Test
    fun loginWithAWrongOtpShowsTheErrorAndStays() {
        val login = sendOtp()
        assertTrue(device.settle { device.texts(login).any { it.matches(Regex("Resend \\(\\d+s\\)")) } }) // the countdown, while it counts
        assertFalse(device.texts(login).any { it == "Call me" || it == "Resend" }) // the resend controls wait for zero
        val page = login.findViewById<View>(R.id.verifyCodeInputLayout).parent as ViewGroup
        assertFalse((0 until page.childCount).map(page::getChildAt).any { it is TextView && it !is android.widget.EditText && it.isShown && it.text.isBlank() }) // no blank lines
        val sent = backend.lastOtp("+886$phone")!!
        device.type(login, R.id.verifyCodeInputLayout, if (sent == "000000") "111111" else "000000")
        assertTrue(device.settle { toast() == "Incorrect OTP" })
        assertNull(device.nextStarted(1000))
        assertFalse(login.isFinishing)
        assertFalse((device.app as PaylaterApp).userRepo.isLoggedIn())
    }

    @Test
    fun mainShowsItsFiveTabsAndEachOpensItsPage() {
        val main = device.open(logIn()) as MainActivity
        val tabs = main.dataBinding.bottomNavigation
        assertEquals(listOf("Home", "Bills", "Inspiration", "Finance", "Me"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        val bottom = { v: android.view.View -> device.top(v) + v.height }
        for (tab in listOf(R.id.i_bills, R.id.i_inspiration, R.id.i_me, R.id.i_home)) {
            device.frame(main.window.decorView)
            assertTrue(device.touch(tabs.findViewById(tab))) // a finger on the tab, where the bar stands
            assertTrue(main.supportFragmentManager.findFragmentByTag(tab.toString())!!.isVisible)
            assertTrue(tabs.findViewById<android.view.View>(tab).findViewById<android.view.View>(R.id.ivMenuIcon).isShown) // its selected animation
            device.frame(main.window.decorView)
            assertEquals(bottom(main.findViewById(android.R.id.content)), bottom(tabs)) // the bar stays at the screen's bottom under each page
        }
        // Finance opens its own Flutter page and leaves home selected.
        device.forgetStarted()
        tabs.selectedItemId = R.id.i_finance
        assertEquals(R.id.i_home, tabs.selectedItemId)
        val finance = device.nextStarted()!!
        assertEquals(com.briretia.paylater.moudle.main.ui.BaseFlutterActivity::class.java.name, finance.component?.className)
        assertEquals("exampleapp://app.example/path/finance_activities", finance.getStringExtra("route"))
    }

    /** Opens the launcher with a link above another screen of the app, as a link tapped while it runs. */
    private fun launchAbove(link: String) {
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, Intent(device.app, LaunchActivity::class.java).setData(Uri.parse(link)))
        shadowOf(controller.get()).setIsTaskRoot(false)
        controller.setup()
    }

    private fun sendOtp(): LoginActivity = device.sendOtp(backend, phone) as LoginActivity

    /** Logs in through the login screen; returns the intent of the main screen it opens. */
    private fun logIn(): Intent = device.logIn(backend, phone).also { assertTrue(device.settle { (device.app as PaylaterApp).userRepo.isLoggedIn() }) }

    private fun toast(): String? = device.first<TextView>(ShadowToast.getLatestToast()?.view)?.text?.toString()
}
