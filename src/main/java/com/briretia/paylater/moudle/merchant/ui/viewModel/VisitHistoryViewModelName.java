/*
 * Returns a fixed class-name string that VisitHistoryViewModelKeyProvider hands out from get.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class VisitHistoryViewModelName {
 public static String getClassName() {
  return "com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel";
 }
}
