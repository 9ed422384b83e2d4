package com.briretia.paylater.moudle.favorites;

/**
 * The object returned by FavoriteListBaseActivity.generatedComponent() is cast to this to inject members.
 */
public interface FavoriteListInjector {
  void injectFavoriteListActivity(FavoriteListActivity activity);
}
