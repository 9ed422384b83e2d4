package com.briretia.biometrics.challenge;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.briretia.biometrics.BaseLivenessActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt wrapper class for ChallengeLivenessActivity.
 */
public abstract class HiltChallengeLivenessActivity extends BaseLivenessActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  HiltChallengeLivenessActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BiometricsChallengeInjector) generatedComponent()).injectChallengeLivenessActivity((ChallengeLivenessActivity) UnsafeCasts.unsafeCast(this));
    }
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

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;
}
