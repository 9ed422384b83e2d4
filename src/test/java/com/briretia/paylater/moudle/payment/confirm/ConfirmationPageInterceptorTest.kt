/*
 * Runs the checkout-page routing interceptor under Robolectric and records which activity it sends
 * the confirm route to. setUp must run first: it initialises Utils, then ARouter, then the
 * interceptor, all against the test application. Each call to confirmPageFor saves a fresh global
 * config into the application's config store, with or without a cashier A/B value. It then
 * completes a postcard for the confirm route, runs the interceptor and returns the simple name of
 * the destination it continues with.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.cache.GlobalConfigUtilProvider
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.core.utils.JsonUtils
import host.PaymentHostApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 65 and 66: the cashier A/B test in the global config picks the checkout page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentHostApp::class)
class ConfirmationPageInterceptorTest {

    private val interceptor = ConfirmationPageInterceptor()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Gives the shadowed package a version name before ARouter.init, which reads the installed
        // package info while it loads routes.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        ARouter.init(app)
        interceptor.init(app)
    }

    private fun confirmPageFor(cashierTest: String?): String? {
        // The raw string opens with three quotes and its fourth is a literal quote, so "Branch B"
        // yields the prefix "abTest":{"APP_Cashier_Test":"Branch B"}, and null yields an empty
        // string, leaving the key out of the config entirely.
        val abTest = cashierTest?.let { """"abTest":{"APP_Cashier_Test":"$it"},""" }.orEmpty()
        (RuntimeEnvironment.getApplication() as GlobalConfigUtilProvider).globalConfigUtil()
            .saveConfig(JsonUtils.fromJson("""{$abTest"CURRENCY":"TWD","NUMBER_OF_INSTALLMENTS":3,"MIN_SPEND":20}""", GlobalConfig::class.java))
        val card = Postcard("/path/payment/confirm", "path")
        // Resolves the postcard's destination from the route table, so the interceptor receives
        // the default page before it makes its choice.
        LogisticsCenter.completion(card)
        // The sentinel is returned unchanged if neither callback runs before process returns,
        // because the result is read straight after the call.
        var page: String? = "no answer"
        interceptor.process(card, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) {
                page = postcard?.destination?.simpleName
            }

            override fun onInterrupt(exception: Throwable?) {
                page = "interrupted"
            }
        })
        return page
    }

    @Test
    fun branchBOpensTheNewCheckoutAndEverythingElseTheOldOne() {
        assertEquals("ConfirmPaymentNewActivity", confirmPageFor("Branch B"))
        assertEquals("ConfirmPaymentActivity", confirmPageFor("Branch A"))
        // A config with no abTest key at all falls back to the old page, the same as "Branch A".
        assertEquals("ConfirmPaymentActivity", confirmPageFor(null))
    }
}
