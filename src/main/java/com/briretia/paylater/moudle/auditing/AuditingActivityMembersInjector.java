package com.briretia.paylater.moudle.auditing;

/**
 * AuditingActivityBase casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface AuditingActivityMembersInjector {
  void injectAuditingActivity(AuditingActivity instance);
}
