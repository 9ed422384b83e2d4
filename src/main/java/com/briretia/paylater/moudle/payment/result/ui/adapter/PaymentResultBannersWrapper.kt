/*
 * Serializable holder for a list of promo banners, so the list can be passed as one value.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

import com.briretia.commonbiz.network.PromoBanner
import java.io.Serializable

data class PaymentResultBannersWrapper(val banners: List<PromoBanner>) : Serializable
