/*
 * Builds a PreConfirmPaymentViewModel from real repositories over the Robolectric application and
 * checks that updateBillSelection keeps selectedBillIds and formattedTotal in step. A bill
 * selected twice must be counted once, and removing a bill that is not selected must change
 * nothing. The ids keep the order in which bills were first selected. The TWD total is shown as
 * "NT$" with two decimals.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.briretia.RemoteConfigService
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.paylater.moudle.payment.repo.PaymentRepo
import host.Parts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 54: the total of the bills picked for early repayment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreConfirmPaymentViewModelTest {

    @Test
    fun theTotalFollowsTheSelectedBillsEachCountedOnce() {
        val app = RuntimeEnvironment.getApplication()
        Parts.initBridge(app)
        val apiFactory = ApiFactory(app, ChuckInterceptorSingleton(), RemoteConfigService())
        val configUtil = GlobalConfigUtil(ConfigRepo(apiFactory))
        val userRepo = UserRepo(apiFactory, PayerLaterDataBase.getInstance(app).userDao(), configUtil)
        // Starts with an empty SavedStateHandle, so nothing is selected before the first update.
        val vm = PreConfirmPaymentViewModel(PaymentRepo(apiFactory, AppsFlyerTracker(app)), userRepo, configUtil, SavedStateHandle())
        val first = Bill(id = "b1", currency = "TWD", outstandingAmount = 12.5)
        val second = Bill(id = "b2", currency = "TWD", outstandingAmount = 7.5)

        vm.updateBillSelection(true, first)
        vm.updateBillSelection(true, second)
        // Re-adding b1 leaves the total at 12.5 + 7.5 = 20.00 rather than 32.50, and b1 appears
        // once in the id list.
        vm.updateBillSelection(true, first)
        assertEquals("NT$20.00", vm.formattedTotal.value)
        assertEquals(listOf("b1", "b2"), vm.selectedBillIds.value)

        vm.updateBillSelection(false, first)
        // The second removal is a no-op; the total stays 7.50 instead of dropping to -5.00.
        vm.updateBillSelection(false, first)
        assertEquals("NT$7.50", vm.formattedTotal.value)
        assertEquals(listOf("b2"), vm.selectedBillIds.value)
    }
}
