/*
 * Base bottom sheet that connects MerchantOutletsBottomSheet to Hilt. Attaching builds a context
 * wrapper tied to this fragment and calls inject(), which asks the lazily created component to
 * fill the sheet's fields. getContext() and the layout inflater return wrapped contexts, and the
 * view model factory goes through Hilt.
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

abstract public class HiltMerchantOutletsBottomSheetBase extends BottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null. If the flag is false the result is null; if it is
    // true, the wrapper built at the earlier attach is still returned.
    if (super.getContext() == null && !contextWrappingDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is evaluated only when the wrapper is first created, so its value stays the same for
      // the fragment's lifetime.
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
    // AndroidX Fragment forwards onAttach(Context) to onAttach(Activity) for an activity host, so
    // both overrides can run during one attach.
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
      // Marked first, so whichever onAttach override calls second finds injection already done.
      injected = true;
      MerchantOutletsBottomSheetEntryPoint e = (MerchantOutletsBottomSheetEntryPoint) generatedComponent();
      e.injectMerchantOutletsBottomSheet((MerchantOutletsBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because no wrapper exists yet. Any later attach must come from the
    // same activity the existing wrapper leads to, otherwise the check fails with this message.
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
