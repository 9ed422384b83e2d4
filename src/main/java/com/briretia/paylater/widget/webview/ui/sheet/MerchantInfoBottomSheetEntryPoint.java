package com.briretia.paylater.widget.webview.ui.sheet;

public interface MerchantInfoBottomSheetEntryPoint {

  /**
   * generatedComponent() must return an object implementing this, or inject()'s cast fails.
   */
  void injectMerchantInfoBottomSheet(MerchantInfoBottomSheet webview);

}
