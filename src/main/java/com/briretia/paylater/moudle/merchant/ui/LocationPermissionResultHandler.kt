/*
 * Receives each outcome key from LocationCompat.checkWithRequestLocation and reacts on the
 * merchant page. Service and permission errors both open the activity's location service dialog
 * with the key. The request key shows RequestLocationPermissionDialog and waits for its fragment
 * result. A true answer requests permission, and a false answer tracks a notDetermined failure.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.commonbiz.widget.RequestLocationPermissionDialog
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.track
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import kotlin.jvm.internal.Ref
import proto.ActionOuterClass.Action
import proto.EventOuterClass

class LocationPermissionResultHandler(
    private val isBlock: Ref.BooleanRef,
    private val activity: MerchantHomePageV3Activity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // This is set before matching the key, so even a key matching no branch still marks the
        // caller as blocked.
        isBlock.element = true
        when (it) {
            LocationCompat.serviceErrorKey -> {
                activity.showLocationServiceDialog(it)
            }
            LocationCompat.permissionErrorKey -> {
                activity.showLocationServiceDialog(it)
            }
            LocationCompat.requestKey -> {
                RequestLocationPermissionDialog.show2(activity.supportFragmentManager)
                activity.supportFragmentManager.setFragmentResultListener(
                    "KEY_REQUIRE_RESULT",
                    activity
                ) { key, bundle ->
                    activity.supportFragmentManager.clearFragmentResultListener(key)
                    // A missing or non-Boolean value becomes null and is ignored. The listener is
                    // already cleared, so later results for this key do nothing.
                    when (bundle["isAllowRequestLocationPermission"] as? Boolean) {
                        true -> activity.requestLocationPermission()
                        false -> {
                            track(
                                action = Action.AuthorizationResult,
                                map = mapOf("type" to "location", "result" to "notDetermined"),
                                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure)
                            )
                        }
                        null -> {}
                    }
                }
            }
        }
    }
}
