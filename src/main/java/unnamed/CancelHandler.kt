/*
 * An abstract function of a nullable Throwable; subclasses implement handle for a non-null reason.
 */
package unnamed

public abstract class CancelHandler : (Throwable?) -> Unit {
    abstract fun handle(reason: Throwable)
}
