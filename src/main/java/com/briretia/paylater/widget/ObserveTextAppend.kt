package com.briretia.paylater.widget

import android.widget.TextView

// Appends the index followed by a full-width comma to the current text.
fun observeTextAppend(textView: TextView, index: Int) {
    // Each call grows the text, so indices 1 then 2 give "1，2，".
    textView.text = "${textView.text}$index，"
}
