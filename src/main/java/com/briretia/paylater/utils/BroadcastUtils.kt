/*
 * Chooses which configured broadcasts to show at a screen location by matching location, CTA type
 * and a frequency rule, with display history kept in CommonCache per broadcast id and location.
 * shouldShow reads that history. getAnnouncementBroadcast records a one-time broadcast as sent as
 * soon as it picks it. markShown records an every-time broadcast as visited, so such a broadcast
 * keeps qualifying until markShown is called.
 */
package com.briretia.paylater.utils

import android.app.Activity
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity
import com.briretia.commonbiz.network.Broadcast
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.splash.SplashActivity

fun GlobalConfig.getAnnouncementBroadcast(location: String): Broadcast? {
    // Only the first broadcast matching the location and ANNOUNCEMENT type is considered; if it
    // fails shouldShow, null is returned even when a later match would qualify.
    val bio = broadcasts?.find {
        it.locations.contains(location) && it.cta.type == "ANNOUNCEMENT"
    }
    bio ?: return null
    if (!bio.shouldShow(location)) {
        return null
    }
    // The sent flag is written when the broadcast is picked, before the caller displays it, so a
    // second call for the same location returns null.
    if (bio.frequency == "ONLY_ONE_TIME") {
        CommonCache.getInstance().setBroadcastSent(bio.id, location)
    }
    return bio
}

fun GlobalConfig.getHomePopups(): List<Broadcast>? {
    // Returns every qualifying HOME popup without recording anything, or null when broadcasts is
    // null.
    return broadcasts?.filter {
        it.locations.contains("HOME") &&
            it.cta.type == "POP_UP" &&
            it.shouldShow("HOME")
    }
}

/**
 * True only for a POP_UP whose buttons include one typed FORCE_UPGRADE; null button entries are
 * skipped.
 */
fun Broadcast.isForceUpgrade(): Boolean {
    if (cta.type == "POP_UP" &&
        cta.buttons?.find { it?.type == "FORCE_UPGRADE" } != null
    ) {
        return true
    }
    return false
}

fun Broadcast.markShown(location: String) {
    if (frequency == "EVERY_TIME") {
        CommonCache.getInstance().markVisited(id, location)
    }
}

fun Broadcast.shouldShow(location: String): Boolean {
    // Any frequency other than these two yields false, so such a broadcast never shows.
    return when {
        frequency == "EVERY_TIME" -> !CommonCache.getInstance().hasVisited(id, location)
        frequency == "ONLY_ONE_TIME" -> !CommonCache.getInstance().isBroadcastSent(id, location)
        else -> false
    }
}

/**
 * True when the top activity is one of the start or hand-off screens, which never collect home
 * popups (HomePopupHelper.onActivityPostResume), so a queued popup waits instead of showing over it.
 */
fun isActivityOnTop(activity: Activity): Boolean =
    activity is LaunchActivity || activity is SplashActivity || activity is PaymentRequestMiddlePageActivity
