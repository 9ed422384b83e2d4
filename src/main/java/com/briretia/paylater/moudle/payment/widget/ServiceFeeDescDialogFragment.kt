/*
 * A bottom-sheet dialog that explains the service fee. The fee rate goes in as a fragment argument
 * under the key "service_fee_rate" and is read back in onViewCreated to fill the tip text. The
 * static show builds the dialog, stores the argument and displays it in one step, so callers never
 * set arguments themselves.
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
import com.briretia.core.utils.ResourceUtils
import logging.ErrorLogger

class ServiceFeeDescDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun show(fragmentManager: FragmentManager, serviceFeeRate: String) {
            try {
                val dialog = ServiceFeeDescDialogFragment()
                val bundle = Bundle()
                bundle.putString("service_fee_rate", serviceFeeRate)
                dialog.arguments = bundle
                dialog.show(fragmentManager, "ServiceFeeDescDialogFragment")
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_service_fee_desc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvServiceFeeTip = requireView().findViewById<TextView>(R.id.tvServiceFeeTip)

        // If the argument is missing, null is passed as the format argument for the fee rate.
        tvServiceFeeTip.text =
            ResourceUtils.getString(
                R.string.why_charge_service_fee,
                arguments?.getString("service_fee_rate")
            )
    }
}
