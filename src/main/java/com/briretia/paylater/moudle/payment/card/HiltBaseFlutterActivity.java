package com.briretia.paylater.moudle.payment.card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity;

/**
 * Base activity that injects {@link BaseFlutterRepaymentActivity} once a context becomes available.
 */
public abstract class HiltBaseFlutterActivity extends BaseFlutterActivity {
  private boolean injected5 = false;

  /**
   * Registering in the constructor means the listener exists before any context arrives.
   */
  HiltBaseFlutterActivity() {
    registerContextListener();
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected5) {
      // Set first so a repeated callback is ignored. The casts below throw unless this object is a
      // BaseFlutterRepaymentActivity implementing bh.c_2.
      injected5 = true;
      ((BaseFlutterRepaymentActivityInjector) ((bh.c_2) bh.e_2.a(this)).r())
        .injectBaseFlutterRepaymentActivity((BaseFlutterRepaymentActivity) bh.e_2.a(this));
    }
  }

  private void registerContextListener() {
     addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }
}
