package com.briretia.boost

/** A misuse of the Flutter page machinery, such as a navigation request without a target. */
class AtomeBoostException(message: String) : RuntimeException(message)
