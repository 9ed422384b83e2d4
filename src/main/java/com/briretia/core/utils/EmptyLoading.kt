/*
 * Shows a positioned popup whose content comes entirely from the empty-loading layout resource.
 */
package com.briretia.core.utils

import android.content.Context
import com.briretia.core.R
import com.lxj.xpopup.core.MyPositionPopupView

class EmptyLoading(context: Context) : MyPositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_empty_loading_popup
    }
}
