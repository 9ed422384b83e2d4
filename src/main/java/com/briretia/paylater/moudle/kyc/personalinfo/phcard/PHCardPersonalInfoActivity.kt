/*
 * Hosts one personal-info KYC step of the card flow: it builds the form from the bridge's form
 * config and picks the header text by which personal-info step is current. Address fields open an
 * edit page; the chosen address comes back through an event-channel listener registered in
 * initView and cancelled in onDestroy, and fillAddressFields writes it into the field held in
 * currentFormItem. When the form has a mailingCountry field, a successful submit is followed by a
 * confirmation dialog that either reopens address editing or finishes with submitSuccess.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import flutter.bridge.EventChannelPlugin
import flutter.bridge.NavigationRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.flutter.FlutterRouter
import com.briretia.commonbiz.flutter.ResultHolder
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.user.PHCardAddress
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ResourceUtils.doOnClickWithBlockingView
import com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle
import com.briretia.paylater.moudle.kyc.personalinfo.PersonalInfoFormFactory
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.BaseFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.FormCallbackData
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.KycToolbarBinding
import javax.inject.Inject
import logging.Timber

@Route(path = "/path/PHCardPersonalInfoActivity")
@AndroidEntryPoint
class PHCardPersonalInfoActivity :
    PHCardPersonalInfoHiltActivity<KycToolbarBinding>() {

    override val kycViewModel: PHCardKycViewModel by viewModels()

    @Inject
    lateinit var cardProcessKycResultHandle: CardProcessKycResultHandle

    override fun getLayoutId() = R.layout.activity_ph_card_personal_info

    private var addressListener: EventChannelPlugin.Subscription? = null

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Draw under a transparent status bar, with dark status bar icons where supported
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Turns the raw event map into a typed address callback. It stays silent when the map is null,
     * the key is missing or the key holds the sentinel value; in every other case it calls back
     * once.
     */
    class AddressResultCallback(private val callback: ResultHolder.ResultCallback<PHCardAddress?>) : EventChannelPlugin.EventListener {

        override fun onEvent(valueMap: MutableMap<String, Any>?) {
            if (valueMap != null && valueMap["JSON_KEY"] != null && valueMap["JSON_KEY"] != "ATOME_JSON_NULL") {
                // A value under the key that is not a String yields json null, so the callback
                // gets null; initView's callback ignores null addresses.
                val json = valueMap["JSON_KEY"] as? String
                val cardAddress: PHCardAddress? = if (json != null) {
                    val type = AddressTypeToken().type
                    JsonUtils.fromJsonType(json, type)
                } else {
                    null
                }
                callback.onResult(cardAddress)
            }
        }

        /**
         * The TypeToken subclass keeps the generic type at runtime, so Gson can parse into
         * PHCardAddress.
         */
        class AddressTypeToken : TypeToken<PHCardAddress>()
    }

    override fun initViewBinding(binding: KycToolbarBinding) {
        dataBinding.toolbar.setBackClickListener {
            // The activity finishes only when handleBackPress returns false.
            if (!handleBackPress()) finish()
        }
        dataBinding.actionText.doOnClickWithBlockingView { submit() }
    }

    override fun initView() {
        super.initView()
        updateTitleTexts()
        // The subscription is kept so onDestroy can cancel it; until then every "AddressModel"
        // event reaches fillAddressFields.
        addressListener = BoostManager.instance().launcherConfig.addListener(
            "AddressModel",
            AddressResultCallback(object : ResultHolder.ResultCallback<PHCardAddress?> {
                override fun onResult(address: PHCardAddress?) {
                    Timber.a("cardAddress = $address")
                    if (address != null) fillAddressFields(address)
                }
            })
        )
        // The safe cast leaves personalInfoForm null if the built form is not a
        // PersonalInfoFormFactory; the later safe calls on it then do nothing.
        personalInfoForm = AppBridge.instance.formConfig.buildForm(
            this,
            kycViewModel.buryPointUserInfo?.userInfo
        ) as? PersonalInfoFormFactory
        personalInfoForm?.globalConfigUtil = globalConfigUtils
        dataBinding.apply {
            toolbar.progress = kycViewModel.getProgressRatio()
            // The progress bar is hidden while the view model reports processing.
            toolbar.setProgressVisible(!kycViewModel.isProcessing())
            generateFormItems(container)
        }
    }


    /**
     * Reads inProgress[1] as a 1-based module position and returns its order among the
     * personal-info positions, so inProgress needs at least two entries. With positions [2, 4], a
     * value of 2 gives 0, 4 gives 1, and 3 gives -1.
     */
    private fun getCurrentPageIndex(): Int {
        val good: Int = kycViewModel.inProgress[1]
        return kycViewModel.findPersonalInfoIndexes().indexOf(good)
    }

    private fun updateTitleTexts() {
        // Only the first personal-info step gets the ID-matching header; any other index,
        // including -1, gets the follow-up text.
        if (getCurrentPageIndex() == 0) {
            dataBinding.titleText.text = ResourceUtils.getString(R.string.personal_info_tip_title_tell_us)
            dataBinding.subtitleText.text = ResourceUtils.getString(R.string.personal_info_tip_ensure_details_match_id)
        } else {
            dataBinding.titleText.text = ResourceUtils.getString(R.string.personal_info_tip_other_details_about_you)
            dataBinding.subtitleText.text = ResourceUtils.getString(R.string.personal_info_tip_just_few_details)
        }
    }

    override fun handleFormItemAction(formItemData: FormCallbackData) {
        super.handleFormItemAction(formItemData)
        // Copies the address from the first target field into this field. phAddress is always
        // copied, but the text, uploadValue and sub-fields are set only when the source has
        // checkRule text.
        if (formItemData.clickCallbackType == "USE_ADDRESS_CLICK") {
            val fieldToFill = formItemData.field
            val sourceField = formItemData.targetFields?.firstOrNull()
            fieldToFill?.phAddress = sourceField?.phAddress
            sourceField?.checkRule?.text?.let { address ->
                fieldToFill?.uploadValue = "PH"
                personalInfoForm?.getFormItemView(fieldToFill?.name ?: "")?.inputField?.setText(address)
                fieldToFill?.subFields?.forEach { subField ->
                    applyAddressToField(subField, sourceField.phAddress)
                }
            }
        } else if (formItemData.clickCallbackType == "PH_CARD_ADDRESS") {
            // The address chosen on that page returns through the "AddressModel" listener, not
            // through this call.
            openEditAddressPage(formItemData.field)
        }
    }

    private fun openEditAddressPage(field: ModuleField?) {
        val request: NavigationRequest = NavigationRequest.Builder()
            .setPath("/path/card/edit_address")
            .addArgument("type", "kyc")
            .addArgument("addressJson", field?.phAddress?.let { JsonUtils.toJson(it) })
            .build()
        FlutterRouter().openPageByOptions(request, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        addressListener?.cancel()
    }

    private fun showMailingAddressConfirmDialog() {
        val field: ModuleField? = personalInfoForm?.findModuleField("mailingCountry")
        // An empty string is shown when the mailingCountry field or its address is missing.
        val dialog = MailingAddressConfirmDialog.newInstance(field?.phAddress?.mailingAddressConfirmDisplay() ?: "")
        supportFragmentManager.setFragmentResultListener("request_key_mailing_address", this) { _, result ->
            val modify = result.getString("click_type") == "click_type_modify"
            if (modify) {
                // currentFormItem is pointed at mailingCountry so the address returned from the
                // edit page fills that field.
                currentFormItem = FormCallbackData(field = personalInfoForm?.findModuleField("mailingCountry"))
                openEditAddressPage(field)
            } else {
                submitSuccess()
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "MailingAddressConfirmDialog")
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        dataBinding.actionText.isEnabled = enabled
    }

    override fun handleSubmitResult(result: CreditApplicationResult?) {
        // The card result handle is assigned on every call, before either branch runs.
        processKycResultHandle = cardProcessKycResultHandle
        // A form with mailingCountry handles success here and then asks for confirmation, and a
        // null result does nothing. A form without it uses the inherited handling.
        if (personalInfoForm?.findModuleField("mailingCountry") != null) {
            if (result != null) {
                processKycResultHandle.handleSuccess(kycViewModel, result)
                showMailingAddressConfirmDialog()
            }
        } else {
            super.handleSubmitResult(result)
        }
    }

    // submit data
    override fun submit() {
        super.submit()
        // The event is logged only after the inherited submit, and only on steps other than the
        // first personal-info step, so an index of -1 also logs.
        if (getCurrentPageIndex() != 0) {
            appsFlyer.logEvent2(this@PHCardPersonalInfoActivity, "AtomeCardBasicinfoSubmit")
        }
    }

    private fun fillAddressFields(
        address: PHCardAddress
    ) {
        // The target field comes from currentFormItem, so it must name the field the edit page was
        // opened for.
        val view: BaseFormItemView? = personalInfoForm?.getFormItemView(currentFormItem?.field?.name ?: "")
        view?.inputField?.setText(address.assembleToString())
        val moduleField: ModuleField? = view?.data?.moduleField
        // The address is stored on the view's own module field, and its sub-fields are filled from
        // the same address.
        moduleField?.uploadValue = "PH"
        moduleField?.phAddress = address
        moduleField?.subFields?.forEach { subField ->
            applyAddressToField(subField, address)
        }
    }
}
