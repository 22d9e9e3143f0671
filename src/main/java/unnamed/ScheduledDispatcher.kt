/*
 * Extends DispatchLoop with an abstract thread property and an overridable hook that passes a time
 * and a task to a static helper.
 */
package unnamed

abstract class ScheduledDispatcher : DispatchLoop() {
    abstract val thread: Thread

    /**
     * By default this only forwards timeMillis and task to the helper; subclasses may override it.
     */
    open fun reschedule(timeMillis: Long, task: kotlinx.coroutines.c.c_2) {
        kotlinx.coroutines.b.g.U(timeMillis, task)
    }
}
