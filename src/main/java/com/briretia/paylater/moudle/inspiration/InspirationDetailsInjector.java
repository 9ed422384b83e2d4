package com.briretia.paylater.moudle.inspiration;

/**
 * InspirationDetailsBaseActivity casts its generatedComponent() component to this before injecting.
 */
public interface InspirationDetailsInjector {
  void injectInspirationDetailsActivity(InspirationDetailsActivity activity);
}
