package router

import com.alibaba.android.arouter.launcher.ARouter

/** The app's access to the ARouter singleton, under the names the callers use. */
object ARouterProvider {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @get:JvmName("instanceValue")
    val instance: ARouter get() = ARouter.getInstance()

    fun instance(): ARouter = ARouter.getInstance()

    fun getRouter(): ARouter = ARouter.getInstance()

    fun get(): ARouter = ARouter.getInstance()

    fun router(): ARouter = ARouter.getInstance()
}
