/*
 * Declares the injection call HiltBaseSubInspirationFragment makes on its generated component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface SubInspirationFragmentEntryPoint {
  void injectSubInspirationFragment(SubInspirationFragment param);
}
