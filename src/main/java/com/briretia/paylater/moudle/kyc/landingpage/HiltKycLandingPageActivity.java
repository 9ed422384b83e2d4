/*
 * Adds Hilt field injection to KycLandingPageActivity on top of BaseProcessActivty. The
 * constructor registers a listener that fires when the context becomes available and calls
 * injectActivity. That method takes the component from a lazily built ActivityComponentManager,
 * casts it to KycLandingPageActivityInjector and passes in this activity. The injected flag limits
 * this to one run per instance. The view model factory is replaced by Hilt's activity factory,
 * which wraps the superclass's factory.
 */
package com.briretia.paylater.moudle.kyc.landingpage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Generated Hilt wrapper class for KycLandingPageActivity.
 */
public abstract class HiltKycLandingPageActivity<B extends ViewDataBinding> extends BaseProcessActivty<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  HiltKycLandingPageActivity() {
    // The listener is registered in the constructor so it is already in place when the activity
    // first receives its context.
    registerContextListener();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity's members once, through the generated component.
   */
  protected void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so later triggers skip injection.
      injected = true;
      ((KycLandingPageActivityInjector) generatedComponent()).injectKycLandingPageActivity((KycLandingPageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Retrieve the Activity-scoped ViewModel factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;
}
