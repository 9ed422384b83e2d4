package com.briretia.paylater.moudle.scan;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded throws.
 */
public interface QRCaptureInjector {
  void injectActivity(QRCaptureActivity activity);
}
