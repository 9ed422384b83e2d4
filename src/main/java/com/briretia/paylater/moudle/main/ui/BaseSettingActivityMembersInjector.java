package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.flutter.FlutterUrlRouter;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ChuckInterceptorSingleton;

import dagger.MembersInjector;

/**
 * Each static setter assigns one field directly, so the target fields must remain package-visible.
 * Values are stored as given. No null check or copy is made here, and the setters may run in any
 * order.
 */
public final class BaseSettingActivityMembersInjector implements MembersInjector<BaseSettingActivity> {
  public static void injectChuckInterceptorSingleton(BaseSettingActivity instance,
      ChuckInterceptorSingleton chuckInterceptorSingleton) {
    instance.C = chuckInterceptorSingleton;
  }

  public static void injectGlobalConfigUtil(BaseSettingActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.D = globalConfigUtil;
  }

  public static void injectUserRepo(BaseSettingActivity instance, UserRepo userRepo) {
    instance.E = userRepo;
  }

  public static void injectFlutterHelper(BaseSettingActivity instance,
      FlutterUrlRouter flutterHelper) {
    instance.F = flutterHelper;
  }
}
