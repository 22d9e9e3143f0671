/*
 * Ties EventBus registration of a fragment to its view lifecycle. It registers on the view's
 * onCreate and unregisters on its onDestroy, and an isRegistered check guards each step so a
 * fragment is never registered twice.
 */
package com.solneto.xbqsdk.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 在Fragment的视图生命周期内自动注册/注销事件订阅
 */
fun Fragment.registerSubscriber() {
    // Only public methods, including inherited ones, are scanned. A fragment with no @Subscribe
    // method throws here, up front.
    if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
        // viewLifecycleOwner throws while the fragment has no view, so call this from
        // onViewCreated or later.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val bus = EventBus.getDefault()
                val registered = synchronized(bus) { bus.isRegistered(this@registerSubscriber) }
                if (!registered) {
                    EventBus.getDefault().register(this@registerSubscriber)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                val bus = EventBus.getDefault()
                val registered = synchronized(bus) { bus.isRegistered(this@registerSubscriber) }
                if (registered) {
                    EventBus.getDefault().unregister(this@registerSubscriber)
                }
            }
        })
    } else {
        throw IllegalStateException("Fragment ${javaClass.simpleName} 没有使用@Subscribe注解的方法")
    }
}
