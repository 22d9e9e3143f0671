/*
 * Function object that forwards each invocation to the wrapped callback.
 */
package com.solneto.xbqpanorama

private class GpsPermissionCallbackFour(
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
