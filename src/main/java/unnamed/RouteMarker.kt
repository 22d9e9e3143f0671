/*
 * Declares RouteMarker, which adds no members beyond RouteSource.
 */
package unnamed

interface RouteMarker : RouteSource
