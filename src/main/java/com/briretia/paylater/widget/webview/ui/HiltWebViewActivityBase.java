/*
 * Base activity that hooks WebViewActivity into Hilt injection. The constructor registers a
 * listener that calls inject() once the activity's context is available. inject() gets the
 * component through componentManager() and has it set the activity's fields. The component manager
 * is built lazily and at most once, and inject() and generatedComponent() share it.
 */
package com.briretia.paylater.widget.webview.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base of WebViewActivity: injects its members once a context is available.
 */
abstract public class HiltWebViewActivityBase<B extends ViewDataBinding>
    extends BaseBindingActivity<B>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile, so a thread that finds it non-null without taking the lock still sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  HiltWebViewActivityBase() {
    registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call, including one made during injection
      // itself, returns at once.
      injected = true;
      WebViewActivityEntryPoint e
              = (WebViewActivityEntryPoint) generatedComponent();
      // This works only when the runtime object is a WebViewActivity. The component must also
      // implement WebViewActivityEntryPoint, or the cast above throws.
      e.injectWebViewActivity((WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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
