/*
 * Provides a logging facade whose companion object forwards each call to every tree in a volatile
 * array. Tree declares five abstract sinks: four take a message with format arguments and one
 * takes a throwable. Its d and v helpers both route to a. The companion's debug, e and error
 * shortcuts reuse the same fan-out, and tag stores a per-thread tag on each current tree.
 */
package logging

class Timber {

    /** A [Tree] that delegates to all planted trees.  */
    companion object Forest : Tree() {

        private val treeList = arrayListOf<Tree>()
        /**
         * Each loop reads this reference once, so it walks a stable array even if uprootAll swaps
         * in an empty one during the loop.
         */
        @Volatile
        private var trees: Array<Tree> = emptyArray()

        override fun a(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.a(message, *args)
            }
        }

        override fun b(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.b(message, *args)
            }
        }

        override fun e(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.e( message, *args)
            }
        }

        override fun f(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.f( message, *args)
            }
        }

        override fun c(throwable: Throwable?) {
            for (tree in trees) {
                tree.c(throwable)
            }
        }

        /**
         * The tag is set for the calling thread only, and the method returns the forest itself so
         * that calls can be chained.
         */
        fun tag(tag: String): Tree = apply {
            for (tree in trees) {
                tree.explicitTag.set(tag)
            }
        }

        /** Remove all planted trees.  */
        fun uprootAll() = synchronized(treeList) {
            // Both the list and the array are reset while the list's lock is held, so readers see
            // either the old array or an empty one.
            treeList.clear()
            trees = emptyArray()
        }

        /** Return the number of trees in the forest.  */
        fun treeCount(): Int = trees.size

        fun debug(message: String?) = a(message)

        fun e(throwable: Throwable?) = c(throwable)

        fun error(throwable: Throwable?) = c(throwable)
    }

    abstract class Tree {
        /** Tag explicitly set via the most recent call to [tag].  */
        internal val explicitTag = ThreadLocal<String>()

        abstract fun a(message: String?, vararg args: Any?)

        abstract fun b(message: String?, vararg args: Any?)

        abstract fun e(message: String?, vararg args: Any?)

        abstract fun f(message: String?, vararg args: Any?)

        abstract fun c(throwable: Throwable?)

        fun d(message: String?, vararg args: Any?) = a(message, *args)

        fun v(message: String?, vararg args: Any?) = a(message, *args)
    }
}
