package com.briretia.paylater.moudle.order.ui.viewmodel;

/**
 * The view model's class name, the key its Hilt factory is stored under.
 */
public final class OrderViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel";
  }
}
