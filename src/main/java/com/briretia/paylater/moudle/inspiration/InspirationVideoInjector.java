package com.briretia.paylater.moudle.inspiration;

/**
 * InspirationVideoBaseActivity casts its generatedComponent() component to this before injecting.
 */
public interface InspirationVideoInjector {
  void injectInspirationVideoActivity(InspirationVideoActivity activity);
}
