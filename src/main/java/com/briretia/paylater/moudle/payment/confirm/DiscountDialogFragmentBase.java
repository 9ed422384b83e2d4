package com.briretia.paylater.moudle.payment.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.d_2;
import bh.e_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.f_2;

import wg.a_2;

/** Hilt base that injects {@link DiscountDialogFragment} when it is attached. */
public abstract class DiscountDialogFragmentBase extends BottomSheetDialogFragment implements c_2 {
  /**
   * Built once, on the first attach or the first getContext with a context present. Later calls
   * reuse it.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() becomes null.
   */
  private boolean hasAndroidContext;

  private volatile f_2 componentManager;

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
      contextWrapper = f_2.b(super.getContext(), this);
      // Captured once, from the context present when the wrapper is first built, and never
      // refreshed.
      hasAndroidContext = a_2.a(super.getContext());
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
      ((DiscountDialogFragmentInjector) r()).injectDiscountDialogFragment((DiscountDialogFragment) e_2.a(this));
    }
  }

  /** Fails if the fragment is attached again to a different activity. */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when there is no wrapper yet, or when f_2.d(wrapper) is this same
    // activity. Any other reattachment fails here.
    d_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }


  /** Returns a copy of the base layout inflater that uses the wrapped context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone leaves the base inflater untouched and gives views inflated through this one the
    // context from f_2.c.
    return baseInflater.cloneInContext(f_2.c(baseInflater, this));
  }

  @Override
  public final Object r() {
    return getComponentManager().r();
  }

  /** Creates the component manager. This method can be overridden to return a different one. */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }


  /** Returns the component manager, creating it on first use. */
  public final f_2 getComponentManager() {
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
    return zg.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
