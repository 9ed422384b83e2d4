/*
 * Injects SettingActivity once when its context becomes available, using the component that this
 * instance exposes through GeneratedComponentManagerHolder rather than a manager of its own. The
 * constructor registers a listener that calls injectIfNeeded. That method overrides the superclass
 * version and is guarded by its own flag.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingActivityBase extends BaseSettingActivity {
  /**
   * This flag is separate from any state in BaseSettingActivity. Since injectIfNeeded is
   * overridden, every call lands here, and the flag turns each call after the first into a no-op.
   */
  private boolean injected3 = false;

  SettingActivityBase() {
    registerContextListener();
  }

  /**
   * This class does not declare GeneratedComponentManagerHolder, so the cast only succeeds if the
   * runtime class implements it; otherwise it throws ClassCastException. super.injectIfNeeded is
   * not called.
   */
  @Override
  protected void injectIfNeeded() {
    if (!injected3) { // Inject only once.
      injected3 = true;
      ((SettingActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectSettingActivity(((SettingActivity) UnsafeCasts
          .unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }
}
