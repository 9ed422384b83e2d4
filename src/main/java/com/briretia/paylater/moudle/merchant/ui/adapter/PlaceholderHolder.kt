/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

class PlaceholderHolder
