/*
 * Declares an empty class with two inline TextView extension properties whose getters throw
 * NullPointerException.
 */
package com.briretia.paylater.widget

import android.widget.TextView

class PaylaterTextViews

inline val PaylaterTextViews.firstTextView: TextView
    get() = throw NullPointerException()

inline val PaylaterTextViews.secondTextView: TextView
    get() = throw NullPointerException()
