/*
 * Base state mapping each input character, and the input end, to an optional Transition.
 */
package caret

/**
 * State machine
 */
abstract class State(val parent: State?) {
    abstract fun transition(character: Char): Transition?
    open fun endTransition(): Transition? = null
    open fun requireParent(): State {
        return parent!!
    }

    abstract override fun toString(): String
}
