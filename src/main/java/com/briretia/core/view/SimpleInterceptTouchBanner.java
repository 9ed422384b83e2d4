/*
 * Banner variant that lets its ViewPager2 decide touch interception instead of the Banner base
 * class, so the pager alone chooses when to take a gesture from its children.
 */
package com.briretia.core.view;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class SimpleInterceptTouchBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {
    @Override // com.youth.banner.Banner, android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return getViewPager2().onInterceptTouchEvent(ev);
    }

    protected SimpleInterceptTouchBanner() {
        super(null);
    }
}
