package com.briretia.paylater.moudle.inspiration;

/**
 * InspirationDetailsBaseActivity casts its r() component to this before injecting.
 */
public interface InspirationDetailsInjector {
  void injectInspirationDetailsActivity(InspirationDetailsActivity activity);
}
