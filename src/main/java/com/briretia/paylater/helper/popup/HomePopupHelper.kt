/*
 * Shows home-screen popups one at a time from a shared priority queue. Callers enqueue items with
 * addPopup and report readiness per type with fireChecking. Once all three check flags are 1, a
 * message goes to a lazily started actor. For each message, the actor either hands a URL to the
 * deep link handler or calls showPopup, which polls one item and shows it. Each popup's callback
 * sends the next message, so the queue drains one popup at a time. The queue is guarded by its own
 * lock because activity coroutines and the actor both touch it.
 */
package com.briretia.paylater.helper.popup

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity
import com.briretia.commonbiz.network.Broadcast
import com.briretia.commonbiz.user.CreditInfoNewFlow
import com.briretia.commonbiz.user.UserRepo
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.main.ui.ItemCountProvider
import com.briretia.paylater.moudle.main.ui.MainActivity
import com.briretia.paylater.moudle.splash.SplashActivity
import com.briretia.paylater.utils.getHomePopups
import com.briretia.paylater.utils.isActivityOnTop
import com.briretia.paylater.utils.isForceUpgrade
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import java.util.PriorityQueue
import kotlin.coroutines.coroutineContext
import logging.Timber

class HomePopupHelper(
    private val userRepo: UserRepo,
    private val deepLinkHandler: DeepLinkHandler,
    private val globalConfigUtil: GlobalConfigUtil,
) {
    // One flag per popup type: 0 home popup, 1 credit limit popup, 2 campaign popup.
    // Popups are only fired once every flag is set to 1.
    private val checkFlags = intArrayOf(0, 0, 0)
    /**
     * Created by fireChecking and replaced with a new actor once closed for send.
     */
    private var popupChannel: SendChannel<Pair<Int, Any?>>? = null
    /**
     * The initial capacity of 10 is not a limit. Items of the same type compare by the force
     * upgrade check: if o1 is a force upgrade Broadcast it sorts first. Otherwise o2 sorts first
     * if it is one.
     */
    private val popupQueue = PriorityQueue<Pair<Int, Any?>>(10) { o1, o2 ->
        // Lower types come first; within the same type a force upgrade broadcast goes ahead
        if (o1.first == o2.first) {
            if (o1.second is Broadcast && (o1.second as Broadcast).isForceUpgrade()) {
                return@PriorityQueue -1
            }
            if (o2.second is Broadcast && (o2.second as Broadcast).isForceUpgrade()) {
                return@PriorityQueue 1
            }
        }
        // Sorts by type value otherwise; a credit limit item (1) against a campaign (2) gives -1,
        // so the credit popup comes first.
        return@PriorityQueue o1.first - o2.first
    }
    /**
     * A campaign list whose images loaded while the top activity could not show it yet; replayed
     * by showShowCampaignPopupOnResume.
     */
    private var pendingCampaign: Boolean = false
    private var pendingCampaigns: List<*>? = null
    /**
     * A message of these types with a non-null second value is treated as a URL, not a request to
     * show the next popup.
     */
    private val allowedTypes: Set<Int> = setOf(TYPE_HOME_POPUP, TYPE_CAMPAIGN)

    /**
     * Runs inside the actor, so calls are handled one after another.
     */
    private suspend fun showPopup() {
        if (synchronized(popupQueue) { popupQueue.isEmpty() }) {
            return
        }
        delay(50)
        ActivityUtils.getTopActivity()?.let {
            if (it.isDestroyed || it.isFinishing) return@showPopup
            // Returning before the poll leaves the item queued for the next message.
            if (isActivityOnTop(it)) return@showPopup
            // Polling removes the item; if it is later dropped, it is not put back in the queue.
            val item = synchronized(popupQueue) { popupQueue.poll() } ?: return@showPopup
            Timber.tag("HomePopupHelper").a("showPopup item = $item")
            when (item.first) {
                TYPE_HOME_POPUP -> {
                    // The first callback's true sends a null message to show the next popup, and
                    // false empties the queue. The second callback's value is sent back as a URL
                    // for the actor to open.
                    handleConfiguredPopup(item.second as? Broadcast, {
                        if (it) {
                            popupChannel?.trySend(Pair(TYPE_HOME_POPUP, null))
                        } else {
                            clearPopups()
                        }
                    }, {
                        popupChannel?.trySend(Pair(TYPE_HOME_POPUP, it))
                    })
                }

                TYPE_CREDIT_LIMIT -> {
                    // The meaning is reversed from the home case: true clears the remaining popups
                    // and false moves on to the next one.
                    handleCreditPopup(item.second as? CreditInfoNewFlow) {
                        if (it) {
                            clearPopups()
                        } else {
                            popupChannel?.trySend(Pair(TYPE_CREDIT_LIMIT, null))
                        }
                    }
                }

                TYPE_CAMPAIGN -> {
                    val userId = userRepo.getUserInfo()?.userId ?: ""
                    // A null result drops the campaign item without sending any further message.
                    getCampaignPopupForPreLoad(item.second as MutableList<*>, userId)
                        ?.let { popup ->
                            GlobalScope.launch {
                                try {
                                    val resourcePreloadResult = withContext(Dispatchers.IO) {
                                        val job1 = async {
                                            Glide.with(Utils.getApp())
                                                .load(popup.buttonImage?.clickUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.DATA).submit().get()
                                        }
                                        val job2 = async {
                                            Glide.with(Utils.getApp())
                                                .load(popup.buttonImage?.unclickUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.DATA).submit().get()
                                        }
                                        val job3 = async {
                                            Glide.with(Utils.getApp())
                                                .load(popup.imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).submit().get()
                                        }
                                        // submit().get() blocks the IO thread until each image is
                                        // cached; a failed load throws and is caught below.
                                        job1.await() != null && job2.await() != null && job3.await() != null
                                    }
                                    if (!resourcePreloadResult) {
                                        return@launch
                                    }
                                    ActivityUtils.getTopActivity().apply {
                                        // Deferred unless the top activity is an ItemCountProvider
                                        // reporting zero items.
                                        if (this !is ItemCountProvider || getItemCount() != 0) {
                                            pendingCampaign = true
                                            pendingCampaigns = item.second as MutableList<*>
                                            return@launch
                                        }
                                        val userId = userRepo.getUserInfo()?.userId ?: ""
                                        handleCampaignPopup(userId, item.second as MutableList<*>) { actionUrl ->
                                            popupChannel?.trySend(Pair(TYPE_CAMPAIGN, actionUrl))
                                        }
                                    }
                                } catch (e: Exception) {
                                    // On any failure the campaign is only logged and is not
                                    // retried.
                                    e.printStackTrace()
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * A duplicate is one with equal type and equal content, so the same popup object queued twice
     * is stored once.
     */
    fun addPopup(type: Int, content: Any?) {
        val newContent = Pair(type, content)
        synchronized(popupQueue) {
            if (!popupQueue.contains(newContent)) {
                Timber.tag("HomePopupHelper").a("addPopup content = $content")
                popupQueue.offer(newContent)
            }
        }
    }

    // Collects the home popups once an activity has resumed and starts the popup check
    fun onActivityPostResume(activity: Activity) {

        // These activities never collect popups.
        if (activity is LaunchActivity ||
            activity is SplashActivity ||
            activity is PaymentRequestMiddlePageActivity
        ) {
            return
        }

        if (activity !is FragmentActivity) {
            return
        }

        // Tied to the activity's lifecycle, so leaving the activity cancels the pending work.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val mainConfig = globalConfigUtil.awaitFreshConfig()
            val popups = mainConfig?.getHomePopups()
            // After the wait, the work continues only if not cancelled and this activity is still
            // on top.
            delay(500L)
            if (!isActive) {
                return@launch
            }

            if (ActivityUtils.getTopActivity() != activity) {
                return@launch
            }

            var hasForceUpgrade = false
            // On MainActivity every configured popup is queued; elsewhere only force upgrade
            // popups are.
            val isFormMainActivity = ActivityUtils.getTopActivity() is MainActivity
            popups?.forEach { popup ->
                when {
                    isFormMainActivity -> addPopup(TYPE_HOME_POPUP, popup)
                    popup.isForceUpgrade() -> {
                        addPopup(TYPE_HOME_POPUP, popup)
                        hasForceUpgrade = true
                    }
                }
            }
            if (hasForceUpgrade) {
                // Setting every flag lets fireChecking send immediately, without waiting for the
                // credit and campaign checks.
                checkFlags.fill(1)
            }
            if (hasForceUpgrade || isFormMainActivity) {
                fireChecking(TYPE_HOME_POPUP)
            }
        }
    }

    /**
     * Shows a deferred campaign and then clears the pending state, so it is shown at most once.
     */
    suspend fun showShowCampaignPopupOnResume() {
        if (pendingCampaign && !pendingCampaigns.isNullOrEmpty()) {
            val userId = userRepo.getUserInfo()?.userId ?: ""
            handleCampaignPopup(userId, pendingCampaigns as MutableList<*>) { actionUrl ->
                popupChannel?.trySend(Pair(TYPE_CAMPAIGN, actionUrl))
            }
            pendingCampaign = false
            pendingCampaigns = null
        }
    }

    private fun clearPopups() {
        synchronized(popupQueue) { popupQueue.clear() }
    }

    /**
     * Takes a type constant, which is used as an index into checkFlags.
     */
    suspend fun fireChecking(type: Int) = withContext(coroutineContext) {
        if (popupChannel == null || popupChannel!!.isClosedForSend) {
            if (popupChannel != null) {
                // Flags reset only when a closed channel is replaced, not on first creation, so
                // readiness must be reported again.
                checkFlags.fill(0)
            }
            // The lazy actor does not start until its first message is sent. It buffers up to 10
            // messages before send suspends.
            popupChannel = actor(
                capacity = 10,
                start = CoroutineStart.LAZY,
                onCompletion = {
                    Timber.a("onCompletion")
                    it?.printStackTrace()
                }
            ) {
                for (msg in channel) {
                    Timber.a("invoked from $msg")
                    // For example, Pair(2, "url") opens the link, while Pair(2, null) or any
                    // credit limit message calls showPopup.
                    if (allowedTypes.contains(msg.first) && msg.second != null) {
                        withContext(Dispatchers.IO) {
                            deepLinkHandler.handleUrlString(msg.second as String)
                        }
                    } else {
                        showPopup()
                    }
                }
            }
        }
        checkFlags[type] = 1
        // Example: after fireChecking(0) and fireChecking(1) the flags are [1,1,0] and nothing is
        // sent. fireChecking(2) makes all three 1 and sends Pair(2, null), which calls showPopup.
        val shouldFire: Boolean = checkFlags.all { it == 1 }
        Timber.a("shouldFire $type:$shouldFire")
        if (shouldFire) {
            Timber.a("sendChannel:$type")
            popupChannel?.send(Pair(type, null))
        }
    }

    /**
     * The values double as indexes into checkFlags and as the priority order of the queue.
     */
    private companion object {
        const val TYPE_HOME_POPUP = 0
        const val TYPE_CREDIT_LIMIT = 1
        const val TYPE_CAMPAIGN = 2
    }
}
