/*
 * Supplies the fully qualified WebViewModel class name as a fixed string.
 */
package com.briretia.paylater.widget.webview.ui.vm;

public final class WebViewModelClassName {
  public static String get() {
    return "com.briretia.paylater.widget.webview.ui.vm.WebViewModel";
  }
}
