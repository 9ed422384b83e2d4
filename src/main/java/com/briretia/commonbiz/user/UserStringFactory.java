package com.briretia.commonbiz.user;

public final class UserStringFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static String provideString() {
    // Returns UserInjectModule's string, routed through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(UserInjectModule.provideString());
  }
}
