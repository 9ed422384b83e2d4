/*
 * Holds only a view type number, with no other state or behaviour.
 */
package app.home.provider

class MerchantDividerItem(val viewType: Int)
