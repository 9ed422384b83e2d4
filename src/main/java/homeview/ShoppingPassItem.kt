package homeview

import com.briretia.commonbiz.network.SelectedMerchantBrand

/** The shopping-pass row of the home list: its brands, ending with the "more" entry. */
data class ShoppingPassItem(val brands: MutableList<SelectedMerchantBrand>)
