package com.briretia.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.doOnLayout
import com.blankj.utilcode.util.Utils
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * Short forms of the visibility, size, string and click helpers, under the names the callers
 * import them by. hide and gone both remove the view from layout; invisible keeps its space.
 */

fun View.show() = setVisible()

fun View.hide() = setGone()

fun View.gone() = setGone()

fun View.visible() = setVisible()

fun View.invisible() = setInvisible()

fun View.visible(visible: Boolean) = setVisibleOrGone(visible)

@JvmName("showOf")
fun show(view: View) = view.setVisible()

@JvmName("hideOf")
fun hide(view: View) = view.setGone()

@JvmName("goneOf")
fun gone(view: View) = view.setGone()

@JvmName("visibleOf")
fun visible(view: View) = view.setVisible()

@JvmName("invisibleOf")
fun invisible(view: View) = view.setInvisible()

fun View?.showView() {
    this?.setVisible()
}

fun View?.hideView() {
    this?.setGone()
}

fun View.makeVisible() = setVisible()

fun View.viewGone() = setGone()

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.setVisibleIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.showIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.setShown(visible: Boolean) = setVisibleOrGone(visible)

fun View.showOrHide(visible: Boolean) = setVisibleOrGone(visible)

fun View.goneIf(gone: Boolean) = setGoneIf(gone)

fun View.hideIf(gone: Boolean) = setGoneIf(gone)

fun View.setHidden(gone: Boolean) = setGoneIf(gone)

fun View.setVisibleInvisible(visible: Boolean) = setVisibleOrInvisible(visible)

fun View.visibleOrInvisible(visible: Boolean) = setVisibleOrInvisible(visible)

fun setViewVisible(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = DimenUtils.dpToPx(dp)

fun Int.dpToPx(): Int = DimenUtils.dpToPx(this)

fun Int.toPx(): Int = DimenUtils.dpToPx(this)

fun Int.dp2Px(): Int = DimenUtils.dpToPx(this)

fun Int.dp2px(): Int = DimenUtils.dpToPx(this)

fun Float.dp2Px(): Int = DimenUtils.dp(this)

fun dp(value: Number): Int = value.dp

val Int.color: Int get() = getColor(this)

fun Int.string(vararg args: Any?): String = ResourceUtils.getString(this, *args)

fun getString(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun getResString(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun string(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun stringOf(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun resString(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun loadString(@StringRes resId: Int): String = ResourceUtils.getString(resId)

fun resourceString(@StringRes resId: Int): String = ResourceUtils.getString(resId)

fun getStringById(@StringRes resId: Int): String = ResourceUtils.getString(resId)

fun getStringRes(@StringRes resId: Int): String = ResourceUtils.getString(resId)

fun context_string(@StringRes resId: Int): String = ResourceUtils.getString(resId)

fun formatString(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun formatResString(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun formatResourceString(@StringRes resId: Int, vararg args: Any?): String = ResourceUtils.getString(resId, *args)

fun Int.getResourceString(): String = ResourceUtils.getString(this)

fun Int.res2String(): String = ResourceUtils.getString(this)

fun colorOf(@ColorRes resId: Int): Int = getColor(resId)

fun getColorById(@ColorRes resId: Int): Int = getColor(resId)

fun getResColor(@ColorRes resId: Int): Int = getColor(resId)

fun getResDrawable(@DrawableRes resId: Int): Drawable? = getDrawable(resId)

fun loadDrawable(@DrawableRes resId: Int): Drawable? = getDrawable(resId)

fun Context.typeface(fontType: String): Typeface = loadTypeface(this, fontType)

fun getTypeface(fontType: String): Typeface = loadTypeface(Utils.getApp(), fontType)

fun Context.getTypeface(fontType: String): Typeface = loadTypeface(this, fontType)

fun typefaceOf(fontType: String): Typeface = loadTypeface(Utils.getApp(), fontType)

fun TextView.setFontStyle(fontType: String) = setFont(fontType)

fun TextView.setNormalFont() = setFont()

@JvmName("setTextStyleOf")
fun setTextStyle(view: TextView, fontType: String) = view.setFont(fontType)

fun TextView.setTextStyle(fontType: String) = setFont(fontType)

/** The font kind last set through this property is not read back: the getter gives "regular". */
var TextView.textStyle: String
    get() = "regular"
    @JvmName("assignTextStyle")
    set(value) = setFont(value)

fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = inflateView(layoutId)

fun EditText.textChanges(): Flow<CharSequence> = textChangeFlow()

fun EditText.setMaxLength(length: Int) {
    filters = arrayOf(InputFilter.LengthFilter(length))
}

fun String?.toast(type: ToastType = ToastType.NORMAL) = showToast(this, type)

fun dismissLoading(activity: android.app.Activity? = null) = dismissLoadingDialog(activity)

fun hideLoading() = dismissLoadingDialog()

fun hideLoadingDialog() = dismissLoadingDialog()

fun View.setHeight(height: Int) = ResourceUtils.setHeight(this, height)

fun View.setFixedHeight(height: Int) = ResourceUtils.setHeight(this, height)

fun View.setMarginTop(topMargin: Int) = setTopMargin(topMargin)

fun View.setMarginTopForStatusBar(statusBarHeight: Int) = setTopMargin(statusBarHeight)

fun View.setTopPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

fun View.setPaddingPx(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

fun setHorizontalPadding(view: View, padding: Int) = view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)

fun View.expandClickArea(size: Int) = expandTouchArea(size)

/* Click forms: each is the 500 ms debounce of setDebounceClickListener. */

fun <T : View> T.clickWithDebounce(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.clickWithDelay(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setDebouncedClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.clickWithInterval(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.clickWithTrigger(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setSafeClickListener(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setThrottledClickListener(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.throttleClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.click(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.clickDebounced(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setClickListener(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setDebounceClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setOnClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setOnDebounceClickListener(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setOnDebouncedClickListener(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setDebouncedClickListener(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.clickThrottle(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.clicks(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.bindDebounceEvent(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.debounceClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.disableDuplicateClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.doOnClickWithBlockingView(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.onClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.onClickDebounced(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.onSingleClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.onThrottleClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setOnFastClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setOnThrottleClickListener(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.setOnThrottledClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> T.throttledClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

fun <T : View> setClickDebounced(view: T, block: T.() -> Unit) = view.setDebounceClickListener(block = block)

@JvmName("setFontStyleOf")
fun setFontStyle(view: TextView, fontType: String) = view.setFont(fontType)

fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/** Hides the view but keeps its space when [hide] is true; shows it otherwise. */
fun View.invisible(hide: Boolean) = setVisibleOrInvisible(!hide)

/** Sets the padding, in dp, of the sides given; the other sides keep theirs. */
fun View.setViewPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setPadding(left?.dp ?: paddingLeft, top?.dp ?: paddingTop, right?.dp ?: paddingRight, bottom?.dp ?: paddingBottom)

/** The gap, in pixels, between the text and its compound drawables. */
fun TextView.setDrawablePadding(padding: Int) {
    compoundDrawablePadding = padding
}

/** Suspends until the view has been laid out, so its measured sizes and line counts are known. */
suspend fun View.awaitLayout() = suspendCancellableCoroutine<Unit> { continuation ->
    doOnLayout { continuation.resume(Unit) }
}

/** Dims the view while it is pressed, so a tap shows; clicks go on to its click listener. */
@SuppressLint("ClickableViewAccessibility")
fun View.applyClickEffect() = setOnTouchListener { v, event ->
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> v.alpha = 0.5f
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
    }
    false
}

/** Shows the view and raises its alpha from 0 to 1. */
fun View.fadeIn(duration: Long = 300L) {
    alpha = 0f
    setVisible()
    animate().alpha(1f).setDuration(duration).start()
}

fun View.setGone(gone: Boolean) = setGoneIf(gone)
