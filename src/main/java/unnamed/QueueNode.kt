/*
 * An abstract lock-free list node whose subclasses supply a value, a continuation token,
 * resumption with a closed state, and cancellation.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public abstract class QueueNode : LockFreeLinkedListNode() {
    public abstract fun getValue(): Any?

    public abstract fun getContinuation(): ContinuationToken

    public abstract fun resume(result: ClosedState<*>)

    public open fun onRemoved() {}

    public abstract fun onCancelled()
}
