package com.briretia.paylater.moudle.me.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass MessageDetailActivity is injected through this class; r() must return a
 * MessageDetailInjector.
 */
public abstract class GeneratedMessageDetailActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements bh.c_2 {
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedMessageDetailActivity() {
  super();
  // Added in the constructor so the listener exists before any context is available and injection
  // fires on the first one.
  addContextAvailableListener();
 }

 // Lazily creates the component manager with double-checked locking.
 public final ActivityComponentManager getComponentManager() {
  // The volatile field makes the unlocked check see a fully built manager. The locked re-check
  // stops a second creation.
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
   // Because the flag is set first, a repeated or failed injection is never retried.
   injected = true;
   ((MessageDetailInjector) r()).injectMessageDetailActivity((MessageDetailActivity) e_2.a(this));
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
  * getComponentManager calls this at most once, unless it returns null.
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
