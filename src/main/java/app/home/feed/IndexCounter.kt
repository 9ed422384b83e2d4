/*
 * Source of running indexes: next hands out one, reset rewinds.
 */
package app.home.feed

interface IndexCounter {
    fun next(): Int
    fun reset()
}
