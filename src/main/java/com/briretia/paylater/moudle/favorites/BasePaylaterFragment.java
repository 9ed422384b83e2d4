package com.briretia.paylater.moudle.favorites;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * FavoriteViewModel.
 */
public final class BasePaylaterFragment {
  public static String provideString() {
    return "com.briretia.paylater.moudle.favorites.FavoriteViewModel";
  }
}
