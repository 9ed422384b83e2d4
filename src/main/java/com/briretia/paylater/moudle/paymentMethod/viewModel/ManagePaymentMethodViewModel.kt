/*
 * Holds the payment methods shown on a management screen and passes set-primary and delete
 * requests straight to PaymentMethodRepo. fetchPaymentMethodList takes either a given response or
 * a repository load, turns it into a Resource flow, and in its success handler records the
 * primary-method flag and publishes the built list to the LiveData.
 */
package com.briretia.paylater.moudle.paymentMethod.viewModel

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.Serializable

class ManagePaymentMethodViewModel(private val repo: PaymentMethodRepo) : BaseViewModel() {
    private val paymentMethodList = MutableLiveData<List<Serializable>>()
    /**
     * Null means not known yet, or that the last response was null; otherwise it is the response's
     * own hasPrimaryMethod result.
     */
    private var hasPrimaryMethod: Boolean? = null

    fun getPaymentMethodList(): MutableLiveData<List<Serializable>> {
        return paymentMethodList
    }

    // Uses the prepared data when given, otherwise loads the methods from the repository
    fun fetchPaymentMethodList(value: PaymentMethodsResp? = null): Flow<Resource<PaymentMethodsResp>> =
        (if (value == null) repo.fetchPaymentMethods() else flow {
            // Wrapping the given response as a success ApiResponse sends it through the same
            // Resource conversion and success handler as a repository load, without a request.
            emit(ApiResponse.success(data = value))
        }).asResourceFlow().onSuccess { response ->
            setHasPrimaryMethod(response?.hasPrimaryMethod())
            // The whole list is replaced each time; a null response yields an empty list. Setting
            // value must happen on the main thread, so the flow has to be collected there.
            getPaymentMethodList().value = buildPaymentMethodList(response)
        }

    fun setHasPrimaryMethod(value: Boolean?) {
        hasPrimaryMethod = value
    }

    fun setAsPrimaryMethod(id: String, type: String) = repo.setPaymentMethodAsPrimary(id, type)

    fun delPaymentMethod(id: String, type: String) = repo.delPaymentMethod(id, type)
}
