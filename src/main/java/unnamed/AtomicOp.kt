/*
 * a() settles one shared result per object: while _consensus still equals tk.a it computes
 * c(value) and tries to CAS it in through the companion updater, otherwise it reuses the stored
 * value; the chosen result goes to b() and is returned.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class b4<T> : x00() {

    @Volatile
    private var _consensus: Any? = tk.a

    final override fun a(value: Any?): Any? {
        // 获取结果或准备好的
        val consensus = _consensus
        @Suppress("UNCHECKED_CAST")
        val result = if (consensus === tk.a) {
            // 准备好的
            val update = c(value)
            // CAS 写 并返回结果节点 本身或者其他
            if (_consensus === tk.a) {
                // A failed CAS means another caller stored first, so that stored value is reread
                // and used instead.
                if (a.compareAndSet(this, tk.a, update)) update else _consensus
            } else {
                _consensus
            }
        } else {
            consensus
        }
        b(value as T, result)
        return result
    }

    /**
     * 继承实现，完成需要处理的任意工作
     */
    abstract fun b(value: T, result: Any?)

    abstract fun c(value: Any?): kb0

    companion object {
        @JvmField
        val a: AtomicReferenceFieldUpdater<b4<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            b4::class.java, Any::class.java, "_consensus"
        )
    }

}
