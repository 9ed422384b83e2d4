/*
 * Copies an outlet's address to the clipboard and shows a success toast. As an (OfflineOutlet) ->
 * Boolean function it returns true on every call, whatever the address holds.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.blankj.utilcode.util.ClipboardUtils

object CopyOfflineAddressAction : (OfflineOutlet) -> Boolean {
    override fun invoke(outlet: OfflineOutlet): Boolean {
        ClipboardUtils.copyText(outlet.address)
        ToastHelper.showToast(
            ResourceUtils.getString(R.string.address_copied_to_clipboard),
            ToastType.SUC
        )
        return true
    }
}
