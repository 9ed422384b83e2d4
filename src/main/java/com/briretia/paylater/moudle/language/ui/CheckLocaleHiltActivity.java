package com.briretia.paylater.moudle.language.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base activity that lazily creates its component manager and injects the activity once a
 * context is available.
 */
public abstract class CheckLocaleHiltActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements c_2 {
  /**
   * Volatile so the unsynchronized first read in getComponentManager sees a fully built instance.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  CheckLocaleHiltActivity() {
    // Registered here so inject runs once the activity's context becomes available.
    setupContextListener();
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so concurrent first callers don't each create an instance.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flagged before the call, so a throwing injection is not retried.
      injected = true;
      ((CheckLocaleInjector) r()).injectCheckLocale((CheckLocaleActivity) e_2.a(this));
    }
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
