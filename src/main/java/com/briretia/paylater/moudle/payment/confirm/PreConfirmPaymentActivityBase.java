package com.briretia.paylater.moudle.payment.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.payment.BasePaymentActivity;

/** Hilt base that injects {@link PreConfirmPaymentActivity} once its context is available. */
public abstract class PreConfirmPaymentActivityBase<B extends ViewDataBinding> extends BasePaymentActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so readers outside the lock see the manager only after it is fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Injection is tied to context availability, which androidx signals in onCreate before
   * super.onCreate completes.
   */
  PreConfirmPaymentActivityBase() {
    addContextListener();
  }

  /** Returns the component manager, creating it on first use. */
  public final ActivityComponentManager componentManager() {
    // Lock taken only on the slow path. The inner check handles a race with another creator.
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
        injectPreConfirmPaymentActivity();
      }
    });
  }

  /** Injects the activity, at most once. */
  protected void injectPreConfirmPaymentActivity() {
    if (!injected) {
      // Flag flipped first. Injection runs at most once per instance even if the injector throws.
      injected = true;
      ((PreConfirmPaymentActivityInjector) generatedComponent()).injectPreConfirmPaymentActivity((PreConfirmPaymentActivity) UnsafeCasts.unsafeCast(this));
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
