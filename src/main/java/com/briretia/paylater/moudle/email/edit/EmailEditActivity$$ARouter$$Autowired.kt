/*
 * Looks up ARouter's SerializationService, then casts the target to EmailEditActivity and copies
 * the "is_forget" intent extra into isForget, keeping the field's current value when the extra is
 * absent.
 */
package com.briretia.paylater.moudle.email.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ARouterProvider

/**
 * Fills the ARouter @Autowired fields of [EmailEditActivity] from its intent.
 */
class `EmailEditActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouterProvider.getInstance().navigation(SerializationService::class.java)

        // Any other target type throws ClassCastException here.
        val substitute = target as EmailEditActivity
        val intent = substitute.intent

        substitute.isForget = intent.getBooleanExtra("is_forget", substitute.isForget)
    }
}
