package com.briretia.paylater.moudle.inspiration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class InspirationVideoBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements bh.c_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private. Adding the listener here queues inject() before any
   * context reaches the activity.
   */
  InspirationVideoBaseActivity() {
    super();
    this.registerContextListener();
  }

  // Double-checked locking so the component manager is created only once.
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Member injection runs at most once.
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so repeated callbacks do not inject twice.
      injected = true;
      ((InspirationVideoInjector) r()).injectInspirationVideoActivity((InspirationVideoActivity) bh.e_2.a(this));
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

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels from the default factory come from whatever zg.a_2.a builds for this activity.
    return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
