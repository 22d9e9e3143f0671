/*
 * Carries a Throwable with a handled flag that can be changed atomically through the shared static
 * field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class HandledException(
    @JvmField val cause: Throwable,
    handled: Boolean
) {
    /**
     * The updater finds this field by the name "_handled" and requires a volatile Int, so renaming
     * it or changing its type breaks the updater when it is created.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    companion object {
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<HandledException> =
            AtomicIntegerFieldUpdater.newUpdater(HandledException::class.java, "_handled")
    }

    /**
     * Any nonzero value counts as handled.
     */
    val isHandled: Boolean
        get() = _handled != 0

    final override fun toString(): String =
        "${this::class.java.simpleName}[$cause]"
}
