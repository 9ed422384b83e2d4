/*
 * Turns a flow of ApiResponse values into a flow of Resource states, and adds operators that run
 * callbacks on the main dispatcher when a Resource has a given status. asFlowResource emits a
 * loading state first, maps each response with toResource, and turns a thrown exception into a
 * failure or intercept state. The on* operators are then chained onto its result. Each one passes
 * every Resource downstream unchanged after any callback, so they can be stacked and each sees the
 * whole stream.
 */
package com.briretia.core.network.vo

import com.briretia.core.R
import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.SecurityVerification
import com.briretia.core.network.exception.AtomeHttpException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import logging.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import resource.mapping.toResource
import result.ResultHolder
import org.greenrobot.eventbus.EventBus

fun <T> Flow<ApiResponse<T>>.asFlowResource(): Flow<Resource<T>> {
    // The loading state, the failures and the mapped responses all go to the outer flow's collector.
    return flow {
        this@asFlowResource.onStart {
            this@flow.emit(Resource.loading(null, null))
        }.catch { throwable ->
            Timber.c(throwable)
            (throwable as? AtomeHttpException)?.run {
                if (meta.needSecurityVerification()) {
                    val type = object : TypeToken<SecurityVerification>() {}.type
                    val verification = try {
                        // meta.extra is serialized to JSON and parsed back as
                        // SecurityVerification. A parse error is caught into the ResultHolder
                        // rather than thrown out of the catch operator.
                        ResultHolder(GsonUtils.fromJson<SecurityVerification>(GsonUtils.toJson(meta.extra), type), null)
                    } catch (e: Throwable) {
                        ResultHolder<SecurityVerification>(null, e)
                    }.result()
                    val logic = verification?.scenario
                    // Only the ANTI_FRAUD_LOGIN scenario posts the event and emits INTERCEPT with
                    // no data, message or code. Every other scenario, including an unparsed one,
                    // becomes an ordinary failure.
                    if (logic == "ANTI_FRAUD_LOGIN") {
                        EventBus.getDefault().post(UserExceptionStatusEvent("NEED_SECURITY_VERIFICATION", extra = meta.extra))
                        this@flow.emit(Resource<T>(Status.INTERCEPT, null, null, null))
                    } else {
                        val failure = Resource.failure<T>(this, meta.msg, null, meta.extra, meta?.code)
                        this@flow.emit(failure)
                    }
                } else {
                    val failure = Resource.failure<T>(this, meta.msg, null, meta.extra, meta?.code)
                    this@flow.emit(failure)
                }
            } ?: this@flow.emit(Resource.failure<T>(throwable, Utils.getApp().getString(R.string.no_internet_toast), null, null))
        }.collect {
            // Inside collect, emit refers to the enclosing flow builder, so mapped responses
            // follow the loading state on the same collector.
            emit(it.toResource())
        }
    }
}

fun <T> Flow<Resource<T>>.onError(
    action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit
) = transform { resource ->
    if (resource.status == Status.FAILED) {
        // The transform suspends until the callback on Main returns, so the resource is emitted
        // downstream only after the callback finishes.
        withContext(Dispatchers.Main) { action(resource.throwable, resource.code, resource.message) }
    }
    emit(resource)
}

fun <T> Flow<Resource<T>>.onErrorWithExtra(
    action: suspend (throwable: Throwable?, code: String?, message: String?, extra: Any?) -> Unit
) = transform { resource ->
    if (resource.status == Status.FAILED) {
        withContext(Dispatchers.Main) { action(resource.throwable, resource.code, resource.message, resource.extra) }
    }
    emit(resource)
}

fun <T> Flow<Resource<T>>.onRunning(
    action: suspend () -> Unit
) = transform { resource ->
    if (resource.status == Status.RUNNING) {
        // RUNNING is the status the onStart loading state is expected to carry, so this fires
        // before any response arrives.
        withContext(Dispatchers.Main) { action.invoke() }
    }
    emit(resource)
}

fun <T> Flow<Resource<T>>.onSuccess(
    action: suspend (data: T?) -> Unit
) = transform { resource ->
    if (resource.status == Status.SUCCESS) {
        withContext(Dispatchers.Main) { action(resource.data) }
    }
    emit(resource)
}

fun <T> Flow<Resource<T>>.onSuccessWithExtraAndMsg(
    action: suspend (data: T?, extra: Any?, msg: String?) -> Unit
) = transform { resource ->
    if (resource.status == Status.SUCCESS) {
        withContext(Dispatchers.Main) { action.invoke(resource.data, resource.extra, resource.message) }
    }
    emit(resource)
}

fun <T> Flow<Resource<T>>.onSuccessWithMsg(
    action: suspend (data: T?, code: String?, msg: String?) -> Unit
) = transform { resource ->
    if (resource.status == Status.SUCCESS) {
        withContext(Dispatchers.Main) { action.invoke(resource.data, resource.code, resource.message) }
    }
    emit(resource)
}

/**
 * Unlike the other operators, this one is not generic and applies only to Flow<Resource<Any>>, so
 * data reaches the callback untyped.
 */
fun Flow<Resource<Any>>.onSuccessWithFullInfo(
    action: suspend (data: Any?, code: String?, msg: String?, extra: Any?) -> Unit
) = transform { resource ->
    if (resource.status == Status.SUCCESS) {
        withContext(Dispatchers.Main) { action.invoke(resource.data, resource.code, resource.message, resource.extra) }
    }
    emit(resource)
}
