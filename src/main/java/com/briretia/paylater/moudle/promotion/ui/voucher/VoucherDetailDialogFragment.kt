/*
 * Shows a voucher's details in a bottom sheet as a list of title/content rows. The show entry
 * point stores the voucher and an optional analytics location in the fragment arguments.
 * onViewCreated reads the voucher back, turns it into rows with buildDetails and hands them to
 * VoucherDetailAdapter. If the sheet is dismissed while hasConfirmed is false, a cancel event is
 * reported with the stored location.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.VoucherDetailDialogBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Voucher
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.formatDateTime
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import proto.ActionOuterClass
import logging.Timber

class VoucherDetailDialogFragment : BottomSheetDialogFragment() {
    companion object {
        fun show(
            fragmentManager: FragmentManager,
            voucher: Voucher,
            location: ETLocation?
        ) {
            // A failure to show is caught and handed to Timber.c, so the caller does not crash.
            try {
                val fragment = VoucherDetailDialogFragment()
                val args = Bundle()
                // location may be null. onDismiss reads it back under the same key and passes
                // whatever it finds to EventReporter.track.
                args.putParcelable("location", location)
                args.putSerializable("voucher", voucher)
                fragment.arguments = args
                fragment.show(fragmentManager, "VoucherDetailDialogFragment")
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }

    /**
     * Set in onCreateView and first used in onViewCreated, so it must not be touched before the
     * view is created.
     */
    private lateinit var binding: VoucherDetailDialogBinding
    /**
     * While this is false, every dismissal is tracked as a cancel in onDismiss.
     */
    private var hasConfirmed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VoucherDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!hasConfirmed) {
            EventReporter.track(
                ActionOuterClass.Action.ChoosePaymentMethodDialogCancel,
                arguments?.getParcelable<ETLocation>("location")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without a voucher argument the list gets no adapter and the sheet stays empty. The cast
        // relies on show having stored a Voucher under this key.
        arguments?.getSerializable("voucher")?.let {
            val voucher = it as Voucher
            binding.recyclerView.adapter = VoucherDetailAdapter(buildDetails(voucher))
        }
    }

    private fun buildDetails(voucher: Voucher): MutableList<VoucherDetailItem> {
        val details = mutableListOf<VoucherDetailItem>()
        // Voucher name
        details += VoucherDetailItem(
            ResourceUtils.getString(R.string.voucher_name),
            voucher.displayName
        )

        // Valid time
        details += VoucherDetailItem(
            ResourceUtils.getString(R.string.valid_time),
            ResourceUtils.getString(
                R.string.valid_time_span,
                voucher.validFrom.formatDateTime(),
                voucher.validTo.formatDateTime()
            )
        )

        // Applicable shop
        val applicableDetail = when (voucher.applicableMerchantRange) {
            // A null range and any value other than SELECTED or ONE both fall back to the
            // all-shops text.
            null -> ResourceUtils.getString(R.string.applicable_to_all_shops)
            "SELECTED" -> ResourceUtils.getString(R.string.applicable_to_selected_shops)
            "ONE" -> ResourceUtils.getString(
                R.string.applicable_to_x_only,
                voucher.applicableMerchantName
            )

            else -> ResourceUtils.getString(R.string.applicable_to_all_shops)
        }
        details += VoucherDetailItem(
            ResourceUtils.getString(R.string.applicable_shop),
            applicableDetail
        )

        // Shop type
        details += VoucherDetailItem(
            ResourceUtils.getString(R.string.shop_type),
            voucher.shopType
        )

        // No payment-method row is added when applicablePaymentMethod is null or when its three
        // fields are all null or empty. Unlike the rows above, this block uses the fragment's own
        // getString, which needs the fragment to be attached, as it is when called from
        // onViewCreated.
        voucher.applicablePaymentMethod?.let {
            val bankName = it.bankName
            val cardOrg = it.cardOrg
            val paymentMethod = it.paymentMethod

            // Pick the description variant by which of the three fields are present
            val detailText = when {
                (!bankName.isNullOrEmpty() && !paymentMethod.isNullOrEmpty() && !cardOrg.isNullOrEmpty()) ->
                    getString(
                        R.string.applicable_payment_method_descriptions4,
                        bankName,
                        cardOrg,
                        paymentMethod
                    )

                (!bankName.isNullOrEmpty() && !cardOrg.isNullOrEmpty()) ->
                    getString(
                        R.string.applicable_payment_method_descriptions3,
                        bankName,
                        cardOrg
                    )

                (!bankName.isNullOrEmpty() && !paymentMethod.isNullOrEmpty()) ->
                    getString(
                        R.string.applicable_payment_method_descriptions2,
                        bankName,
                        paymentMethod
                    )

                (!cardOrg.isNullOrEmpty() && !paymentMethod.isNullOrEmpty()) ->
                    getString(
                        R.string.applicable_payment_method_descriptions2,
                        cardOrg,
                        paymentMethod
                    )

                // Branch order matters here. Pairs are tested before single fields, and this
                // all-empty test must come before the single-field checks so that the final else
                // runs only when cardOrg alone is set. For example, cardOrg and paymentMethod set
                // with no bankName reach the fourth branch and give descriptions2 with cardOrg
                // first.
                bankName.isNullOrEmpty() && cardOrg.isNullOrEmpty() && paymentMethod.isNullOrEmpty() -> null
                // This is reached only when bankName is the sole non-empty field, since every pair
                // that includes it matched above.
                !bankName.isNullOrEmpty() -> getString(
                    R.string.applicable_payment_method_descriptions1,
                    bankName
                )

                !paymentMethod.isNullOrEmpty() -> getString(
                    R.string.applicable_payment_method_descriptions1,
                    paymentMethod
                )

                else -> getString(
                    R.string.applicable_payment_method_descriptions1,
                    cardOrg
                )
            }

            // A null value here means all three fields were empty.
            if (detailText != null) {
                details += VoucherDetailItem(
                    ResourceUtils.getString(R.string.applicable_payment_method),
                    detailText
                )
            }
        }

        // A null description adds no row, but an empty string still produces one.
        voucher.description?.let {
            details += VoucherDetailItem(
                ResourceUtils.getString(R.string.voucher_dec),
                it
            )
        }

        return details
    }
}
