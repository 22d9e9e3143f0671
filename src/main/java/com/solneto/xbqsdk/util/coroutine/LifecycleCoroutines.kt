package com.solneto.xbqsdk.util.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Exceptions from block, cancellation included, are logged and swallowed, so the caller never sees
 * them.
 */
private suspend inline fun launchBlockInLifecycle(crossinline block: suspend CoroutineScope.()->Unit){
    try {
        block()
    }catch (e: Exception){
        Log.e("lhp","couroutine launch: ${e.message}")
    }
}
private suspend inline fun launchBlockInViewLifecycle(crossinline block: suspend CoroutineScope.()->Unit){
    try {
        block()
    }catch (e: Exception){
        Log.e("lhp","couroutine launch: ${e.message}")
    }
}
