/*
 * A TimedTask that runs a wrapped Runnable and then always reports completion to its TaskTracker.
 */
package unnamed

import kotlin.jvm.JvmField

class DelayedTask(
    @JvmField val block: Runnable,
    time: Long,
    tracker: TaskTracker
) : TimedTask(time, tracker) {
    override fun run() {
        try {
            block.run()
        } finally {
            this.tracker.finishTask()
        }
    }

    override fun toString(): String {
        return "Task[${block.javaClass.simpleName}@${ShapeAttributeResolver.identityHex(block)}, $submitTime, ${this.tracker}]"
    }
}
