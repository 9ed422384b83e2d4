/*
 * Wraps a loading indicator and a draggable progress bar, both inflated from one layout, and shows
 * only one of them at a time. Progress value, colour, circle display and drag handling are passed
 * on to the progress bar. This class keeps its own copies of the loading flag, the drag listeners
 * and the drag setting so callers can read them back.
 */
package com.briretia.paylater.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.briretia.commonbiz.R

class VideoProgressLayout(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    private var loadingBar: VideoLoadingBar
    private var progressBar: VideoProgressBar

    private var loading = false
    private var dragDownListener: ((Float) -> Unit)? = null
    private var dragProgressListener: ((Float) -> Unit)? = null
    private var dragUpListener: ((Float) -> Unit)? = null
    private var userDrag: Boolean

    init {
        // With attachToRoot set to true the children are added to this layout, and the lookups
        // below find them there.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_video_progress, this, true);
        loadingBar = view.findViewById(R.id.vb)
        progressBar = view.findViewById(R.id.vpb)

        // Starts from the progress bar's own drag setting rather than a fixed default.
        userDrag = progressBar.isUserDrag()
    }

    fun showLoading() {
        loading = true
        loadingBar.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    fun showProgress() {
        loading = false
        loadingBar.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    /**
     * The listener is kept as well as forwarded, so the matching getter returns whatever was last
     * set, including null.
     */
    fun setOnDragDownListener(listener: ((Float) -> Unit)?) {
        dragDownListener = listener
        progressBar.setOnDragDownListener(listener)
    }

    fun setOnDragProgressListener(listener: ((Float) -> Unit)?) {
        dragProgressListener = listener
        progressBar.setOnDragProgressListener(listener)
    }

    fun setOnDragUpListener(listener: ((Float) -> Unit)?) {
        dragUpListener = listener
        progressBar.setOnDragUpListener(listener)
    }

    fun isLoading() = loading

    fun setProgress(progress: Float) {
        progressBar.updateProgress(progress)
    }

    fun getOnDragDownListener() = dragDownListener

    fun getOnDragProgressListener() = dragProgressListener

    fun getOnDragUpListener() = dragUpListener

    fun getProgress() = progressBar.getProgress()

    fun setProgressBarColor(color: Int) {
        progressBar.setColor(color)
    }

    fun setProgressCircle(showCircle: Boolean) {
        progressBar.setShowCircle(showCircle)
    }

    /**
     * Updates both the stored copy and the bar so they stay in step.
     */
    fun setUserDrag(enabled: Boolean) {
        userDrag = enabled
        progressBar.setUserDrag(enabled)
    }

}
