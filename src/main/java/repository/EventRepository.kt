package repository

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.AppEvent
import com.briretia.core.network.ApiFactory
import retrofit2.Response

/**
 * Posts app events (such as a language change) to the server's app-event endpoint.
 */
class EventRepository(private val apiFactory: ApiFactory) {

    suspend fun sendEvent(body: AppEvent): Response<Void> =
        apiFactory.createApi(ApiService::class.java).postAppEvent(body)
}
