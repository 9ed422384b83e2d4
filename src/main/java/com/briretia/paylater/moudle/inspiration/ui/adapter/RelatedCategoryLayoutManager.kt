package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays a related merchant's category tags in one row that does not scroll sideways.
 */
class RelatedCategoryLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false
}
