/*
 * Checks EmailModule.isValidEmail, the rule behind the Next button on the e-mail screens: one full
 * address passes and a set of partial or malformed ones fail. The module gets an EmailRepo over a
 * real ApiFactory whose AppConfig is a proxy returning null from every method, since validation
 * alone is under test.
 */
package com.briretia.paylater.moudle.email

import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.service.AppConfig
import com.briretia.paylater.moudle.email.data.EmailRepo
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rule that enables Next on the e-mail check and edit screens (jobs 92, 93). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmailModuleTest {

    private val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, _, _ -> null } as AppConfig
    private val module = EmailModule(EmailRepo(ApiFactory(RuntimeEnvironment.getApplication(), ChuckInterceptorSingleton(), appConfig)))

    @Test
    fun onlyWholeAddressesPass() {
        // A plus tag in the local part and a multi-level domain are both accepted.
        assertTrue(module.isValidEmail("jane.doe+bills@mail.example.com"))
        // Rejected in turn: empty, no '@', nothing after '@', nothing before it, a space, a domain
        // without a dot, and a doubled '@'. Passing the address as the message names the failing
        // case.
        for (bad in listOf("", "jane", "jane@", "@example.com", "jane doe@example.com", "jane@example", "jane@@example.com")) {
            assertFalse(bad, module.isValidEmail(bad))
        }
    }
}
