/*
 * A coroutine context element that updates the thread context and later restores it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface ThreadContextHolder<S> : CoroutineContext.Element {

    fun updateThreadContext(context: CoroutineContext): String
    fun restoreThreadContext(oldState: Any)
}
