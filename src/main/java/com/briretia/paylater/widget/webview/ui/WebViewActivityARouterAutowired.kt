/*
 * Fills WebViewActivity.arguments from the "arguments" intent extra by getting ARouter's
 * SerializationService and parsing the string into Arguments. Without a registered service it only
 * logs an error and leaves arguments null, and the activity then loads no page.
 */
package com.briretia.paylater.widget.webview.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

open class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        val service = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = `object` as WebViewActivity
        if (service != null) {
            substitute.arguments = service.parseObject(substitute.intent.getStringExtra("arguments"), object : TypeWrapper<WebViewActivity.Companion.Arguments>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'arguments' in class 'WebViewActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
