package com.briretia.core.bridge

import java.util.Locale

// The legacy "in" code for Indonesian is mapped to "id"
fun Locale.toLanguageString() = this.toString().replace('_', '-').lowercase().let {
    // in_ID becomes in-id, then id-ID, then id-id after the final lowercase. Output is always
    // lowercase.
    if (it == "in-id") "id-ID" else it
}.lowercase()
