package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of VisitHistoryViewModelName.
 */
public final class VisitHistoryViewModelKeyProvider implements dagger.internal.b_2<String> {
 public static String provideKey() {
  return dagger.internal.d_2.e(VisitHistoryViewModelName.getClassName());
 }
}
