package com.briretia.paylater.moudle.paymentService

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import host.Parts
import host.PaymentHostApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 70-75: which payment-method page a route reaches. This app leaves the payment switch off
 * and binds several method types (PaymentMethodTypes.MULTI).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentHostApp::class)
class PaymentInterceptorTest {

    private val interceptor = PaymentInterceptor()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Parts.initBridge(app)
        // ARouter compares the installed version name to decide whether to rescan its routes.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        ARouter.init(app)
        // Both route groups loaded, as they are once the payment services have started.
        LogisticsCenter.completion(Postcard("/payment/card", "payment"))
        LogisticsCenter.completion(Postcard("/paymentV1/card", "paymentV1"))
        interceptor.init(app)
    }

    /** The postcard the interceptor lets through, as "path -> destination", or "interrupted". */
    private fun route(path: String): String {
        val card = Postcard(path, path.split('/')[1])
        LogisticsCenter.completion(card)
        var outcome = "no answer"
        interceptor.process(card, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) {
                outcome = "${postcard?.path} -> ${postcard?.destination?.name}"
            }

            override fun onInterrupt(exception: Throwable?) {
                outcome = "interrupted"
            }
        })
        return outcome
    }

    @Test
    fun thePaymentMethodListAlwaysOpensTheV1Page() {
        assertEquals(
            "/paymentV1/payment_method -> com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity",
            route("/payment/payment_method")
        )
    }

    @Test
    fun withTheSwitchOffAddingAMethodOpensTheOldPages() {
        assertEquals("/payment/card -> com.briretia.payment.bind.ui.BindBankCardActivity", route("/payment/card"))
        assertEquals(
            "/payment/bank_account -> com.briretia.payment.bind.ui.BindBankAccountActivity",
            route("/paymentV1/multi_payment_method_type")
        )
    }
}
