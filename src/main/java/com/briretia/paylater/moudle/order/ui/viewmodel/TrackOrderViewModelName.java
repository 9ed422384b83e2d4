/*
 * Returns a fixed class-name string, read by TrackOrderViewModelKeyProvider.
 */
package com.briretia.paylater.moudle.order.ui.viewmodel;

public final class TrackOrderViewModelName {
 public static String getClassName() {
  return "com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModel";
 }
}
