/*
 * Declares the injection call HiltBaseFlutterMeFragment makes on its generated component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface FlutterMeFragmentEntryPoint {
  void injectFlutterMeFragment(FlutterMeFragment param);
}
