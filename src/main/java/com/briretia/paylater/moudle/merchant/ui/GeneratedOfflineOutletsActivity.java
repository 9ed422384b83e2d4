/*
 * Holds the component for OfflineOutletsActivity and injects its members at most once.
 * Construction adds a context-available listener whose callback runs inject(). That method casts
 * generatedComponent() to the injector type and passes the activity along; the component comes
 * from an ActivityComponentManager made on first request and then kept. Once injected is true,
 * inject() returns at once. The default ViewModel factory is the one DefaultViewModelFactories
 * builds around the inherited factory.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass OfflineOutletsActivity is injected here; the cast in inject() requires generatedComponent() to
 * return an OfflineOutletsActivityInjector.
 */
public abstract class GeneratedOfflineOutletsActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 /**
  * Starts false; inject() flips it on its first call, so a later callback does nothing.
  */
 private boolean injected = false;

 GeneratedOfflineOutletsActivity() {
  super();
  addContextAvailableListener();
 }

 // Lazily creates the component manager with double-checked locking.
 public final ActivityComponentManager componentManager() {
  if (componentManager == null) {
   synchronized (componentLock) {
    if (componentManager == null) {
     componentManager = createComponentManager();
    }
   }
  }
  return componentManager;
 }

 protected void inject() {
  if (!injected) {
   injected = true;
   ((OfflineOutletsActivityInjector) generatedComponent()).injectOfflineOutletsActivity((OfflineOutletsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
 }

 private void addContextAvailableListener() {
  addOnContextAvailableListener(new OnContextAvailableListener() {
   @Override
   public void onContextAvailable(Context context) {
    inject();
   }
  });
 }

 protected ActivityComponentManager createComponentManager() {
  // Protected so a subclass can supply its own manager; componentManager() calls it at most once
  // per instance.
  return new ActivityComponentManager(this);
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory());
 }

 @Override
 public final Object generatedComponent() {
  return componentManager().generatedComponent();
 }
}
