package com.briretia.paylater.moudle.payment.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt base that injects {@link DiscountDialogFragment} when it is attached. */
public abstract class DiscountDialogFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or the first getContext with a context present. Later calls
   * reuse it.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() becomes null.
   */
  private boolean hasAndroidContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /** Returns the wrapped context, or null while the fragment has no context. */
  @Override
  public Context getContext() {
    // Returns null only when the base fragment has no context and hasAndroidContext was never set
    // true.
    if (super.getContext() == null && !hasAndroidContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once, from the context present when the wrapper is first built, and never
      // refreshed.
      hasAndroidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // In androidx the base call also invokes onAttach(Activity) below, so wrapping and injection
    // may already be done. The next two calls are then no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }


  /** Injects the fragment, at most once. */
  protected void injectFragment() {
    if (!injected) {
      // Set before the injector call, so the two attach overloads together inject only once.
      injected = true;
      ((DiscountDialogFragmentInjector) generatedComponent()).injectDiscountDialogFragment((DiscountDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /** Fails if the fragment is attached again to a different activity. */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when there is no wrapper yet, or when FragmentComponentManager.findActivity(wrapper) is this same
    // activity. Any other reattachment fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }


  /** Returns a copy of the base layout inflater that uses the wrapped context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone leaves the base inflater untouched and gives views inflated through this one the
    // context from FragmentComponentManager.createContextWrapper.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Creates the component manager. This method can be overridden to return a different one. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock. Only the first caller that finds null
    // creates the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
