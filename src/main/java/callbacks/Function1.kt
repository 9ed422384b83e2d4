/*
 * Declares a callable that takes one argument and returns R through invoke.
 */
package callbacks

interface Function1<P1, R> : Function<R> {
    operator fun invoke(arg1: P1): R
}
