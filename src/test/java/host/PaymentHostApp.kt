/*
 * Both repositories it serves share one network factory, built on first request with the app
 * itself as context. The payment method and payment repositories are not served: asking for either
 * throws.
 */
package host

import android.app.Application
import com.briretia.RemoteConfigService
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.cache.GlobalConfigUtilProvider
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodRepo
import com.briretia.paylater.moudle.paymentService.PaymentRepoProvider
import com.briretia.paylater.moudle.paymentService.PaymentServiceRepo
import dagger.hilt.internal.GeneratedComponent

/**
 * The application as the payment route interceptors' entry points see it: it hands out the
 * repositories they read in their init.
 */
class PaymentHostApp : Application(), GeneratedComponent, PaymentRepoProvider, GlobalConfigUtilProvider {
    /**
     * Lazy, so the factory is built only once the app exists and something asks for a repository.
     */
    private val apiFactory by lazy { ApiFactory(this, ChuckInterceptorSingleton(), RemoteConfigService()) }
    private val configUtil by lazy { GlobalConfigUtil(ConfigRepo(apiFactory)) }

    /**
     * A new repository on each call, though all of them share the one factory.
     */
    override fun getPaymentServiceRepo() = PaymentServiceRepo(apiFactory)
    override fun getPaymentMethodRepo(): PaymentMethodRepo = throw UnsupportedOperationException()
    override fun getPaymentRepo(): PaymentRepo = throw UnsupportedOperationException()
    /**
     * Always the same config utility instance.
     */
    override fun globalConfigUtil() = configUtil
}
