package com.briretia.paylater.moudle.kyc.personalinfo.ndid;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity;

/**
 * Generated Hilt wrapper class for BaseFlutterKycActivity.
 */
public abstract class HiltBaseFlutterKycActivity extends BaseFlutterActivity {
  HiltBaseFlutterKycActivity() {
    registerContextListener();
  }

  /**
   * Injects this activity's members once, through the component of the base activity.
   */
  @Override
  protected void injectIfNeeded() {
    // Overrides the base hook without calling super, so only this injector runs.
    if (injected) {
      return;
    }
    // With no component manager here, the component comes from generatedComponent() on this activity cast to
    // dagger.hilt.internal.GeneratedComponentManagerHolder.
    injected = true;
    ((BaseFlutterKycActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseFlutterKycActivity((BaseFlutterKycActivity) UnsafeCasts.unsafeCast(this));
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private boolean injected = false;
}
