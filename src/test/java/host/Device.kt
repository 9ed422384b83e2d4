package host

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.cancelAndJoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device a user holds, under Robolectric: it opens the activities the app starts, runs the
 * main looper while the app's background work answers, and reads what a screen shows.
 */
class Device {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // A new process: the start-up library, WorkManager and the process lifecycle keep the last app in static
        // fields, and start empty here. Then the runtime creates the manifest's content providers, which initialise them.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val process = androidx.lifecycle.ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            process.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        // So does the app's own work queue, whose chains the last app left running: they end first, as a step that runs
        // when its chain is cancelled still posts its result and cancels its key's chain, which would be this app's.
        val queue = com.briretia.paylater.work.WorkerManager.instance
        val maps = listOf("workJobs", "executeWorkers", "pendingWorkers", "workersQueue", "workStatuses")
            .map { queue.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(queue) as MutableMap<*, *> }
        synchronized(queue) { maps[0].values.toList() }.forEach { kotlinx.coroutines.runBlocking { (it as kotlinx.coroutines.Job).cancelAndJoin() } }
        synchronized(queue) { maps.forEach { it.clear() } }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** Opens the activity an intent names, as the system would. */
    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next activity the app asked to start, or null once [timeoutMs] passes. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent? {
        var intent: Intent? = null
        settle(timeoutMs) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent
    }

    /**
 * Runs the main looper, its clock keeping pace with the wall clock, until [done] holds or
 * [timeoutMs] passes; the app's IO threads run meanwhile.
 */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Types [text] into the first text field inside the view [id], as a user's keyboard would. */
    fun type(activity: Activity, id: Int, text: String) {
        first<EditText>(activity.findViewById(id))!!.setText(text)
        settle(300)
    }

    /** Taps every check box inside the view [id] that is not checked yet. */
    fun checkAll(activity: Activity, id: Int) {
        all<CompoundButton>(activity.findViewById(id)).filter { !it.isChecked }.forEach { it.performClick() }
        settle(300)
    }

    /** Taps the view [id] if it is enabled, as a finger would; false when it is not. */
    fun tap(activity: Activity, id: Int): Boolean {
        val view = activity.findViewById<View>(id)
        if (!view.isEnabled) return false
        view.performClick()
        return true
    }

    /**
     * Taps [view] as a finger does, scrolled into sight as a user scrolls: a touch down and up at its centre, sent to
     * its window, which hands them to the view standing there; false when the view has no size or stands off its window.
     */
    fun touch(view: View): Boolean {
        settle(300)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(100)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val window = view.rootView
        if (view.width == 0 || view.height == 0 || x >= window.width || y >= window.height) return false
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        settle(300)
        return true
    }

    /** Taps the [words] in [view]'s text as a finger does, as a link in a sentence; false when they stand off its window. */
    fun touch(view: TextView, words: String): Boolean {
        settle(300)
        val (at, layout) = view.text.indexOf(words) + words.length / 2 to view.layout
        val line = layout.getLineForOffset(at)
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val x = xy[0] + view.totalPaddingLeft + layout.getPrimaryHorizontal(at)
        val y = xy[1] + view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val window = view.rootView
        if (x >= window.width || y >= window.height) return false
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        settle(300)
        return true
    }

    /** A device with a web view provider installed, so a web view page stays open. */
    fun installWebView() = org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply {
        packageName = "com.android.webview"
        applicationInfo = android.content.pm.ApplicationInfo().apply { enabled = true }
    })

    /** Where [view] stands from its window's top, as laid out. */
    fun top(view: View): Int = IntArray(2).also(view::getLocationInWindow)[1]

    inline fun <reified T : View> first(root: View?): T? = all<T>(root).firstOrNull()

    inline fun <reified T : View> all(root: View?): List<T> = views(root).filterIsInstance<T>()

    fun views(root: View?): List<View> = when (root) {
        null -> emptyList()
        is ViewGroup -> listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
        else -> listOf(root)
    }

    /** The texts a screen shows, top to bottom, visible views only. */
    fun texts(activity: Activity): List<String> =
        mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
            if (!text.isNullOrBlank()) out += text.toString().trim()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
