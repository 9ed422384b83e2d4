/*
 * Reroutes ARouter navigation to the payment confirm page between two page versions, using an A/B
 * value from the cached global config. init must run before process, because it fills the lateinit
 * config field that chooseConfirmPath reads. In process, only the old confirm path is rewritten,
 * and its destination is looked up again; any other postcard passes through unchanged.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.cache.GlobalConfigUtilProvider
import com.blankj.utilcode.util.Utils
import dagger.hilt.android.EntryPointAccessors

@Interceptor(name = "ConfirmationPage", priority = 2)
class ConfirmationPageInterceptor : IInterceptor {
    lateinit var globalConfigUtils: GlobalConfigUtil

    // Looks the changed path up in ARouter's route table, which is not public.
    private fun resolveRoute(postcard: Postcard): Postcard? {
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val field = warehouse.getDeclaredField("routes")
        field.isAccessible = true
        val routes = field.get(null) as Map<String, RouteMeta>
        // Setting a new path alone leaves the destination as it was, so it is replaced with the
        // class registered for the new path, or null if none is registered.
        postcard.setDestination(routes[postcard.path]?.destination)
        // Gives null instead of the postcard when the new path has no registered class.
        return postcard.destination?.let { postcard }
    }

    private fun chooseConfirmPath(): String {
        // With no config, no abTest map or no such key, "Branch A" is used and the path stays
        // confirm. "Branch B" gives confirm_new, and any other value such as "Branch C" gives
        // confirm.
        return when (globalConfigUtils.loadCachedConfig()?.abTest?.get("APP_Cashier_Test") ?: "Branch A") {
            "Branch B" -> "/path/payment/confirm_new"
            else -> "/path/payment/confirm"
        }
    }

    override fun init(context: Context) {
        globalConfigUtils = EntryPointAccessors.fromApplication(Utils.getApp(), GlobalConfigUtilProvider::class.java).globalConfigUtil()
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard == null) {
            callback?.onContinue(postcard)
            return
        }
        when (postcard.path) {
            "/path/payment/confirm" -> {
                postcard.setPath(chooseConfirmPath())
                callback?.onContinue(resolveRoute(postcard))
            }

            else -> {
                callback?.onContinue(postcard)
            }
        }
    }
}
