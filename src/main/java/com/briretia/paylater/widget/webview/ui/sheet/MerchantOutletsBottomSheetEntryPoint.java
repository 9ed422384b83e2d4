package com.briretia.paylater.widget.webview.ui.sheet;

public interface MerchantOutletsBottomSheetEntryPoint {

  /**
   * The object from generatedComponent() must implement this, or inject() fails.
   */
  void injectMerchantOutletsBottomSheet(MerchantOutletsBottomSheet webview);

}
