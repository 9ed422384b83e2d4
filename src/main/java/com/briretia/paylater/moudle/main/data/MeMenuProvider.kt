/*
 * Builds the Me screen menu on the first call and caches it in a mutable list, so later calls
 * return the same entries without reading the config again. Favorites and Address depend on the
 * cached global config. The other four entries are always added, in a fixed order.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.paylater.moudle.main.data.data.HINT_TYPE
import com.briretia.paylater.moudle.main.data.data.ME_TYPE
import menu.MeMenuItem

class MeMenuProvider(
    private val globalConfigUtil: GlobalConfigUtil
) {
    /**
     * Filled lazily by getMenuItems. Each fill adds at least four entries, so the list is built
     * only once per provider, and later changes to showMerchants are not reflected.
     */
    private val menuItems = mutableListOf<MeMenuItem>()

    fun getMenuItems(): List<MeMenuItem> {
        // The emptiness check is the cache guard: once filled, the list is returned as it is.
        if (menuItems.isEmpty()) {
            // A null cached config, or a showMerchants value that is not true, leaves out
            // Favorites.
            if (globalConfigUtil.loadCachedConfig()?.showMerchants == true) {
                menuItems.add(
                    MeMenuItem(
                        R.drawable.ic_me_favorites,
                        R.string.me_favorites,
                        true,
                        0,
                        HINT_TYPE.PER_TEXT,
                        ME_TYPE.Favorites
                    )
                )
            }
            // The config is loaded again here. The same condition decides Address, so both
            // merchant entries appear together or not at all.
            if (globalConfigUtil.loadCachedConfig()?.showMerchants == true) {
                menuItems.add(
                    MeMenuItem(
                        R.drawable.ic_me_location,
                        R.string.me_address,
                        false,
                        0,
                        HINT_TYPE.RED_POINT,
                        ME_TYPE.Address
                    )
                )
            }
            // The entries from here on are unconditional, so the list holds 4 items without
            // merchants and 6 with them.
            menuItems.add(
                MeMenuItem(
                    R.drawable.ic_me_payment,
                    R.string.payment_method,
                    true,
                    0,
                    HINT_TYPE.RED_POINT_ONLY,
                    ME_TYPE.Payment
                )
            )
            menuItems.add(
                MeMenuItem(
                    R.drawable.ic_me_faq,
                    R.string.me_faq,
                    false,
                    0,
                    HINT_TYPE.RED_POINT,
                    ME_TYPE.Faq
                )
            )
            menuItems.add(
                MeMenuItem(
                    R.drawable.ic_me_contact,
                    R.string.contact_us,
                    false,
                    0,
                    HINT_TYPE.RED_POINT,
                    ME_TYPE.ContactUs
                )
            )
            menuItems.add(
                MeMenuItem(
                    R.drawable.ic_me_qrcode,
                    R.string.refer_a_friend,
                    false,
                    0,
                    HINT_TYPE.RED_POINT,
                    ME_TYPE.ReferAFriend
                )
            )
        }
        // The same backing list is returned on every call, exposed through the read-only List
        // type.
        return menuItems
    }
}
