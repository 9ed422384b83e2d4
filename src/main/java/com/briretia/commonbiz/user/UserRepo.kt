/*
 * Keeps the signed-in user's profile in memory and as JSON in an MMKV store, and wraps the remote
 * calls for profile, address, credit applications and account deletion. Every change to the
 * in-memory user goes through setCurrentUserInfo, which also passes the user id to analytics and
 * the bridge and posts the logged-in flag. At construction, a permanent observer on the database
 * user fills the store only when nothing is cached yet, and then the cache is read once.
 * fetchUserSync saves a successful response and hands it to Flutter, and it turns failures into
 * error responses. The address is held only in memory.
 */
package com.briretia.commonbiz.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.event.FlutterStateNotifier
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.CreditApplicationFlow
import com.briretia.commonbiz.network.EditProfileRequestEntity
import com.briretia.commonbiz.network.EditProfileResponseEntity
import com.briretia.commonbiz.network.NDIDCreditApplicationFlow
import com.briretia.core.analytics.EventReporter
import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.SecurityVerification
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import app.db.UserDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import result.ResultHolder
import storage.KvStorage

/**
 * Single source of truth for user and address.
 *
 * User info is persisted to [MMKV] under [userInfoKey].
 */
class UserRepo(
    private val apiFactory: ApiFactory,
    private val userDao: UserDao,
    private val globalConfigUtil: GlobalConfigUtil
) {
    /**
     * Key under which the user is stored as a JSON string in storage.
     */
    private val userInfoKey = "USERINFO"

    // MMKV instance holding the cached user info
    private val storage: MMKV =
        KvStorage.instance().mmkvWithId("userinfo")

    /**
     * Volatile so that a value written on one thread, such as the coroutine running fetchUserSync,
     * is seen by readers like isLoggedIn on another.
     */
    @Volatile
    private var userInfo: UserInfo? = null

    /**
     * Held only in memory and set through setAddress; logout does not reset it.
     */
    private var address: Address? = null

    init {
        // observeForever has no owner, so this observer stays registered for the life of the
        // repository.
        @Suppress("LeakingThis")
        userDao.observeUser()?.observeForever {
            // The database row only seeds an empty store: once a user is cached, later database
            // changes are ignored. loadUserInfo also refreshes userInfo from the store as a side
            // effect.
            if (loadUserInfo() == null) {
                if (it != null) {
                    // If the mapper yields null, nothing is saved.
                    UserInfoMapper.run { it.toUserInfo() }?.let {
                        GlobalScope.launch(Dispatchers.IO) {
                            userDao.getUserCount()
                        }
                        saveUserInfo(it)
                    }
                }
            }
        }
        // Restores userInfo and the logged-in flag from the store before any caller asks; with
        // nothing stored, setCurrentUserInfo is not called and userInfo stays null.
        loadUserInfo()
    }

    /**
     * Remove any cached [UserInfo] data.
     */
    private fun clearUserInfo() {
        // Memory is cleared first, which also posts logged-out and clears the analytics and bridge
        // ids.
        setCurrentUserInfo(null)
        storage.removeValueForKey(userInfoKey)
    }

    /**
     * Load the cached [UserInfo] if any.
     */
    private fun loadUserInfo(): UserInfo? {
        val userJson = storage.decodeString(userInfoKey, null)

        // An empty stored string is treated the same as a missing key.
        return if (!userJson.isNullOrEmpty()) {
            JsonUtils.fromJson(userJson, UserInfo::class.java)
                .also { setCurrentUserInfo(it) }
        } else {
            null
        }
    }

    /**
     * Persist [UserInfo] to [storage].
     */
    private fun saveUserInfo(userInfo: UserInfo) {
        setCurrentUserInfo(userInfo)
        // Memory is set before the write, so getUserInfo sees the new user at once.
        storage.encode(userInfoKey, JsonUtils.toJson(userInfo))
    }

    /**
     * Update the cached [UserInfo] and pass its user id on to analytics and the bridge.
     * Note that calling this with null can also be considered to mean logging out.
     */
    private fun setCurrentUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        EventReporter.setAccountId(userInfo?.userId)
        AppBridge.instance.sessionKey = userInfo?.userId
        // postValue lets this run from any thread; observers receive the value later on the main
        // thread.
        AppBridge.instance.account().loggedIn.postValue(userInfo != null)
    }

    suspend fun submitCreditApplication(email: String, countryCode: String, mobile: String): ApiResponse<CreditApplicationFlow> {
        return apiFactory.createApi(ApiService::class.java)
            .getCreditApplicationFlow(email, countryCode, mobile)
    }

    suspend fun fetchNdidCreditApplication(
        authUrlCode: String
    ): ApiResponse<NDIDCreditApplicationFlow> {
        return apiFactory.createApi(ApiService::class.java)
            .getNdidFlow(authUrlCode)
    }

    suspend fun fetchUserSync(): ApiResponse<UserInfo> {
        return try {
            apiFactory.createApi(UserApi::class.java)
                .getUserInfo().also {
                    // Only a "SUCCESS" code updates state; any other code returns the response
                    // untouched.
                    if (it.code == "SUCCESS") {
                        it.data?.let {
                            saveUserInfo(it)
                            // The Flutter notifier is called on the main thread, whatever
                            // dispatcher fetchUserSync runs on.
                            withContext(Dispatchers.Main) {
                                FlutterStateNotifier.getInstance().setUserInfo(it)
                            }
                        }
                        // Example: "SUCCESS" with null data leaves the store as it was but clears
                        // the in-memory user and posts logged-out.
                        setCurrentUserInfo(it.data)
                    }
                }
        } catch (throwable: Throwable) {
            // Any failure other than an AtomeHttpException that needs security verification falls
            // through to the no-internet error below.
            if (throwable is AtomeHttpException) {
                if (throwable.meta.needSecurityVerification()) {
                    // extra is serialized back to JSON and parsed as SecurityVerification; if
                    // parsing fails, runCatching yields null and the result is "UNKNOWN ERROR".
                    val securityVerification = ResultHolder.runCatching {
                        GsonUtils.fromJson<SecurityVerification>(
                            GsonUtils.toJson(
                                throwable.meta.extra
                            ),
                            object :
                                TypeToken<SecurityVerification?>() {}.type
                        )
                    }

                    return securityVerification.getOrNull()?.run {
                        // Only this scenario posts an event on the EventBus; it returns an error
                        // with an empty message, so the event handler owns the user-facing flow.
                        if (scenario == "ANTI_FRAUD_LOGIN") {
                            val event = UserExceptionStatusEvent(
                                "NEED_SECURITY_VERIFICATION",
                                extra = throwable.meta.extra
                            )
                            EventBus.getDefault().post(event)
                            ApiResponse.createError<UserInfo>("", Throwable("")) as ApiResponse<UserInfo>
                        } else {
                            ApiResponse.createError<UserInfo>("", Throwable("UNKNOWN ERROR")) as ApiResponse<UserInfo>
                        }
                    }
                        ?: ApiResponse.createError<UserInfo>("", Throwable("UNKNOWN ERROR")) as ApiResponse<UserInfo>
                }
            }

            // HTTP errors without verification and non-HTTP errors alike are reported with the
            // no-internet message.
            ApiResponse.createError<UserInfo>(
                "",
                Throwable(ResourceUtils.getString(R.string.no_internet_toast))
            ) as ApiResponse<UserInfo>
        }
    }

    /**
     * Emit the result of [fetchUserSync] as a flow.
     */
    fun fetchUser(): Flow<ApiResponse<UserInfo>> {
        // A cold flow: each collection sends a new request and, on success, saves again.
        return flow { emit(fetchUserSync()) }
    }

    fun editProfile(email: String): LiveData<ApiResponse<EditProfileResponseEntity>> {
        return apiFactory.createApi(ApiService::class.java)
            .updatePersonalInfo(
                EditProfileRequestEntity(
                    email
                )
            )
    }

    /**
     * Although the function suspends, the request only runs when the returned flow is collected.
     */
    suspend fun deleteAccount(): Flow<ApiResponse<Any?>> {
        return flow {
            emit(
                apiFactory.createApi(ApiService::class.java)
                    .deleteAccount()
            )
        }
    }

    fun logout() {
        clearUserInfo()
    }

    /**
     * Fetch the [Address] from the API and cache it.
     */
    fun fetchAddress() =
        apiFactory.createApi(UserApi::class.java)
            .let { api ->
                api::getAddress.asFlow().onEach { setAddress(it.data) }
            }

    suspend fun fetchCreditApplication(productType: String): ApiResponse<CreditApplicationFlow> {
        return apiFactory.createApi(ApiService::class.java).getCardApplyFlow(productType)
    }

    /**
     * Update the cached [UserInfo].
     * @param userInfo The cached [UserInfo] which has been updated.
     */
    fun updateUserInfo(userInfo: UserInfo) {
        // Goes through saveUserInfo, so the change is persisted as well as held in memory.
        saveUserInfo(userInfo)
    }

    fun getUserInfo(): UserInfo? = userInfo

    /**
     * Being logged in is taken as having [UserInfo] available and the global
     * config loaded.
     */
    fun isLoggedIn(): Boolean {
        // Example: with a user cached but no cached global config, this returns false.
        return userInfo != null &&
                globalConfigUtil.loadCachedConfig() != null
    }

    /**
     * Update the cached [Address].
     */
    fun setAddress(address: Address?) {
        this.address = address
    }

    fun observeUserInfo(): LiveData<UserInfo?> {
        // Each call rereads the store and wraps a snapshot in a new LiveData that never changes
        // afterwards; the read also resets userInfo from the store.
        return MutableLiveData(loadUserInfo())
    }
}
