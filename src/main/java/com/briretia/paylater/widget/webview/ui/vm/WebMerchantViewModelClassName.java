/*
 * Supplies the fully qualified WebMerchantViewModel class name as a fixed string.
 */
package com.briretia.paylater.widget.webview.ui.vm;

public final class WebMerchantViewModelClassName {
  public static String get() {
    return "com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel";
  }
}
