package okio

import java.util.concurrent.atomic.AtomicReference

/**
 * Per-thread-bucket pool of spare segments; each bucket is a linked stack, capped by byte count.
 */
internal object y_2 {
    
    private val a = 64 * 1024 // 64 KiB.
    
    /**
     * Sentinel placed in a bucket while a take is in progress; it is never handed out or recycled.
     */
    private val b = x_2(ByteArray(0), 0, 0, false, false)
    
    /**
     * Rounds down to a power of two so masking works, e.g. 4 processors: 7 gives 4 buckets.
     */
    private val c = Integer.
            highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    
    private val d = Array(c) { AtomicReference<x_2?>() }
    
    // Bucket used by the current thread.
    private fun a(): AtomicReference<x_2?> {
        // Thread id masked by c - 1 picks the bucket, e.g. id 13 with 4 buckets uses bucket 1.
        return d[(Thread.currentThread().id and (c - 1L)).toInt()]
    }
    
    @JvmStatic
    fun c(): x_2 {
        val heads = a()
        val head = heads.getAndSet(b)
        return when {
            head === b -> {
                // We lost the race for the first segment in this bucket. Create a fresh segment.
                x_2()
            }
            head == null         -> {
                // The bucket was empty. Release it and create a fresh segment.
                heads.set(null)
                x_2()
            }
            else               -> {
                // We took the head segment. Put its successor (or null) in the bucket.
                heads.set(head.f)
                head.f = null
                // On the head, c holds the bucket's total pooled bytes; a handed-out segment
                // starts back at zero.
                head.c = 0
                head
            }
        }
    }
    
    @JvmStatic
    fun b(segment: x_2) {
        require(segment.f == null && segment.g == null)
        if (segment.d) return // This segment cannot be recycled.
        val heads = a()
        var oldHead: x_2? = heads.get()
        if (oldHead === b) return // A take is in progress.
        val oldSize = oldHead?.c ?: 0
        if (oldSize >= a) return // Pool is full.
        segment.f = oldHead
        segment.b = 0
        // Running total, e.g. an empty bucket becomes 8192; at most 8 segments fit under 64 KiB.
        segment.c = oldSize + 8192
        // Fails if the bucket changed since get, including a take having put the sentinel there.
        if (!heads.compareAndSet(oldHead, segment)) {
            // We lost a race to recycle this segment. Forget it.
            segment.f = null
        }
    }
}
