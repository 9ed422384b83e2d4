/*
 * Holds screen state for an inspiration feature as LiveData: a channel list seeded with one
 * localized "all" entry, and the result of an author lookup. fetchInspirationChannels appends
 * repository channels once and skips the request when more than the seed entry is present.
 * checkAuthorFromServer sets the found and missing flags and publishes the first returned author.
 * Both collect repository flows on the main dispatcher in viewModelScope, so values are set
 * directly and work stops when the ViewModel is cleared.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Author
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onComplete
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.main.data.InspirationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass

class InspirationViewModel(private val inspirationRepo: InspirationRepo) : BaseViewModel() {

    val message = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>(true)

    private val authorData = MutableLiveData<Author>()
    val author: LiveData<Author> = authorData
    val authorFound = MutableLiveData(false)
    val authorMissing = MutableLiveData(false)

    /**
     * The seed entry has a null first argument; a list of size 1 is how fetchInspirationChannels
     * tells that nothing has loaded yet.
     */
    val channels = MutableLiveData<List<InspirationChannel>>(mutableListOf(InspirationChannel(null, ResourceUtils.getString(R.string.all))))

    fun fetchInspirationChannels() {
        // Only the default "all" entry means the channels have not been loaded yet
        if ((channels.value?.size ?: 0) > 1) {
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            inspirationRepo.fetchInspirationChannels()
                .asResource()
                .onSuccess { list ->
                    if (list != null) {
                        // The current list is cast back to mutable, appended in place, then
                        // reassigned so observers are notified. The size check repeats because two
                        // calls can both pass the early return: the second result then sees 1 + n
                        // entries and is dropped.
                        val channelList = (channels.value as MutableList<InspirationChannel>?) ?: mutableListOf()
                        if (channelList.size <= 1) {
                            channelList.addAll(list)
                            channels.value = channelList
                        }
                    }
                }
                .onError { _, _, _ ->
                }
                .onComplete { }
                .collect()
        }
    }

    fun checkAuthorFromServer() {
        viewModelScope.launch(Dispatchers.Main) {
            inspirationRepo.getAuthorByAtomeUserId()
                .asResource()
                .onSuccess { list ->
                    val foundAuthor = list?.firstOrNull()
                    // A null or empty list counts as no author.
                    if (foundAuthor != null) {
                        authorMissing.value = false
                        authorFound.value = true
                        EventReporter.track(ActionOuterClass.Action.MyProfileIconShow)
                        authorData.value = foundAuthor
                    } else {
                        authorMissing.value = true
                        authorFound.value = false
                    }
                }
                .onError { e, _, _ ->
                    Logger.e(e)
                    // On failure only authorMissing changes; authorFound keeps its previous value.
                    authorMissing.value = true
                }
                .collect()
        }
    }

}
