/*
 * Copies the "From" extra of the launching intent into EmailCheckActivity.from when ARouter
 * injects the activity. The activity's initView triggers this by calling inject(this).
 */
package com.briretia.paylater.moudle.email.check

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the class name, so the name must not change.
class `EmailCheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than EmailCheckActivity makes this cast throw.
        val substitute = target as EmailCheckActivity
        val bundle: Bundle? = substitute.intent.extras

        // A missing bundle or an absent "From" extra keeps the field's current value.
        substitute.from = bundle?.getString("From", substitute.from) ?: substitute.from
    }
}
