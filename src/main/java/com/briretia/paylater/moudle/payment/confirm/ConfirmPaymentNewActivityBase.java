package com.briretia.paylater.moudle.payment.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt base that injects {@link ConfirmPaymentNewActivity} once its context is available. */
public abstract class ConfirmPaymentNewActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the lock-free first read in getComponentManager see a complete object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Listener registration must happen in the constructor so injection precedes any onCreate code
   * that reads injected fields.
   */
  ConfirmPaymentNewActivityBase() {
    addContextListener();
  }

  /** Returns the component manager, creating it on first use. */
  public final ActivityComponentManager componentManager() {
    // Checked once without the lock and again inside it, so only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. This method can be overridden to return a different one. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Called from the constructor so that the activity is injected once a context is available. */
  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectConfirmPaymentNewActivity();
      }
    });
  }

  /** Injects the activity, at most once. */
  protected void injectConfirmPaymentNewActivity() {
    if (!injected) {
      // Marked first. An exception from the injector leaves the flag true, and injection is not
      // retried.
      injected = true;
      ((ConfirmPaymentNewActivityInjector) generatedComponent()).injectConfirmPaymentNewActivity((ConfirmPaymentNewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
