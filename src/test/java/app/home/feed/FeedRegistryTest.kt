/*
 * Tests FeedRegistry.populate on home pages that Gson builds from feed JSON. The first test pins
 * which feeds become rows, in what order, and with which flags. The second test shows that one
 * registry keeps numbering rows across populate calls until its counter is reset.
 */
package app.home.feed

import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.HomePageData
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.MerchantBrand
import com.google.gson.Gson
import homeitem.BannerListWrapper
import homeitem.CategoriesItem
import homeitem.DealsItem
import homeitem.MerchantBrandsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedRegistryTest {

    /**
     * Wraps the given feed objects in a page of type HOME.
     */
    private fun page(vararg feeds: String) =
        Gson().fromJson("""{"type":"HOME","feeds":[${feeds.joinToString(",")}]}""", HomePageData::class.java)

    /**
     * Builds n brand objects with ids m1 to mn; for example, brands(2) gives
     * {"id":"m1"},{"id":"m2"}.
     */
    private fun brands(n: Int) = (1..n).joinToString(",") { """{"id":"m$it"}""" }

    @Test
    fun feedsBecomeTitledRowsInFeedOrderAndUnknownOrEmptyFeedsAddNothing() {
        // Seven feeds go in. The unknown SOMETHING_NEW type and the empty CATEGORY feed add no
        // rows, and each of the other five adds a title and one content row.
        val rows = FeedRegistry().populate(
            page(
                """{"type":"CATEGORY","categories":[{},{}]}""",
                """{"type":"SOMETHING_NEW","banners":[{}]}""",
                """{"type":"CATEGORY","categories":[]}""",
                """{"type":"PRESTIGE","banners":[{"id":"p1"},{"id":"p2"}]}""",
                """{"type":"DEALS","dealBlock":{"hasMore":true,"deals":[{},{}]}}""",
                """{"type":"FOLLOWING_MERCHANT_BRAND","followingMerchantBrands":[${brands(11)}]}""",
                """{"type":"WHATS_NEW","banners":[{},{}]}"""
            ),
            mutableListOf()
        )
        // Ten rows, with each title just ahead of its content.
        assertEquals(
            listOf("ItemTypeTitle", "CategoriesItem", "ItemTypeTitle", "Banner", "ItemTypeTitle", "DealsItem",
                "ItemTypeTitle", "MerchantBrandsItem", "ItemTypeTitle", "BannerListWrapper"),
            rows.map { it.javaClass.simpleName }
        )
        // The PRESTIGE banners come out as one Banner row tagged with the feed's type.
        assertEquals("PRESTIGE", (rows[3] as Banner).location)
        // The deals block's hasMore shows up as canDrag on the DealsItem row.
        assertTrue((rows[5] as DealsItem).canDrag)
        // Over ten followed brands: ten shown, and the title links to the full list.
        assertTrue((rows[6] as ItemTypeTitle).hasMore)
        assertEquals(10, (rows[7] as MerchantBrandsItem).brands.size)
    }

    @Test
    fun storeItemsAreNumberedAcrossFeedsAndPagesUntilARefreshResets() {
        val registry = FeedRegistry()
        // Each FEEDS_DEALS feed gives one Deals row with no title, whatever its deal count. The
        // container merchant-brand feed gives a title and a brand row.
        val first = registry.populate(
            page(
                """{"type":"FEEDS_DEALS","dealBlock":{"hasMore":false,"deals":[{"id":1},{"id":2},{"id":3}]}}""",
                """{"type":"FEEDS_DEALS","dealBlock":{"hasMore":false,"deals":[{"id":4}]}}""",
                """{"type":"MERCHANT_BRAND","isContainer":true,"merchantBrand":{"id":"a"}}"""
            ),
            mutableListOf()
        )
        assertEquals(listOf("Deals", "Deals", "ItemTypeTitle", "MerchantBrand"), first.map { it.javaClass.simpleName })
        // Numbering counts rows, not deals: the three-deal and one-deal feeds get 0 and 1, and the
        // brand gets 2.
        assertEquals(listOf(0, 1), first.filterIsInstance<Deals>().map { it.dataIndex })
        assertEquals(2, (first[3] as MerchantBrand).dataIndex)

        val brandFeed = """{"type":"MERCHANT_BRAND","merchantBrand":{"id":"b"}}"""
        // A new page on the same registry goes on from 3. A brand feed without isContainer adds
        // only the brand row, with no title.
        assertEquals(3, (registry.populate(page(brandFeed), mutableListOf()).single() as MerchantBrand).dataIndex)
        registry.counter.reset()
        // After the reset, numbering starts again at 0.
        assertEquals(0, (registry.populate(page(brandFeed), mutableListOf()).single() as MerchantBrand).dataIndex)
    }
}
