/*
 * Stateless: every get() or getKey() yields the constant from BindCardViewModelName, and create()
 * always returns the same instance.
 */
package com.briretia.payment.v1.bind.ui.viewModel;

/** Supplies the class name of BindCardViewModel as its key. */
public final class BindCardViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static BindCardViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BindCardViewModelName.getClassName());
  }

  /**
   * The holder class is initialized on first access, so the single instance is built lazily, once,
   * without any locking.
   */
  private static final class InstanceHolder {
    private static final BindCardViewModelKeyProvider INSTANCE = new BindCardViewModelKeyProvider();
  }
}
