package com.briretia.paylater.moudle.merchant.ui

import com.alibaba.android.arouter.facade.template.ISyringe

// Fills the @Autowired field of OfflineOutletsActivity from its intent extras
class `OfflineOutletsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OfflineOutletsActivity
        substitute.merchantId = substitute.intent.extras?.getString(
            "merchantId", substitute.merchantId,
        ) ?: substitute.merchantId
    }
}
