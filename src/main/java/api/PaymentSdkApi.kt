package api

import com.briretia.commonbiz.network.BindBankAccountReq
import com.briretia.commonbiz.network.BindBankAccountResp
import com.briretia.commonbiz.network.GBPayRequestData
import com.briretia.commonbiz.network.GBPayTokenResponse
import com.briretia.core.network.data.ApiResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** The payment SDK's calls: bank-account binding on the app's API, card tokens on the card gateway. */
interface PaymentSdkApi {
    @POST("api/bank-accounts/binding")
    suspend fun bindBankAccount(@Body req: BindBankAccountReq): ApiResponse<BindBankAccountResp>

    /** [url] is the gateway's full token URL; [headers] carry its Basic authorisation. */
    @POST
    suspend fun fetchGBPayToken(
        @Url url: String,
        @Body cardInfo: GBPayRequestData,
        @HeaderMap headers: Map<String, String>
    ): ApiResponse<GBPayTokenResponse>
}
