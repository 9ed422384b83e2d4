package com.briretia.paylater.widget.webview.ui.vm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WebViewModelKeyProvider implements Factory<String> {
  /**
   * The key is the class name from WebViewModelClassName.
   */
  public static String key() {
    return Preconditions.checkNotNullFromProvides(WebViewModelClassName.get());
  }
}
