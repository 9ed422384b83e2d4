/*
 * Collects View, RecyclerView, EditText and TextView extensions plus size and typeface helpers.
 * awaitPost and touch-area expansion post to a message queue, so their work runs on a later turn
 * of the UI thread rather than at once. Typefaces come either from a per-language asset map in the
 * country config or from a fixed Roboto table, depending on a cached flag. The EditText helpers
 * chain input filters and turn text changes into a Flow whose watcher exists only while it is
 * collected.
 */
package com.briretia.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.briretia.core.R
import com.briretia.core.bridge.AppBridge
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import storage.KvStorage
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * Resumes once the runnable posted to the view's queue has run. suspendCoroutine ignores
 * cancellation, so a cancelled caller still waits for the post.
 */
suspend fun View.awaitPost() = suspendCoroutine<Unit> {
    post {
        it.resume(Unit)
    }
}

fun View.setExpandTouchArea(left: Int, top: Int, right: Int, bottom: Int) {
    // A view without a View parent is left unchanged. Posting to the parent defers the work until
    // the view has been laid out.
    val parentView = parent as? View
    parentView?.post {
        val rect = Rect()
        getHitRect(rect)
        // Each side comes from the view's bounds in parent coordinates, pushed out by its
        // argument. For example, a view at left 20 with left 8 starts its rect at 12.
        rect.left = this.left - left
        rect.top = this.top - top
        rect.right = this.right + right
        rect.bottom = this.bottom + bottom
        // A parent holds one TouchDelegate, so a later call for any of its children replaces this
        // one.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.expandTouchArea(size: Int) {
    val parentView = parent as? View
    parentView?.post {
        val rect = Rect()
        getHitRect(rect)
        // Grows the hit rect by the same size on all four sides. For example, size 10 widens a
        // 40-px view to 60 px.
        rect.left -= size
        rect.top -= size
        rect.right += size
        rect.bottom += size
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * For a staggered grid, findFirstVisibleItemPositions fills an array sized by spanCount and the
 * smallest entry is returned.
 * Negative entries are skipped, and 0 is returned when none remain. A null or unknown layout manager also gives 0.
 */
fun RecyclerView.firstVisiblePosition(): Int {
    return when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> {
            layoutManager.findFirstVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val lastPositions = IntArray(layoutManager.spanCount)
            layoutManager.findFirstVisibleItemPositions(lastPositions)
            var first = Int.MAX_VALUE
            lastPositions.forEach {
                // Keeps the smallest non-negative entry. For example, [3, -1, 1] gives 1.
                if (it in 0 until first) {
                    first = it
                }
            }
            if (first == Int.MAX_VALUE) 0 else first
        }
        else -> 0
    }
}

/**
 * Reads the array filled by findLastVisibleItemPositions. The largest entry wins,
 * and it never goes below 0.
 */
fun RecyclerView.lastVisiblePosition(): Int {
    return when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> {
            layoutManager.findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val lastPositions = IntArray(layoutManager.spanCount)
            layoutManager.findLastVisibleItemPositions(lastPositions)
            var last = 0
            lastPositions.forEach {
                // For example, [4, 7, -1] gives 7, and all-negative entries leave 0.
                if (it > last) {
                    last = it
                }
            }
            last
        }
        else -> 0
    }
}

/**
 * Asset paths used when the cached flag is off. A type missing from the table yields a null path.
 */
private val fontPaths = mapOf(
    null to "fonts/roboto.ttf",
    "regular" to "fonts/roboto.ttf",
    "bold" to "fonts/roboto_bold.ttf",
    "black" to "fonts/roboto_black.ttf",
    "medium" to "fonts/roboto_medium.ttf"
)

fun loadTypeface(context: Context, fontType: String): Typeface {
    // With the flag set, the path comes from the country config's map for the current locale
    // language, keyed by fontType.
    return if (KvStorage.getInstance().getStore("common_cached").getBoolean("CAPABILITIES_CALLIGRAPHY", false)) {
        TypefaceUtils.load(
            context.assets,
            AppBridge.instance.countryConfig.getH5FontAssetsMap(context.resources.configuration.locale.language)[fontType]
        )
    } else {
        TypefaceUtils.load(context.assets, fontPaths[fontType])
    }
}

fun TextView.setFont(type: String = "regular") {
    typeface = loadTypeface(context, fontType = type)
}

fun EditText.applyInputFilters(length: Int?) {
    // Filters run in array order, each on the previous one's output. Typing "ab-1" becomes "AB-1",
    // then "AB1", and then the length limit applies.
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    filters = if (length != null) {
        arrayOf(InputFilter.AllCaps(), AlphanumericInputFilter(), InputFilter.LengthFilter(length))
    } else {
        arrayOf(InputFilter.AllCaps(), AlphanumericInputFilter())
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun EditText.textChangeFlow(): Flow<CharSequence> = channelFlow {
    val textChangeWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend does not suspend. If the channel buffer is full, this update is dropped
            // instead of blocking the watcher.
            s?.let { trySend(it) }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    addTextChangedListener(textChangeWatcher)
    // Runs when collection ends or is cancelled, detaching the watcher from the EditText.
    awaitClose {
        removeTextChangedListener(textChangeWatcher)
    }
}

val Number.dp: Int
    get() {
        // Uses the system display density and truncates. For example, at density 1.5, 3.dp gives
        // 4, since 4.5 is cut down.
        val density = Resources.getSystem().displayMetrics.density
        return (toFloat() * density).toInt()
    }

/**
 * Read from the system metrics, not from any activity's window or configuration.
 */
val screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels
val screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setGoneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun ViewGroup.inflateView(@LayoutRes layId: Int): View {
    // With attachToRoot false the parent's layout params are applied but the view is not added, so
    // the caller must add it.
    return LayoutInflater.from(context).inflate(layId, this, false)
}

fun setRoundBackground(
    view: View?,
    strokeWidth: Int = 0,
    strokeColor: Int = R.color.white,
    @ColorRes rippleColor: Int = R.color.ripple_bg
) {
    val drawableBuilder = DrawableBuilder()

    // A positive strokeWidth is used as a corner radius in dp, converted to px. For example, 4
    // gives a 4 dp radius. Otherwise rounded() shapes the drawable.
    if (strokeWidth > 0) {
        drawableBuilder
            .rectangle()
            .cornerRadius(SizeUtils.dp2px(strokeWidth.toFloat()))
    } else {
        drawableBuilder.rounded()
    }

    // rippleColor and strokeColor are both resource ids passed through ColorUtils.getColor. With a
    // null view the drawable is built but never applied.
    drawableBuilder.ripple().rippleColor(ColorUtils.getColor(rippleColor))
        .solidColor(ColorUtils.getColor(strokeColor))
    val shape = drawableBuilder.build()
    view?.background = shape
}
