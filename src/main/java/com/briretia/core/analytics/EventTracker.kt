/*
 * Records analytics events, passing each one straight to the mobile analytics service and to
 * MoEngage, and stores it through an EventDao so it can be uploaded in batches later. postEvent
 * builds a protobuf Event, remembers the page it came from, and hands the event to both trackers.
 * On the IO dispatcher it then stores the event and may start uploadEvents. uploadEvents groups
 * stored events by user id and app version and posts each group as one EventPackage.
 * setEventDaoProvider must run before instance is first read, because the constructor fetches the
 * DAO.
 */
package com.briretia.core.analytics

import android.os.Bundle
import api.EventApi
import com.briretia.core.dao.EventDao
import com.briretia.core.dao.entity.EventEntity
import com.briretia.core.service.MobileServiceProvider
import com.briretia.core.utils.UserInfoMapper
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import logging.Logger
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

/**
 * Lazy singleton. Construction reads eventDaoProvider and resolves the mobile service, which
 * pushes the advertising and device ids as user properties.
 */
class EventTracker private constructor() {

    /**
     * Read once at construction. If no provider was set, the lateinit access throws and the lazy
     * instance is never created.
     */
    val eventDao: EventDao = eventDaoProvider.getDao()
    private val apiFactory = EventApiFactory(Utils.getApp())
    /**
     * postEvent starts an upload when more than this much time has passed since the last
     * successful upload.
     */
    private val uploadIntervalMillis = 15_000L
    /**
     * Waited before every group, so an upload of three groups takes at least 15 seconds.
     */
    private val batchDelayMillis = 5_000L
    /**
     * Captured once and stored on each entity. Rows saved by an older build keep their own version
     * when they are grouped and uploaded.
     */
    private val appVersion: String = UserInfoMapper.getAppVersion(Utils.getApp())

    /**
     * Data class equality lets groupBy put events with the same user id and app version into one
     * package.
     */
    data class GroupByKey(
        val userId: String?,
        val appVersion: String
    )

    companion object {
        val instance: EventTracker by lazy { EventTracker() }

        private lateinit var eventDaoProvider: DaoProvider

        fun setEventDaoProvider(provider: DaoProvider) {
            eventDaoProvider = provider
        }
    }

    /**
     * Resolved through the Hilt entry point on first access, which is the init block below.
     */
    private val mobileServiceLazy = lazy {
        EntryPointAccessors.fromApplication(Utils.getApp(), MobileServiceProvider::class.java)
    }
    private val mobileService by mobileServiceLazy

    init {
        mobileService.getMobileService().setUserProperty("advertising_id", UserInfoMapper.getAdid())
        mobileService.getMobileService().setUserProperty("device_id", UserInfoMapper.getUuid())
    }

    var linkId: String? = null
    var linkType: String? = null

    var referrerDeviceInfo: EventOuterClass.ReferrerDeviceInfo? = null

    /**
     * Clearing the user also clears phoneMd5, whose setter then sends an empty phone_md5 property.
     */
    var userId: String? = null
        set(value) {
            field = value
            mobileService.getMobileService().setUserId(value.orEmpty())
            if (value.isNullOrEmpty()) phoneMd5 = null
        }

    var phoneMd5: String? = null
        set(value) {
            field = value
            mobileService.getMobileService().setUserProperty("phone_md5", value.orEmpty())
        }

    /**
     * Set only after a successful post. It is volatile because the upload coroutine writes it and
     * other IO coroutines read it.
     */
    @Volatile
    var lastUploadTime = 0L
        private set

    @Volatile
    var lastPostTime = 0L

    /**
     * These two fields are updated after buildEvent, so a page event's lastPage extra describes
     * the location of the previous postEvent call.
     */
    @Volatile
    private var lastPageShowId: String? = null

    @Volatile
    private var lastPageName: Page.PageName? = null


    /**
     * Read and replaced only inside synchronized(this@EventTracker) in postEvent.
     */
    private var postJob: Deferred<*>? = null


    /**
     * The location page is always set, even when location is null, which gives an empty Page.
     * Target and status are set only when given.
     */
    private fun buildEvent(
        action: ActionOuterClass.Action,
        location: ETLocation?,
        target: ETLocation?,
        status: ETStatusMessage?,
        map: Map<String, String>?
    ): EventOuterClass.Event {
        val locationPage = EventOuterClass.Page.newBuilder().apply {
            location?.page?.let { setPageName(it) }
            location?.params?.let { putAllParams(it) }
        }
        val targetPage =
            target?.let { EventOuterClass.Page.newBuilder().setPageName(it.page).apply { it.params?.let { params -> putAllParams(params) } } }
        // A null message or state code becomes an empty string in the proto.
        val statusMsg = status?.let {
            EventOuterClass.StatusMessage.newBuilder()
                .setStatus(status.status)
                .setErrorMessage(status.message.orEmpty())
                .setErrorCode(status.stateCode.orEmpty())
        }
        // The order of steps matters: caller extras are added after linkId, linkType and lastPage,
        // so a caller key with one of those names replaces the built-in value.
        return EventOuterClass.Event.newBuilder()
            .setLocation(locationPage)
            .setAction(action)
            .setTimestamp(System.currentTimeMillis())
            .apply { if (statusMsg != null) setStatus(statusMsg) }
            .apply {
                // add deeplink campaign info to event extra
                if (linkId.isNullOrEmpty().not() && linkType.isNullOrEmpty().not()) {
                    putExtra("linkId", linkId)
                    putExtra("linkType", linkType)
                }
            }
            .apply {
                // page events carry the previously shown page as "pageShowId,pageName"
                val pageShowId = lastPageShowId
                val pageName = lastPageName
                // Matches by enum name. The previous page is added only when both its show id and
                // its name were recorded.
                if (action.name == ActionOuterClass.Action.PageEvent.name && pageShowId != null && pageName != null) {
                    putExtra(
                        "lastPage", "$pageShowId,${pageName.name}"
                    )
                }
            }
            .putAllExtra(map.orEmpty().filterValues { it != null })
            .apply { targetPage?.let { setTarget(it) } }
            .build()
    }

    /**
     * Actions listed in EventReporter.trackedActions are sent under their own name. Any other
     * action is sent as "UserEvent" with an "action" parameter. Status is sent as its enum number
     * and extras get an "extra_" prefix. Errors are logged and not rethrown.
     */
    private fun logAnalyticsEvent(event: EventOuterClass.Event) {
        try {
            val eventBundle = Bundle()
            val eventName = if (EventReporter.trackedActions.contains(event.action)) {
                event.action.name
            } else {
                eventBundle.putString("action", event.action.name)
                "UserEvent"
            }
            eventBundle.putString("page_location", event.location?.pageName?.name)
            event.status?.let {
                eventBundle.putString("status", it.status.number.toString())
            }
            event.extraMap?.forEach {
                eventBundle.putString("extra_${it.key}", it.value)
            }
            mobileService.getMobileService().trackEvent(eventName, eventBundle)
        } catch (e: Throwable) {
            Logger.logError(e)
        }
    }

    /**
     * Sends the action name with attributes prefixed "location-", "target-", "status-" and
     * "extra-". Map entries with null values are skipped. Errors are only logged.
     */
    private fun trackMoEngage(event: EventOuterClass.Event) {
        try {
            val moEProperties = Properties()
            moEProperties.addAttribute("location", event.location?.pageName?.name)
            moEProperties.addAttribute("target", event.target?.pageName?.name)
            moEProperties.addAttribute("user_id", userId.orEmpty())
            moEProperties.addAttribute("adid", UserInfoMapper.getAdid())
            moEProperties.addAttribute("uuid", UserInfoMapper.getUuid())

            event.location?.paramsMap?.forEach {
                if (it.value != null) {
                    moEProperties.addAttribute("location-${it.key}", it.value)
                }
            }
            event.target?.paramsMap?.forEach {
                if (it.value != null) {
                    moEProperties.addAttribute("target-${it.key}", it.value)
                }
            }

            event.status?.let {
                moEProperties.addAttribute(
                    "status-name", it.status.name
                )
                moEProperties.addAttribute(
                    "status-code", it.errorCode
                )
                moEProperties.addAttribute(
                    "status-message", it.errorMessage
                )
            }
            event.extraMap?.forEach {
                moEProperties.addAttribute(
                    "extra-${it.key}", it.value
                )
            }

            MoEAnalyticsHelper.trackEvent(
                Utils.getApp(), event.action.name, moEProperties
            )
        } catch (e: Throwable) {
            Logger.logError(e)
        }
    }

    /**
     * A group whose response is unsuccessful stays stored for a later upload. An exception from
     * postEvents ends the loop, and the remaining groups also stay stored.
     */
    private suspend fun uploadEvents() {
        val events = eventDao.getLatestEvents()
        if (events.isEmpty()) {
            return
        }
        val grouped = events.groupBy {
            it.toGroupKey()
        }
        for ((group, eventList) in grouped) {
            // delay is also a cancellation point. A job cancelled by a newer postEvent stops here,
            // before it posts the next group.
            delay(batchDelayMillis)
            val deviceInfo = EventOuterClass.DeviceInfo.newBuilder()
                .setOsType(EventOuterClass.DeviceInfo.OSType.Android)
                .setAdvertisingId(UserInfoMapper.getAdid())
                .setDeviceId(UserInfoMapper.getUuid())
                .setAppVersion(group.appVersion)
                .setOsVersion(UserInfoMapper.getSdkVersion())
                .setModel(DeviceUtils.getModel())
                .setProjectName("aaclub_flutter_app")
                .apply {
                    referrerDeviceInfo?.let { setReferrerInfo(it) }
                }
                .setUserId(group.userId)
            val eventPackage =
                EventOuterClass.EventPackage.newBuilder().setTimestamp(System.currentTimeMillis())
                    .setDevice(deviceInfo).addAllEvents(eventList.map { it.event }).build()
            val api = apiFactory.createApi<EventApi>(EventApi::class.java)
            val response = api.postEvents(eventPackage)
            if (response.isSuccessful) {
                lastUploadTime = System.currentTimeMillis()
                // Removes exactly the entities that were sent, so events stored during the upload
                // are kept.
                eventDao.deleteEvents(eventList)
            }
        }
    }

    private fun EventEntity.toGroupKey() = GroupByKey(
        userId, appVersion
    )

    /**
     * Building the event, updating the last page and calling both trackers all happen on the
     * caller's thread. Storage and upload run on a GlobalScope IO coroutine that outlives the
     * caller.
     */
    fun postEvent(
        action: ActionOuterClass.Action,
        location: ETLocation?,
        target: ETLocation?,
        status: ETStatusMessage?,
        map: Map<String, String>?,
        immediately: Boolean
    ) {
        val event = buildEvent(action, location, target, status, map)

        // This runs after buildEvent, so this event's lastPage still points at the earlier page,
        // and the next page event will point at this one.
        lastPageName = location?.page
        lastPageShowId = location?.params?.get("pageShowId")

        trackMoEngage(event)
        logAnalyticsEvent(event)

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val eventEntity = EventEntity(
                    id = 0, event = event, appVersion = appVersion, userId = userId.orEmpty()
                )
                eventDao.insertEvent(eventEntity)
                // lastUploadTime starts at 0, so the first event always triggers an upload. If the
                // last upload was 10 seconds ago and immediately is false, the event is only
                // stored.
                if (immediately || System.currentTimeMillis() - lastUploadTime > uploadIntervalMillis) {
                    // Records when an upload was last started, whatever the outcome.
                    lastPostTime = System.currentTimeMillis()
                    synchronized(this@EventTracker) {
                        // Only one upload runs at a time. Groups the cancelled job already deleted
                        // are gone, and the new job reads whatever remains.
                        if (postJob?.isActive == true) {
                            postJob?.cancel()
                        }
                        // The async is a child of this launch coroutine. Its errors are caught
                        // inside it, so the Deferred never completes with a failure.
                        postJob = async {
                            try {
                                instance.uploadEvents()
                            } catch (e: Throwable) {
                                Logger.logError(e)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                Logger.logError(e)
            }
        }
    }
}
