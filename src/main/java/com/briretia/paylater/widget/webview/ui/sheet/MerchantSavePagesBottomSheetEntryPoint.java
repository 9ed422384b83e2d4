package com.briretia.paylater.widget.webview.ui.sheet;

public interface MerchantSavePagesBottomSheetEntryPoint {

  /**
   * inject() casts generatedComponent() to this, so the component must implement it.
   */
  void injectMerchantSavePagesBottomSheet(MerchantSavePagesBottomSheet webview);

}
