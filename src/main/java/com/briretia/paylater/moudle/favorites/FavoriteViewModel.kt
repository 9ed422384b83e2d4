/*
 * Drives the favorite merchant brand list screen. fetchFavoriteMerchantList runs the repo flow on
 * the IO dispatcher and maps its outcome to viewType, loading and merchantBrandsLiveData. Views
 * trigger it through refreshAction. onFavoriteResult copies a toggle result back onto its item,
 * and onItemClick reports the click before passing the item's actionUrl to deepLinkHandler.
 */
package com.briretia.paylater.moudle.favorites

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onErrorData
import com.briretia.core.network.vo.onFinally
import com.briretia.core.network.vo.onSuccessData
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class FavoriteViewModel(private val repo: FavoriteRepo, private val deepLinkHandler: DeepLinkHandler) : FavoriteRecordViewModel(repo) {
    val loading = MutableLiveData<Boolean>()
    val viewType = MutableLiveData<ViewType>(ViewType.LOADING)

    private val merchantBrands = mutableListOf<MerchantBrand>()
    val merchantBrandsLiveData = MediatorLiveData<List<MerchantBrand>>()

    /**
     * Exposes the private fetch as a lambda, so a view can trigger reloads.
     */
    val refreshAction: () -> Unit = {
        fetchFavoriteMerchantList()
    }

    /**
     * A null result leaves the item unchanged. Otherwise the server's isFavorite overwrites the
     * local flag.
     */
    override fun onFavoriteResult(result: FavoriteMerchantBrandResult?, merchantBrand: MerchantBrand) {
        result?.apply {
            merchantBrand.isFavorite = isFavorite
        }
    }

    fun onItemClick(result: MerchantBrand, index: Int) {
        // For opsCategoryName, categories [a, b] become "a,b", and null categories send null.
        EventReporter.track(
            action = ActionOuterClass.Action.MerchantBrandClick,
            map = mapOf(
                "merchantBrandIndex" to index.toString(),
                "merchantBrandId" to result.id,
                "opsCategoryName" to result.opsCategories?.joinToString(",")
            ),
            isCompatibility = true
        )
        // Deep link handling runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleUrlString(result.actionUrl)
        }
    }

    private fun fetchFavoriteMerchantList() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchFavoriteList().asResource()
                .onSuccessData {
                    // Counter that gives each brand its dataIndex.
                    var i = 0
                    loading.postValue(true)
                    if (it.isNullOrEmpty()) {
                        viewType.postValue(ViewType.EMPTY)
                    } else {
                        it.forEach { merchantBrand -> merchantBrand.isFavorite = true }
                        // Clearing before refilling makes a refresh replace the old list instead
                        // of appending to it.
                        merchantBrands.clear()
                        merchantBrands += it
                        // Positions are recorded so item clicks can be reported with their index
                        merchantBrands.forEach { m ->
                            m.isFavorite = true
                            // Three brands get dataIndex 0, 1 and 2, in server order.
                            m.dataIndex = i++
                        }
                        merchantBrandsLiveData.value = merchantBrands
                        viewType.postValue(ViewType.CONTENT)
                    }
                }.onErrorData { _, _, _ ->
                    loading.postValue(true)
                    // Any failure shows the error view. The error details are ignored.
                    viewType.postValue(ViewType.ERROR)
                }.onFinally {
                    // Runs after either branch, resetting the true value they posted.
                    loading.postValue(false)
                }.collect()
        }
    }
}
