package app.home.provider

/**
 * Plain class, so two instances with equal viewType are not equal.
 */
class ViewType2(val viewType: Int)
