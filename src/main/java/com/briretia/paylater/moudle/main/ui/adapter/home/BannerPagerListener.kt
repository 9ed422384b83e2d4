/*
 * Keeps a nullable banner list for subclasses that implement the banner library's page-change
 * callbacks.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import com.briretia.commonbiz.network.Banner
import com.youth.banner.listener.OnPageChangeListener

/**
 * 描述    首页 banner ViewPager 滚动监听
 */
abstract class BannerPagerListener : OnPageChangeListener {

    private var banners: List<Banner>? = null

    fun getBanners(): List<Banner>? {
        return banners
    }

    fun setBanners(banners: List<Banner>?) {
        this.banners = banners
    }
}
