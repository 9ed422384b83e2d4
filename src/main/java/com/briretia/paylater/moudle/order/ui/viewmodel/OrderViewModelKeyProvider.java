/*
 * Dagger factory whose get and static provideKey return the name from
 * OrderViewModelName.getClassName; create gives back one shared instance.
 */
package com.briretia.paylater.moudle.order.ui.viewmodel;

public final class OrderViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static OrderViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

 @Override
 public String get() {
  return provideKey();
 }

 public static String provideKey() {
  // A null name throws here instead of reaching callers.
  return dagger.internal.Preconditions.checkNotNullFromProvides(OrderViewModelName.getClassName());
 }

  private static final class InstanceHolder {
    private static final OrderViewModelKeyProvider INSTANCE = new OrderViewModelKeyProvider();
  }
}
