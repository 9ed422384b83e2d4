package com.briretia.paylater.moudle.address.ui;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * AddressLevelViewModel.
 */
public final class EditAddressClassName {
  public static String className() {
    return "com.briretia.paylater.moudle.address.ui.AddressLevelViewModel";
  }
}
