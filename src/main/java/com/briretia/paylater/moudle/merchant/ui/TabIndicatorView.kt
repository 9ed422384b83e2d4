package com.briretia.paylater.moudle.merchant.ui

import android.content.Context
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** The tab strip's mark: a dark line under the selected title's text, following the swipe. */
class TabIndicatorView(context: Context) : LinePagerIndicator(context) {
    init {
        mode = MODE_WRAP_CONTENT
        setColors(ResourceUtils.getColor(R.color.text_dark_black))
    }
}
