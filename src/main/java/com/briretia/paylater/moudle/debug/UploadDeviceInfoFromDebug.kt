/*
 * Suspends while the activity's device info service uploads using the default event key.
 */
package com.briretia.paylater.moudle.debug

import com.briretia.commonbiz.utils.DeviceInfoService

suspend fun uploadDeviceInfoFromDebug(activity: DebugActivity) {
    activity.deviceInfoService.uploadDeviceInfo(DeviceInfoService.defaultEventKey())
}
