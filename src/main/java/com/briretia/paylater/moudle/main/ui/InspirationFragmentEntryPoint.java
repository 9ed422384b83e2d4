/*
 * Declares one method that injects dependencies into a given InspirationFragment.
 */
package com.briretia.paylater.moudle.main.ui;

public interface InspirationFragmentEntryPoint {
  void injectInspirationFragment(InspirationFragment param);
}
