package unnamed

/**
 * Supplies a [DragSwipeListenerHolder].
 */
interface DataSourceProvider {
    /**
     * Implementers must always supply a holder, since the property is non-null.
     */
    val dataSource: DragSwipeListenerHolder
}
