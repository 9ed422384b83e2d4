package display

import android.content.Context
import android.view.Surface
import io.fotoapparat.hardware.orientation.a_2

internal open class DisplayOrientationProvider(context: Context) {

    /**
     * The display is looked up once, when the provider is built.
     */
    private val display = getDisplay(context)

    open fun getOrientation(): a_2 {
        // An unknown rotation falls back to the same value as ROTATION_0.
        return when (display.rotation) {
            Surface.ROTATION_0 -> a_2.b_2.a_3
            Surface.ROTATION_90 -> a_2.a_3.a_4
            Surface.ROTATION_180 -> a_2.b_2.b_3
            Surface.ROTATION_270 -> a_2.a_3.b_2
            else -> a_2.b_2.a_3
        }
    }
}
