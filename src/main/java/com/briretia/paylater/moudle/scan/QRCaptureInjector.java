package com.briretia.paylater.moudle.scan;

/**
 * The object returned by r() must implement this, or the cast in injectIfNeeded throws.
 */
public interface QRCaptureInjector {
  void injectActivity(QRCaptureActivity activity);
}
