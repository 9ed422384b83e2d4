/*
 * Shows or dismisses the shared loading dialog from a Boolean flag: true shows it, false dismisses
 * it.
 */
package com.briretia.commonbiz.flutter

import com.briretia.core.utils.dismissLoadingDialog
import com.briretia.core.utils.showLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PreJudgeLoadingCallback : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // Switching to Dispatchers.Main lets callers invoke this from any thread.
        GlobalScope.launch(Dispatchers.Main) {
            if (isLoading) {
                showLoading()
            } else {
                dismissLoadingDialog()
            }
        }
    }
}
