/*
 * Acts as a Factory for the String returned by MessagesModule.provideString(), which
 * checkNotNullFromProvides rejects if null. create() always returns the one stateless instance,
 * held lazily in InstanceHolder.
 */
package com.briretia.paylater.moudle.me.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesStringProvider implements Factory<String> {
  public static MessagesStringProvider create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return provideString();
    }

    public static String provideString() {
        return Preconditions.checkNotNullFromProvides(MessagesModule.provideString());
    }

  private static final class InstanceHolder {
    private static final MessagesStringProvider INSTANCE = new MessagesStringProvider();
  }
}
