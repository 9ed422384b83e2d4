package com.briretia.paylater.moudle.order.ui.viewmodel;

/**
 * The key derives only from the class-name string of TrackOrderViewModelName.
 */
public final class TrackOrderViewModelKeyProvider implements dagger.internal.Factory<String> {
 @Override
 public String get() {
  return provideKey();
 }

 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(TrackOrderViewModelName.getClassName());
 }
}
