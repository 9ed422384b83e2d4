/*
 * A card that plays an entrance and slides away to the left, either on its own or when swiped.
 * playEntrance chains three animations: the first child fades in while rising one card-height, the
 * card wobbles, and after a 4000 ms pause it slides left and is hidden. Touches go to a gesture
 * detector: a leftward scroll calls slideOut, and a confirmed tap reports onTap. currentAnim is
 * the shared state. playEntrance runs only while it is null, slideOut replaces it, and
 * clearAnimation cancels it and resets it to null.
 */
package com.briretia.paylater.moudle.inspiration.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible

class SkuCardView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Threshold for the per-event scroll distance in onScroll, not for the total drag.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    var onDragAndDragListener: DragListener? = null

    /**
     * Holds the entrance set or the latest slide. Its identity tells onScroll whether slideOut
     * actually started a new slide.
     */
    var currentAnim: Animator? = null

    private val gestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // distanceX is the previous x minus the current x, so a positive value means the
                // finger moved left. For example, with a slop of 24 px, a 30 px leftward step
                // between two events triggers the slide.
                return if (distanceX > touchSlop) {
                    val previousAnim = currentAnim
                    slideOut()
                    // slideOut returns early while a slide is already running and leaves
                    // currentAnim unchanged, so onDismiss fires once per slide, not once per
                    // scroll event.
                    if (currentAnim !== previousAnim) {
                        onDragAndDragListener?.onDismiss()
                    }
                    true
                } else {
                     super.onScroll(e1,e2,distanceX,distanceY)
                }
            }

            override fun onDown(event: MotionEvent): Boolean {
                // Claiming the down event is what lets the scroll and tap callbacks receive the
                // rest of the gesture.
                return true
            }

            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                onDragAndDragListener?.onTap()
                return true
            }
        }

    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    private fun getAppearAnim(): Animator {
        val alphaHolder = PropertyValuesHolder.ofFloat(ALPHA, 0f, 1f)
        val translationYHolder =
            PropertyValuesHolder.ofFloat(TRANSLATION_Y, this.height.toFloat(), 0F)
        return ObjectAnimator.ofPropertyValuesHolder(getChildAt(0), alphaHolder, translationYHolder)
            .apply { duration = 800 }
    }

    private fun getRotateAnim(): Animator {
        val angleHolder = PropertyValuesHolder.ofFloat(
            ROTATION,
            *floatArrayOf(10F, 0F, -10F, 0f, 5f, 0f, -5f, 0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(this, angleHolder).apply { duration = 600 }
    }

    fun slideOut() {
        (currentAnim as? AnimatorSet)?.cancel()
        if (currentAnim?.isRunning == true) return
        val transAnim = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(TRANSLATION_X, 0F, -right.toFloat())
        )
        transAnim.run {
            duration = 600
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    this@SkuCardView.setGone()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // Clears any rotation or offset left by an interrupted entrance before the
                    // slide is shown.
                    rotation = 0F
                    translationX = 0F
                    this@SkuCardView.setVisible()
                }
            })
            start()
        }
        currentAnim = transAnim
    }

    fun playEntrance() {
        if (currentAnim == null) {
            val transAnim = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat(TRANSLATION_X, 0F, -right.toFloat())
            ).apply { duration = 600 }.apply {
                startDelay = 4000
            }

            val entranceAnimSet = AnimatorSet()
            // The full sequence lasts 800 + 600 + 4000 + 600 = 6000 ms, and the card is hidden at
            // the end.
            entranceAnimSet.playSequentially(getAppearAnim(), getRotateAnim(), transAnim)
            entranceAnimSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@SkuCardView.setGone()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    rotation = 0F
                    translationX = 0F
                    this@SkuCardView.setVisible()
                }

            })
            entranceAnimSet.start()
            currentAnim = entranceAnimSet
        }
    }

    override fun clearAnimation() {
        currentAnim?.cancel()
        // Resetting to null allows playEntrance to run again.
        currentAnim = null
        super.clearAnimation()
    }


    interface DragListener {
        fun onTap()
        fun onDismiss()
    }
}
