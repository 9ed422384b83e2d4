package com.briretia.paylater.moudle.address.ui;

/**
 * EditAddressActivityBase casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface EditAddressActivityMembersInjector {
  void injectEditAddressActivity(EditAddressActivity instance);
}
