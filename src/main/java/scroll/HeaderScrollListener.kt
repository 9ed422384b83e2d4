package scroll

/**
 * Hears a scrolling header: its offset on every move (0 when fully shown, negative as it scrolls
 * up), the start of a drag and the end of a fling, and its reaching the top or the bottom.
 */
interface HeaderScrollListener {
    fun onOffsetChanged(offset: Int)

    fun onDragStart() {}

    fun onFlingEnd() {}

    fun onScrollToTop() {}

    fun onScrollToBottom() {}
}
