package com.briretia.paylater.moudle.payment.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt base that injects {@link ConfirmPaymentActivity} once its context is available. */
public abstract class ConfirmPaymentActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread passing the unlocked null check sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection if the context-available callback fires again.
   */
  private boolean injected = false;

  /**
   * Registering here, before any lifecycle callback, lets androidx fire the listener during
   * onCreate. Injected fields are then set before super.onCreate returns to the subclass.
   */
  ConfirmPaymentActivityBase() {
    addContextListener();
  }

  /** Returns the component manager, creating it on first use. */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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
        injectConfirmPaymentActivity();
      }
    });
  }

  /** Injects the activity, at most once. */
  protected void injectConfirmPaymentActivity() {
    if (!injected) {
      // Set before the injector runs, so a re-entrant call, or a retry after an exception, returns
      // early instead of injecting twice.
      injected = true;
      ((ConfirmPaymentActivityInjector) generatedComponent()).injectConfirmPaymentActivity((ConfirmPaymentActivity) UnsafeCasts.unsafeCast(this));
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
