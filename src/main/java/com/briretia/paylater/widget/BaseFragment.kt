package com.briretia.paylater.widget

/**
 * A list row that follows its list's scrolling: VisibilityScrollListener calls activate() when the
 * list starts moving and deactivate() when it comes to rest.
 */
interface BaseFragment {
    fun activate() {}
    fun deactivate()
    fun stopAnimation()
}
