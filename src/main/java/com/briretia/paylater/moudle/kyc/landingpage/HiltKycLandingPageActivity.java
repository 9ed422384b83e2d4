package com.briretia.paylater.moudle.kyc.landingpage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Generated Hilt wrapper class for KycLandingPageActivity.
 */
public abstract class HiltKycLandingPageActivity<B extends ViewDataBinding> extends BaseProcessActivty<B> implements bh.c_2 {
  /**
   * The listener is added before any context exists, so injection runs on the first
   * context-available callback.
   */
  HiltKycLandingPageActivity() {
    registerContextListener();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final a_2 getComponentManager() {
    // Double-checked: the volatile field keeps the unlocked read from seeing a half-built manager,
    // and the lock keeps creation to one.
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
    // The flag makes any later context callback a no-op, so members are never injected twice.
    if (!injected) {
      injected = true;
      ((KycLandingPageActivityInjector) r()).injectKycLandingPageActivity((KycLandingPageActivity) e_2.a(this));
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
