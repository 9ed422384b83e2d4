/*
 * Holds the state of a bank account binding form: the entered ID number, the chosen bank and
 * whether the form may be submitted. Text input runs one of the two rule lambdas. Each rule
 * records the ID, sets idNumValid and calls updateBindingStatus, so bindingStatus can only turn
 * true once a bank has also been selected. fetchBankList moves viewState through loading, content
 * and error while filling bankList. bindBankAccount sends the form, and fetchBindAccountResult
 * then copies the ID into the cached user info on success.
 */
package com.briretia.payment.v1.bind.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bank
import com.briretia.commonbiz.network.BindBankAccountReq
import com.briretia.commonbiz.network.BindBankAccountResp
import com.briretia.commonbiz.network.BindBankAccountResultResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.NationalIdValidator
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paymentService.PaymentServiceRepo
import com.briretia.payment.v1.bind.data.BindBankAccountRepo
import com.briretia.payment.v1.bind.data.BindPaymentMethodRepo
import com.briretia.thirdparty.data.CardData
import com.dylanc.loadinghelper.ViewType

import kotlinx.coroutines.flow.Flow

import java.util.regex.Pattern

class BindBankAccountViewModel(
    repo: BindPaymentMethodRepo,
    initRepo: PaymentServiceRepo,
    private val bindRepo: BindBankAccountRepo,
    userRepo: UserRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseAddPaymentMethodViewModel(initRepo, repo, userRepo) {

    /**
     * Each bank list that arrives is written here with every entry unselected.
     */
    val bankList = MutableLiveData<List<Bank>>()
    val viewState = MutableLiveData<ViewType>(ViewType.LOADING)

    var icNumber: String? = null
    var selectedBank: Bank? = null

    var bankAccountNumber: String? = null

    private var idNumValid = false

    val idNumValidRule: (String?) -> String = { inputIdNum: String? ->
        val msg: String
        if (isValidIcNumber(inputIdNum) && (ApiHosts.isDebugConfig() || NationalIdValidator.isValidNationalId(inputIdNum))) {
            // The returned string is the error to show, and an empty string means no error; the
            // input is stored below whether or not it passed.
            idNumValid = true
            msg = ""
        } else {
            msg = ResourceUtils.getString(R.string.id_num_error_tip)
            idNumValid = false
        }
        icNumber = inputIdNum.toString()
        updateBindingStatus()
        msg
    }

    /**
     * This is a looser rule that accepts any non-blank value without checking the format.
     */
    val idNumEmptyValidRule: (String?) -> String = { inputIdNum: String? ->
        val msg: String
        if (!inputIdNum.isNullOrBlank()) {
            idNumValid = true
            msg = ""
        } else {
            msg = ResourceUtils.getString(R.string.id_num_error_tip)
            idNumValid = false
        }
        icNumber = inputIdNum.toString()
        updateBindingStatus()
        msg
    }

    /**
     * The flag is true only when an ID is present, a bank is chosen and the last rule that ran
     * marked the ID valid; postValue lets this run off the main thread.
     */
    fun updateBindingStatus() {
        if (icNumber.isNullOrBlank() || selectedBank == null) {
            bindingStatus.postValue(false)
        } else {
            bindingStatus.postValue(idNumValid)
        }
    }

    /**
     * A missing ID or bank is sent as an empty string, since the request itself is not blocked
     * here.
     */
    fun bindBankAccount(isExistingUser: Boolean): Flow<Resource<BindBankAccountResp>> {
        val req = BindBankAccountReq(
            icNumber ?: "",
            selectedBank?.bankCode ?: "",
            AppBridge.instance.sessionKey,
            isExistingUser
        )
        return bindRepo.bindBankAccount(req).asResourceFlow()
    }

    override fun createCardData(): CardData {
        return CardData(
            icNumber = icNumber ?: "",
            bankCode = selectedBank?.bankCode ?: "",
            setAsDefault = isDefaultCardSet()
        )
    }

    fun fetchBankList(): Flow<Resource<List<Bank>>> {
        return bindPaymentMethodRepo.fetchBankList().asResourceFlow()
            .onSuccess {
                it?.let {
                    // A successful response with null data leaves viewState unchanged.
                    viewState.value = ViewType.CONTENT
                    val list: MutableList<Bank> = mutableListOf()
                    // Every bank's selection flag is cleared so that no earlier choice still shows
                    // as selected.
                    it.forEach { bank -> bank.isSelected = false; list.add(bank) }
                    bankList.value = list
                }
            }
            .onError { _, _, _ ->
                viewState.value = ViewType.ERROR
            }
            .onStart {
                viewState.value = ViewType.LOADING
            }
    }

    // One uppercase letter followed by nine digits
    private fun isValidIcNumber(icNumber: String?): Boolean {
        icNumber?.let {
            // For example, "A123456789" matches, but "a123456789" and "A12345678" do not.
            return Pattern.compile("^[A-Z]\\d{9}$").matcher(icNumber).matches()
        } ?: return false
    }

    fun fetchBindAccountResult(bindAccountId: String): Flow<Resource<BindBankAccountResultResp>> {
        return bindRepo.fetchBindAccountResult(bindAccountId).asResourceFlow().onSuccess {
            // The cached user's bank info gets the ID; nothing is written if any link in the chain
            // is null.
            userRepo.getUserInfo()?.paymentMethodInfo?.bankAccountInfo?.icNumber = icNumber
        }
    }

    /**
     * The value is kept in SavedStateHandle so it survives process recreation, and it reads false
     * until first set.
     */
    var needFetchResult: Boolean
        get() = savedStateHandle.get<Boolean>(NEED_FETCH_RESULT_KEY) ?: false
        set(value) {
            savedStateHandle.set(NEED_FETCH_RESULT_KEY, value)
        }

    companion object {
        private const val NEED_FETCH_RESULT_KEY = "need_fetch_result"
    }
}
