/*
 * Base view model for adding a payment method. It starts a binding session on the server, verifies
 * the binding result, and owns an ActionFormInteractive whose card data comes from the subclass.
 * referenceNo carries the reference from each successful verification into the next request, and
 * the default-card flag is sent with it.
 */
package com.briretia.payment.v1.bind.ui.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ActionForm
import com.briretia.commonbiz.network.PaymentBindingInitReq
import com.briretia.commonbiz.network.PaymentBindingResultReq
import com.briretia.commonbiz.network.PaymentBindingResultResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ApiSuccessResponse
import com.briretia.core.view.ImproveInfoProgressIndicator
import com.briretia.paylater.moudle.paymentService.PaymentServiceRepo
import com.briretia.payment.v1.bind.data.BindPaymentMethodRepo
import com.briretia.thirdparty.data.CardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.atomic.AtomicReference

abstract class BaseAddPaymentMethodViewModel(
    open val paymentServiceRepo: PaymentServiceRepo,
    open val bindPaymentMethodRepo: BindPaymentMethodRepo,
    open val userRepo: UserRepo
) : BaseViewModel() {

    var initSessionId: String? = null

    var paymentToken: String? = null

    fun isDefaultCardSet(): Boolean {
        return isDefaultCard
    }

    private var isDefaultCard = true

    fun updateDefaultCard(isDefaultCard: Boolean) {
        this.isDefaultCard = isDefaultCard
    }

    /**
     * Starts unset, so verifyCardBindingResult sends "" until a successful response supplies a
     * reference.
     */
    val referenceNo = AtomicReference<String>()


    /**
     * Status list of the payment binding steps
     */
    val itemStatusInfoList: List<ImproveInfoProgressIndicator.ItemStatusInfo> by lazy {
        // Built once, on first access, as a fixed three-step list.
        listOf(
            ImproveInfoProgressIndicator.ItemStatusInfo(2),
            ImproveInfoProgressIndicator.ItemStatusInfo(2),
            ImproveInfoProgressIndicator.ItemStatusInfo(1)
        )
    }

    fun initBinding(
        paymentToken: String?,
        paymentMethodType: String
    ): Flow<ApiResponse<PaymentBindingResultResp>> {
        return paymentServiceRepo.initPaymentMethodBinding(
            PaymentBindingInitReq(paymentToken, paymentMethodType)
        )
    }

    fun verifyCardBindingResult(actionForm: ActionForm): Flow<ApiResponse<PaymentBindingResultResp>> {
        return bindPaymentMethodRepo.verifyPaymentBindingResult(
            PaymentBindingResultReq(referenceNo.get() ?: "", "USER_CARD", isDefaultCard, actionForm)
        ).map {
            if (it is ApiSuccessResponse<PaymentBindingResultResp>) {
                // Only success responses update the reference. A null reference in the data keeps
                // the previous value, and each response is passed on unchanged.
                referenceNo.set(it.data?.referenceNo ?: referenceNo.get())
            }
            it
        }
    }


    fun cancelSdkForUser(activity: AppCompatActivity) {
        val user = userRepo.getUserInfo()
        // When no user info is available, a null userId is passed to the detach call.
        actionFormInteractive.cancelSdk(activity, user?.userId)
    }

    protected abstract fun createCardData(): CardData

    /**
     * Created while the base class is constructed. createCardData is called only when an action
     * runs, and paymentIntentId is ignored in favour of the subclass's card data.
     */
    val actionFormInteractive: ActionFormInteractive = object : ActionFormInteractive() {
        override fun createCardData(paymentIntentId: String?): CardData {
            return this@BaseAddPaymentMethodViewModel.createCardData()
        }
    }

    protected fun getFormInteractive(): ActionFormInteractive {
        return actionFormInteractive
    }

    val bindingStatus = MutableLiveData<Boolean>()
}
