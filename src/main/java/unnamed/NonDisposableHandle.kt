package unnamed

/**
 * A handle that does nothing on dispose, has no parent and never accepts a child's cancellation.
 */
object NonDisposableHandle : DisposableHandle, ChildHandle {
    /**
     * There is no parent, so cancellation never travels upward through this handle.
     */
    override val parent: Job? get() = null
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun dispose() {}
    override fun toString(): String = "NonDisposableHandle"
}
