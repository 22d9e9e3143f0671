package com.solneto.xbqsdk.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.EventSubscribe
import unnamed.pi

/**
 * 在Fragment的视图生命周期内自动注册/注销事件订阅
 */
fun Fragment.registerSubscriber() {
    // Only public methods, inherited ones included, are checked; with none annotated
    // @EventSubscribe this throws instead of registering.
    if (javaClass.methods.any { it.isAnnotationPresent(EventSubscribe::class.java) }) {
        // viewLifecycleOwner throws when the fragment has no view, so call this only while the
        // view exists.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val bus = pi.b()
                val registered = synchronized(bus) { bus.b_3.containsKey(this@registerSubscriber) }
                if (!registered) {
                    pi.b().i(this@registerSubscriber)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                val bus = pi.b()
                val registered = synchronized(bus) { bus.b_3.containsKey(this@registerSubscriber) }
                if (registered) {
                    pi.b().k(this@registerSubscriber)
                }
            }
        })
    } else {
        throw IllegalStateException("Fragment ${javaClass.simpleName} 没有使用@Subscribe注解的方法")
    }
}
