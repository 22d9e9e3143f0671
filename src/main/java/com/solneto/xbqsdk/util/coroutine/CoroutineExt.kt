/*
 * Suspend helpers that switch to Dispatchers.IO or Dispatchers.Main, run a block with the new
 * CoroutineScope as receiver, and return its result to the suspended caller. Two variants shape
 * the timing: one pads the run to at least 500 ms, the other bounds it to 5 seconds.
 */
package com.solneto.xbqsdk.util.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/***
 * 异步耗时操作，不关心耗时
 */
suspend inline fun <T> await(crossinline block: suspend CoroutineScope.() -> T):T{
    return withContext(Dispatchers.IO){
        block()
    }
}
/***
 * 异步耗时操作，至少耗时 500 毫秒
 */
suspend inline fun awaitWithMinDuration(crossinline block: suspend CoroutineScope.() -> Any?): Any?{
    return withContext(Dispatchers.IO){
        try{
            // The time is measured around block() only: a block taking 120 ms gets a further delay
            // of 380 ms, while one taking 600 ms returns at once.
            val start = System.currentTimeMillis()
            val result = block().apply {
                val end = System.currentTimeMillis()
                (end - start).apply {
                    if (this < 500L){
                        delay(500L - this)
                    }
                }
            }
            return@withContext result
        }catch (e: Exception){
            Log.e("lhp", "coroutine await error: ${e.message}")
            // The failure is logged, then rethrown wrapped in a new Exception, so callers find the
            // original as its cause.
            throw Exception(e)
        }
    }
}

/***
 * 异步，至多耗时 5秒
 */
suspend inline fun awaitTimeout(crossinline block: suspend CoroutineScope.() -> Any?): Any?{
    return withContext(Dispatchers.IO){
        // If block throws, the exception is only printed, so result stays null and callers receive
        // null instead of an error.
        var result: Any? = null
        withTimeout(5000L){
            try {
                result = block()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        result
    }
}

suspend inline fun <T> runOnUi(crossinline block: suspend CoroutineScope.() -> T):T{
    return withContext(Dispatchers.Main){
        return@withContext block()
    }
}
