package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briretia.core.R
import com.dylanc.loadinghelper.LoadingHelper

class ErrorStateAdapter : LoadingHelper.a_2<ErrorStateAdapter.ErrorStateViewHolder>() {
    override fun b(holder: ErrorStateViewHolder) = holder.run {
        // notify the holder's reload listener, if any
        retryButton.setOnClickListener {
            // The lookup runs when the button is clicked. If it returns null, the click does
            // nothing.
            a()?.a()
        }
    }

    inner class ErrorStateViewHolder(rootView: View) : LoadingHelper.j_2(rootView) {
        val retryButton = rootView.findViewById<View>(R.id.bt_retry)
    }

    override fun c(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ErrorStateViewHolder {
        val view = inflater.inflate(R.layout.layout_load_error, parent, false)
        return ErrorStateViewHolder(view)
    }
}
