/*
 * Backs the core mobile service with Firebase and Google Play services: analytics calls share one
 * lazily created FirebaseAnalytics instance, errors go to Crashlytics, and the push token goes to
 * the caller and to MoEngage. Several methods only start asynchronous work and return before it
 * finishes, with results handled in task listeners or a coroutine.
 */
package com.briretia

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.briretia.core.service.IMobileService
import com.briretia.core.utils.UserInfoMapper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper
import com.tencent.mmkv.MMKV
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import storage.KvStorage

class MobileServiceImpl(val application: Application) : IMobileService {

    /**
     * Created on first use and then reused by trackEvent, setUserProperty and setUserId.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(application)
    }

    override fun trackEvent(name: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(name, bundle)
    }

    @SuppressLint("MissingPermission")
    override fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    override fun reportError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    @SuppressLint("MissingPermission")
    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun getDeviceId(): String = "screen_class"

    override fun getAppVersion(): String = "screen_view"

    override fun getLanguage(): String = "screen_name"

    override fun logout() {
        // The advertising id lookup blocks, so it runs on the IO dispatcher in GlobalScope,
        // outliving this call.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val adid = AdvertisingIdClient.getAdvertisingIdInfo(application).id
                AppLogger.log("adid = $adid")
                // A null id is not stored, and any thrown error is logged instead of propagated.
                adid?.let {
                    UserInfoMapper.setAdid(it)
                }
            } catch (e: Throwable) {
                AppLogger.logError(e)
            }
        }
    }

    override fun getToken(callback: (String) -> Unit) {
        // The callback runs only when the task succeeds with a non-null token, so on failure it is
        // never called.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                if (token != null) {
                    callback(token)
                    MoEFireBaseHelper.getInstance()
                        .passPushToken(application, token)
                }
            }
        }
    }

    override fun bindActivity(activity: Activity) {
        val key = "lastReviewTimestamp"
        val sp: MMKV = KvStorage.getInstance().getMmkv(key)
        val manager = ReviewManagerFactory.create(activity)
        // Two chained tasks: request the review info, then launch the flow with it; a failed
        // request ends the chain without any callback or log.
        manager.requestReviewFlow()
            .addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo: ReviewInfo = request.result
                    manager.launchReviewFlow(activity, reviewInfo)
                        .addOnCompleteListener { saveReviewTimestamp(sp, key, it) }
                }
            }
    }

    /**
     * Stores the current time in milliseconds under the same key that selected the MMKV instance,
     * whatever the launch task's outcome.
     */
    private fun saveReviewTimestamp(sp: MMKV, key: String, task: Task<Void>) {
        sp.putLong(key, Date().time)
    }
}
