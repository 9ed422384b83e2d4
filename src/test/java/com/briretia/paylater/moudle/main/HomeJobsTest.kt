package com.briretia.paylater.moudle.main

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.briretia.commonbiz.widget.CampaignPopupView
import com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragment
import com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity
import com.google.gson.JsonPrimitive
import host.AppTest
import host.OtherDevice
import host.endApp
import host.forgetStarted
import host.frame
import host.logIn
import host.shows
import host.startApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import tw.atome.paylater.R

/** Jobs 36, 37, 45 and 52: the home, inspiration and bills tabs of the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest(waitForPort = true) {
    @Before
    fun setUp() = device.startApp()

    @After
    fun tearDown() = device.endApp()

    /** Logs in and opens the main screen the app starts, on the [tab] it names (null: the default tab). */
    private fun main(tab: String?): Activity = device.open(device.logIn(backend).putExtra("tab", tab))

    private fun shows(activity: Activity, vararg texts: String): Boolean = device.shows(activity, *texts)

    /** Jobs 36 and 38: the home shows the catalogue, and a finger on a brand's card opens the brand's page. */
    @Test
    fun job36_homeTabShowsTheCatalogueAndABrandCardOpensItsPage() {
        val main = main(null)
        assertTrue(shows(main, "Fashion", "Beauty")) // the categories of the home page the server sends
        assertTrue(device.shows(main, "Sneaker Lab", laidOut = true))
        val whatsNew = device.all<RecyclerView>(main.window.decorView).first { it.adapter is com.briretia.paylater.moudle.main.ui.adapter.home.WhatsNewBannerAdapter }
        val prestige = device.all<android.widget.ImageView>(main.window.decorView).first { it.id == R.id.cv_prestige_iv }
        assertTrue(whatsNew.getChildAt(0).height > 50 && prestige.height > 50) // the banners' height before their images load
        val deals = device.all<RecyclerView>(main.window.decorView).first { it.adapter is com.briretia.paylater.moudle.main.ui.adapter.home.DealsAdapter }
        assertTrue(deals.childCount > 1 && deals.getChildAt(1).left < deals.width) // the deal cards side by side
        device.forgetStarted()
        var card: View = device.all<android.widget.TextView>(main.window.decorView).first { it.id == R.id.tv_name && it.text.toString() == "Sneaker Lab" && it.isShown }
        while (card.id != R.id.col_recommended_stores_item_root) card = card.parent as View
        assertTrue(card.width > 0 && card.height > 0 && card.performClick())
        val brand = device.nextStarted()!!
        assertEquals(MerchantHomePageV3Activity::class.java.name, brand.component?.className)
        assertEquals("m1", (brand.getSerializableExtra("merchantBrandInfomations") as com.briretia.commonbiz.network.MerchantBrand).id)
    }

    /** Jobs 4 and 36: the main screen recreated (a turned phone) keeps one home tab, which still shows the catalogue. */
    @Test
    fun job36_theRecreatedMainScreenKeepsOneHomeThatShowsTheCatalogue() {
        val intent = device.logIn(backend)
        val controller = org.robolectric.Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup()
        assertTrue(device.shows(controller.get(), "Sneaker Lab", laidOut = true))
        controller.recreate()
        val main = controller.get()
        assertTrue(device.shows(main, "Sneaker Lab", laidOut = true))
        assertEquals(1, main.supportFragmentManager.fragments.count { it.isVisible })
    }

    @Test
    fun job37_homeWithoutMerchantsIsTheNoMerchantHome() {
        backend.setGlobalConfig("showMerchants", JsonPrimitive(false))
        val main = main(null) as FragmentActivity
        assertTrue(device.settle { main.supportFragmentManager.fragments.any { it is NoMerchantHomeFragment && it.isVisible } })
        assertFalse(device.texts(main).contains("Sneaker Lab"))
        assertTrue(shows(main, "Get me ready"))
        assertFalse(device.texts(main).any { it == "Try again" || it == "Refresh" })
    }

    @Test
    fun job45_inspirationTabShowsThePosts() {
        val main = main("inspiration")
        assertTrue(shows(main, "Five ways to wear white sneakers"))
        assertTrue(barStaysAtTheBottomAndOpens(main, R.id.i_bills))
    }

    /** Jobs 4 and 45: under a page that fills what it is offered, the tab bar stands at the screen's bottom, and a finger on [tab] opens it. */
    private fun barStaysAtTheBottomAndOpens(main: Activity, tab: Int): Boolean {
        device.frame(main.window.decorView)
        val bottom = { v: View -> device.top(v) + v.height }
        val bar = main.findViewById<View>(R.id.newBottomNavigation)
        return bar.height > 0 && bottom(bar) == bottom(main.findViewById(android.R.id.content)) && device.touch(bar.findViewById(tab))
            && (main as FragmentActivity).supportFragmentManager.findFragmentByTag(tab.toString())!!.isVisible
    }

    /** An order the shopper placed on another device, over the API, and paid in full when [repay]; its id. */
    private fun placeOrder(repay: Boolean): String {
        val data = OtherDevice(backend)::post
        val paymentId = data("/api/payment", """{"amount":300,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        val id = data("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3"}""")["id"].asString
        if (repay) data("/api/payment-intent", """{"orderId":"$id","billIds":["$id-1","$id-2","$id-3"]}""")
        return id
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp") // a phone tall enough for the four cards
    fun job52_billsTabShowsEachOrdersStateAndACardOpensItsDetails() {
        val overdue = placeOrder(false)
        backend.advanceDays(40)
        placeOrder(true)
        backend.refund(placeOrder(false), 300.0)
        backend.refund(placeOrder(false), 50.0)
        val main = main("bills")
        assertTrue(shows(main, "Overdue", "Fully paid", "Refunded", "Partially refunded"))
        assertTrue(barStaysAtTheBottomAndOpens(main, R.id.i_bills)) // under the filled bills page (job 45 takes it to another tab)
        var card: android.view.View = device.all<android.widget.TextView>(main.window.decorView).first { it.text == "Overdue" }
        while (card.parent !is androidx.recyclerview.widget.RecyclerView) card = card.parent as android.view.View
        card.performClick()
        val details = device.nextStarted()!!
        assertTrue(details.component!!.className.endsWith("OrderDetailsActivity"))
        assertTrue(details.extras!!.getString("orderID") == overdue)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/BNPLListPage").navigation(device.app)
        val page = device.open(device.nextStarted()!!)
        assertTrue(shows(page, "Bills", "Overdue", "Fully paid", "Refunded", "Partially refunded"))
    }

    /** Jobs 5 and 37: the home without merchants shows the campaign's popup, whose button opens the campaign's brand page. */
    @Test
    fun job5_theCampaignPopupOfTheHomeWithoutMerchantsOpensItsLink() {
        device.startApp(routerContext = true)
        // A phone that never showed a campaign (the app's database outlives the app starts of this JVM).
        Thread { com.briretia.commonbiz.db.PayerLaterDataBase.getInstance(device.app).clearAllTables() }.apply { start() }.join()
        backend.setGlobalConfig("showMerchants", JsonPrimitive(false))
        main(null)
        var popup: CampaignPopupView? = null
        assertTrue(device.settle(20_000) {
            popup = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { device.first<CampaignPopupView>(it) }
            popup != null
        })
        popup!!.findViewById<View>(R.id.ivBtn).performClick()
        assertTrue(device.settle { generateSequence { shadowOf(device.app).nextStartedActivity }
            .any { it.component?.className == MerchantHomePageV3Activity::class.java.name && it.getStringExtra("merchantBrandId") == "m1" } })
    }

    /** Taps the row of the list on [screen] that shows [text], as a finger on it would; false when no row shows it. */
    private fun tapRow(screen: Activity, text: String): Boolean {
        var row: android.view.View = device.all<android.widget.TextView>(screen.window.decorView).firstOrNull { it.text.toString() == text && it.isShown && it !is android.widget.EditText } ?: return false
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        return row.performClick()
    }

    @Test
    fun job36_scrollingTheHomeLoadsEveryBrandAndACategoryOpensItsBrands() {
        val main = main(null)
        assertTrue(device.shows(main, "Sneaker Lab", "Glow Studio", "Bean There", "Urban Threads", laidOut = true)) // the second page too
        device.forgetStarted()
        assertTrue(tapRow(main, "Fashion"))
        val stores = device.open(device.nextStarted()!!) // the stores of the category, a Flutter page
        assertTrue(device.settle { device.texts(stores).any { it.startsWith("exampleapp://app.example/path/all_stores") && it.contains("categoryId=c1") } })
    }

    @Test
    fun job44_aSuggestionTappedOnTheHomesSearchListsTheBrandWhichOpensAndStaysInTheHistory() {
        val main = main(null)
        device.forgetStarted()
        main.findViewById<android.view.View>(R.id.searchText).performClick()
        val screen = org.robolectric.Robolectric.buildActivity(com.briretia.paylater.moudle.search.SearchActivity::class.java, device.nextStarted()).setup()
        val search = screen.get()
        device.type(search, R.id.search, "bean")
        assertTrue(device.shows(search, "Bean There")) // the suggestion
        assertTrue(tapRow(search, "Bean There"))
        assertTrue(shows(search, "Results for \"Bean There\""))
        device.frame(search.window.decorView)
        assertFalse(device.views(search.window.decorView).any { it.id == R.id.tvFollow && it.isShown }) // following is off in results
        assertTrue(tapRow(search, "Bean There"))
        val brand = device.nextStarted()!!
        assertTrue(brand.component!!.className.endsWith("MerchantHomePageV3Activity"))
        assertEquals("m3", brand.getStringExtra("merchantBrandId"))
        screen.pause().resume() // back from the brand page: the brand heads the history
        device.type(search, R.id.search, "")
        assertTrue(device.settle { search.findViewById<android.view.View>(R.id.clHistory).isShown })
        assertTrue(shows(search, "Bean There"))
    }

    @Test
    fun job48_theAuthorsNameInTheFeedOpensTheirProfile() {
        val main = main("inspiration")
        assertTrue(shows(main, "Mia Lin"))
        device.forgetStarted()
        device.all<android.widget.TextView>(main.window.decorView).first { it.id == R.id.tvAuthorName && it.isShown }.performClick()
        val profile = device.nextStarted()!!
        assertTrue(profile.component!!.className.endsWith("UserProfileActivity"))
    }

    /** Job 36: on a release build (the debug config off) the home's top icons link to the production hosts, not to staging. */
    @Test
    fun job36_theHomesTopIconsLinkToProductionHosts() {
        val main = main(null)
        var links: List<String> = emptyList()
        assertTrue(device.settle {
            links = device.all<RecyclerView>(main.window.decorView).mapNotNull { it.adapter as? com.briretia.paylater.moudle.main.ui.adapter.home.GuardianIconAdapter }
                .flatMap { it.data }.map { it.actionUrl.orEmpty() }
            links.size == 4
        })
        assertTrue(links.toString(), links.none { "staging" in android.net.Uri.parse(it).host.orEmpty() })
    }
}
