/*
 * Holds view and resource helpers that the ResourceUtils object forwards to. Click debouncing
 * stores its delay and last click time in view tags, so each view keeps its own window, while
 * isClickDebounced keeps them on the root view. Resource lookups use the application context from
 * Utils.getApp(), and the margin helpers need MarginLayoutParams.
 */
package com.briretia.core.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.briretia.core.R
import com.blankj.utilcode.util.Utils
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieCompositionFactory

private fun <T : View> setTriggerDelay(view: T, delay: Long) {
    return view.setTag(R.id.triggerDelayKey, delay)
}

private fun <T : View> getTriggerDelay(view: T): Long {
    // With no delay tag the value is -1, so any elapsed time passes.
    return if (view.getTag(R.id.triggerDelayKey) != null) view.getTag(R.id.triggerDelayKey) as Long else -1
}

private fun <T : View> setTriggerLastTime(view: T, time: Long) {
    return view.setTag(R.id.triggerLastTimeKey, time)
}

/**
 * Defaults to 0, so a first click passes for any ordinary delay.
 */
private fun <T : View> getTriggerLastTime(view: T): Long {
    return if (view.getTag(R.id.triggerLastTimeKey) != null) view.getTag(
        R.id.triggerLastTimeKey
    ) as Long else 0
}

/**
 * Yields true when at least the stored delay has passed since the previous tap recorded on this
 * view.
 */
private fun <T : View> checkClickDebounce(view: T) = run {
    val currentClickTime = System.currentTimeMillis()
    logging.Timber.b("click time diff ${currentClickTime - getTriggerLastTime(
        view
    )}")
    (currentClickTime - getTriggerLastTime(view) >= getTriggerDelay(view)).also {
        // The time is stored even when the click is rejected, so every tap restarts the window.
        // With delay 500 and a last tap at 1000, taps at 1300 and 1700 both fail (gaps 300 and
        // 400), and the next one passes only at 2200 or later.
        setTriggerLastTime(view, currentClickTime)
    }
}

fun <T : View> T.setDebounceClickListener(
    delay: Long = 500,
    block: T.() -> Unit
) {
    // Stored once here and read back on each click. A later call replaces both the delay and the
    // listener.
    setTriggerDelay(this, delay)
    setOnClickListener {
        if (checkClickDebounce(this)) {
            block()
        }
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    // Throws ClassCastException unless the params are MarginLayoutParams. Assigning them back
    // makes the view request a new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = bottomMargin
    layoutParams = params
}

fun View.setTopMargin(topMargin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = topMargin
    layoutParams = params
}


fun View.isClickDebounced(delay: Long = 500): Boolean {
    setTriggerDelay(this, delay)
    // The delay is also written on this view, but the check reads and updates the root view's
    // tags. All views under one root share one window and one last-click time, and true means the
    // click may go ahead.
    return rootView?.run {
        setTriggerDelay(this, delay)
        checkClickDebounce(this)
    } ?: run {
        false
    }
}

fun LottieDrawable.setLottieAnimation(context: Context, jsonId: Int) {
    // fromRawResSync parses the raw JSON on the calling thread before the composition is applied.
    this.setComposition(
        LottieCompositionFactory.fromRawResSync(
            context,
            jsonId
        ).getValue()
    )
}

fun createLottieAnimation(context: Context, jsonId: Int): LottieDrawable {
    val animation = LottieDrawable()
    animation.setComposition(
        LottieCompositionFactory.fromRawResSync(
            context,
            jsonId
        ).getValue()
    )
    return animation
}

fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), resId)

fun getMipmapResId(mipmapName: String?): Int {
    // Null, empty or whitespace-only names give 0, as does getIdentifier when no mipmap of that
    // name exists in the app package.
    if (mipmapName == null || mipmapName.isBlank()) {
        return 0
    }
    return Utils.getApp().resources.getIdentifier(
        mipmapName,
        "mipmap",
        Utils.getApp().packageName
    )
}

/**
 * 根据资源ID获取对应的颜色值
 */
fun getColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(Utils.getApp(), resId)
}

/**
 * 根据资源ID获取对应的颜色状态列表
 */
fun getColorStateList(@ColorRes resId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(Utils.getApp(), resId)
}


fun getFormattedString(@StringRes textResId: Int, vararg any: Any): String {
    return when {
        // Without arguments the format-free getString is used, so the stored string comes back
        // without being passed to the formatter.
        any.isEmpty() -> Utils.getApp().getString(textResId)
        else -> Utils.getApp().getString(textResId, *any)
    }
}

/**
 * The helpers above under the names callers reach them by: `ResourceUtils.getString(...)`,
 * `ResourceUtils.setThrottledClick(view) {...}`, or an imported member such as `view.clicks {...}`.
 * Every click form is the 500 ms debounce of [setDebounceClickListener].
 */
object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) Utils.getApp().getString(resId) else Utils.getApp().getString(resId, *args)

    fun getStringRes(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    fun formatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    fun getFormattedString(@StringRes resId: Int, vararg args: Any): String =
        com.briretia.core.utils.getFormattedString(resId, *args)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = com.briretia.core.utils.getColor(resId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = com.briretia.core.utils.getDrawable(resId)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    fun getLottieDrawable(context: Context, rawRes: Int): LottieDrawable = createLottieAnimation(context, rawRes)

    fun loadRawAnimation(drawable: LottieDrawable, context: Context, rawRes: Int) =
        drawable.setLottieAnimation(context, rawRes)

    fun setHeight(view: View, height: Int) {
        // Edits the existing params in place and assigns them back, so the new height triggers a
        // layout request.
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    /** The status-bar spacer takes the bar's height. */
    fun setStatusBarHeight(view: View, statusBarHeight: Int) = setHeight(view, statusBarHeight)

    fun setTopOffset(view: View, offset: Int) = view.setTopMargin(offset)

    /** Puts the inspiration pages' toolbar below the status bar. */
    fun applyInspirationToolbarTheme(view: View, statusBarHeight: Int) = setTopOffset(view, statusBarHeight)

    fun setMarginBottom(view: View, margin: Int) = view.setBottomMargin(margin)

    fun <T : View> setThrottledClick(view: T, block: T.() -> Unit) = view.setDebounceClickListener(block = block)

    fun <T : View> setDebounceClick(view: T, block: T.() -> Unit) = view.setDebounceClickListener(block = block)

    fun <T : View> debounceClick(view: T, block: T.() -> Unit) = view.setDebounceClickListener(block = block)

    fun <T : View> throttleClick(view: T, block: T.() -> Unit) = view.setDebounceClickListener(block = block)

    fun <T : View> setOnDebouncedClickListener(view: T, block: T.() -> Unit) =
        view.setDebounceClickListener(block = block)

    fun <T : View> setDebouncedClickListener(view: T, block: T.() -> Unit) =
        view.setDebounceClickListener(block = block)

    fun <T : View> T.setDebouncedClick(block: T.() -> Unit) = setDebounceClickListener(block = block)

    fun <T : View> T.clicks(block: T.() -> Unit) = setDebounceClickListener(block = block)

    fun <T : View> T.clickWithDebounce(block: T.() -> Unit) = setDebounceClickListener(block = block)

    fun <T : View> T.doOnClickWithBlockingView(block: T.() -> Unit) = setDebounceClickListener(block = block)
}
