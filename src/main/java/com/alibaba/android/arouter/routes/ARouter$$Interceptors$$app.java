/*
 * Lists the app's interceptors keyed by priority, so ARouter runs PaymentInterceptor (1) before
 * ConfirmationPageInterceptor (2). Changing a number changes that order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.briretia.paylater.moudle.payment.confirm.ConfirmationPageInterceptor;
import com.briretia.paylater.moudle.paymentService.PaymentInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, PaymentInterceptor.class);
    interceptors.put(2, ConfirmationPageInterceptor.class);
  }
}
