package com.briretia.paylater.widget.webview.ui;

/**
 * Injection entry point of the activity component, used by {@link HiltWebViewActivityBase}.
 */
public interface WebViewActivityEntryPoint {
    /**
     * Called from HiltWebViewActivityBase.inject(), at most once per activity instance.
     */
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
