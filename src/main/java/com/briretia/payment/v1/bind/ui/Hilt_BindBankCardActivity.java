/*
 * Base class that gives BindBankCardActivity its Hilt injection on top of
 * BaseAddPaymentMethodActivity. The constructor registers a listener, so inject() runs once the
 * activity reports a usable Context. inject() casts the activity component to the matching
 * injector interface and fills the subclass's fields. The component manager is built lazily, and
 * the default ViewModel factory is wrapped so Hilt view models can be created here.
 */
package com.briretia.payment.v1.bind.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.briretia.payment.v1.bind.ui.base.BaseAddPaymentMethodActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BindBankCardActivity extends BaseAddPaymentMethodActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BindBankCardActivity() {
    super();
    addContextListener();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field ensures concurrent first calls create only one
    // ActivityComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a second context callback cannot run injection again.
      injected = true;
      ((BindBankCardActivity_GeneratedInjector) generatedComponent()).inject((BindBankCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BindBankCardActivity.this.inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
