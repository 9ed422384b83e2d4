/*
 * Declares the injection call HiltBaseProcessActivity makes on its generated component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface EnhancedKycActivityEntryPoint {
  void injectEnhancedKycActivity(EnhancedKycActivity param);
}
