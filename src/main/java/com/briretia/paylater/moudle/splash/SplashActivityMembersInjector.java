/*
 * Populates three fields of a SplashActivity from Dagger providers. The constructor and create()
 * keep one provider per field; injectMembers then pulls a value from each, in the order Firebase
 * token, global config, user repository, and assigns it through a static setter. The setters are
 * public and static, so they can also assign ready-made objects without providers.
 */
package com.briretia.paylater.moudle.splash;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.service.message.FirebaseToken;

public final class SplashActivityMembersInjector implements dagger.MembersInjector<SplashActivity> {
  private final Provider<FirebaseToken> firebaseTokenProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<UserRepo> userRepoProvider;

  public SplashActivityMembersInjector(Provider<FirebaseToken> firebaseTokenProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<UserRepo> userRepoProvider) {
    this.firebaseTokenProvider = firebaseTokenProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static dagger.MembersInjector<SplashActivity> create(Provider<FirebaseToken> firebaseTokenProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<UserRepo> userRepoProvider) {
    return new SplashActivityMembersInjector(firebaseTokenProvider, globalConfigUtilProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get() happens at injection time, not at construction, so providers are resolved only
    // when an activity is injected.
    injectFirebaseToken(instance, firebaseTokenProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }


    public static void injectFirebaseToken(SplashActivity instance, FirebaseToken firebaseToken) {
        // These direct writes need the SplashActivity fields to be non-private; this class shares
        // their package.
        instance.firebaseToken = firebaseToken;
    }

    public static void injectGlobalConfigUtil(SplashActivity instance,
            GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }

    public static void injectUserRepo(SplashActivity instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
