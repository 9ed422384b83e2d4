package com.briretia.paylater.moudle.debug;

public interface DebugQRScanActivityInjector {
    /**
     * HiltDebugQRScanActivity casts the result of generatedComponent() to this type before calling it.
     */
    public void injectActivity(DebugQRScanActivity activity);
}
