/*
 * Declares a callable with no arguments that returns R, invoked with call syntax.
 */
package callbacks

interface Function0<R> : Function<R> {
    operator fun invoke(): R
}
