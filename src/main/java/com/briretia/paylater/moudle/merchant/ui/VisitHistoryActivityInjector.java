/*
 * Declares the single method that injects a VisitHistoryActivity's members.
 */
package com.briretia.paylater.moudle.merchant.ui;

public interface VisitHistoryActivityInjector {
    void injectVisitHistoryActivity(VisitHistoryActivity visitHistoryActivity);
}
