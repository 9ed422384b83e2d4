/*
 * Base class that gives BankSelectorDialogFragment its Hilt injection on top of a bottom-sheet
 * dialog fragment. On attach, initContext wraps the host context once with
 * FragmentComponentManager, and inject() fills the subclass's fields through the fragment
 * component, guarded by the injected flag. getContext returns the wrapper instead of the raw
 * context, and onGetLayoutInflater clones the inflater around a wrapper, so inflated views see
 * this fragment's component. The component manager is built lazily under double-checked locking.
 */
package com.briretia.payment.v1.bind.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BankSelectorDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or the first getContext call with a host present, and then
   * reused.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is built. While this is false, getContext returns null after the host
   * context is gone instead of the stale wrapper.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // super.getContext() is null before attach and after detach. Returning null then keeps the
    // wrapper from outliving its host, unless the flag has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext() is non-null when initContext builds
    // the wrapper.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Once built, the wrapper is tied to one activity. Attaching again to a different activity
    // fails this check and throws, since the cached wrapper would point at the wrong host.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater means views created from this fragment's layouts get a context that
    // can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so repeated onAttach calls inject only once.
      injected = true;
      ((BankSelectorDialogFragment_GeneratedInjector) generatedComponent()).inject((BankSelectorDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
