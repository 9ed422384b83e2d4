/*
 * Drives SearchModel's history through real repos built on the Parts api, with no user signed in.
 * Adding a brand puts it at the front with no duplicate. A follow result from the search results
 * promotes and updates the history entry. The list is capped at fifty, and a newly opened model
 * reloads it until it is cleared, so each test clears it first.
 */
package com.briretia.paylater.moudle.search

import app.db.UserDao
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.user.UserRepo
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.favorites.FavoriteRepo
import com.google.gson.Gson
import host.Parts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchModelHistoryTest {

    /** A search screen as it opens with no user signed in: the stored history, loaded. */
    private fun openModel(): SearchModel {
        val api = Parts.apiFactory()
        val config = GlobalConfigUtil(ConfigRepo(api))
        // loadHistory runs before the model is returned, so historyLiveData already holds the
        // stored list when the tests read it.
        return SearchModel(
            SearchRepo(api), FavoriteRepo(api), UserRepo(api, Parts.inert<UserDao>(), config),
            DeepLinkHandler(api, Parts.inert()), config
        ).apply { loadHistory() }
    }

    private fun brand(id: String) = Gson().fromJson("""{"id":"$id","displayName":"Brand $id"}""", MerchantBrand::class.java)

    /**
     * The !! relies on loadHistory having set a value.
     */
    private fun ids(model: SearchModel) = model.historyLiveData.value!!.map { it.id }

    @Test
    fun aBrandAddedAgainMovesToTheFrontOnceEvenWhenItsFollowStateChanged() {
        val model = openModel().apply { clearHistory() }
        model.addToHistory(brand("a"))
        model.addToHistory(brand("b"))
        // Re-adding "a" removes its older entry, so two entries remain and "a" is first.
        model.addToHistory(brand("a"))
        assertEquals(listOf("a", "b"), ids(model))

        // Following "b" from a fresh search result (another instance, its own index) moves it up.
        val fromResults = brand("b").apply { dataIndex = 3 }
        model.onFavoriteResult(FavoriteMerchantBrandResult("b", true), fromResults)
        assertEquals(listOf("b", "a"), ids(model))
        // The true follow state from the result is carried onto the promoted entry.
        assertTrue(model.historyLiveData.value!!.first().isFavorite)
    }

    @Test
    fun historyKeepsTheFiftyNewestAcrossVisitsUntilCleared() {
        // 51 adds against a cap of 50, so the oldest entry, m1, drops off the end.
        val model = openModel().apply { clearHistory() }
        (1..51).forEach { model.addToHistory(brand("m$it")) }
        assertEquals(50, ids(model).size)
        assertEquals("m51", ids(model).first())
        assertEquals("m2", ids(model).last())

        // A freshly opened model loads the same fifty entries in the same order.
        assertEquals(ids(model), ids(openModel()))
        model.clearHistory()
        assertEquals(emptyList<String>(), ids(openModel()))
    }
}
