/*
 * Drives a search screen: typed input leads either to autocomplete suggestions or to a direct
 * brand search, depending on the A/B flag stored in searchArgs.showLinkWords. Network results
 * arrive through repository resource flows and are published to LiveData fields, with
 * stateLiveData telling the UI which panel to show. A per-user browsing history of up to 50 brands
 * is kept in memory in historyBrands, mirrored to historyLiveData and persisted as JSON in a
 * key-value store. Most user actions also send analytics events carrying model version and extra
 * values from the latest search, suggestion or hot-search response.
 */
package com.briretia.paylater.moudle.search

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.ModelExtras
import com.briretia.commonbiz.network.SearchSuggestion
import com.briretia.commonbiz.network.Sku
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onResourceError
import com.briretia.core.network.vo.onResourceStart
import com.briretia.core.network.vo.onResourceSuccess
import com.briretia.core.network.vo.onResourceValue
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.fromJsonType
import com.briretia.core.utils.toJson
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.favorites.FavoriteRecordViewModel
import com.briretia.paylater.moudle.favorites.FavoriteRepo
import com.briretia.paylater.utils.cancelJobIfActive
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLogger
import proto.ActionOuterClass
import storage.KvStorage

/**
 * Inherits favorite handling from FavoriteRecordViewModel and overrides onFavoriteResult so that
 * favoriting a brand also moves it to the front of the history.
 */
class SearchModel(
    private val searchRepo: SearchRepo,
    favoriteRepo: FavoriteRepo,
    private val userRepo: UserRepo,
    private val deepLinkHandler: DeepLinkHandler,
    globalConfigUtil: GlobalConfigUtil,
) : FavoriteRecordViewModel(favoriteRepo) {

    /**
     * Reset to an empty string when input is cleared; click handlers use its emptiness to tell
     * history clicks from result clicks.
     */
    var inputText: CharSequence? = null
    val hasInputLiveData = MutableLiveData<Boolean>()
    // Page state: 0 empty or failed, 1 default, 2 results, 4 suggestions, 5 loading
    val stateLiveData = MutableLiveData<Int>()
    /**
     * Position in resultsLiveData of a brand whose favorite flag changed while a query was active.
     */
    val favoriteIndexLiveData = MutableLiveData<Int>()
    val resultsLiveData = MediatorLiveData<List<MerchantBrand>>()
    val suggestionsLiveData = MutableLiveData<List<SearchSuggestion>>()
    val historyLiveData = MediatorLiveData<List<MerchantBrand>>()
    val recommendKeywordsLiveData = MediatorLiveData<List<String>>()
    /**
     * Taken from the most recent successful search and attached to result and SKU click events.
     */
    var modelExtras: ModelExtras? = null
        private set

    /**
     * Version and extra from the last successful hot-search response, sent with the
     * recommend-keywords event.
     */
    var searchVersion: String? = null
        private set
    var searchExtra: String? = null
        private set

    /**
     * Recommender metadata taken from the suggestion response state and sent with each
     * autocomplete event.
     */
    var dsRecommenderVersion: String? = null
        private set
    var dsRecommenderExtra: String? = null
        private set

    /**
     * Each job is cancelled before a replacement starts, so only the newest request can publish
     * results.
     */
    private var autocompleteJob: Job? = null
    private var searchJob: Job? = null

    /**
     * Backing list for historyLiveData; the same instance is published, so observers see later
     * in-place edits.
     */
    private val historyBrands = mutableListOf<MerchantBrand>()
    private val historyKey: String
    private val historyStore: MMKV
    var historyExpanded = true
    val analyticsParamsLiveData = MutableLiveData<Map<String, String>>()
    var searchArgs: SearchArgs
    var lastClickedBrand: MerchantBrand? = null

    /**
     * History is keyed by user ID, or by the literal "history" when no user is known, so each user
     * keeps a separate list in the shared "search_history" store.
     */
    init {
        val userInfo = userRepo.getUserInfo()
        historyKey = userInfo?.userId ?: "history"
        historyStore = KvStorage.getInstance().getGlobalKvStore("search_history")
        val config = globalConfigUtil.loadCachedConfig()
        // Autocomplete is turned on only when the cached config's "Search_Keyword" test equals
        // exactly "Branch A"; a missing config leaves it off.
        val branchA = config?.abTest?.get("Search_Keyword") == "Branch A"
        searchArgs = SearchArgs(
            source = -1,
            showLinkWords = branchA
        )
    }

    /**
     * A null list is passed by clearHistory to overwrite the stored entry.
     */
    private fun saveHistory(list: List<MerchantBrand>?) {
        val json = list?.let { it.toJson() }
        historyStore.encode(historyKey, json)
    }

    /**
     * Fallback used when no suggestions come back or the request fails: one suggestion whose
     * display text puts the quoted keyword between the two string resources, then state 4 is
     * posted.
     */
    private fun showKeywordSuggestion(keyword: String) {
        val searchStr = ResourceUtils.getString(R.string.search)
        val storeStr = ResourceUtils.getString(R.string.stores)
        val suggestion = "$searchStr \"$keyword\" $storeStr"
        suggestionsLiveData.postValue(listOf(SearchSuggestion(keyword, suggestion)))
        stateLiveData.postValue(4)
    }

    // Keeps the first recommender version and extra until both are known
    private fun updateRecommender(state: Any?) {
        if (!dsRecommenderVersion.isNullOrEmpty() && !dsRecommenderExtra.isNullOrEmpty()) {
            return
        }
        // Any state that is not a map leaves both fields unchanged; a map missing either key sets
        // that field to null, so later calls read the state again.
        if (state is Map<*, *>) {
            val map = state as Map<String, Any?>
            dsRecommenderVersion = map["dsRecommenderVersion"]?.toString()
            dsRecommenderExtra = map["dsRecommenderExtra"]?.toString()
        }
    }

    private fun fetchSearchSuggestions(keyword: String) {
        cancelJobIfActive(autocompleteJob)
        // Runs on the IO dispatcher, so results are published with postValue rather than setValue.
        autocompleteJob = viewModelScope.launch(Dispatchers.IO) {
            val result = searchRepo.getSearchSuggestions(keyword)
            result.asResourceFlow()
                .onResourceValue { suggestions, state, _ ->
                    if (suggestions.isNullOrEmpty()) {
                        showKeywordSuggestion(keyword)
                    } else {
                        suggestionsLiveData.postValue(suggestions)
                        stateLiveData.postValue(4)
                    }
                    updateRecommender(state)
                    // Suggestion texts are joined with commas for the event, e.g. "shoe,shoes"; no
                    // suggestions gives an empty string.
                    val textList = if (suggestions.isNullOrEmpty()) {
                        ""
                    } else {
                        suggestions.map { it.text }.joinToString(",")
                    }
                    EventReporter.track(
                        ActionOuterClass.Action.SearchAutocompleterResult,
                        map = mapOf(
                            "input" to inputText?.toString(),
                            "textList" to textList,
                            "modelVersion" to dsRecommenderVersion,
                            "modelExtras" to dsRecommenderExtra
                        ),
                        isCompatibility = true
                    )
                }
                .onResourceError { throwable, _, _ ->
                    AppLogger.logError(throwable)
                    // Errors are logged and still show the fallback suggestion, so the user can
                    // always run a full search.
                    showKeywordSuggestion(keyword)
                }
                .collect()
        }
    }

    /**
     * Non-empty input only raises the flag; searching is started separately through search().
     */
    fun onInputChanged(input: CharSequence) {
        if (input.isNotEmpty()) {
            hasInputLiveData.postValue(true)
        } else {
            inputText = ""
            // Clearing the input cancels both in-flight requests so a late response cannot replace
            // the default page.
            cancelJobIfActive(autocompleteJob)
            cancelJobIfActive(searchJob)
            hasInputLiveData.postValue(false)
            suggestionsLiveData.postValue(emptyList())
            setStateDefault()
        }
    }

    fun onHistoryMoreClick(index: Int) {
        EventReporter.track(ActionOuterClass.Action.SearchHistoryMoreClick)
        trackHistoryShow(index, true)
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun onItemClick(result: MerchantBrand, index: Int) {
        // With "backPage" the click hands the brand's ID and name back to the caller through
        // analyticsParamsLiveData; with "gotoPage" the deep link opens on IO, and the brand is
        // remembered only when history is enabled.
        val isBackPage = searchArgs.searchResultAction == "backPage"
        if (isBackPage) {
            analyticsParamsLiveData.postValue(
                    mapOf("brandId" to result.id, "brandName" to (result.displayName ?: ""))
            )
        } else if (searchArgs.searchResultAction == "gotoPage") {
            viewModelScope.launch(Dispatchers.IO) {
                deepLinkHandler.handleUrlString(result.actionUrl)
            }
            if (searchArgs.enableHistory) {
                lastClickedBrand = result
            }
        }
        // Empty input means the clicked list was the history, so a history-click event is sent
        // instead of a result-click event.
        if (inputText.isNullOrEmpty()) {
            EventReporter.track(
                ActionOuterClass.Action.SearchHistoryClick,
                map = mapOf(
                    "merchantBrandId" to result.id,
                    "merchantBrandIndex" to index.toString()
                ),
                isCompatibility = true
            )
        } else {
            EventReporter.track(
                ActionOuterClass.Action.SearchResultClick,
                map = mapOf(
                    "input" to inputText.toString(),
                    "merchantBrandId" to result.id,
                    "merchantBrandIndex" to index.toString(),
                    "modelVersion" to modelExtras?.version,
                    "modelExtras" to modelExtras?.extra,
                    "productIndex" to "",
                    "productId" to ""
                ),
                isCompatibility = true
            )
        }
    }

    /**
     * Sends a result-click event with the SKU's ID; the same index fills both the brand and
     * product index fields.
     */
    fun onSkuClick(merchantBrand: MerchantBrand, sku: Sku, index: Int) {
        EventReporter.track(
            ActionOuterClass.Action.SearchResultClick,
            map = mapOf(
                "input" to inputText?.toString(),
                "merchantBrandId" to merchantBrand.id,
                "merchantBrandIndex" to index.toString(),
                "modelVersion" to modelExtras?.version,
                "modelExtras" to modelExtras?.extra,
                "productIndex" to index.toString(),
                "productId" to sku.id.toString()
            ),
            isCompatibility = true
        )
    }

    fun trackHistoryShow(index: Int, isClickMore: Boolean = false) {
        val history = historyLiveData.value
        // Ignores an empty history or an index outside it; index + 1 > size is the same as index
        // >= size.
        if (history.isNullOrEmpty() || index < 0 || index + 1 > history.size) {
            return
        }
        val merchantBrands = arrayListOf<MerchantBrand>()
        // Reports the items from the start up to and including index, except when the list is
        // collapsed and the more button was pressed, when it reports the whole list. Example: five
        // items, index 2, expanded gives the first three.
        if (historyExpanded) {
            merchantBrands.addAll(history.subList(0, index + 1))
        } else if (isClickMore) {
            merchantBrands.addAll(history)
        } else {
            merchantBrands.addAll(history.subList(0, index + 1))
        }
        EventReporter.track(
            ActionOuterClass.Action.SearchHistoryShow,
            map = mapOf("merchantBrandList" to joinMerchantBrandNames(merchantBrands)),
            isCompatibility = true
        )
    }

    /**
     * Moves the brand to the front, removing an equal entry first so it appears once, then trims
     * the tail to 50. Example: a new brand added to a full list of 50 grows it to 51 and drops the
     * oldest. setValue here requires the main thread.
     */
    fun addToHistory(result: MerchantBrand) {
        if (historyBrands.contains(result)) {
            historyBrands.remove(result)
        }
        historyBrands.add(0, result)
        while (historyBrands.size > 50) {
            historyBrands.removeAt(historyBrands.size - 1)
        }
        historyLiveData.value = historyBrands
        saveHistory(historyBrands)
    }

    fun onFavoriteChanged(result: FavoriteMerchantBrandResult) {
        // With no query the history is on screen: matching history entries get the new flag, move
        // to the front, and the history is republished as the results list.
        if (inputText.isNullOrEmpty()) {
            // filter builds a separate list, so addToHistory can change historyBrands during this
            // loop.
            historyLiveData.value?.filter { it.id == result.merchantBrandId }?.forEach {
                it.isFavorite = result.isFavorite
                addToHistory(it)
            }
            resultsLiveData.value = historyLiveData.value
        } else {
            // With a query, matching results get the new flag and are added to history, and their
            // position is published so the UI can refresh just that row.
            resultsLiveData.value
                ?.filter { it.id == result.merchantBrandId }
                ?.forEach {
                    it.isFavorite = result.isFavorite
                    addToHistory(it)
                    favoriteIndexLiveData.value = resultsLiveData.value?.indexOf(it)
                }
        }
    }

    override fun onFavoriteResult(result: FavoriteMerchantBrandResult?, merchantBrand: MerchantBrand) {
        if (result != null) {
            merchantBrand.isFavorite = result.isFavorite
            addToHistory(merchantBrand)
        }
    }

    /**
     * Clears memory, storage and the observed list together so all three stay in step.
     */
    fun clearHistory() {
        historyBrands.clear()
        saveHistory(null)
        historyLiveData.value = mutableListOf()
    }

    fun doSearch(key: String) {
        // Maps the caller's source code to a search location sent with the query.
        val searchLocation = SearchLocationMapper.fromSource(searchArgs.source)
        cancelJobIfActive(searchJob)
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            searchRepo.getSearchResult(key, searchLocation).asResourceFlow()
                    .onResourceStart {
                        // The loading state (5) is shown only in autocomplete mode.
                        if (searchArgs.showLinkWords) {
                            stateLiveData.postValue(5)
                        }
                    }
                    .onResourceSuccess { result ->
                        if (result != null) {
                            modelExtras = result.modelExtras
                            val merchantBrands = result.merchantBrands
                            if (merchantBrands.isNullOrEmpty()) {
                                resultsLiveData.value = mutableListOf()
                                stateLiveData.postValue(0)
                                EventReporter.track(
                                    ActionOuterClass.Action.SearchResult,
                                    map = mapOf(
                                        "input" to key,
                                        "resultNum" to "0",
                                        "merchantBrandList" to "",
                                        "modelVersion" to result.modelExtras?.version,
                                        "modelExtras" to result.modelExtras?.extra,
                                        "spuList" to ""
                                    ),
                                    isCompatibility = true
                                )
                            } else {
                                // Stores each brand's position in the response on the brand
                                // itself.
                                merchantBrands.forEachIndexed { index, merchantBrand ->
                                    merchantBrand.dataIndex = index
                                }
                                resultsLiveData.value = merchantBrands
                                stateLiveData.postValue(2)
                                // Builds "brandId:productId,productId" pairs joined by ";",
                                // skipping brands with no products. Example: brand A with products
                                // p1, p2 and brand B with none gives "A:p1,p2"; a product with a
                                // null ID gives an empty entry.
                                val spuList =
                                    merchantBrands.filter { !it.products.isNullOrEmpty() }
                                        .joinToString(";") {
                                            "${it.id}:${
                                                it.products?.joinToString(",") { product ->
                                                    product.id ?: ""
                                                }
                                            }"
                                        }
                                EventReporter.track(
                                    ActionOuterClass.Action.SearchResult,
                                    map = mapOf(
                                        "input" to key,
                                        "resultNum" to merchantBrands.size.toString(),
                                        "merchantBrandList" to joinMerchantBrandNames(
                                            result.merchantBrands
                                        ),
                                        "modelVersion" to result.modelExtras?.version,
                                        "modelExtras" to result.modelExtras?.extra,
                                        "spuList" to spuList
                                    ),
                                    isCompatibility = true
                                )
                            }
                        }
                    }
                    .onResourceError { _, _, _ ->
                        resultsLiveData.value = mutableListOf()
                        // A failed search shows the same empty state (0) as a search with no
                        // matches.
                        stateLiveData.postValue(0)
                    }
                    .collect()
        }
    }

    /**
     * In autocomplete mode a keyword first yields suggestions; otherwise it runs the full search
     * at once.
     */
    fun search(keyword: String) {
        if (searchArgs.showLinkWords) {
            fetchSearchSuggestions(keyword)
        } else {
            doSearch(keyword)
        }
    }

    /**
     * Appends stored entries to historyBrands; a missing or empty stored string leaves the list
     * unchanged and still shows the default state.
     */
    fun loadHistory() {
        val json = historyStore.decodeString(historyKey)
        if (!json.isNullOrEmpty()) {
            val listType = object : TypeToken<List<MerchantBrand>>() {}.type
            historyBrands.addAll(json.fromJsonType<List<MerchantBrand>>(listType).toMutableList())
        }
        historyLiveData.value = historyBrands
        setStateDefault()
    }

    /**
     * Joins brand IDs, not display names, with commas; a null list gives an empty string.
     */
    private fun joinMerchantBrandNames(list: List<MerchantBrand>?): String {
        return list?.joinToString(",") { it.id } ?: ""
    }

    private fun setStateDefault() {
        stateLiveData.postValue(1)
    }

    /**
     * viewModelScope runs on the main dispatcher, which lets this method assign
     * recommendKeywordsLiveData.value directly.
     */
    fun fetchHotSearch() {
        viewModelScope.launch {
            searchRepo.fetchHotSearch().asResourceFlow().collect {
                // Only a success with at least one query updates the keywords and version fields
                // and sends the show event; loading, error and empty responses change nothing.
                if (it.status == Status.SUCCESS) {
                    val queries = it.data?.queries
                    if (!queries.isNullOrEmpty()) {
                        recommendKeywordsLiveData.value = queries
                        stateLiveData.postValue(1)
                        searchVersion = it.data?.version
                        searchExtra = it.data?.extra
                        EventReporter.track(
                            ActionOuterClass.Action.SearchRecommendKeyWordsShow,
                            map = mapOf(
                                "queryList" to (
                                        if (queries.isEmpty()) ""
                                        else queries.joinToString(",")),
                                "modelVersion" to searchVersion,
                                "modelExtras" to searchExtra
                            ),
                            isCompatibility = true
                        )
                    }
                }
            }
        }
    }
}
