/*
 * Lazily builds a per-activity dependency component and uses it to fill LoginActivity's fields
 * once, as soon as the activity's context becomes available. The listener added in the constructor
 * calls injectIfNeeded. That method gets the component through generatedComponent and
 * componentManager's locked lazy creation, casts it to LoginActivityInjector, and injects this
 * instance cast to LoginActivity. The binding type B is only passed up to BaseBindingActivity.
 */
package com.briretia.paylater.moudle.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class LoginActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {

  // Component manager, created on first use
  private volatile ActivityComponentManager componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  /**
   * The constructor is package-private, so subclasses must live in this package. The listener is
   * in place from construction, before any context arrives.
   */
  LoginActivityBase() {
    addContextListener();
  }

  /**
   * The null check is repeated inside the lock so that two threads racing past the outer check
   * still create only one manager. The volatile field is what makes the unlocked first read see a
   * complete object.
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

  /**
   * Because injected becomes true before the call, a failure inside injectLoginActivity is not
   * retried on later calls. The LoginActivity cast throws ClassCastException for any other runtime
   * class.
   */
  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      injected = true;
      ((LoginActivityInjector) generatedComponent()).injectLoginActivity(((LoginActivity) UnsafeCasts.unsafeCast(this)));
    }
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
   * This can be overridden to supply a different manager; componentManager invokes it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is handed to dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory, as in the other activity bases.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());

  }
  /**
   * This is final and goes through componentManager, so the first call creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
