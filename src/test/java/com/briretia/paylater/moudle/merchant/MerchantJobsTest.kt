package com.briretia.paylater.moudle.merchant

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import com.briretia.commonbiz.network.Author
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.Recommendation
import com.briretia.commonbiz.network.Sku
import com.briretia.paylater.moudle.merchant.ui.adapter.SkuListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import host.AppTest
import host.OtherDevice
import host.endApp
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
import tw.atome.paylater.R

/** Jobs 38-44 and 46-51: the merchant, deals, search, inspiration and store screens, reached by the routes and links the app opens them with. */
@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest : AppTest(waitForPort = true) {
    @Before
    fun setUp() {
        device.startApp()
        logIn()
    }

    @After
    fun tearDown() = device.endApp()

    private fun logIn() {
        device.logIn(backend)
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

    private fun shows(activity: Activity, vararg texts: String): Boolean = device.shows(activity, *texts)

    @Test
    fun job38_brandPageShowsTheBrandAndItsProducts() {
        val page = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        assertTrue(shows(page, "Sneaker Lab"))
        val products = { device.all<RecyclerView>(page.window.decorView).firstNotNullOfOrNull { it.adapter as? SkuListAdapter }?.data?.mapNotNull { (it as? Sku)?.name } }
        assertTrue(device.settle { device.frame(page.window.decorView); !products().isNullOrEmpty() }) // the products tab, the first
        assertEquals(listOf("Court Classic White", "Runner Knit Grey", "Canvas High Top"), products())
        assertTrue(device.shows(page, "Newest", "Popular", "Price", "Court Classic White", "NT$3200.00", laidOut = true)) // the sort tabs, the first row
        val list = device.all<RecyclerView>(page.window.decorView).first { it.adapter is SkuListAdapter }
        assertTrue(list.height > 0 && list.childCount == 3) // every row laid out in the height the list gets
        val price = page.findViewById<android.view.View>(R.id.ll_price)
        assertTrue(price.height > 0 && price.performClick())
        assertTrue(device.settle { products() == listOf("Canvas High Top", "Runner Knit Grey", "Court Classic White") && list.isShown }) // cheapest first
        backend.failNext("GET /api/products") // a list that fails to load shows its error block, whose Try again asks again
        val failed = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        val retry = { device.all<android.widget.Button>(failed.window.decorView).firstOrNull { it.id == R.id.btnRetry && it.isShown } }
        assertTrue(device.settle { device.frame(failed.window.decorView); retry() != null })
        val asked = backend.requests("GET /api/products")
        assertTrue(device.touch(retry()!!))
        assertTrue(device.settle { backend.requests("GET /api/products") > asked && retry() == null && device.all<RecyclerView>(failed.window.decorView).any { it.adapter is SkuListAdapter && it.isShown } }) // and shows the list
        val long = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m4") // 51 products: a page of 50, then one
        val tees = { device.all<RecyclerView>(long.window.decorView).firstNotNullOfOrNull { it.adapter as? SkuListAdapter }?.data?.mapNotNull { (it as? Sku)?.name } }
        assertTrue(device.settle { device.frame(long.window.decorView); tees()?.size == 50 })
        val rows = device.all<RecyclerView>(long.window.decorView).first { it.adapter is SkuListAdapter }
        rows.scrollToPosition(49) // scrolled to the end of the first page, which asks for the next
        assertTrue(device.settle { device.frame(long.window.decorView); tees()?.last() == "Everyday Tee 51" && rows.isShown }) // the list stays, grown
    }

    /** Job 38: once the list has reached its end, a sort picked on the brand page still lists the products again. */
    @Test
    fun job38_aSortPickedAfterTheListsEndListsTheProductsAgain() {
        val page = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m4") // 51 products: a page of 50, one, then none
        val tees = { device.all<RecyclerView>(page.window.decorView).firstNotNullOfOrNull { it.adapter as? SkuListAdapter }?.data?.mapNotNull { (it as? Sku)?.name } }
        assertTrue(device.settle { device.frame(page.window.decorView); tees()?.size == 50 })
        val rows = device.all<RecyclerView>(page.window.decorView).first { it.adapter is SkuListAdapter }
        rows.scrollToPosition(49)
        assertTrue(device.settle { device.frame(page.window.decorView); tees()?.size == 51 })
        rows.scrollToPosition(0) // up and down again: the end asks once more and gets no product
        device.frame(page.window.decorView)
        rows.scrollToPosition(50)
        device.settle(1_000) { device.frame(page.window.decorView); false }
        val asked = backend.requests("GET /api/products")
        assertTrue(page.findViewById<android.view.View>(R.id.ll_price).performClick())
        assertTrue(device.settle { device.frame(page.window.decorView); backend.requests("GET /api/products") > asked && tees()?.size == 50 })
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
        val top = page.findViewById<android.widget.ImageView>(R.id.ivScrollToTop)
        assertTrue(top.visibility == android.view.View.GONE && top.drawable != null) // shown with its icon once the list is scrolled
    }

    /** Job 40: a category the server does not know shows the loading helper's error block with one retry, the one it listens on. */
    @Test
    fun job40_anUnknownCategoryOffersOneRetry() {
        val page = route("/path/merchant/category", "title" to "Fashion", "categoryId" to "c9")
        assertTrue(device.settle { "Try again" in device.texts(page) })
        val retries = device.all<android.widget.TextView>(page.window.decorView).filter { it.isShown && it.text in listOf("Try again", "Refresh") }
        assertEquals(listOf(R.id.bt_retry), retries.map { it.id })
        assertTrue(retries.single().hasOnClickListeners())
    }

    @Test
    fun job43_dealsTabListsItsDeals() {
        val deals = route("/path/DealsActivity")
        lateinit var list: RecyclerView
        assertTrue(device.settle {
            device.all<RecyclerView>(deals.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }?.also { list = it } != null
        })
        assertEquals(listOf("d1", "d4", "d5"), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Deals).id }) // the platform deals
        assertTrue(device.settle { list.childCount > 0 })
        assertTrue(list.getChildAt(0).let { it.height > it.width }) // a card's image before it loads: taller than wide
        list.getChildAt(0).performClick() // d1 links to the shoe brand's page
        val brand = device.nextStarted()
        assertEquals("com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity", brand?.component?.className)
        assertEquals("m1", brand?.getStringExtra("merchantBrandId"))
        backend.endDeals()
        val none = route("/path/DealsActivity")
        assertTrue(shows(none, "No deals yet")) // a tab with no deals: its empty words, no loading shimmer
        var page: android.view.View = device.all<android.widget.TextView>(none.window.decorView).first { it.isShown && it.text == "No deals yet" }
        while (page.id != R.id.container) page = page.parent as android.view.View
        assertTrue(device.all<com.facebook.shimmer.ShimmerFrameLayout>(page).none { it.isShown })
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
        val posts = detail.findViewById<RecyclerView>(R.id.rvRecommendedPosts)
        assertTrue(device.settle { device.frame(detail.window.decorView); posts.height > 0 && posts.childCount > 2 }) // the post, then the posts recommended with it
        assertTrue((1 until posts.childCount).any { row -> device.all<android.widget.TextView>(posts.getChildAt(row)).any { it.text.toString() == "A morning at Bean There" } })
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

    /** Sends [json] to [path] as the same shopper signed in on another device; the answer's data. */
    private fun api(method: String, path: String, json: String? = null): com.google.gson.JsonElement? =
        OtherDevice(backend).call(method, path, json)

    /** The view [id] of the dialog on top, once it shows. */
    private fun inDialog(id: Int): android.view.View? {
        var view: android.view.View? = null
        device.settle { view = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById(id); view != null }
        return view
    }

    @Test
    fun job41_visitHistoryShowsTheVisitedBrandAndClearEmptiesIt() {
        assertTrue(shows(route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m2"), "Glow Studio"))
        val history = route("/path/merchant/visit_history")
        assertTrue(shows(history, "Glow Studio"))
        assertFalse(device.texts(history).contains("Sneaker Lab"))
        device.views(history.window.decorView).first { (it.id == R.id.ctextAction || it.id == R.id.caction) && it.isShown }.performClick()
        inDialog(R.id.bt_confirm)!!.performClick()
        assertTrue(device.settle { api("GET", "/api/content-operation/histories")?.asJsonArray?.size() == 0 })
        assertTrue(device.settle { !device.texts(history).contains("Glow Studio") })
        assertTrue(shows(history, "History", "No history yet"))
        assertTrue(history.findViewById<android.widget.ImageView>(R.id.emptyImage).let { it.isShown && it.drawable != null })
    }

    @Test
    fun job42_favouritesListTheFollowedBrandUnfollowingIsSentAndEmptyLeadsHome() {
        api("POST", "/api/content-operation/merchant-brands/favorite", """{"merchantBrandId":"m1","action":"ADD"}""")
        val list = route("/path/FavoriteList")
        assertTrue(shows(list, "Sneaker Lab"))
        device.views(list.window.decorView).first { it.id == R.id.tvFollow && it.isShown }.performClick()
        assertTrue(device.settle { api("GET", "/api/content-operation/merchant-brands/favorite")?.asJsonArray?.size() == 0 })
        val empty = route("/path/FavoriteList")
        val buttons = { device.all<android.widget.Button>(empty.window.decorView).filter { it.isShown } }
        assertTrue(device.settle { buttons().isNotEmpty() })
        assertEquals(listOf("Explore"), buttons().map { it.text.toString() }) // one way on, and it leads home
        buttons().single().performClick()
        assertEquals("com.briretia.paylater.moudle.main.ui.MainActivity", device.nextStarted()?.component?.className)
    }

    /** Job 38 from a payment's result: the brand page opened to follow a brand the shopper already follows keeps it followed. */
    @Test
    fun job38_theBrandPageOpenedToFollowAnAlreadyFollowedBrandKeepsItFollowed() {
        api("POST", "/api/content-operation/merchant-brands/favorite", """{"merchantBrandId":"m1","action":"ADD"}""")
        val page = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1") { it.withBoolean("MerchantBrandFollow", true) }
        assertTrue(device.shows(page, "Sneaker Lab", laidOut = true))
        device.settle(1_000)
        assertEquals(1, api("GET", "/api/content-operation/merchant-brands/favorite")?.asJsonArray?.size())
        assertTrue(device.shows(page, "Following", laidOut = true))
    }

    /** The entry link of [json], as the server writes links. */
    private fun entry(json: String) = "exampleapp://app.example/entry?q=" + java.util.Base64.getEncoder().encodeToString(json.toByteArray())

    private fun dialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        ?.window?.decorView?.let { root -> device.all<android.widget.TextView>(root).filter { it.isShown }.map { it.text.toString() } } ?: emptyList()

    @Test
    fun job49_theShareSheetCopiesThePostsShortLink() {
        val detail = route("/path/inspiration_detail", "inspiration_content_id" to "i1") as androidx.fragment.app.FragmentActivity
        assertTrue(shows(detail, "Five ways to wear white sneakers"))
        assertTrue(device.settle { detail.findViewById<RecyclerView>(R.id.rvRecommendedPosts).adapter!!.itemCount > 2 }) // its recommended posts read, before the test ends
        device.all<com.briretia.paylater.widget.inspiration.InspirationShareLayout>(detail.window.decorView).first { it.isShown }.performClick()
        lateinit var channels: RecyclerView
        assertTrue(device.settle {
            val sheet = detail.supportFragmentManager.fragments.firstOrNull { it is app.share.ShareDialogFragment }
            device.first<RecyclerView>(sheet?.view)?.takeIf { it.childCount == 6 }?.also { channels = it } != null
        })
        channels.getChildAt(4).performClick() // copy link
        val clipboard = device.app.getSystemService(android.content.ClipboardManager::class.java)
        val short = "http://127.0.0.1:18080/s/" + Integer.toHexString("http://127.0.0.1:18080/inspiration/i1".hashCode())
        assertEquals(short, clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.trim())
    }

    @Test
    fun job50_theMerchantsWebViewSavesThePageAndItsSheetShowsTheBrand() {
        device.installWebView()
        val url = "http://127.0.0.1:18080/shop/m1"
        val link = entry("""{"type":"WEB_VIEW","query":{"initialUrl":"$url","payWithAtome":true,"extraInfo":[{"attr":"merchantBrandId","value":"m1"}]}}""")
        kotlinx.coroutines.runBlocking { (device.app as com.briretia.paylater.PaylaterApp).deepLinkHandler.handleUrlString(link) }
        val web = device.open(device.nextStarted()!!)
        val bar = web.findViewById<android.view.View>(R.id.layoutBottomBar)
        val save = bar.findViewById<android.widget.ImageView>(R.id.ivSave)
        assertTrue(device.settle { save.hasOnClickListeners() }) // once the brand's online merchant is read
        assertTrue(device.touch(save)) // the first finger reaches it, not the voucher tip nor the parked word bar lying over it
        val content = web.findViewById<android.view.View>(android.R.id.content)
        assertEquals(device.top(content) + content.height, device.top(bar) + bar.height) // the bar at the window's bottom
        assertTrue(device.top(save) + save.height / 2 > device.top(web.findViewById(R.id.layoutKeyboard)))
        // The bar shows the page saved once the app has the answer; the sheet counts the pages it holds then.
        assertTrue(device.settle { save.drawable?.let { org.robolectric.Shadows.shadowOf(it).createdFromResId } == R.drawable.ic_web_saved })
        assertTrue(device.settle {
            api("GET", "/api/content-operation/merchant-brands/online-merchant?merchantBrandId=m1")!!.asJsonObject["favoritePages"].toString().contains(url)
        })
        val menu = bar.findViewById<android.widget.ImageView>(R.id.ivMenu)
        assertTrue(menu.drawable != null && device.touch(menu))
        assertTrue(device.settle { dialogTexts().containsAll(listOf("Sneaker Lab", "2", "1")) }) // its outlets and saved pages
        inDialog(R.id.llSavedPages)!!.performClick()
        val remove = inDialog(R.id.right) as android.widget.TextView // the saved page's row
        assertEquals("Remove", remove.text.toString())
        assertTrue(device.all<android.widget.TextView>(inDialog(R.id.content)).any { it.text.toString() == url }) // its tap target holds its address
        remove.performClick()
        assertTrue(device.settle {
            !api("GET", "/api/content-operation/merchant-brands/online-merchant?merchantBrandId=m1")!!.asJsonObject["favoritePages"].toString().contains(url)
        })
    }

    /** Job 97: on a shop's pay page the bar above the keyboard opens the delivery info, the profile's name split in it; after Cancel it opens it again, and Confirm fills the page's form. */
    @Test
    fun job97_theAutofillBarAboveTheKeyboardOpensTheDeliveryInfo() {
        api("POST", "/api/credit-applications/submit", """{"fullName":"Tsai Ya Wen","email":"ya@example.com"}""") // the shopper's KYC form
        device.logIn(backend) // the app reads the profile; no address saved
        device.installWebView()
        val brand = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        assertTrue(device.shows(brand, "Sneaker Lab", laidOut = true))
        assertTrue(device.touch(brand.findViewById(R.id.btn_shop_online))) // its shop's pay page
        val web = device.open(device.nextStarted()!!)
        val bus = org.greenrobot.eventbus.EventBus.getDefault() // the screens earlier tests left open in this JVM, which no new process has, hear no event
        (bus.javaClass.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>).keys.filter { it is Activity && it !== web }.forEach(bus::unregister)
        val page = org.robolectric.Shadows.shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).getJavascriptInterface("_dsbridge")
        page.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }.invoke(page, "popupAutoFill", """{"data":{}}""")
        val window = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowViewRootImpl>(web.window.decorView.viewRootImpl)
        window.callWindowFocusChanged(false) // the popup's window takes the focus
        assertTrue(device.settle { dialogTexts().contains("Ya Wen Tsai") }) // given name, then family name
        inDialog(R.id.btnCancel)!!.performClick()
        window.callWindowFocusChanged(true) // and gives it back
        device.settle(500)
        // A keyboard 140 px high shows (h330dp) or hides (h470dp): the visible frame Robolectric reads from the screen changes, and the windows lay out again.
        fun keyboard(height: String) {
            org.robolectric.RuntimeEnvironment.setQualifiers("+$height")
            device.app.resources.displayAdjustments.configuration.setTo(device.app.resources.configuration)
            android.view.WindowManagerGlobal.getInstance().windowViews.forEach { it.requestLayout() }
            device.settle(300)
        }
        keyboard("h330dp")
        val word = web.window.decorView.findViewById<android.widget.TextView>(R.id.tvAutoFill)
        assertTrue(device.settle { word.isShown && device.top(word) + word.height == 330 }) // the bar stands on the keyboard
        assertEquals("Autofill your delivery info", word.text.toString())
        assertTrue(device.touch(word))
        window.callWindowFocusChanged(false)
        assertTrue(device.settle { dialogTexts().contains("Ya Wen Tsai") })
        assertTrue(device.touch(inDialog(R.id.btnCancel)!!))
        window.callWindowFocusChanged(true)
        device.settle(500)
        assertFalse(web.isFinishing || web.isDestroyed) // the app runs on
        keyboard("h470dp") // the keyboard hides, and the window spans the screen again
        window.callDispatchResized()
        device.settle(300)
        keyboard("h330dp") // and shows again
        assertTrue(device.settle { word.isShown && device.top(word) + word.height == 330 && word.text.toString() == "Autofill your delivery info" })
        assertTrue(device.touch(word))
        window.callWindowFocusChanged(false)
        assertTrue(device.touch(inDialog(R.id.btnConfirm)!!))
        // The page's autoFill gets the names the popup showed.
        val js = org.robolectric.Shadows.shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView))
        assertTrue(device.settle { js.lastEvaluatedJavascript.orEmpty().let { it.contains("autoFill") && it.contains("\"givenName\":\"Ya Wen\"") && it.contains("\"familyName\":\"Tsai\"") } })
        assertFalse(web.isFinishing || web.isDestroyed)
    }

    @Test
    fun job51_storeLinksOpenTheFlutterMerchantPages() {
        route("/path/DealsActivity") // the page the shopper follows the links from
        for ((link, page) in listOf("NEARBY_MERCHANT" to "/path/nearbyPage", "ALL_STORES_PAGE" to "/path/all_stores", "IN_STORE_PAGE" to "/path/merchant/offline_outlets")) {
            kotlinx.coroutines.runBlocking { (device.app as com.briretia.paylater.PaylaterApp).deepLinkHandler.handleUrlString(entry("""{"type":"$link","id":"m1"}""")) }
            val host = device.open(device.nextStarted()!!)
            assertTrue(host is com.briretia.paylater.moudle.main.ui.BaseFlutterActivity)
            assertTrue(device.settle { device.texts(host).any { it.startsWith("exampleapp://app.example$page") && (link != "IN_STORE_PAGE" || it.contains("m1")) } })
        }
    }

    /** Job 44: the search field's clear icon shows only while the field holds text, and clears it. */
    @Test
    fun job44_theClearIconShowsWhileThereIsInputAndClearsIt() {
        val search = route("/path/search")
        val field = search.findViewById<EditText>(R.id.search)
        val clear = search.findViewById<android.view.View>(R.id.clearImage)
        assertTrue(shows(search, "Search stores")) // the field's hint, and no blank strips under the box
        assertFalse(search.findViewById<android.view.View>(R.id.cancelText).isShown || search.findViewById<android.view.View>(R.id.titleText).isShown)
        assertTrue(device.settle { clear.visibility == android.view.View.GONE })
        field.setText("bean")
        assertTrue(device.settle { device.frame(search.window.decorView); clear.visibility == android.view.View.VISIBLE })
        assertTrue((clear as android.widget.ImageView).drawable != null && clear.height > 0)
        assertTrue(clear.performClick())
        assertTrue(device.settle { field.text.isEmpty() && clear.visibility == android.view.View.GONE })
    }

    @Test
    fun job38_theBrandPageShowsItsTabsAndRewardsAClaimStaysClaimedItsWebsiteOpensAndInStoreAsksForLocation() {
        val page = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        assertTrue(device.shows(page, "Sneaker Lab", "New in", "Picks", "Claim", laidOut = true))
        device.views(page.window.decorView).first { it.id == R.id.llAction && it.isShown }.performClick()
        assertTrue(device.shows(page, "Claimed", "Claimed vouchers are here", laidOut = true)) // and the tip over the voucher button
        assertTrue(device.shows(route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1"), "Claimed", laidOut = true)) // from the server
        page.findViewById<android.view.View>(R.id.btn_shop_online).performClick() // visit website
        var web = device.nextStarted()
        while (web != null && !web.component!!.className.endsWith("WebViewActivity")) web = device.nextStarted()
        assertTrue(web.toString().contains("WebViewActivity"))
        // Location on, no permission: In store asks on the app's sheet, Allow on the system's prompt; allowed, the outlets open.
        val near = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        assertTrue(device.shows(near, "In store (2)", laidOut = true) && device.touch(near.findViewById(R.id.col_in_store)))
        assertTrue(device.settle { dialogTexts().containsAll(listOf("Allow location access", "We need your location to complete this payment.", "Allow", "Cancel")) })
        assertTrue(device.touch(device.all<android.widget.TextView>(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == "Allow" }))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", device.nextStarted()?.action) // the phone's prompt
        val asked = org.robolectric.Shadows.shadowOf(near).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        org.robolectric.Shadows.shadowOf(device.app).grantPermissions(*asked.requestedPermissions)
        near.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2))
        assertTrue(shows(device.open(device.nextStarted()!!), "Sneaker Lab Xinyi"))
    }

    @Test
    fun job39_inStoreOnTheBrandPageCopiesAnOutletsAddressAndListsItsOutlets() {
        val page = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        assertTrue(device.shows(page, "In store (2)", laidOut = true))
        // A long tap on the outlet row copies its address, as on the outlets page.
        val address = device.all<android.widget.TextView>(page.window.decorView).first { it.id == R.id.tv_address && it.isShown }
        assertTrue(address.performLongClick())
        val clipboard = device.app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(address.text.toString(), clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        org.robolectric.Shadows.shadowOf(device.app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        page.findViewById<android.view.View>(R.id.col_in_store).performClick() // the location allowed: the outlets at once
        val outlets = device.open(device.nextStarted()!!)
        assertTrue(shows(outlets, "Sneaker Lab Xinyi", "Sneaker Lab Ximen"))
    }

    @Test
    fun job47_theVideoPostIsSavedAndItsShareOpensTheSheet() {
        val video = route("/path/InspirationVideoActivity", "inspiration_content_id" to "i2") as androidx.fragment.app.FragmentActivity
        assertTrue(shows(video, "A morning at Bean There"))
        video.findViewById<android.view.View>(R.id.inspirationSaveLayout).findViewById<android.view.View>(R.id.iv_save).performClick()
        assertTrue(device.settle { api("GET", "/api/content/contents/i2")!!.asJsonObject["currentUserSaved"].asBoolean })
        video.findViewById<android.view.View>(R.id.inspirationShareLayout).performClick()
        assertTrue(device.settle { video.supportFragmentManager.fragments.any { it is app.share.ShareDialogFragment } })
    }

    @Test
    fun job50_theShopSiteFromTheBrandPageClaimsItsRewardAndListsItsOutlets() {
        device.installWebView()
        val page = route("/path/NewMerchantHomePageActivity", "merchantBrandId" to "m1")
        assertTrue(device.shows(page, "Sneaker Lab", laidOut = true))
        page.findViewById<android.view.View>(R.id.btn_shop_online).performClick() // visit website
        var intent = device.nextStarted()
        while (intent != null && !intent.component!!.className.endsWith("WebViewActivity")) intent = device.nextStarted()
        val web = device.open(intent!!)
        val bar = web.findViewById<android.view.View>(R.id.layoutBottomBar)
        val vouchers = bar.findViewById<android.view.View>(R.id.tvVoucher)
        assertTrue(device.settle { vouchers.hasOnClickListeners() }) // once the brand's online merchant is read
        assertTrue(device.shows(web, web.getString(R.string.web_merchant_voucher_tip))) // the tip over the page, the toolbar first
        assertEquals(0, web.findViewById<android.view.View>(R.id.toolbar).top)
        val tip = web.findViewById<android.view.View>(R.id.cl_header)
        assertTrue(device.top(tip) + tip.height <= device.top(vouchers)) // the tip stands above the voucher word, not over the bar
        assertTrue(device.touch(vouchers))
        assertTrue(device.settle { org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { device.frame(it) }; dialogTexts().contains("Claim") })
        inDialog(R.id.llAction)!!.performClick() // the rewards sheet's claim
        assertTrue(device.settle { api("GET", "/api/content-operation/merchant-brands/m1/v4").toString().contains("\"isClaimed\":true") })
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        bar.findViewById<android.view.View>(R.id.ivMenu).performClick()
        inDialog(R.id.llOutlets)!!.performClick()
        val outlets = inDialog(R.id.rvOutlets) as RecyclerView
        assertTrue(device.settle { device.frame(outlets.rootView); outlets.height > 0 && outlets.childCount == 2 })
        assertTrue(dialogTexts().containsAll(listOf("Sneaker Lab Xinyi", "Sneaker Lab Ximen")))
    }

    /** Job 46: the skus labelled on a post's picture are listed under it in their display order, not the labels' order. */
    @Test
    fun job46_thePostsLabelledSkusAreListedInTheirDisplayOrder() {
        val catalogue = backend.javaClass.getDeclaredField("catalogue").apply { isAccessible = true }.get(backend) as com.google.gson.JsonObject
        val sku = { order: Int, name: String -> """{"labelName":"$name","coordinateX":0.5,"coordinateY":0.${order}5,"linkUrl":"http://127.0.0.1:18080/shop/m1","sku":{"displayOrder":$order,"skuName":"$name","productPrice":"NT${'$'}1","linkUrl":"","labelId":"l$order","picId":"1"}}""" }
        catalogue.getAsJsonArray("contents")[0].asJsonObject.getAsJsonArray("images")[0].asJsonObject
            .add("labels", com.google.gson.JsonParser.parseString("[${sku(2, "Runner Knit Grey")},${sku(1, "Court Classic White")}]"))
        val detail = route("/path/inspiration_detail", "inspiration_content_id" to "i1")
        val related = { device.all<RecyclerView>(detail.window.decorView).firstNotNullOfOrNull { it.adapter as? com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationRelatedMultiAdapter }?.data }
        assertTrue(device.settle { !related().isNullOrEmpty() })
        assertEquals(listOf("Court Classic White", "Runner Knit Grey"), related()!!.map { (it as com.briretia.commonbiz.network.InspirationSku).skuName })
    }

    /** Job 48: the author's profile, recreated (a turned phone), loads the posts again numbered from the first. */
    @Test
    fun job48_theRecreatedProfileNumbersItsPostsFromTheFirst() {
        val author = Author("a1", "Mia Lin", "", null, null, null, null, null, null, null, null, null, null, null)
        val profile = org.robolectric.Robolectric.buildActivity(com.briretia.paylater.moudle.inspiration.UserProfileActivity::class.java,
            android.content.Intent(device.app, com.briretia.paylater.moudle.inspiration.UserProfileActivity::class.java).putExtra("inspiration_author", author)).setup()
        val loads = { backend.requests("GET /api/content/authors/a1/author-and-contents") }
        assertTrue(device.settle { loads() == 1 } && shows(profile.get(), "Five ways to wear white sneakers"))
        profile.recreate()
        assertTrue(device.settle { loads() == 2 })
        device.settle(1_000) // the reloaded posts shown
        val posts = (profile.get().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data
        assertTrue(posts.isNotEmpty() && posts.all { (it as com.briretia.commonbiz.network.InspirationContent).dataIndex in 0..1 }) // the author's two posts
    }
}
