/*
 * Thin extensions that forward to standard library collection operations such as bulk adds, binary
 * search, joins, min and max, in-place filtering, sorting and zipping. Most are one-line
 * delegations, but l first decodes a bit mask of defaulted arguments and then calls joinToString.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.io.IOException
import java.io.Serializable
import java.util.EnumSet
import okio.ByteString

public fun <T> ArrayList<in T>.a(elements: Array<out T>) {
    addAll(elements)
}

public fun <T> MutableCollection<in T>.b(elements: Iterable<T>) {
    addAll(elements)
}

public fun <T> MutableCollection<in T>.c(elements: Sequence<T>) {
    addAll(elements)
}

/**
 * The list must be sorted by ByteString's natural order; a miss returns minus the insertion point
 * minus one, e.g. -1 when the element would go first.
 */
public fun List<ByteString>.d(element: ByteString): Int = binarySearch(element)

// Size of this iterable when it is a collection, otherwise 10.
@PublishedApi
internal fun <T> Iterable<T>.e(): Int = if (this is Collection<*>) this.size else 10

public fun Iterable<Serializable>.f(element: Serializable): Boolean = contains(element)

/**
 * Returns a new list without the last element; an empty list gives an empty list.
 */
public fun <T> List<T>.g(): List<T> = dropLast(1)

/**
 * Throws NoSuchElementException on an empty set; "first" follows the set's iteration order.
 */
public fun <T> Set<T>.h(): T = first()

/**
 * An empty list gives null instead of throwing.
 */
public fun <T> ArrayList<T>.i(): T? = firstOrNull()

public fun <T : Enum<T>> EnumSet<T>.j(other: Iterable<T>): Set<T> = intersect(other)

public fun <T> Iterable<T>.k(buffer: StringBuilder, separator: String): Appendable =
    joinTo(buffer, separator)

/**
 * Joins like [joinToString]; the bits 1, 2, 4, 8, 16 and 32 of [defaultMask] replace
 * separator, prefix, postfix, limit, truncated and transform with their defaults.
 */
public fun <T> Iterable<T>.l(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): String {
    val truncated: CharSequence? = if ((defaultMask and 16) != 0) "..." else null
    // Without bits 1, 2 or 4, the matching argument must be non-null or !! throws; with mask 63,
    // the list [1, 2] gives "1, 2".
    return joinToString(
        if ((defaultMask and 1) != 0) ", " else separator!!,
        if ((defaultMask and 2) != 0) "" else prefix!!,
        if ((defaultMask and 4) != 0) "" else postfix!!,
        if ((defaultMask and 8) != 0) -1 else 0,
        // No truncated is passed in, so without bit 16 the default "..." serves all the same.
        truncated ?: "...",
        if ((defaultMask and 32) != 0) null else transform
    )
}

/**
 * Null for an empty collection.
 */
@Deprecated(message = "Use maxOrNull instead.", replaceWith = ReplaceWith(expression = "this.maxOrNull()"))
@DeprecatedSinceKotlin(warningSince = "1.4", errorSince = "1.5", hiddenSince = "1.6")
public fun <T : Comparable<T>> Collection<T>.m(): T? = maxOrNull()

@SinceKotlin("1.4")
public fun <T : Comparable<T>> ArrayList<T>.n(): T? = minOrNull()

public fun Collection<IOException>.o(element: IOException): List<IOException> = plus(element)

public fun <T : Enum<T>> EnumSet<T>.p(predicate: (T) -> Boolean) {
    // Removes in place every element for which predicate returns false.
    retainAll(predicate)
}

public fun <T : Comparable<T>> ArrayList<T>.q() {
    // Sorts in place, largest first, by natural order.
    sortDescending()
}

/**
 * Returns a new stably sorted list and leaves the receiver unchanged.
 */
public fun <T> ArrayList<T>.r(comparator: Comparator<in T>): List<T> = sortedWith(comparator)

/**
 * Stops at the shorter length, e.g. three elements zipped with two give two pairs.
 */
public fun <T, R> Iterable<T>.s(other: ArrayList<R>): List<Pair<T, R>> = zip(other)
