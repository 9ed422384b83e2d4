package app.focus

/**
 * The class contains coordinates on which manual focus intent can be performed.
 *
 * @param x - x coordinate of focus point
 * @param y - y coordinate of focus point
 */
data class FocalPoint(
    val x: Float,
    val y: Float
) {
    /**
     * Prints with a PointF prefix rather than the class name, e.g. PointF(x=1.0, y=2.0).
     */
    override fun toString(): String {
        return "PointF(x=$x, y=$y)"
    }
}
