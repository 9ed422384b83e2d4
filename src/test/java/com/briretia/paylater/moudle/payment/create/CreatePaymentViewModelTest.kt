/*
 * Builds a CreatePaymentViewModel over a config store holding a TWD minimum spend of 20. It then
 * feeds text through the amount input LiveData and calls validateAmount. setUp saves the config
 * before the view model exists, so every check runs against that minimum. The tests read the
 * boolean result together with the validAmount and minimumHint LiveData the call updates.
 */
package com.briretia.paylater.moudle.payment.create

import android.app.Application
import com.briretia.RemoteConfigService
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.utils.JsonUtils
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import host.Parts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 64: the amount a user keys in for a merchant is checked against the configured minimum spend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatePaymentViewModelTest {

    private lateinit var viewModel: CreatePaymentViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Parts.initBridge(app)
        val apiFactory = ApiFactory(app, ChuckInterceptorSingleton(), RemoteConfigService())
        val configUtil = GlobalConfigUtil(ConfigRepo(apiFactory))
        configUtil.saveConfig(JsonUtils.fromJson("""{"CURRENCY":"TWD","NUMBER_OF_INSTALLMENTS":3,"MIN_SPEND":20}""", GlobalConfig::class.java))
        viewModel = CreatePaymentViewModel(PaymentRepo(apiFactory, AppsFlyerTracker(app)), configUtil)
    }

    /**
     * Sets the input and validates it straight after, returning validateAmount's verdict so each
     * assertion checks one keyed-in value.
     */
    private fun enter(text: String?): Boolean {
        viewModel.getAmountInput().value = text
        return viewModel.validateAmount()
    }

    @Test
    fun anAmountBelowTheMinimumSpendIsRefused() {
        // Empty input is refused but only gets the neutral hint, while 19.99, being below 20, gets
        // the stronger message.
        assertFalse(enter(""))
        assertEquals("Minimum NT$20.00", viewModel.getMinimumHint().value)
        assertFalse(enter("19.99"))
        assertEquals("The minimum payment is NT$20.00", viewModel.getMinimumHint().value)
        // Text that is not a number counts as zero.
        assertFalse(enter("2o"))
    }

    @Test
    fun theMinimumSpendItselfIsAccepted() {
        // The limit is inclusive: 20 is not below 20, so it passes, validAmount turns true and the
        // hint is cleared to an empty string.
        assertTrue(enter("20"))
        assertTrue(viewModel.getValidAmount().value!!)
        assertEquals("", viewModel.getMinimumHint().value)
    }
}
