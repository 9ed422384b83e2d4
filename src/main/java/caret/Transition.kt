package caret

/**
 * State machine transition
 */
class Transition(
    val state: State,
    val character: Char?,
    val consuming: Boolean,
    val fallback: Char?
)
