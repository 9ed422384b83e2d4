/*
 * Builds a per-activity dependency component on first use and uses it to fill LaunchActivity's
 * fields once, when the activity's context becomes available. The constructor registers a context
 * listener that calls injectIfNeeded. That method asks generatedComponent for the component, which
 * in turn asks componentManager to create the manager lazily under a lock. It then casts the
 * component to LaunchActivityInjector and hands it this instance cast to LaunchActivity. The
 * default ViewModel factory is routed through Hilt's activity factory wrapper.
 */
package com.briretia.paylater.moudle.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class LaunchActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

  // Component manager, created on first use
  private volatile ActivityComponentManager componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend it. Registering
   * the listener here ensures it exists before the context becomes available, which is when
   * injection runs.
   */
  LaunchActivityBase() {
    addContextListener();
  }

  /**
   * The flag is set before the injection call, so a repeated or reentrant call does nothing, even
   * if the first call threw. The cast to LaunchActivity fails with ClassCastException unless the
   * runtime object is a LaunchActivity.
   */
  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      injected = true;
      ((LaunchActivityInjector) generatedComponent()).injectLaunchActivity(((LaunchActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Double-checked locking: the volatile field lets other threads see a fully published manager
   * without locking. The private lock means outside code cannot contend for it. Every call after
   * the first returns the same instance.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager =  createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  /**
   * This is protected and non-final so a subclass can supply a different manager; componentManager
   * calls it at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activity bases pass the default factory through dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory, while fragment bases use dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());

  }
  /**
   * Because this delegates to componentManager, the first call here is what creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
