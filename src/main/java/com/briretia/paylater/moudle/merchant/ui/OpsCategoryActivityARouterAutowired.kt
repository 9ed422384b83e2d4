/*
 * Copies the categoryId and title intent extras onto the activity, keeping each field's current
 * value when there are no extras or the key is absent.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of OpsCategoryActivity from its intent extras
class `OpsCategoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as OpsCategoryActivity
        // The default passed to getString and the elvis both fall back to the existing value, so
        // an absent or null extra never clears a field.
        substitute.categoryId = substitute.intent.extras?.getString(
            "categoryId", substitute.categoryId,
        ) ?: substitute.categoryId
        substitute.title = substitute.intent.extras?.getString(
            "title", substitute.title,
        ) ?: substitute.title
    }
}
