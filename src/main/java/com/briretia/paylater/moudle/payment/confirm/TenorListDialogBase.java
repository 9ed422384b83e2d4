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

import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt base that injects {@link TenorListDialog} when it is attached. */
public abstract class TenorListDialogBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Lazily built on the first attach or getContext that has a context, then reused for the
   * fragment's lifetime.
   */
  private ContextWrapper contextWrapper;

  /**
   * Keeps getContext returning the wrapper after detachment whenever it was set true at wrap time.
   */
  private boolean hasAndroidContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /** Returns the wrapped context, or null while the fragment has no context. */
  @Override
  public Context getContext() {
    // Null only if there is no base context and hasAndroidContext is false.
    if (super.getContext() == null && !hasAndroidContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The flag reflects only the context present when the wrapper is first built.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasAndroidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // The androidx base call may route through onAttach(Activity) first, leaving the next two
    // calls with nothing to do.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }


  /** Injects the fragment, at most once. */
  protected void injectFragment() {
    if (!injected) {
      // Guard set before the injector call, so the two attach paths cannot inject twice.
      injected = true;
      ((TenorListDialogInjector) generatedComponent()).injectTenorListDialog((TenorListDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  /** Fails if the fragment is attached again to a different activity. */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity. The first attach always
    // passes.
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
    // Returns a clone, so the base inflater keeps its own context.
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
    // Double-checked creation, with the lock used only while the manager is null.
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
