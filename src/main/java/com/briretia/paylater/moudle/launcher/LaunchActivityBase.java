package com.briretia.paylater.moudle.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import bh.c_2;
import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Package-private constructor, so subclasses must live in this package.
 */
public abstract class LaunchActivityBase extends BaseActivity implements c_2 {

  // Component manager, created on first use
  private volatile a_2 componentManager;

  // Used to ensure the component manager is created thread-safe.
  private final Object componentLock = new Object();

  // Used to inject the Activity
  private boolean injected = false;

  LaunchActivityBase() {
    // Injection then runs when the context becomes available, and subclass code never has to call
    // it.
    addContextListener();
  }

  protected void injectIfNeeded() {
    if (!injected) { // Inject only once.
      // The flag is set before injecting, so repeated or re-entrant calls return early. If
      // injection throws, it is not retried.
      injected = true;
      ((LaunchActivityInjector) r()).injectLaunchActivity(((LaunchActivity) e_2.a(this)));
    }
  }

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check, under the lock, stops two threads from both creating a manager. The
        // volatile field makes the manager visible only once it is fully built.
        if (componentManager == null) {
          componentManager =  createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activity bases pass the default factory through zg.a_2.a, while fragment bases use zg.a_2.b.
    return zg.a_2.a(
        this, super.getDefaultViewModelProviderFactory());

  }
  @Override
  public final Object r() {
    return getComponentManager().r();
  }
}
