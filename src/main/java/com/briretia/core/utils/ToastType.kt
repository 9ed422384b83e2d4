package com.briretia.core.utils

/** Kind of toast: SUC and FAIL show an icon beside the text, NORMAL shows text alone. */
enum class ToastType {
    NORMAL, SUC, FAIL
}
