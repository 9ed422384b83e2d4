/*
 * Adapts ARouter's SerializationService to the app's JsonUtils, so router object conversion goes
 * through it. Each method returns null for null input and otherwise delegates, and init has
 * nothing to set up.
 */
package com.briretia.commonbiz.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.briretia.core.utils.JsonUtils
import java.lang.reflect.Type

@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    /**
     * A non-null text with a null clazz throws at the !! rather than returning null.
     */
    override fun <T> json2Object(text: String?, clazz: Class<T>?): T? {
        return if (text != null) {
            JsonUtils.fromJson(text, clazz!!)
        } else {
            null
        }
    }

    override fun object2Json(instance: Any?): String? {
        return if (instance != null) {
            JsonUtils.toJson(instance)
        } else {
            null
        }
    }

    override fun init(context: Context?) {
    }

    override fun <T> parseObject(input: String?, clazz: Type?): T? {
        return if (input != null) {
            JsonUtils.fromJsonType(input, clazz!!)
        } else {
            null
        }
    }

}
