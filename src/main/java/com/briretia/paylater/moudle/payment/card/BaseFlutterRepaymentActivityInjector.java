package com.briretia.paylater.moudle.payment.card;

/**
 * HiltBaseFlutterActivity casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface BaseFlutterRepaymentActivityInjector {
 void injectBaseFlutterRepaymentActivity(BaseFlutterRepaymentActivity baseFlutterRepaymentActivity);
}
