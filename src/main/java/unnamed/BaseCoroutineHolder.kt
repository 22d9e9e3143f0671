/*
 * An abstract subclass of CoroutineHolder that declares no members of its own, so it is used only
 * by extending it.
 */
package unnamed

abstract class BaseCoroutineHolder : CoroutineHolder()
