/*
 * Hosts one child that shows only while the soft keyboard is up, moved onto the activity's decor
 * view and slid up by the keyboard height. setKeyBoardVisible turns this on or off, and window
 * focus changes show or dismiss KeyboardPopupWindow, handing it keyBoardAction. That callback
 * moves the shared child field between this layout and the decor view, and the addView override
 * hides the child whenever it returns here.
 */
package com.briretia.paylater.widget

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils

class KeyBoardFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs), View.OnClickListener {


    private var keyBoardEnabled = false

    private fun dismissKeyBoard() {
        // The child may be sitting on the decor view, where keyBoardAction placed it; removing it
        // there takes it off screen.
        if (context is Activity) {
            val decorView = (context as Activity).window.decorView
            (decorView as ViewGroup).removeView(child)
        }
        KeyboardPopupWindow.dismissCurrent()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount > 0) {
            throw IllegalStateException("KeyBoardFrame can host only one direct child")
        }

        if (child == null) {
            return
        }
        // The child stays invisible until the slide-up animation starts; each return through the
        // hide branch of keyBoardAction passes through here and hides it again.
        child.visibility = View.INVISIBLE
        this.child = child
        this.child!!.setOnClickListener(this)
        super.addView(child, index, params)
    }

    fun setKeyBoardVisible(visible: Boolean) {
        keyBoardEnabled = visible
        if (visible) {
            if (context is Activity) {
                val activity = context as Activity
                // The popup is shown at once only when the keyboard is already up; otherwise it
                // waits for the next window focus gain.
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardPopupWindow.show(activity, keyBoardAction)?.dispatchKeyboardState()
                }
            }
        } else {
            dismissKeyBoard()
        }
    }


    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // isInMultiWindowMode needs API 24; in multi-window mode the popup is dismissed whatever
        // keyBoardEnabled says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (context is Activity && (context as Activity).isInMultiWindowMode) {
                KeyboardPopupWindow.dismissCurrent()
                return
            }
        }
        if (hasWindowFocus && keyBoardEnabled) {
            if (context is Activity) {
                KeyboardPopupWindow.show(context as Activity, keyBoardAction)
            }
        } else {
            KeyboardPopupWindow.dismissCurrent()
        }
    }

    private var child: View? = null


    // Moves the child onto the decor view above the keyboard while it shows, and back into this layout when it hides.
    private val keyBoardAction: (Boolean, Int) -> Unit = { keyboardIsShowing, keyboardHeight ->
        if (child != null && context is Activity) {
            // A view can have only one parent, so the child is detached from this layout or the
            // decor view before it is added again.
            if (child?.parent != null) {
                (child?.parent as ViewGroup).removeView(child)
            }
            if (keyboardIsShowing) {
                val decorView = (context as Activity).window.decorView as ViewGroup
                // The move happens only when the decor view fills at least 80% of the screen
                // height, e.g. 1920px on a 2400px screen.
                if (decorView.height >= Resources.getSystem().displayMetrics.heightPixels * .8f) {
                    val lp = child?.layoutParams ?: LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    )
                    if (lp is LayoutParams) {
                        lp.gravity = Gravity.TOP
                    }
                    val rect = decorView.computeContentRect()
                    if (rect.height() > 0) {
                        // Puts the child's bottom on the content bottom, e.g. rect.bottom 2000 and
                        // child height 150 give 1850; the height is the one from the child's last
                        // layout.
                        child?.translationY = (rect.bottom - (child?.height ?: 0)).toFloat()
                    }
                    decorView.addView(child, lp)
                    // Slides up by the keyboard height over 250ms, e.g. 1850 - 800 ends at 1050.
                    child?.animate()?.translationY(child?.translationY?.minus(keyboardHeight) ?: 0f)
                        ?.setDuration(250)
                        ?.withStartAction {
                            child?.visibility = View.VISIBLE
                        }?.start()
                }
            } else {
                if (childCount > 0) {
                    // The addView override throws if a child is already present, so the layout is
                    // cleared first.
                    removeAllViews()
                }
                addView(child)
            }
        }
    }

    private fun ViewGroup.computeContentRect(): Rect {
        val rect = Rect()
        if (childCount == 0) {
            getLocalVisibleRect(rect)
        } else {
            var targetView: View? = null
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (targetView == null) {
                    targetView = child
                }
                // Only a strictly taller child replaces the pick, so among equal heights the first
                // wins; the hit rect is in the decor view's coordinates.
                if (child.height > (targetView?.height ?: 0)) {
                    targetView = child
                }
            }
            targetView?.getHitRect(rect)
        }
        return rect
    }

    override fun onClick(v: View?) {

    }
}
