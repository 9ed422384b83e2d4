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
 * The subclass SkuListFragment is injected on attach; r() must return a SkuListFragmentInjector.
 */
public abstract class GeneratedSkuListFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements bh.c_2 {
 private ContextWrapper contextWrapper;

 private boolean disableGetContextFix;

 private volatile FragmentComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 private void initializeComponentContext() {
  // Only the first call builds the wrapper and reads the flag; neither is refreshed if the base
  // context changes.
  if (contextWrapper == null) {
   contextWrapper = FragmentComponentManager.b(super.getContext(), this);
   disableGetContextFix = wg.a_2.a(super.getContext());
  }
 }

 protected void inject() {
  // The flag is set before injecting, so the two onAttach overloads together inject only once.
  if (!injected) {
   injected = true;
   ((SkuListFragmentInjector) r()).injectSkuListFragment((SkuListFragment) bh.e_2.a(this));
  }
 }

 @Override
 public Context getContext() {
  // While detached this returns null, unless an earlier attach set disableGetContextFix; in that
  // case the old wrapper is returned.
  if (super.getContext() == null && !disableGetContextFix) {
   return null;
  }
  initializeComponentContext();
  return contextWrapper;
 }

 @Override
 public void onAttach(Context context) {
  super.onAttach(context);
  initializeComponentContext();
  // On an activity host, onAttach(Activity) has already run inside super.onAttach(context), so
  // this call is usually a no-op.
  inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
  return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
 }

 // Lazily creates the component manager with double-checked locking.
 public final FragmentComponentManager getComponentManager() {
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
  // There must be no wrapper yet, or one whose d() value is this activity, since
  // initializeComponentContext never replaces an existing wrapper.
  bh.d_2.c(
      contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

  initializeComponentContext();
  inject();
 }

 /**
  * getComponentManager calls this once per instance while it returns non-null.
  */
 protected FragmentComponentManager createComponentManager() {
  return new FragmentComponentManager(this);
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return zg.a_2.b(
      this,
      super.getDefaultViewModelProviderFactory());
 }

 @Override
 public final Object r() {
  return getComponentManager().r();
 }
}
