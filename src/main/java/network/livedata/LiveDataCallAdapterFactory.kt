/*
 * Retrofit consults this factory for each service method. It returns null for any return type
 * other than LiveData, so Retrofit can try other factories. It throws for a LiveData whose element
 * type is not ApiResponse, and for LiveData<ApiResponse<…>> it returns a LiveDataCallAdapter.
 */
package network.livedata

import androidx.lifecycle.LiveData
import com.briretia.core.network.data.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(returnType) !== LiveData::class.java) {
            return null
        }
        // For LiveData<ApiResponse<User>>, observableType is ApiResponse<User>, its raw type
        // ApiResponse passes the check below, and the full parameterized type becomes the
        // adapter's responseType.
        val observableType = CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = CallAdapter.Factory.getRawType(observableType)
        if (rawObservableType !== ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a ApiResponse")
        }
        return LiveDataCallAdapter<Any?>(observableType)
    }

}
