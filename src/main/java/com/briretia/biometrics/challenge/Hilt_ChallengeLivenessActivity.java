/*
 * Puts off filling the challenge liveness activity's fields until the activity has a context. The
 * constructor registers a listener whose callback calls inject(), which asks componentManager()
 * for the activity component and uses it as a BiometricsChallengeInjector. The manager is built at
 * most once, under a lock, and is shared by every later generatedComponent() call.
 */
package com.briretia.biometrics.challenge;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.briretia.biometrics.BaseLivenessActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link ChallengeLivenessActivity} (the superclass Hilt gives an @AndroidEntryPoint activity): injects
 * it through BiometricsChallengeInjector once a context is available and hands its view models to Hilt's factory.
 */
public abstract class Hilt_ChallengeLivenessActivity extends BaseLivenessActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs; it is volatile so the unlocked first check
   * there sees a manager that another thread has finished building.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a second context event that reaches inject() does
   * nothing.
   */
  private boolean injected = false;

  Hilt_ChallengeLivenessActivity() {
    super();
    // Registered in the constructor, before any context exists, so the listener is already in
    // place when the activity first receives one.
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
    // Double-checked: once the manager exists, the outer test skips the lock; the inner test stops
    // two threads that both saw null from each building a manager.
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
      ((BiometricsChallengeInjector) this.generatedComponent()).injectChallengeLivenessActivity(UnsafeCasts.<ChallengeLivenessActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's own default factory: Hilt's factory builds the view models it knows,
    // and the rest fall back to the wrapped one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
