/*
 * Injects the members of the bank-card activity once a context is available: the constructor adds
 * a listener whose callback runs inject(). inject() fetches the generated component through the
 * lazily created ActivityComponentManager, casts it to ManageBankCardActivityInjector and hands
 * the activity over. A flag keeps injection to one pass per instance, and the default view-model
 * factory is replaced by Hilt's activity factory built on the superclass's.
 */
package com.briretia.payment.v1.paymentMethod.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of {@link ManageBankCardActivity} that injects its members once a context is available.
 */
public abstract class ManageBankCardActivityBase extends BaseManagePaymentMethodActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * A private lock object, so creating the manager never contends with code that synchronizes on
   * the activity itself.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  ManageBankCardActivityBase() {
    super();
    registerContextListener();
  }

  /**
   * Double-checked locking: the first caller creates the manager under the lock, and later callers
   * return the stored one without locking.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so a second or reentrant inject() does nothing. generatedComponent() must return a
      // ManageBankCardActivityInjector, or the cast throws.
      injected = true;
      ((ManageBankCardActivityInjector) generatedComponent()).injectManageBankCardActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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
