/*
 * Checks how HistoryFlowCollector turns each emitted Resource of history groups into the flat rows
 * and view state of a VisitHistoryViewModel. Each test builds a model, pushes resources through
 * receive, then reads history and viewState.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import android.os.Looper
import com.briretia.commonbiz.network.HistoryGroup
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.network.vo.Resource
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.dylanc.loadinghelper.ViewType
import com.google.gson.Gson
import host.Parts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryFlowCollectorTest {

    private fun brand(id: String) = Gson().fromJson("""{"id":"$id"}""", MerchantBrand::class.java)

    /**
     * Emits on a fresh collector, then idles the main looper so whatever the emission queued there
     * has run before the asserts read the model.
     */
    private fun VisitHistoryViewModel.receive(resource: Resource<List<HistoryGroup>>) {
        runBlocking { HistoryFlowCollector(this@receive).emit(resource) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun groupsFlattenWithTheDateOnTheFirstRowAndOneRunningIndex() {
        val model = VisitHistoryViewModel(MerchantRepo(Parts.apiFactory()))
        val groups = listOf(HistoryGroup(100L, listOf(brand("a"), brand("b"))), HistoryGroup(200L, listOf(brand("c"))))
        model.receive(Resource.success(groups, null))
        // Emitting the same groups twice still yields three rows, so a repeat replaces the list
        // instead of appending to it.
        model.receive(Resource.success(groups, null))

        val rows = model.history.value!!
        assertEquals(listOf(100L, null, 200L), rows.map { it.date })
        // Groups 100 [a, b] and 200 [c] flatten to a, b, c: only each group's first row carries
        // its date, and dataIndex counts 0, 1, 2 across groups.
        assertEquals(listOf("a" to 0, "b" to 1, "c" to 2), rows.map { it.brand.id to it.brand.dataIndex })
        assertEquals(ViewType.CONTENT, model.viewState.value)
    }

    @Test
    fun failureKeepsLoadedRowsAndEmptyOrNullDataShowsEmpty() {
        val model = VisitHistoryViewModel(MerchantRepo(Parts.apiFactory()))
        model.receive(Resource.success(listOf(HistoryGroup(1L, listOf(brand("a")))), null))
        model.receive(Resource.failure(RuntimeException("down"), "down", null, null))
        assertEquals(1, model.history.value!!.size)
        assertEquals(ViewType.ERROR, model.viewState.value)

        // Success with null data clears the kept row and switches to EMPTY.
        model.receive(Resource.success(null, null))
        assertEquals(0, model.history.value!!.size)
        assertEquals(ViewType.EMPTY, model.viewState.value)
    }
}
