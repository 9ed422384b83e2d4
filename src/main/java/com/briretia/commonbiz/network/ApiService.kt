/*
 * Declares the HTTP endpoints that a Retrofit instance turns into client calls: sign-in and
 * security checks, payment passwords and payment methods, orders and payments, merchant and
 * content feeds, and requests to URLs the caller supplies. Most methods are suspend functions
 * returning ApiResponse<T>, so a coroutine caller gets the converted body directly, and a non-2xx
 * status surfaces as an exception thrown by Retrofit. The few methods returning Response<T>
 * instead hand back status and headers for any status. Nothing here holds state; each call builds
 * one request from its annotations, while the base URL, converters and call adapters come from
 * whoever builds the Retrofit instance.
 */
package com.briretia.commonbiz.network

import androidx.lifecycle.LiveData
import com.briretia.core.network.data.ApiResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Kotlin default values on these methods (source, limit, type) are filled in at the Kotlin call
 * site before Retrofit's proxy sees the call, so Retrofit always receives a concrete argument; a
 * Java caller must pass every argument.
 */
interface ApiService {

    /**
     * Relative path with no leading slash, unlike the security-verification paths below. With a
     * base URL that has a path segment, this one resolves under that segment, while the
     * slash-prefixed ones resolve from the host root.
     */
    @POST("api/security-verification/face-recognition/verification")
    suspend fun verifyFace(@Body req: VerifyFaceReq): ApiResponse<VerifyFaceResp>

    /**
     * No body parameter is declared, so Retrofit sends this POST with an empty body; the payload
     * is typed Any, so callers get nothing typed back.
     */
    @POST("/api/user/forget-email")
    suspend fun forgetEmail(): ApiResponse<Any>

    @POST("/api/user/verify-current-email")
    suspend fun verifyCurrentEmail(@Body req: CheckEmail): ApiResponse<VerifyCurrentEmailResp>

    /**
     * Parses into the same EmailOtpResp as sendEmailOtp below, so both steps of the email OTP
     * exchange share one response model.
     */
    @POST("/api/security-verification/email-otp/verification")
    suspend fun verifyEmailOtp(@Body req: VerifyOptReq): ApiResponse<EmailOtpResp>

    @POST("/api/security-verification/email-otp")
    suspend fun sendEmailOtp(@Body req: SendOptReq): ApiResponse<EmailOtpResp>

    /** 登录 **/
    @POST("api/login")
    suspend fun login(@Body req: LoginRequest): ApiResponse<LoginResponse>

    /** 退出登录 **/
    @GET("api/logout")
    suspend fun logout(): ApiResponse<Any>

    /**
     * Takes no parameters, so every call produces an identical request; only headers or
     * interceptors configured on the client can vary it.
     */
    @GET("api/global-config")
    suspend fun getGlobalConfig(): ApiResponse<GlobalConfig>

    /**
     * 上送设备信息到后台
     * */
    @POST("api/data-collection/device-info")
    suspend fun reportDeviceInfo(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    /**
     * 设置密码
     * */
    @POST("api/payment-password")
    suspend fun createPassword(@Body req: CreatePasswordReq): ApiResponse<Any>

    /**
     * Step 1 sends no body, and step 2 below reuses CreatePasswordReq. Nothing in this interface
     * enforces that step 1 runs before step 2; callers must keep that order.
     */
    @POST("api/payment-password/forget/step1")
    suspend fun resetPasswordStep1(): ApiResponse<Any>

    @POST("api/payment-password/forget/step2")
    suspend fun resetPasswordStep2(@Body req: CreatePasswordReq): ApiResponse<Any>

    /**
     * Create, forgot-step-2, disable, confirm-current and update all take CreatePasswordReq; only
     * the path and HTTP method tell the server which action is meant.
     */
    @POST("api/payment-password/disable")
    suspend fun disablePassword(@Body req: CreatePasswordReq): ApiResponse<Any>

    /**
     * This is the only payment-password call with a typed payload, PasswordStageToken; the other
     * payment-password calls return Any.
     */
    @POST("api/payment-password/current-password-confirmation")
    suspend fun confirmCurrentPassword(@Body req: CreatePasswordReq): ApiResponse<PasswordStageToken>

    /**
     * Same path as createPassword, but sent as PUT rather than POST, so the HTTP method alone
     * separates creating a password from updating it.
     */
    @PUT("api/payment-password")
    suspend fun updatePassword(@Body req: CreatePasswordReq): ApiResponse<Any>

    @POST("api/security-verification/payment-password/verification/v2")
    suspend fun verifyPaymentPassword(@Body req: VerifyPasswordReq): ApiResponse<Any>

    /**
     * 验证验证码
     * */
    @POST("api/security-verification/otp/verification")
    suspend fun verifyOtp(
        @Header("x-atome-user-id") userName: String,
        @Body req: VerifyOTPReq
    ): ApiResponse<ChallengeResponse>

    /**
     * Like verifyOtp above, the user identifier goes in a request header set per call rather than
     * in the body. The result is the ChallengeResponse shared with the IC-number and DOB checks.
     */
    @POST("api/security-verification/otp")
    suspend fun sendVerificationOtp(
        @Header("x-atome-user-id") userName: String,
        @Body req: SendOTPReq
    ): ApiResponse<ChallengeResponse>

    /**
     * 身份证验证
     * */
    @POST("api/security-verification/ic-number/verification")
    suspend fun verifyIcNumber(
        @Header("x-atome-user-id") userName: String,
        @Body req: VerifyIcNumberReq
    ): ApiResponse<ChallengeResponse>

    // DigitalGoods
    @GET("api/vouchers/history")
    suspend fun getVoucherHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<Voucher>>

    /**
     * Uses the singular payment-card path, while the card-bin and add calls below use
     * payment-cards.
     */
    @GET("api/payment-card/default-card")
    suspend fun getDefaultCard(): ApiResponse<BankCardResp>

    /**
     * The card number travels in the POST body, so it does not appear in the request URL or query
     * string.
     */
    @POST("api/payment-cards/card-bin")
    suspend fun queryCardBin(
        @Body req: CardNoReq
    ): ApiResponse<CardBinResp>

    /**
     * Init and the result lookup below both decode into PaymentBindingResultResp, so one handler
     * can process either response.
     */
    @POST("/api/payment-methods/binding/init")
    suspend fun initPaymentBinding(
        @Body req: PaymentBindingInitReq
    ): ApiResponse<PaymentBindingResultResp>

    @POST("/api/payment-methods/binding/result")
    suspend fun getPaymentBindingResult(
        @Body req: PaymentBindingResultReq
    ): ApiResponse<PaymentBindingResultResp>

    /**
     * Returns PaymentMethodBankCard, the same type as submitThreeDSResult, so both calls hand
     * callers one card model.
     */
    @POST("api/payment-cards/add")
    suspend fun addBankCard(
        @Body req: AddBankCardReq
    ): ApiResponse<PaymentMethodBankCard>

    /**
     * Set-as-default and delete both take PaymentMethodReq; only the path chooses the action.
     */
    @POST("api/payment-methods/set-as-default")
    suspend fun setDefaultPaymentMethod(
        @Body req: PaymentMethodReq
    ): ApiResponse<Any>

    @POST("api/payment-methods/delete")
    suspend fun deletePaymentMethod(
        @Body req: PaymentMethodReq
    ): ApiResponse<Any>

    /**
     * Same method and path as createAtomeCardRepayIntent further down. This one sends
     * CardRepaymentReq and parses PaymentIntent; that one sends AtomeCardPaymentReference and
     * parses a nullable AtomeCardRepay, so the choice of method only changes the Kotlin types.
     */
    @POST("/api/card-bill/repayment/manualRepayIntent")
    suspend fun createCardRepaymentIntent(
        @Body req: CardRepaymentReq
    ): ApiResponse<PaymentIntent>

    @GET("api/digital-goods/vouchers/detail")
    suspend fun getVoucherDetail(
        @Query("transactionId") transactionId: String
    ): ApiResponse<VoucherDetail>

    /**
     * A Kotlin caller that omits source sends source=BNPL.
     */
    @GET("api/payment-methods")
    suspend fun fetchPaymentMethods(
        @Query("source") source: String = "BNPL"
    ): ApiResponse<PaymentMethodsResp>

    @POST("api/content-operation/digital-goods/gift-card/mark-as-used")
    suspend fun markGiftCardUsed(@Body req: MarkGiftCardUsedReq): ApiResponse<Any>

    @GET("/api/payment-intent/repayment/detail")
    suspend fun getOverdueRepaymentDetail(
        @Query("paymentReferenceId") paymentReferenceId: String
    ): ApiResponse<OverdueRepaymentInfo>

    @GET("/api/card/user-card/status")
    suspend fun getCardStatus(): ApiResponse<CardStatusResult>

    /**
     * Retrofit drops a query parameter whose value is null. getHomePage("r1", null, null)
     * therefore requests only ?requestId=r1, and passing all three as null sends no query at all.
     */
    @GET("api/content-operation/pages/v4")
    suspend fun getHomePage(
        @Query("requestId") requestId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?
    ): ApiResponse<HomePageData>

    /**
     * 发送验证码
     * */
    @POST("api/otp/send")
    suspend fun sendOtp(@Body req: SendOTPRequest): ApiResponse<Any>

    /**
     * 上传设备 token
     * */
    @POST("api/device-token")
    fun registerDeviceToken(@Body req: DeviceTokenRequest): Call<ApiResponse<Any>>

    /**
     * 获取支持使用atome付款的merchant brand列表
     * */
    @GET("api/content-operation/merchant-brands/favorite")
    suspend fun getFavoriteMerchantBrands(): ApiResponse<List<MerchantBrand>>

    /**
     * 获取已上架的merchant brand列表
     * */
    @GET("api/content-operation/merchant-brands")
    suspend fun getMerchantBrandsByCategory(
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): ApiResponse<List<MerchantBrand>>

    /**
     * 根据商户品牌ID获取商户品牌详情
     * */
    @GET("api/content-operation/merchant-brands/{id}/v2")
    suspend fun getMerchantBrandV2(@Path("id") id: String): ApiResponse<MerchantBrand>

    /**
     * Version 4 of brand detail parses MerchantBrandV3, not the MerchantBrand that the v2 call
     * above returns. Latitude and longitude are left out of the URL when null.
     */
    @GET("/api/content-operation/merchant-brands/{id}/v4")
    suspend fun getMerchantBrandV4(
        @Path("id") id: String,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): ApiResponse<MerchantBrandV3>

    /**
     * 根据商户品牌ID获取offline商户列表
     * */
    @GET("api/content-operation/merchant-brands/offline-merchants")
    suspend fun getOfflineMerchants(@Query("merchantBrandId") merchantBrandId: String): ApiResponse<List<OfflineOutlet>>

    /**
     * 根据商户品牌ID获取online商户列表
     * */
    @GET("/api/content-operation/merchant-brands/online-merchant")
    suspend fun getOnlineMerchant(@Query("merchantBrandId") merchantBrandId: String): ApiResponse<OnlineMerchantInfo>

    /**
     * 根据3DS发起的订单号获取订单的3DS支付结果
     * */
    @GET("api/stripe/setup-attempt/latest")
    suspend fun getLatestSetupAttempt(@Query("setupIntentId") orderId: String): ApiResponse<ThreeDSResultReason?>

    /**
     * Both queries are nullable and dropped when null. Passing paymentMethodId "pm1" with
     * binQueryCardNo null sends ?paymentMethodId=pm1.
     */
    @GET("api/payments/stripe/client-secret")
    suspend fun getStripeClientSecret(
        @Query("paymentMethodId") paymentMethodId: String?,
        @Query("binQueryCardNo") binQueryCardNo: String?
    ): ApiResponse<StripeClientSecret>

    /**
     * 获取聚合页每个月账号信息以及逾期账单信息
     * */
    @GET("api/consolidated-bills/home")
    suspend fun getBillsHome(): ApiResponse<BillsId>

    /**
     * detect if has overdue repay
     * */
    @GET("api/user/overdue-info")
    suspend fun getOverdueInfo(): ApiResponse<OverdueInfo>

    /**
     * Get payment information by payment reference number
     * */
    @GET("api/payment/public")
    suspend fun getPublicPayment(@Query("token") token: String): ApiResponse<Payment>

    /**
     * 获取campaign信息
     * */
    @GET("api/campaigns")
    suspend fun getCampaigns(): ApiResponse<Campaigns>

    /**
     * The campaign id fills the path, and the claim details go separately in the body.
     */
    @POST("api/content-operation/campaigns/{campaignId}/claim-reward")
    suspend fun claimCampaignReward(
        @Path("campaignId") campaignId: String,
        @Body req: ClaimVoucherReq,
    ): ApiResponse<VoucherClaimResult>

    /**
     * Apply for a promotion
     * */
    @POST("api/vouchers/apply")
    suspend fun applyVoucher(@Body req: ApplyPromotionReq): ApiResponse<ApplyPromotionResp>

    /**
     * Get authorization URL for my info
     * */
    @GET("api/myinfo")
    suspend fun getMyInfo(
        @Query("code") code: String,
        @Query("attributes") attributes: String,
        @Query("redirectUrl") redirectUrl: String
    ): ApiResponse<MyInfo>

    /**
     * Not a suspend function. Retrofit accepts a LiveData return type only when the client has a
     * call adapter factory that produces LiveData; without one, resolving this method throws
     * IllegalArgumentException.
     */
    @POST("api/user/info/personal-info")
    fun updatePersonalInfo(@Body req: EditProfileRequestEntity): LiveData<ApiResponse<EditProfileResponseEntity>>


    /**
     * The card and general submit calls take the same ApplicationInfo and parse the same
     * CreditApplicationResult; they differ only by the card/ path prefix.
     */
    @POST("api/card/credit-applications/submit")
    suspend fun submitCardCreditApplication(@Body req: ApplicationInfo): ApiResponse<CreditApplicationResult>

    @POST("api/credit-applications/submit")
    suspend fun submitCreditApplication(@Body req: ApplicationInfo): ApiResponse<CreditApplicationResult>

    /**
     * 根据页面结构id获取订单详情
     * */
    @GET("api/orders/{id}/detail")
    suspend fun getOrderInfo(@Path("id") orderId: String): ApiResponse<Order>

    /**
     * Posts EmailValidateReq to the credit-application pre-validation path; the payload comes back
     * untyped.
     */
    @POST("api/credit-applications/pre-validate")
    suspend fun validateEmail(@Body req: EmailValidateReq): ApiResponse<Any>

    /**
     * Builds the same request as getOrderInfo and getOrder. All three send GET
     * api/orders/<id>/detail and parse Order; the placeholder names differ, but the names never
     * reach the wire.
     */
    @GET("api/orders/{orderId}/detail")
    suspend fun getOrderDetailByOrderId(@Path("orderId") orderId: String): ApiResponse<Order>

    /**
     * The placement path returns Order too, so callers use the same model for placement and
     * detail.
     */
    @GET("api/orders/{id}/placement")
    suspend fun getOrderPlacement(@Path("id") orderId: String): ApiResponse<Order>

    @GET("api/orders/{id}/detail")
    suspend fun getOrder(@Path("id") orderId: String): ApiResponse<Order>

    @POST("api/orders")
    suspend fun createOrder(@Body req: ConfirmPaymentReq): ApiResponse<Order>

    /**
     * The order id goes in the path and ConfirmOrderReq goes in the body; the updated Order comes
     * back.
     */
    @POST("api/orders/{orderId}/confirm-payment")
    suspend fun confirmOrderPayment(
        @Path("orderId") orderId: String,
        @Body req: ConfirmOrderReq,
    ): ApiResponse<Order>

    /**
     * Sends no body; confirmOrderOtp below posts VerifyESignOTPReq for the same order id and
     * returns the Order.
     */
    @POST("api/orders/{id}/otp")
    suspend fun sendOrderOtp(@Path("id") orderId: String): ApiResponse<SendESignOTPResp>

    @POST("api/orders/{id}/otp/confirm")
    suspend fun confirmOrderOtp(
        @Path("id") orderId: String,
        @Body req: VerifyESignOTPReq,
    ): ApiResponse<Order>

    @POST("api/orders/{id}/cancel")
    suspend fun cancelOrder(
        @Path("id") orderId: String,
        @Body body: CancelOrderReq?,
    ): ApiResponse<Any>

    @POST("api/payment")
    suspend fun createPayment(@Body body: CreatePaymentReq): ApiResponse<CreatePaymentResp>

    /**
     * This call and createSimplePaymentIntent below target the payment-intent path. This one has a
     * leading slash, and the other is relative, so they reach the same URL only when the base URL
     * has no path beyond the host.
     */
    @POST("/api/payment-intent")
    suspend fun createPaymentIntent(@Body req: PaymentIntentReq): ApiResponse<PaymentIntent>

    @POST("api/payment-intent")
    suspend fun createSimplePaymentIntent(@Body req: SimplePaymentIntentReq): ApiResponse<PaymentIntent>

    @POST("api/payment-intent/result")
    suspend fun getPaymentIntentResult(@Body req: PaymentIntentResultReq): ApiResponse<PaymentIntentResult>

    /**
     * Takes the same offset and limit pair as getVoucherHistory; both values pass through
     * unchanged.
     */
    @GET("api/vouchers/list")
    suspend fun getVoucherList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<List<Voucher>>

    @GET("api/reminders")
    suspend fun getReminders(): ApiResponse<ReminderResp>

    /**
     * Each level is dropped when null, so passing only level1 sends a single query parameter. The
     * payload is a plain list of strings.
     */
    @GET("api/user/area")
    suspend fun getAreas(
        @Query("level1") level1: String?,
        @Query("level2") level2: String?,
        @Query("level3") level3: String?,
    ): ApiResponse<List<String>>

    /**
     * The connect endpoints here and below identify the user only through the per-call header, not
     * through a body field.
     */
    @GET("api/connect/aftership/auth/user_email_auth_info")
    suspend fun getEmailAuthInfo(@Header("x-atome-user-id") userName: String): ApiResponse<EmailAuthInfo>

    @POST("api/connect/aftership/auth/save_auth_code")
    suspend fun saveAuthCode(
        @Header("x-atome-user-id") userName: String,
        @Body req: SaveAuthCodeReq,
    ): ApiResponse<Any>

    @GET("api/connect/aftership/info/hasTracking")
    suspend fun getTrackingStatus(@Header("x-atome-user-id") userName: String): ApiResponse<TrackingResult>

    /**
     * limit defaults to 20 when a Kotlin caller omits it. An explicit null for limit or offset
     * drops that key, so fetchDeals(offset = null, type = "t") sends ?limit=20&type=t.
     */
    @GET("api/content-operation/deals")
    suspend fun fetchDeals(
        @Query("limit") limit: Int? = 20,
        @Query("offset") offset: Int?,
        @Query("type") type: String,
    ): ApiResponse<List<Deals>>

    @POST("api/ndid/submit")
    suspend fun submitNdidRegCode(@Body req: NDIDSubmitReq): ApiResponse<NDIDCreditApplicationResult>

    /**
     * The query key on the wire is creditApplicationId; the Kotlin name applyId is not sent.
     */
    @GET("api/ndid/flow")
    suspend fun getNdidFlow(@Query("creditApplicationId") applyId: String): ApiResponse<NDIDCreditApplicationFlow>

    @GET("api/content-operation/histories")
    suspend fun getHistoryGroups(): ApiResponse<List<HistoryGroup>>

    /**
     * Same path as getHistoryGroups; DELETE instead of GET clears what that call lists.
     */
    @DELETE("api/content-operation/histories")
    suspend fun clearContentHistories(): ApiResponse<Any>

    @POST("api/messages/readAll")
    suspend fun markAllMessagesRead(): ApiResponse<Any>

    /**
     * scroll is a string cursor, not the numeric offset most list calls here use.
     */
    @GET("api/messages")
    suspend fun getMessages(
        @Query("limit") limit: Int,
        @Query("scroll") scroll: String,
    ): ApiResponse<MessagesInfo>

    /**
     * Both path segments are caller strings, and the second one picks the action, so one method
     * serves every status change the server accepts. The payload is UnReadCount.
     */
    @POST("api/messages/{messageId}/{readOrDelete}")
    suspend fun updateMessageStatus(@Path("messageId") messageId: String, @Path("readOrDelete") readOrDelete: String): ApiResponse<UnReadCount>

    /**
     * Same path as getFavoriteMerchantBrands; this call is a POST with a body, while that one is a
     * GET.
     */
    @POST("api/content-operation/merchant-brands/favorite")
    suspend fun favoriteMerchantBrand(@Body req: FavoriteMerchantBrandReq): ApiResponse<FavoriteMerchantBrandResult>

    @POST("/api/content-operation/merchant-brands/favorite-page")
    suspend fun getFavoritePage(@Body req: FavoriteMerchantUrlReq): ApiResponse<FavoritePage>

    /**
     * The payload type is nullable, so a successful response may carry no promo, and callers must
     * handle null. getPaymentRecommendations below works the same way.
     */
    @GET("/api/content-operation/payment-successful-page/promos")
    suspend fun getPaymentSuccessPromos(
        @Query("orderId") orderId: String,
        @Query("type") type: String
    ): ApiResponse<PaymentSuccessPromo?>

    @GET("api/content-operation/payment-page/merchant-brands")
    suspend fun getPaymentRecommendations(
        @Query("orderId") orderId: String,
        @Query("type") type: String
    ): ApiResponse<PaymentRecommendation?>

    @GET("api/content-operation/pages/merchant-brands")
    suspend fun getMerchantBrandPages(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): ApiResponse<List<MerchantBrand>>

    @GET("api/content-operation/categories/{id}")
    suspend fun getCategory(@Path("id") id: String): ApiResponse<Category>

    @GET("api/search/hot-words")
    suspend fun getHotSearchWords(): ApiResponse<HotSearch>

    @GET("api/content-operation/merchant-brands/keyword-search")
    suspend fun getSearchSuggestions(@Query("keyword") keyword: String): ApiResponse<List<SearchSuggestion>>

    /**
     * searchLocation is dropped from the URL when null, so the keyword is the only required query.
     */
    @GET("api/content-operation/merchant-brands/search/v3")
    suspend fun searchMerchantBrands(
        @Query("keyword") keyword: String,
        @Query("searchLocation") searchLocation: String?,

    ): ApiResponse<SearchMerchantBrandResult>

    /**
     * merchantBrand, sortBy and order are each dropped when null, while offset and limit are
     * always sent.
     */
    @GET("api/products")
    suspend fun getProducts(
        @Query("merchantBrand") merchantBrand: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sortBy: String?,
        @Query("order") order: String?
    ): ApiResponse<List<Sku>>

    // Inspiration

    @GET("api/content/channels")
    suspend fun getChannels(): ApiResponse<List<InspirationChannel>>

    @GET("api/content/authors")
    suspend fun getAuthors(): ApiResponse<List<Author>>

    @GET("api/content/authors/{id}/contents")
    suspend fun getAuthorContents(
        @Path("id") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<InspirationContent>>

    /**
     * Takes a limit but no offset, unlike getAuthorContents above.
     */
    @GET("api/content/authors/{id}/author-and-contents")
    suspend fun getAuthorAndContents(
        @Path("id") id: String,
        @Query("limit") limit: Int
    ): ApiResponse<InspirationAuthorContents>

    /**
     * requestId and channelId are optional and dropped when null; offset, refreshType and
     * supportType are always sent.
     */
    @GET("api/content/contents/inspired-recommended")
    suspend fun getInspiredRecommended(
        @Query("requestId") requestId: String?,
        @Query("offset") offset: Int,
        @Query("refreshType") refreshType: Int,
        @Query("channelId") channelId: String?,
        @Query("supportType") supportType: String
    ): ApiResponse<InspirationResult>

    @GET("api/content/contents/related-recommended")
    suspend fun getRelatedContents(
        @Query("contentId") contentId: String,
        @Query("supportType") supportType: String
    ): ApiResponse<InspirationResult>

    /**
     * The user-id header comes last among the parameters; Retrofit builds the request from
     * annotations, not positions, so the order does not matter.
     */
    @GET("api/content/contents/recommended")
    suspend fun getRecommendedContents(
        @Query("merchantBrandId") merchantBrandId: String,
        @Query("requestId") requestId: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("supportType") supportType: String?,
        @Header("x-atome-user-id") userId: String
    ): ApiResponse<InspirationResult>

    @GET("api/content/contents/{id}")
    suspend fun getContent(@Path("id") id: String): ApiResponse<InspirationContent>

    @GET("api/content/videos")
    suspend fun getVideoInfo(@Query("videoPath") videoPath: String): ApiResponse<VideoInfo>

    /**
     * Save and unsave below share one path: PUT adds and DELETE removes, and both parse
     * InspirationSave. Likes follow the same pattern.
     */
    @PUT("api/content/contents/{id}/saves")
    suspend fun saveContent(@Path("id") id: String, @Header("x-atome-user-id") userId: String): ApiResponse<InspirationSave>

    @DELETE("api/content/contents/{id}/saves")
    suspend fun unsaveContent(@Path("id") id: String, @Header("x-atome-user-id") userId: String): ApiResponse<InspirationSave>

    @PUT("api/content/contents/{id}/likes")
    suspend fun likeContent(@Path("id") id: String, @Header("x-atome-user-id") userId: String): ApiResponse<InspirationLike>

    @DELETE("api/content/contents/{id}/likes")
    suspend fun unlikeContent(@Path("id") id: String, @Header("x-atome-user-id") userId: String): ApiResponse<InspirationLike>

    /**
     * Share has only a PUT form; there is no matching DELETE.
     */
    @PUT("api/content/contents/{id}/share")
    suspend fun shareContent(@Path("id") id: String, @Header("x-atome-user-id") userId: String): ApiResponse<InspirationShare>

    // Bind Bank Account
    @GET("api/bank-accounts/bank-list")
    suspend fun getBankList(): ApiResponse<List<Bank>>

    @GET("api/bank-accounts/default")
    suspend fun getDefaultBankAccount(): ApiResponse<BankAccount>

    @POST("api/bank-accounts/binding")
    suspend fun bindBankAccount(@Body req: BindBankAccountReq): ApiResponse<BindBankAccountResp>

    /**
     * Looks up the outcome of bindBankAccount by bindAccountId. This path has a leading slash, but
     * the bind call does not.
     */
    @GET("/api/bank-accounts/binding/result")
    suspend fun getBindBankAccountResult(@Query("bindAccountId") bindAccountId: String): ApiResponse<BindBankAccountResultResp>

    // Camera
    @Multipart
    @POST("api/card/images")
    suspend fun uploadCardImage(
        @Header("x-atome-user-id") userName: String,
        @Part part: MultipartBody.Part,
    ): ApiResponse<PhotoResponse>

    // Face recognition
    @POST("api/security-verification/face-recognition/license")
    suspend fun getFaceLicence(@Body request: LicenceReq): ApiResponse<LicenseResult>

    @GET("api/credit-applications/liveness-detection/licence")
    suspend fun getLivenessLicence(): ApiResponse<LicenseResult>

    /**
     * Card-application counterpart of getLivenessLicence; the two differ only by the card/ prefix
     * and return the same LicenseResult.
     */
    @GET("api/card/credit-applications/liveness-detection/licence")
    suspend fun getCardLivenessLicence(): ApiResponse<LicenseResult>

    // Deleting account
    @POST("api/user/delete-account")
    suspend fun deleteAccount(): ApiResponse<Any?>

    // card bill repay
    @POST("/api/card-bill/repayment/manualRepayIntent")
    suspend fun createAtomeCardRepayIntent(@Body reference: AtomeCardPaymentReference): ApiResponse<AtomeCardRepay?>

    @POST("api/payment-cards/3ds-result")
    suspend fun submitThreeDSResult(@Body request: TDSQueryRequest): ApiResponse<PaymentMethodBankCard>

    @GET("api/pages")
    suspend fun getPages(@Query("type") type: String): ApiResponse<MultiContainers>

    /**
     * A POST with no body, keyed only by the id in the path.
     */
    @POST("/api/card-bill/repayment/{id}/result")
    suspend fun getAtomeCardRepayResult(@Path("id") id: String): ApiResponse<AtomeCardRepayResult>

    @Multipart
    @POST("api/images")
    suspend fun uploadPhoto(@Part part: MultipartBody.Part, @Query("type") type: String? = null): ApiResponse<PhotoResponse>

    // publish
    @POST("api/url-shortener/shorten")
    suspend fun shortenUrl(@Body request: ShareReq): ApiResponse<ShareResult>

    @GET("api/credit-applications/result")
    suspend fun getCreditApplicationResult(
        @Query("increaseCreditOrderId") increaseCreditOrderId: String,
    ): ApiResponse<CheckCreditApplicationResult>

    // create user address
    @POST("api/user/address")
    suspend fun saveUserAddress(@Body address: AddressReq): ApiResponse<Any>

    @POST("/api/security-verification/dob/verification")
    suspend fun verifyDob(
        @Header("x-atome-user-id") uid: String,
        @Body request: VerifyDobReq,
    ): ApiResponse<ChallengeResponse>

    @POST("/api/security-verification/ic-number-dob/verification")
    suspend fun verifyIcNumberAndDob(
        @Header("x-atome-user-id") userName: String,
        @Body req: VerifyIcNumberAndDobReq,
    ): ApiResponse<ChallengeResponse>

    /**
     * All three queries are non-null, so each is always sent.
     */
    @GET("api/credit-applications/flow")
    suspend fun getCreditApplicationFlow(
        @Query("paymentId") paymentId: String,
        @Query("entryPoint") entryPoint: String,
        @Query("paymentMethodType") paymentMethodType: String
    ): ApiResponse<CreditApplicationFlow>

    @POST("api/data-collection/device-info")
    suspend fun submitDeviceInfo(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    /**
     * Returns Response<Void>, so no body is converted. A non-2xx status comes back in the Response
     * instead of being thrown, and the caller checks isSuccessful.
     */
    @POST("api/app-event")
    suspend fun postAppEvent(@Body event: AppEvent): Response<Void>

    @POST("api/digital-goods/mark-used")
    suspend fun markVoucherUsed(@Body markUsedReq: VoucherPartyUsedReq): ApiResponse<Any>

    @GET("api/merchants/{merchantId}")
    suspend fun getMerchant(@Path("merchantId") id: String): ApiResponse<MerchantInfo?>

    /**
     * Takes applyId as the query, while getCreditApplicationFlow takes paymentId, entryPoint and
     * paymentMethodType; both parse CreditApplicationFlow.
     */
    @GET("api/card/credit-applications/flow")
    suspend fun getCardApplyFlow(@Query("applyId") applyId: String): ApiResponse<CreditApplicationFlow>

    // Requests against a full URL supplied by the caller
    @GET
    suspend fun getDynamicUrl(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<HashMap<String, *>>

    /**
     * The body is read as Void, so callers get only the status and headers.
     */
    @GET
    suspend fun getUrl(
        @Url url: String,
    ): Response<Void>

    /**
     * The Any body is serialized by whichever converter accepts its runtime type. The response
     * parses into a map, so callers read fields by key.
     */
    @POST
    suspend fun postDynamicUrl(
        @Url url: String,
        @Body body: Any,
        @HeaderMap headers: Map<String, String>,
    ): Response<HashMap<String, Any?>>

    @POST
    suspend fun postDynamicUrlWithoutBody(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<HashMap<String, Any?>>

    /**
     * The encoding of the String body depends on which converter claims String first: a scalars
     * converter sends it as-is, while a JSON converter would quote it.
     */
    @POST
    suspend fun postStringBody(
        @Url url: String,
        @Body body: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<String>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteDynamicUrl(
        @Url url: String,
        @Body body: Any,
        @HeaderMap headers: Map<String, String>,
    ): Response<Void>

    /**
     * size and page are sent unchanged as limit and offset, with no page-to-offset arithmetic.
     * Page 2 with size 10 therefore sends offset=2, not 20.
     */
    @GET("api/merchants/recommendations")
    suspend fun getMerchantRecommendations(
        @Query("limit") size: Int,
        @Query("offset") page: Int
    ): ApiResponse<List<Merchant>>

    /**
     * Both the list and its elements are nullable, so callers must handle a null list and null
     * entries.
     */
    @GET("api/orders")
    suspend fun getOrders(): ApiResponse<List<Order?>?>

    @POST("/api/user/verify-email")
    suspend fun verifyEmail(@Body verifyEmailReq: VerifyEmailReq): ApiResponse<Any>

    /**
     * The request body type is OrderPlanResp, and the payload is OrderPlan.
     */
    @POST("api/order-plans")
    suspend fun orderPlans(@Body req: OrderPlanResp): ApiResponse<OrderPlan>

    /**
     * Returns the raw ResponseBody with no conversion, so the caller owns it and should close it
     * after reading. The relative path resolves under the base URL's path.
     */
    @GET("plugin/0.1.0/plugin.js")
    suspend fun getPluginScript(): ResponseBody

    // Absolute URL, not resolved against the base URL
    @POST("https://www.googleadservices.com/pagead/conversion/app/1.0")
    suspend fun reportConversion(
        @QueryMap params: Map<String, String?>,
        @Header("User-Agent") userAgent: String,
        @Header("X-Forwarded-For") xForwardedFor: String,
    ): Any

    @GET
    suspend fun getWebResource(@Url url: String): ApiResponse<WebResource>
}
