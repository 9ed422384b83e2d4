/*
 * Backs a bank-account binding form: it checks an ID number, tracks the chosen bank, loads the
 * bank list, sends the bind request and fetches its result. Both validator lambdas store the input
 * in icNumber, set idNumValid and call updateValidState, which combines them with selectedBank
 * into validState. fetchBankList maps each network state onto viewTypeState for the page's
 * loading, content or error view. needFetchResult is kept in SavedStateHandle, so it survives the
 * process being recreated.
 */
package com.briretia.payment.bind.ui.viewModel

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
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toFlow
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.NationalIdValidator
import com.briretia.core.utils.ResourceUtils
import com.briretia.payment.bind.data.BindBankAccountRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList
import java.util.regex.Pattern

class BindBankAccountViewModel(
    private val repo: BindBankAccountRepo,
    val userRepo: UserRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseAddPaymentMethodViewModel() {
    var selectedBank: Bank? = null
    var accountNumber: String? = null
    var icNumber: String? = null

    val bankList = MutableLiveData<List<Bank>>()
    val viewTypeState = MutableLiveData(ViewType.LOADING)

    /**
     * Checks only that the ID is not blank. It returns the error text, or an empty string when
     * valid, and as a side effect stores the input and recomputes validState.
     */
    val idNumEmptyValidator: (String?) -> String? = { idNum ->
        (if (idNum.isNullOrBlank()) {
            idNumValid = false
            ResourceUtils.getString(R.string.id_num_error_tip)
        } else {
            idNumValid = true
            ""
        }).also {
            icNumber = idNum.toString()
            updateValidState()
        }
    }

    /**
     * Matches exactly one uppercase letter followed by nine digits, so "A123456789" passes, while
     * "a123456789" or "A12345678" fails.
     */
    private fun matchesIdNumFormat(idNum: String?): Boolean {
        if (idNum == null) return false

        val pattern = Pattern.compile("^[A-Z]\\d{9}$")
        val matcher = pattern.matcher(idNum)

        return matcher.matches()
    }

    /**
     * On success it clears isSelected on every bank and publishes a fresh list, so no bank starts
     * out selected; null data leaves both the list and the view type unchanged.
     */
    fun fetchBankList(): Flow<Resource<List<Bank>>> =
        repo.fetchBankList().toFlow().onSuccess { banks ->
            banks?.apply {
                viewTypeState.value = ViewType.CONTENT
                ArrayList<Bank>().apply {
                    banks.forEach {
                        it.isSelected = false
                        add(it)
                    }
                    bankList.value = this
                }
            }
        }.onError<List<Bank>> { _, _, _ ->
            viewTypeState.value = ViewType.ERROR
        }.onLoading {
            viewTypeState.value = ViewType.LOADING
        }

    /**
     * Uses postValue, so it works from any thread. It posts false until an ID is entered and a
     * bank is chosen, then posts the last validator's result.
     */
    fun updateValidState() {
        if (icNumber.isNullOrBlank() || selectedBank == null)
            validState.postValue(false)
        else validState.postValue(idNumValid)
    }

    /**
     * Shared by both validators; whichever one ran last decides its value.
     */
    private var idNumValid: Boolean = false
    val idNumValidator: (String?) -> String? = { idNum ->
        (if (matchesIdNumFormat(idNum) && (ApiHosts.isDebugConfig() || NationalIdValidator.isValidNationalId(idNum))) {
            idNumValid = true
            ""
        } else {
            idNumValid = false
            ResourceUtils.getString(R.string.id_num_error_tip)
        }).also {
            icNumber = idNum.toString()
            updateValidState()
        }
    }

    /**
     * Built from the current icNumber and selected bank code, with empty strings if they are
     * unset; validState is not checked again here.
     */
    fun bindBankAccount(useCheckbox: Boolean): Flow<Resource<BindBankAccountResp>> = repo.bindBankAccount(
        BindBankAccountReq(
            icNumber.orEmpty(),
            selectedBank?.bankCode.orEmpty(),
            AppBridge.instance.sessionKey,
            useCheckbox
        )
    ).toFlow()

    fun fetchBindAccountResult(bindAccountId: String): Flow<Resource<BindBankAccountResultResp>> =
        repo.fetchBindAccountResult(bindAccountId).toFlow().onSuccess {
            // After a successful result it copies the submitted ID into the cached user's bank
            // account info, and does nothing if any link in that chain is null.
            userRepo.getUserInfo()?.paymentMethodInfo?.bankAccountInfo?.icNumber = icNumber
        }

    companion object {
        private const val NEED_FETCH_RESULT = "need_fetch_result"
    }

    /**
     * It is false when the key has never been set.
     */
    var needFetchResult: Boolean
        get() = savedStateHandle[NEED_FETCH_RESULT] ?: false
        set(value) {
            savedStateHandle[NEED_FETCH_RESULT] = value
        }
}
