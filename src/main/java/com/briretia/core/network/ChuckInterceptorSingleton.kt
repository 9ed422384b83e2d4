package com.briretia.core.network

import com.briretia.core.utils.ApiHosts
import com.blankj.utilcode.util.Utils
import network.logging.a_2
import network.logging.b_2

class ChuckInterceptorSingleton {

    /**
     * Built on first access; every later read returns the same interceptor.
     */
    val chuckInterceptor: b_2 by lazy {
        b_2.a_2(Utils.getApp())
            .c(a_2(Utils.getApp(), ApiHosts.isDebugConfig))
            .a(true)
            .b()
    }

}
