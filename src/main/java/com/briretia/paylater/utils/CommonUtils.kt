/*
 * Top-level helpers that hold no state of their own and are called independently. They cover
 * device checks, analytics hooks on input fields, banner and product lookups on inspiration
 * content, switching between content, loading, empty and error views, and image loading with
 * placeholders and circular crops. They also cover store links, toasts and field validation. Work
 * is handed to EventReporter, ImageLoader, ToastUtils or ToastHelper, and Android intents. The one
 * shared state they touch is the global ToastUtils style, which showActionToast replaces.
 */
package com.briretia.paylater.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.SquareCropTransformation
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.getBaseUrl
import com.briretia.core.utils.setGoneIf
import com.briretia.moudle.credit.ui.AACField
import com.briretia.paylater.widget.ActionToastStyle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dylanc.loadinghelper.ViewType
import com.hjq.toast.ToastUtils
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.Job
import proto.ActionOuterClass
import image.ImageLoader

/**
 * True only when the manufacturer is exactly "Xiaomi" (case-sensitive) and the API level is 26 or
 * 27.
 */
fun isXiaomiOreo(): Boolean {
    val phoneManufacturer = DeviceUtils.getManufacturer()
    val androidVersion: Int = DeviceUtils.getSDKVersionCode()
    return phoneManufacturer == "Xiaomi" && (androidVersion == 26 || androidVersion == 27);
}

/**
 * Assigning both callbacks replaces any handlers already set on the field, so call this once per
 * field.
 */
fun AACField.trackFieldEvents(field: String) {
    onFocusChanged = { hasFocus ->
        val action = if (hasFocus) ActionOuterClass.Action.InputFocus else ActionOuterClass.Action.InputBlur
        EventReporter.track(action, map = mapOf("field" to field, ))
    }
    afterTextChanged = { textAfter ->
        if (!textAfter.isNullOrEmpty()) {
            // Only the length is reported, never the text: typing "abc" sends length "3", and
            // clearing the field sends nothing.
            EventReporter.track(ActionOuterClass.Action.InputChange, map = mapOf("field" to field, "length" to textAfter.length.toString()))
        }
    }
}

fun InspirationContent.getCurrentImageId(): String {
    // The range check guards against an index that falls outside the list: index 3 with three
    // images returns "".
    return if (currentBannerIndex in 0 until images.size) {
        images[currentBannerIndex].id.toString()
    } else {
        ""
    }
}

fun InspirationContent.getCurrentLabelIds(): String {
    return if (currentBannerIndex in 0 until images.size) {
        // Label ids are comma-joined, so labels 5 and 9 give "5,9"; a null label list also gives
        // "".
        images.getOrNull(currentBannerIndex)?.labels?.joinToString(",") { it.id.toString() } ?: ""
    } else {
        ""
    }
}

fun setViewState(
    type: ViewType,
    contentView: View,
    stubContentView: View?=null,
    stubLoadingView: View?=null,
    stubEmptyView: View?=null,
) {
    // Shows the one view that matches the type and hides the others, skipping null stubs; ERROR
    // reuses the stubContentView slot, and any other ViewType changes nothing.
    when (type) {
        ViewType.ERROR -> {
            stubContentView?.setGoneIf(false)
            contentView.setGoneIf(true)
            stubLoadingView?.setGoneIf(true)
            stubEmptyView?.setGoneIf(true)
        }
        ViewType.EMPTY -> {
            stubEmptyView?.setGoneIf(false)
            contentView.setGoneIf(true)
            stubContentView?.setGoneIf(true)
            stubLoadingView?.setGoneIf(true)
        }
        ViewType.LOADING -> {
            stubLoadingView?.setGoneIf(false)
            contentView.setGoneIf(true)
            stubEmptyView?.setGoneIf(true)
            stubContentView?.setGoneIf(true)
        }
        ViewType.CONTENT -> {
            contentView.setGoneIf(false)
            stubLoadingView?.setGoneIf(true)
            stubContentView?.setGoneIf(true)
            stubEmptyView?.setGoneIf(true)
        }
        else -> {}
    }
}

/**
 * The returns inside the inline forEach lambdas exit hasProducts itself at the first label with a
 * SKU; types other than "IMAGE" and "VIDEO" depend only on similarProducts.
 */
fun hasProducts(content: InspirationContent): Boolean {
    // Check similar products
    if (content.similarProducts?.isNotEmpty() == true) {
        return true
    }
    // Check labels that carry a SKU
    when (content.type) {
        "IMAGE" -> {
            content.images.forEach { image ->
                image.labels?.forEach { label ->
                    if (label.sku != null) {
                        return true
                    }
                }
            }
        }
        "VIDEO" -> {
            content.videos.forEach { video ->
                video.labels?.forEach { label ->
                    if (label.sku != null) {
                        return true
                    }
                }
            }
        }
    }
    return false
}

/**
 * Without a distinct JVM name, this extension and the function above would both compile to a
 * static hasProducts(InspirationContent) on the same file class.
 */
@JvmName("hasProductsOf")
fun InspirationContent.hasProducts(): Boolean = hasProducts(this)

fun isNonZeroPrice(price: String?): Boolean {
    // Only these four exact values count as zero, so "0.000" or " 0" is treated as a non-zero
    // price.
    return price !in listOf(null, "0", "0.0", "0.00")
}
fun ImageView.loadAvatar(
    avatar: String?,
    borderColor: Int = ResourceUtils.getColor(R.color.light_white)
) {
    // Applies a circular crop with a 0.5 dp border and shows the person placeholder when the
    // avatar is null or fails to load.
    ImageLoader.loadWithTransforms(
        this,
        avatar,
        R.drawable.ic_default_avatar_person,
        CropCircleWithBorderTransformation(
            com.blankj.utilcode.util.ConvertUtils.dp2px(0.5f),
            borderColor
        )
    )
}

fun ImageView.loadMerchantImage(
    avatar: String?,
    borderColor: Int = ResourceUtils.getColor(R.color.light_white)
) {
    ImageLoader.loadWithTransforms(
        this,
        avatar,
        R.drawable.ic_placeholder_merchant,
        CropCircleWithBorderTransformation(
            com.blankj.utilcode.util.ConvertUtils.dp2px(0.5f),
            borderColor
        )
    )
}

fun ImageView.loadMerchantImageWithTransition(
    avatar: String?,
    borderColor: Int = ResourceUtils.getColor(R.color.light_white)
) {
    // The square crop runs before the circular one, so the circle is cut from a centred square.
    ImageLoader.loadWithTransforms(
        this,
        avatar,
        R.drawable.ic_placeholder_merchant,
        SquareCropTransformation(),
        CropCircleWithBorderTransformation(
            com.blankj.utilcode.util.ConvertUtils.dp2px(0.5f),
            borderColor
        )
    )
}

fun openAppInMarket(context: Context) {
    val packageName: String = AppUtils.getAppPackageName()
    try {
        if (TextUtils.isEmpty(packageName)) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // The NEW_TASK flag lets a non-Activity context start the activity; any failure, such as
        // no store app being installed, is swallowed by the empty catch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

fun showErrorToast(activity: Activity, message: String?) {
    // A null message falls back to the generic unknown-error string, and the loading dialog is
    // closed afterwards.
    ToastHelper.showToast(message ?: ResourceUtils.getString(R.string.unknown_error), ToastType.FAIL)
    LoadingDialogUtils.dismissLoadingDialog(activity)
}

fun isQrCodeUrl(url: String): Boolean {
    // The prefixes are plain concatenations, so a match needs the base URL to end with a slash:
    // base B matches URLs starting with B then "api/qr/".
    val apiQrPrefix = getBaseUrl() + "api/qr/"
    val webQrPrefix = AppBridge.instance.countryConfig.getAuUrl() + "qr/"
    return url.startsWith(apiQrPrefix)
            || url.startsWith(webQrPrefix)
}


fun ImageView.loadBankAccountIcon(url: String?){
    ImageLoader.load(this, url, R.drawable.ic_default_bank_account)
}

fun isFieldValid(view: AACField, validRule: String.() -> String?): Boolean {
    val validStr = view.validate(view.getText(), validRule)
    // A blank result counts as success, just like null; any non-blank string is taken as an error
    // message.
    return validStr == null || validStr.isBlank()
}

/** Cancels [job] when it is still running; a null or finished job is left alone. */
fun cancelJobIfActive(job: Job?) {
    if (job?.isActive == true) job.cancel()
}

/**
 * Shows [message] as a toast with a tappable [actionName] that runs [action], [yOffset] dp from the
 * top (0 means the style's default). The style puts the plain toast style back when the toast goes.
 */
fun showActionToast(message: String, actionName: String, yOffset: Float = 0f, action: () -> Unit) {
    // The style is set before show so that this toast uses it.
    ToastUtils.setStyle(ActionToastStyle(actionName, action, yOffset))
    ToastUtils.show(message)
}
