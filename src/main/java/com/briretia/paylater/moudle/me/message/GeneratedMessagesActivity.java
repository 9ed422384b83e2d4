package com.briretia.paylater.moudle.me.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass MessagesActivity is injected here; the cast in inject() requires r() to return a
 * MessagesActivityInjector.
 */
public abstract class GeneratedMessagesActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements bh.c_2 {
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedMessagesActivity() {
  super();
  // Registering in the constructor ties injection to the first context, before subclass code uses
  // injected fields.
  addContextAvailableListener();
 }

 // Lazily creates the component manager with double-checked locking.
 public final ActivityComponentManager getComponentManager() {
  // The first check skips the lock once the manager exists; volatile makes that read safe across
  // threads.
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
   // The flag is set ahead of the call, so injection happens at most once per instance, even if it
   // throws.
   injected = true;
   ((MessagesActivityInjector) r()).injectMessagesActivity((MessagesActivity) e_2.a(this));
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
  * Subclasses may override this; it is called only from getComponentManager, once per instance if
  * it returns non-null.
  */
 protected ActivityComponentManager createComponentManager() {
  return new ActivityComponentManager(this);
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return zg.a_2.a(
      this,
      super.getDefaultViewModelProviderFactory());
 }

 @Override
 public final Object r() {
  return getComponentManager().r();
 }
}
