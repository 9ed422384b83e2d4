package com.briretia.paylater.moudle.paypassword.create;

/**
 * PayPasswordBaseActivity casts generatedComponent() to this type. Note the capital W in PayPassWord.
 */
public interface PayPassWordActivityInjector {
  void inject(PayPassWordActivity payPassWordActivity);
}
