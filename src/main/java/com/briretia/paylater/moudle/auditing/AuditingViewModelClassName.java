package com.briretia.paylater.moudle.auditing;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * AuditingViewModel.
 */
public final class AuditingViewModelClassName {
  public static String className() {
    return "com.briretia.paylater.moudle.auditing.AuditingViewModel";
  }
}
