/*
 * Injects SupportActivity's members once, when a context-available listener registered in the
 * constructor fires. injectIfNeeded() overrides the inherited method without calling super and
 * keeps its own injected4 flag. It gets the component by casting this to
 * GeneratedComponentManagerHolder, then casting its generatedComponent() to
 * SupportActivityInjector.
 */
package com.briretia.paylater.moudle.me.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity;

/**
 * This class does not implement dagger.hilt.internal.GeneratedComponentManagerHolder itself; injection reaches generatedComponent() by casting UnsafeCasts.unsafeCast(this) to
 * dagger.hilt.internal.GeneratedComponentManagerHolder.
 */
public abstract class GeneratedSupportActivity extends BaseFlutterActivity {
 private boolean injected4 = false;

 GeneratedSupportActivity() {
  super();
  registerContextListener();
 }

 @Override
 protected void injectIfNeeded() {
  if (!injected4) {
   // Set before injecting, so an injection that throws is never retried.
   injected4 = true;
   ((SupportActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSupportActivity((SupportActivity) UnsafeCasts.unsafeCast(this));
  }
 }

 private void registerContextListener() {
  addOnContextAvailableListener(new OnContextAvailableListener() {
   @Override
   public void onContextAvailable(Context context) {
    injectIfNeeded();
   }
  });
 }
}
