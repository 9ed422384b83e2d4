package com.briretia.paylater.moudle.inspiration;

/**
 * InspirationRelatedBaseDialog casts its generatedComponent() component to this before injecting.
 */
public interface InspirationRelatedInjector {
  void injectInspirationRelatedDialogFragment(InspirationRelatedDialogFragment fragment);
}
