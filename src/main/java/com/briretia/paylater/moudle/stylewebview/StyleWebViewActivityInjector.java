/*
 * StyleWebViewBaseActivity.inject() casts its generated component to this to inject the activity.
 */
package com.briretia.paylater.moudle.stylewebview;

public interface StyleWebViewActivityInjector {
    void injectStyleWebViewActivity(StyleWebViewActivity styleWebViewActivity);
}
