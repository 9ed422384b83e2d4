package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.e_2;

import com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Generated Hilt wrapper class for NDIDDOPAPersonalInfoActivity.
 */
public abstract class HiltNDIDDOPAPersonalInfoActivity<B extends ViewDataBinding> extends BasePersonalInfoActivity<B> implements bh.c_2 {
  /**
   * The listener is added in the constructor so injection runs when the context first becomes
   * available.
   */
  HiltNDIDDOPAPersonalInfoActivity() {
    registerContextListener();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final a_2 getComponentManager() {
    // Double-checked locking; the volatile field and the lock together ensure one manager is
    // created and safely published.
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
    // Setting the flag first makes a repeated or re-entrant callback skip injection.
    if (!injected) {
      injected = true;
      ((NDIDDOPAPersonalInfoActivityInjector) r()).injectNDIDDOPAPersonalInfoActivity((NDIDDOPAPersonalInfoActivity) e_2.a(this));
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

  /**
   * Every r() call goes through getComponentManager, so the manager is created lazily on first
   * injection.
   */
  @Override
  public final Object r() {
    return getComponentManager().r();
  }

  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;
}
