/*
 * Dagger factory returning TrackOrderViewModelName's class name from both get and provideKey, with
 * create reusing one instance.
 */
package com.briretia.paylater.moudle.order.ui.viewmodel;

public final class TrackOrderViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static TrackOrderViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

 @Override
 public String get() {
  return provideKey();
 }

 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(TrackOrderViewModelName.getClassName());
 }

  private static final class InstanceHolder {
    /**
     * Created when create first loads the holder class; the JVM makes that initialisation
     * thread-safe.
     */
    private static final TrackOrderViewModelKeyProvider INSTANCE = new TrackOrderViewModelKeyProvider();
  }
}
