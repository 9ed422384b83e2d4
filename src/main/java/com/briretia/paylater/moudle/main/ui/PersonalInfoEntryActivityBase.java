/*
 * Lazily builds a per-activity dependency component and uses it to fill
 * PersonalInfoEntryActivity's fields once, when the activity's context becomes available. A
 * listener added in the constructor calls injectIfNeeded. That method fetches the component
 * through generatedComponent and componentManager's locked lazy creation, casts it to
 * PersonalInfoEntryActivityEntryPoint, and injects this instance cast to
 * PersonalInfoEntryActivity. The base class is BaseProcessActivty with binding type B.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PersonalInfoEntryActivityBase<B extends ViewDataBinding> extends BaseProcessActivty<B> implements GeneratedComponentManagerHolder {

  // Component manager, created on first use
  private volatile ActivityComponentManager componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  /**
   * The constructor is package-private, so subclasses must sit in this package. Registering here
   * puts the listener in place before the context arrives.
   */
  PersonalInfoEntryActivityBase() {
    addContextListener();
  }

  /**
   * The check is repeated under the lock so that concurrent first calls still create exactly one
   * manager. The volatile write publishes it to threads that skip the lock.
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
   * Setting the flag first means a throwing injection call is never retried. The cast of this
   * succeeds only if the runtime class is PersonalInfoEntryActivity.
   */
  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      injected = true;
      ((PersonalInfoEntryActivityEntryPoint) generatedComponent()).injectPersonalInfoEntryActivity(((PersonalInfoEntryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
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
   * Subclasses may override this to supply a different manager; componentManager calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activity variant dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory wraps the super factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());

  }
  /**
   * This is final and delegates to componentManager, whose first call creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
