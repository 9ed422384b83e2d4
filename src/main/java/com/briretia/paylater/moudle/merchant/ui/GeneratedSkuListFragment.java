/*
 * Attaches a component to SkuListFragment and injects it when the fragment is attached. Each
 * onAttach overload first creates a context wrapper from the host context, only if none exists,
 * then calls inject(). inject() casts generatedComponent(), from a lazily built
 * FragmentComponentManager, to the injector type, and the injected flag stops repeats.
 * getContext() returns that wrapper, and onGetLayoutInflater() clones the inflater with a wrapped
 * context. onAttach(Activity) rejects a fragment reattached to a different activity.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The subclass SkuListFragment is injected on attach; generatedComponent() must return a SkuListFragmentInjector.
 */
public abstract class GeneratedSkuListFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 /**
  * Created once per fragment instance and never replaced, so it stays bound to the first host
  * context.
  */
 private ContextWrapper contextWrapper;

 private boolean disableGetContextFix;

 private volatile FragmentComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 private void initializeComponentContext() {
  if (contextWrapper == null) {
   contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
   // Read at the same moment as the wrapper and from the same host context; later attaches do not
   // update it.
   disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }

 protected void inject() {
  if (!injected) {
   injected = true;
   ((SkuListFragmentInjector) generatedComponent()).injectSkuListFragment((SkuListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
 }

 @Override
 public Context getContext() {
  // Example: after detach, super.getContext() is null. With the flag false this returns null; with
  // it true the check is skipped and the stored wrapper is returned.
  if (super.getContext() == null && !disableGetContextFix) {
   return null;
  }
  initializeComponentContext();
  return contextWrapper;
 }

 @Override
 public void onAttach(Context context) {
  // Both overloads run the same setup because super.onAttach(context) may or may not call
  // onAttach(Activity). The wrapper null check and the injected flag keep the work to a single
  // run.
  super.onAttach(context);
  initializeComponentContext();
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
  return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
 }

 // Lazily creates the component manager with double-checked locking.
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
  // There must be no wrapper yet, or one whose findActivity value is this activity, since
  // initializeComponentContext never replaces an existing wrapper.
  dagger.hilt.internal.Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

  initializeComponentContext();
  inject();
 }

 protected FragmentComponentManager createComponentManager() {
  return new FragmentComponentManager(this);
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory());
 }

 @Override
 public final Object generatedComponent() {
  return componentManager().generatedComponent();
 }
}
