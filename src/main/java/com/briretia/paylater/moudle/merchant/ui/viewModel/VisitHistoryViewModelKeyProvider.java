package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of VisitHistoryViewModelName.
 */
public final class VisitHistoryViewModelKeyProvider implements dagger.internal.Factory<String> {
 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(VisitHistoryViewModelName.getClassName());
 }
}
