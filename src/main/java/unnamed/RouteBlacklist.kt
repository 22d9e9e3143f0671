package unnamed

/** Holds a blacklist of routes.  */
class RouteBlacklist {

    /**
     * Keeps insertion order and holds each route at most once.
     */
    @JvmField
    val failedRoutes = LinkedHashSet<Route>()

    /** Removes [route] from the blacklist.  */
    @Synchronized
    fun removeRoute(route: Route) {
        failedRoutes.remove(route)
    }
}
