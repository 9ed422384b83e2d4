/*
 * Bottom sheet that shows a mailing address passed in through newInstance and reports the user's
 * choice back to the host. Tapping either the content area or the confirm button posts a fragment
 * result under one request key, with a click type that tells modify from confirm, and tracks a
 * matching analytics action. The host must listen for that key to act on the choice.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.clickWithDelay
import app.databinding.DialogMailingAddressConfirmBinding
import proto.ActionOuterClass

class MailingAddressConfirmDialog : BaseBottomSheetDialogFragment() {

    private var _binding: DialogMailingAddressConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null.
     */
    private val binding get() = _binding!!

    companion object Factory {
        fun newInstance(address: String): MailingAddressConfirmDialog {
            return MailingAddressConfirmDialog().apply {
                val bundle = Bundle().apply {
                    putString("mailing_address", address)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogMailingAddressConfirmBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument shows empty text rather than failing.
        val address = arguments?.getString("mailing_address") ?: ""
        binding.firstOption.text = address

        binding.contentContainer.clickWithDelay {
            reportClick(
                "click_type_modify",
                ActionOuterClass.Action.EditAddressClick
            )
        }

        binding.confirmButton.clickWithDelay {
            reportClick(
                "click_type_confirm",
                ActionOuterClass.Action.MailAddressConfirmClick
            )
        }
    }

    private fun reportClick(clickType: String, action: ActionOuterClass.Action) {
        // The result is sent before the event is tracked, and nothing here dismisses the dialog.
        setFragmentResult(
            "request_key_mailing_address",
            bundleOf(
                "click_type" to clickType
            )
        )
        EventReporter.track(action)
    }
}
