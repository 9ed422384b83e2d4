package app.focus

import io.fotoapparat.parameter.Resolution

/**
 * The class holds the parameters that influence focus behaviour.
 *
 * @param point point that will be used for autofocus
 * @param previewResolution resolution of the preview
 */
data class FocalRequest(
        val point: FocalPoint?,
        val previewResolution: Resolution?
)
