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
      // BaseFlutterRepaymentActivity implementing dagger.hilt.internal.GeneratedComponentManagerHolder.
      injected5 = true;
      ((BaseFlutterRepaymentActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectBaseFlutterRepaymentActivity((BaseFlutterRepaymentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
