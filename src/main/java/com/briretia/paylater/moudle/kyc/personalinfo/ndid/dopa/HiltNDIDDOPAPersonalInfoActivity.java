package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.paylater.moudle.kyc.personalinfo.BasePersonalInfoActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Generated Hilt wrapper class for NDIDDOPAPersonalInfoActivity.
 */
public abstract class HiltNDIDDOPAPersonalInfoActivity<B extends ViewDataBinding> extends BasePersonalInfoActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The listener is added in the constructor so injection runs when the context first becomes
   * available.
   */
  HiltNDIDDOPAPersonalInfoActivity() {
    registerContextListener();
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking; the volatile field and the lock together ensure one manager is
    // created and safely published.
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
    // Setting the flag first makes a repeated or re-entrant callback skip injection.
    if (!injected) {
      injected = true;
      ((NDIDDOPAPersonalInfoActivityInjector) generatedComponent()).injectNDIDDOPAPersonalInfoActivity((NDIDDOPAPersonalInfoActivity) UnsafeCasts.unsafeCast(this));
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

  /**
   * Every generatedComponent() call goes through getComponentManager, so the manager is created lazily on first
   * injection.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;
}
