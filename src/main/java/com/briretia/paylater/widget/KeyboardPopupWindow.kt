/*
 * Detects the soft keyboard by showing an invisible popup over the activity's decor view in resize
 * input mode, so its visible frame shrinks while the keyboard is open. The content view is swapped
 * for a blank view; when that view is attached, it registers the popup for global layout
 * callbacks. On each layout pass the frame height is compared with the tallest frame seen, and
 * (shown, height) goes to the listener. The latest instance is kept in a soft reference for
 * dismissCurrent, and maxHeight is shared by all instances.
 */
package com.briretia.paylater.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import java.lang.ref.Reference
import java.lang.ref.SoftReference

/**
 * Zero-width, full-height popup that watches the visible window frame to report
 * whether the soft keyboard is shown and how tall it is.
 */
class KeyboardPopupWindow private constructor(context: Context,
                                              private val listener: Function2<Boolean, Int, Unit>?) :
    PopupWindow(context), ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

  companion object {
    private var instanceRef: Reference<KeyboardPopupWindow>? = null
    private var maxHeight = 0

    /**
     * Any Throwable from construction or showAtLocation is printed, and null is returned.
     */
    fun show(context: Activity,
             listener: Function2<Boolean, Int, Unit>?): KeyboardPopupWindow? {
      return try {
        KeyboardPopupWindow(context, listener).apply {
          showAtLocation(context.window.decorView, Gravity.TOP, 0, 0)
          // Only the most recently shown popup is tracked, so dismissCurrent cannot reach earlier
          // ones.
          instanceRef = SoftReference<KeyboardPopupWindow>(this)
        }
      } catch (e: Throwable) {
        e.printStackTrace()
        null
      }
    }

    fun dismissCurrent() {
      val ref = instanceRef ?: return
      val instance = ref.get()
      if (instance?.isShowing == true) {
        try {
          instance.dismiss()
        } catch (e: Throwable) {
        }
      }
      // The reference is cleared even if nothing was showing, so a repeated call does nothing.
      ref.clear()
    }
  }

  init {
    // This goes through the overridden setContentView, which installs a fresh blank view with
    // attach callbacks.
    contentView = View(context)
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    width = 0
    height = ViewGroup.LayoutParams.MATCH_PARENT
    isFocusable = false
    isOutsideTouchable = false
    // Resize mode together with INPUT_METHOD_NEEDED lets the keyboard shrink this window's visible
    // frame.
    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
  }

  /** The keyboard height is how much the visible frame shrank below the tallest frame seen so far. */
  fun dispatchKeyboardState() {
    if (!this.isShowing) {
      return
    }
    val rect = Rect()
    contentView?.getWindowVisibleDisplayFrame(rect)
    val height = rect.height()
    // For example, a first frame of 2200 px sets maxHeight to 2200; a later 1400 px frame reports
    // (true, 800). If the first frame is measured with the keyboard already open, the report is 0
    // until a taller frame appears.
    if (height > maxHeight) {
      maxHeight = height
    }
    val keyboardHeight = maxHeight - height
    listener?.invoke(keyboardHeight > 0, keyboardHeight)
  }

  override fun setContentView(contentView: View?) {
    val zeroSize: View? = if (contentView != null) android.view.View(contentView.context) else null
    zeroSize?.setBackgroundColor(Color.TRANSPARENT)
    zeroSize?.addOnAttachStateChangeListener(this)
    super.setContentView(zeroSize)
  }

  override fun onGlobalLayout() {
    dispatchKeyboardState()
  }

  override fun onViewAttachedToWindow(v: View?) {
    v?.viewTreeObserver?.addOnGlobalLayoutListener(this)
  }

  override fun onViewDetachedFromWindow(v: View?) {
    v?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
  }

}
