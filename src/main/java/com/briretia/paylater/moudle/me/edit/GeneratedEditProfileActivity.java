/*
 * Gives EditProfileActivity its component and injects its members once. The constructor registers
 * a context-available listener that calls inject(). inject() takes the result of
 * generatedComponent(), which comes from a component manager built lazily once per activity, and
 * hands the activity to it. A per-instance flag makes later inject() calls do nothing. The default
 * ViewModel factory is routed through DefaultViewModelFactories, with the inherited factory passed
 * along.
 */
package com.briretia.paylater.moudle.me.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The subclass EditProfileActivity receives its members only through inject(), which requires generatedComponent()
 * to return an EditProfileInjector.
 */
public abstract class GeneratedEditProfileActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
 /**
  * volatile, so a thread that sees a non-null value also sees the fully built manager that was
  * written inside the lock.
  */
 private volatile ActivityComponentManager componentManager;

 private final Object componentLock = new Object();

 private boolean injected = false;

 GeneratedEditProfileActivity() {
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
  // The flag is set before the component call, so a call that throws is not retried by later
  // callbacks.
  if (!injected) {
   injected = true;
   ((EditProfileInjector) generatedComponent()).injectEditProfileActivity((EditProfileActivity) UnsafeCasts.unsafeCast(this));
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
