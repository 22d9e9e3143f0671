package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Add operation that only goes ahead while [queue] reports its condition as met.
 */
class ConditionalAddOp(node: QueueNode, val queue: ChannelQueue) :
    LockFreeLinkedListNode.CondAddOp(node) {
    /**
     * Null lets the add proceed; CONDITION_FALSE makes the list skip it.
     */
    override fun prepare(affected: LockFreeLinkedListNode): Any? =
        if (queue.isConditionMet()) null else RsaUtils.CONDITION_FALSE
}
