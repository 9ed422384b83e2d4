package com.briretia.commonbiz.user;

public final class UserStringFactory implements dagger.internal.b_2<String> {
  public static String provideString() {
    // Returns UserInjectModule's string, routed through dagger.internal.d_2.e.
    return dagger.internal.d_2.e(UserInjectModule.provideString());
  }
}
