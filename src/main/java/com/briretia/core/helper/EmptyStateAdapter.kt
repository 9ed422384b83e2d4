/*
 * Supplies the empty-state view for LoadingHelper. onCreateViewHolder inflates the empty layout,
 * and onBindViewHolder fills its text and Lottie animation from two stored fields. Callers change
 * those fields through updateContent, which then asks the helper to rebind.
 */
package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.briretia.core.R
import com.dylanc.loadinghelper.LoadingHelper

class EmptyStateAdapter : LoadingHelper.Adapter<EmptyStateAdapter.EmptyStateViewHolder>() {
    // Content shown by the empty view, set through updateContent().
    private var emptyAnimFile = ""
    private var emptyText = ""

    override fun onBindViewHolder(holder: EmptyStateViewHolder) {
        // The text is always reset, even to an empty string.
        holder.rootView.findViewById<TextView>(R.id.emptyText).text = emptyText
        val animView = holder.rootView.findViewById<LottieAnimationView>(R.id.emptyAnim)
        // A blank file name skips setAnimation and playback, so the view keeps whatever animation
        // it already had.
        if (emptyAnimFile.isNotBlank()) {
            animView.setAnimation(emptyAnimFile)
            animView.playAnimation()
        }
    }

    /**
     * Updates the empty-state payload before the helper redraws the empty view.
     */
    fun updateContent(
        animFileName: String,
        text: String,
    ) {
        emptyAnimFile = animFileName
        emptyText = text
        notifyDataSetChanged() // refresh the empty view
    }

    inner class EmptyStateViewHolder(rootView: View) : LoadingHelper.ViewHolder(rootView)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): EmptyStateViewHolder {
        val view = inflater.inflate(R.layout.layout_load_empty, parent, false)
        return EmptyStateViewHolder(view)
    }
}
