/*
 * Tracks when a fragment page is actually visible and reports a page-shown event and a leave-page
 * event with its duration. Two flags drive this: onResume and onPause flip both visible and
 * paused, while onHiddenChanged flips only visible, acts only while the page is resumed and
 * forwards the flag to child page fragments. Each show stores a start time, and each hide turns
 * the elapsed time into the leave event. buildPageInfo adds a per-instance session id and a
 * per-resume show id to the subclass's getPageInfo. The fragment is also registered on the default
 * EventBus from onCreate to onDestroy.
 */
package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import proto.ActionOuterClass
import proto.Page
import org.greenrobot.eventbus.EventBus
import java.util.UUID

abstract class BasePageFragment<T> : Fragment() {

    private var visible: Boolean = false
    private var resumeTimeMillis: Long = 0
    /**
     * Fixed for the lifetime of the instance, while pageShowId is replaced on every resume.
     */
    private val pageSessionId = UUID.randomUUID().toString()
    private var pageShowId = UUID.randomUUID().toString()
    private var firstResume: Boolean = true
    /**
     * Starts true so that the first onResume passes the check that requires the page to be paused.
     */
    private var paused: Boolean = true

    open fun getPageInfo(): ETLocation? = null

    /**
     * Falls back to the activity's analytics only when this page supplies none and the activity is
     * a BaseActivity; otherwise the result may be null.
     */
    fun getPageInfoOrActivity(): ETLocation? {
        var pageInfo = buildPageInfo()
        val activity = activity
        if (pageInfo == null && activity is BaseActivity) {
            pageInfo = activity.buildPageAnalytics()
        }
        return pageInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when a subscriber has no @Subscribe methods; swallowing the exception
        // lets subclasses without subscribers still be created.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    open fun onPageShown() {
        resumeTimeMillis = System.currentTimeMillis()
        trackPageEvent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hide and show count only while resumed, so hiding a paused page does not send a
            // second leave event.
            if (visible && !paused) {
                visible = false
                onPageHidden()
            }
        } else {
            if (!visible && !paused) {
                visible = true
                onPageShown()
            }
        }
        // Children get the same flag, so their visibility follows the parent's.
        childFragmentManager.fragments.forEach {
            if (it is BasePageFragment<*>) {
                it.onHiddenChanged(hidden)
            }
        }
    }

    open fun onPageHidden() {
        // Example: shown at 10000 ms and hidden at 13500 ms gives a duration of 3500, sent as the
        // string "3500".
        val duration = System.currentTimeMillis() - resumeTimeMillis
        resumeTimeMillis = 0
        trackLeavePage(duration)
    }

    private fun trackLeavePage(duration: Long) {
        buildPageInfo()?.let {
            EventReporter.track(
                action = ActionOuterClass.Action.LeavePage,
                location = it,
                map = mapOf("duration" to duration.toString())
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The leave event fires once, and only for a page that was visible when it paused.
        if (visible && !paused) {
            visible = false
            paused = true
            onPageHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new show id is made before onPageShown, so the page event already carries it.
        pageShowId = UUID.randomUUID().toString()
        // onFirstShow runs once per instance, before the first onPageShown.
        if (firstResume) {
            onFirstShow()
            firstResume = false
        }
        if (!visible && paused) {
            visible = true
            paused = false
            onPageShown()
        }
    }

    fun isPageVisible() = visible

    open fun onFirstShow() {
    }

    private fun trackPageEvent() {
        // Nothing is sent when getPageInfo returns null. The page itself goes in pageLocation,
        // while location is set to the null page.
        buildPageInfo()?.let {
            EventReporter.track(
                action = ActionOuterClass.Action.PageEvent,
                location = ETLocation(Page.PageName.PageNull),
                pageLocation = it
            )
        }
    }

    fun buildPageInfo(): ETLocation? {
        val pageInfo = getPageInfo() ?: return null
        val map = mutableMapOf<String, String>()
        pageInfo.params?.let {
            map.putAll(it)
        }
        // A pageSessionId supplied by the subclass is kept, but pageShowId is always overwritten.
        // Example: params {a=1} become {a=1, pageSessionId=<instance id>, pageShowId=<current show
        // id>}.
        if (map["pageSessionId"] == null) {
            map["pageSessionId"] = pageSessionId
        }
        map["pageShowId"] = pageShowId
        return ETLocation(pageInfo.page, map.toMap())
    }
}
