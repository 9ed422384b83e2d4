package com.briretia.paylater.moudle.inspiration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class UserProfileBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements bh.c_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private. The context listener is registered here so injection is
   * queued before a context exists.
   */
  UserProfileBaseActivity() {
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
      // The flag is set first, so a second context callback skips injection entirely.
      injected = true;
      ((UserProfileInjector) r()).injectUserProfileActivity((UserProfileActivity) bh.e_2.a(this));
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
    // The default ViewModel factory is swapped for the result of zg.a_2.a on this activity.
    return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
