/*
 * Pager tab title that switches its typeface on selection changes, bold when selected and regular
 * otherwise, loaded through the hosting fragment's context, so the fragment must be attached when
 * this runs.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Context
import com.briretia.core.utils.loadTypeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ChannelTitleView(context: Context, private val fragment: InspirationFragment) : SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = loadTypeface(fragment.requireContext(), "regular")
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = loadTypeface(fragment.requireContext(), "bold")
    }
}
