package com.briretia.paylater.moudle.main.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopOffsetListener(private val fragment: NewHomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Detaches on the first call, so only the first layout sets the offset.
        view.removeOnLayoutChangeListener(this)

        // The view is a row of the home list, so its parent is that list.
        val lm = (view.parent as? RecyclerView)?.layoutManager
        // Without a layout manager the offset is 0.
        fragment.scanTriggerOffset = lm?.getDecoratedTop(view) ?: 0
    }
}
