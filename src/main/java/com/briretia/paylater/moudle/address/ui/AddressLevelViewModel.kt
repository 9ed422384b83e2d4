/*
 * Backs a multi-level area picker. Fetched strings become Area rows, which are cached per level
 * and posted to areaList, and selectedIndex points at the chosen row. showCachedLevel replays a
 * cached level without a request. selectArea moves the selection or, on reload, drops deeper
 * levels so they must be fetched again. Nothing runs until the flow from fetchAddressLevels is
 * collected.
 */
package com.briretia.paylater.moudle.address.ui

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Area
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.address.data.AddressLevelRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.Flow

class AddressLevelViewModel(private val repo: AddressLevelRepo) : BaseViewModel() {
    val areaList = MutableLiveData<List<Area>>()
    val selectedIndex = MutableLiveData<Int>()
    /**
     * Keyed by level. selectArea changes these lists in place, so areaList can be posted the same
     * instance with new flags.
     */
    val areaCache = HashMap<Int, List<Area>>()
    val viewState = MutableLiveData(ViewType.LOADING)

    /**
     * Posts the index of the last selected row; if no row is selected, the previous value stays.
     */
    private fun updateSelectedIndex(list: List<Area>) {
        list.forEachIndexed { index, area ->
            if (area.isSelected) {
                selectedIndex.value = index
            }
        }
    }

    fun fetchAddressLevels(
        areas: String?,
        areaLevel: String?,
        parentArea: String?,
        selectedContent: String?,
        level: Int
    ): Flow<Resource<List<String>>> = repo.fetchAddressLevels(areas, areaLevel, parentArea).asResource()
        .onSuccess {
            if (it != null) {
                viewState.value = ViewType.CONTENT
                val list = mutableListOf<Area>()
                // This local hides the LiveData field, which is why the post below uses
                // this.selectedIndex; if the same string appears twice, the last match wins.
                var selectedIndex = -1
                if (!selectedContent.isNullOrBlank()) {
                    it.forEachIndexed { index, s ->
                        if (selectedContent == s) {
                            list.add(Area(s, true))
                            selectedIndex = index
                        } else {
                            list.add(Area(s))
                        }
                    }
                } else {
                    it.forEach {
                        list.add(Area(it))
                    }
                }
                // Append the pending entry when it belongs to this level
                val pendingAddressLevel = AppBridge.instance.countryConfig.getDefaultValue()
                // For example, a default of (2, "Other") on level 2 with [A, B] gives A, B, Other,
                // and the added row is never marked selected.
                if (pendingAddressLevel != null && level == pendingAddressLevel.first && pendingAddressLevel.second.isNotBlank()) {
                    list.add(Area(pendingAddressLevel.second))
                }
                areaCache[level] = list
                areaList.value = list
                if (selectedIndex > -1) {
                    this.selectedIndex.value = selectedIndex
                }
            } else {
                // A success that carries null data is shown as an error.
                viewState.value = ViewType.ERROR
            }
        }.onError { _, _, _ ->
            viewState.value = ViewType.ERROR
        }.onLoading {
            viewState.value = ViewType.LOADING
        }

    fun showCachedLevel(level: Int): Boolean {
        val levels = areaCache[level]
        levels?.let {
            areaList.value = levels
            updateSelectedIndex(it)
        }
        // A cached but empty list is still posted, yet this returns false, just as for a cache
        // miss.
        return levels.orEmpty().isNotEmpty()
    }

    fun selectArea(level: Int, index: Int, reload: Boolean = false) {
        areaCache[level]?.let {
            it.forEachIndexed { i, area ->
                area.isSelected = i == index
            }
            // With reload, only the flags change and areaList is not reposted; afterwards
            // showCachedLevel returns false for every level above this one.
            if (reload) {
                // Drop cached levels below the changed one
                if (areaCache.keys.any { it > level }) {
                    // Removes every key above level, whether or not the cached keys are contiguous.
                    for (i in areaCache.keys.filter { it > level }) {
                        areaCache.remove(i)
                    }
                }
            } else {
                areaList.value = it
            }
        }
    }
}
