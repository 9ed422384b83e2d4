/*
 * Binds the points total for TopPromos and animates any gain. The TickerView rolls from
 * lastTotalPoints up to totalPoints. When that roll ends, a listener plays an animator on the diff
 * label that moves it up by its top offset and then fades it out. The animator is built once and
 * reused on later gains. bindTopPromos writes the shown total back into the model, so the next
 * bind of the same object has no gain.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.TopPromos
import com.briretia.core.utils.show
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.robinhood.ticker.TickerView

class TopPromosViewHolder(itemView: View) : BaseViewHolder(itemView) {
    fun bindTopPromos(topPromos: TopPromos) {
        val tv_points_num = getView<TickerView>(R.id.tv_points_num)
        val tv_diff_num = getView<TextView>(R.id.tv_diff_num)

        val totalPoints = topPromos.totalPoints ?: 0
        val last = topPromos.lastTotalPoints ?: 0
        // Writing the total back into the model means rebinding the same TopPromos gives a diff of
        // 0 and no animation.
        topPromos.lastTotalPoints = totalPoints

        val diff = totalPoints - last
        // Example: last 120 and total 150 show 120 at once, roll the ticker to 150 and set the
        // label to "+30". When the diff is zero or negative, only the total is set, and the label
        // text stays as it was.
        if (diff > 0) {
            tv_points_num.setText(last.toString(), false)
            tv_points_num.setText(totalPoints.toString(), true)
            // Removing the listener first keeps repeated gains from adding a second copy.
            tv_points_num.removeAnimatorListener(animatorListener)
            tv_points_num.addAnimatorListener(animatorListener)
            tv_diff_num.text = "+$diff"
        } else {
            tv_points_num.setText(totalPoints.toString(), false)
        }
    }

    var runningAnimator: Animator? = null
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The diff animator is created lazily on the first finished roll. A run that is still
            // in progress is cancelled so the animation restarts from the beginning.
            if (runningAnimator == null) runningAnimator = createDiffAnimator()
            runningAnimator?.let {
                if (it.isRunning) it.cancel()
                it.start()
            }
        }
    }

    private fun createDiffAnimator(): Animator {
        val tv_diff_num = getView<TextView>(R.id.tv_diff_num)

        // tv_diff_num.top is read only when the animator is built, so the rise distance stays
        // fixed even if the layout changes later.
        val translationUpAnimator = ObjectAnimator.ofPropertyValuesHolder(
            tv_diff_num,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -tv_diff_num.top.toFloat())
        ).apply { duration = 500 }

        val fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(
            tv_diff_num,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f)
        ).apply { duration = 300 }

        val animator = AnimatorSet().apply {
            playSequentially(translationUpAnimator, fadeOutAnimator)
            addListener(ResetOnStartListener(tv_diff_num))
        }

        return animator
    }


    private class ResetOnStartListener(val view: TextView) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) { }
        override fun onAnimationEnd(animation: Animator) { }
        override fun onAnimationCancel(animation: Animator) { }

        /**
         * Restores visibility, position and opacity at every start, so each run begins where the
         * label is laid out, even after the previous run left it faded and moved up.
         */
        override fun onAnimationStart(animation: Animator) {
            view.show()
            view.translationY = 0f
            view.alpha = 1f
        }
    }
}
