/*
 * Answers a Flutter method-channel call asking for location access by replying with a map whose
 * "result" is "authorized" or "cancel". handleRequestPermission runs LocationCompat's check in the
 * activity's lifecycle coroutine scope and acts on the key the check reports. Service and
 * permission errors open a go-to-settings popup. A request key shows an explanation dialog, and
 * agreeing in it leads to the system permission request.
 */
package com.briretia.commonbiz.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.widget.RequestLocationPermissionDialog
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.core.view.CommonPopup
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class LocationPermissionRequester : DefaultLifecycleObserver {

    /**
     * The launcher is handed to LocationCompat.launchPermissionRequest once the user agrees in the
     * explanation dialog.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    fun handleRequestPermission(topActivity: FragmentActivity, result: MethodChannel.Result?) {
        // Set once the location check needs user action, so "authorized" is not reported
        var isBlock = false
        topActivity.lifecycleScope.launch {
            // The check gets at most 3000 ms; on timeout, withTimeoutOrNull returns null instead
            // of throwing, so execution still reaches the final check below.
            withTimeoutOrNull(3000) {
                LocationCompat.checkWithRequestLocation(topActivity, {
                    // Any callback key marks the flow as blocked, so the branch below sends its
                    // own reply and the closing authorized reply is skipped.
                    isBlock = true
                    when (it) {
                        LocationCompat.serviceErrorKey -> {
                            showGotoSetting(topActivity, it)
                            result?.success(mapOf("result" to "cancel"))
                        }

                        LocationCompat.permissionErrorKey -> {
                            showGotoSetting(topActivity, it)
                            result?.success(mapOf("result" to "cancel"))
                        }

                        LocationCompat.requestKey -> {
                            RequestLocationPermissionDialog
                                .show2(topActivity.supportFragmentManager)
                            // The dialog reports the user's choice as a fragment result under
                            // KEY_REQUIRE_RESULT, tied to this activity's lifecycle.
                            topActivity.supportFragmentManager
                                .setFragmentResultListener(
                                    "KEY_REQUIRE_RESULT",
                                    topActivity
                                ) { requestKey, bundle ->
                                    topActivity.supportFragmentManager.clearFragmentResultListener(requestKey)
                                    // The listener is cleared first, so one dialog answer produces
                                    // at most one reply; a missing or non-Boolean flag sends no
                                    // reply here.
                                    when (bundle.get("isAllowRequestLocationPermission") as? Boolean) {
                                        true -> showPermissionRequest(topActivity, result)
                                        false -> result?.success(mapOf("result" to "cancel"))
                                        null -> Unit
                                    }
                                }
                        }
                    }
                })
            }
            // This runs after the check finishes or times out; with no blocking callback, the
            // caller is told "authorized".
            if (!isBlock) result?.success(mapOf("result" to "authorized"))
        }
    }

    private fun showGotoSetting(activity: Activity, key: String) {
        // Back press cannot dismiss the popup, so the user has to press one of its two buttons.
        CommonPopup.Builder(activity)
            .setTitle(ResourceUtils.getString(R.string.confirm_order_open_settings))
            .setContent(ResourceUtils.getString(R.string.confirm_order_open_settings_content))
            .setConfirmText(ResourceUtils.getString(R.string.goto_settings))
            .setGravity(Gravity.CENTER_HORIZONTAL)
            .setBackPressDismiss(false)
            .setCancelText(ResourceUtils.getString(R.string.not_now))
            .setConfirmListener {
                runCatching {
                    // A disabled location service opens the location-source settings, and a
                    // permission problem opens this app's details page through a package: URI.
                    if (LocationCompat.serviceErrorKey == key) {
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", activity.packageName, null)
                        }
                        activity.startActivity(intent)
                    }
                }.onFailure {
                    // If starting either screen throws, for example when no activity handles the
                    // action, runCatching falls back to the general settings screen.
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_SETTINGS
                    activity.startActivity(intent)
                }
            }.also { manager -> manager.show(activity) }
    }

    private fun showPermissionRequest(
        activity: FragmentActivity,
        result: MethodChannel.Result?
    ) {
        // A grant replies "authorized"; a denial shows the settings popup for a permission error
        // and replies "cancel".
        LocationCompat.launchPermissionRequest(permissionLauncher, {
            result?.success(mapOf("result" to "authorized"))
        }, onDenied = {
            showGotoSetting(activity, LocationCompat.permissionErrorKey)
            result?.success(mapOf("result" to "cancel"))
        })
    }
}
