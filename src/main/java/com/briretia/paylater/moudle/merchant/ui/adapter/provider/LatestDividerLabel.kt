package com.briretia.paylater.moudle.merchant.ui.adapter.provider

/**
 * Marks where the updated items end in a merchant's SKU and picks lists; bound as the divider row.
 */
class LatestDividerLabel : java.io.Serializable
