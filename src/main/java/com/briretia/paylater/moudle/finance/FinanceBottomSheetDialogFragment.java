/*
 * Adds Dagger Hilt support to a bottom-sheet dialog fragment. On attach it wraps the host context,
 * builds a FragmentComponentManager on demand, and casts its component to BottomSheetInjector to
 * inject the CashInstructionDialog once. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so callers and inflated views see the fragment's wrapper rather than the raw host
 * context.
 */
package com.briretia.paylater.moudle.finance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class FinanceBottomSheetDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on the first attach from the base context, then reused on later attaches.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once, together with contextWrapper; when true, getContext() keeps returning the cached
   * wrapper after the base context goes null.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, the base context is null and the flag is still false, so
    // null is returned; after a detach the same holds unless the flag was read as true.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // super runs first, so super.getContext() is non-null when initializeContext() reads it; the
    // framework's onAttach(Context) also calls onAttach(Activity) when a host activity exists,
    // which makes the two lines below no-ops.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper built over the inflater's context instead of the plain
    // inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Double-checked locking so the component manager is created only once.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Member injection runs at most once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetInjector) generatedComponent()).injectCashInstructionDialog((CashInstructionDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when a kept instance is attached to an activity other than
    // the one its cached wrapper belongs to.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
