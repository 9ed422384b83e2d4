package com.briretia.moudle.credit.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelTagFactory implements Factory<String> {
  @Override
  public String get() {
    return provideTag();
  }


  /**
   * Static, so callers can get the tag without creating this factory.
   */
  public static String provideTag() {
    return Preconditions.checkNotNullFromProvides(ViewModelTagModule.provide());
  }
}
