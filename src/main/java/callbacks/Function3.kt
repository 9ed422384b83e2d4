/*
 * Declares a callable that takes three arguments and returns R through invoke.
 */
package callbacks

interface Function3<P1, P2, P3, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
