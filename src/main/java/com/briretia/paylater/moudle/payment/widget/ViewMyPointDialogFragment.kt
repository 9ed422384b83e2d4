/*
 * Shows a bottom sheet that lists up to three point-use rules from a ViewMyPoints value, with a
 * button that closes the sheet and then runs the caller's callback. show() sets both lateinit
 * fields on a new instance before handing it to the FragmentManager. The fields are not stored in
 * arguments, so an instance the system recreates has neither, and onViewCreated dismisses it at
 * once.
 */
package com.briretia.paylater.moudle.payment.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment
import com.briretia.commonbiz.network.ViewMyPoints
import com.briretia.core.utils.setThrottledClickListener
import com.briretia.core.utils.setVisible
import logging.Timber

class ViewMyPointDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var callback: () -> Unit
    lateinit var pointTip: ViewMyPoints

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::pointTip.isInitialized || !::callback.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Each rule's parent row is shown only when that rule's text is non-null, and a hidden row
        // gets an empty string.
        val rule1 = view.findViewById<TextView>(R.id.rule1)
        val rule2 = view.findViewById<TextView>(R.id.rule2)
        val rule3 = view.findViewById<TextView>(R.id.rule3)
        (rule1.parent as View).setVisible(pointTip.directOffsetWorth != null)
        (rule2.parent as View).setVisible(pointTip.redeemVoucherText != null)
        (rule3.parent as View).setVisible(pointTip.luckyDrawText != null)
        rule1.text = pointTip.directOffsetWorth ?: ""
        rule2.text = pointTip.redeemVoucherText ?: ""
        rule3.text = pointTip.luckyDrawText ?: ""

        // The sheet is dismissed before callback runs. Allowing state loss avoids an exception if
        // the fragment's state has already been saved.
        view.findViewById<TextView>(R.id.viewMyPoint).setThrottledClickListener {
            dismissAllowingStateLoss()
            callback()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_view_my_points, container, false)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            pointTip: ViewMyPoints,
            callback: () -> Unit,
        ) {
            // Any exception from creating or showing the sheet is passed to Timber.c rather than
            // reaching the caller, so the caller is not told when showing fails.
            try {
                ViewMyPointDialogFragment().apply {
                    this.pointTip = pointTip
                    this.callback = callback
                }.show(fragmentManager, "ViewMyPointDialogFragment")
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }
}
