/*
 * Provides MerchantHomePageV3Activity's component and injects its members a single time. A
 * listener added in the constructor calls inject() when the context becomes available. inject()
 * casts generatedComponent(), which comes from a lazily created per-activity manager, to the
 * injector type and passes the activity. Setting injected on the first call makes later calls
 * no-ops. ViewModel creation goes through DefaultViewModelFactories, which receives the inherited
 * default factory.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass MerchantHomePageV3Activity is injected here; generatedComponent() must return a
 * MerchantHomePageV3ActivityInjector.
 */
public abstract class GeneratedMerchantHomePageActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedMerchantHomePageActivity() {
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
   // Also casts this to MerchantHomePageV3Activity, so this base suits only that subclass; any
   // other concrete subclass fails here with ClassCastException.
   injected = true;
   ((MerchantHomePageV3ActivityInjector) generatedComponent()).injectMerchantHomePageV3Activity((MerchantHomePageV3Activity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
  // Runs at most once per instance, from inside the lock in componentManager().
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
