package com.briretia.core.utils

import android.util.Patterns
import java.util.regex.Pattern

/** The platform's e-mail address pattern, for whole-string matches. */
val REGEX_EMAIL_ADDRESS: Pattern = Patterns.EMAIL_ADDRESS
