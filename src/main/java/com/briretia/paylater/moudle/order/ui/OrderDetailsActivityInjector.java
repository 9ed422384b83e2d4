package com.briretia.paylater.moudle.order.ui;

/**
 * HiltOrderDetailsActivity casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface OrderDetailsActivityInjector {
 void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
