/*
 * Supplies that class name string through a Dagger Factory, shared as one lazily created instance.
 */
package app.kyc.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycViewModelClassNameFactory implements Factory<String> {
  public static KycViewModelClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }


  @Override
  public String get() {
    return provideViewModelClassName();
  }

  public static String provideViewModelClassName() {
    // checkNotNullFromProvides throws a NullPointerException if the provider ever returns null.
    return Preconditions.checkNotNullFromProvides(KycViewModelClassName.getViewModelClassName());
  }

  /**
   * The holder class defers creating the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final KycViewModelClassNameFactory INSTANCE = new KycViewModelClassNameFactory();
  }
}
