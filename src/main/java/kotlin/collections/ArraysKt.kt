@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException
import unnamed.ArrayFillValue

// Copies elements from startIndex until endIndex of this array into destination at destinationOffset.
@SinceKotlin("1.3")
public fun IntArray.a(
    destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int
) {
    // copyInto throws IndexOutOfBoundsException when the range exceeds this array or the space in
    // destination. For example, startIndex 2, endIndex 5 and offset 1 write destination[1..3].
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

// Copies elements from startIndex until endIndex of this array into destination at destinationOffset.
@SinceKotlin("1.3")
public fun LongArray.b(
    destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

// Copies elements from startIndex until endIndex of this array into destination at destinationOffset.
@SinceKotlin("1.3")
public fun <T> Array<out T>.c(
    destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

// Copies elements from startIndex until endIndex of this array into destination at destinationOffset.
@SinceKotlin("1.3")
public fun ShortArray.d(
    destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

// Copies elements from startIndex until endIndex of this array to the start of destination.
public fun ByteArray.e(
    destination: ByteArray, startIndex: Int, endIndex: Int
) {
    // The destination offset is 0, so the copy always starts at destination[0].
    copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies like [copyInto]; the bits 2, 4 and 8 of [defaultMask] replace
 * destinationOffset, startIndex and endIndex with their defaults.
 */
public fun <T> Array<out T>.f(
    destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int, defaultMask: Int
) {
    // Bit 1 is ignored. For example, defaultMask 12 (4 or 8) copies the whole source to
    // destinationOffset, and 14 copies it to the start.
    copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        if ((defaultMask and 4) != 0) 0 else startIndex,
        if ((defaultMask and 8) != 0) size else endIndex
    )
}

// Fills the whole array with -1.
public fun IntArray.g() {
    fill(-1)
}

/**
 * Every slot receives the same element instance.
 */
public fun Array<Any?>.h(element: ArrayFillValue) {
    fill(element)
}

// Appends the elements to buffer as "<a, b, c>".
public fun <T> Array<out T>.i(
    buffer: StringBuilder,
    transform: ((T) -> CharSequence)?
) {
    // A null transform appends each element's string form. For example, [1, 2, 3] gives "<1, 2,
    // 3>", and an empty array gives "<>".
    joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

// Joins the bytes without separator.
@Throws(IOException::class)
public fun ByteArray.j(transform: ((Byte) -> CharSequence)?): String =
    joinToString("", transform = transform)
