/*
 * Base class that wires TrackOrderActivity into a Hilt activity component. The constructor
 * registers a context-available listener that calls inject; inject takes the component from a
 * lazily created ActivityComponentManager, casts it to TrackOrderActivityInjector and injects this
 * object as a TrackOrderActivity. generatedComponent shares that manager, and the default
 * view-model factory is replaced with Hilt's activity factory.
 */
package com.briretia.paylater.moudle.order.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

/**
 * Base activity that injects {@link TrackOrderActivity} once a context becomes available.
 */
public abstract class HiltTrackOrderActivity<B extends ViewDataBinding>
  extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so that, under double-checked locking, a non-null value seen outside the lock refers
   * to a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltTrackOrderActivity() {
    // Package-private, limiting subclasses to this package; registering in the constructor ensures
    // the listener exists before the context first becomes available.
    registerInjectListener();
  }

  // Lazily created with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this activity once; later calls do nothing.
   */
  protected void inject() {
    if (!injected) {
      // Set ahead of the cast, so if that cast throws the flag stays true and no later callback
      // retries injection.
      injected = true;
      ((TrackOrderActivityInjector) generatedComponent())
        .injectTrackOrderActivity((TrackOrderActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjectListener() {
     addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the component manager for this activity; subclasses may override it.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed to Hilt's factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
