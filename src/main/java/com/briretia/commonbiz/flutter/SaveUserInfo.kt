/*
 * Pushes the user info carried in an API response into the shared Flutter state notifier.
 */
package com.briretia.commonbiz.flutter

import com.briretia.commonbiz.flutter.event.FlutterStateNotifier
import com.briretia.commonbiz.user.UserInfo
import com.briretia.core.network.data.ApiResponse

fun saveUserInfo(response: ApiResponse<UserInfo>) {
    FlutterStateNotifier.getInstance().setUserInfo(response.data)
}
