/*
 * Plays a Lottie like animation over the activity, sized and placed on targetLottie, then shows
 * ivLike with its liked icon. The constructor finds the content FrameLayout above ivLike and adds
 * a clickable full-screen overlay that holds the animation view. start posts playback to
 * targetLottie, which then copies its size and window position into the animation view. When the
 * animation ends, ivLike reappears with the liked drawable and the overlay is removed. If ivLike
 * has no content ancestor, nothing is added and start does nothing.
 */
package app.ui.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.briretia.commonbiz.R
import com.briretia.core.utils.hide
import com.briretia.core.utils.show

class LikeAnimator(private val ivLike: ImageView, private val targetLottie: View) {
    private val location = IntArray(2)
    private var animationView = LottieAnimationView(ivLike.context)
    /**
     * Looked up once at construction, so ivLike must already be attached under
     * android.R.id.content, or this is null.
     */
    private var container = findContentRoot(ivLike)
    val overlay: FrameLayout = FrameLayout(ivLike.context)

    init {
        container?.let {
            it.addView(overlay)
            overlay.addView(animationView)
            // Clickable so taps during the animation are consumed instead of reaching the views
            // beneath.
            overlay.isClickable = true
        }
    }

    // Walks up the view hierarchy to the activity's content frame.
    private fun findContentRoot(view: View): FrameLayout? {
        val parent = view.parent
        if (parent is ViewGroup) {
            if (parent.id == android.R.id.content) {
                return parent as FrameLayout
            }
            return findContentRoot(parent)
        }
        return null
    }

    private fun playAnimation(container: FrameLayout) {
        val overlayParams = overlay.layoutParams
        overlayParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        overlayParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The window position becomes the animation view's left and top margins.
        targetLottie.getLocationInWindow(location)
        val p = animationView.layoutParams as ViewGroup.MarginLayoutParams
        p.width = targetLottie.width
        p.height = targetLottie.height
        p.leftMargin = location[0]
        p.topMargin = location[1]
        ivLike.hide()
        animationView.setAnimation(R.raw.anim_like)
        animationView.playAnimation()
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                ivLike.show()
                ivLike.setImageResource(R.drawable.ic_liked)
                // Detaching the overlay removes the touch-blocking layer once playback finishes.
                container.removeView(overlay)
            }
        })
    }

    fun start() {
        // post defers playback to a later UI-thread turn, giving targetLottie a chance to be
        // measured before its size is read.
        container?.let { container ->
            targetLottie.post { playAnimation(container) }
        }
    }
}
