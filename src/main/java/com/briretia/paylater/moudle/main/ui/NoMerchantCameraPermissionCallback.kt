/*
 * Repeats the fragment's camera request with code 2 on proceed. It keeps only a weak reference, so
 * proceed does nothing once the fragment has been collected.
 */
package com.briretia.paylater.moudle.main.ui

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class NoMerchantCameraPermissionCallback(
    target: NoMerchantHomeFragment
) : PermissionRequest {
    private val fragmentRef = WeakReference(target)

    override fun proceed() {
        val fragment = fragmentRef.get() ?: return
        fragment.requestPermissions(getNoMerchantCameraPermissions(), 2)
    }
}
