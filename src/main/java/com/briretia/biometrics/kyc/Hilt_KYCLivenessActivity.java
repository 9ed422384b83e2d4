/*
 * Puts off filling the KYC liveness activity's fields until the activity has a context. A listener
 * added in the constructor calls inject(), which takes the activity component from the lazily
 * built manager and uses it as a BiometricsKycInjector. The manager is created at most once and
 * reused by every generatedComponent() call.
 */
package com.briretia.biometrics.kyc;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.briretia.biometrics.BaseLivenessActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link KYCLivenessActivity} (the superclass Hilt gives an @AndroidEntryPoint activity): injects
 * it through BiometricsKycInjector once a context is available and hands its view models to Hilt's factory.
 */
public abstract class Hilt_KYCLivenessActivity extends BaseLivenessActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call; volatile so the check outside the lock sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Turned on before injecting, so a repeated context callback cannot inject the fields twice.
   */
  private boolean injected = false;

  Hilt_KYCLivenessActivity() {
    super();
    // The listener has to exist before the activity gets its context, which is why it is added
    // here rather than later.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking on every call. The inner check, under the lock, keeps two
    // racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BiometricsKycInjector) this.generatedComponent()).injectKYCLivenessActivity(UnsafeCasts.<KYCLivenessActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows come from its factory; the others go to the activity's default
    // factory wrapped here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
