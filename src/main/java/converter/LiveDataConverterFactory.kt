package converter

import com.google.protobuf.MessageLite
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes protobuf request bodies (the event packages) as application/x-protobuf. Other types are
 * left to the next factory and to Retrofit's built-in converters.
 */
class LiveDataConverterFactory private constructor() : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (!MessageLite::class.java.isAssignableFrom(getRawType(type))) return null
        return Converter<MessageLite, RequestBody> { it.toByteArray().toRequestBody(PROTOBUF) }
    }

    companion object {
        private val PROTOBUF = "application/x-protobuf".toMediaType()

        @JvmStatic
        fun create(): LiveDataConverterFactory = LiveDataConverterFactory()
    }
}
