/*
 * Base bottom sheet that wires MerchantRewardsPagesBottomSheet into Hilt. On attach it wraps the
 * host context with this fragment and runs inject(), where the lazily built component sets the
 * sheet's fields. getContext() and the layout inflater supply wrapped contexts, and the default
 * view model factory is passed through Hilt.
 */
package com.briretia.paylater.widget.webview.ui.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract public class HiltMerchantRewardsPagesBottomSheetBase extends BottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  @Override
  public Context getContext() {
    // When detached, super.getContext() returns null. A false flag makes this return null; a true
    // flag makes it return the wrapper left over from the last attach.
    if (super.getContext() == null && !contextWrappingDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only the first time the wrapper is built, so the flag does not change for this
      // fragment.
      contextWrappingDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper contextWrapper;

  private boolean contextWrappingDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The Fragment's onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
    // these two overrides may both run for a single attach.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting turns the second inject() from the paired onAttach
      // overrides into a no-op.
      injected = true;
      MerchantRewardsPagesBottomSheetEntryPoint e = (MerchantRewardsPagesBottomSheetEntryPoint) generatedComponent();
      e.injectMerchantRewardsPagesBottomSheet((MerchantRewardsPagesBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // With no wrapper yet, as on the first attach, this passes. Later attaches must find this same
    // activity behind the stored wrapper, or the check fails with the message given.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
