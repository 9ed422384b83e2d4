/*
 * Injection contract that HiltFlutterFragment casts its component to, in order to inject a
 * FlutterHostFragment.
 */
package com.briretia.commonbiz.flutter;

public interface FlutterActivityInjector {

    void inject(FlutterHostFragment fragment);
}
