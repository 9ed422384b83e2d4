package host

import android.app.Application
import app.phone.PhoneValidator
import bridge.DefaultBridge
import com.briretia.CountryConfig
import com.briretia.MobileServiceImpl
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.service.AppConfig
import com.briretia.moudle.card.CardInputRule
import com.briretia.paylater.moudle.main.ui.PayLaterLocaleConfig
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The app's collaborators that a class under test only needs to be built with. */
object Parts {
    /** An interface whose every call answers null (or false / 0 for primitives). */
    inline fun <reified T> inert(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as T

    fun apiFactory(): ApiFactory =
        ApiFactory(RuntimeEnvironment.getApplication(), ChuckInterceptorSingleton(), inert<AppConfig>())

    /** The app's bridge, set up with the country's config as the app's start does. */
    fun initBridge(app: Application) = AppBridge.init(false, CountryConfig, CardInputRule(), PhoneValidator(), com.briretia.AppConfig,
        MobileServiceImpl(app), DefaultBridge(), PayLaterLocaleConfig)

    /** The user repository on the app's database and [apiFactory]. */
    fun userRepo(app: Application, apiFactory: ApiFactory) =
        UserRepo(apiFactory, PayerLaterDataBase.getInstance(app).userDao(), GlobalConfigUtil(ConfigRepo(apiFactory)))
}
