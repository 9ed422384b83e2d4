package com.briretia.paylater.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a typed amount in a currency's form: a leading zero is dropped before another digit and
 * at most two digits follow the decimal point.
 */
fun EditText.setCurrencyTextWatcher() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s ?: return
            if (s.length > 1 && s[0] == '0' && s[1].isDigit()) {
                s.delete(0, 1)
                return
            }
            val dot = s.indexOf('.')
            if (dot >= 0 && s.length - dot > 3) s.delete(dot + 3, s.length)
        }
    })
}
