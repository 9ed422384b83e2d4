package host

import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.service.AppConfig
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
}
