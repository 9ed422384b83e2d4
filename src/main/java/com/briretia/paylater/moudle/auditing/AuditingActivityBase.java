/*
 * Abstract binding-activity base that connects AuditingActivity to Dagger Hilt. The constructor
 * adds a listener so that inject() runs when a context becomes available, and only the first run
 * does any work. That run reaches the component through generatedComponent() and the lazily
 * created manager. It casts the component to AuditingActivityMembersInjector and injects the
 * concrete activity. View models from the default factory go through Hilt's
 * DefaultViewModelFactories, built on the superclass's factory.
 */
package com.briretia.paylater.moudle.auditing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class AuditingActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  AuditingActivityBase() {
    super();
    registerContextListener();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check, made while holding componentLock, ensures that concurrent first
      // callers create only one manager.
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
      // Set before the call, so later calls skip even if injection throws. The casts fail unless
      // generatedComponent() yields an AuditingActivityMembersInjector and this is an AuditingActivity.
      injected = true;
      ((AuditingActivityMembersInjector) generatedComponent()).injectAuditingActivity((AuditingActivity) UnsafeCasts.unsafeCast(this));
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
    // Final. The first call builds the manager through componentManager() if inject() has not
    // already done so.
    return componentManager().generatedComponent();
  }
}
