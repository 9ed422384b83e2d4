/*
 * Runs a KYC personal-info form screen: it builds the form from the current credit application
 * module's fields, renders it into a container and keeps the submit button in step with
 * validation. Item callbacks go from FormItemsWrapper to handleFormItemAction, which opens a
 * second-page form, inserts related fields under a parent item or removes fields, and every
 * insertion or removal reruns validation. initView must run before generateFormItems, because the
 * wrapper is built once from the personalInfoForm and moduleFields that initView sets. Second-page
 * results return through onActivityResult, and submission goes through kycViewModel and
 * processKycResultHandle.
 */
package com.briretia.paylater.moudle.kyc.personalinfo

import android.content.Intent
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseProcessActivty
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.ETLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils.showLoadingDialog
import com.briretia.core.validator.ValidationHolder
import com.briretia.paylater.deeplink.toArrayList
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.FormCallbackData
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.TextFormItemView
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import payment.PaymentIntentHelper
import proto.Page
import logging.Timber

abstract class BasePersonalInfoActivity<B : ViewDataBinding> : BaseProcessActivty<B>() {

    @Inject
    lateinit var processKycResultHandle: ProcessKycResultHandle

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var globalConfigUtils: GlobalConfigUtil

    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    /**
     * Created once in generateFormItems and reused on later calls, so it keeps the form and field
     * list it was first built with.
     */
    private var formItemsWrapper: FormItemsWrapper? = null

    protected var creditApplicationModule: CreditApplicationModule? = null

    private var creditApplicationId: String = ""

    protected val validationHolder = ValidationHolder()

    var personalInfoForm: PersonalInfoFormFactory? = null

    var moduleFields: List<ModuleField>? = null

    /**
     * Last item that fired a callback; setSecondPersonalFields writes into its field, so it must
     * still be the item that opened the second page.
     */
    var currentFormItem: FormCallbackData? = null

    private var formType: String = ""

    /**
     * Set by generateFormItems; until then DYNAMIC_CREATE and removeFormItem change nothing.
     */
    private var formContainer: LinearLayout? = null

    /**
     * Returned by onLeave; ends with Unit so the lambda's type is () -> Unit whatever reset
     * returns.
     */
    private val leaveCallback = {
        paymentIntentHelper.reset()
        Unit
    }

    /**
     * Marks required empty items only once at least one item has non-blank text, so a fresh form
     * shows no errors; with one filled item, an empty required item gets its rule's error and an
     * empty optional one stays clear.
     */
    private fun showEmptyFieldErrors() {
        val formViewsWithContent = personalInfoForm?.formItemViews?.values?.count {
            !it.getText().isNullOrBlank()
        } ?: 0
        if (formViewsWithContent > 0) {
            personalInfoForm?.formItemViews?.values?.filter {
                it.getText().isEmpty() && it.data?.moduleField?.optional != true
            }?.forEach {
                it.inputField.setError(it.data?.moduleField?.checkRule?.errorMsg)
            }
        }
    }

    /**
     * Replaces the listener on each call, then validates every registered item so the submit state
     * matches the items now present.
     */
    private fun addValidatorResultCallback() {
        validationHolder.allValidListener = {
            setSubmitEnabled(it)
        }
        validationHolder.validateAll()
    }

    @CallSuper
    override fun initView() {
        super.initView()
        formType = kycViewModel.buryPointUserInfo?.type ?: ""
        creditApplicationId = kycViewModel.buryPointUserInfo?.creditApplicationId ?: ""
        // Falls back to a plain PersonalInfoFormFactory when the bridge's form is missing or of
        // another type.
        personalInfoForm = (AppBridge.instance.formConfig.createForm(this, kycViewModel.buryPointUserInfo?.userInfo) as? PersonalInfoFormFactory)
            ?: PersonalInfoFormFactory(this, kycViewModel.buryPointUserInfo?.userInfo)
        personalInfoForm?.globalConfigUtil = globalConfigUtils
        creditApplicationModule = getOrLoadCreditApplicationModule()
        moduleFields = creditApplicationModule?.fields
    }

    @CallSuper
    open fun addRelatedFields(formItemData: FormCallbackData, formContainer: LinearLayout) {
        val list = formItemData.field?.relatedFieldsFields
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach { relatedFieldConfig ->
            val keepField = relatedFieldConfig.ignoreRelatedValues ?: false || relatedFieldConfig.relatedValues?.contains(formItemData.field?.relatedParentValue) == true
            if (!keepField) {
                val fieldName = relatedFieldConfig.field?.name ?: ""
                val relatedView = personalInfoForm?.getFormItemView(fieldName)
                if (relatedView != null) {
                    formItemsWrapper?.deleteRelatedField(relatedFieldConfig, formContainer, formItemData.field?.relatedParentValue)
                    addValidatorResultCallback()
                }
            } else {
                // Inserts directly below the parent item; if the parent is not in the container,
                // indexOfChild gives -1 and the field lands at position 0.
                val need2AddPosition = formContainer.indexOfChild(formItemData.formItemView) + 1
                relatedFieldConfig.field?.let { relatedField ->
                    // prevent duplicate item views
                    val relatedViewInfo = personalInfoForm?.getFormItemView(relatedField.name)
                    // Adds only when no view with this name exists, so picking the same value
                    // twice does not duplicate the item.
                    if (relatedViewInfo == null) {
                        formItemsWrapper?.addItemView(
                            relatedField,
                            personalInfoForm?.createSubFormItemView(relatedField),
                            need2AddPosition,
                            formContainer
                        )
                        addValidatorResultCallback()
                    }
                }
            }
        }
    }

    @CallSuper
    open fun setSecondPersonalFields(fieldList : ArrayList<ModuleField>){
        // The returned sub-fields are stored on the current item's field and passed to its
        // handler, which is expected to fill checkRule.text for display.
        val field = currentFormItem?.field
        field?.subFields = fieldList
        if (field != null) {
            field.secondPersonalDataHandler?.handleData(field)
        }

        // Stops when the form has no view for that field name.
        val relatedView = (personalInfoForm?.getFormItemView(field?.name?:"")) ?: return
        relatedView.inputField?.setText(field?.checkRule?.text)
    }

    protected fun clearFocusOnAll() {
        moduleFields?.forEach { moduleField ->
            val relatedView = personalInfoForm?.getFormItemView(moduleField.name)
            // Only TextFormItemView items lose focus; other item types are left as they are.
            if (relatedView is TextFormItemView)
            relatedView.clearFocus()
        }
    }

    @CallSuper
    open fun handleFormItemAction(formItemData: FormCallbackData) {
        // The sub-fields sent come from kycViewModel's copy of the field, not from the callback's
        // field; the page opens with request code 0 and its result is matched by result code 9001.
        if (formItemData.clickCallbackType == "SECOND_PERSONAL_INFO_CLICK") {
            Timber.b("navigator /path/SecondPersonalInfoActivity")
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/path/SecondPersonalInfoActivity")
                .withSerializable("USER_INFO", kycViewModel.buryPointUserInfo)
                .withSerializable("FIELDS", kycViewModel.findFieldByName(formItemData.field?.name)?.subFields?.toArrayList())
                .withString("title", formItemData.field?.title)
                .navigation(this, 0)
        } else if (formItemData.clickCallbackType == "DYNAMIC_CREATE") {
            formContainer?.let {
                addRelatedFields(formItemData, it)
                // After related fields are inserted, the parent item's view gets onCleared.
                personalInfoForm?.getFormItemView(formItemData.field?.name?:"")?.onCleared()
            }
        } else if (formItemData.clickCallbackType == "DYNAMIC_DELETE") {
            // Removes the callback's own field, then calls onCleared on the view named by its
            // relatedFieldName.
            removeFormItem(formItemData.field)
            Timber.a("handleCallback = ${formItemData.field?.parentFieldName}")
            personalInfoForm?.getFormItemView(formItemData.field?.relatedFieldName?:"")?.onCleared()
        }
    }

    fun removeFormItem(field: ModuleField?) {
        val relatedView = personalInfoForm?.getFormItemView(field?.name?:"")
        if (relatedView != null) {
            // remove cache form item view only when form container not null
            formContainer?.let {
                formItemsWrapper?.deleteItem(field, it, field?.relatedParentValue)
                addValidatorResultCallback()
            }
        }
    }

    /**
     * Returns the cached module, reading kycViewModel.currentModule only while the cache is null;
     * the result can still be null.
     */
    fun getOrLoadCreditApplicationModule(): CreditApplicationModule? {
        if (creditApplicationModule == null) {
           creditApplicationModule = kycViewModel.currentModule
        }
        return creditApplicationModule
    }

    abstract fun setSubmitEnabled(validateResult: Boolean)

    fun generateFormItems(formContainer: LinearLayout) {
        this.formContainer = formContainer
        if (formItemsWrapper == null) {
            formItemsWrapper = FormItemsWrapper(
                personalInfoForm,
                moduleFields,
                validationHolder
            )
        }
        // Reassigned on every call, so the latest activity instance handles item callbacks.
        formItemsWrapper?.formItemCallback = {
            currentFormItem = it
            if (it.shouldClearFocus == true) clearFocusOnAll()
            if (it.isClickCallback) {
                handleFormItemAction(it)
            }
        }
        formItemsWrapper?.renderItems(formContainer)
        addValidatorResultCallback()
        showEmptyFieldErrors()
    }

    /**
     * Tags page analytics with the form type read in initView, empty when unknown.
     */
    override fun getPageAnalytics() = ETLocation(Page.PageName.PersonalInfoForm, mapOf("formType" to formType))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the second page's fields from the "bundle" extra; a missing, wrongly typed or
        // empty list is ignored.
        if ( resultCode == 9001){
            val result = data?.getBundleExtra("bundle")?.getSerializable("SECOND_PERSONAL_RESULT_DATA") as? ArrayList<ModuleField>
            Timber.a("second_personal_data = $result")
            if (!result.isNullOrEmpty()){
                setSecondPersonalFields(result)
            }
        }
    }

    open fun submit() {
        // Nothing is submitted when no credit application module was loaded.
        creditApplicationModule?.let { credit ->
            appsFlyer.logEvent2(this@BasePersonalInfoActivity, "KYC_Submit")
            lifecycleScope.launch {
                // collect drives the flow: loading shows the dialog, success goes to
                // handleSubmitResult, and an error goes to processKycResultHandle; if submit
                // returns null nothing runs.
                kycViewModel.submit()?.onSuccess { result ->
                    handleSubmitResult(result)
                }?.onError { throwable, errorCode, errorMessage ->
                    processKycResultHandle.handleError(kycViewModel, throwable, errorCode, errorMessage) {
                        // Fallback for errors the handler passes back: the message appears on the
                        // email item and submit is disabled until validation enables it again.
                        showEmailError(errorMessage)
                        setSubmitEnabled(false)
                    }
                }?.onLoading {
                    showLoadingDialog()
                }?.collect()
            }
        }
    }

    open fun handleSubmitResult(result: CreditApplicationResult?) {
        // A null result neither reports success nor finishes the process; under review the
        // handler opens the reviewing page alone, and the process goes on for any other status.
        result?.let {
            processKycResultHandle.handleSuccess(kycViewModel, it) {
                submitSuccess()
            }
        }
    }

    protected fun showEmailError(message: String?) {
        // Errors are shown on the item named "email"; without such an item the message is dropped.
        val formItemView = personalInfoForm?.getFormItemView("email") ?: return
        formItemView.inputField?.setError(message)
    }

    override val onLeave: (() -> Unit)? get() {
        return leaveCallback
    }
}
