/*
 * Gives each thread one event loop. A ThreadEventLoop is created on that thread's first call and
 * stored, so later calls on the same thread reuse it.
 */
package unnamed

object EventLoopHolder {
    @JvmField val threadLocalEventLoop: ThreadLocal<EventLoop> = ThreadLocal()

    fun eventLoop(): EventLoop {
        val localEventLoop = threadLocalEventLoop
        val eventLoop = localEventLoop.get()
        if (eventLoop != null) return eventLoop
        return ThreadEventLoop(Thread.currentThread()).also { newEventLoop ->
            localEventLoop.set(newEventLoop)
        }
    }
}
