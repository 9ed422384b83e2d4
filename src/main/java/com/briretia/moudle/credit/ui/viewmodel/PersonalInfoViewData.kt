/*
 * Holds the personal-info form state and checks it one field at a time. Each rule lambda stores
 * the raw input, sets a private validity flag and returns an error message, which is empty when
 * the input passes. It then calls checkRequiredFields, which posts false to canGoNext if any
 * stored field is missing and otherwise posts the AND of the four flags. Next taps come in through
 * sendViewEvent and a main-thread actor that runs onNextClick. That path goes on, and saves the
 * fields through the repo, only when the verifyAllPersonalInfo hook returns true.
 */
package com.briretia.moudle.credit.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.NationalIdValidator
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo
import com.blankj.utilcode.util.StringUtils
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.delay
import proto.ActionOuterClass
import tw.atome.paylater.R

class PersonalInfoViewData(private val repo: PersonalInfoRepo) {

    /**  1 姓名信息  */
    private var nameValid: Boolean = false

    /**  2 身份证信息  */
    private var idNumValid: Boolean = false

    /**  3 日期信息  */
    private var dateValid: Boolean = false

    /**  4 邮箱  */
    private var emailValid: Boolean = false

    private var submitted = false


    /**
     * Raw texts last passed to the rules or loaded by loadPersonalInfo; checkRequiredFields tests
     * them for presence and submitApplicationInfo sends them.
     */
    var fullName: String? = null


    var icNumber: String? = null


    var dateOfBirth: String? = null


    var email: String? = null

    /**
     * Parsed from a day/month/year text, e.g. "15/03/2000" gives day 15, month 3, year 2000; they
     * keep earlier values when parsing fails.
     */
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    /*数据校验*/

    val nameValidRule: (text: String?) -> String = { text ->
        var errorMsg = ""
        fullName = text
        if (text.isNullOrBlank()) {
            // Only null, empty or whitespace-only text fails; no format is checked.
            nameValid = false
            errorMsg = StringUtils.getString(R.string.personal_info_name_null_tip)
        } else {
            nameValid = true
        }
        checkRequiredFields()
        errorMsg
    }

    /**
     * Same outcome as nameValidRule: only blankness decides.
     */
    val nameEmptyValidRule: (text: String?) -> String = { text ->
        var errorMsg = ""
        fullName = text
        if (text.isNullOrBlank()) {
            nameValid = false
            errorMsg = StringUtils.getString(R.string.personal_info_name_null_tip)
        } else {
            nameValid = true
        }
        checkRequiredFields()
        errorMsg
    }

    /**
     * Passes only text matching isValidIdNum that also passes NationalIdValidator; when ApiHosts
     * reports a debug config the second check is skipped.
     */
    val idNumValidRule: (text: String?) -> String = { text ->

        var errorMsg = ""
        if (isValidIdNum(text) && (ApiHosts.isDebugConfig() || NationalIdValidator.isValidNationalId(text))) {
            idNumValid = true
        } else {
            idNumValid = false
            errorMsg = ResourceUtils.getString(R.string.id_num_error_tip)
        }
        icNumber = text.toString()
        checkRequiredFields()
        errorMsg
    }
    /**
     * Presence-only: any non-blank text passes, whatever its format.
     */
    val idNumEmptyValidRule: (text: String?) -> String = { text ->

        var errorMsg = ""
        if (text.isNullOrBlank()) {
            idNumValid = false
            errorMsg = ResourceUtils.getString(R.string.id_num_error_tip)
        } else {
            idNumValid = true
        }
        icNumber = text.toString()
        checkRequiredFields()
        errorMsg
    }

    val dateValidRule: (text: String?) -> String = { text ->
        var errorMsg = ""
        dateOfBirth = text
        if (text.isNullOrEmpty()) {
            dateValid = false
            errorMsg = StringUtils.getString(R.string.personal_info_date_null_tip)
        } else {
            // A text that fails to split or parse is rejected before the age check.
            val parsed = runCatching {
                // Fewer than three parts throws an index error and non-digits throw
                // NumberFormatException; both are caught so parsed is false, but parts stored
                // before the failure stay written.
                val yearAry = text.split("/")
                day = yearAry[0].toInt()
                month = yearAry[1].toInt()
                year = yearAry[2].toInt()
            }.isSuccess
            // first: minimum age, second: maximum age
            val ageRange = AppBridge.instance.countryConfig.getPaymentLimits()

            // The age is one less while this year's birthday has not yet been reached.
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so one is added to compare with the parsed month.
            val thisMonth = now.get(Calendar.MONTH) + 1
            // Example: born in month 5 and checked in month 3 twenty years later gives 20 minus 1,
            // so 19; checked in month 6 gives 20.
            var age = thisYear - year
            if (thisMonth < month || (thisMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) age--
            // Both bounds are inclusive: an age equal to first or equal to second passes.
            if (!parsed) {
                errorMsg = StringUtils.getString(R.string.personal_info_date_null_tip)
                dateValid = false
            } else if (age < ageRange.first) {
                errorMsg = ResourceUtils.getString(R.string.personal_info_date_above_age, ageRange.first)
                dateValid = false
            } else if (age > ageRange.second) {
                errorMsg = ResourceUtils.getString(R.string.personal_info_date_under_age, ageRange.second)
                dateValid = false
            } else {
                dateValid = true
            }
        }
        checkRequiredFields()
        errorMsg
    }

    /**
     * Presence-only: any non-empty text passes, even one that cannot be parsed, and day/month/year
     * are not touched.
     */
    val dateEmptyValidRule: (text: String?) -> String = { text ->
        var errorMsg = ""
        dateOfBirth = text
        if (text.isNullOrEmpty()) {
            dateValid = false
            errorMsg = StringUtils.getString(R.string.personal_info_date_null_tip)
        } else {
            dateValid = true
        }
        checkRequiredFields()
        errorMsg
    }

    val emailValidRule: (text: String?) -> String = { text ->
        var errorMsg = ""
        email = text
        when {
            text.isNullOrEmpty() -> {
                emailValid = false
                errorMsg = StringUtils.getString(R.string.email_empty_error)
            }
            // The pattern from JsonUtils.getPattern must match the whole text.
            JsonUtils.getPattern().matcher(text).matches() -> emailValid = true
            else -> {
                emailValid = false
                errorMsg = StringUtils.getString(R.string.email_invalid)
            }
        }
        checkRequiredFields()
        errorMsg
    }

    /**
     * Presence-only: any non-empty text passes without the pattern check.
     */
    val emailEmptyValidRule: (text: String?) -> String = { text ->
        var errorMsg = ""
        email = text
        when {
            text.isNullOrEmpty() -> {
                emailValid = false
                errorMsg = StringUtils.getString(R.string.email_empty_error)
            }
            else -> emailValid = true
        }
        checkRequiredFields()
        errorMsg
    }

    /**  下一步 逻辑  */
    var goNextAction: () -> Unit = {}

    /**  validate info  */
    var verifyAllPersonalInfo: () -> Boolean = { false }

    private fun checkRequiredFields() {
        // With all four present the result comes from the flags, so a field set without its rule
        // having passed leaves canGoNext false.
        if (fullName.isNullOrBlank() || icNumber.isNullOrEmpty() || dateOfBirth.isNullOrEmpty() || email.isNullOrEmpty()) {
            canGoNext.postValue(false)
        } else {
            updateCanGoNext()
        }
    }

    private fun onNextClick() {
        submitted = true

        // Reported on every tap, including ones that then fail verification.
        EventReporter.track(ActionOuterClass.Action.NextClick)

        // verifyAllPersonalInfo defaults to returning false, so nothing proceeds until a caller
        // assigns it.
        if (verifyAllPersonalInfo()) {
            goNextAction()
            submitApplicationInfo()
        }
    }

    /**
     * Only the name is trimmed; the other fields are sent as stored.
     */
    private fun submitApplicationInfo() {
        repo.saveInfo(
            ApplicationInfo(
                fullName = fullName?.trim(),
                icNumber = icNumber,
                dateOfBirth = dateOfBirth,
                email = email,
                residentialAddress = residenceAddress.value,
                postCode = postalCode.value
            )
        )
    }

    /**
     * postValue is used throughout, so updates reach observers on the main thread, possibly after
     * the posting call returns.
     */
    val canGoNext = MutableLiveData(false)

    fun updateCanGoNext() {
        if (nameValid && dateValid && emailValid && idNumValid) {
            canGoNext.postValue(true)
        } else {
            canGoNext.postValue(false)
        }
    }


    private val job: Job = SupervisorJob()
    /**
     * Capacity 0 makes a rendezvous channel: trySend succeeds only while the actor waits in its
     * loop, so taps arriving during onNextClick or the 600 ms delay are dropped, not queued.
     */
    private var eventActor = CoroutineScope(Dispatchers.Main + job).actor<View>(Dispatchers.Main, 0) {
        for (event in channel) {
            onNextClick()
            delay(600L)
        }
    }

    /**
     * Only the arrival of a view matters; the view itself is never read, and null is ignored.
     */
    fun sendViewEvent(v: View?) {
        v?.let {
            eventActor.trySend(it)
        }
    }

    private val pageKey = "personalInfo"
    private var residenceAddress = MutableLiveData<String>()
    private var postalCode = MutableLiveData<String>()

    val nextEnabled = MutableLiveData<Boolean>()

    var verifyNextAction: () -> Unit = {}

    /**
     * Sets the four fields and day/month/year but not the validity flags, so canGoNext stays false
     * after loading unless the rules have already passed.
     */
    fun loadPersonalInfo() {
        val info = repo.getPersonalInfo()
        if (info != null) {
            fullName = info.fullName
            icNumber = info.icNumber
            dateOfBirth = info.dateOfBirth
            if (dateOfBirth != null) {
                val dateOfBirth = dateOfBirth
                // Splitting runs only when a slash is present; failures are swallowed and leave
                // day/month/year as they were.
                if (dateOfBirth!!.contains("/")) {
                    runCatching {
                        val yearAry = dateOfBirth.split("/")
                        day = yearAry[0].toInt()
                        month = yearAry[1].toInt()
                        year = yearAry[2].toInt()
                    }
                }
            }
            email = info.email
            checkRequiredFields()
        } else {
            fullName = null
            icNumber = null
            dateOfBirth = null
            email = null
            checkRequiredFields()
        }
    }

    /**
     * Example: "A123456789" matches, while a lowercase first letter or only eight digits fail; the
     * pattern is recompiled on every call.
     */
    private fun isValidIdNum(idNum: String?): Boolean {
        if (idNum == null) return false
        // 英文字母 + 9位数字
        val firstRegex = "^[A-Z]\\d{9}\$"
        val firstInputStr: CharSequence = idNum
        val firstPattern = Pattern.compile(firstRegex)
        val firstMatcher = firstPattern.matcher(firstInputStr)
        return firstMatcher.matches()
    }
}
