package com.briretia.paylater.widget.webview.ui.sheet;

public interface MerchantRewardsPagesBottomSheetEntryPoint {

  /**
   * generatedComponent()'s component must implement this for inject()'s cast to succeed.
   */
  void injectMerchantRewardsPagesBottomSheet(MerchantRewardsPagesBottomSheet webview);

}
