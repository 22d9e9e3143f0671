/*
 * A readable value that callers can also set through setValue.
 */
package unnamed

public interface MutableValue<T> : ReadableValue<T>, SuspendSource, Emitter {

    fun setValue(value: T)
}
