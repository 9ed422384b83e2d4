package com.briretia.paylater.moudle.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.d_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.f_2;

import wg.a_2;

public abstract class NewHomeFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements c_2 {

  // Holds the component context wrapper
  private ContextWrapper componentContext;

  // Component manager, created on first use
  private volatile f_2 componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Result of the context check made when the wrapper is created.
  private boolean contextCheckPassed;

  // Used to inject the Fragment
  private boolean injected = false;

  /**
   * Runs its body only once. The wrapper and the check result are frozen from super.getContext()
   * at that time.
   */
  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = f_2.b(super.getContext(), this);
      this.contextCheckPassed = a_2.a(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      injected = true;
      ((NewHomeFragmentEntryPoint) r()).injectNewHomeFragment(((NewHomeFragment) bh.e_2.a(this)));
    }
  }

  @Override
  public Context getContext() {
    // Null only while there is no host and no earlier passing check. Otherwise the wrapper is
    // returned, never the host context.
    if (super.getContext() == null && !contextCheckPassed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(Context) may also reach onAttach(Activity). The injected flag prevents a
    // second injection.
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive the context produced by f_2.c.
    return baseLayoutInflater.cloneInContext(f_2.c(baseLayoutInflater, this));
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checked before the wrapper is made, so the first attach passes. Any later attach needs f_2.d
    // of the wrapper to be this Activity.
    d_2.c(
        componentContext == null || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment variant, zg.a_2.b, wraps the super factory.
    return zg.a_2.b(
        this, super.getDefaultViewModelProviderFactory());

  }
  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
