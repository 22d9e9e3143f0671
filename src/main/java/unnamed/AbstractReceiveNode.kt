package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Base class for receive nodes kept in a lock-free linked list.
 */
abstract class AbstractReceiveNode<in E> : LockFreeLinkedListNode(), ReceiveTarget<E> {
    /**
     * Null by default, which means there is no handler for elements that cannot be delivered.
     */
    open fun undeliveredHandler(element: E): ((Throwable) -> Unit)? = null

    /**
     * Resumes this node with the given closed token.
     */
    abstract fun resumeClosed(closed: ClosedMarker<*>)

    /**
     * Final, so every receive node reports OFFER_SUCCESS.
     */
    final override fun offerResult(): Any = ChannelConstants.OFFER_SUCCESS
}
