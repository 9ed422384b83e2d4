/*
 * Lazily creates a per-activity dependency component and uses it to fill MainActivity's fields
 * once, when the activity's context becomes available. The constructor registers a listener that
 * calls injectIfNeeded. That method obtains the component via generatedComponent and
 * componentManager's locked lazy creation, casts it to MainActivityInjector, and passes this
 * instance cast to MainActivity. The base class is BaseTransparentBindingActivity, parameterised
 * by the binding type T.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class MainActivityBase<T extends ViewDataBinding> extends BaseTransparentBindingActivity<T> implements GeneratedComponentManagerHolder {

  // Component manager, created on first use
  private volatile ActivityComponentManager componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  /**
   * The constructor is package-private, so subclasses must be in this package. The listener exists
   * from construction, before the context is attached.
   */
  MainActivityBase() {
    addContextListener();
  }

  /**
   * The second null check inside the lock stops two racing threads from each creating a manager.
   * The volatile field lets the unlocked first check see a fully built object.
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
   * The flag flips before the call, so if injectMainActivity throws, later calls will not retry. A
   * runtime class other than MainActivity fails the cast with ClassCastException.
   */
  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity(((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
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
   * This is overridable to supply another manager; componentManager calls it at most once per
   * instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory, the activity variant used by every activity base here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());

  }
  /**
   * This is final and delegates to componentManager, so the first call creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
