package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.e_2;

import com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base activity that lazily creates its component manager and injects the activity once a
 * context is available.
 */
public abstract class PHCardPersonalInfoHiltActivity<B extends ViewDataBinding> extends BasePersonalInfoActivity<B> implements c_2 {
  /**
   * Volatile so the unsynchronized first read in getComponentManager only ever sees a fully
   * constructed instance.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  PHCardPersonalInfoHiltActivity() {
    // Registered in the constructor so inject runs as soon as the activity's context becomes
    // available.
    setupContextListener();
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads racing on first use create only one instance.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so if injection throws it is never attempted again.
      injected = true;
      ((PHCardPersonalInfoInjector) r()).injectPHCardPersonalInfo((PHCardPersonalInfoActivity) e_2.a(this));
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
