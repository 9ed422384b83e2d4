/*
 * Runs one shared instance, fed each of an activity's touch events through onDispatchTouchEvent. A
 * second finger coming down puts an ImageView copy into a FrameLayout on the decor view, if both
 * fingers lie over a registered view that is shown. The original view is hidden while the copy is
 * up. Moves then scale and shift the copy, and any finger lifting, an up event or a cancel calls
 * dismiss. dismiss removes the layer, shows the original again and tells the state listeners. A
 * non-null zoomLayout is the one marker that a zoom is showing.
 */
package zoom

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import java.util.WeakHashMap
import kotlin.math.hypot

/**
 * Pinch-to-zoom over registered image views: two fingers on a zoomable view lift a copy of its
 * image into a layer over the activity, which follows the pinch until the fingers are lifted.
 */
class ImageZoomHelper private constructor() {

    interface OnZoomStateChangedListener {
        fun onZoomStateChanged(helper: ImageZoomHelper, zoomableView: View, isShowing: Boolean)
    }

    interface OnZoomLayoutCreatedListener {
        fun onZoomLayoutCreated(helper: ImageZoomHelper, zoomableView: View, zoomLayout: FrameLayout)
    }

    /**
     * Both lists are copied before they are walked, so a listener may remove itself during its
     * callback.
     */
    private val stateListeners = mutableListOf<OnZoomStateChangedListener>()
    private val layoutListeners = mutableListOf<OnZoomLayoutCreatedListener>()
    private var zoomLayout: FrameLayout? = null
    private var zoomedView: View? = null
    private var copy: ImageView? = null
    private var startDistance = 0f
    private var startX = 0f
    private var startY = 0f

    fun addOnZoomStateChangedListener(listener: OnZoomStateChangedListener) { stateListeners.add(listener) }
    fun removeOnZoomStateChangedListener(listener: OnZoomStateChangedListener) { stateListeners.remove(listener) }
    fun addOnZoomLayoutCreatedListener(listener: OnZoomLayoutCreatedListener) { layoutListeners.add(listener) }
    fun removeOnZoomLayoutCreatedListener(listener: OnZoomLayoutCreatedListener) { layoutListeners.remove(listener) }

    /** Returns true while a zoom is showing, so the activity skips its own dispatch. */
    fun onDispatchTouchEvent(ev: MotionEvent, activity: Activity): Boolean {
        when (ev.actionMasked) {
            // Starts only when exactly two fingers are down and no zoom is showing, so a third
            // finger does not restart the zoom.
            MotionEvent.ACTION_POINTER_DOWN -> if (zoomLayout == null && ev.pointerCount == 2) {
                // With no registered view under both fingers, the event is left to the activity.
                val view = findZoomable(ev) ?: return false
                start(activity, view, ev)
            }
            MotionEvent.ACTION_MOVE -> if (zoomLayout != null && ev.pointerCount >= 2) {
                // The scale is the finger distance now over the distance at the start. Going from
                // 200 px to 300 px gives 1.5. Pinching in to 100 px gives 0.5, which is raised to
                // 1, so the copy never gets smaller than the original.
                val scale = (distance(ev) / startDistance).coerceAtLeast(1f)
                copy?.apply {
                    scaleX = scale
                    scaleY = scale
                    // The copy moves by as much as the midpoint of the two fingers has moved. A
                    // start at (400, 600) and a midpoint now at (450, 580) give a translation of
                    // (50, -20).
                    translationX = (ev.getX(0) + ev.getX(1)) / 2 - startX
                    translationY = (ev.getY(0) + ev.getY(1)) / 2 - startY
                }
            }
            // Lifting either finger ends the zoom, even while another finger stays down.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (zoomLayout != null) dismiss()
        }
        // Checked after the event is handled. The event that starts a zoom already returns true,
        // and the event that dismisses it returns false.
        return zoomLayout != null
    }

    /** Ends a zoom that is showing. */
    fun dismiss() {
        // With nothing zoomed, the method returns at once, so repeated calls do nothing.
        val view = zoomedView ?: return
        (zoomLayout?.parent as? ViewGroup)?.removeView(zoomLayout)
        zoomLayout = null
        copy = null
        zoomedView = null
        // Undoes the hiding done in start.
        view.visibility = View.VISIBLE
        stateListeners.toList().forEach { it.onZoomStateChanged(this, view, false) }
    }

    private fun start(activity: Activity, view: ImageView, ev: MotionEvent) {
        // The copy is placed at the original's window position and given the original's width and
        // height, so it first appears exactly over it.
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val image = ImageView(activity).apply {
            setImageDrawable(view.drawable)
            scaleType = view.scaleType
            x = location[0].toFloat()
            y = location[1].toFloat()
        }
        val layout = FrameLayout(activity)
        layout.addView(image, FrameLayout.LayoutParams(view.width, view.height))
        (activity.window.decorView as ViewGroup).addView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        zoomLayout = layout
        zoomedView = view
        copy = image
        // A floor of 1 keeps the division in the move branch from being by zero when both fingers
        // start at one point.
        startDistance = distance(ev).coerceAtLeast(1f)
        // The starting midpoint is the base that later moves are measured from.
        startX = (ev.getX(0) + ev.getX(1)) / 2
        startY = (ev.getY(0) + ev.getY(1)) / 2
        view.visibility = View.INVISIBLE
        // Layout listeners hear first and can adjust the new layer; state listeners hear after
        // that.
        layoutListeners.toList().forEach { it.onZoomLayoutCreated(this, view, layout) }
        stateListeners.toList().forEach { it.onZoomStateChanged(this, view, true) }
    }

    /**
     * Finds a registered view that is shown and whose on-screen bounds hold both fingers' raw
     * positions. Where several views match, the map's iteration order picks the one used.
     */
    private fun findZoomable(ev: MotionEvent): ImageView? = zoomables.keys.firstOrNull { view ->
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        view.isShown && (0..1).all { i ->
            ev.getRawX(i) >= location[0] && ev.getRawX(i) <= location[0] + view.width &&
                ev.getRawY(i) >= location[1] && ev.getRawY(i) <= location[1] + view.height
        }
    }

    /**
     * Uses the distance between the first two pointers only.
     */
    private fun distance(ev: MotionEvent) = hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1))

    companion object {
        private val instance = ImageZoomHelper()
        // Weak keys mean a registration does not keep a view alive; a collected view drops out of
        // the map.
        private val zoomables = WeakHashMap<ImageView, Boolean>()

        @JvmStatic
        fun getInstance(): ImageZoomHelper = instance

        /** Lets [view] be pinched into the zoom layer. */
        @JvmStatic
        fun addZoomableView(view: ImageView) {
            zoomables[view] = true
        }
    }
}
