package com.briretia.paylater.moudle.splash;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.service.message.FirebaseToken;

public final class SplashActivityMembersInjector implements dagger.MembersInjector<SplashActivity> {

    /**
     * Each setter writes the field directly with no null check. The three setters are independent,
     * so their call order does not matter.
     */
    public static void injectFirebaseToken(SplashActivity instance, FirebaseToken firebaseToken) {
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
