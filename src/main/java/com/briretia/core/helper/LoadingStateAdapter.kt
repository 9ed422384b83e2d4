/*
 * Supplies the loading view for LoadingHelper by inflating the running layout; binding does
 * nothing.
 */
package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briretia.core.R
import com.dylanc.loadinghelper.LoadingHelper

class LoadingStateAdapter : LoadingHelper.Adapter<LoadingStateAdapter.LoadingStateViewHolder>() {

    inner class LoadingStateViewHolder(rootView: View) : LoadingHelper.ViewHolder(rootView)

    /**
     * No state is kept here, so a bind has nothing to apply.
     */
    override fun onBindViewHolder(holder: LoadingStateViewHolder) {}

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): LoadingStateViewHolder {
        val view = inflater.inflate(R.layout.layout_load_running, parent, false)
        return LoadingStateViewHolder(view)
    }
}
