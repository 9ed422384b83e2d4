/*
 * Gives MerchantInspirationFragment its component and injects its members during attach. Either
 * onAttach overload creates the context wrapper once from the host context and then calls
 * inject(). inject() casts generatedComponent(), from a FragmentComponentManager built on first
 * use, to the injector type, and the injected flag limits it to one run. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts. onAttach(Activity) refuses a different host
 * activity.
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
 * The subclass MerchantInspirationFragment is injected on attach; generatedComponent() must return a
 * MerchantInspirationFragmentInjector.
 */
public abstract class GeneratedMerchantInspirationFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 private ContextWrapper contextWrapper;

 /**
  * Read once from the host context when the wrapper is made. When true, getContext() skips its
  * null check and returns the stored wrapper even after detach.
  */
 private boolean disableGetContextFix;

 private volatile FragmentComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 private void initializeComponentContext() {
  if (contextWrapper == null) {
   contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
   disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
 }

 protected void inject() {
  if (!injected) {
   injected = true;
   ((MerchantInspirationFragmentInjector) generatedComponent()).injectMerchantInspirationFragment((MerchantInspirationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
 }

 @Override
 public Context getContext() {
  // Without a host context the fragment is detached; with the fix enabled this returns null
  // instead of the wrapper built for the earlier host.
  if (super.getContext() == null && !disableGetContextFix) {
   return null;
  }
  initializeComponentContext();
  return contextWrapper;
 }

 @Override
 public void onAttach(Context context) {
  // With androidx Fragment, super.onAttach(Context) may itself call onAttach(Activity). The
  // wrapper null check and the injected flag make the second run of this setup do nothing.
  super.onAttach(context);
  initializeComponentContext();
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
  // Clones the inflater over a wrapper of its own context, so views this fragment inflates see a
  // context made by FragmentComponentManager for this fragment.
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
  // The condition requires either no wrapper yet, or one whose findActivity value is this activity, because
  // the wrapper is never rebuilt for a new host.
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
