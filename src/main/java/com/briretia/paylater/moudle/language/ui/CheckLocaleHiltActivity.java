/*
 * Abstract binding-activity base that prepares CheckLocaleActivity for injection. When its context
 * becomes available, a listener from the constructor calls inject once, which passes the activity
 * to the component's CheckLocaleInjector. The component manager is created lazily with
 * double-checked locking and then serves both generatedComponent and the view model factory.
 */
package com.briretia.paylater.moudle.language.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that lazily creates its component manager and injects the activity once a
 * context is available.
 */
public abstract class CheckLocaleHiltActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, with componentManagerLock serializing the one write that creates it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  CheckLocaleHiltActivity() {
    setupContextListener();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Inside the lock this repeats the null test, because another thread may have created the
        // manager between the outer check and acquiring the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Injection runs at most once per activity, even if inject is called again after the context
      // listener has already run it.
      injected = true;
      ((CheckLocaleInjector) generatedComponent()).injectCheckLocale((CheckLocaleActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupContextListener() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Triggers lazy creation of the manager, so every component lookup resolves against the same
    // manager.
    return componentManager().generatedComponent();
  }
}
