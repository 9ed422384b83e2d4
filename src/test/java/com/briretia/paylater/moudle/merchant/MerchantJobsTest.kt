package com.briretia.paylater.moudle.merchant

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import com.briretia.commonbiz.network.Author
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.Recommendation
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** Jobs 38-40, 43, 44 and 46-48: the merchant, deals, search and inspiration screens, reached by the routes the app opens them with. */
@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device

    @Before
    fun setUp() {
        // Other test JVMs on this machine may hold the port for a while: wait for it.
        val end = System.currentTimeMillis() + 600_000
        while (runCatching { java.net.ServerSocket(BackendStandIn.DEFAULT_PORT, 1, java.net.InetAddress.getByName("127.0.0.1")).close() }.isFailure
            && System.currentTimeMillis() < end) Thread.sleep(200)
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
        logIn()
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun logIn() {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(500)
        device.type(login, R.id.phone_number, "912345678")
        device.checkAll(login, R.id.termsLayout)
        device.tap(login, R.id.login_next)
        device.settle { backend.lastOtp("+886912345678") != null }
        device.settle(500)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886912345678"))
        device.nextStarted()
    }

    /** Opens the screen a route leads to, as ARouter starts it from the app. */
    private fun route(path: String, vararg extras: Pair<String, String>, postcard: (Postcard) -> Unit = {}): Activity {
        val card = ARouter.getInstance().build(path)
        extras.forEach { card.withString(it.first, it.second) }
        postcard(card)
        card.navigation(device.app)
        var intent = device.nextStarted()
        while (intent != null && intent.component?.className != card.destination.name) intent = device.nextStarted()
        return device.open(intent!!)
    }

    private fun shows(activity: Activity, vararg texts: String): Boolean =
        device.settle { device.texts(activity).containsAll(texts.toList()) }.also { println("shows: " + device.texts(activity)) }

    @Test
    fun job38_brandPageShowsTheBrand() {
        val page = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        assertTrue(shows(page, "Sneaker Lab"))
    }

    @Test
    fun job39_offlineOutletsListTheBrandsStores() {
        val page = route("/path/merchant/offline_outlets", "merchantId" to "m1")
        assertTrue(shows(page, "Sneaker Lab Xinyi", "No. 12, Songshou Rd, Taipei", "Sneaker Lab Ximen"))
    }

    @Test
    fun job40_categoryListsOnlyItsBrands() {
        val page = route("/path/merchant/category", "title" to "Fashion", "categoryId" to "c1")
        val list = page.findViewById<RecyclerView>(R.id.merchantBrands)
        val names = { (list.adapter as BaseQuickAdapter<*, *>).data.mapNotNull { (it as? Recommendation)?.merchantBrand?.displayName } }
        assertTrue(device.settle { names().isNotEmpty() })
        assertEquals(listOf("Sneaker Lab", "Urban Threads"), names())
    }

    @Test
    fun job43_dealsTabListsItsDeals() {
        val deals = route("/path/DealsActivity")
        lateinit var list: RecyclerView
        assertTrue(device.settle {
            device.all<RecyclerView>(deals.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }?.also { list = it } != null
        })
        assertEquals(listOf("d1", "d4", "d5"), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Deals).id }) // the platform deals
    }

    @Test
    fun job44_searchFindsTheBrandByName() {
        val search = route("/path/search")
        val field = search.findViewById<EditText>(R.id.search)
        field.setText("bean")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows(search, "Bean There")) // the suggestion for the typed name
        assertFalse(device.texts(search).contains("Sneaker Lab"))
    }

    @Test
    fun job46_inspirationDetailShowsThePost() {
        val detail = route("/path/inspiration_detail", "inspiration_content_id" to "i1")
        assertTrue(shows(detail, "Five ways to wear white sneakers"))
    }

    @Test
    fun job47_inspirationVideoShowsThePost() {
        val video = route("/path/InspirationVideoActivity", "inspiration_content_id" to "i2")
        assertTrue(shows(video, "A morning at Bean There", "Mia Lin"))
    }

    @Test
    fun job48_authorProfileShowsTheAuthorsPosts() {
        val author = Author("a1", "Mia Lin", "", null, null, null, null, null, null, null, null, null, null, null)
        val profile = route("/path/inspiration_author_profile") { it.withSerializable("inspiration_author", author) }
        assertTrue(shows(profile, "Mia Lin", "Five ways to wear white sneakers", "A morning at Bean There"))
    }
}
