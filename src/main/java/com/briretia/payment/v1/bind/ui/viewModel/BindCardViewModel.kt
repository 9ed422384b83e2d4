/*
 * Holds the state of a card-entry form and checks each field as the user types. Each validate
 * lambda stores its sanitized input into the shared cardData, returns an error string or null for
 * the field to show, and then calls refreshButtonState. refreshButtonState recomputes whether
 * every field is acceptable and posts that to bindingStatus. Card-number input also derives a
 * brand name and icon from the leading digits, while fetchCardBinForDeduct collects a text flow
 * and looks up BIN details once enough digits are typed. createCardData copies the collected
 * fields out, with empty strings for anything unset.
 */
package com.briretia.payment.v1.bind.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.CardBinResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paymentService.PaymentServiceRepo
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.StringSanitizer
import com.briretia.payment.v1.bind.data.BindPaymentMethodRepo
import com.briretia.thirdparty.data.CardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import java.util.Calendar
import java.util.Locale

class BindCardViewModel(
    initRepo: PaymentServiceRepo,
    repo: BindPaymentMethodRepo,
    userRepo: UserRepo
) : BaseAddPaymentMethodViewModel(initRepo, repo, userRepo) {
    override val paymentServiceRepo: PaymentServiceRepo = initRepo
    override val bindPaymentMethodRepo: BindPaymentMethodRepo = repo
    override val userRepo: UserRepo = userRepo

    /**
     * Supplies the length check used by the number validators and the expiry format read by
     * normalizeYear.
     */
    private val cardValidator = AppBridge.instance.bankCardRules

    /**
     * Last result of validateCardDate; refreshButtonState treats any non-null value as an invalid
     * expiry, so the date check resets it first on every call.
     */
    private var errorMessage: String? = null
    /**
     * Holds the brand name from formInteractive, such as VISA, or null, not a spaced card number.
     */
    var formattedCardNumber: String? = null
        private set

    /**
     * Shows the default bank icon until setFormattedCardNumber posts the icon for a detected
     * brand.
     */
    val cardIconRes = MutableLiveData(R.drawable.ic_bank_default)

    val cardData = CardData()

    private fun isValidMonth(monthStr: Int?): Boolean {
        if (monthStr == null || monthStr !in 1..12) {
            return false
        }
        return true
    }

    val cardNumberError = MutableLiveData<String>()

    /**
     * Sets the error synchronously, so the refreshButtonState call right after it already sees the
     * new value.
     */
    val validateCardNumber: (String?) -> String? = { cardNumbers ->
        cardData.cardNumber = StringSanitizer.removeWhitespace(cardNumbers)
        val error = if (!cardValidator.isValidLength(cardData.cardNumber)) {
            ResourceUtils.getString(R.string.card_number_incomplete)
        } else {
            null
        }
        cardNumberError.value = error
        refreshButtonState()
        error
    }

    /**
     * Per-keystroke check that always returns null. A blank number posts an empty string, which
     * refreshButtonState still counts as an error because it requires null; otherwise the error is
     * cleared. Brand and icon are refreshed in both cases.
     */
    val validateCardNumberLength: (String?) -> String? = { cardNumbers ->
        cardData.cardNumber = StringSanitizer.removeWhitespace(cardNumbers)
        if (cardData.cardNumber?.isBlank() == true) {
            cardNumberError.postValue("")
        } else {
            cardNumberError.value = null
        }
        setFormattedCardNumber(cardData.cardNumber)
        refreshButtonState()
        null
    }

    /**
     * Splits on slashes and uses the first two parts: 12/27 stores month 12 and year 27, while 12
     * alone keeps month 12, clears the year and reports an invalid date. The month is checked
     * before expiry, so 13/27 gets the month message.
     */
    val validateCardDate: (String?) -> String? = { ex ->
        errorMessage = null
        if (ex.isNullOrBlank()) {
            errorMessage = ResourceUtils.getString(R.string.enter_valid_date)
        } else {
            val dateList = ex.split("/")
            if (dateList.size < 2) {
                errorMessage = ResourceUtils.getString(R.string.enter_valid_date)
                cardData.cardExpMonth = if (dateList.isNotEmpty()) dateList[0] else null
                cardData.cardExpYear = null
            } else {
                cardData.cardExpMonth = dateList[0]
                cardData.cardExpYear = dateList[1]

                val month = cardData.cardExpMonth?.toIntOrNull()
                val year = cardData.cardExpYear?.toIntOrNull()

                if (!isValidMonth(month)) {
                    errorMessage = ResourceUtils.getString(R.string.enter_valid_month)
                } else if (!isFutureExpiry(month, year)) {
                    errorMessage = ResourceUtils.getString(R.string.enter_future_data)
                }
            }
        }

        refreshButtonState()
        errorMessage
    }

    /**
     * Expands a two-digit expiry year with the current century, unless the
     * expiry format already uses four-digit years.
     */
    private fun normalizeYear(year: Int, calendar: Calendar): Int {
        return if (cardValidator.getExpiryFormat() == "[00]{/}[0000]") {
            year
        } else {
            // Example: for year 7, the current year with its last two digits dropped is followed
            // by 07, giving that year in the current century; values above 99 pass through
            // unchanged.
            if (year in 0..99) {
                val currentYear = calendar.get(Calendar.YEAR)
                String.format(
                    Locale.US,
                    "%s%02d",
                    currentYear.toString()
                        .substring(0, currentYear.toString().length - 2),
                    year
                ).toInt()
            } else year
        }
    }

    private fun isFutureExpiry(month: Int?, year: Int?): Boolean {
        val now = Calendar.getInstance()
        // A missing year becomes 0 and is expanded like any two-digit year, and a missing month
        // becomes 0.
        val normalizeYear = normalizeYear(year ?: 0, now)
        return normalizeYear > now.get(Calendar.YEAR) ||
            (
                normalizeYear == now.get(Calendar.YEAR) &&
                    (month ?: 0) > now.get(Calendar.MONTH)
                )
    }

    val validateNameOnCard: (String?) -> String? = {
        cardData.nameOnCard = it
        refreshButtonState()
        null
    }

    val validateCardVcc: (String?) -> String? = {
        cardData.cardCvv = it
        refreshButtonState()
        null
    }

    /**
     * Allows submission only when all four fields pass: the number has no error and a valid
     * length, name and CVV are non-blank, and the expiry has no error, a two-character month and a
     * two- or four-character year. So 1/27 fails here even though month 1 is valid.
     */
    private fun refreshButtonState() {
        val isCardValid = cardNumberError.value == null &&
            cardValidator.isValidLength(cardData.cardNumber)
        val isNameValid = !cardData.nameOnCard.isNullOrBlank()
        val isExpiryDateValid =
            errorMessage == null &&
                cardData.cardExpMonth?.length == 2 &&
                (
                    cardData.cardExpYear?.length == 2 ||
                        cardData.cardExpYear?.length == 4
                    )
        val isCvvValid = !cardData.cardCvv.isNullOrBlank()
        bindingStatus.postValue(isCardValid && isNameValid && isExpiryDateValid && isCvvValid)
    }

    /**
     * Substitutes empty strings for unset fields so the returned copy holds no nulls.
     */
    override fun createCardData(): CardData {
        return CardData(
            cardNumber = cardData.cardNumber ?: "",
            nameOnCard = cardData.nameOnCard ?: "",
            cardExpMonth = cardData.cardExpMonth ?: "",
            cardExpYear = cardData.cardExpYear ?: "",
            cardCvv = cardData.cardCvv ?: "",
            setAsDefault = isDefaultCardSet()
        )
    }

    /***
     * 拉bin
     * **/
    val cardBinLiveData = Pair(
        MutableLiveData<String>(),
        MutableLiveData<CardBinResp>()
    )

    /**
     * Each call starts another collector in viewModelScope that runs until the view model is
     * cleared.
     */
    fun fetchCardBinForDeduct(
        flow: Flow<CharSequence>,
        subLength: Int // 需要的
    ) {
        // Only text whose whitespace-free length equals subLength passes, so the prefix sent is
        // the whole stripped text. flatMapLatest cancels a pending lookup when newer text arrives.
        flow.mapLatest {
            StringSanitizer.removeWhitespace(it.toString())
        }.filter { it?.length == subLength }.flatMapLatest {
            flow {
                emit(it?.substring(0, subLength))
            }
        }.flatMapLatest {
            // Posts the prefix before the request. A failed request, or a response lacking SUCCESS
            // with requiredCardBinding, clears both LiveData values.
            cardBinLiveData.first.postValue(it)
            bindPaymentMethodRepo.fetchCardBin(it.orEmpty()).catch {
                cardBinLiveData.first.postValue(null)
                cardBinLiveData.second.postValue(null)
            }
        }.flowOn(Dispatchers.IO).catch {
            cardBinLiveData.first.postValue(null)
            cardBinLiveData.second.postValue(null)
        }.onEach {
            val data = it.data
            if (it.code == "SUCCESS" && data?.cardBindInfo?.requiredCardBinding == true) {
                cardBinLiveData.second.postValue(it.data)
            } else {
                cardBinLiveData.first.postValue(null)
                cardBinLiveData.second.postValue(null)
            }
        }.launchIn(viewModelScope)
    }

    /** Tells a card's brand from the leading digits of its number, under the names getCardBankIcon knows. */
    private val formInteractive = object {
        // Returns null when the first two characters don't parse as a number; a four-character
        // prefix that doesn't parse counts as 0. The checks run in order: 3530 gives two 35 and
        // four 3530, so it is JCB; 6011 is DISCOVER; 36 is DINERS.
        fun format(cardNumber: String): String? {
            val two = cardNumber.take(2).toIntOrNull() ?: return null
            val four = cardNumber.take(4).toIntOrNull() ?: 0
            return when {
                cardNumber.startsWith("4") -> "VISA"
                two in 51..55 || four in 2221..2720 -> "MASTERCARD"
                two == 34 || two == 37 -> "AMEX"
                four in 3528..3589 -> "JCB"
                two == 62 -> "UNIONPAY"
                four == 6011 || two == 65 -> "DISCOVER"
                two == 36 || two == 38 || four in 3000..3059 -> "DINERS"
                else -> null
            }
        }
    }

    /**
     * set formatted card number and update card icon
     */
    private fun setFormattedCardNumber(cardNumber: String?) {
        // Runs on every number change from validateCardNumberLength; an unknown brand passes null
        // to getCardBankIcon.
        formattedCardNumber = formInteractive.format(cardNumber.orEmpty())
        val iconRes = getCardBankIcon(formattedCardNumber)
        cardIconRes.postValue(iconRes)
    }
}
