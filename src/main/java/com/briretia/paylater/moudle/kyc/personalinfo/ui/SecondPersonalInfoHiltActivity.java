/*
 * Abstract activity base that injects SecondPersonalInfoActivity. A listener added in the
 * constructor calls inject when the context is available, and inject casts the generated component
 * to SecondPersonalInfoInjector and hands it this activity. generatedComponent and the view model
 * factory both work through a component manager that is built lazily and exactly once.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that lazily creates its component manager and injects the activity once a
 * context is available.
 */
public abstract class SecondPersonalInfoHiltActivity<B extends ViewDataBinding> extends BasePersonalInfoActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Starts false; flipped on the first inject call so any later call is a no-op.
   */
  private boolean injected = false;

  SecondPersonalInfoHiltActivity() {
    setupContextListener();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The casts throw ClassCastException unless this is a SecondPersonalInfoActivity and the
      // component implements SecondPersonalInfoInjector.
      injected = true;
      ((SecondPersonalInfoInjector) generatedComponent()).injectSecondPersonalInfo((SecondPersonalInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupContextListener() {
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is kept as the delegate that DefaultViewModelFactories wraps
    // for this activity.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
