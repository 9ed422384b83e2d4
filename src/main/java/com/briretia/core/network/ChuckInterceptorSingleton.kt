/*
 * Supplies one Chucker interceptor, created on the first access of chuckInterceptor and reused
 * afterwards. Its collector shows notifications only in debug configs, and it always reads
 * response bodies.
 */
package com.briretia.core.network

import com.briretia.core.utils.ApiHosts
import com.blankj.utilcode.util.Utils
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor

class ChuckInterceptorSingleton {

    val chuckInterceptor: ChuckerInterceptor by lazy {
        ChuckerInterceptor.Builder(Utils.getApp())
            .collector(ChuckerCollector(Utils.getApp(), ApiHosts.isDebugConfig))
            .alwaysReadResponseBody(true)
            .build()
    }

}
