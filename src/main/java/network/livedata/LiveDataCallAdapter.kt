/*
 * Turns a Retrofit Call into a LiveData that starts the request the first time it gains an active
 * observer and posts a single result. The factory builds the adapter with the ApiResponse type,
 * and responseType hands that type back so Retrofit converts bodies into it. A 2xx reply posts the
 * converted body. A transport failure or a non-2xx reply posts an ApiResponse error built by
 * ApiResponse.create. Results go through postValue, so the OkHttp callback threads can deliver
 * them.
 */
package network.livedata

import androidx.lifecycle.LiveData
import com.briretia.core.network.data.ApiErrorResponse
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.exception.AtomeHttpException
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(private val responseType: Type) :
    CallAdapter<R, LiveData<R>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<R> {
        // These casts are unchecked; the factory has already checked that the emitted values are
        // ApiResponse instances.
        return ApiCallLiveData(call as Call<Any?>) as LiveData<R>
    }

    class ApiCallLiveData(private val call: Call<Any?>) : LiveData<Any?>() {

        /**
         * A Retrofit Call can only be run once, so this flag stops a later reactivation (an
         * observer leaving and another arriving) from enqueuing it again.
         */
        private val started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<Any?> {
                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                        try {
                            val atomeResponse: ApiErrorResponse<Any>

                            // Only that exception type carries meta, so any other throwable
                            // produces an error with null extra.
                            val meta = if (t is AtomeHttpException) t.meta else null

                            val extra = meta?.extra

                            atomeResponse = ApiResponse.create("ERROR", t, extra)

                            postResult(atomeResponse)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            postResult(null)
                        }

                    }

                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                        if (response.isSuccessful) {
                            postResult(response.body())
                        } else {
                            // The HTTP status becomes the error code, e.g. 404 gives "404", and
                            // the status message is wrapped in an Exception with no extra.
                            val errorResponse =
                                ApiResponse.create<Any>(response.code().toString(), Exception(response.message()), null)
                            postResult(errorResponse)
                        }
                    }
                })
            }
        }

        private fun postResult(result: Any?) {
            postValue(result)
        }

    }

}
