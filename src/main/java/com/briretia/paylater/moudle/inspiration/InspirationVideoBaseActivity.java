/*
 * Gives a data-binding activity base its Dagger Hilt wiring. The constructor registers a listener,
 * so inject() fires once the activity's context is available. inject() takes the component from a
 * lazily built ActivityComponentManager, casts it to InspirationVideoInjector and fills in the
 * InspirationVideoActivity's members. The default ViewModel factory also goes through Hilt.
 */
package com.briretia.paylater.moudle.inspiration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class InspirationVideoBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built manager; only
   * componentManager() writes it.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so later calls return at once and an injection that throws is
   * not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; registering the listener
   * here, before any lifecycle callback, is what triggers inject().
   */
  InspirationVideoBaseActivity() {
    super();
    this.registerContextListener();
  }

  // Double-checked locking so the component manager is created only once.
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

  // Member injection runs at most once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InspirationVideoInjector) generatedComponent()).injectInspirationVideoActivity((InspirationVideoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels from the default factory come from whatever dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory builds for this activity.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * inject() casts this result to InspirationVideoInjector, so the component must implement it or
   * a ClassCastException is thrown.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
