package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

import dagger.hilt.android.internal.managers.a_2;

public abstract class PersonalInfoEntryActivityBase<B extends ViewDataBinding> extends BaseProcessActivty<B> implements c_2 {

  // Component manager, created on first use
  private volatile a_2 componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  /**
   * Package-private constructor. Injection runs once the context becomes available, with no call
   * from subclass code.
   */
  PersonalInfoEntryActivityBase() {
    addContextListener();
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so only one manager is built. The volatile field shows it
        // fully constructed to other threads.
        if (componentManager == null) {
          componentManager =  createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      // Marked first, so repeat calls return early. If injection throws, it stays marked and is
      // not retried.
      injected = true;
      ((PersonalInfoEntryActivityEntryPoint) r()).injectPersonalInfoEntryActivity(((PersonalInfoEntryActivity) bh.e_2.a(this)));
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
    // Activity variant zg.a_2.a wraps the super factory.
    return zg.a_2.a(
        this, super.getDefaultViewModelProviderFactory());

  }
  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
