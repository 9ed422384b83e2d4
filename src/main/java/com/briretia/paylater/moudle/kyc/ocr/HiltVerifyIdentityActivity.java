package com.briretia.paylater.moudle.kyc.ocr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Generated Hilt wrapper class for VerifyIdentityActivity.
 */
public abstract class HiltVerifyIdentityActivity<B extends ViewDataBinding> extends BaseProcessActivty<B> implements bh.c_2 {
  /**
   * Registering in the constructor puts the listener in place before the activity's context
   * becomes available.
   */
  HiltVerifyIdentityActivity() {
    registerContextListener();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final a_2 getComponentManager() {
    // Checked outside and inside the lock; volatile publication means callers never see a partly
    // built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * Injects this activity's members once, through the generated component.
   */
  protected void injectActivity() {
    // The flag is set before the call, so a re-entrant callback also skips injection.
    if (!injected) {
      injected = true;
      ((VerifyIdentityActivityInjector) r()).injectVerifyIdentityActivity((VerifyIdentityActivity) e_2.a(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Retrieve the Activity-scoped ViewModel factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zg.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object r() {
    return getComponentManager().r();
  }

  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;
}
