/*
 * Checks payment postcards before navigation, rewrites their target path, and, when the country's
 * payment switch is on, puts the switch result, the method list or the binding form data into the
 * postcard extras. process rewrites redirect paths first, then either reads a cached switch status
 * from the extras or queries the repository, and passes the outcome to handleSwitchResult. A
 * "SUCCESS" result goes through rewriteMultiPaymentPath and then dispatchPaymentFlow, which
 * chooses binding init, method-list loading or a plain continue based on the rewritten path; any
 * other result goes to redirectByMethodType. init must run first because it fills the path tables
 * and the repository that the other methods read. Every path rewrite goes through
 * resolveDestination, so the destination class always matches the new path.
 */
package com.briretia.paylater.moudle.paymentService

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentBindingInitReq
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.toResourceFlow
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Timber

@Interceptor(priority = 1)
class PaymentInterceptor : IInterceptor {

    /**
     * Original paths that start the switch check in process; they are compared with the path as it
     * was before any rewrite.
     */
    private val interceptPaths = ArrayList<String>()
    /**
     * Paths that process rewrites through rewriteMultiPaymentPath before the intercept check.
     */
    private val redirectPaths = ArrayList<String>()
    /**
     * Maps a rewritten path to the method type sent as bindUrl in the binding init request, for
     * example "/paymentV1/card" to "USER_CARD".
     */
    private val methodTypeByPath = mutableMapOf<String, String>()
    /**
     * Paths whose postcard must carry the payment method list in its extras, which
     * initPaymentMethod supplies.
     */
    private val multiMethodTypePaths = ArrayList<String>()
    /**
     * Set only in init, so any call that reaches the repository before init throws.
     */
    private lateinit var paymentServiceRepo: PaymentServiceRepo

    override fun init(context: Context) {

        paymentServiceRepo = dagger.hilt.EntryPoints.get(Utils.getApp(), PaymentRepoProvider::class.java).getPaymentServiceRepo()

        interceptPaths.add("/payment/card")

        interceptPaths.add("/paymentV1/multi_payment_method_type")

        redirectPaths.add("/payment/payment_method")

        methodTypeByPath["/paymentV1/card"] = "USER_CARD"

        multiMethodTypePaths.add("/paymentV1/multi_payment_method_type")
    }

    // 拦截支付链路，通过 postCard 中缓存的数据来判断接下来应该跳转到哪个支付页面
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // The path is read before any rewrite, so the intercept check below uses the original
        // path. A "/payment/payment_method" postcard therefore becomes "/paymentV1/payment_method"
        // and simply continues, or is interrupted if that path has no route.
        val postCardPath = postcard?.path
        val originPostCard = if (redirectPaths.contains(postCardPath)) {
            rewriteMultiPaymentPath(postcard, null)
        } else {
            postcard
        }
        // Interception needs a non-null postcard, the switch feature turned on, and an original
        // path that is listed in interceptPaths.
        if (originPostCard != null && isFeatureEnabled() && interceptPaths.contains(postCardPath)) {
            Timber.a("do interceptor path = $postCardPath")
            // runBlocking waits for the Unconfined child, so process returns only once the switch
            // query's flow has finished. Binding init and method-list loading start in other
            // scopes and may call the callback later.
            runBlocking {
                launch(Dispatchers.Unconfined) {
                    val switchResult = originPostCard.extras.getString("payment_switch_status")
                    // A cached "SUCCESS" or "NO_SWITCH" status skips the network query and reuses
                    // any method list the caller stored. The as? cast gives null when that extra
                    // is missing or has another type.
                    if (!switchResult.isNullOrEmpty() && (switchResult == "SUCCESS" || switchResult == "NO_SWITCH")) {
                        Timber.a("Response switch Result args = $switchResult")
                        val resp = originPostCard.extras?.getSerializable("PAYMENT_METHOD_LIST") as? PaymentMethodsResp
                        handleSwitchResult(switchResult, resp, originPostCard, callback)
                    } else {
                        Timber.a("Query switch Result")
                        doQueryPaymentBindingSwitchResult(
                            successCallback = { resp ->
                                if (resp == null) {
                                    LoadingDialogUtils.dismissLoadingDialog()
                                    callback?.onInterrupt(null)
                                } else {
                                    handleSwitchResult(resp.switchResult, resp, originPostCard, callback)
                                }
                            },
                            errorCallback = { t, _, errorMsg ->
                                errorMsg?.let {
                                    ToastHelper.showToast(errorMsg, ToastType.FAIL)
                                }
                                callback?.onInterrupt(t)
                            }
                        )
                    }
                }
            }
        } else {
            // With the switch off, the multi-method path is still redirected by the country
            // config, and every other postcard continues, rewritten or not.
            if (!isFeatureEnabled() && originPostCard?.path == "/paymentV1/multi_payment_method_type") {
                redirectByMethodType(originPostCard, callback)
            } else if (originPostCard != null) {
                callback?.onContinue(originPostCard)
            } else {
                // Reached when the postcard was null or when resolveDestination found no route for
                // the rewritten path.
                callback?.onInterrupt(Exception())
            }
        }
    }

    private fun isFeatureEnabled(): Boolean {
        return AppBridge.instance.countryConfig.isPaymentSwitchEnabled()
    }

    private fun handleSwitchResult(switchResult: String?, resp: PaymentMethodsResp?, originPostCard: Postcard?, callback: InterceptorCallback?) {
        // Example: "/payment/card" with "SUCCESS" becomes "/paymentV1/card" and then runs binding
        // init with "USER_CARD". With "NO_SWITCH" it goes to redirectByMethodType, which leaves
        // paths other than the multi path unchanged and continues.
        if ("SUCCESS" == switchResult) {
            val noSwitchPostcard = rewriteMultiPaymentPath(originPostCard, resp)
            dispatchPaymentFlow(noSwitchPostcard, resp, callback)
        } else {
            LoadingDialogUtils.dismissLoadingDialog()
            redirectByMethodType(originPostCard, callback)
        }
    }

    private fun dispatchPaymentFlow(postcard: Postcard?, resp: PaymentMethodsResp?, callback: InterceptorCallback?) {
        val path = postcard?.path
        // Binding paths are checked first and the method-list path second. A path such as
        // "/payment/bank_account" matches neither, so it simply continues.
        val bindUrl = path?.let { methodTypeByPath[it] }
        if (bindUrl != null) {
            initPaymentBindingActionForm(bindUrl, postcard, callback)
        } else if (multiMethodTypePaths.contains(path)) {
            initPaymentMethod(postcard, resp, callback)
        } else if (postcard != null) {
            LoadingDialogUtils.dismissLoadingDialog()
            callback?.onContinue(postcard)
        } else {
            LoadingDialogUtils.dismissLoadingDialog()
            callback?.onInterrupt(Exception())
        }
    }

    // 初始化支付方式列表数据
    private fun initPaymentMethod(postcard: Postcard?, resp: PaymentMethodsResp?, callback: InterceptorCallback?) {
        // If the top activity is a ComponentActivity, the work is tied to its lifecycleScope;
        // otherwise it runs in GlobalScope.
        val coroutinesScope = if (ActivityUtils.getTopActivity() is ComponentActivity) {
            val lifecycleOwner = ActivityUtils.getTopActivity() as ComponentActivity
            lifecycleOwner.lifecycleScope
        } else {
            GlobalScope
        }

        // A passed-in response takes priority over the cached extra. The list is fetched from the
        // route service only when both are null.
        val args = resp ?: postcard?.extras?.getSerializable("PAYMENT_METHOD_LIST")
        if (args == null) {
            coroutinesScope.launch(Dispatchers.IO) {
                PaymentServiceLocator.getRouteService()
                    .observePaymentMethods()
                    .toResourceFlow()
                    .onError { e, _, msg ->
                        LoadingDialogUtils.dismissLoadingDialog()
                        msg?.let {
                            ToastHelper.showToast(it, ToastType.FAIL)
                        }
                        callback?.onInterrupt(e)
                    }
                    .onSuccess {
                        LoadingDialogUtils.dismissLoadingDialog()
                        if (it == null) {
                            callback?.onInterrupt(Exception())
                        } else {
                            postcard?.extras?.putSerializable("PAYMENT_METHOD_LIST", it)
                            callback?.onContinue(postcard)
                        }
                    }
                    .collect()
            }
        } else {
            // The list is already known here, so it is stored and navigation continues on the main
            // dispatcher without a request.
            coroutinesScope.launch(Dispatchers.Main) {
                LoadingDialogUtils.dismissLoadingDialog()
                postcard?.extras?.putSerializable("PAYMENT_METHOD_LIST", args as java.io.Serializable)
                callback?.onContinue(postcard)
            }
        }
    }

    // 查询绑定方式开关结果
    private suspend fun doQueryPaymentBindingSwitchResult(
        successCallback: (PaymentMethodsResp?) -> Unit,
        errorCallback: ((t: Throwable, code: String?, msg: String?) -> Unit)?
    ) {
        paymentServiceRepo
            .doQueryPaymentSwitchResult()
            .toResourceFlow()
            .onStart {
                LoadingDialogUtils.showLoading(
                    ActivityUtils.getTopActivity(),
                    ResourceUtils.getString(R.string.loading)
                )
            }
            .onError { error, code, msg ->
                LoadingDialogUtils.dismissLoadingDialog()
                // The flow's error may be null, so a missing throwable is replaced by an Exception
                // carrying msg, which gives errorCallback a non-null Throwable.
                errorCallback?.invoke(error ?: Exception(msg), code, msg)
            }
            .onSuccess {
                successCallback.invoke(it)
            }
            .collect()
    }

    // 根据支付方式配置重写路由 path
    private fun rewriteMultiPaymentPath(postcard: Postcard?, resp: PaymentMethodsResp?): Postcard? {
        // Only the multi-method path with a known response is resolved from the method config. If
        // resp is null, that path reaches the final return unchanged.
        if (postcard?.path == "/paymentV1/multi_payment_method_type" && resp != null) {
            val noSwitchInfo = resp.paymentConfig.paymentMethodInfo
                .filter { it.bindable }
            val entryPoint = postcard.extras.getString("entry_point")
            val entrySet = entryPoint != null
            val card = noSwitchInfo.find { it.paymentMethodType == "USER_CARD" && it.bindable } != null
            val bank = noSwitchInfo.find { it.paymentMethodType == "USER_BANK_ACCOUNT" && it.bindable } != null
            val noSwitch = resp.paymentConfig.paymentMethodInfo
                .find { it.paymentMethodType == "PC" } != null
            // The bindable count uses the filtered list, but the "PC" check uses the full list.
            // Outcomes: two or more bindable methods, or an "entry_point" extra together with a
            // "PC" method, keep the multi path and store resp. A single bindable "USER_CARD"
            // rewrites to "/paymentV1/card", and a single bindable "USER_BANK_ACCOUNT" rewrites to
            // "/payment/bank_account". No bindable method, or one of another type, returns null,
            // which later leads to an interrupt.
            if (noSwitchInfo.size > 1 || (entrySet && noSwitch)) {
                // 多种支付方式或者使用 PC 支付
                postcard.extras.putSerializable("PAYMENT_METHOD_LIST", resp)
            } else if (noSwitchInfo.size == 1 && card) {
                postcard.path = "/paymentV1/card"
                postcard.group = "paymentV1"
                return resolveDestination(postcard)
            } else if (noSwitchInfo.size == 1 && bank) {
                postcard.path = "/payment/bank_account"
                postcard.group = "payment"
                return resolveDestination(postcard)
            } else {
                return null
            }
        } else if (postcard?.path == "/payment/card") {
            // 设置我们目标path
            postcard.path = "/paymentV1/card"
            // 根据path设置路由组
            postcard.group = "paymentV1"
            return resolveDestination(postcard)
        } else if (postcard?.path == "/payment/payment_method") {
            postcard.path = "/paymentV1/payment_method"
            postcard.group = "paymentV1"
            return resolveDestination(postcard)
        }
        return postcard
    }

    // 重定向
    private fun redirectByMethodType(postcard: Postcard?, callback: InterceptorCallback?) {
        // The redirect starts as the input, so any path other than the multi path continues
        // unchanged.
        var redirect: Postcard? = postcard
        if (postcard?.path == "/paymentV1/multi_payment_method_type") {
            // The country's type ONE sends the multi path to "/payment/card", and MULTI sends it
            // to "/payment/bank_account". Any other type interrupts.
            when (AppBridge.instance.countryConfig.getPaymentMethodType()) {
                PaymentMethodTypes.ONE -> {
                    postcard.path = "/payment/card"
                    // 根据path设置路由组
                    postcard.group = "payment"
                    redirect = resolveDestination(postcard)
                }

                PaymentMethodTypes.MULTI -> {
                    postcard.path = "/payment/bank_account"
                    // 根据path设置路由组
                    postcard.group = "payment"
                    redirect = resolveDestination(postcard)
                }

                else -> {
                    redirect = null
                }
            }
        }
        if (redirect != null) {
            callback?.onContinue(redirect)
        } else {
            callback?.onInterrupt(Exception())
        }
    }

    // 初始化支付方式绑定的actionForm数据
    private fun initPaymentBindingActionForm(bindUrl: String, postcard: Postcard?, callback: InterceptorCallback?) {

        val coroutinesScope = if (ActivityUtils.getTopActivity() is ComponentActivity) {
            val lifecycleOwner = ActivityUtils.getTopActivity() as ComponentActivity
            lifecycleOwner.lifecycleScope
        } else {
            GlobalScope
        }
        coroutinesScope.launch(Dispatchers.IO) {
            // A missing "PaymentId" extra sends an empty id instead of stopping the request.
            val paymentId = postcard?.extras?.getString("PaymentId").orEmpty()
            // bindUrl holds the method type taken from methodTypeByPath, not a URL path.
            val paymentBindingInitReq = PaymentBindingInitReq(paymentId, bindUrl)
            paymentServiceRepo
                .initPaymentMethodBinding(paymentBindingInitReq)
                .toResourceFlow()
                .onStart {
                    LoadingDialogUtils.showLoading(
                        ActivityUtils.getTopActivity(),
                        ResourceUtils.getString(R.string.loading)
                    )
                }
                .onError { e, code, msg ->
                    LoadingDialogUtils.dismissLoadingDialog()
                    // The error mapper gets the first chance to show the error. The raw message is
                    // shown as a toast only when the mapper reports that it did not show anything.
                    if (PaymentErrorMapper().showBindingError(code, msg).not()) {
                        msg?.run {
                            ToastHelper.showToast(msg, ToastType.FAIL)
                        }
                    }
                    callback?.onInterrupt(e)
                }
                .onSuccess {
                    LoadingDialogUtils.dismissLoadingDialog()
                    if (it == null) {
                        callback?.onInterrupt(Exception())
                    } else {
                        // The reference number and action form from the binding init response go
                        // into the extras that the destination screen receives.
                        postcard?.extras?.putString("referenceNo", it.referenceNo)
                        postcard?.extras?.putSerializable("actionForm", it.actionForm)
                        callback?.onContinue(postcard)
                    }
                }
                .collect()
        }
    }

    /**
     * Changing the path leaves destination pointing at the class for the old path, so the new path
     * is looked up again in the router's route table. That table is read by reflection from the
     * static routes field of Warehouse. If the path has no entry, destination becomes null and the
     * method returns null, which callers turn into an interrupt.
     */
    private fun resolveDestination(card: Postcard): Postcard? {
        // 通过反射获取path 对应的 destination 类对象
        val loadClass = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val declaredField = loadClass.getDeclaredField("routes")
        declaredField.isAccessible = true
        val field = declaredField.get(null)
        // Unchecked cast; a field of any other type throws here.
        val routeMap = field as Map<String, RouteMeta>
        val routeMeta = routeMap[card.path]
        card.destination = routeMeta?.destination
        return if (card.destination == null) {
            null
        } else {
            card
        }
    }
}
