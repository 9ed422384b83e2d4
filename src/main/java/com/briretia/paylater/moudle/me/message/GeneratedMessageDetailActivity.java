/*
 * Supplies MessageDetailActivity's component and performs its one-time member injection.
 * Registering a listener in the constructor puts inject() on the context-available callback.
 * inject() casts the result of generatedComponent() and passes the activity to it; that result
 * comes from a component manager created on first use and kept for the activity's life. The
 * injected flag turns repeat calls into no-ops. ViewModels come from a factory that
 * DefaultViewModelFactories builds over the inherited default.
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
 * The subclass MessageDetailActivity is injected through this class; generatedComponent() must return a
 * MessageDetailInjector.
 */
public abstract class GeneratedMessageDetailActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 private volatile ActivityComponentManager componentManager;

 /**
  * A dedicated private lock object, so outside code that synchronizes on the activity cannot block
  * manager creation.
  */
 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedMessageDetailActivity() {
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
   // The flag is set before the component call; if injection throws, later callbacks skip it
   // instead of retrying.
   injected = true;
   ((MessageDetailInjector) generatedComponent()).injectMessageDetailActivity((MessageDetailActivity) UnsafeCasts.unsafeCast(this));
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

 /**
  * componentManager() calls this at most once per instance, inside the lock. It is protected, so a
  * subclass may override it to supply a different manager.
  */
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
