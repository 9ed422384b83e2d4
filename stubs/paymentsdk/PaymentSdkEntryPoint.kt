package paymentsdk

import com.briretia.thirdparty.data.PaymentSdkRepo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** How a payment SDK, made by its route rather than injected, reaches the app's repository. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PaymentSdkEntryPoint {
    fun paymentSdkRepo(): PaymentSdkRepo
}
