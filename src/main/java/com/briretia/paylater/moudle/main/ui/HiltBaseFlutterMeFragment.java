package com.briretia.paylater.moudle.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base class that injects {@link FlutterMeFragment} when it is attached.
 */
public abstract class HiltBaseFlutterMeFragment<B extends ViewDataBinding>
    extends com.briretia.commonbiz.mvvm.base.BaseBindingFragment<B>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once per instance and kept across attaches, so the fragment must stay bound to the one
   * activity it first wrapped.
   */
  private ContextWrapper componentContext;

  /**
   * Captured from FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context when the wrapper is first built. getContext reads it
   * once the base context is gone.
   */
  private boolean contextAvailable;

  /**
   * Component manager of this fragment, created lazily.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Does nothing once the wrapper exists, so the flag is read only on the first successful call.
   */
  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag is set before the call, so a second attach never injects again, even if this one
   * throws.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FlutterMeFragmentEntryPoint) generatedComponent())
          .injectFlutterMeFragment((FlutterMeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the Hilt context wrapper, or null when there is no base context and the flag is off.
   */
  @Override
  public Context getContext() {
    // A wrapper built while the flag was on is still returned after the base context goes null.
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both calls do nothing on repeat, so onAttach(Activity) can run them again.
    initComponentContext();
    injectIfNeeded();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater around a component context wrapper, so views inflated through it see
    // this fragment's wrapper instead of the bare context.
    LayoutInflater cloneInContext =
        super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext
        .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the manager built under the lock visible to
    // other threads.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }



  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing component context must wrap the same activity on every attach.
    ContextWrapper wrapper = componentContext;
    // Fails when a kept fragment is re-attached to a new activity, because the existing wrapper
    // still points at the old one.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // injectIfNeeded casts this to the entry point interface.
    return componentManager().generatedComponent();
  }


  /**
   * Never reset, so each instance is injected at most once.
   */
  private boolean injected = false;
}
