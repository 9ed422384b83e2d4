/*
 * Wraps the promotion and voucher endpoints as cold Kotlin flows. Inside its flow block, each
 * method gets an ApiService from the shared ApiFactory and emits the response of one call. No
 * request is made until the flow is collected, and every collection repeats it. confirmPromotion
 * and previewPromotion send the same ApplyPromotionReq to applyVoucher and differ only in the
 * operation value, "APPLY" or "DISPLAY".
 */
package com.briretia.paylater.moudle.promotion.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.ApplyPromotionReq
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.ClaimVoucherReq
import com.briretia.commonbiz.network.Voucher
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromotionRepo(val apiFactory: ApiFactory) {

    /**
     * 领取优惠券
     * @param campaignId  营销活动Id
     * */
    fun claimVoucher(campaignId: String): Flow<ApiResponse<VoucherClaimResult>> = flow {
        // The service is created on each collection rather than held as a field, so the repository
        // keeps no state besides apiFactory.
        val api = apiFactory.createApi(ApiService::class.java)
        // campaignId is passed as its own argument, while the request body always carries the
        // fixed value "VOUCHER_SELECTION".
        emit(api.claimCampaignReward(campaignId, ClaimVoucherReq("VOUCHER_SELECTION")))
    }

    /**
     * 应用优惠券
     * @param paymentId  订单号
     * @param selectedPromotionIds  优惠活动ID
     * */
    fun confirmPromotion(
        paymentId: String,
        selectedPromotionIds: List<String>,
        promoCode: String?,
        atomePlusPoints: Int?,
        paymentMethodType: String?,
        aaclubPaymentInstrumentId: String?
    ): Flow<ApiResponse<ApplyPromotionResp>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // selectedPromotionIds is sent as selectedVoucherUserRecordIds, and the nullable arguments
        // are forwarded unchanged, nulls included.
        val req = ApplyPromotionReq(
            paymentId = paymentId,
            operation = "APPLY",
            selectedVoucherUserRecordIds = selectedPromotionIds,
            promoCode = promoCode,
            atomePlusPoints = atomePlusPoints,
            paymentMethodType = paymentMethodType,
            aaclubPaymentInstrumentId = aaclubPaymentInstrumentId
        )
        emit(api.applyVoucher(req))
    }

    /**
     * 查看优惠券
     * @param paymentId  订单号
     * @param selectedPromotionIds  优惠活动ID
     * */
    fun previewPromotion(
        paymentId: String,
        selectedPromotionIds: List<String> = emptyList(),
        promoCode: String? = null,
        atomePlusPoints: Int? = null,
        paymentMethodType: String? = null,
        aaclubPaymentInstrumentId: String? = null
    ): Flow<ApiResponse<ApplyPromotionResp>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // With the defaults a caller can preview with only an order: previewPromotion("p1") sends
        // "DISPLAY" with an empty id list and null for every other field.
        val req = ApplyPromotionReq(
            paymentId = paymentId,
            operation = "DISPLAY",
            selectedVoucherUserRecordIds = selectedPromotionIds,
            promoCode = promoCode,
            atomePlusPoints = atomePlusPoints,
            paymentMethodType = paymentMethodType,
            aaclubPaymentInstrumentId = aaclubPaymentInstrumentId
        )
        emit(api.applyVoucher(req))
    }

    /**
     * 查看优惠券历史。
     * @param offset  偏移量
     * @param limit  每页数量
     */
    fun voucherHistory(offset: Int, limit: Int): Flow<ApiResponse<List<Voucher>>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // offset and limit are forwarded without checks, so bounds depend on the server.
        emit(api.getVoucherHistory(offset, limit))
    }

    /**
     * 查看优惠券。
     * @param offset  偏移量
     * @param limit  每页数量
     */
    fun voucherList(offset: Int, limit: Int): Flow<ApiResponse<List<Voucher>>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // Same paging as voucherHistory, but it calls getVoucherList.
        emit(api.getVoucherList(offset, limit))
    }
}
