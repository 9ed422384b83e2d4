/*
 * Base for a data-binding BaseProcessActivty whose fields come from a Hilt activity component. The
 * constructor registers a listener that calls injectIfNeeded when a context becomes available.
 * injectIfNeeded obtains the component from the lazily created manager, casts it to
 * EnhancedKycActivityEntryPoint and injects this object as an EnhancedKycActivity.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class that injects {@link EnhancedKycActivity} once a context is available.
 */
public abstract class HiltBaseProcessActivity<B extends ViewDataBinding>
    extends com.briretia.commonbiz.mvvm.base.BaseProcessActivty<B> implements GeneratedComponentManagerHolder {

  HiltBaseProcessActivity() {
    super();
    registerContextListener();
  }

  /**
   * Component manager of this activity, created lazily.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Protected so a subclass can supply another manager. componentManager is final and calls this
   * once per activity, unless this call throws.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;

      ((EnhancedKycActivityEntryPoint)
              generatedComponent())
          .injectEnhancedKycActivity((EnhancedKycActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  /**
   * Initialized before the constructor body runs, so the flag is false by the time the listener is
   * registered.
   */
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Each call delegates to the cached manager, so the first call is what creates the manager.
    return componentManager().generatedComponent();
  }
}
