/*
 * Attaches side-effect hooks to a stream of resources without changing the stream. Every hook is
 * built on one private operator. That operator tests each resource, runs the action on the main
 * thread when the resource matches, and then re-emits it, so each hook in a chain sees every
 * resource. For one resource, the hooks run in chain order. The next resource is processed only
 * after the current actions finish, because transform waits for them. The remaining functions
 * either turn a flow of API responses into resources through asFlowResource or forward to the hook
 * helpers of the same package.
 */
package com.briretia.core.network.vo

import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

/*
 * The resource-flow helpers of ResourceKt.kt under the other names their callers use: converters
 * to Flow<Resource<T>>, and callbacks on loading, failure, success, the end of a request (any
 * status but RUNNING) and every resource. Each callback runs on Main and passes the resource on.
 */

private fun <T> Flow<Resource<T>>.on(
    match: (Resource<T>) -> Boolean,
    action: suspend (Resource<T>) -> Unit
) = transform { resource ->
    if (match(resource)) withContext(Dispatchers.Main) { action(resource) }
    // The resource is emitted after the action returns, whether or not it matched, so a resource
    // that does not match still reaches later hooks and the collector. If the action throws, the
    // exception ends the flow and this resource is never emitted.
    emit(resource)
}

/**
 * Fires once for each resource that is not RUNNING. A flow that emits a FAILED resource and later
 * a SUCCESS one therefore runs the action twice. The resource itself is not passed to the action.
 */
private fun <T> Flow<Resource<T>>.onDone(action: suspend () -> Unit) = on({ it.status != Status.RUNNING }) { action() }

/**
 * Matches FAILED only and drops the throwable, code and message, for callers that need nothing but
 * the fact of failure.
 */
private fun <T> Flow<Resource<T>>.onFailed0(action: suspend () -> Unit) = on({ it.status == Status.FAILED }) { action() }

/**
 * The plain-function form of asFlowResource, for callers that hold the response flow as an
 * argument rather than as a receiver.
 */
fun <T> requestAsFlow(flow: Flow<ApiResponse<T>>): Flow<Resource<T>> = flow.asFlowResource()

fun <T> Flow<Resource<T>>.onLoading(showLoading: suspend () -> Unit) = onRunning(showLoading)

/**
 * Binds no lifecycle: like onLoading, it only hands the action to onRunning.
 */
fun <T> Flow<Resource<T>>.asLifecycle(beforeShow: suspend () -> Unit) = onRunning(beforeShow)

/**
 * Fires only for SUCCESS with null data. A RUNNING or FAILED resource with null data does not
 * match, and neither does a SUCCESS carrying an empty list, since an empty list is not null.
 * kotlinx also has Flow.onEmpty, which runs when a flow completes without emitting, so check the
 * import at a call site.
 */
fun <T> Flow<Resource<T>>.onEmpty(action: suspend () -> Unit) =
    on({ it.status == Status.SUCCESS && it.data == null }) { action() }

/**
 * On the JVM this is named onResourceSuccess3, so Java callers reach it by that name. Kotlin
 * callers pick it over the one-argument onResourceSuccess by passing a three-parameter lambda.
 */
@JvmName("onResourceSuccess3")
fun <T> Flow<Resource<T>>.onResourceSuccess(action: suspend (data: T?, extra: Any?, msg: String?) -> Unit) =
    onSuccessWithExtraAndMsg(action)

/**
 * Each of the seven converters from here down to asFlow passes the flow straight to
 * asFlowResource, so any change there reaches all of them.
 */
fun <T> Flow<ApiResponse<T>>.asResource(): Flow<Resource<T>> = asFlowResource()

fun <T> Flow<ApiResponse<T>>.asResourceFlow(): Flow<Resource<T>> = asFlowResource()

fun <T> Flow<ApiResponse<T>>.toResourceFlow(): Flow<Resource<T>> = asFlowResource()

fun <T> Flow<ApiResponse<T>>.toFlow(): Flow<Resource<T>> = asFlowResource()

fun <T> Flow<ApiResponse<T>>.resourceFlow(): Flow<Resource<T>> = asFlowResource()

fun <T> Flow<ApiResponse<T>>.handleResource(): Flow<Resource<T>> = asFlowResource()

fun <T> Flow<ApiResponse<T>>.asFlow(): Flow<Resource<T>> = asFlowResource()

/**
 * Shares its name with kotlinx's Flow.onStart, whose lambda has a FlowCollector receiver and runs
 * before collection begins. Which one a call binds to depends on the caller's imports.
 */
fun <T> Flow<Resource<T>>.onStart(action: suspend () -> Unit) = onRunning(action)

fun <T> Flow<Resource<T>>.onResourceStart(action: suspend () -> Unit) = onRunning(action)

fun <T> Flow<Resource<T>>.onStartLoading(action: suspend () -> Unit) = onRunning(action)

fun <T> Flow<Resource<T>>.withLoading(action: suspend () -> Unit) = onRunning(action)

fun <T> Flow<Resource<T>>.onStartWithResource(action: suspend () -> Unit) = onRunning(action)

fun <T> Flow<Resource<T>>.onStartFlow(action: suspend () -> Unit) = onRunning(action)

fun <T> Flow<Resource<T>>.onLoadingResource(action: suspend () -> Unit) = onRunning(action)

/**
 * From here down to doOnFailure, each of the twelve three-argument forms hands its action straight
 * to onError. That action takes the throwable, code and message, any of which may be null.
 */
fun <T> Flow<Resource<T>>.onFailure(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.onResourceError(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.catchError(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.onResourceFailure(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.onErrorData(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.onFail(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

/**
 * Not the private onFailed0: that one takes a no-argument action and passes nothing about the
 * failure.
 */
fun <T> Flow<Resource<T>>.onFailed(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.withError(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.withErrorHandler(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.onErrorFlow(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.resourceOnError(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

fun <T> Flow<Resource<T>>.doOnFailure(action: suspend (throwable: Throwable?, code: String?, message: String?) -> Unit) =
    onError(action)

/**
 * On the JVM this is named onFailure0. Kotlin picks it when the lambda takes no parameters, and it
 * reacts to FAILED only, through onFailed0.
 */
@JvmName("onFailure0")
fun <T> Flow<Resource<T>>.onFailure(action: suspend () -> Unit) = onFailed0(action)

@JvmName("onResourceError0")
fun <T> Flow<Resource<T>>.onResourceError(action: suspend () -> Unit) = onFailed0(action)

@JvmName("onFailureResource0")
fun <T> Flow<Resource<T>>.onFailureResource(action: suspend () -> Unit) = onFailed0(action)

/**
 * This form and catchWithResource also receive the extra, through onErrorWithExtra.
 */
fun <T> Flow<Resource<T>>.catchFailure(action: suspend (throwable: Throwable?, code: String?, message: String?, extra: Any?) -> Unit) =
    onErrorWithExtra(action)

fun <T> Flow<Resource<T>>.catchWithResource(action: suspend (throwable: Throwable?, code: String?, message: String?, extra: Any?) -> Unit) =
    onErrorWithExtra(action)

/**
 * The twelve one-argument success forms, from here down to onResponse, all go to onSuccess. The
 * data arrives as T?, so the action must handle null.
 */
fun <T> Flow<Resource<T>>.onResourceSuccess(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.onSuccessData(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.withSuccess(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.onSuccessFlow(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.doOnSuccess(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.onSuccessResource(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.onSuccessWithResource(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.afterSuccess(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.onData(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.onSuccessAction(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.resourceOnSuccess(action: suspend (data: T?) -> Unit) = onSuccess(action)

fun <T> Flow<Resource<T>>.onResponse(action: suspend (data: T?) -> Unit) = onSuccess(action)

/**
 * The parameters come in the order data, extra, msg. Here the middle one is the extra as Any?,
 * while onPaymentSuccess below passes a String? code in that place.
 */
fun <T> Flow<Resource<T>>.onOrderSuccess(action: suspend (data: T?, extra: Any?, msg: String?) -> Unit) =
    onSuccessWithExtraAndMsg(action)

/**
 * This form and the two after it go to onSuccessWithMsg rather than onSuccessWithExtraAndMsg. In
 * this one the middle parameter is the code.
 */
fun <T> Flow<Resource<T>>.onPaymentSuccess(action: suspend (data: T?, code: String?, msg: String?) -> Unit) =
    onSuccessWithMsg(action)

fun <T> Flow<Resource<T>>.onResourceValue(action: suspend (data: T?, code: String?, msg: String?) -> Unit) =
    onSuccessWithMsg(action)

/**
 * Combines nothing: it attaches the same success hook as onPaymentSuccess.
 */
fun <T> Flow<Resource<T>>.combineResource(action: suspend (data: T?, code: String?, msg: String?) -> Unit) =
    onSuccessWithMsg(action)

// Its callers show loading in it (set a loading state, disable load-more until the page is in): the start of a request.
fun <T> Flow<Resource<T>>.onComplete(action: suspend () -> Unit) = onRunning(action)

/**
 * This form and the five other onDone forms below fire on every resource that is not RUNNING. That
 * sets them apart from onComplete and onCompletion nearby, which go to onRunning. kotlinx also has
 * a Flow.onCompletion that receives the cause, so check the import at a call site.
 */
fun <T> Flow<Resource<T>>.onFinally(action: suspend () -> Unit) = onDone(action)

// Its one caller (deleting a payment method, setting a primary one) shows loading in it, which its success and failure hooks close: the start of a request.
fun <T> Flow<Resource<T>>.onCompletion(action: suspend () -> Unit) = onRunning(action)

fun <T> Flow<Resource<T>>.onFinish(action: suspend () -> Unit) = onDone(action)

fun <T> Flow<Resource<T>>.onFinal(action: suspend () -> Unit) = onDone(action)

fun <T> Flow<Resource<T>>.onFinished(action: suspend () -> Unit) = onDone(action)

fun <T> Flow<Resource<T>>.resourceOnComplete(action: suspend () -> Unit) = onDone(action)

fun <T> Flow<Resource<T>>.onResourceCompletion(action: suspend () -> Unit) = onDone(action)

/**
 * The action gets every resource, RUNNING included, and runs on Main before the resource moves on.
 * A slow action therefore delays every later resource.
 */
fun <T> Flow<Resource<T>>.onEachResource(action: suspend (Resource<T>) -> Unit) = on({ true }, action)

fun <T> Flow<Resource<T>>.onResourceEach(action: suspend (Resource<T>) -> Unit) = on({ true }, action)

/**
 * On the JVM this is named onError1. The one-parameter lambda is wrapped in a three-parameter one,
 * so the inner call binds to the three-argument onError and the code and message are dropped.
 */
@JvmName("onError1")
fun <T> Flow<Resource<T>>.onError(action: suspend (throwable: Throwable?) -> Unit) =
    onError { throwable, _, _ -> action(throwable) }
