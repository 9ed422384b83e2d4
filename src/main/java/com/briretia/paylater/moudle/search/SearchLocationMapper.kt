package com.briretia.paylater.moudle.search

/**
 * Turns the search screen's source (the "search_source" extra; -1 when opened from home) into the
 * searchLocation query value of the merchant brand search.
 */
object SearchLocationMapper {
    fun fromSource(source: Int): String = source.toString()
}
