/*
 * Wraps a LockFreeLinkedListNode, which prints as Removed followed by the node.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class Removed(@JvmField val node: LockFreeLinkedListNode) {
    override fun toString(): String = "Removed[$node]"
}
