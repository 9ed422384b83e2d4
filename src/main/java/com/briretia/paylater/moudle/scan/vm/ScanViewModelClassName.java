package com.briretia.paylater.moudle.scan.vm;

/**
 * The view model's class name, the key its Hilt factory is stored under.
 */
public final class ScanViewModelClassName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel";
  }
}
