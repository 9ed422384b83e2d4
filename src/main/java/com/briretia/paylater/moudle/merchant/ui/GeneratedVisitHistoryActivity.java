/*
 * Injects VisitHistoryActivity's members once and supplies its component. A listener registered
 * during construction calls inject() on the context-available callback. inject() casts
 * generatedComponent() and hands it the activity; that method delegates to an
 * ActivityComponentManager built on the first componentManager() call. After the first call, the
 * injected flag makes inject() a no-op. getDefaultViewModelProviderFactory wraps the inherited
 * factory with DefaultViewModelFactories.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass VisitHistoryActivity is injected here; generatedComponent() must return a
 * VisitHistoryActivityInjector.
 */
public abstract class GeneratedVisitHistoryActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedVisitHistoryActivity() {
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
   ((VisitHistoryActivityInjector) generatedComponent()).injectVisitHistoryActivity((VisitHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
  // final, so subclasses cannot change the component source; every call goes through the same
  // lazily built manager.
  return componentManager().generatedComponent();
 }
}
