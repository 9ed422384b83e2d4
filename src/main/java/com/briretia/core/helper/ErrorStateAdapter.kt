/*
 * Supplies the error view for LoadingHelper by inflating the error layout and, on each bind,
 * wiring its retry button to the holder's reload listener.
 */
package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briretia.core.R
import com.dylanc.loadinghelper.LoadingHelper

class ErrorStateAdapter : LoadingHelper.Adapter<ErrorStateAdapter.ErrorStateViewHolder>() {
    override fun onBindViewHolder(holder: ErrorStateViewHolder) = holder.run {
        // notify the holder's reload listener, if any
        retryButton.setOnClickListener {
            onReloadListener?.onReload()
        }
    }

    inner class ErrorStateViewHolder(rootView: View) : LoadingHelper.ViewHolder(rootView) {
        /**
         * Looked up once when the holder is built, so every bind reuses the same view.
         */
        val retryButton = rootView.findViewById<View>(R.id.bt_retry)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ErrorStateViewHolder {
        val view = inflater.inflate(R.layout.layout_load_error, parent, false)
        return ErrorStateViewHolder(view)
    }
}
