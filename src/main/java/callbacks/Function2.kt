/*
 * Declares a callable that takes two arguments and returns R through invoke.
 */
package callbacks

interface Function2<P1, P2, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
