/*
 * Base bottom sheet that hooks MerchantInfoBottomSheet into Hilt. On attach it wraps the host
 * context with this fragment and calls inject(), which has the lazily built component fill the
 * sheet's fields. getContext() and the layout inflater hand out wrapped contexts, and the view
 * model factory is routed through Hilt.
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

abstract public class HiltMerchantInfoBottomSheetBase extends BottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the flag false this returns null; with it
    // true, the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !contextWrappingDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only when the wrapper is first built, so it stays fixed for this
      // fragment's life.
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
    // The Fragment's onAttach(Context) forwards to onAttach(Activity) when an activity hosts it,
    // so both overrides may run for one attach.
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
      // Set before injecting, so the second inject() from the paired onAttach calls does nothing.
      injected = true;
      MerchantInfoBottomSheetEntryPoint e = (MerchantInfoBottomSheetEntryPoint) generatedComponent();
      e.injectMerchantInfoBottomSheet((MerchantInfoBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A null wrapper on the first attach passes. On a later attach, the activity behind the kept
    // wrapper must be this same activity, or the check fails with the message below.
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
