/*
 * Keeps result callbacks keyed by request code and hands an Intent to the matching one.
 * registerCallback stores it, and postResult later runs it on the main thread and removes it, so
 * each registration fires at most once.
 */
package com.briretia.commonbiz.router

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import router.ARouterProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import java.lang.ref.SoftReference

@Route(path = "/service/router-compat")
class RouterCompat : IProvider {

    companion object {
        fun getInstance(): RouterCompat {
            return ARouterProvider.getInstance().build("/service/router-compat").navigation() as RouterCompat
        }
    }

    /**
     * Soft references let the runtime clear a callback under memory pressure, and postResult then
     * finds null and skips it without error.
     */
    private val callbacks = LinkedHashMap<Int, SoftReference<(data: Intent?) -> Unit>>()

    fun postResult(requestCode: Int, data: Intent?) {
        Handler(Looper.getMainLooper()).postDelayed({
            callbacks[requestCode]?.get()?.invoke(data)
            callbacks.remove(requestCode)
        }, 5L)
    }

    fun registerCallback(
        requestCode: Int,
        callback: ((data: Intent?) -> Unit)?
    ): Int {
        if (callback == null || requestCode <= 0) {
            return -1
        }
        callbacks[requestCode] = SoftReference(callback)
        return requestCode
    }

    override fun init(context: Context?) {

    }
}
