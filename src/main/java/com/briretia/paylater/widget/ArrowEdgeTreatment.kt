/*
 * Draws one straight shape edge with a triangular arrow whose base sits edgeOffset from the start
 * or the end. Every arrow dimension is multiplied by interpolation, so at zero the arrow flattens
 * into a plain line.
 */
package com.briretia.paylater.widget

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/** Straight edge with a small triangular arrow near its start or its end. */
class ArrowEdgeTreatment(
    private val arrowSize: Float,
    private val arrowOnStart: Boolean,
    private val edgeOffset: Float
) : EdgeTreatment() {
    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        val start = if (arrowOnStart) {
            edgeOffset
        } else {
            // The base is 2 * arrowSize wide, so here its right corner lands edgeOffset before the
            // end. For example, length 100, arrowSize 8, edgeOffset 6 and interpolation 1 give a
            // base from 78 to 94, with the apex at (86, -8).
            length - edgeOffset - (2 * arrowSize) * interpolation
        }
        shapePath.lineTo(start, 0f)
        shapePath.lineTo(
            start + arrowSize * interpolation,
            -arrowSize * interpolation
        )
        shapePath.lineTo(
            if (arrowOnStart) {
                start + 2 * arrowSize * interpolation
            } else {
                length - edgeOffset
            }, 0f
        )
        shapePath.lineTo(length, 0f)
    }
}
