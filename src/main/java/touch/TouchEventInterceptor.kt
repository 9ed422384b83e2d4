package touch

import android.app.Activity
import android.view.MotionEvent
import zoom.ImageZoomHelper

/** Hands an activity's touch events to the image zoom before the activity dispatches them. */
class TouchEventInterceptor private constructor() {

    /** True when the zoom took the event. */
    fun dispatchTouchEvent(ev: MotionEvent, activity: Activity): Boolean =
        ImageZoomHelper.getInstance().onDispatchTouchEvent(ev, activity)

    /** Ends a zoom still showing, as the screen that held it goes away. */
    fun release() = ImageZoomHelper.getInstance().dismiss()

    companion object {
        val instance = TouchEventInterceptor()
    }
}
