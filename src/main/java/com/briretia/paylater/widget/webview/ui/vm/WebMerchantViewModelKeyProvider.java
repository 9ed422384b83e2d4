/*
 * Offers the WebMerchantViewModel class name as an injectable String through one shared factory;
 * get() and the static key() both return that name, after key() checks it is not null.
 */
package com.briretia.paylater.widget.webview.ui.vm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WebMerchantViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static WebMerchantViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(WebMerchantViewModelClassName.get());
  }

  /**
   * INSTANCE is created only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final WebMerchantViewModelKeyProvider INSTANCE = new WebMerchantViewModelKeyProvider();
  }
}
