package com.briretia.paylater.moudle.payment.card;

/**
 * HiltBaseFlutterRepaymentActivity casts the result of generatedComponent() to this type, so that object must
 * implement it.
 */
public interface AtomeCardRepaymentActivityInjector {
 void injectAtomeCardRepaymentActivity(AtomeCardRepaymentActivity atomeCardRepaymentActivity);
}
