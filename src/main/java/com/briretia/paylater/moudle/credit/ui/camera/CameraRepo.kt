/*
 * Uploads images through the API service as cold flows. upload wraps a local file as a JPEG
 * multipart part under form field "file". uploadPhotoForPhCard sends a part the caller has already
 * built, along with a user id.
 */
package com.briretia.paylater.moudle.credit.ui.camera

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.PhotoResponse
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CameraRepo(
    private val apiFactory: ApiFactory
) {
    fun upload(file: File): Flow<ApiResponse<PhotoResponse>> {
        // The request body and part are built as soon as upload is called, but the file is only
        // read and sent when the flow is collected. The server always sees the filename ic.jpg,
        // whatever the real file is called.
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        val body = MultipartBody.Part.createFormData("file", "ic.jpg", requestFile)

        return flow {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.uploadPhoto(body))
        }
    }

    fun uploadPhotoForPhCard(userId:String,body: MultipartBody.Part): Flow<ApiResponse<PhotoResponse>> {
        return flow {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.uploadCardImage(userId,body))
        }
    }
}
