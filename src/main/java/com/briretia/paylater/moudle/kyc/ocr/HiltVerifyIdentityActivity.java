/*
 * Adds Hilt field injection to VerifyIdentityActivity on top of BaseProcessActivty. A listener
 * registered in the constructor calls injectActivity once a context exists. That method fetches
 * the component through a lazily created ActivityComponentManager, casts it to
 * VerifyIdentityActivityInjector and injects this activity. The injected flag makes any later
 * trigger a no-op. The default view model factory is swapped for Hilt's activity factory, which
 * wraps the superclass's factory.
 */
package com.briretia.paylater.moudle.kyc.ocr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Generated Hilt wrapper class for VerifyIdentityActivity.
 */
public abstract class HiltVerifyIdentityActivity<B extends ViewDataBinding> extends BaseProcessActivty<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  HiltVerifyIdentityActivity() {
    // The listener is registered during construction so it exists before the context becomes
    // available.
    registerContextListener();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // The first null check skips the lock once the manager exists. The second check inside the
    // lock stops two racing threads from each creating a manager. The volatile field publishes the
    // finished object safely.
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
      // The flag is marked first, so injection happens at most once per instance.
      injected = true;
      ((VerifyIdentityActivityInjector) generatedComponent()).injectVerifyIdentityActivity((VerifyIdentityActivity) UnsafeCasts.unsafeCast(this));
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
