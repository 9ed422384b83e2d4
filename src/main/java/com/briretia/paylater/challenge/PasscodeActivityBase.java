package com.briretia.paylater.challenge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseProcessActivty;

/**
 * Holds one lazily built component manager per activity and injects members at most once.
 */
public abstract class PasscodeActivityBase<B extends ViewDataBinding> extends BaseProcessActivty<B> implements c_2 {
  /**
   * volatile, so a thread that sees a non-null reference outside the lock also sees a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  PasscodeActivityBase() {
    super();
    registerContextListener();
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so two racing callers cannot each build a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so later calls skip even if injection throws. The casts fail unless
      // r() yields a PasscodeActivityMembersInjector and this is a ChallengePasscodeActivity.
      injected = true;
      ((PasscodeActivityMembersInjector) r()).injectPasscodeActivity((ChallengePasscodeActivity) e_2.a(this));
    }
  }

  // Members are injected once, as soon as a context is available.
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
    return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object r() {
    return componentManager().r();
  }
}
