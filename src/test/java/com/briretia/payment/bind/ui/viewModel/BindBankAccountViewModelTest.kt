/*
 * Robolectric tests of the bank-account form's view model, built on the app's bridge, network
 * factory and user repository. Each test sets the selected bank and runs ID numbers through
 * idNumValidator. It then reads validState only after draining the main looper, because the
 * model's state updates land there.
 */
package com.briretia.payment.bind.ui.viewModel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.briretia.RemoteConfigService
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bank
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.payment.bind.data.BindBankAccountRepo
import host.Parts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add-bank-account form (job 73): the ID number's shape, and binding only once a bank and a valid ID are given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindBankAccountViewModelTest {

    private lateinit var app: Application
    private lateinit var viewModel: BindBankAccountViewModel

    @Before
    fun setUp() {
        // The bridge is set up before the repositories and the view model are built, in the order
        // the app's start uses.
        app = RuntimeEnvironment.getApplication()
        Parts.initBridge(app)
        val apiFactory = ApiFactory(app, ChuckInterceptorSingleton(), RemoteConfigService())
        val userRepo = Parts.userRepo(app, apiFactory)
        viewModel = BindBankAccountViewModel(BindBankAccountRepo(apiFactory), userRepo, SavedStateHandle())
    }

    private fun enabled(): Boolean {
        // Runs what the view model posted to the main looper, so validState holds its latest
        // value; the !! fails the test if the value was never set.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.validState.value!!
    }

    @Test
    fun anIdNotACapitalAndNineDigitsIsRefused() {
        viewModel.selectedBank = Bank("808", "A Bank", null)
        // Two shapes are refused here: a lower-case first letter, and a capital followed by only
        // eight digits.
        assertEquals(app.getString(R.string.id_num_error_tip), viewModel.idNumValidator("a123456789"))
        assertFalse(enabled())
        assertEquals(app.getString(R.string.id_num_error_tip), viewModel.idNumValidator("A12345678"))
        assertFalse(enabled())
    }

    @Test
    fun bindingNeedsABankBesidesAValidId() {
        assertEquals("", viewModel.idNumValidator("A123456789"))
        assertFalse(enabled())
        viewModel.selectedBank = Bank("808", "A Bank", null)
        // The state is recomputed explicitly once the bank is chosen, from that bank and the ID
        // validated before it.
        viewModel.updateValidState()
        assertTrue(enabled())
    }
}
