package com.briretia.paylater.moudle.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class LoginFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {

  // Holds the component context wrapper
  private ContextWrapper componentContext;

  // Component manager, created on first use
  private volatile FragmentComponentManager componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Result of the context check made when the wrapper is created.
  private boolean contextCheckPassed;

  // Used to inject the Fragment
  private boolean injected = false;

  /**
   * The wrapper and the check result are fixed by the first call. Later calls keep both, even if
   * the host changes.
   */
  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      injected = true;
      ((LoginFragmentInjector) generatedComponent()).injectLoginFragment(((LoginFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no host and the check never passed. After a passing check,
    // the old wrapper is returned even with no host.
    if (super.getContext() == null && !contextCheckPassed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach(Context) may also invoke onAttach(Activity). The injected flag limits both
    // paths to one injection.
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context produced by FragmentComponentManager.createContextWrapper instead of the base inflater's context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final FragmentComponentManager componentManager() {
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
    // This runs before ensureComponentContext, which would create the wrapper and make the first
    // clause always true. It passes on first attach, or when FragmentComponentManager.findActivity of the wrapper is this same
    // Activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment bases use dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory for the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());

  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
