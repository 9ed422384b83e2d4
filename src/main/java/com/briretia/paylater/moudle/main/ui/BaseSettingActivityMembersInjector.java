/*
 * Fills four fields of a BaseSettingActivity from four Providers. The constructor or create stores
 * the providers, and injectMembers calls get on each one in a fixed order, handing each result to
 * the matching static setter. The setters write the activity's fields directly, so those fields
 * must stay visible to this package. Each setter can also be called on its own to set one field
 * without a provider.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.flutter.FlutterUrlRouter;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ChuckInterceptorSingleton;

import dagger.MembersInjector;

public final class BaseSettingActivityMembersInjector implements MembersInjector<BaseSettingActivity> {
  private final Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Supplies the value written to the flutterPageRouter field.
   */
  private final Provider<FlutterUrlRouter> flutterHelperProvider;

  public BaseSettingActivityMembersInjector(Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<UserRepo> userRepoProvider, Provider<FlutterUrlRouter> flutterHelperProvider) {
    this.chuckInterceptorSingletonProvider = chuckInterceptorSingletonProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.userRepoProvider = userRepoProvider;
    this.flutterHelperProvider = flutterHelperProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same four providers in the same
   * order.
   */
  public static MembersInjector<BaseSettingActivity> create(Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<UserRepo> userRepoProvider, Provider<FlutterUrlRouter> flutterHelperProvider) {
    return new BaseSettingActivityMembersInjector(chuckInterceptorSingletonProvider, globalConfigUtilProvider, userRepoProvider, flutterHelperProvider);
  }

  @Override
  public void injectMembers(BaseSettingActivity instance) {
    // Every injectMembers call runs get again, so whether an instance is fresh or shared is
    // decided by the binding behind each provider. If a get throws, fields set by earlier lines
    // stay set and later fields stay untouched.
    injectChuckInterceptor(instance, chuckInterceptorSingletonProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectFlutterPageRouter(instance, flutterHelperProvider.get());
  }

  public static void injectChuckInterceptor(BaseSettingActivity instance,
      ChuckInterceptorSingleton chuckInterceptorSingleton) {
    instance.chuckInterceptor = chuckInterceptorSingleton;
  }

  public static void injectGlobalConfigUtil(BaseSettingActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectUserRepo(BaseSettingActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectFlutterPageRouter(BaseSettingActivity instance,
      FlutterUrlRouter flutterHelper) {
    instance.flutterPageRouter = flutterHelper;
  }
}
