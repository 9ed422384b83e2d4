/*
 * Holds gift-card screen state, a selected id and an observable voucher status, and passes
 * mark-as-used requests to the repository.
 */
package com.briretia.paylater.moudle.stylewebview.giftCard

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.VoucherDetail
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow

class GiftCardsViewModel(private val repo: GiftCardsRepo) : BaseViewModel() {
    var selectedId: String? = null
    val status = MutableLiveData<VoucherDetail.VoucherStatus>()

    /**
     * Returns the repository's flow without collecting it, so the caller must collect it.
     */
    fun markAsUsed(id: String): Flow<ApiResponse<Any>> {
        return repo.markAsUsed(id)
    }


}
