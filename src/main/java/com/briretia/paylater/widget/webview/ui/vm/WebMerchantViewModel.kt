/*
 * Backs a merchant web page: it loads the merchant's online info into saved-state LiveData,
 * toggles the current URL as a favorite page, favorites the brand, claims vouchers and keeps a
 * flag for the voucher tip. A URL toggle runs from saveOrRemoveUrl through getParamByUrl, which
 * chooses save or remove by checking onlineMerchantInfo's favoritePages, then to webViewRepo; the
 * result edits that list and is reported through pageStatus. Until fetchMerchantBrandById has
 * filled onlineMerchantInfo, no page is found, so every toggle becomes a save with an empty brand
 * id.
 */
package com.briretia.paylater.widget.webview.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.imgcrawler.LinkPreviewHelper
import com.briretia.commonbiz.imgcrawler.OpenGraphResult
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.FavoriteMerchantUrlReq
import com.briretia.commonbiz.network.FavoritePage
import com.briretia.commonbiz.network.OnlineMerchantInfo
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onEmpty
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.favorites.FavoriteRepo
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.widget.webview.data.WebViewRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import storage.KvStorage

class WebMerchantViewModel(
    private val favoriteRepo: FavoriteRepo,
    private val webViewRepo: WebViewRepo,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Lives in SavedStateHandle, so it survives process recreation and starts as false.
     */
    val allowShowAutoFill = savedStateHandle.getLiveData(ALLOW_SHOW_AUTO_FILL, false)
    /**
     * Also restored from saved state; fetchMerchantBrandById replaces it, and the favorite-page
     * lookup reads it.
     */
    val onlineMerchantInfo = savedStateHandle.getLiveData<OnlineMerchantInfo?>(ONLINE_MERCHANT_INFO) // 网络返回的实时数据
    val vouchers = mutableListOf<VoucherVO>()
    val extraItems = mutableListOf<Any>()

    /**
     * Posted from IO coroutines, so it is only written with postValue.
     */
    private val _pageStatus = MutableLiveData<PageUiState>()
    val pageStatus: LiveData<PageUiState>
        get() = _pageStatus

    private val linkPreviewHelper by lazy { LinkPreviewHelper() }
    /**
     * The store is opened under the same key that later holds the boolean.
     */
    private val voucherTipStore = KvStorage.instance().custom(VOUCHER_TIP_SHOWED)

    fun fetchMerchantBrandById(merchantBrandId: String?) {
        // A null or empty id sends no request.
        if (merchantBrandId.isNullOrEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            // A null payload keeps the current info, and failures are dropped without feedback.
            webViewRepo.fetchOnlineMerchantInfo(merchantBrandId).asResource().onSuccess {
                it?.let { info -> onlineMerchantInfo.postValue(info) }
            }.onFailure { _, _, _ -> }.collect()
        }
    }

    /**
     * Returns the first page whose url equals the given one, or null when the info or its page
     * list is not loaded.
     */
    fun findFavoritePageByUrl(url: String?): FavoritePage? {
        onlineMerchantInfo.value?.let { merchantInfo ->
            return merchantInfo.favoritePages?.find { it.url == url }
        }
        return null
    }

    /**
     * Brand favorites send "ADD" or "REMOVE", while URL favorites use "SAVE" or "REMOVE".
     */
    fun setMerchantBrandFavorite(merchantBrandId: String, isFavorite: Boolean): Flow<ApiResponse<FavoriteMerchantBrandResult>> {
        return favoriteRepo.getFavoriteResult(
            FavoriteMerchantBrandReq(
                merchantBrandId = merchantBrandId,
                action = if (isFavorite) "ADD" else "REMOVE"
            )
        )
    }

    fun saveOrRemoveUrl(url: String?, title: String? = null) {
        if (url.isNullOrEmpty()) return
        // Holds the request that was sent, so the result knows whether it was a save or a remove
        var req: FavoriteMerchantUrlReq? = null
        viewModelScope.launch(Dispatchers.IO) {
            // getParamByUrl emits one request, so exactly one favorite call is made per toggle.
            getParamByUrl(url, title).flatMapLatest {
                req = it
                webViewRepo.favoriteMerchantUrl(it)
            }.asResource()
                .onSuccess {
                    // A success with no body cannot say which page changed, so the status falls
                    // back to UNKNOWN.
                    if (it == null) {
                        postPageStatus(PageStatus.UNKNOWN)
                        return@onSuccess
                    }
                    if (req?.action == ACTION_SAVE) {
                        // This changes the list in place without posting onlineMerchantInfo, so
                        // only pageStatus observers hear about it.
                        onlineMerchantInfo.value?.favoritePages?.add(it)
                        postPageStatus(PageStatus.SAVED, url = it.url)
                    } else {
                        // The page is matched by the url returned from the server, not the url
                        // passed in.
                        findFavoritePageByUrl(it.url)?.let { page ->
                            onlineMerchantInfo.value?.favoritePages?.remove(page)
                        }
                        postPageStatus(PageStatus.REMOVED, url = it.url)
                    }
                }.onFailure { _, _, message ->
                    message?.let { ToastHelper.showToast(message, ToastType.FAIL) }
                    // The toast appears only when a message exists; the status resets either way.
                    postPageStatus(PageStatus.UNKNOWN)
                }.onEmpty { postPageStatus(PageStatus.UNKNOWN, true) }
                .collect()
        }
    }

    fun claimVoucher(campaignId: String): LiveData<Resource<VoucherClaimResult>> {
        // asLiveData starts the claim request only once the returned LiveData is observed.
        return webViewRepo.claimVoucher(campaignId).asResource().asLiveData()
    }

    /**
     * Several posts made before the main thread runs can collapse into the last one.
     */
    private fun postPageStatus(status: PageStatus, showLoading: Boolean = false, url: String? = null) {
        _pageStatus.postValue(PageUiState(status, showLoading, url))
    }

    // A page that is already saved gets a remove request; otherwise its link preview is fetched for a save request.
    private fun getParamByUrl(url: String, title: String?): Flow<FavoriteMerchantUrlReq> {
        // Removal reuses the stored page's brand id, title and image instead of fetching a
        // preview.
        findFavoritePageByUrl(url)?.let { page ->
            return flow { emit(FavoriteMerchantUrlReq(page.merchantBrandId, page.title, page.url, ACTION_REMOVE, page.imageUrl)) }
        }
        return flow {
            // The preview gets at most 3000 ms; on timeout an empty OpenGraphResult is emitted, so
            // the save still goes ahead without image or title.
            withTimeoutOrNull(3000) {
                emit(linkPreviewHelper.makePreview(url))
            } ?: emit(OpenGraphResult())
        }.flowOn(Dispatchers.IO).flatMapLatest {
            flow {
                // The preview title wins unless it is null or empty; for example, a preview title
                // of "" with title "Shoes" gives "Shoes".
                val newTitle = if (it.title.isNullOrEmpty()) title else it.title
                emit(
                    FavoriteMerchantUrlReq(
                        merchantBrandId = onlineMerchantInfo.value?.id ?: "",
                        title = newTitle,
                        url = url,
                        action = ACTION_SAVE,
                        imageUrl = it.imageUrl
                    )
                )
            }
        }
    }

    fun setVoucherTipShowed(showed: Boolean) {
        voucherTipStore.putBoolean(VOUCHER_TIP_SHOWED, showed)
    }

    /**
     * Defaults to false, so the tip counts as unseen until setVoucherTipShowed(true) is called.
     */
    fun isVoucherTipShowed() = voucherTipStore.getBoolean(VOUCHER_TIP_SHOWED, false)

    /**
     * The saved-state keys must stay unchanged, or values saved earlier will not be restored.
     */
    companion object {
        private const val VOUCHER_TIP_SHOWED = "VOUCHER_TIP_SHOWED"
        private const val ALLOW_SHOW_AUTO_FILL = "allowShowAutoFill"
        private const val ONLINE_MERCHANT_INFO = "onlineMerchantInfo"
        private const val ACTION_SAVE = "SAVE"
        private const val ACTION_REMOVE = "REMOVE"
    }
}
