package com.briretia.paylater.moudle.language.ui;

/**
 * Injects dependencies into {@link CheckLocaleActivity}.
 */
public interface CheckLocaleInjector {

  /**
   * Called at most once per activity, from the inject method of the base class.
   */
  void injectCheckLocale(CheckLocaleActivity activity);
}
