/*
 * Uploads a push token to the backend once per user. The upload waits for the first non-null user
 * info, skips the request when the cache already holds the same token and user id, and saves the
 * pair only after a successful HTTP response. Observation starts on the main scope because
 * LiveData's observeForever must run on the main thread. clearCache drops the saved pair, so the
 * next upload is sent again.
 */
package com.briretia.paylater.service.message.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.DeviceTokenRequest
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.UserInfoMapper
import logging.Timber
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PushMessageRepo(
    private val apiFactory: ApiFactory,
    private val pushMessageCache: PushMessageCache,
    private val userRepo: UserRepo,
) {
    private val deviceTokenKey = "DEVICE_TOKEN"

    class UserInfoObserver(
        private val repo: PushMessageRepo,
        private val token: String,
    ) : Observer<UserInfo?> {
        /**
         * Set by uploadDeviceToken before observing starts, so that the observer can detach
         * itself.
         */
        var liveData: LiveData<UserInfo?>? = null

        override fun onChanged(info: UserInfo?) {
            info?.let {
                // Null values leave the observer attached. The first non-null value detaches it,
                // so later user changes never trigger another upload from this observer.
                liveData?.removeObserver(this)

                val uuid = UserInfoMapper.getUuid()
                // A missing user id becomes an empty string and still forms part of the cache key.
                val userId = it.userId.orEmpty()

                // For example, uploading token T twice for user u1: the second call finds "T,u1"
                // in the cache and only logs.
                if (repo.pushMessageCache.isCached(token, userId).not()) {
                    val api = repo.apiFactory.createApi(ApiService::class.java)
                    val adid = UserInfoMapper.getAdid()
                    val call = api.registerDeviceToken(DeviceTokenRequest(adid, uuid, token, null))
                    call.enqueue(
                        UploadTokenCallback(repo, token, userId)
                    )
                } else {
                    Timber.tag(repo.deviceTokenKey).a("uploadDeviceToken already exist")
                }
            }
        }

        class UploadTokenCallback(
            private val repo: PushMessageRepo,
            private val token: String,
            private val userId: String,
        ) : Callback<ApiResponse<Any>> {
            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                if (!response.isSuccessful) {
                    Timber.tag(repo.deviceTokenKey).b("upload device token fail : ${response.code()}")
                    return
                }
                Timber.tag(repo.deviceTokenKey).a("uploadDeviceToken success")
                // Retrofit calls this for any HTTP response, error codes included. The pair is
                // saved only when the status is successful.
                repo.pushMessageCache.save(token, userId)
            }

            /**
             * Network or conversion errors end here. Nothing is cached, so a later call tries the
             * upload again.
             */
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                Timber.tag(repo.deviceTokenKey).b("upload device token fail : ${t.message}")
            }
        }
    }

    // Waits for the first non-null user info, then uploads the token unless it is already cached for that user
    fun uploadDeviceToken(token: String) {
        Timber.tag(deviceTokenKey).a("uploadDeviceToken=${token}")

        // Each call creates a new observer, so separate calls are checked and uploaded
        // independently.
        val userObserver = UserInfoObserver(this, token)
        MainScope().launch {
            userObserver.liveData = userRepo.observeUserInfo()
            userObserver.liveData?.observeForever(userObserver)
        }
    }

    fun clearCache() {
        pushMessageCache.clear()
    }
}
