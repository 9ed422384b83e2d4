/*
 * Callbacks for a tabbed host: page changes, refresh requests, and fragments attached per
 * position.
 */
package com.briretia.paylater.moudle.merchant.ui

import androidx.fragment.app.Fragment

interface MerchantTabListener {
    fun onPageSelected(position: Int)
    fun onRefresh()
    fun onFragmentAttached(position: Int, fragment: Fragment)
}
