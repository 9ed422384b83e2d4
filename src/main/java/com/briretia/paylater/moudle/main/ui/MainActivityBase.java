package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;

import dagger.hilt.android.internal.managers.a_2;

public abstract class MainActivityBase<T extends ViewDataBinding> extends BaseTransparentBindingActivity<T> implements c_2 {

  // Component manager, created on first use
  private volatile a_2 componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  /**
   * Package-private constructor. Registering here makes injection run when the context becomes
   * available, without subclass code.
   */
  MainActivityBase() {
    addContextListener();
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock so concurrent callers create one manager. The volatile
        // field shows it fully constructed.
        if (componentManager == null) {
          componentManager =  createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      // Set before the call, so a second or re-entrant call skips. A thrown injection is not
      // retried.
      injected = true;
      ((MainActivityInjector) r()).injectMainActivity(((MainActivity) bh.e_2.a(this)));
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
    // Uses zg.a_2.a, the activity variant used by every activity base here.
    return zg.a_2.a(
        this, super.getDefaultViewModelProviderFactory());

  }
  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
