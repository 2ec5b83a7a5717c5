/*
 * Copies a collection into an array, following the Collection.toArray contract, while tolerating a
 * size that changes during iteration. Both functions size the array from collection.size, fill it
 * from the iterator, grow it when more elements arrive and trim it when fewer do. The second fills
 * the caller's array when it is large enough, otherwise it allocates one with the same component
 * type.
 */
@file:JvmName("b_2")

package d.d.b

import java.util.Arrays

// shared result for empty collections
@JvmField
val a: Array<Any?> = arrayOfNulls(0)

/**
 * Returns the shared empty array when no element is found, otherwise a new array holding exactly
 * the iterated elements.
 */
fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return a
    } else {
        val iterator = collection.iterator()
        if (!(iterator as Iterator<*>).hasNext()) {
            return a
        } else {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i] = iterator.next()
                ++i
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection grew while iterating: enlarge by about half
                    val cap = i * 3 + 1 ushr 1
                    // Example: i = 10 gives (31 ushr 1) = 15. If the arithmetic overflowed so cap
                    // is not above i, the size jumps to 2147483645, and past that OutOfMemoryError
                    // is thrown.
                    val newSize = if (cap > i) cap else if (i < 2147483645) 2147483645 else throw OutOfMemoryError()
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements arrived than size reported, so the array is trimmed to the i
                    // written.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
}

/**
 * A null array throws NullPointerException; an empty collection returns the given array with slot
 * 0 cleared.
 */
fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }

        return array
    } else {
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null as Nothing?
            }

            return array
        } else {
            var result: Array<Any?> = array
            if (size > array.size) {
                // Allocates by reflection so the result keeps the caller's element type, e.g. a
                // String array stays a String array.
                result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }

            var i = 0
            while (true) {
                result[i] = iterator.next()
                ++i
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection grew while iterating: enlarge by about half
                    val cap = i * 3 + 1 ushr 1
                    val newSize = if (cap > i) cap else if (i < 2147483645) 2147483645 else throw OutOfMemoryError()
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // the given array was large enough: mark the end with null
                    if (result === array) {
                        array[i] = null as Nothing?
                        return array
                    }

                    // A new array was allocated but the collection shrank, so it is trimmed to the
                    // elements written.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
}
