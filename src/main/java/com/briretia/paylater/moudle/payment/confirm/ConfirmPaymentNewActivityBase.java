package com.briretia.paylater.moudle.payment.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.a_2;

/** Hilt base that injects {@link ConfirmPaymentNewActivity} once its context is available. */
public abstract class ConfirmPaymentNewActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements c_2 {
  /**
   * volatile makes the lock-free first read in getComponentManager see a complete object.
   */
  private volatile a_2 componentManager;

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
  public final a_2 getComponentManager() {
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
  protected a_2 createComponentManager() {
    return new a_2(this);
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
      ((ConfirmPaymentNewActivityInjector) r()).injectConfirmPaymentNewActivity((ConfirmPaymentNewActivity) e_2.a(this));
    }
  }

  @Override
  public final Object r() {
    return getComponentManager().r();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
