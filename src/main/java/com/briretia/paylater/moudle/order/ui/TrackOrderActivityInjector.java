package com.briretia.paylater.moudle.order.ui;

/**
 * HiltTrackOrderActivity casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface TrackOrderActivityInjector {
 void injectTrackOrderActivity(TrackOrderActivity trackOrderActivity);
}
