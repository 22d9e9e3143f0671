/*
 * A ValueSource whose collect suspends while sending values of T to an Emitter that accepts T or a
 * supertype.
 */
package unnamed

interface SuspendSource<T> : ValueSource<T> {
    override suspend fun collect(collector: Emitter<in T>)
}
