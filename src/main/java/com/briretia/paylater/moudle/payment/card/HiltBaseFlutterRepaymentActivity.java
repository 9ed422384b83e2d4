package com.briretia.paylater.moudle.payment.card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base activity that injects {@link AtomeCardRepaymentActivity} once a context becomes available.
 */
public abstract class HiltBaseFlutterRepaymentActivity extends BaseFlutterRepaymentActivity {
  private boolean injected6 = false;

  /**
   * Registering in the constructor means the listener exists before any context arrives.
   */
  HiltBaseFlutterRepaymentActivity() {
    registerContextListener();
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected6) {
      // Set first so a repeated callback is ignored. The casts below throw unless this object is
      // an AtomeCardRepaymentActivity implementing dagger.hilt.internal.GeneratedComponentManagerHolder.
      injected6 = true;
      ((AtomeCardRepaymentActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectAtomeCardRepaymentActivity((AtomeCardRepaymentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
