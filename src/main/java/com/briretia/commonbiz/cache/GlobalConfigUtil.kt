/*
 * Fetches global config through ConfigRepo, saves it as JSON in the "global_config" store, and
 * reads it back from there. fetchGlobalConfig starts a background job that saves each success,
 * clears needsFetch, then runs the callback and notifies Flutter on the main thread.
 * awaitFreshConfig waits for that job and reads the stored copy only once a fetch has succeeded.
 * combineWithFlow pairs a config request with another request, so the other result reaches callers
 * as success only after the config has loaded. refreshInterval is derived on its own from a fixed
 * floor, the status bar height and a caller-set minimum.
 */
package com.briretia.commonbiz.cache

import com.briretia.commonbiz.flutter.event.FlutterStateNotifier
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.core.R
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResource
import com.briretia.core.utils.JsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.KvStorage

class GlobalConfigUtil(private val configRepo: ConfigRepo) {

    private val cacheKey = "GLOBAL_CONFIG"
    private val storage = KvStorage.getInstance().obtain("global_config")
    /**
     * Each fetchGlobalConfig call overwrites this field without cancelling the earlier job, so
     * awaitFreshConfig joins only the latest one.
     */
    private var fetchJob: Job? = null

    @Volatile
    private var needsFetch = true

    /**
     * The default 0 adds nothing beyond the 60 floor and the status bar height.
     */
    private var minInterval = 0
    /**
     * The largest of 60, BarUtils.getStatusBarHeight() and minInterval; e.g. 30, 120 and 0 give 120.
     */
    val refreshInterval: Int
        get() = max(max(MIN_REFRESH_INTERVAL, BarUtils.getStatusBarHeight()), minInterval)

    fun updateMinInterval(interval: Int) {
        minInterval = interval
    }

    /**
     * 确保获取最新的配置
     * 如果正在请求网络，则等待请求完成并返回结果
     * 如果不需要请求网络，则直接返回缓存的配置
     * 
     * @return GlobalConfig 最新的配置
     */
    suspend fun awaitFreshConfig(): GlobalConfig? {
        // Joining only waits and never starts a request. With no job yet, or after a job that
        // ended without success, this returns null.
        if (needsFetch) {
            fetchJob?.let { job ->
                if (job.isActive) {
                    job.join()
                }
            }
        }
        // 请求完成后从缓存读取
        return if (!needsFetch) { loadCachedConfig() } else null
    }


    fun fetchGlobalConfig(
        onSuccess: ((GlobalConfig) -> Unit)? = null
    ) {
        // The job runs in GlobalScope on IO, so it is tied to no lifecycle and outlives its
        // caller.
        fetchJob = GlobalScope.launch(Dispatchers.IO) {
            configRepo.globalConfigFlow().asResource().collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Saving comes before needsFetch is cleared, so once awaitFreshConfig sees
                        // false the store already holds this config. A null payload is saved too.
                        saveConfig(resource.data)
                        // 请求成功，标记为已完成
                        resource.data?.let { config ->
                            needsFetch = false
                            // The callback and the Flutter notice run on the main thread, and
                            // collection waits until both return.
                            withContext(Dispatchers.Main) {
                                onSuccess?.invoke(config)
                                // 通知 Flutter 配置已更新
                                FlutterStateNotifier.getInstance().setGlobalConfig(config)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 将全局配置请求与另一个请求流合并，并在 IO 线程上执行
     *
     * @param otherFlow 要合并的请求流（通常是网络请求流）
     * @return Flow<Resource<T>> 合并后的流，将在 IO 线程上执行
     */
    fun <T : Any?> combineWithFlow(otherFlow: Flow<ApiResponse<T>>): Flow<Resource<T>> = combine(
        configRepo.globalConfigFlow().asResource().distinctUntilChanged(),
        otherFlow.asResource()
    ) { configResource, resource ->
        when (configResource.status) {
            // distinctUntilChanged drops repeated equal config resources, so only a new one is
            // saved here.
            Status.SUCCESS -> {
                saveConfig(configResource.data)
                resource
            }
            // A failed config request replaces the other result with a no-internet failure, even
            // when that request succeeded.
            Status.FAILED -> {
                // 网络连接失败
                Resource.failure<T>(Throwable(), Utils.getApp().getString(R.string.no_internet_toast), null, null)
            }
            // While the config loads, a finished request still waits for it: success means both.
            else -> if (resource.status == Status.SUCCESS) Resource.loading<T>(null, null) else resource
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns null when nothing is saved under the key, or when a null config was saved.
     */
    fun loadCachedConfig(): GlobalConfig? {
        val json = storage.decodeString(cacheKey, null)
        return if (json != null) {
            JsonUtils.fromJson(json, GlobalConfig::class.java)
        } else {
            null
        }
    }

    /**
     * A null config writes null under the key, so loadCachedConfig then returns null.
     */
    fun saveConfig(config: GlobalConfig?) {
        val json = if (config != null) {
            JsonUtils.toJson(config)
        } else {
            null
        }
        storage.encode(cacheKey, json)
    }

    companion object {
        private const val MIN_REFRESH_INTERVAL = 60
    }
}
