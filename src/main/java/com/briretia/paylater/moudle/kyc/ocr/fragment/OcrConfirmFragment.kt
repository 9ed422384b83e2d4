/*
 * Lets the user confirm the ID type and IC number read by OCR, then submits the card KYC
 * application. The form is built from the current module's fields but renders only the idType and
 * icNumber items. The captured ID photos appear in a snapping pager whose label follows the
 * visible page. Photos, selfie path and ID number live in activity-scoped view models shared with
 * the host. Retake clicks and one server error report back through the "REQUEST_KEY_ACTION"
 * fragment result, and next submits an ApplicationInfo whose outcome the injected handler
 * processes.
 */
package com.briretia.paylater.moudle.kyc.ocr.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.user.IcPhoto
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.IDType
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.resourceOnComplete
import com.briretia.core.network.vo.resourceOnError
import com.briretia.core.network.vo.resourceOnSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.clickDebounced
import com.briretia.core.utils.hide
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.core.validator.ValidationHolder
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel
import com.briretia.paylater.moudle.kyc.personalinfo.FormItemsWrapper
import com.briretia.paylater.moudle.kyc.personalinfo.PersonalInfoFormFactory
import com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycViewModel
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.FormCallbackData
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.TextFormItemView
import com.briretia.paylater.moudle.main.ui.adapter.home.OnTypeClickListener
import com.briretia.paylater.moudle.main.ui.adapter.home.SnapPagerLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OcrConfirmBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.Page

@AndroidEntryPoint
class OcrConfirmFragment : HiltOcrConfirmFragment<OcrConfirmBinding>() {

    @Inject
    lateinit var processHandler: CardProcessKycResultHandle

    /**
     * Holds all fields of the current module, unfiltered; clearFieldFocus walks this whole list,
     * not just the two rendered items.
     */
    private var fields: List<ModuleField>? = null
    /**
     * The form factory and wrapper are reused when non-null, so recreating the view does not
     * rebuild them.
     */
    private var personalInfoForm: PersonalInfoFormFactory? = null
    private var formItemsWrapper: FormItemsWrapper? = null
    private var selectedIdType: IDType? = null
    private val phCardViewModel by activityViewModels<PHCardKycViewModel>()
    private val verifyViewModel by activityViewModels<VerifyIdentityViewModel>()
    private val validationHolder = ValidationHolder()
    /**
     * Set only by updateRetakeButton when both photo fields support the type; it decides whether
     * retake clears every captured value or only the back side and ID number.
     */
    private var isIdEditable: Boolean = true

    /**
     * showError sets this true and clearErrorState sets it false, so only the first edit after an
     * error hides it. Because it starts true, the first edit on a fresh page also runs
     * clearErrorState once.
     */
    private var isOcrFieldsValid = true

    override fun getLayoutId(): Int = R.layout.fragment_ocr_confirm

    override fun getPageInfo(): ETLocation {
        return ETLocation(Page.PageName.IdPhotoUpload)
    }

    override fun initViewBinding(binding: OcrConfirmBinding) {
        val currentModule = phCardViewModel.currentModule
        fields = currentModule?.fields
        selectedIdType = arguments?.getSerializable("ARGUMENTS_ID_TYPE") as? IDType

        // Reuses the existing factory if there is one, else asks the form config; it builds one
        // directly if that result is not a PersonalInfoFormFactory.
        val formFactory = personalInfoForm ?: AppBridge.instance.formConfig.buildForm(requireActivity(), phCardViewModel.buryPointUserInfo?.userInfo) as? PersonalInfoFormFactory
            ?: PersonalInfoFormFactory(requireActivity(), phCardViewModel.buryPointUserInfo?.userInfo)
        personalInfoForm = formFactory

        if (formItemsWrapper == null) {
            // Only the ID type and IC number fields are shown on this page
            val filteredFields = fields?.filter { it.name == "idType" || it.name == "icNumber" }
            formItemsWrapper = FormItemsWrapper(formFactory, filteredFields, validationHolder)
        }

        // When the user picks a new ID type, a non-blank IC number is cleared only if its field is
        // editable. After that, the selected type and retake button are updated.
        formItemsWrapper?.formItemCallback = { formItemData ->
            if (formItemData.field?.name == "idType") {
                val icNumberItem = personalInfoForm?.getFormItemView("icNumber")
                val icNumberEditable = icNumberItem?.data?.moduleField?.editable == true
                if (icNumberEditable && icNumberItem != null && icNumberItem.getText().isNotBlank()) {
                    icNumberItem.clearText()
                }
                updateIdTypeFromItem(formItemData)
            }
            if (formItemData.shouldClearFocus == true) {
                clearFieldFocus()
            }
        }

        formItemsWrapper?.renderItems(dataBinding.layoutTwo)

        // A missing ID type argument becomes the empty string, which no photo field lists, so
        // updateRetakeButton leaves the button visibility unchanged.
        val initType = selectedIdType?.type ?: ""
        updateRetakeButton(initType)


        val idTypeField = phCardViewModel.findFieldByName("idType")
        val idTypeInputField = personalInfoForm?.getFormItemView("idType")?.inputField
        // If the field is not found in the module, the input stays editable. The same text-change
        // hook is installed on the IC number below.
        idTypeInputField?.apply {
            setEditable(idTypeField?.editable ?: true)
            afterTextChanged = {
                if (isOcrFieldsValid) {
                    clearErrorState()
                }
            }
        }

        val icNumberField = phCardViewModel.findFieldByName("icNumber")
        val icNumberInputField = personalInfoForm?.getFormItemView("icNumber")?.inputField
        icNumberInputField?.apply {
            setEditable(icNumberField?.editable ?: true)
            afterTextChanged = {
                if (isOcrFieldsValid) {
                    clearErrorState()
                }
            }
        }


        // The adapter shows the photo list held by the shared VerifyIdentityViewModel.
        val icAdapter: BaseQuickAdapter<IcPhoto, BaseViewHolder> = IcPhotoAdapter().apply {
            setList(verifyViewModel.icPhotoList)
        }
        dataBinding.recyclerView.adapter = icAdapter
        dataBinding.recyclerView.addItemDecoration(PhotoItemSpacingDecoration())

        // The label follows the snapped page: page 0 shows the first photo label, page 1 the
        // second, and any other page shows blank text.
        val snapPagerLayoutManager = SnapPagerLayoutManager(requireContext(), object : OnTypeClickListener {
            override fun onTypeClick(position: Int) {
                when (position) {
                    0 -> {
                        dataBinding.textThree.text = selectedIdType?.photoLabel?.first
                    }

                    1 -> {
                        dataBinding.textThree.text = selectedIdType?.photoLabel?.second
                    }

                    else -> {
                        dataBinding.textThree.text = ""
                    }
                }
            }
        } )
        dataBinding.recyclerView.layoutManager = snapPagerLayoutManager

        // The label is visible only when there are at least two photos. It starts with the first
        // label to match page 0.
        dataBinding.textThree.setVisible(icAdapter.data.size > 1)
        dataBinding.textThree.text = selectedIdType?.photoLabel?.first

    }

    override fun initData() {
        // The listener must be registered before the buttons are used, so the next button starts
        // with the right enabled state.
        setupNextButtonStatus()

        // If isIdEditable, retake clears the selfie, ID number and both photos. Otherwise it keeps
        // the front photo and selfie and clears only the ID number and back photo. The host
        // receives which case applied and the current ID type.
        dataBinding.buttonTwo.clickDebounced {
            if (isIdEditable) {
                verifyViewModel.selfiePath = null
                verifyViewModel.idNumber = null
                phCardViewModel.buryPointUserInfo?.userInfo?.icFrontPhoto = null
                phCardViewModel.buryPointUserInfo?.userInfo?.icBackPhoto = null
            } else {
                verifyViewModel.idNumber = null
                phCardViewModel.buryPointUserInfo?.userInfo?.icBackPhoto = null
            }
            setFragmentResult(
                "REQUEST_KEY_ACTION", bundleOf(
                    "ACTION_CLEAR_ALL" to isIdEditable,
                    "ACTION_CHANGE_ID_TYPE" to selectedIdType
                )
            )
        }

        dataBinding.buttonOne.clickDebounced {
            EventReporter.track(ActionOuterClass.Action.NextClick)
            // The keyboard is hidden before submitting so it does not cover the loading dialog or
            // error UI.
            KeyboardUtils.hideKeyboardForViews(requireActivity(), listOf(dataBinding.root))
            verifyNext()
        }
    }

    private fun clearFieldFocus() {
        fields?.forEach { field ->
            val formItemView = personalInfoForm?.getFormItemView(field.name)
            if (formItemView is TextFormItemView) {
                formItemView.clearFocus()
            }
        }
    }

    /**
     * The picked display name is matched against the country's ID types. If nothing matches,
     * selectedIdType becomes null and the button logic gets "". If pickerData is null, nothing
     * changes.
     */
    private fun updateIdTypeFromItem(item: FormCallbackData) {
        item.pickerData?.let {
            val idType = AppBridge.instance.countryConfig.getIdTypes()
                .firstOrNull { idType ->
                    idType.displayName == it
                }
            selectedIdType = idType
            updateRetakeButton(idType?.type ?: "")
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboardForViews(requireActivity(), listOf(dataBinding.root))
    }

    // Shows the retake button depending on which photo fields support the given ID type
    private fun updateRetakeButton(selectedIdType: String) {
        val frontPhotoField = verifyViewModel.icFrontPhotoField
        val backPhotoField = verifyViewModel.icBackPhotoField
        val isFrontPhotoField = frontPhotoField?.supports?.idType?.contains(selectedIdType) ?: false
        // The back field counts only when the front field also supports the type. Example: both
        // support it and the front is not editable: isIdEditable is false, and the button shows
        // only if the back is editable (default true). If only the front supports it, visibility
        // follows the front's editable flag. If neither does, nothing changes.
        val isBackPhotoField = if (isFrontPhotoField) {
            backPhotoField?.supports?.idType?.contains(selectedIdType) ?: false
        } else {
            false
        }
        if (isBackPhotoField) {
            isIdEditable = frontPhotoField?.editable ?: true
            dataBinding.buttonTwo.setVisible(
                if (frontPhotoField?.editable == false) {
                    backPhotoField?.editable ?: true
                } else {
                    true
                }
            )

        } else if (frontPhotoField?.supports?.idType?.contains(selectedIdType) == true) {
            dataBinding.buttonTwo.setVisible(frontPhotoField?.editable ?: true)
        }
    }

    private fun showError(errorMessage: String?) {
        // Both inputs get the error bottom line, and the flag is reset so the next text change
        // clears the error.
        isOcrFieldsValid = true
        personalInfoForm?.getFormItemView("idType")?.inputField?.setBottomLineColor(true)
        personalInfoForm?.getFormItemView("icNumber")?.inputField?.setBottomLineColor(true)
        dataBinding.textTwo.show()
        dataBinding.textTwo.text = errorMessage
    }

    private fun clearErrorState() {
        dataBinding.textTwo.hide()
        personalInfoForm?.getFormItemView("idType")?.inputField?.setBottomLineColor(false)
        personalInfoForm?.getFormItemView("icNumber")?.inputField?.setBottomLineColor(false)
        isOcrFieldsValid = false
    }

    private fun setupNextButtonStatus() {
        // Next is enabled only when a non-empty selfie path exists and every registered validator
        // passes. validateAll computes the initial state right away.
        validationHolder.setAllValidListener { allValid ->
            val isSelfiePathGenerated = !verifyViewModel.selfiePath.isNullOrEmpty()
            dataBinding.buttonOne.isEnabled = isSelfiePathGenerated && allValid
        }
        validationHolder.validateAll()
    }

    /**
     * The ID type sent is read from the idType item's current text, not from selectedIdType. Text
     * that matches no display name sends a null type.
     */
    private fun verifyNext() {
        val idTypeItem = personalInfoForm?.getFormItemView("idType")
        val currentSelectedIdTypeString = idTypeItem?.getText()
        val localSelectedIdType = AppBridge.instance.countryConfig.getIdTypes()
            .firstOrNull { idType ->
                idType.displayName == currentSelectedIdTypeString
            }
        val idType = localSelectedIdType?.type
        // The ID number is sent only when the back photo field supports the resolved type.
        // Otherwise idNumber is null even if one was captured.
        val isBackPhotoField = verifyViewModel.icBackPhotoField?.supports?.idType?.any { it == idType } ?: false
        val creditApplicationId = phCardViewModel.buryPointUserInfo?.creditApplicationId
        val icPhoto = verifyViewModel.selfiePath
        val applicationInfo = ApplicationInfo(
            icNumber = phCardViewModel.findFieldByName("icNumber")?.uploadValueReal,
            idType = idType,
            creditApplicationId = creditApplicationId,
            icPhoto = icPhoto,
            idNumber = if (isBackPhotoField) {
                verifyViewModel.idNumber
            } else {
                null
            },
            modules = verifyViewModel.submitModules
        )
        // The submit flow is collected in lifecycleScope, so collection stops when the fragment's
        // lifecycle ends.
        lifecycleScope.launch {
            phCardViewModel.submitApplication(applicationInfo)
                .resourceOnSuccess { response ->
                    response?.let {
                        // A null success response is ignored. Otherwise the handler gets a
                        // callback that moves the host activity to its next step.
                        processHandler.handleSuccess(phCardViewModel, response) {
                            (requireActivity() as VerifyIdentityActivity).proceed()
                        }
                    }
                }
                .resourceOnError { e, errorCode, message ->
                    LoadingDialogUtils.dismissLoadingDialog(requireActivity())
                    // The loading dialog is dismissed before the handler runs. The handler is
                    // given a block that the code relies on for three cases: a type/number
                    // mismatch shows an inline error; an OCR number error shows a popup whose
                    // dismissal asks the host to go back; anything else goes to the activity's own
                    // error display.
                    processHandler.handleError(phCardViewModel, e, errorCode, message) {
                        if (e is AtomeHttpException && e.meta.code == "IC_NUMBER_DO_NOT_MATCH_BY_ID_TYPE") {
                            showError(message)
                        } else if (e is AtomeHttpException && e.meta.code == "IC_NUMBER_ERROR_BY_OCR") {
                            CommonPopup.Builder(requireContext())
                                .setTitle(message ?: "")
                                .setConfirmText(
                                    resources.getString(R.string.ocr_popup_confirm_upload_again)
                                )
                                .setEventName("ApplicationError")
                                .setCloseVisible(false)
                                .setDismissListener {
                                    // An empty bundle carries neither retake flag, so the host
                                    // gets the request without any clear-all or ID-type data.
                                    setFragmentResult("REQUEST_KEY_ACTION", bundleOf())
                                }
                                .show(requireContext())
                        } else {
                            (requireActivity() as VerifyIdentityActivity).showError(e, message)
                        }
                    }
                }
                .resourceOnComplete {
                    // This runs after either outcome, so the loading indicator is not left on
                    // screen.
                    LoadingDialogUtils.dismissLoading()
                }.collect()
        }
    }

    companion object
}
