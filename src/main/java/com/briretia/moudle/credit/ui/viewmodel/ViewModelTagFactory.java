/*
 * Supplies the String from ViewModelTagModule.provide() as a dependency. get() and the static
 * provideTag() share one path, and create() returns one shared instance.
 */
package com.briretia.moudle.credit.ui.viewmodel;

import dagger.internal.Preconditions;

public final class ViewModelTagFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideTag();
  }

  public static ViewModelTagFactory create() {
    return InstanceHolder.INSTANCE;
  }


  public static String provideTag() {
    // A null from the module method throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ViewModelTagModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelTagFactory INSTANCE = new ViewModelTagFactory();
  }
}
