package com.briretia.paylater;

import com.briretia.commonbiz.application.BaseApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

public abstract class PaylaterBaseApplication extends BaseApplication implements bh.c_2 {
  private boolean injected = false;
  private final d_2 componentManager =
    new d_2(
      new e_2() {
        @Override
        public Object get() {
          // Builds the app component with an application module bound to this instance.
          return DaggerPaylaterComponent.builder()
            .applicationModule(new ah.a_2(PaylaterBaseApplication.this))
            .build();
        }
      });

  /** Injects the dependencies of this class once. */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((PaylaterAppInjector) r()).inject((PaylaterApp) bh.e_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate so BaseApplication.onCreate can already use the injected
    // fields.
    injectIfNecessary();
    super.onCreate();
  }

  public final d_2 componentManager() {
    return componentManager;
  }

  @Override
  public final Object r() {
    return componentManager().r();
  }

}
