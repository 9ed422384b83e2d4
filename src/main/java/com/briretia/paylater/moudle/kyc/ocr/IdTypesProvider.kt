/*
 * Reads the ID types from the bridge's country configuration on every call, with no caching of the
 * list.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.IDType

/**
 * 获取所有可用的证件类型
 */
object IdTypesProvider : () -> List<IDType> {

    override fun invoke(): List<IDType> {
        return AppBridge.instance.countryConfig.getIdTypes()
    }

}
