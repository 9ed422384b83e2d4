/*
 * Lets a fragment declare the style name it is looked up under.
 */
package com.briretia.paylater.moudle.stylewebview

interface StyleFragmentType {
    fun name(): String
}
