/*
 * Collects an identity number, a date of birth, or both, depending on currentNodeName, and sends
 * them to IdentityViewModel.verify together with the token taken from the extras. Text listeners
 * on both fields keep the view model's progress flag in step with whether every visible field is
 * filled. The date field opens a TimePickerDialog instead of typing. initData observes uiState and
 * passes each model to handleResult. That method shows loading, reports errors through a popup or
 * a toast, and on success writes the returned token back into the extras before calling
 * submitSuccess.
 */
package com.briretia.paylater.challenge

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.hideView
import com.briretia.core.utils.resourceString
import com.briretia.core.utils.setThrottledClickListener
import com.briretia.core.utils.setVisibleIf
import com.briretia.core.utils.showView
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.TimePickerDialog
import app.databinding.BaseIdentityBinding
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

@Route(path = "/path/ChallengeIdentityActivity")
class ChallengeIdentityActivity : IdentityActivityBase<BaseIdentityBinding>() {


    /**
     * Read from the extras, with an empty string as the default, and passed unchanged to every
     * verify call.
     */
    val token: String by lazy {
        extras.getString("token", "")
    }

    private val scenario: String by lazy {
        extras.getString("scenario", "")
    }

    private val viewModel by viewModels<IdentityViewModel>()

    /**
     * The picker is built only if the lifecycle has reached CREATED at first access. Otherwise it
     * is null, and because lazy caches that null, every later picker call through ?. does nothing.
     */
    private val timePicker: TimePickerDialog? by lazy {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            TimePickerDialog(this)
        } else {
            null
        }
    }

    override fun getPageAnalytics(): ETLocation {
            return ETLocation(Page.PageName.IDVerification)
        }

    override fun getLayoutId(): Int = R.layout.activity_challenge_identity

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // On API 23 and up the light status bar flag gives dark icons over the transparent bar set
        // below. Older versions only get the layout stable flag.
        val backgroundColor =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

        this.window.decorView?.systemUiVisibility = backgroundColor
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only the identity number is saved and restored, under the key "idNumber".
        dataBinding.identityNumber.getEditTextView().setText(savedInstanceState.getString("idNumber"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("idNumber", dataBinding.identityNumber.getText())
        super.onSaveInstanceState(outState)
    }

    override fun initViewBinding(binding: BaseIdentityBinding) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setBackClickListener {
            onBackPressed()
        }

        binding.tvSwitch.setVisibleIf(hasAlternativePath())
        binding.tvSwitch.setThrottledClickListener {
            EventReporter.track(ActionOuterClass.Action.OtherMethodClick)
            popAlternative()
        }

        // Progress is true only when at least one field is visible and every visible field is
        // non-blank. For example, in IVS_DOB mode with the date "05/03/1990" and the number field
        // hidden, filterViews holds only the date field, so progress is true.
        val textChangedAction: (Editable?) -> Unit = {
            val showProgress = listOf(binding.identityNumber, binding.identityDob)
            val filterViews = showProgress.filter {
                it.isVisible
            }
            viewModel.setProgress(filterViews.isNotEmpty() && filterViews.all { !it.getText().isBlank() })
        }
        binding.identityNumber.afterTextChanged = textChangedAction
        binding.identityDob.afterTextChanged = textChangedAction
        // The input is forced to upper case first, then passed through the country-specific filter
        // from AppBridge.
        binding.identityNumber.getEditTextView().filters =
            arrayOf(InputFilter.AllCaps(), AppBridge.instance.countryConfig.getInputFilter())

        binding.identityDob.getEditTextView().isLongClickable = false
        val showTime: (Boolean) -> Unit = { isShow: Boolean ->
            if (isShow) {
                binding.identityNumber.clearEditFocus()
                KeyboardUtils.hideKeyboardForViews(
                    this,
                    listOf(binding.identityDob)
                )
                timePicker?.setListener(object : TimePickerDialog.DateSelectListener {
                    override fun onDateSelected(year: Int, month: Int, day: Int) {
                        // Writes dd/MM/yyyy with a zero-padded day and month. Picking day 5, month
                        // 3, year 1990 gives "05/03/1990", the format the parsing below expects.
                        binding.identityDob.getEditTextView().setText(
                            "${"%02d".format(day)}/${"%02d".format(month)}/$year",
                        )
                    }

                    override fun onDismiss() {
                    }
                })
                var year = 0
                var month = 0
                var day = 0
                // The field holds dd/MM/yyyy; preselect that date in the picker
                runCatching {
                    // Any three digit runs are read as day, month, year. "05/03/1990" gives day 5,
                    // month 3, year 1990. Any other count of digit runs leaves all three at zero.
                    // runCatching absorbs a toInt overflow on an over-long run.
                    val matchResults = Regex("\\d+").findAll(binding.identityDob.getText()).toList()
                    if (matchResults.size == 3) {
                        year = matchResults[2].value.toInt()
                        month = matchResults[1].value.toInt()
                        day = matchResults[0].value.toInt()
                    }
                }
                // The sum stays zero when nothing was parsed, so the picker keeps its own default
                // date.
                if (year + month + day > 0) {
                    timePicker?.setDate(year, month, day)
                }
                timePicker?.showDialog(this)
            } else {
                // Losing focus dismisses the picker only if it is currently shown.
                timePicker?.takeIf { it.isShown }?.dismiss()
            }
        }

        // Both focus gain and a click open the picker, so tapping a field that already has focus
        // still opens it.
        binding.identityDob.onFocusChanged = showTime
        binding.identityDob.setEditTextClickListener {
            showTime(true)
        }


        binding.textOne.setThrottledClickListener {
            EventReporter.track(ActionOuterClass.Action.VerifyClick)
            // Both values are trimmed and sent even when their field is hidden.
            val idNumber = binding.identityNumber.getText().trim()
            val dob = binding.identityDob.getText().trim()
            // No verify call is made while currentNodeName is null.
            currentNodeName?.let {
                viewModel.verify(it, idNumber, dob, token)
            }
        }
        // Node names are compared ignoring case. Any other name leaves both fields as the layout
        // defines them.
        if ("IC_NUMBER".equals(currentNodeName, true)) {
            binding.identityNumber.showView()
            binding.identityDob.hideView()

        } else if ("IVS_DOB".equals(currentNodeName, true)) {
            binding.identityNumber.hideView()
            binding.identityDob.showView()
        } else if ("IVS_IC_DOB".equals(currentNodeName, true)) {
            binding.identityNumber.showView()
            binding.identityDob.showView()
        }

        if (binding.identityNumber.isVisible) {
            // Focus and the keyboard are requested 100 ms later through the view's queue, not
            // during binding.
            binding.identityNumber.postDelayed({
                binding.identityNumber.requestFocus()
                KeyboardUtils.showKeyboard(
                    binding.identityNumber.context,
                    binding.identityNumber.getEditTextView()
                )
            }, 100)
        } else {
            KeyboardUtils.hideKeyboardForViews(
                binding.identityNumber.context,
                listOf(binding.identityNumber)
            )
        }

        // In date-only mode the picker opens by itself after the same 100 ms delay.
        if (binding.identityNumber.isGone && binding.identityDob.isVisible) {
            binding.identityDob.postDelayed({
                showTime(true)
            }, 100)
        }
    }

    override fun initData() {
        // handleResult lives in the companion object, so the activity is passed to it explicitly
        // on each emission.
        viewModel.uiState.observe(this) {
            handleResult(this, it)
        }
    }

    /**
     * The success flag picks the Success or Failure status. The message and code go into
     * ETStatusMessage in that order.
     */
    fun trackVerificationResult(success: Boolean, code: String?, msg: String?) {
        EventReporter.track(
            ActionOuterClass.Action.ErrorDialogConfirm, statusMessage = ETStatusMessage(
                if (success) EventOuterClass.StatusMessage.Status.Success
                else EventOuterClass.StatusMessage.Status.Failure, msg, code
            )
        )
    }

    companion object {
        private fun handleResult(
            activity: ChallengeIdentityActivity,
            finalModel: VerifyICNumberUIModel?
        ) {
            // A null model is ignored. One model can trigger the loading, error and success
            // branches in turn.
            if (finalModel != null) {
                if (finalModel.showProgress) {
                    LoadingDialogUtils.showLoading(activity)
                    activity.runOnUiThread {
                        KeyboardUtils.hideSoftInput(activity.dataBinding.identityNumber)
                    }
                }
                // An error is handled only while it is not marked consumed. Its value is read as a
                // Triple of throwable, error code and message.
                if (finalModel.showError != null && !finalModel.showError.consumed) {
                    val errData =
                        finalModel.showError.value as Triple<Throwable?, String?, String?>?
                    errData?.let {
                        LoadingDialogUtils.dismissLoadingDialog(activity)
                        activity.trackVerificationResult(false, it.second, it.third)
                        // A missing message falls back to a fixed text, while the code may stay
                        // null.
                        val errorMessage = it.third ?: "Unknown Http request error"
                        val errorCode = it.second
                        // These two codes show a popup that cannot be closed by back, by an
                        // outside touch or by a close button. Its confirm action finishes the
                        // activity. Any other code only shows a toast.
                        if (errorCode == "IVS_ACCOUNT_BLOCK"
                            || errorCode == "IMPROPER_OPERATION"
                        ) {
                            CommonPopup.Builder(activity)
                                .setTitle(errorMessage)
                                .setConfirmText(resourceString(R.string.ok))
                                .setCloseVisible(false)
                                .setBackPressDismiss(false)
                                .setTouchOutsideDismiss(false)
                                .setEventName("ExceedMaxTry")
                                .setConfirmListener {
                                    activity.finish()
                                }
                                .show(activity)
                        } else {
                            ToastHelper.showToast(errorMessage, ToastType.FAIL)
                        }
                    }
                }
                if (finalModel.showSuccess != null) {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    ToastHelper.showToast(
                        activity.getString(R.string.identity_verified),
                        ToastType.SUC
                    )
                    // The success value is read as a String token and overwrites "token" in the
                    // extras before submitSuccess(true). If the lazy token property was already
                    // read, it keeps the old value.
                    val token = finalModel.showSuccess.value as String
                    activity.extras.putString("token", token)
                    activity.submitSuccess(true)
                }
            }
        }
    }
}
