/*
 * Lets SearchBaseActivity.inject() pass the activity to its generated component for injection.
 */
package com.briretia.paylater.moudle.search;

public interface SearchActivityInjector {

    void injectSearchActivity(SearchActivity searchActivity);

}
