package com.briretia.moudle.credit.ui.viewmodel;

import dagger.internal.d_2;

public final class ViewModelTagFactory implements dagger.internal.b_2<String> {

  /**
   * Static, so callers can get the tag without creating this factory.
   */
  public static String provideTag() {
    return d_2.e(ViewModelTagModule.provide());
  }
}
