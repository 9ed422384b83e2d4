package com.briretia.paylater.widget.webview.ui.vm;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class WebMerchantViewModelKeyProvider implements b_2<String> {
  /**
   * The key is the class name from WebMerchantViewModelClassName.
   */
  public static String key() {
    return Preconditions.e(WebMerchantViewModelClassName.get());
  }
}
