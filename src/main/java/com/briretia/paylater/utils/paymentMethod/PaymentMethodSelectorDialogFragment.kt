/*
 * Bottom sheet offering two ways to add a payment method, a debit card or a bank account, and
 * reporting which one the user tapped. onAttach injects dependencies and picks up the host as
 * PaymentMethodSelectorListener if it implements it; onViewCreated pins the sheet expanded and
 * inflates both option rows. A tap tracks an analytics event, then notifies the listener or,
 * without one, posts a fragment result under key "payment_method", and finally dismisses.
 */
package com.briretia.paylater.utils.paymentMethod

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.PaymentMethodSelectorDialogBinding
import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.bindDebounceEvent
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.setBottomMargin
import com.briretia.core.utils.setTopMargin
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import proto.ActionOuterClass

class PaymentMethodSelectorDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: PaymentMethodSelectorDialogBinding

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private var listener: PaymentMethodSelectorListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt base here: the @Inject fields come from the host activity's fragment component.
        (FragmentComponentManager(this).generatedComponent() as PaymentMethodSheetInjector).injectPaymentMethodSelectorDialogFragment(this)
        // When the attached context does not implement the interface, listener stays null and
        // clicks fall back to setFragmentResult.
        if (context is PaymentMethodSelectorListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom sheet theme; setStyle must run before the dialog is created,
        // which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentMethodSelectorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog
        // design_bottom_sheet is the Material dialog's sheet container; its BottomSheetBehavior
        // controls the drag states.
        val bottomSheet =
            bottomSheetDialog?.findViewById<View>(MaterialR.id.design_bottom_sheet) as FrameLayout

        val bottomSheetBehavior =
            BottomSheetBehavior.from<FrameLayout>(bottomSheet)

        // Opens fully expanded, and the callback keeps it from resting collapsed.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(
            SheetCallback(bottomSheetBehavior)
        )

        binding.container.apply {
            addView(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_empty_debit_card, binding.container, false
                ).apply {
                    // The card row gets 24dp above it, the bank account row 16dp above and below.
                    setTopMargin(dpToPx(24))
                    bindDebounceEvent {
                        EventReporter.track(
                            ActionOuterClass.Action.ChooseMethodClick,
                            map = mapOf("method" to "USER_CARD")
                        )
                        // Listener and fragment result are exclusive: a listener host never gets
                        // the "payment_method" bundle, whose "payment_method_type" is "USER_CARD"
                        // here.
                        if (listener != null) {
                            listener?.onUserCardSelected()
                        } else {
                            setFragmentResult(
                                "payment_method",
                                bundleOf("payment_method_type" to "USER_CARD")
                            )
                        }
                        // Dismisses only after the choice has been delivered, in both branches.
                        dismiss()
                    }
                }
            )
            addView(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_empty_bank_account, binding.container, false
                ).apply {
                    setTopMargin(dpToPx(16))
                    setBottomMargin(dpToPx(16))
                    bindDebounceEvent {
                        EventReporter.track(
                            ActionOuterClass.Action.ChooseMethodClick, map = mapOf("method" to "USER_BANK_ACCOUNT")
                        )
                        if (listener != null) {
                            // Same flow as the card row, with "USER_BANK_ACCOUNT" as both the
                            // tracked method and the result type.
                            listener?.onUserBankAccountSelected()
                        } else {
                            setFragmentResult(
                                "payment_method",
                                bundleOf("payment_method_type" to "USER_BANK_ACCOUNT")
                            )
                        }
                        dismiss()
                    }
                }
            )
        }
    }

    /**
     * Stops the sheet from settling at the collapsed height: whenever collapsed is reported, the
     * state is set back to expanded, so the sheet can still be dragged but never stays collapsed.
     */
    class SheetCallback(
        private val behavior: BottomSheetBehavior<FrameLayout>
    ) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, state: Int) {
            // 如果当前状态是 collapsed，说明BottomSheet已经离开了 expanded 位置
            // 强制回到 expanded 位置
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object
}
