package scroll

/** A scrolling child that tells the header behaviour how tall its content is (0 when empty). */
interface ContentHeightProvider {
    fun getContentHeight(): Int
}
