/*
 * Lets the user fill in full name, IC number, date of birth and email, checks each field against
 * rules held by PersonalInfoViewData, verifies the email with a server call and then routes to the
 * identity verification screen. bind wires the views: click handlers, the date picker, input
 * limits, and the verifyAllPersonalInfo and goNextAction lambdas that the view data calls.
 * initView and onStart copy values from intent extras into the shared PersonalInfoViewData, and
 * onStart then writes them into the fields. After a successful email check, submitAndNavigate
 * posts the data back to the LiveData and navigates.
 */
package com.briretia.moudle.credit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.DigitInputFilter
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.setMaxLength
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel
import com.briretia.paylater.utils.trackFieldEvents
import databinding.ActivityPersonalInformationEditBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import tw.atome.paylater.R

@Route(path = "/app/personalInformationEditActivity")
class PersonalInformationEditActivity : CreditInjectActivity<ActivityPersonalInformationEditBinding>() {
    private val viewModel: PersonalInfoViewModel by viewModels()
    /**
     * Both this and personalInfoViewData are resolved on first use, so the view model is not
     * touched until then.
     */
    private val personalInfoLiveData by lazy { viewModel.personalInfoLiveData }
    private val personalInfoViewData: PersonalInfoViewData by lazy {
        // Throws if personalInfoLiveData holds no value on first read. The first read is the data binding
        // in bind, so the value must be set before then.
        personalInfoLiveData.value!!
    }
    /**
     * The last date chosen in the picker; 0 means nothing has been picked yet.
     */
    private var pickedYear: Int = 0
    private var pickedMonth: Int = 0
    private var pickedDay: Int = 0

    @Inject
    lateinit var userRepo: UserRepo

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_information_edit
    }

    @Suppress("DEPRECATION")
    override fun consumeArguments(bundle: Bundle?): Boolean {
        setSecureFlag(true)

        // dark status bar icons where supported, otherwise a stable layout
        val sdkInt = Build.VERSION.SDK_INT
        // For example, on API 23 or higher only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set, which
        // replaces any other system UI flags on the decor view.
        val flags = if (sdkInt >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.let {
            it.systemUiVisibility = flags
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        return false
    }

    override fun bind(binding: ActivityPersonalInformationEditBinding) {
        binding.header.setBackClickListener {
            finish()
        }
        binding.viewModel = viewModel
        binding.personalInfo = personalInfoViewData

        personalInfoViewData.loadPersonalInfo()

        // Tapping the background takes focus from all four inputs and hides the keyboard;
        // HIDE_NOT_ALWAYS hides it only if the user did not open it explicitly.
        binding.focusView.setOnClickListener {

            binding.focusView.requestFocus()
            binding.name.getEditTextView().clearFocus()
            binding.icNumber.getEditTextView().clearFocus()
            binding.email.getEditTextView().clearFocus()
            binding.dateOfBirth.getEditTextView().clearFocus()
            try {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    binding.focusView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With long click off, no text selection or paste menu appears, so the text comes from the
        // picker.
        binding.dateOfBirth.getEditTextView().isLongClickable = false
        binding.dateOfBirth.setEditTextClickListener {
            binding.name.getEditTextView().clearFocus()
            binding.icNumber.getEditTextView().clearFocus()
            binding.email.getEditTextView().clearFocus()

            // A new dialog and listener are made on every click, and the listener writes the
            // chosen date back to this activity's fields.
            val timePickerDialog = TimePickerDialog(this)
            timePickerDialog.setListener(object : TimePickerDialog.DateSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    // Numbers are shown as received, with no zero padding; day 5, month 3, year
                    // 1990 gives "5/3/1990".
                    binding.dateOfBirth.getEditTextView().setText("$day/$month/$year")
                    pickedYear = year
                    pickedMonth = month
                    pickedDay = day
                }

                override fun onDismiss() {
                    // Validation on dismiss runs only when the view data already holds a date, so
                    // closing the picker with no date shows no error.
                    personalInfoViewData.dateOfBirth?.let {
                        binding.dateOfBirth.validate(
                            it,
                            personalInfoViewData.dateValidRule
                        )
                    }
                }
            })
            // The earlier pick is restored only when all three parts are positive; otherwise the
            // dialog opens at its own default.
            if (pickedYear > 0 && pickedMonth > 0 && pickedDay > 0)
                timePickerDialog.setDate(pickedYear, pickedMonth, pickedDay)
            timePickerDialog.showPicker(this)
        }

        // Assigning the array replaces any filters the field already had.
        binding.name.getEditTextView().filters = arrayOf<InputFilter>(DigitInputFilter())
        binding.icNumber.getEditTextView().setMaxLength(10)
        // An IC number already stored with the bank account locks the field and is copied into the
        // view data; with none, the user types it, up to 10 characters.
        val icNumber = viewModel.userRepo.getUserInfo()?.paymentMethodInfo?.bankAccountInfo?.icNumber
        if (icNumber.isNullOrBlank()) {
            binding.icNumber.setEditable(true)
        } else {
            binding.icNumber.setEditable(false)
            binding.icNumber.setText(icNumber)
            personalInfoViewData.icNumber = icNumber
        }

        // every field is validated so that all errors are shown at once
        personalInfoViewData.verifyAllPersonalInfo = {
            val nameError = binding.name.validate(
                personalInfoViewData.fullName,
                personalInfoViewData.nameValidRule
            )
            val icNumberError = binding.icNumber.validate(
                personalInfoViewData.icNumber,
                personalInfoViewData.idNumValidRule
            )
            val dateOfBirthError = binding.dateOfBirth.validate(
                personalInfoViewData.dateOfBirth,
                personalInfoViewData.dateValidRule
            )
            val emailError = binding.email.validate(
                personalInfoViewData.email,
                personalInfoViewData.emailValidRule
            )
            nameError.isNullOrBlank() && icNumberError.isNullOrBlank() &&
                dateOfBirthError.isNullOrEmpty() && emailError.isNullOrEmpty()
        }
        // The email is checked with the server before moving on. The loading dialog is dismissed
        // on both success and error. On error, the message is shown under the email field and the
        // next button is disabled. collect() is what runs the flow, and lifecycleScope cancels it
        // when the activity is destroyed.
        personalInfoViewData.goNextAction = {

            lifecycleScope.launch {
                // The text currently in the field is sent, not the email value held in the view
                // data.
                viewModel.verifyEmail(dataBinding.email.getText())
                    .onStart {
                        LoadingDialogUtils.showLoading(this@PersonalInformationEditActivity)
                    }
                    .onSuccess {
                        LoadingDialogUtils.dismissLoadingDialog(this@PersonalInformationEditActivity)
                        submitAndNavigate()
                    }
                    .onError { _, _, message ->
                        LoadingDialogUtils.dismissLoadingDialog(this@PersonalInformationEditActivity)
                        dataBinding.email.setError(message)
                        dataBinding.nextButton.isEnabled = false
                    }.collect()
            }
        }

        // These string keys identify the fields in the tracking events.
        binding.name.trackFieldEvents("fullName")
        binding.email.trackFieldEvents("emailAddress")
    }

    /**
     * If a Payment extra is present, it seeds name and email. onStart may later replace them from
     * the tracking extra.
     */
    override fun initView() {
        (intent.getSerializableExtra("payment") as? Payment)?.let {
            personalInfoViewData.fullName = it.fullName
            personalInfoViewData.email = it.email
        }
    }

    /**
     * This runs on every start, including returning from another screen. Each time, non-empty
     * values from the tracking extra overwrite the view data, and then all four fields are reset
     * from the view data.
     */
    override fun onStart() {
        super.onStart()

        (this.intent.getSerializableExtra("user_info_for_bury_point") as? UserInfoForBuryPoint)?.let { userInfoForBuryPoint ->
            userInfoForBuryPoint.userInfo?.let { userInfoBuryPoint ->
                userInfoBuryPoint.fullName.takeUnless { it.isNullOrEmpty() }?.let { fullName ->
                    personalInfoViewData.fullName = fullName
                }
                // A null or empty value in the extra leaves the current view data value unchanged.
                userInfoBuryPoint.dateOfBirth.takeUnless { it.isNullOrEmpty() }?.let { dateOfBirth ->
                    personalInfoViewData.dateOfBirth = dateOfBirth
                }
                userInfoBuryPoint.email.takeUnless { it.isNullOrEmpty() }?.let { email ->
                    personalInfoViewData.email = email
                }
            }
        }

        dataBinding.name.getEditTextView().setText(personalInfoViewData.fullName)
        dataBinding.icNumber.getEditTextView().setText(personalInfoViewData.icNumber)
        dataBinding.dateOfBirth.getEditTextView().setText(personalInfoViewData.dateOfBirth)
        dataBinding.email.getEditTextView().setText(personalInfoViewData.email)

        personalInfoViewData.nameValidRule.invoke(personalInfoViewData.fullName)
        personalInfoViewData.idNumValidRule.invoke(personalInfoViewData.icNumber)
        personalInfoViewData.dateValidRule.invoke(personalInfoViewData.dateOfBirth)
        personalInfoViewData.emailValidRule.invoke(personalInfoViewData.email)

        // Recomputed after the fields are filled so the next button matches the restored values.
        personalInfoViewData.updateCanGoNext()
    }

    /**
     * Called only after the email check succeeds.
     */
    private fun submitAndNavigate() {
        personalInfoViewData.apply {
            // Only the name is trimmed, so "  Ann Lee " is stored as "Ann Lee".
            fullName = fullName?.trim()
        }
        // postValue hands the same object to the LiveData, and observers receive it on the main
        // thread.
        personalInfoLiveData.postValue(personalInfoViewData)
        EventReporter.track(
            ActionOuterClass.Action.NextClickResult,
            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success)
        )
        logging.Timber.b("navigator /path/verifyIdentity")

        // The tracking extra and the "From" string are passed on unchanged. The route is started
        // from whatever activity is on top.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/verifyIdentity")
            .withSerializable("user_info_for_bury_point", intent.getSerializableExtra("user_info_for_bury_point"))
            .withString("From", this.intent.getStringExtra("From"))
            .navigation(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
    }

    /**
     * Events on this screen are reported under the PersonalInfoAdd page with no extra location
     * detail.
     */
    override fun getPageAnalytics(): ETLocation? {
        return ETLocation(Page.PageName.PersonalInfoAdd, null)
    }
}
