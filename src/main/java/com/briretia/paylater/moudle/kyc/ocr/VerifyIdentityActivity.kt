/*
 * Runs the camera capture for the ID and the hand-off to the confirm page. The photo status in
 * VerifyIdentityViewModel triggers the upload of the front or back file. The upload handlers call
 * back into hideUploading, setNextEnabled and goToNextStep, and goToNextStep puts
 * OcrConfirmFragment on top. The fragment's "REQUEST_KEY_ACTION" result can change the ID type and
 * always restarts capture through retake. One Fotoapparat instance is created by startCamera and
 * reused; it is stopped in onStop and when the confirm page opens. isFront and selectedIdType are
 * shared state that showSide, capture and setNextEnabled read, so selectIdType must run before any
 * of them.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.databinding.VerifyIdentityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.bridge.bean.IDType
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle
import com.briretia.paylater.moudle.kyc.ocr.fragment.OcrConfirmFragment
import com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycViewModel
import com.briretia.paylater.utils.showPermissionNeverAskDialog
import dagger.hilt.android.AndroidEntryPoint
import io.fotoapparat.Fotoapparat
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import payment.PaymentIntentHelper
import permissions.dispatcher.PermissionRequest

/**
 * The OCR step of the KYC process (node "OCR"): photos of the front and, where the ID type has
 * one, the back of the ID are taken and uploaded, then OcrConfirmFragment confirms the ID type and
 * number and submits the application before the process goes on.
 */
@AndroidEntryPoint
@Route(path = "/path/verifyIdentity")
class VerifyIdentityActivity : HiltVerifyIdentityActivity<VerifyIdentityBinding>() {

    @Inject
    lateinit var processKycResultHandle: ProcessKycResultHandle

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var deviceInfoService: DeviceInfoService

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    /**
     * Scoped to this activity, so photo files, statuses and flags such as verified and cameraReady
     * outlive a configuration change.
     */
    val verifyViewModel: VerifyIdentityViewModel by viewModels()

    // OcrConfirmFragment reads the same instance through activityViewModels.
    public override val kycViewModel: PHCardKycViewModel by viewModels()

    /**
     * Set by selectIdType in initView before showSide first reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedIdType: IDType

    /**
     * Null until startCamera runs; capture returns early while it is null, so no photo can be
     * taken before the camera starts.
     */
    private var fotoapparat: Fotoapparat? = null

    /**
     * The side the next capture belongs to; only showSide changes it, and capture passes it to
     * takePhoto.
     */
    private var isFront = true

    override fun getLayoutId(): Int = R.layout.activity_verify_identity

    override fun consumeArguments(bundle: Bundle?): Boolean = false

    override fun initViewBinding(binding: VerifyIdentityBinding) {
        binding.setViewModel(verifyViewModel)
        // handleBackPress returning false means nothing consumed the back press, so the activity
        // finishes.
        binding.toolbar.setBackClickListener { if (!handleBackPress()) finish() }
        binding.captureButton.setOnClickListener { capture() }
        // Shown once the front is uploaded and the ID type has a back side.
        binding.switchButton.setOnClickListener { showSide(false) }
        binding.switchButton.visibility = View.GONE
        // Status 1 uploads the front file and 5 the back file; other values are ignored, and a
        // null file skips the upload.
        verifyViewModel.photoStatus.observe(this) { status ->
            when (status) {
                1 -> verifyViewModel.frontFile.value?.let { upload(it, true) }
                5 -> verifyViewModel.backFile.value?.let { upload(it, false) }
            }
        }
        verifyViewModel.frontBitmap.observe(this) { binding.frontImage.setImageBitmap(it) }
        verifyViewModel.backBitmap.observe(this) { binding.backImage.setImageBitmap(it) }
        // A changed ID type is applied before retake, so showSide and hasBack use the new type.
        // ACTION_CLEAR_ALL defaults to true, so a result without it clears both sides.
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_ACTION", this) { _, result ->
            (result.getSerializable("ACTION_CHANGE_ID_TYPE") as? IDType)?.let { selectIdType(it) }
            retake(result.getBoolean("ACTION_CLEAR_ALL", true))
        }
    }

    override fun initView() {
        super.initView()
        // creditModule must be set before getIdTypeList reads it.
        verifyViewModel.creditModule = kycViewModel.currentModule
        val supported = verifyViewModel.getIdTypeList(verifyViewModel.creditModule)
        val idTypes = IdTypesProvider()
        // Picks the first provided type that the module supports, otherwise the first provided
        // type. For example, if only the second entry's type is supported, that entry is chosen.
        // first() throws if the provider list is empty.
        selectIdType(idTypes.firstOrNull { it.type in supported } ?: idTypes.first())
        showSide(true)
        requestCameraPermission()
    }

    private fun selectIdType(idType: IDType) {
        // A null field, supports object or idType list gives false, so that type is treated as
        // front-only.
        val hasBack = verifyViewModel.icBackPhotoField?.supports?.idType?.contains(idType.type) == true
        selectedIdType = idType.copy(hasBack = hasBack)
    }

    private fun showSide(front: Boolean) {
        isFront = front
        // A photoLabel pair gives the front text as first and the back text as second; without a
        // label, string resources are used.
        dataBinding.hintText.text = selectedIdType.photoLabel?.let { if (front) it.first else it.second }
            ?: getString(if (front) R.string.manual_jinjian_str_4 else R.string.ocr_back_of_id)
        // Hidden on every side change; only setNextEnabled shows it again.
        dataBinding.switchButton.visibility = View.GONE
        dataBinding.captureButton.isEnabled = true
    }

    private fun capture() {
        // With no camera or no photo, the button stays enabled and nothing is taken.
        val photo = fotoapparat?.takePicture() ?: return
        // Stays disabled until hideUploading or showSide enables it again, so repeated taps cannot
        // start a second capture of the same side.
        dataBinding.captureButton.isEnabled = false
        // The crop area is the mask width minus its horizontal margin on both sides. For example,
        // a mask 1000 wide with a margin of 50 gives 900 by maskHeight.
        verifyViewModel.takePhoto(
            photo,
            filesDir,
            isFront,
            dataBinding.cameraView.width to dataBinding.cameraView.height,
            (dataBinding.cameraMask.width - 2 * dataBinding.cameraMask.maskHMargin).toInt() to
                dataBinding.cameraMask.maskHeight.toInt()
        )
    }

    private fun upload(file: File, isFront: Boolean) {
        dataBinding.uploadLayout.visibility = View.VISIBLE
        // 2 marks the front upload and 6 the back upload; it is set before the request starts.
        verifyViewModel.uploadState.value = if (isFront) 2 else 6
        val onSuccess = VerifyIdentityUploadSuccess(this, isFront, file)
        val onFailure = VerifyIdentityUploadFailure(this, isFront, file)
        lifecycleScope.launch {
            // A null exception is replaced by an IllegalStateException carrying the message, so
            // onFailure always gets a Throwable. collect() is the terminal call that runs the
            // chain inside lifecycleScope.
            verifyViewModel.cameraRepo.upload(file).asFlowResource()
                .onSuccess { onSuccess(it) }
                .onError { e, code, message -> onFailure(e ?: IllegalStateException(message), message, code) }
                .collect()
        }
    }

    fun hideUploading(isFront: Boolean) {
        dataBinding.uploadLayout.visibility = View.GONE
        // A failed side can be taken again at once.
        dataBinding.captureButton.isEnabled = true
    }

    /** After the front upload of a two-sided ID, the switch button leads to the back. */
    fun setNextEnabled(enabled: Boolean) {
        // Example: for a front-only type the button stays GONE even when enabled is true.
        dataBinding.switchButton.visibility = if (enabled && selectedIdType.hasBack) View.VISIBLE else View.GONE
    }

    /** Both sides are in: the confirm page takes over. */
    fun goToNextStep() {
        verifyViewModel.selfiePath = verifyViewModel.frontPhotoPath
        verifyViewModel.idNumber = verifyViewModel.backPhotoPath
        verifyViewModel.verified = true
        // The camera stays stopped while verified is true, because onRestart checks that flag.
        fotoapparat?.stop()
        dataBinding.fragmentContainer.visibility = View.VISIBLE
        supportFragmentManager.commit {
            replace(R.id.fragmentContainer, OcrConfirmFragment().apply {
                // The fragment receives the type with the hasBack value computed by selectIdType.
                arguments = Bundle().apply { putSerializable("ARGUMENTS_ID_TYPE", selectedIdType) }
            })
        }
    }

    private fun retake(clearAll: Boolean) {
        // Removes the confirm page if it is present.
        supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
            supportFragmentManager.commit { remove(it) }
        }
        dataBinding.fragmentContainer.visibility = View.GONE
        // Clearing verified lets onRestart start the camera again.
        verifyViewModel.verified = false
        verifyViewModel.backPhotoPath = null
        // The front photo is kept only when clearAll is false and the type has a back. For
        // example, clearAll false on a two-sided ID keeps the front, and the next line shows the
        // back side.
        if (clearAll || !selectedIdType.hasBack) verifyViewModel.frontPhotoPath = null
        showSide(verifyViewModel.frontPhotoPath == null)
        // Reuses the existing camera instance with the stored crop flag.
        startCamera(verifyViewModel.hasCrop)
    }

    /** Called by OcrConfirmFragment once the application is accepted. */
    fun proceed() {
        // Same as exitFlow: both end in submitSuccess.
        submitSuccess()
    }

    fun exitFlow() {
        submitSuccess()
    }

    fun showError(e: Throwable?, message: String?) {
        showVerifyError(e, message ?: getString(R.string.upload_failed))
    }

    /** The OCR result was refused: the user takes the photos again. */
    fun showVerifyError(e: Throwable?, message: String) {
        // Confirm is the only way out, and it retakes both sides.
        CommonPopup.Builder(this)
            .setTitle(message)
            .setConfirmText(getString(R.string.ocr_popup_confirm_upload_again))
            .setEventName("ApplicationError")
            .setCloseVisible(false)
            .setConfirmListener { retake(true) }
            .show(this)
    }

    fun onCameraPermissionGranted() {
        // Keeps the stored crop flag, while handlePermissionResult replaces it.
        startCamera(verifyViewModel.hasCrop)
    }

    fun handlePermissionResult(hasCrop: Boolean) {
        startCamera(hasCrop)
    }

    fun startCamera(hasCrop: Boolean) {
        verifyViewModel.hasCrop = hasCrop
        // Created on the first call only, with a resolution picker sized to the view's height.
        val camera = fotoapparat ?: Fotoapparat(
            dataBinding.cameraView,
            PhotoResolutionPicker(dataBinding.cameraView.height),
            FotoapparatErrorHandler
        ).also { fotoapparat = it }
        camera.start()
        // Tells onRestart that the camera has been started at least once.
        verifyViewModel.cameraReady = true
    }

    fun showRationaleDialog(request: PermissionRequest) {
        // Confirm continues the pending permission request.
        CommonPopup.Builder(this)
            .setTitle(getString(R.string.request_camera_title))
            .setContent(getString(R.string.request_camera))
            .setConfirmText(getString(R.string.ok))
            .setConfirmListener { request.proceed() }
            .show(this)
    }

    fun onPermissionDenied() {
        // Differs from onPermissionPermanentlyDenied only in the hint string.
        showPermissionNeverAskDialog(this, R.string.request_camera, R.string.camera_permission_denied_hint)
    }

    fun onPermissionPermanentlyDenied() {
        showPermissionNeverAskDialog(this, R.string.request_camera, R.string.camera_open_seting)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the two-argument overload after the framework's handling.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onStop() {
        super.onStop()
        fotoapparat?.stop()
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts only a camera that was started before, and not while the confirm page is shown.
        if (verifyViewModel.cameraReady && !verifyViewModel.verified) fotoapparat?.start()
    }
}
