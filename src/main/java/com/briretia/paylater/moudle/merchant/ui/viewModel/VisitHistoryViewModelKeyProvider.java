/*
 * Dagger factory returning VisitHistoryViewModelName's class name; get just calls the static
 * provideKey, which rejects null, and create reuses one instance.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class VisitHistoryViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static VisitHistoryViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  // A null name would make this throw rather than flow into the graph.
  return dagger.internal.Preconditions.checkNotNullFromProvides(VisitHistoryViewModelName.getClassName());
 }

  private static final class InstanceHolder {
    private static final VisitHistoryViewModelKeyProvider INSTANCE = new VisitHistoryViewModelKeyProvider();
  }
}
