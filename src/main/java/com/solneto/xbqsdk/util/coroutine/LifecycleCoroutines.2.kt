package com.solneto.xbqsdk.util.coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import unnamed.CoroutineJob
import unnamed.launchCoroutine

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
    fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): CoroutineJob {
        val context = EmptyCoroutineContext
        val start = CoroutineStart.DEFAULT
        val runBlock: suspend CoroutineScope.() -> Unit = { block(this) }
        // The job runs in lifecycleScope, which is cancelled once the owner reaches DESTROYED. It
        // is returned so callers can cancel it sooner.
        return lifecycleScope.launchCoroutine(context, start, runBlock)
    }

    /**
     * 在Fragment的viewLifecycleOwner.lifecycleScope中启动协程，适合涉及UI更新的操作
     * @param block 协程代码块
     */
    @JvmStatic
    fun Fragment.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit) {
        val context = EmptyCoroutineContext
        val start = CoroutineStart.DEFAULT
        val runBlock: suspend CoroutineScope.() -> Unit = { block(this) }
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, before
        // onCreateView or after onDestroyView. The job is not returned, so it ends only with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchCoroutine(context, start, runBlock)
    }
}
