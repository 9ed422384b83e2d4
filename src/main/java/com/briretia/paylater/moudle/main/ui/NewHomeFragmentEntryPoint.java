/*
 * Declares one method that injects dependencies into a given NewHomeFragment.
 */
package com.briretia.paylater.moudle.main.ui;

public interface NewHomeFragmentEntryPoint {
  void injectNewHomeFragment(NewHomeFragment param);
}
