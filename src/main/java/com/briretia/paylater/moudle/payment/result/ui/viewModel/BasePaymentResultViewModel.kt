/*
 * Fetches the payment-success promotion for the current order and flattens it into one mixed list
 * of row items, which it posts to promoItems. fetchPromos runs the repository call on the IO
 * dispatcher. On success, buildPromoItems first sorts the recommendations with
 * collectRecommendations, then adds banners, the merged home-page division and merchant brands in
 * the order given by sectionKeys, with dividers and titles between them. merchantId and orderId
 * must be set before fetchPromos is called. A null result or an error posts an empty list instead.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ItemTypeDivider
import com.briretia.commonbiz.network.ItemTypeFooter
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.MerchantHomePageDivision
import com.briretia.commonbiz.network.PaymentSuccessPromo
import com.briretia.commonbiz.network.PromoBanner
import com.briretia.commonbiz.network.PromoRecommendationInfo
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.briretia.commonbiz.network.ViewMyPoints
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo
import com.briretia.paylater.moudle.payment.result.ui.adapter.PaymentResultBannersWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BasePaymentResultViewModel(
    private val paymentRecommendationRepo: PaymentRecommendationRepo
) : BaseViewModel() {

    var merchantId: String = ""
    /**
     * While this is null, fetchPromos launches nothing and returns null.
     */
    var orderId: String? = null
    var countryCode: String = ""

    /**
     * Starts empty; subclasses post to it, such as PaymentSuccessViewModel's countdown.
     */
    val countdownText = MutableLiveData("")

    /**
     * The order of this array sets the order of sections in the output, because buildPromoItems
     * walks it and matches each key against these same entries.
     */
    private val sectionKeys = arrayOf("banner", "merchantHomePageDivision", "merchantBrand")

    val promoItems = MutableLiveData<List<Any>>()

    /**
     * One instance for the whole ViewModel; each successful fetch overwrites its texts in place
     * rather than replacing the object.
     */
    val myPoints: ViewMyPoints = ViewMyPoints()

    private fun buildPromoItems(promo: PaymentSuccessPromo) {
        myPoints.redeemVoucherText = promo.redeemVoucherText
        myPoints.luckyDrawText = promo.luckyDrawText

        val newList = mutableListOf<Any>()
        val merchantBrandList = mutableListOf<RecommendedMerchantBrand>()
        val merchantHomePageDivisionList = mutableListOf<MerchantHomePageDivision>()

        // recommendations
        promo.recommendationInfo?.let {
            collectRecommendations(it, merchantBrandList, merchantHomePageDivisionList)
        }

        // Example with banners, one division and two brands: [Banners, Divider, Title, Division,
        // Divider, Title, Brand, Brand, Footer]; the brand section's leading addDivider is skipped
        // because the list already ends in a divider.
        sectionKeys.forEach {
            when (it) {
                sectionKeys[0] -> {
                    // banners
                    promo.banners?.let {
                        var mData = copyBanners(it)
                        newList.add(PaymentResultBannersWrapper((mData)))
                    }
                }

                sectionKeys[1] -> {
                    if (merchantHomePageDivisionList.isNotEmpty()) {
                        addDivider(newList)
                        // Both recommendation sections show the same title, or an empty string
                        // when recommendationInfo has none.
                        newList.add(ItemTypeTitle(promo.recommendationInfo?.title ?: ""))
                        newList.addAll(merchantHomePageDivisionList)
                        addDivider(newList)
                    }
                }

                sectionKeys[2] -> {
                    if (merchantBrandList.isNotEmpty()) {
                        addDivider(newList)
                        newList.add(ItemTypeTitle(promo.recommendationInfo?.title ?: ""))
                        newList.addAll(merchantBrandList)
                        newList.add(ItemTypeFooter())
                    }
                }
            }
        }

        promoItems.postValue(newList)
    }

    /**
     * Adds nothing to an empty list or after an existing divider, so a divider is never the first
     * item and two never sit next to each other.
     */
    private fun addDivider(newList: MutableList<Any>) {
        if (newList.size > 0 && newList.last() !is ItemTypeDivider) {
            newList.add(ItemTypeDivider())
        }
    }

    private fun collectRecommendations(
        info: PromoRecommendationInfo,
        merchantBrandList: MutableList<RecommendedMerchantBrand>,
        merchantHomePageDivisionList: MutableList<MerchantHomePageDivision>
    ) {
        // the new MerchantHomePageDivision combined into a new item.
        var newMddivision: MerchantHomePageDivision? = null
        info.recommendations?.forEach {
            when (it?.type) {
                "MERCHANT_BRAND" -> {
                    // MERCHANT_BRAND
                    it.merchantBrand?.apply {
                        // Zero-based position in the brand list, set before the brand is added.
                        dataIndex = merchantBrandList.size
                        merchantBrandList.add(this)
                    }
                }

                "MHP_DIVISION" -> {
                    // MHP_DIVISION
                    val mddivistion = it.merchantHomePageDivision
                    if (mddivistion != null) {
                        if (newMddivision == null) {
                            newMddivision = mddivistion
                        }
                        // Uses equals, so the first division itself, or any later one equal to it,
                        // is not merged.
                        if (newMddivision != mddivistion) {
                            // combine the values to newDivision.
                            when (mddivistion.detail?.type) {
                                "PICKS" -> {
                                    mddivistion.detail?.picks?.apply {
                                        if (newMddivision?.detail?.picks == null) {
                                            newMddivision?.detail?.picks = mutableListOf()
                                        }
                                        newMddivision?.detail?.picks?.addAll(this.toList())
                                    }
                                }

                                "PRODUCTS" -> {
                                    mddivistion.detail?.products?.apply {
                                        if (newMddivision?.detail?.products == null) {
                                            newMddivision?.detail?.products = mutableListOf()
                                        }
                                        newMddivision?.detail?.products?.addAll(this.toList())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        newMddivision?.let { merchantHomePageDivisionList.add(it) }
    }

    /**
     * Returns the launched Job, or null when orderId is null.
     */
    fun fetchPromos() = orderId?.let {
        viewModelScope.launch(Dispatchers.IO) {
            paymentRecommendationRepo.fetchPromo(merchantId, orderId!!)
                .asResource()
                .onSuccess {
                    // A null payload still posts an empty list, so observers always get a value.
                    if (it != null) {
                        buildPromoItems(it)
                    } else {
                        promoItems.postValue(emptyList())
                    }
                }.onError { _, _, _ ->
                    promoItems.postValue(ArrayList())
                }.collect()
        }
    }

    /**
     * Shallow copy: a new list holding the same banner objects.
     */
    private fun copyBanners(list: List<PromoBanner>): List<PromoBanner> {
        val data = mutableListOf<PromoBanner>()
        for (banner in list) {
            data.add(banner)
        }
        return data
    }
}
