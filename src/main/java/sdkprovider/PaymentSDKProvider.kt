package sdkprovider

import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.thirdparty.module.PaymentSDKWrapper
import paymentsdk.RouteHelper

/** Finds the payment SDK of a type (e.g. "EDDA") by its route; null when none is routed. */
object PaymentSDKProvider {
    fun create(sdkType: String): PaymentSDKWrapper? =
        ARouter.getInstance().build(RouteHelper.pathOf(sdkType)).navigation() as? PaymentSDKWrapper
}
