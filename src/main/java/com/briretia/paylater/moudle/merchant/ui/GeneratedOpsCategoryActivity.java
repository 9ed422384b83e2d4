/*
 * Provides OpsCategoryActivity with its component and a one-time member injection. The constructor
 * adds a listener so inject() runs when the context becomes available. inject() reads
 * generatedComponent(), which is backed by a component manager created lazily once per activity,
 * casts it to the injector type and passes the activity. The injected flag stops any later
 * inject() from repeating the work. DefaultViewModelFactories builds the default ViewModel factory
 * on top of the inherited one.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass OpsCategoryActivity is injected here; generatedComponent() must return an
 * OpsCategoryActivityInjector.
 */
public abstract class GeneratedOpsCategoryActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 /**
  * volatile, so the unlocked first check in componentManager() sees a manager published by another
  * thread only after it is fully built.
  */
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedOpsCategoryActivity() {
  super();
  // Registering here puts the listener in place before any context-available callback is
  // dispatched for this instance.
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
   ((OpsCategoryActivityInjector) generatedComponent()).injectOpsCategoryActivity((OpsCategoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
