/*
 * Holds the state of an add-card form and checks it field by field. Validator lambdas take each
 * raw input, store it, post any card-number error and recompute validState through
 * updateSubmitEnabled. Card-number text flows are turned into BIN lookups through BindCardRepo:
 * the debit path feeds results into updateCardBin to choose an error or a brand icon, while the
 * deduct path publishes the prefix and response through cardBinLiveDataPair.
 * fetchStripeClientSecret and createGBPayToken then read whatever values the validators last
 * stored.
 */
package com.briretia.payment.bind.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.CardBinResp
import com.briretia.commonbiz.network.GBPayCard
import com.briretia.commonbiz.network.GBPayRequestData
import com.briretia.commonbiz.network.GBPayTokenResponse
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.TDSQueryRequest
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.payment.bind.data.BindCardRepo
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.StringSanitizer
import paymentsdk.FlutterChannel
import paymentsdk.PaymentSdkRequest
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BindCardViewModel(
    private val bindCardRepo: BindCardRepo,
    val paymentSDKHelper: FlutterChannel
) : BaseAddPaymentMethodViewModel() {

    /**
     * Raw form values as last stored by the validators, with whitespace stripped from cardNumber;
     * the Stripe and GBPay calls read them as they are.
     */
    var cardNumber: String? = null
    var nameOnCard: String? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var cvc: String? = null
    /**
     * Set only by validateCardDate; any non-null value keeps submit disabled.
     */
    private var dateError: String? = null
    /**
     * Output of paymentSDKHelper.encryptCardNumber, refreshed only by validateCardNumberLength.
     */
    var encryptedCardNumber: String? = null
        private set
    /**
     * First MIN_CARD_LENGTH digits last sent for a debit BIN lookup, compared against new input so
     * the same prefix is not fetched twice.
     */
    private var cardBinPrefix: String? = null
    var clientSecret: String = ""
    var bindingType: String = ""
    var cardTypeHint: String = ""
    var thirdPartyRef: String = ""
    var bindCardId: String = ""
    /**
     * Comes from the response stored by updateCardBin, so it stays null until a debit lookup has
     * been applied.
     */
    val cardBrand: String? get() = lastCardBinResp?.cardInfo?.brand

    private val cardBridge = AppBridge.instance.bankCardRules

    val cardBrandIcon = MutableLiveData(R.drawable.ic_bank_default)
    val cardNumberError = MutableLiveData<String?>()
    /**
     * Kept beside cardNumberError because postValue applies later, so updateSubmitEnabled can read
     * the newest error at once; it is written both from the validators and from the IO-dispatched
     * debit flow.
     */
    @Volatile
    private var currentCardNumberError: String? = null
    private var lastCardBinResp: CardBinResp? = null
    // Pair<card BIN prefix, CardBinResp?>
    val cardBinLiveDataPair: Pair<MutableLiveData<String?>, MutableLiveData<CardBinResp?>> =
        MutableLiveData<String?>() to MutableLiveData()

    /**
     * Stores the stripped number and returns the incomplete-number text when cardBridge rejects
     * its length, or null otherwise; the same text is posted as the card-number error before
     * submit state is recomputed.
     */
    val validateCardNumber: (String?) -> String? = { value ->
        cardNumber = StringSanitizer.removeWhitespace(value)

        val result = if (!cardBridge.isValidLength(cardNumber)) {
            ResourceUtils.getString(R.string.card_number_incomplete)
        } else null

        postCardNumberError(result)
        updateSubmitEnabled()

        result
    }

    /**
     * Posts "" for a blank number and null otherwise, which clears any earlier card-number error,
     * then re-encrypts and refreshes the icon; "" still blocks submit because it is not null, even
     * though this lambda always returns null.
     */
    val validateCardNumberLength: (String?) -> String? = { value ->
        cardNumber = StringSanitizer.removeWhitespace(value)

        postCardNumberError(if (cardNumber?.isBlank() == true) "" else null)

        updateEncryptedCard(cardNumber)
        updateSubmitEnabled()
        null
    }

    /**
     * Same steps and result as validateCardNumber.
     */
    val validateDebitCardOnFocusChanged: (String?) -> String? = { value ->
        cardNumber = StringSanitizer.removeWhitespace(value)

        val result = if (!cardBridge.isValidLength(cardNumber)) {
            ResourceUtils.getString(R.string.card_number_incomplete)
        } else null

        postCardNumberError(result)
        updateSubmitEnabled()
        result
    }

    /**
     * Returns the date error, or null when the text parses to a valid, not-past month and year;
     * blank input is reported as an invalid date.
     */
    val validateCardDate: (String?) -> String? = { value ->
        dateError = null

        if (!value.isNullOrBlank()) {

            // "12/27" splits into ["12","27"], while "1227" gives one part, fails here and keeps
            // "1227" as the month.
            val dateList = value.split("/")
            if (dateList.size < 2) {
                dateError = ResourceUtils.getString(R.string.enter_valid_date)
                expiryMonth = if (dateList.isNotEmpty()) {
                    dateList[0]
                } else null
                expiryYear = null
            } else {
                expiryMonth = dateList[0]
                expiryYear = dateList[1]

                // Non-numeric parts become null, which fails isMonthValid or is treated as year 0
                // by isDateNotInPast.
                val month = expiryMonth?.toIntOrNull()
                val year = expiryYear?.toIntOrNull()

                // The month is checked first, so "13/99" reports only the invalid month.
                when {
                    !isMonthValid(month) -> {
                        dateError = ResourceUtils.getString(R.string.enter_valid_month)
                    }
                    !isDateNotInPast(month, year) -> {
                        dateError = ResourceUtils.getString(R.string.enter_future_data)
                    }
                }
            }
        } else {
            dateError = ResourceUtils.getString(R.string.enter_valid_date)
        }

        updateSubmitEnabled()

        dateError
    }

    /**
     * Always returns null; submit only needs the name to be non-blank.
     */
    val validateNameOnCard: (String?) -> String? = { value ->
        nameOnCard = value

        updateSubmitEnabled()

        null
    }

    /**
     * Always returns null; submit only needs the code to be non-blank.
     */
    val validateCardVcc: (String?) -> String? = { value ->
        cvc = value

        updateSubmitEnabled()

        null
    }

    private fun isMonthValid(month: Int?): Boolean {
        return month != null && month in 1..12
    }

    /**
     * A later year passes; in the same year the month must be greater than Calendar.MONTH, which
     * counts from 0.
     */
    private fun isDateNotInPast(month: Int?, year: Int?): Boolean {
        val now = Calendar.getInstance()
        val normalizedYear = normalizeYear(year ?: 0, now)

        // In June Calendar.MONTH is 5, so an expiry month of 6 passes and the current month still
        // counts as not in the past.
        return normalizedYear > now.get(Calendar.YEAR) ||
                normalizedYear == now.get(Calendar.YEAR) && (month ?: 0) > now.get(
            Calendar.MONTH
        )
    }

    private fun normalizeYear(year: Int, today: Calendar): Int {
        // With the four-digit expiry format the year is compared unchanged.
        if (cardBridge.getExpiryFormat() == "[00]{/}[0000]") return year

        // Two-digit years get the current year's leading digits, with %02d turning 7 into 07
        // before the prefix is added.
        if (year in 0..99) {
            val currentYear = today.get(Calendar.YEAR).toString()
            val first = currentYear.substring(0, currentYear.length - 2)
            return String.format(Locale.US, "%s%02d", first, year).toInt()
        }
        return year
    }

    private fun clearError() {
        // Posts "" rather than null; updateSubmitEnabled treats that as an error.
        postCardNumberError("")
    }

    private fun setError(errorMessage: String?) {
        postCardNumberError(errorMessage)
    }

    private fun postCardNumberError(error: String?) {
        currentCardNumberError = error
        cardNumberError.postValue(error)
    }

    /**
     * Clears the card-number error and shows the icon for the given brand.
     */
    private fun setCardBrand(brand: String?) {
        postCardNumberError(null)
        cardBrandIcon.postValue(getCardBankIcon(brand))
    }

    /**
     * Stores the response for cardBrand, then picks the card-number error or brand icon from its
     * cardType and usable values and recomputes submit state.
     */
    private fun updateCardBin(cardBinResp: CardBinResp?) {
        lastCardBinResp = cardBinResp

        when {
            // A blank number always clears the error, whatever the response holds.
            cardNumber.isNullOrBlank() -> clearError()
            // Type and usability are judged only when both are present; otherwise the brand icon
            // is shown with no error.
            cardBinResp?.cardInfo?.cardType != null && cardBinResp.cardInfo?.usable != null -> {
                val cardType = cardBinResp.cardInfo?.cardType
                val usable = cardBinResp.cardInfo?.usable
                when {
                    // cardType is non-null here, so only a blank type matches this case.
                    cardType.isNullOrBlank() && usable == false -> setError(
                        ResourceUtils.getString(
                            R.string.payment_method_invalid_card_number
                        )
                    )
                    cardType == "CREDIT" && usable == false -> setError(
                        ResourceUtils.getString(
                            R.string.payment_method_not_accept_credit_cards
                        )
                    )
                    cardType == "DEBIT" && usable == true -> setCardBrand(cardBinResp?.cardInfo?.brand)
                    else -> setError(
                        ResourceUtils.getString(
                            R.string.payment_method_invalid_card_number
                        )
                    )
                }
            }
            else -> setCardBrand(cardBinResp?.cardInfo?.brand)
        }

        updateSubmitEnabled()
    }

    // True when the card number is long enough and its prefix differs from the last fetched BIN
    private fun validateCardNumberPrefix(value: String?, minLength: Int): Boolean {
        cardNumber = StringSanitizer.removeWhitespace(value) ?: ""
        val isBlank = cardNumber!!.isBlank()
        val isLongEnough = (cardNumber?.length ?: 0) >= minLength
        val isPrefixExclusive =
            isLongEnough && cardNumber?.subSequence(0, minLength) != cardBinPrefix

        // Example: "4111 1111 2" becomes "411111112"; if cardBinPrefix is already "41111111", the
        // stored response is reapplied and false is returned, so no new lookup starts.
        when {
            isBlank -> updateCardBin(null)
            isLongEnough && !isPrefixExclusive -> updateCardBin(lastCardBinResp)
        }

        return isLongEnough && isPrefixExclusive
    }

    /**
     * Encrypts an empty string when the number is null.
     */
    private fun updateEncryptedCard(value: String?) {
        encryptedCardNumber = paymentSDKHelper.encryptCardNumber(value ?: "")
        cardBrandIcon.postValue(
            getCardBankIcon(
                cardBrand
            )
        )
    }

    /**
     * Submit is enabled only when all four parts pass; "1/27" fails dateOk because the month has
     * one digit, even though isMonthValid accepts 1.
     */
    private fun updateSubmitEnabled() {
        val cardNumberOk = currentCardNumberError == null && cardBridge.isValidLength(cardNumber)

        val nameOk = !nameOnCard.isNullOrBlank()

        val dateOk = dateError == null && expiryMonth?.length == 2 &&
                (expiryYear?.length == 2 || expiryYear?.length == 4)

        val cvcOk = !cvc.isNullOrBlank()

        validState.postValue(cardNumberOk && nameOk && dateOk && cvcOk)
    }

    /**
     * The prefix is updated only for long-enough input; shorter input reuses the previous prefix,
     * or "" when none exists.
     */
    private fun fetchCardBin(value: String?, minLength: Int): Flow<ApiResponse<CardBinResp>> {
        cardNumber = StringSanitizer.removeWhitespace(value) ?: ""
        if (cardNumber.orEmpty().length >= minLength) {
            cardBinPrefix = cardNumber?.substring(0, minLength)
        }
        return bindCardRepo.fetchCardBin(cardBinPrefix ?: "")
    }

    /**
     * Looks up the BIN once the stripped input is exactly subLength long, publishing the prefix in
     * the first LiveData and a response that requires card binding in the second; otherwise both
     * are reset to null.
     */
    fun fetchCardBinForDeduct(flow: Flow<CharSequence>, subLength: Int) {
        flow.map {
            StringSanitizer.removeWhitespace(it.toString())
        }.filter {
            // Only an exact length passes, so further typing does not trigger new lookups.
            it?.length == subLength
        }.flatMapLatest {
            flow {
                emit(it?.substring(0, subLength))
            }
        }.flatMapLatest {
            cardBinLiveDataPair.first.postValue(it)
            // A failed request is caught here, which ends only that request and leaves later
            // prefixes able to fetch.
            bindCardRepo.fetchCardBin(it ?: "").catch {
                cardBinLiveDataPair.first.postValue(null)
                cardBinLiveDataPair.second.postValue(null)
            }
        }.flowOn(Dispatchers.IO)
            .catch {
                cardBinLiveDataPair.first.postValue(null)
                cardBinLiveDataPair.second.postValue(null)
            }
            .onEach {
                // A non-SUCCESS code, or a response without requiredCardBinding, clears both the
                // prefix and the response.
                if (it.code == "SUCCESS") {
                    if (it.data?.cardBindInfo?.requiredCardBinding == true) {
                        cardBinLiveDataPair.second.postValue(it.data)
                    } else {
                        cardBinLiveDataPair.first.postValue(null)
                        cardBinLiveDataPair.second.postValue(null)
                    }
                } else {
                    cardBinLiveDataPair.first.postValue(null)
                    cardBinLiveDataPair.second.postValue(null)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Each input passes through validateCardNumberPrefix, which also refreshes the error for blank
     * or repeated prefixes; new prefixes are fetched, and flatMapLatest cancels a lookup that has
     * not finished when another starts.
     */
    fun fetchDebitCardBin(flow: Flow<CharSequence>) {
        flow.filter { value ->
            validateCardNumberPrefix(value.toString(), MIN_CARD_LENGTH)
        }.flatMapLatest {
            // Every Resource emitted feeds its data, possibly null, into updateCardBin.
            fetchCardBin(it.toString(), MIN_CARD_LENGTH).asResource()
        }.flowOn(Dispatchers.IO)
            .onEach {
                updateCardBin(it.data)
            }.launchIn(viewModelScope)
    }

    /**
     * Wraps the repository result as a Resource flow; nothing runs until it is collected.
     */
    fun queryBankCard(encryptedCardToken: TDSQueryRequest): Flow<Resource<PaymentMethodBankCard>> {
        return bindCardRepo.queryThreeDSResult(encryptedCardToken)
            .asResource()
    }

    fun addBankCard(addBankCardReq: AddBankCardReq): Flow<Resource<PaymentMethodBankCard>> {
        return bindCardRepo.addBankCard(addBankCardReq)
            .asResource()
    }

    /**
     * Calls block with (client secret, binding type, error message, error code), filling only the
     * first two on success and only the last two on failure.
     */
    fun fetchStripeClientSecret(block: (String?, String?, String?, String?) -> Unit) {
        viewModelScope.launch {
            val secret = try {
                val request = PaymentSdkRequest(
                    cardNumber ?: "",
                    nameOnCard ?: "",
                    expiryMonth ?: "",
                    expiryYear ?: "",
                    cvc ?: ""
                )
                // Missing form values are sent as empty strings.
                paymentSDKHelper.fetchClientSecret(request)
            } catch (e: Throwable) {
                block.invoke(null, null, e.message, null)
                return@launch
            }
            // An empty secret is reported as an error before the repository call.
            if (secret.isEmpty()) {
                block.invoke(null, null, ResourceUtils.getString(R.string.auth_requires_payment_method), null)
                return@launch
            }
            clientSecret = secret

            // Sends the deduct prefix, which is null unless fetchCardBinForDeduct has published
            // one; collect() is what runs the request.
            bindCardRepo.fetchStripeClientSecret(secret, cardBinLiveDataPair.first.value).asResource().onSuccess {
                block.invoke(it?.clientSecret, it?.bindingType, null, null)
            }.onError { e, code, reason ->
                block.invoke(null, null, reason ?: e?.message, code)
            }.collect()
        }
    }

    /**
     * Sends the stored form values unchanged, including nulls, with tokenize set to true.
     */
    suspend fun createGBPayToken(): GBPayTokenResponse? =
        bindCardRepo.fetchBGPayToken(
            GBPayRequestData(
                card = GBPayCard(
                    expireMonth = expiryMonth,
                    expireYear = expiryYear,
                    holderName = nameOnCard,
                    cardNumber = cardNumber,
                    cardSecureCode = cvc
                ),
                tokenize = true
            )
        )

    companion object {
        // Length of the BIN prefix used by the debit lookup.
        private const val MIN_CARD_LENGTH = 8
    }
}
