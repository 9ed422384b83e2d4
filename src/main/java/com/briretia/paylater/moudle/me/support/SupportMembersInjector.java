package com.briretia.paylater.moudle.me.support;

import com.briretia.commonbiz.user.UserRepo;

/**
 * userRepo is assigned as given, with no null check.
 */
public final class SupportMembersInjector implements dagger.MembersInjector<SupportActivity> {
    public static void injectUserRepo(SupportActivity instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
