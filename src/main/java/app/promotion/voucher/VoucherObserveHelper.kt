/*
 * Reports analytics events for voucher rows shown in a RecyclerView. The inherited helper drives
 * the two overridden callbacks. Each one unwraps the row item to a Voucher, returns early for any
 * item that isn't a VoucherVO, and tracks an event whose map carries the voucher id, list index, a
 * derived status label, the selection flag and the observed proportion. The exposure event also
 * adds the exposed duration.
 */
package app.promotion.voucher

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Voucher
import com.briretia.commonbiz.network.isAvailable
import com.briretia.commonbiz.network.isClaimable
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.widget.RecyclerViewEventHelper
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import proto.ActionOuterClass

class VoucherObserveHelper constructor(
    recyclerView: RecyclerView,
    adapter: BaseProviderMultiAdapter<Any>,
    lifecycleCoroutineScope: LifecycleCoroutineScope
) : RecyclerViewEventHelper(recyclerView, adapter, lifecycleCoroutineScope) {
    override fun onItemProportionChanged(item: Any, index: Int, observeProportion: String) {
        // Items of other types in the multi-type adapter produce no event.
        val voucher = toVoucher(item) ?: return
        EventReporter.track(
            action = ActionOuterClass.Action.VoucherObserve,
            map = mapOf(
                "voucherId" to voucher.voucherId,
                "voucherIndex" to index.toString(),
                "voucherStatus" to getVoucherStatus(voucher),
                "isSelected" to voucher.isSelected.toString(),
                "observeProportion" to observeProportion
            )
        )
    }

    override fun onItemExposed(
        item: Any,
        index: Int,
        exposedDuration: Long,
        observeProportion: String
    ) {
        val voucher = toVoucher(item) ?: return
        // Uses a different action from the proportion event and adds the duration, sent as its
        // decimal string.
        EventReporter.track(
            action = ActionOuterClass.Action.VoucherSlideSkipObserve,
            map = mapOf(
                "voucherId" to voucher.voucherId,
                "voucherIndex" to index.toString(),
                "voucherStatus" to getVoucherStatus(voucher),
                "isSelected" to voucher.isSelected.toString(),
                "observeProportion" to observeProportion,
                "duration" to exposedDuration.toString()
            )
        )
    }

    private fun getVoucherStatus(voucher: Voucher): String {
        // Order matters: a voucher that is both claimable and available reports CLAIMABLE, and one
        // that is neither falls back to its raw status's string form.
        return when {
            voucher.isClaimable() -> "CLAIMABLE"
            voucher.isAvailable() -> "AVAILABLE"
            else -> voucher.status.toString()
        }
    }

    private fun toVoucher(items: Any?): Voucher? {
        // A null argument matches no branch and yields null, like any other non-VoucherVO value.
        return when (items) {
            is VoucherVO -> {
                items.voucher
            }

            else -> {
                null
            }
        }
    }
}
