package com.briretia.paylater.moudle.payment.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.e_2;

import com.briretia.paylater.moudle.payment.result.BasePaymentSuccessActivity;

import dagger.hilt.android.internal.managers.a_2;

/** Hilt base that injects {@link NewPrePaymentSuccessActivity} once its context is available. */
public abstract class NewPrePaymentSuccessActivityBase extends BasePaymentSuccessActivity implements c_2 {
  /**
   * volatile is required for the unsynchronized null check below to be correct.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering the listener in the constructor means injection happens during onCreate, before
   * subclass code reads injected fields.
   */
  NewPrePaymentSuccessActivityBase() {
    addContextListener();
  }

  /** Returns the component manager, creating it on first use. */
  public final a_2 getComponentManager() {
    // Second null check inside the lock stops concurrent callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. This method can be overridden to return a different one. */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /** Called from the constructor so that the activity is injected once a context is available. */
  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectNewPrePaymentSuccessActivity();
      }
    });
  }

  /** Injects the activity, at most once. */
  protected void injectNewPrePaymentSuccessActivity() {
    if (!injected) {
      // Marked before injecting, so repeated context callbacks, or a failed attempt, never inject
      // again.
      injected = true;
      ((NewPrePaymentSuccessActivityInjector) r()).injectNewPrePaymentSuccessActivity((NewPrePaymentSuccessActivity) e_2.a(this));
    }
  }

  @Override
  public final Object r() {
    return getComponentManager().r();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
