package com.briretia.paylater.widget.webview.ui.vm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WebMerchantViewModelKeyProvider implements Factory<String> {
  /**
   * The key is the class name from WebMerchantViewModelClassName.
   */
  public static String key() {
    return Preconditions.checkNotNullFromProvides(WebMerchantViewModelClassName.get());
  }
}
