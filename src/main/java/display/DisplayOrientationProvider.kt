/*
 * Maps the default display's rotation to a camera Orientation: 0 is portrait, 90 is landscape, 180
 * is reverse portrait and 270 is reverse landscape.
 */
package display

import android.content.Context
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import io.fotoapparat.hardware.orientation.Orientation

internal open class DisplayOrientationProvider(context: Context) {

    /**
     * The display is looked up once, when the object is built, and every later call reuses it.
     */
    private val display = getDisplay(context)

    open fun getOrientation(): Orientation {
        // Any unrecognised rotation value falls back to portrait.
        return when (display.rotation) {
            Surface.ROTATION_0 -> Orientation.Vertical.Portrait
            Surface.ROTATION_90 -> Orientation.Horizontal.Landscape
            Surface.ROTATION_180 -> Orientation.Vertical.ReversePortrait
            Surface.ROTATION_270 -> Orientation.Horizontal.ReverseLandscape
            else -> Orientation.Vertical.Portrait
        }
    }
}

/** The default display of the window manager serving [context]. */
internal fun getDisplay(context: Context): Display =
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
