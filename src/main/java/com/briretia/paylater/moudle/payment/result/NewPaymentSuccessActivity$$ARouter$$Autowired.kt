/*
 * Fills NewPaymentSuccessActivity's order and orderExtra from the activity's intent when inject is
 * called with that activity. order is read directly as a serializable extra. orderExtra is parsed
 * from the "order_extra" string through a SerializationService fetched from ARouter, and it is
 * left untouched when no such service is available.
 */
package com.briretia.paylater.moudle.payment.result

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderExtra

/**
 * Injects the @Autowired fields of NewPaymentSuccessActivity from its intent. */

class `NewPaymentSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a NewPaymentSuccessActivity throws ClassCastException here.
    val substitute = target as NewPaymentSuccessActivity
    // A missing extra yields null rather than failing.
    substitute.order = substitute.intent.getSerializableExtra("order") as Order?
    if (null != serializationService) {
      substitute.orderExtra = serializationService!!.parseObject(substitute.intent.getStringExtra("order_extra"), object : TypeWrapper<OrderExtra?>(){}.getType()) as OrderExtra?
    } else {
      Log.e("ARouter::", "You want automatic inject the field \'orderExtra\' in class \'NewPaymentSuccessActivity\' , then you should implement \'SerializationService\' to support object auto inject!")
    }
  }
}
