/*
 * Layout values for NewCategoryProvider; spanCount and rowSpace shape its grid.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

data class CategoryProviderConfig(val spanCount: Int, val rowSpace: Int, val extraHeight: Int)
