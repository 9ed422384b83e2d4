/*
 * Profile screen that shows the user's name, masked IC number, date of birth and an editable
 * email, all filled by observers on EditProfileViewModel. initData registers the observers and
 * calls loadUserInfo. The loading state toggles a loading dialog, errors show a failure toast, and
 * a success message shows a toast and closes the screen. Focus, blur and edits of the email field
 * are reported to analytics, and edit tracking is attached only after the profile has loaded.
 */
package com.briretia.paylater.moudle.me.edit

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.track
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoadingDialog
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.showToast
import com.briretia.paylater.utils.icMask
import app.databinding.EditProfileBinding
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/me/edit_profile")
class EditProfileActivity : GeneratedEditProfileActivity<EditProfileBinding>() {
    private val viewModel: EditProfileViewModel by viewModels()

    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        setFullScreen(true)
        @Suppress("DEPRECATION")
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            )
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: EditProfileBinding) {
        binding.viewModel = viewModel
        binding.toolbar.setBackClickListener { finish() }
        // Tapping the content area takes focus away from the email field.
        binding.contentLayout.setOnClickListener {
            binding.validationField.clearEditFocus()
        }
        binding.validationField.onFocusChanged = { hasFocus ->
            track(
                action = if (hasFocus) ActionOuterClass.Action.InputFocus else ActionOuterClass.Action.InputBlur,
                map = mapOf("field" to "emailAddress"),
            )
        }
        viewModel.emailInvalid.observe(this) {
            binding.etEmailHint.setGoneIf(it)
        }
    }

    override fun initData() {
        dataBinding.icon.setImageResource(R.drawable.img_bg_information)

        viewModel.userInfo.observe(this) { userInfo ->
            dataBinding.switchText.text = userInfo.personalInfo?.fullName
            // orEmpty gives icMask a non-null String when no IC number is present.
            dataBinding.descText.text = icMask(userInfo.personalInfo?.icNumber.orEmpty())

            // isNullOrEmpty is true both when personalInfo is missing and when the date is empty,
            // so either case shows N.A.
            if (userInfo.personalInfo?.dateOfBirth.isNullOrEmpty()) {
                dataBinding.subtitleText.text = "N.A."
            } else {
                dataBinding.subtitleText.text = userInfo.personalInfo?.dateOfBirth
            }
            dataBinding.validationField.setText(userInfo.personalInfo?.email)
        }
        viewModel.profileLoaded.observe(this) { isProfileLoaded ->
            if (isProfileLoaded) {
                // afterTextChanged is assigned only from here, so text put into the field before
                // this runs, such as the email set by the userInfo observer, is not tracked as
                // InputChange; a later true value reassigns the same handler rather than adding a
                // second one.
                dataBinding.validationField.post {
                    registerEmailTextWatcher()
                }
            }
        }

        // Loading starts before the errorMessage, loading and successMessage observers are
        // registered; a LiveData observer still receives the latest value set before it was added,
        // though not the earlier ones.
        viewModel.loadUserInfo()
        viewModel.errorMessage.observe(this) { msg ->
            showError(msg)
        }
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                showLoading(this)
            } else {
                dismissLoadingDialog(this)
            }
        }
        // Success ends the screen, so the toast is shown first and finish() follows.
        viewModel.successMessage.observe(this) { successMsg ->
            showToast(successMsg, ToastType.SUC)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_profile

    override fun getPageAnalytics(): ETLocation? = ETLocation(Page.PageName.PersonalInfoIndex, null)

    private fun EditProfileActivity.registerEmailTextWatcher() {
        dataBinding.validationField.afterTextChanged = {
            track(
                action = ActionOuterClass.Action.InputChange,
                map = mapOf(
                    "field" to "emailAddress",
                    "length" to it?.length.toString(),
                ),
            )
        }
    }

    private fun showError(message: String?) {
        showToast(message, ToastType.FAIL)
    }
}
