package com.briretia.paylater.moudle.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.a_2;

public abstract class LoginActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements c_2 {

  // Component manager, created on first use
  private volatile a_2 componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  /**
   * Package-private constructor. The listener makes injection run once the context is available,
   * with no call from subclass code.
   */
  LoginActivityBase() {
    addContextListener();
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so only one manager is ever created. The volatile field
        // publishes it fully built.
        if (componentManager == null) {
          componentManager =  createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      // Marked before injecting, so any repeat call returns early. A throwing injection is not
      // retried.
      injected = true;
      ((LoginActivityInjector) r()).injectLoginActivity(((LoginActivity) e_2.a(this)));
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is handed to zg.a_2.a, as in the other activity bases.
    return zg.a_2.a(
        this, super.getDefaultViewModelProviderFactory());

  }
  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
