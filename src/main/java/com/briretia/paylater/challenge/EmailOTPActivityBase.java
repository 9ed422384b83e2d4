/*
 * Abstract activity base that supplies ChallengeEmailOTPActivity's dependencies through Dagger
 * Hilt. The constructor registers a context listener. When a context arrives, inject() asks
 * generatedComponent() for the component, which goes through componentManager() and, on first use,
 * createComponentManager(). The component is then cast to EmailOTPActivityMembersInjector and
 * fills the concrete activity's members. The lazily built manager is per-instance state, and the
 * view-model factory is built from this activity and the inherited default.
 */
package com.briretia.paylater.challenge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

public abstract class EmailOTPActivityBase<B extends ViewDataBinding> extends BaseProcessActivty<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads it outside the lock in componentManager() sees a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering here puts the
   * listener in place before any context is attached to the activity.
   */
  EmailOTPActivityBase() {
    super();
    registerContextListener();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
    if (!injected) {
      // Set before the call, so a re-entrant call and a later call both skip, even if injection
      // throws. The casts fail unless generatedComponent() yields an EmailOTPActivityMembersInjector and this is a
      // ChallengeEmailOTPActivity.
      injected = true;
      ((EmailOTPActivityMembersInjector) generatedComponent()).injectEmailOTPActivity((ChallengeEmailOTPActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Members are injected once, as soon as a context is available.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
