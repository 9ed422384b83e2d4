package com.briretia.paylater.moudle.payment.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.paylater.moudle.payment.result.BasePaymentSuccessActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt base that injects {@link NewPrePaymentSuccessActivity} once its context is available. */
public abstract class NewPrePaymentSuccessActivityBase extends BasePaymentSuccessActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is required for the unsynchronized null check below to be correct.
   */
  private volatile ActivityComponentManager componentManager;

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
  public final ActivityComponentManager componentManager() {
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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
      ((NewPrePaymentSuccessActivityInjector) generatedComponent()).injectNewPrePaymentSuccessActivity((NewPrePaymentSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
