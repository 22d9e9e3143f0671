/*
 * Declares a suspending sink that receives values of type T one at a time.
 */
package unnamed

interface Emitter<T> {
    suspend fun emit(value: T)
}
