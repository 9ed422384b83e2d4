/*
 * Injection contract that HiltFlutterBottomSheet casts its component to, in order to inject a
 * FlutterBottomSheetFragment.
 */
package com.briretia.commonbiz.flutter;

public interface FlutterFragmentInjector {
    void inject(FlutterBottomSheetFragment bottomSheetFragment);
}
