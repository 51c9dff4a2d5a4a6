/*
 * Copies a collection into an array by following its iterator rather than its reported size, so
 * the result is as long as what was actually iterated. Each method runs one loop: store the next
 * element, grow by about half when the array is full and more elements remain, and trim with
 * copyOf when the iterator ends early. The two-argument form reuses the caller's array when it is
 * large enough; otherwise it allocates one of the same component type by reflection.
 */
package collectiontoarray

object CollectionToArray {
    /**
     * Shared zero-length result: every empty input to the one-argument form returns this same
     * instance.
     */
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)
    private const val MAX_ARRAY_LEN = Int.MAX_VALUE - 2

    @JvmStatic
    fun <T> toArray(c: Collection<T>): Array<Any?> {
        val size: Int = c.size
        var os: Array<Any?> = EMPTY_ARRAY
        if (size == 0)
            return os
        val iterator: Iterator<T> = c.iterator()
        if (!iterator.hasNext())
            return os
        os = arrayOfNulls(size)
        var i = 0
        while (true) {
            val count = i + 1
            os[i] = iterator.next()
            if (count >= os.size) {
                if (!iterator.hasNext())
                    return os
                // grow by about half; on overflow fall back to the largest length
                var newLen = (count * 3 + 1) ushr 1
                if (newLen <= count) {
                    newLen = MAX_ARRAY_LEN
                    if (count >= MAX_ARRAY_LEN)
                        throw OutOfMemoryError()
                }
                os = os.copyOf(newLen)
            } else if (!iterator.hasNext()) {
                return os.copyOf(count)
            }
            i = count
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(c: Collection<T>, array: Array<Any?>): Array<Any?> {
        val size: Int = c.size
        if (size == 0) {
            if (array.size > 0)
                array[0] = null
            return array
        }
        val iterator: Iterator<T> = c.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0)
                array[0] = null
            return array
        }
        var os: Array<Any?> =
            if (size <= array.size)
                array
            else
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            val count = i + 1
            os[i] = iterator.next()
            if (count >= os.size) {
                if (!iterator.hasNext())
                    return os
                // grow by about half; on overflow fall back to the largest length
                var newLen = (count * 3 + 1) ushr 1
                if (newLen <= count) {
                    newLen = MAX_ARRAY_LEN
                    if (count >= MAX_ARRAY_LEN)
                        throw OutOfMemoryError()
                }
                os = os.copyOf(newLen)
            } else if (!iterator.hasNext()) {
                if (os === array) {
                    // the given array was large enough: mark the end with null
                    array[count] = null
                    return array
                }
                return os.copyOf(count)
            }
            i = count
        }
    }
}
