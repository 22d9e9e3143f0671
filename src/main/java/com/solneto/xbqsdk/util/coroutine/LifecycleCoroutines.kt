/*
 * Starts coroutines in a LifecycleOwner's lifecycleScope or in a Fragment's view lifecycleScope.
 * The calls come as @JvmStatic methods on LifecycleCoroutines for Java callers, plus Kotlin
 * extension functions that delegate to them. Each launched block runs inside a private wrapper
 * that catches any Exception it throws and logs the message. The coroutine then ends normally
 * rather than failing its scope.
 */
package com.solneto.xbqsdk.util.coroutine

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 提供在带有Lifecycle的上下文中进行协程作用域绑定的便捷方法：
 * - 在FragmentActivity/Fragment（LifecycleOwner）中，通过 lifecycleScope 绑定到当前组件生命周期
 * - 在 Fragment 中，通过 viewLifecycleOwner.lifecycleScope 绑定到 Fragment 的 View 生命周期，避免在视图已销毁后更新UI
 */
object LifecycleCoroutines {

    /**
     * 在给定LifecycleOwner（如FragmentActivity、Fragment）的lifecycleScope中启动协程
     * @receiver 生命周期所有者（通常是FragmentActivity或Fragment）
     * @param block 协程代码块
     */
    @JvmStatic
    fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job {
        // Callers can cancel the work early through the returned Job; lifecycleScope also cancels
        // it when the owner is destroyed.
        return owner.lifecycleScope.launch { launchBlockInLifecycle(block) }
    }

    /**
     * 在Fragment的viewLifecycleOwner.lifecycleScope中启动协程，适合涉及UI更新的操作
     * @param block 协程代码块
     */
    @JvmStatic
    fun launchInViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
        // viewLifecycleOwner is read at call time, so this must run while the Fragment has a view,
        // or the getter throws IllegalStateException. Unlike launchInLifecycle, it returns no Job.
        fragment.viewLifecycleOwner.lifecycleScope.launch { launchBlockInViewLifecycle(block) }
    }
}

fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleCoroutines.launchInLifecycle(this, block)

fun Fragment.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit) =
    LifecycleCoroutines.launchInViewLifecycle(this, block)

/**
 * Only Exception subclasses are caught; other Throwables still reach the launching scope.
 */
private suspend inline fun CoroutineScope.launchBlockInLifecycle(crossinline block: suspend CoroutineScope.()->Unit){
    try {
        block()
    }catch (e: Exception){
        Log.e("lhp","couroutine launch: ${e.message}")
    }
}
/**
 * Applies the same catch-and-log handling to view-lifecycle launches.
 */
private suspend inline fun CoroutineScope.launchBlockInViewLifecycle(crossinline block: suspend CoroutineScope.()->Unit){
    try {
        block()
    }catch (e: Exception){
        Log.e("lhp","couroutine launch: ${e.message}")
    }
}
