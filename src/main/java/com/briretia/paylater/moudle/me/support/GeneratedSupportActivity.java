package com.briretia.paylater.moudle.me.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import bh.e_2;

import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity;

/**
 * This class does not implement bh.c_2 itself; injection reaches r() by casting e_2.a(this) to
 * bh.c_2.
 */
public abstract class GeneratedSupportActivity extends BaseFlutterActivity {
 private boolean injected4 = false;

 GeneratedSupportActivity() {
  super();
  registerContextListener();
 }

 /**
  * Both the superclass hook and the constructor's listener call this method, so the flag must
  * guard against double injection.
  */
 @Override
 protected void injectIfNeeded() {
  if (!injected4) {
   injected4 = true;
   ((SupportActivityInjector) ((bh.c_2) e_2.a(this)).r()).injectSupportActivity((SupportActivity) e_2.a(this));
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
