/*
 * Offers the WebViewModel class name as an injectable String; create() hands out one shared
 * instance, and both get() and the static key() return the name after checking it is not null.
 */
package com.briretia.paylater.widget.webview.ui.vm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WebViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static WebViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(WebViewModelClassName.get());
  }

  private static final class InstanceHolder {
    private static final WebViewModelKeyProvider INSTANCE = new WebViewModelKeyProvider();
  }
}
