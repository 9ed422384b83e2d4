package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briretia.core.R
import com.dylanc.loadinghelper.LoadingHelper

class LoadingStateAdapter : LoadingHelper.a_2<LoadingStateAdapter.LoadingStateViewHolder>() {

    inner class LoadingStateViewHolder(rootView: View) : LoadingHelper.j_2(rootView)

    /**
     * Nothing to fill in here: the running layout is shown just as it was inflated.
     */
    override fun b(holder: LoadingStateViewHolder) {}

    override fun c(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): LoadingStateViewHolder {
        // With attachToRoot false, parent only supplies layout params; the view is returned inside
        // the holder.
        val view = inflater.inflate(R.layout.layout_load_running, parent, false)
        return LoadingStateViewHolder(view)
    }
}
