package com.briretia.moudle.credit.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CreditInjectActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
  implements GeneratedComponentManagerHolder {
  // Component manager of this activity, created lazily
  private volatile ActivityComponentManager componentManager;
  // Used to lazily initialize the componentManager variable above
  private final Object lock = new Object();
  // Flag that determines whether injection has occurred
  private boolean injected = false;


  /** Constructs the injectable superclass. */
  CreditInjectActivity() {
    super();
    // Registered in the constructor so injection runs as soon as a context is attached, ahead of
    // any code that follows super.onCreate in subclasses.
    registerContextListener();
  }

  /** Returns the component manager of this class, creating it on first use. */
  public final ActivityComponentManager componentManager() {
    // Lazily create the componentManager as necessary
    if (componentManager == null) {
      // Synchronize initialization of the componentManager so that all callers
      // get the same componentManager
      synchronized (lock) {
        // Checked again under the lock because another thread may have created the manager while
        // this one waited; without it two managers could exist.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Injects the dependencies of this class once. */
  protected void inject() {
    // The flag stops a repeated context callback from injecting twice. It is set before the call,
    // so an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((PersonalInformationEditInjector) generatedComponent()).injectActivity(UnsafeCasts.<PersonalInformationEditActivity>unsafeCast(this));
    }
  }

  /**
   * Registers an {@link OnContextAvailableListener} that injects
   * this class once a context is available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  /**
   * Creates the component manager for this class's use.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }
}
