/*
 * Holds the state of the identity card capture screen and turns camera shots into cropped JPEG
 * files. takePhoto decodes and rotates a PhotoResult, crops it to the on-screen mask with
 * cropBitmap, saves it to a new media file and posts the bitmap, file and a status code to
 * LiveData for the screen to observe. The module, paths and flags are public vars, and the derived
 * properties read them again on every access.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.SubmitCreditApplicationModule
import com.briretia.commonbiz.user.IcPhoto
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.getScreenHeight
import com.briretia.core.utils.rotateBitmap
import com.briretia.core.utils.screenWidth
import com.blankj.utilcode.util.Utils
import com.briretia.paylater.moudle.credit.ui.camera.CameraRepo
import com.briretia.paylater.moudle.credit.ui.camera.ImageUtil
import io.fotoapparat.result.PhotoResult
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class VerifyIdentityViewModel(
    val cameraRepo: CameraRepo,
    private val userRepo: UserRepo,
    private val savedStateHandle: SavedStateHandle,
    private val globalConfigUtils: GlobalConfigUtil
) : BaseViewModel() {

    companion object

    /**
     * Starts at -1; takePhoto posts 1 after a saved front shot and 5 after a saved back shot, and
     * nothing when a shot fails.
     */
    val photoStatus = MutableLiveData<Int>(-1)

    val frontBitmap = MutableLiveData<Bitmap>()
    val backBitmap = MutableLiveData<Bitmap>()
    val frontFile = MutableLiveData<File>()
    val backFile = MutableLiveData<File>()

    var creditModule: CreditApplicationModule? = null
    var selfiePath: String? = null
    var frontPhotoPath: String? = null
    var idNumber: String? = null
    var backPhotoPath: String? = null
    var frontUrl: String? = null
    var backUrl: String? = null

    /**
     * Upload progress of the sides: 2 and 6 while the front or back uploads, 3 and 7 when that
     * upload failed, 4 and 8 when it is done.
     */
    val uploadState = MutableLiveData<Int>()

    /**
     * Keyed on frontPhotoPath, not on the frontFile that takePhoto posts.
     */
    val isFrontReady: Boolean
        get() = frontPhotoPath != null

    val isBackReady: Boolean
        get() = backPhotoPath != null

    val icBackPhotoField: ModuleField?
        get() = creditModule?.fields?.find { it.name == "icBackPhotoPath" }

    val icFrontPhotoField: ModuleField?
        get() = creditModule?.fields?.find { it.name == "icFrontPhotoPath" }

    /**
     * Front entry first, then back; a null path drops its entry, so the list holds zero to two
     * items.
     */
    val icPhotoList: List<IcPhoto>
        get() = listOfNotNull(
            frontPhotoPath?.let { IcPhoto(null, it) },
            backPhotoPath?.let { IcPhoto(null, it) }
        )

    var cameraReady = false
    var ready = true

    var faceDetected = false
    var hasCrop = false
    var verified = false
    var canRetake = true

    /**
     * Merges the id types that the front and back fields support, and a missing module, field or
     * supports block counts as empty. Example: front [A, B] and back [B, C] give {A, B, C}.
     */
    fun getIdTypeList(creditModule: CreditApplicationModule?): Set<String> {
        val front =
            creditModule?.fields?.find { it.name == "icFrontPhotoPath" }?.supports?.idType.orEmpty()
        val back =
            creditModule?.fields?.find { it.name == "icBackPhotoPath" }?.supports?.idType.orEmpty()
        return front.union(back.asIterable())
    }

    /**
     * Empty while creditModule is null, otherwise one entry that carries only its module and
     * moduleId.
     */
    val submitModules: List<SubmitCreditApplicationModule>
        get() = listOfNotNull(creditModule)
            .map {
                SubmitCreditApplicationModule(
                    module = it.module,
                    moduleId = it.moduleId
                )
            }

    /**
     * ready starts true and verified starts false, so this stays false until verified is set.
     */
    val isSubmittable: Boolean
        get() = ready && verified

    // Crops a portrait photo down to the area of the mask shown over the camera preview
    private fun cropBitmap(
        bitmap: Bitmap,
        cvImgWidth: Int,
        cvImgHeight: Int,
        faceWidth: Int,
        faceHeight: Int
    ): Bitmap {
        // Landscape or square bitmaps skip the block below and come back whole from (0, 0).
        var startX = 0
        var startY = 0
        var bitmapWidth = bitmap.width
        var bitmapHeight = bitmap.height

        if (bitmapWidth < bitmapHeight) {
            // Maps the mask from preview units to bitmap pixels. Example: a 1000x2000 bitmap, a
            // 500x1000 preview and a 400x250 mask give startX 100 and visibleWidth 800, then
            // heightForWidth 2000, cropHeight2 1500, startY 750 and visibleHeight 500, so the crop
            // is 800x500 at (100, 750).
            val cropWidth = cvImgWidth - faceWidth
            startX = ((cropWidth / 2).toFloat() * bitmapWidth / cvImgWidth).toInt()
            val visibleWidth = bitmapWidth - (cropWidth * bitmapWidth.toFloat() / cvImgWidth).toInt()

            val heightForWidth = bitmapWidth.toFloat() / cvImgWidth * cvImgHeight
            val cropHeight = heightForWidth.toInt()
            val cropHeight2 = cropHeight.toFloat() / cvImgHeight * (cvImgHeight - faceHeight)
            // Centers the preview-height band on the bitmap, then adds half of the cropped-away
            // height.
            startY = ((bitmapHeight - heightForWidth) / 2).toInt() + (cropHeight2 / 2).toInt()
            val visibleHeight = (cropHeight - cropHeight2).toInt()

            // A missing config or key falls back to Branch A, and only Branch B reads the screen
            // size.
            val kycABValue = globalConfigUtils.loadCachedConfig()?.abTest?.get("MY_SCB_KYC") ?: "Branch A"

            val screenSize = if (kycABValue == "Branch B") {
                intArrayOf(screenWidth, getScreenHeight(Utils.getApp()))
            } else {
                null
            }
            val widthGap = if (screenSize != null) screenSize[0] - visibleWidth else 0
            val heightGap = if (screenSize != null) screenSize[1] - visibleHeight else 0

            // Under Branch A both gaps are 0, so the crop is exactly the mask area.
            if (widthGap > 0 || heightGap > 0) {
                // Grows the area around its center by the larger gap ratio. Example: 800x500 on a
                // 1080x2340 screen gives scale 3.68, a 3744x2340 area and offsets 1472 and 920.
                val scale = if (widthGap > heightGap) {
                    widthGap / visibleWidth.toFloat()
                } else {
                    heightGap / visibleHeight.toFloat()
                }

                val scaledWidth = (visibleWidth * (scale + 1) + 0.5f).toInt()
                val scaledHeight = (visibleHeight * (scale + 1) + 0.5f).toInt()
                val offsetX = (scaledWidth - visibleWidth) / 2.toFloat()
                val offsetY = (scaledHeight - visibleHeight) / 2.toFloat()

                // When the grown area would start before the bitmap edge, that axis falls back to
                // the full bitmap from 0; in the example both axes do.
                if (startX >= offsetX) {
                    startX = (startX - offsetX).toInt()
                    bitmapWidth = scaledWidth
                } else {
                    startX = 0
                }

                if (startY >= offsetY) {
                    startY = (startY - offsetY).toInt()
                    bitmapHeight = scaledHeight
                } else {
                    startY = 0
                }
            } else {
                bitmapWidth = visibleWidth
                bitmapHeight = visibleHeight
            }
        }

        return Bitmap.createBitmap(bitmap, startX, startY, bitmapWidth, bitmapHeight)
    }

    fun takePhoto(
        photoResult: PhotoResult,
        filesDir: File,
        isFront: Boolean,
        cvSize: Pair<Int, Int>,
        maskSize: Pair<Int, Int>
    ) {
        // Runs on the IO dispatcher, hence postValue; each early return below ends the coroutine
        // without posting anything.
        viewModelScope.launch(Dispatchers.IO) {
            val photo = kotlin.runCatching {
                photoResult.toBitmap().await()
            }.getOrNull() ?: return@launch
            // Rotates by the negated rotationDegrees before cropping, so the portrait check sees
            // the rotated size.
            val bitmap = rotateBitmap(-photo.rotationDegrees, photo.bitmap)
            val crop = cropBitmap(
                bitmap,
                cvSize.first,
                cvSize.second,
                maskSize.first,
                maskSize.second
            )
            val target = ImageUtil.createMediaFile(1, filesDir) ?: return@launch
            val fos = kotlin.runCatching {
                FileOutputStream(target)
            }.getOrNull() ?: return@launch
            // use closes the stream even if compress throws, and a false result from compress
            // skips all posts.
            val result = fos.use { crop.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (!result) {
                return@launch
            }
            if (isFront) {
                frontBitmap.postValue(crop)
                frontFile.postValue(target)
                photoStatus.postValue(1)
            } else {
                backBitmap.postValue(crop)
                backFile.postValue(target)
                photoStatus.postValue(5)
            }
            EventReporter.track(ActionOuterClass.Action.PhotoResult)
        }
    }
}
