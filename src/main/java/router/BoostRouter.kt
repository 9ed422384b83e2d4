package router

import flutter.bridge.NavigationRequest

/** Opens the pages that the Flutter side asks for over the boost navigation channel. */
interface BoostRouter {
    /** Opens a web page; arguments hold "url" and, optionally, "title". */
    fun openWebPage(arguments: Map<String, String>)

    /** Routes a URL to a page; true when it was handled. */
    fun routeUrl(options: NavigationRequest): Boolean
}
