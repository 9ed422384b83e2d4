/*
 * Turns an ApplyPromotionResp into the flat row list for VoucherMultiAdapter and, as a side
 * effect, records header positions in the given VoucherSpacingDecoration. Vouchers and claimable
 * vouchers are each grouped by applicableRange, and only the SHOP and PLATFORM groups are used.
 * Each group yields, in order, a header, the available VOs, the unavailable VOs either inline or
 * folded, then the claimable VOs. The returned list and the decoration's positions must be applied
 * together, since the positions index into this list.
 */
package app.promotion.voucher

import app.promotion.vo.UnavailableVoucherItem
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.Voucher
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.promotion.ui.UIScene

/**
 * Builds the voucher selector list: shop vouchers first, then platform vouchers, each group under its own header.
 */
class VoucherListBuilder {

    /**
     * Returns a List<Any> mixing VoucherGroupHeader, VoucherVO and UnavailableVoucherItem rows; a
     * response with null or empty voucher lists gives an empty list.
     */
    fun buildItems(
        applyPromotionResp: ApplyPromotionResp,
        itemDecoration: VoucherSpacingDecoration
    ): List<Any> {
        val availableVoucherMap = applyPromotionResp.vouchers
            ?.groupBy { it.applicableRange }
            .orEmpty()
        val availableMerchantVouchers = availableVoucherMap["SHOP"]
        val availablePlatformVouchers = availableVoucherMap["PLATFORM"]

        val claimableVoucherMap = applyPromotionResp.claimableVouchers
            ?.groupBy { it.applicableRange }
            .orEmpty()
        val claimableMerchantVouchers = claimableVoucherMap["SHOP"]
        val claimablePlatformVouchers = claimableVoucherMap["PLATFORM"]

        val items = mutableListOf<Any>()
        // Cleared first because the set lives in the decoration and would otherwise keep positions
        // from a previous build.
        itemDecoration.getHeaderPositions().clear()

        // Shop / merchant vouchers
        if (availableMerchantVouchers.isNullOrEmpty().not() || claimableMerchantVouchers.isNullOrEmpty().not()) {
            items.add(VoucherGroupHeader("SHOP"))
            // Records items.size after adding the header, which is the index just after it: a
            // header at index 0 records 1, so the decoration's offset goes on the row following
            // the header.
            itemDecoration.getHeaderPositions().add(items.size)
        }

        // Only the available list is searched for a selection; when one is found, every claimable
        // shop voucher has isClaimable set to false on the response's own Voucher object,
        // otherwise to true.
        val selectedMerchantVoucher = availableMerchantVouchers
            ?.firstOrNull { it.isSelected }
        // A selected shop voucher makes the claimable shop vouchers unclaimable.
        val hasSelectedMerchantVoucher = selectedMerchantVoucher != null
        val claimableMerchantVos = claimableMerchantVouchers?.map { voucher ->
            voucher.apply { isClaimable = !hasSelectedMerchantVoucher }
            VoucherVO(voucher, UIScene.SELECTOR_CLAIM)
        }

        if (!availableMerchantVouchers.isNullOrEmpty()) {
            // For example, two AVAILABLE vouchers and one other, with claimable vouchers present,
            // give the header, two VOs, one UnavailableVoucherItem counting 1, then the
            // claimables.
            val (available, unavailable) = availableMerchantVouchers.partition { voucher ->
                voucher.statusBeforeSelection == "AVAILABLE"
            }

            val availableVos = available.map { VoucherVO(it, UIScene.SELECTOR) }
            items.addAll(availableVos)
            if (unavailable.isNotEmpty()) {
                val unavailableVos = unavailable.map { VoucherVO(it, UIScene.SELECTOR) }
                // Unavailable vouchers are folded into one expandable item only when claimable vouchers follow.
                if (claimableMerchantVos.isNullOrEmpty()) {
                    items.addAll(unavailableVos)
                } else {
                    val unavailableText = ResourceUtils.getString(
                        R.string.confirmation_voucher_apply_expand_unavailable,
                        unavailable.size
                    )
                    items.add(
                        UnavailableVoucherItem(
                            summary = unavailableText,
                            vouchers = unavailableVos
                        )
                    )
                }
            }
        }

        // Claimable vouchers always come last in their group.
        if (claimableMerchantVos != null) {
            items.addAll(claimableMerchantVos)
        }

        // Platform vouchers
        if (availablePlatformVouchers.isNullOrEmpty().not() || claimablePlatformVouchers.isNullOrEmpty().not()) {
            items.add(VoucherGroupHeader("PLATFORM"))
            itemDecoration.getHeaderPositions().add(items.size)
        }

        // Same rules as the shop group; the platform header position is the list size after all
        // shop rows.
        val selectedPlatformVoucher = availablePlatformVouchers
            ?.firstOrNull { it.isSelected }
        val hasSelectedPlatformVoucher = selectedPlatformVoucher != null
        val claimablePlatformVos = claimablePlatformVouchers?.map { voucher ->
            voucher.apply { isClaimable = !hasSelectedPlatformVoucher }
            VoucherVO(voucher, UIScene.SELECTOR_CLAIM)
        }

        if (!availablePlatformVouchers.isNullOrEmpty()) {
            val (availablePlatform, unavailablePlatform) = availablePlatformVouchers.partition { voucher ->
                voucher.statusBeforeSelection == "AVAILABLE"
            }

            val availableVos = availablePlatform.map { VoucherVO(it, UIScene.SELECTOR) }
            items.addAll(availableVos)
            if (unavailablePlatform.isNotEmpty()) {
                val unavailableVos = unavailablePlatform.map { VoucherVO(it, UIScene.SELECTOR) }
                if (claimablePlatformVos.isNullOrEmpty()) {
                    items.addAll(unavailableVos)
                } else {
                    val unavailableText = ResourceUtils.getString(
                        R.string.confirmation_voucher_apply_expand_unavailable,
                        unavailablePlatform.size
                    )
                    items.add(
                        UnavailableVoucherItem(
                            summary = unavailableText,
                            vouchers = unavailableVos
                        )
                    )
                }
            }
        }

        if (claimablePlatformVos != null) {
            items.addAll(claimablePlatformVos)
        }

        return items
    }
}
