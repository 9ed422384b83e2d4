/*
 * Supplies the String bound by UserInjectModule as a stateless Dagger factory whose create()
 * always returns one shared instance.
 */
package com.briretia.commonbiz.user;

public final class UserStringFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so each get() asks the module again instead of caching a
    // value.
    return provideString();
  }

  public static UserStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    // Returns UserInjectModule's string, routed through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(UserInjectModule.provideString());
  }

  /**
   * Holder idiom: INSTANCE is built when the JVM first initialises this class on the first
   * create() call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final UserStringFactory INSTANCE = new UserStringFactory();
  }
}
