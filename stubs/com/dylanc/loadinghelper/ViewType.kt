// Stand-in for the LoadingHelper library (not served by the registry): the kinds of view a
// LoadingHelper switches between.
package com.dylanc.loadinghelper

enum class ViewType {
    CONTENT, LOADING, ERROR, EMPTY
}
