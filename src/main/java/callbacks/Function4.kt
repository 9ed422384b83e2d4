/*
 * Declares a callable that takes four arguments and returns R through invoke.
 */
package callbacks

interface Function4<P1, P2, P3, P4, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
