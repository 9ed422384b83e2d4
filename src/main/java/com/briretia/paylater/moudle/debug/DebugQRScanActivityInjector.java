package com.briretia.paylater.moudle.debug;

public interface DebugQRScanActivityInjector {
    /**
     * HiltDebugQRScanActivity casts the result of r() to this type before calling it.
     */
    public void injectActivity(DebugQRScanActivity activity);
}
