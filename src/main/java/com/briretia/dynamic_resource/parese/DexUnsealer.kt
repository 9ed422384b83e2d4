package com.briretia.dynamic_resource.parese

import android.content.Context
import android.os.Build
import java.lang.reflect.Method

/**
 * Lifts the hidden-API restriction (from Android P) so the resource loaders can reach the
 * framework's string pools: the runtime's exemption setter is looked up through reflection on
 * Class itself and given the prefix "L", which every class name starts with.
 */
object DexUnsealer {

    val instance: DexUnsealer get() = this

    /** True when hidden members may be used: before P, or after a successful exemption. */
    fun unsealStatus(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return true
        return runCatching {
            val forName = Class::class.java.getDeclaredMethod("forName", String::class.java)
            val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
            )
            val runtimeClass = forName.invoke(null, "dalvik.system.VMRuntime") as Class<*>
            val getRuntime = getDeclaredMethod.invoke(runtimeClass, "getRuntime", null) as Method
            val setExemptions = getDeclaredMethod.invoke(
                runtimeClass, "setHiddenApiExemptions", arrayOf<Class<*>>(Array<String>::class.java)
            ) as Method
            setExemptions.invoke(getRuntime.invoke(null), arrayOf("L"))
            true
        }.getOrDefault(false)
    }
}
