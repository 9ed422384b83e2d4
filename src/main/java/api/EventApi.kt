package api

import proto.EventOuterClass
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The event-tracking host: one call uploads a package of stored events. */
interface EventApi {
    @POST("events")
    suspend fun postEvents(@Body events: EventOuterClass.EventPackage): Response<Unit>
}
