/*
 * Iterates elements where only hasNext may suspend and next is a plain call; out E lets an
 * iterator of a subtype serve as one of a supertype.
 */
package unnamed

public interface SuspendIterator<out E> {
    public suspend operator fun hasNext(): Boolean

    public operator fun next(): E
}
