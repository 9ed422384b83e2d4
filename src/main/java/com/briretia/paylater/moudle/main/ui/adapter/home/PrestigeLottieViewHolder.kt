/*
 * Binds a list row whose ScrollingImageView animation follows a lifecycle: ON_START restarts it
 * through deactivate, and ON_STOP halts it through stopAnimation. These callbacks fire only after
 * the holder has been added as an observer to a Lifecycle.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.briretia.commonbiz.R
import com.briretia.paylater.widget.BaseFragment
import com.briretia.paylater.widget.ScrollingImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrestigeLottieViewHolder(view: View) : BaseViewHolder(view) , BaseFragment, LifecycleObserver{
    override fun stopAnimation() {
        getView<ScrollingImageView>(R.id.scrolling_image).stopAnimation()
    }

    /**
     * deactivate restarts the scrolling image rather than stopping it, and onActivityStart relies
     * on that.
     */
    override fun deactivate() {
        getView<ScrollingImageView>(R.id.scrolling_image).restartAnimation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStart() {
        deactivate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityStop() {
        stopAnimation()
    }

}
