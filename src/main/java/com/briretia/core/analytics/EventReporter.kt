/*
 * Routes analytics actions to EventTracker.instance and keeps identity and referrer fields on that
 * tracker. The top-level track fills in where an event happened. A PageEvent replaces the shared
 * currentPage with its pageLocation, and any other action posted without a location is posted
 * against currentPage, so a PageEvent must come first for later actions to carry the right page.
 * The three update functions each rebuild ReferrerDeviceInfo, copying over what an earlier call
 * stored. The wrapper functions and the EventReporter object drop null map values and then call
 * track.
 */
package com.briretia.core.analytics

import proto.ActionOuterClass.Action
import proto.EventOuterClass.ReferrerDeviceInfo
import proto.Page

/**
 * Shared page state. It starts as PageNull, is replaced on every PageEvent and by
 * EventReporter.setCurrentPage, and is read as the fallback location for all other actions.
 */
var currentPage = ETLocation(Page.PageName.PageNull)

/**
 * A membership set exposed through EventReporter.trackedActions; track does not read it, so
 * listing an action here does not change how that action is posted.
 */
val trackedActions: HashSet<Action> = hashSetOf(
    Action.AddNewCardClick,
    Action.AppBrowserPaymentResult,
    Action.AtomePointsClick,
    Action.AvailableVoucherClick,
    Action.BannerClick,
    Action.BannerObserve,
    Action.BillClick,
    Action.BillListClick,
    Action.CampaignDialogCancel,
    Action.CampaignDialogConfirm,
    Action.CampaignFloatButtonClick,
    Action.CampaignFloatButtonDisplay,
    Action.CardClick,
    Action.CheckPayClick,
    Action.ChoosePaymentMethodDialogCancel,
    Action.CloseClick,
    Action.ConfirmClick,
    Action.ConfirmOverduePaymentClick,
    Action.ConfirmPaymentClick,
    Action.ConfirmPaymentResult,
    Action.ConfirmVoucherClick,
    Action.ContentClick,
    Action.ContentObserve,
    Action.ContentSlideSkipObserve,
    Action.CreditApplicationFlowResult,
    Action.DealsRequestResult,
    Action.DetailMessageDelete,
    Action.EnterBills,
    Action.EnterCategoryMerchantBrandList,
    Action.EnterFavorite,
    Action.EntrySource,
    Action.FaceVerifyResult,
    Action.FaceVerifySubmitResult,
    Action.FavoriteIconClick,
    Action.FillManuallyClick,
    Action.FillWithSingPassClick,
    Action.GroundExchange,
    Action.IncreaseCreditResult,
    Action.InputChange,
    Action.InStoreClick,
    Action.LabelClick,
    Action.LikeClick,
    Action.LinkClick,
    Action.LogoutClick,
    Action.LogoutDialogClickCancel,
    Action.LogoutDialogClickLogout,
    Action.MerchantBrandClick,
    Action.MerchantBrandHomeRequestResult,
    Action.MerchantBrandObserve,
    Action.MerchantBrandSlideSkipObserve,
    Action.MoreOptionsClick,
    Action.MyInfoLeaveWindowDialogCancel,
    Action.MyInfoLeaveWindowDialogConfirm,
    Action.MyInfoLeaveWindowDialogDisplay,
    Action.NavigationTipsDialogCancel,
    Action.NavigationTipsDialogDisplay,
    Action.NewUserVoucherClaimCLick,
    Action.NextClick,
    Action.NextClickResult,
    Action.OpsCategoryClick,
    Action.OrderClick,
    Action.PageRequestResult,
    Action.PasscodeClick,
    Action.PaymentErrorDialogConfirm,
    Action.PaymentErrorDialogDisplay,
    Action.PaymentMethodClick,
    Action.PayNowClick,
    Action.PhotoUploadResult,
    Action.PictureClick,
    Action.PointsClick,
    Action.ProductsInspirationTabSwitch,
    Action.PromotionApplyClick,
    Action.PromotionApplyResult,
    Action.PushAccess,
    Action.PushClick,
    Action.PushDisplay,
    Action.ReadAllClick,
    Action.ReceiveVoucherDialogDisplay,
    Action.RedirectResult,
    Action.SaveCardResult,
    Action.SaveClick,
    Action.SaveClickResult,
    Action.SaveResult,
    Action.ScanCodeClick,
    Action.ScanCodeResult,
    Action.SearchBoxClean,
    Action.SearchBoxClick,
    Action.SearchCancel,
    Action.SearchHistoryCleanClick,
    Action.SearchHistoryClick,
    Action.SearchHistoryMoreClick,
    Action.SearchHistoryShow,
    Action.SearchRecommendKeyWordsClick,
    Action.SearchRecommendKeyWordsShow,
    Action.SearchResult,
    Action.SearchResultClick,
    Action.SetPrimaryResult,
    Action.SKUClick,
    Action.SKULabelClick,
    Action.SKULabelObserve,
    Action.SKUObserve,
    Action.SKUSlideSkipObserve,
    Action.SlidePicture,
    Action.StartClick,
    Action.StartVerifyClick,
    Action.SubmitInfo,
    Action.SubmitInfoResult,
    Action.TabSwitch,
    Action.TopIconClick,
    Action.TryAgainClick,
    Action.VerifyNowClick,
    Action.ViewOnWebsiteClick,
    Action.VoucherCampaignClick,
    Action.VoucherClaimClick,
    Action.VoucherClick,
    Action.VoucherHistoryClick,
    Action.VoucherRequestResult,
    Action.VoucherShow,
    Action.WebViewLoad,
    Action.PageEvent,
    Action.SmsOtpVerifyResult,
)

fun track(
    action: Action,
    location: ETLocation? = null,
    pageLocation: ETLocation? = null,
    statusMessage: ETStatusMessage? = null,
    map: Map<String, String>? = null,
    isCompatibility: Boolean = false,
) {
    // A local copy, so stripping params below builds a new ETLocation and leaves the caller's
    // object as it was.
    var postLocation = location
    when (action) {
        Action.HttpQuality -> {
            // HTTP quality events are posted without the page session id
            if (postLocation?.params?.containsKey("pageSessionId") == true) {
                // Rebuilds the params into a new map that keeps their order, then swaps in a new
                // ETLocation with the same page. For example, {pageSessionId=x, from=home} becomes
                // {from=home}.
                val map = LinkedHashMap<String, String>()
                map.putAll(postLocation.params)
                map.remove("pageSessionId")
                postLocation = ETLocation(postLocation.page, map.toMap())
            }
        }
        else -> {}
    }

    // For a PageEvent, postLocation stays whatever the caller passed, even null; only currentPage
    // changes. A null pageLocation resets it to PageNull.
    if (action == Action.PageEvent) {
        currentPage = pageLocation ?: ETLocation(Page.PageName.PageNull, null)
    } else {
        // Any other action with no explicit location takes the most recent page set by a PageEvent
        // or setCurrentPage.
        postLocation = postLocation ?: currentPage
    }

    // isCompatibility is passed through unchanged; the wrappers take it as realtime or
    // sendImmediately.
    EventTracker.instance.postEvent(action, postLocation, pageLocation, statusMessage, map, isCompatibility)
}

/**
 * Set the appsflyer id on the event tracker's referrer device info
 */
fun updateAppsflyerId(appsflyerId: String?) {
    // Builds a fresh message each time. A null id is stored as an empty string.
    val builder = ReferrerDeviceInfo.newBuilder()
    builder.appsflyerId = appsflyerId ?: ""

    // Copies every other field from the stored info, so setting the appsflyer id keeps the
    // referrer fields and install time. With no stored info, they stay at the builder defaults.
    if (EventTracker.instance.referrerDeviceInfo != null) {
        builder.advertisingId = EventTracker.instance.referrerDeviceInfo?.advertisingId ?: ""
        builder.deviceId = EventTracker.instance.referrerDeviceInfo?.deviceId ?: ""
        builder.extra = EventTracker.instance.referrerDeviceInfo?.extra ?: "{}"
        builder.targetId = EventTracker.instance.referrerDeviceInfo?.targetId ?: ""
        builder.type = EventTracker.instance.referrerDeviceInfo?.type ?: ""
        builder.installTime = EventTracker.instance.referrerDeviceInfo?.installTime ?: ""
    }
    // Replaces the whole stored message; concurrent update calls could each build from the same
    // earlier value.
    EventTracker.instance.referrerDeviceInfo = builder.build()
}

/**
 * Set the installTime on the event tracker's referrer device info
 */
fun updateInstallTime(installTime: String?) {
    // Same rebuild pattern as updateAppsflyerId, with installTime as the field that changes.
    val builder = ReferrerDeviceInfo.newBuilder()
    builder.installTime = installTime ?: ""

    if (EventTracker.instance.referrerDeviceInfo != null) {
        builder.advertisingId = EventTracker.instance.referrerDeviceInfo?.advertisingId ?: ""
        builder.deviceId = EventTracker.instance.referrerDeviceInfo?.deviceId ?: ""
        builder.extra = EventTracker.instance.referrerDeviceInfo?.extra ?: "{}"
        builder.targetId = EventTracker.instance.referrerDeviceInfo?.targetId ?: ""
        builder.type = EventTracker.instance.referrerDeviceInfo?.type ?: ""
        builder.appsflyerId = EventTracker.instance.referrerDeviceInfo?.appsflyerId ?: ""
    }

    EventTracker.instance.referrerDeviceInfo = builder.build()
}

/**
 * Set the ReferrerInfo on the event tracker's referrer device info
 */
fun updateReferrerInfo(referrerInfo: ReferrerInfo) {
    // Takes the five referrer fields from the argument, with nulls as empty strings and a null
    // extra as "{}".
    val builder = ReferrerDeviceInfo.newBuilder()
    builder.advertisingId = referrerInfo.advertisingId ?: ""
    builder.deviceId = referrerInfo.deviceId ?: ""
    builder.extra = referrerInfo.extra ?: "{}"
    builder.targetId = referrerInfo.targetId ?: ""
    builder.type = referrerInfo.type ?: ""

    // Keeps the appsflyer id and install time set by the other two update functions, so these
    // three can be called in any order.
    if (EventTracker.instance.referrerDeviceInfo != null) {
        builder.appsflyerId = EventTracker.instance.referrerDeviceInfo?.appsflyerId ?: ""
        builder.installTime = EventTracker.instance.referrerDeviceInfo?.installTime ?: ""
    }

    EventTracker.instance.referrerDeviceInfo = builder.build()
}

/**
 * Set the session id on the event tracker
 */
fun setSessionId(sessionId: String?) {
    // The session id is written to the tracker's linkId field.
    EventTracker.instance.linkId = sessionId
}

/**
 * Set the account id on the event tracker
 */
fun setAccountId(accountId: String?) {
    EventTracker.instance.userId = accountId
}

/**
 * Set the customer phoneMd5 on the event tracker
 */
fun setCustomerId(phoneMd5: String?) {
    EventTracker.instance.phoneMd5 = phoneMd5
}

/**
 * Set the user id on the event tracker
 */
fun setUserId(userId: String?) {
    // This writes linkType, not userId; setAccountId is the function that writes the tracker's
    // userId.
    EventTracker.instance.linkType = userId
}

/**
 * A null map stays null. Otherwise entries with null values are dropped, so {a=1, b=null} becomes
 * {a=1}, and every value left for mapValues is non-null.
 */
private fun Map<String, String?>?.withoutNulls(): Map<String, String>? =
    this?.filterValues { it != null }?.mapValues { it.value!! }

/**
 * Passes no location, so the event falls back to currentPage unless the action is a PageEvent.
 */
fun trackAction(
    action: Action,
    statusMessage: ETStatusMessage? = null,
    properties: Map<String, String?>? = null,
) = track(action, statusMessage = statusMessage, map = properties.withoutNulls())

fun reportAction(action: Action, extra: Map<String, String?>? = null) =
    track(action, map = extra.withoutNulls())

fun logAction(action: Action, extras: Map<String, String?>? = null) = track(action, map = extras.withoutNulls())

/**
 * sendImmediately becomes track's isCompatibility flag.
 */
fun logEventDetail(action: Action, params: Map<String, String?>? = null, sendImmediately: Boolean = false) =
    track(action, map = params.withoutNulls(), isCompatibility = sendImmediately)

/**
 * The functions above under the name callers reach them by (`EventReporter.track(...)`), with the
 * argument names the different callers use. Null values are left out of the event's map.
 */
object EventReporter {
    // Returns the same top-level set instance on each access; changes to it are shared.
    val trackedActions: HashSet<Action> get() = com.briretia.core.analytics.trackedActions

    fun getCurrentPage(): ETLocation = currentPage

    // Changes the fallback page without posting a PageEvent.
    fun setCurrentPage(location: ETLocation) {
        currentPage = location
    }

    // Calls the top-level function by its full name. Unqualified, the call would pick this member
    // again, because a Map<String, String> also fits this parameter, and it would recurse.
    fun track(
        action: Action,
        location: ETLocation? = null,
        pageLocation: ETLocation? = null,
        statusMessage: ETStatusMessage? = null,
        map: Map<String, String?>? = null,
        isCompatibility: Boolean = false,
    ) = com.briretia.core.analytics.track(action, location, pageLocation, statusMessage, map.withoutNulls(), isCompatibility)

    // realtime maps onto isCompatibility, the same flag reportEvent sets from sendImmediately.
    fun trackAction(
        action: Action,
        status: ETStatusMessage? = null,
        ext: Map<String, String?>? = null,
        realtime: Boolean = false,
    ) = track(action, statusMessage = status, map = ext.withoutNulls(), isCompatibility = realtime)

    /** [ignoreReplace] is accepted from the observe helpers; the event is posted the same way. */
    fun report(
        action: Action,
        analytics: ETLocation?,
        ignoreReplace: Boolean = false,
        params: Map<String, String?>? = null,
    ) = track(action, analytics, map = params.withoutNulls())

    /** [sendImmediately] posts the event at once, as trackAction's realtime does. */
    fun reportEvent(action: Action, analytics: ETLocation?, attrs: Map<String, String?>? = null, sendImmediately: Boolean = false) =
        track(action, analytics, map = attrs.withoutNulls(), isCompatibility = sendImmediately)

    // Unlike report, the location here is optional; a null one still falls back to currentPage.
    fun trackEvent(action: Action, location: ETLocation? = null, extras: Map<String, String?>? = null) =
        track(action, location, map = extras.withoutNulls())

    fun reportAction(action: Action, objectProperties: Map<String, String?>? = null) =
        track(action, map = objectProperties.withoutNulls())

    // These delegates use full names for the same reason as track: an unqualified call would
    // resolve to the member itself.
    fun updateAppsflyerId(appsflyerId: String?) = com.briretia.core.analytics.updateAppsflyerId(appsflyerId)

    fun updateInstallTime(installTime: String?) = com.briretia.core.analytics.updateInstallTime(installTime)

    fun updateReferrerInfo(referrerInfo: ReferrerInfo) = com.briretia.core.analytics.updateReferrerInfo(referrerInfo)

    fun setSessionId(sessionId: String?) = com.briretia.core.analytics.setSessionId(sessionId)

    fun setAccountId(accountId: String?) = com.briretia.core.analytics.setAccountId(accountId)

    fun setCustomerId(phoneMd5: String?) = com.briretia.core.analytics.setCustomerId(phoneMd5)

    fun setUserId(userId: String?) = com.briretia.core.analytics.setUserId(userId)
}
