/*
 * Gives a data-binding activity base its Dagger Hilt wiring. The constructor registers a context
 * listener, so when the activity's context first becomes available, inject() runs. inject() takes
 * the component from a lazily built ActivityComponentManager, casts it to FavoriteListInjector and
 * fills in the FavoriteListActivity's members. The default ViewModel factory is also routed
 * through Hilt.
 */
package com.briretia.paylater.moudle.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class FavoriteListBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built manager; it is
   * written only inside componentManager().
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so later calls do nothing and an injection that throws is not
   * retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; registering the listener
   * here, before any lifecycle callback, is what triggers inject().
   */
  FavoriteListBaseActivity() {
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
      ((FavoriteListInjector) generatedComponent()).injectFavoriteListActivity((FavoriteListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // ViewModels built through the default factory use whatever dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory returns for this
    // activity.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * inject() casts this result to FavoriteListInjector, so the component must implement it or a
   * ClassCastException is thrown.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
