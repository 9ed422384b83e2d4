/*
 * Builds the component for MessagesActivity and injects its members once. The constructor hooks
 * inject() to the context-available callback. inject() takes generatedComponent(), obtained from
 * an ActivityComponentManager that componentManager() creates on the first call and reuses after,
 * and passes the activity to it. Because injected is set on the first call, any further inject()
 * does nothing. getDefaultViewModelProviderFactory hands the inherited factory to
 * DefaultViewModelFactories.
 */
package com.briretia.paylater.moudle.me.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass MessagesActivity is injected here; the cast in inject() requires generatedComponent() to return a
 * MessagesActivityInjector.
 */
public abstract class GeneratedMessagesActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedMessagesActivity() {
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
   ((MessagesActivityInjector) generatedComponent()).injectMessagesActivity((MessagesActivity) UnsafeCasts.unsafeCast(this));
  }
 }

 private void addContextAvailableListener() {
  addOnContextAvailableListener(new OnContextAvailableListener() {
   @Override
   public void onContextAvailable(Context context) {
    // Every dispatch of the callback reaches here; the flag in inject() limits the component call
    // to the first one.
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
