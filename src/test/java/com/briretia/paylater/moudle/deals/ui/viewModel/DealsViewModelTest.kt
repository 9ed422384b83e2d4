package com.briretia.paylater.moudle.deals.ui.viewModel

import android.os.Looper
import backend.BackendStandIn
import com.briretia.RemoteConfigService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.paylater.moudle.deals.data.DealsRepo
import com.dylanc.loadinghelper.ViewType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The deals list (job 43): the page is indexed, an empty next page ends paging and keeps the list, a failure with nothing
 * shown gives the error view. Runs the app from the manifest, which sets up the event reporting every request passes.
 */
@RunWith(RobolectricTestRunner::class)
class DealsViewModelTest {

    private val backend = BackendStandIn()
    private lateinit var viewModel: DealsViewModel
    private var posts = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        viewModel = DealsViewModel(DealsRepo(ApiFactory(app, ChuckInterceptorSingleton(), RemoteConfigService())))
        viewModel.type = "ATOME_DEAL"
        viewModel.dealsLiveData.observeForever { posts++ }
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEmptyNextPageEndsPagingAndKeepsTheIndexedList() {
        backend.start(BackendStandIn.DEFAULT_PORT)
        viewModel.fetchDeals()
        settle { posts == 1 }
        assertEquals(listOf(0, 1, 2), viewModel.dealsLiveData.value!!.map { it.dataIndex })
        viewModel.fetchDeals()
        settle { posts == 2 }
        assertEquals(3, viewModel.dealsLiveData.value!!.size)
        assertEquals(ViewType.CONTENT, viewModel.viewTypeLiveData.value)
    }

    @Test
    fun aSecondCallWhileThePageLoadsDoesNotLoadItAgain() {
        backend.start(BackendStandIn.DEFAULT_PORT)
        viewModel.fetchDeals()
        viewModel.fetchDeals() // a second scroll to the end before the first page is in
        settle { posts == 1 }
        val later = System.currentTimeMillis() + 1_000
        settle { System.currentTimeMillis() > later } // time for a second answer to come in
        assertEquals(listOf(0, 1, 2), viewModel.dealsLiveData.value!!.map { it.dataIndex })
    }

    @Test
    fun aFailureWithNothingShownGivesTheErrorView() {
        viewModel.fetchDeals()
        settle { viewModel.viewTypeLiveData.value == ViewType.ERROR }
        assertEquals(ViewType.ERROR, viewModel.viewTypeLiveData.value)
        assertTrue(viewModel.dealsLiveData.value.isNullOrEmpty())
    }
}
