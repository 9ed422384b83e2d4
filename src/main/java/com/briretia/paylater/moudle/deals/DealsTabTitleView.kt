/*
 * As the navigator selects or deselects a tab, the title view runs the superclass handler first
 * and then sets the typeface looked up by name through the activity, bold for the selected tab.
 */
package com.briretia.paylater.moudle.deals

import android.content.Context
import com.briretia.core.utils.typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

// Tab title that switches its typeface with the tab's selection state
class DealsTabTitleView(context: Context?, private val activity: DealsActivity) : SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = activity.typeface("regular")
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = activity.typeface("bold")
    }
}
