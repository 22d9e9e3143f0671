/*
 * Wraps a callback so that invoking this object simply calls it.
 */
package com.solneto.xbqpanorama

private class GpsPermissionCallbackNested(private val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }

}
