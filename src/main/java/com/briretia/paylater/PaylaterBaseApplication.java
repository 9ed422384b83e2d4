/*
 * Builds the app-wide component on demand and injects PaylaterApp's fields from it. The component
 * manager holds a supplier that builds DaggerPaylaterComponent with this application as its
 * context. generatedComponent() reaches the component through that manager, and onCreate injects
 * before the rest of startup.
 */
package com.briretia.paylater;

import com.briretia.commonbiz.application.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class PaylaterBaseApplication extends BaseApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private boolean injected = false;
  private final ApplicationComponentManager componentManager =
    new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerPaylaterComponent.builder()
            .applicationModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(PaylaterBaseApplication.this))
            .build();
        }
      });

  /** Injects the dependencies of this class once. */
  protected void injectIfNecessary() {
    // The flag turns later calls into no-ops, so fields are assigned at most once per application
    // object.
    if (!injected) {
      injected = true;
      ((PaylaterAppInjector) generatedComponent()).inject((PaylaterApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate() means fields are set before any startup code in the base
    // class can read them.
    injectIfNecessary();
    super.onCreate();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

}
